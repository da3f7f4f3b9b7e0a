/*
 * Form for adding a new delivery address or editing one passed in through the Intent. The mode
 * comes from parseIntent, which replaces mData with the "data" extra, or with null when that extra
 * is absent. initView's edit branch depends on that having happened first. In new mode, mData
 * stays null until a region is picked in the CitySelect dialog, whose onSelect creates it;
 * presenter.getAddress loads the region data that feeds that dialog through getAddressSuccess. The
 * commit button validates the fields, copies them into mData and sends it to
 * presenter.editAndAddAddress, and setHttpContent then hands mData to the static callback and
 * closes the screen.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.AddressData;
import com.belsalin.lshm.modules.aboutme.presenter.NewAddressPresenter;
import com.belsalin.lshm.utils.other.EditHelper;
import com.belsalin.lshm.utils.other.Validators;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.button.FlatButton;
import com.belsalin.lshm.widget.city_select_view.CitySelect;
import com.belsalin.lshm.widget.city_select_view.Province;

import java.util.List;

/**
 * 描述:  收货地址页面
 */

public class AddressNewActivity extends BaseMvpActivity<IAboutParentMe.INewAddressView, NewAddressPresenter> implements IAboutParentMe.INewAddressView, CitySelect.OnSelectListener {


    /**
     * Holds the four required-field rules added at the end of initView; check() applies them on
     * each commit.
     */
    EditHelper editHelper = new EditHelper(this);

    FlatButton mCommitButton;
    EditText mProvinceEditText;
    EditText mAddressEditText;
    EditText mNameEditText;
    EditText mPhoneEditText;
    Switch mSwitchDefaultAddress;
    AddressData mData = new AddressData();

    private CitySelect mCitySelect;

    /**
     * Set by the switch listener, and from the passed address in edit mode (the listener is
     * registered after initView). The commit handler reads this flag, not the switch.
     */
    private boolean mIsChecked;




    /**
     * Static so the caller can receive the saved address; it is read in setHttpContent.
     */
    public static AddAddressSucceedCallback callback;

    public static void startUI(Activity activity, AddAddressSucceedCallback callback) {
        Intent intent = new Intent(activity, AddressNewActivity.class);
        AddressNewActivity.callback = callback;
        activity.startActivity(intent);

    }

    /**
     * Edit mode: the address travels as a Serializable extra under "data", which parseIntent reads
     * back.
     */
    public static void startUI(Activity activity, AddAddressSucceedCallback callback, AddressData data) {
        Intent intent = new Intent(activity, AddressNewActivity.class);
        AddressNewActivity.callback = callback;

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);

