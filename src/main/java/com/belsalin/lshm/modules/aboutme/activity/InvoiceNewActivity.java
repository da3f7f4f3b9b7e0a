/*
 * Screen for creating or editing an invoice record, launched either with a type and ptType (new
 * record) or with a serialized InvoiceData (edit). parseIntent stores the extras, and initView
 * decides the mode from whatever mData holds when it runs: it prefills from the record, or it
 * creates an empty InvoiceData and prefills the name from the logged-in user. On commit, the
 * fields required by the current type are checked, the text is copied into mData, and the
 * presenter is called with or without the record id. The presenter's answer comes back through
 * addAndEditSucceed, which broadcasts INVOICE_SUCCEED.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.textfield.TextInputEditText;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.InvoiceData;
import com.belsalin.lshm.modules.aboutme.presenter.addAndEditInvoice;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.AndroidBug5497Workaround;
import com.belsalin.lshm.widget.button.FlatButton;

public class InvoiceNewActivity extends BaseMvpActivity<IAboutParentMe.IInvoiceNewAndEditView, addAndEditInvoice> implements IAboutParentMe.IInvoiceNewAndEditView {

    TextInputEditText etName;
    TextInputEditText etNumber;
    TextInputEditText etAddress;
    TextInputEditText etPhone;
    TextInputEditText etBankName;
    TextInputEditText etBankNumber;
    FlatButton commit;

    /**
     * Selects the validation in the commit handler: 1 checks the taxpayer number only when ptType
     * is 1, 2 requires all five fields after the name, and any other value checks nothing. It
     * defaults to 1 when no "type" extra is given.
     */
    int type = 1;
    private int ptType;
    InvoiceData mData = null;
    /**
     * Set only when an existing record was passed in; it makes the commit send mData's id along
     * with the data.
     */
    boolean isEditInvoice = false;

    public static void startUI(Activity activity, int type,int ptType) {
        Intent intent = new Intent(activity, InvoiceNewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("ptType", ptType);
        activity.startActivity(intent);
    }

    /**
     * Edit entry point: it passes no type or ptType, so type is later taken from the record and
     * ptType stays 0.
     */
    public static void startUI(Activity activity, InvoiceData data) {
        Intent intent = new Intent(activity, InvoiceNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_invoece_new;
    }

    @Override
    public void parseIntent(Intent intent) {
        type = intent.getIntExtra("type", type);
        // This is null when the activity is started through the int overload, which sends initView
        // down the creation branch.
        mData = (InvoiceData) intent.getSerializableExtra("data");
        ptType =intent.getIntExtra("ptType", ptType);
    }

    @Override
    public void initView() {
        etName = (TextInputEditText) findViewById(R.id.et_name);
        etNumber = (TextInputEditText) findViewById(R.id.et_number);
        etAddress = (TextInputEditText) findViewById(R.id.et_address);
        etPhone = (TextInputEditText) findViewById(R.id.et_phone);
        etBankName = (TextInputEditText) findViewById(R.id.et_bankName);
        etBankNumber = (TextInputEditText) findViewById(R.id.et_bankNumber);
        commit = (FlatButton) findViewById(R.id.commit);
        // The name field is never validated. For example, with type 2 and a blank address, the
        // address warning is shown and the handler returns before mData is touched or the
        // presenter is called.
        commit.setOnClickListener(v -> {
            if (type == 1) {
                if(ptType==1){
                    if (StringUtils.isBlank(etNumber.getText().toString())) {
                        showWarningMessage("请填写纳税人的识别号");
                        return;
                    }
                }
            } else if (type == 2) {
                if (StringUtils.isBlank(etNumber.getText().toString())) {
                    showWarningMessage("请填写纳税人的识别号");
                    return;
                }
                if (StringUtils.isBlank(etAddress.getText().toString())) {
                    showWarningMessage("请填写注册地址");
                    return;
                }
                if (StringUtils.isBlank(etPhone.getText().toString())) {
                    showWarningMessage("请填写注册电话");
                    return;
                }
                if (StringUtils.isBlank(etBankName.getText().toString())) {
                    showWarningMessage("请填写开户行");
                    return;
                }
                if (StringUtils.isBlank(etBankNumber.getText().toString())) {
                    showWarningMessage("请填写银行帐号");
                    return;
                }
            }
            // mData is non-null here because initView assigns it in both branches before
            // returning.
            mData.setType(type);
            mData.setName(etName.getText().toString());
            mData.setId_num(etNumber.getText().toString());
            mData.setAddress(etAddress.getText().toString());
            mData.setTelephone(etPhone.getText().toString());
            mData.setBank_name(etBankName.getText().toString());
            mData.setBank_card(etBankNumber.getText().toString());
            if (isEditInvoice) {
                // The edit path passes the stored record id as a second argument; the create path
                // sends only the data.
                presenter.getHttpContent(mData, mData.getId());
            } else {
                presenter.getHttpContent(mData);
            }
        });
        AndroidBug5497Workaround.assistActivity(this);
        mToolbar.setTitle("新增发票");
        mToolbar.setBack(this);
        if (mData != null) {
            etName.setText(mData.getName());
            etNumber.setText(mData.getId_num());
            etAddress.setText(mData.getAddress());
            etPhone.setText(mData.getTelephone());
            etBankName.setText(mData.getBank_name());
            etBankNumber.setText(mData.getBank_card());
            // The record's own type replaces the intent value, so validation follows the saved
            // invoice's type.
            this.type = mData.getType();
            isEditInvoice = true;
        }else{
            // New records start empty, and their type and fields are filled only on commit.
            mData=new InvoiceData();
            UserManager userManager = UserManager.get();
            UserModel userModel = userManager.getUserModel();
            if (userModel != null) {
                // Uses the customer name, or the mobile number when the customer name is blank.
                etName.setText(StringUtils.isBlank(userModel.getCustomerName())?userModel.getMobile():userModel.getCustomerName());
            }
        }
    }

    @Override
    public addAndEditInvoice initPressenter() {
        return new addAndEditInvoice();
    }

    @Override
    public void addAndEditSucceed(boolean whetherSucceed) {
        // The flag is not inspected, so every callback sends the INVOICE_SUCCEED broadcast.
        sendBroadcast(new Intent("INVOICE_SUCCEED"));
    }


}
