/*
 * Lets the user set or change the alias of one device. startUI passes the device record as a
 * Serializable extra and starts this screen for a result with request code 102; parseIntent reads
 * the record back into mData. The commit button sends the record's CUNO, EQMFSN and DSPMDL values
 * with the typed alias to the presenter. commitSuccess then reports RESULT_OK and closes, so the
 * caller can react.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.presenter.DeviceAliasPresenter;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.button.FlatButton;

public class DeviceAliasActivity extends BaseMvpActivity<IAboutParentMe.IDeviceAliasView, DeviceAliasPresenter> implements IAboutParentMe.IDeviceAliasView {
    TextView mTvDeviceNo;
    TextInputEditText mTietAlias;
    FlatButton mCommit;
    /**
     * Set only when the intent carries extras; initView and the commit button both read it.
     */
    private MeDeviceData.BaoYangClassify mData;

    public static void startUI(Activity activity, MeDeviceData.BaoYangClassify data) {
        Intent intent = new Intent(activity, DeviceAliasActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        // The caller matches this request code against the RESULT_OK that commitSuccess sets.
        activity.startActivityForResult(intent, 102);
    }

    @Override
    public void parseIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mData = (MeDeviceData.BaoYangClassify) bundle.getSerializable("data");
        }
    }

    @Override
    public DeviceAliasPresenter initPressenter() {
        return new DeviceAliasPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_device_alias;
    }

    @Override
    public void initView() {
        mTvDeviceNo = findViewById(R.id.tv_device_no);
        mTietAlias = findViewById(R.id.tiet_alias);
        mCommit = findViewById(R.id.commit);
        mCommit.setOnClickListener(view -> {
            // The alias is sent exactly as typed and may be empty.
            String alias = mTietAlias.getText().toString();
            String cuno = mData.getCUNO();
            String eqmfsn = mData.getEQMFSN();
            String dspmdl = mData.getDSPMDL();
            presenter.commit(cuno, eqmfsn, dspmdl, alias);
        });
        if (mToolbar != null) {
            mToolbar.setBack(this);
            // An existing alias selects the edit title and is prefilled with the cursor at its
            // end. Otherwise the set title is shown.
            if (!TextUtils.isEmpty(mData.getAlias())) {
                mToolbar.setTitle("修改设备别名");
                mTietAlias.setText(mData.getAlias());
                mTietAlias.setSelection(mData.getAlias().length());
            } else {
                mToolbar.setTitle("设置设备别名");
            }
        }
        // The device field shows the record's EQMFSN value.
        mTvDeviceNo.setText(mData.getEQMFSN());
    }

    @Override
    public void commitSuccess() {
        ToastUtils.showToast(DeviceAliasActivity.this, "设备别名修改成功");
        // Sets RESULT_OK before finishing, so the caller receives it for request code 102.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