        activity.startActivity(intent);

    }

    @Override
    public int getContentView() {
        return R.layout.activity_new_address;
    }


    @Override
    public void initView() {
        mProvinceEditText = (EditText) findViewById(R.id.province);
        // The region is picked from the dialog rather than typed; onSelect writes the chosen names
        // back into this field.
        mProvinceEditText.setOnClickListener(v -> {
            mCitySelect.dialog().show();
        });

        mAddressEditText = (EditText) findViewById(R.id.address);
        mNameEditText = (EditText) findViewById(R.id.name);
        mPhoneEditText = (EditText) findViewById(R.id.phone);
        mSwitchDefaultAddress = (Switch) findViewById(R.id.switch_default_address);
        mCommitButton = (FlatButton) findViewById(R.id.commit);
        mCommitButton.setOnClickListener(v -> {
            // Nothing is copied into mData unless the rules registered at the end of initView
            // pass.
            if (editHelper.check()) {
                mData.setAddress(mAddressEditText.getText().toString());
                mData.setPurchname(mNameEditText.getText().toString());
                mData.setPurchtel(mPhoneEditText.getText().toString());

                if (mIsChecked) {
                    mData.setIs_default(1);
                } else {
                    mData.setIs_default(0);
                }
                // The combined text is used only for the length limit below.
                String address = mData.getAddressAll() + mData.getAddress();

                // The limit is in bytes of the default charset, which is UTF-8 on Android, so
                // Chinese characters count three each: 30 of them give 90 bytes and pass, while 31
                // give 93 and are rejected.
                if (address.getBytes().length > 90) {
                    ToastUtils.showShort(this, "地址信息过长，请重新输入！");
                }else {
                    // adcode is set only by onSelect or carried in an edited address, so a region
                    // must have been chosen before saving.
                    if (mData.getAdcode() != null) {
                        presenter.editAndAddAddress(mData);
                    }else {
                        Toast.makeText(this, "请选择省市县(区)！", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        if (mToolbar != null) {
            // The title follows the mode: a non-null mData here means an address was passed in.
            if (mData != null) {
                mToolbar.setTitle(getResources().getString(R.string.edit_shipping_address));
            } else {
                mToolbar.setTitle(getResources().getString(R.string.new_shipping_address));
            }
            mToolbar.setBack(this);
        }
        // Created before getAddress so getAddressSuccess has a dialog to fill, and before a
        // province click can open it.
        mCitySelect = new CitySelect(this).setMainColor(0xFFFF0000)
                .listener(this);
        presenter.getAddress();


        // Edit mode only: type 2 is set on the presenter before any commit, and the form is filled
        // from the passed address.
        if (mData != null) {
            presenter.type = 2;
            // Without an adcode the region field is left empty, so check() blocks a save until a
            // region is picked.
            if (mData.getAdcode() != null) {
                mProvinceEditText.setText(mData.getProvince() + "-" +  mData.getCity() + "-" +  mData.getArea());
            } else {
                mProvinceEditText.setText("");
            }
            mAddressEditText.setText(mData.getAddress());
            // Puts the cursor after the existing detail text.
            mAddressEditText.setSelection(mData.getAddress().length());
            mNameEditText.setText(mData.getPurchname());
            mPhoneEditText.setText(mData.getPurchtel());
            mSwitchDefaultAddress.setChecked(mData.getIs_default() == 1 ? true : false);
            mIsChecked = mSwitchDefaultAddress.isChecked();

        }

        editHelper.addEditHelperData(new EditHelper.EditHelperData(mProvinceEditText, Validators.getLenghMinRegex(1), "请选择地址"));
        editHelper.addEditHelperData(new EditHelper.EditHelperData(mAddressEditText, Validators.getLenghMinRegex(1), "请填写详细地址"));
        editHelper.addEditHelperData(new EditHelper.EditHelperData(mNameEditText, Validators.getLenghMinRegex(1), "请填写姓名"));
        editHelper.addEditHelperData(new EditHelper.EditHelperData(mPhoneEditText, Validators.getLenghMinRegex(1), "请填写手机号"));
    }

    @Override
    public void initListeners() {
        mSwitchDefaultAddress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mIsChecked = b;
            }
        });
    }

    @Override
    public void parseIntent(Intent intent) {
        // getSerializableExtra returns null when no "data" extra was given, which is what marks
        // new-address mode.
        mData = (AddressData) intent.getSerializableExtra("data");
    }

    @Override
    public NewAddressPresenter initPressenter() {
        return new NewAddressPresenter();
    }

    /**
     * Ignores whetherSucceed; the screen returns mData and closes only when a callback was
     * registered.
     */
    @Override  //编辑和保存地址
    public void setHttpContent(boolean whetherSucceed) {

        if (callback != null){
                callback.setAddress(mData);
                finish();
        }
    }


    @Override
    public void getAddressSuccess(List<Province> provinces) {
        // Receives the region list requested by presenter.getAddress in initView.
        mCitySelect.setProvinceData(provinces);
    }


    @Override
    public void onSelect(String province, String city, String area, String provinceId, String cityId, String areaId) {
        // In new mode, this is where mData first exists.
        if (mData == null) {
            mData = new AddressData();
        }
        mProvinceEditText.setText(province + "-" +  city + "-" + area);

        mData.setProvince(province);
        mData.setCity(city);
        mData.setArea(area);
        // Only the area id is stored, as adcode; the province and city ids are not kept.
        mData.setAdcode(areaId);
    }

    public interface AddAddressSucceedCallback {
        public void setAddress(AddressData data);
    }
}
