/*
 * Collects a consultation request (phone, contact name, product type and region) and sends it
 * through ConsultPresenter. startUI puts the product id, product type and consult type into the
 * intent, and parseIntent reads them back. initView then pre-fills the fields from the logged-in
 * user when a product type was passed, and registers length checks with EditHelper. The commit
 * button submits only when every check passes. The region field is filled from
 * CitySelectActivity's result, matched by the request code REQUEST_CODE+4.
 */
package com.belsalin.lshm.modules.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.model.ConsultData;
import com.belsalin.lshm.modules.other.presenter.ConsultPresenter;
import com.belsalin.lshm.utils.other.EditHelper;
import com.belsalin.lshm.utils.other.Validators;
import com.belsalin.lshm.utils.ui.AndroidBug5497Workaround;
import com.belsalin.lshm.widget.city_select.VisitHttpType;

/**
 * description: 咨询信息提交界面
 */
public class ConsultActivity extends BaseMvpActivity<BaseView, ConsultPresenter> implements BaseView {
    /**
     * The extra keys written here must match the keys parseIntent reads, or the values fall back
     * to their defaults.
     */
    public static  void startUI(Activity context,int productId,String productType,int consult_type){
        Intent intent=new Intent(context,ConsultActivity.class);
        intent.putExtra("productId",productId);
        intent.putExtra("productType",productType);
        intent.putExtra("consult_type",consult_type);
        context.startActivity(intent);
    }

    /**
     * Holds the validation rules registered at the end of initView; check() runs them all when
     * commit is pressed.
     */
    EditHelper editHelper = new EditHelper(this);
    TextView province;
    EditText phone;
    EditText linkman;
    EditText type;

    /**
     * Stays -1 when the intent has no productId, because parseIntent passes the current value as
     * the default.
     */
    private int  productId=-1;
    private String productType="";
    private int consult_type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    public ConsultPresenter initPressenter() {
        return  new ConsultPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        productId=intent.getIntExtra("productId",productId);
        // Null when the extra is absent, and initView then skips the pre-fill.
        productType=intent.getStringExtra("productType");
        consult_type=intent.getIntExtra("consult_type",0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_consult;
    }

    @Override
    public void initView() {
        mToolbar.setTitle(getString(R.string.consult));
        mToolbar.setBack(this);
        province=findViewById(R.id.province);
        phone=findViewById(R.id.phone);
        linkman=findViewById(R.id.linkman);
        type=findViewById(R.id.type);
        findViewById(R.id.commit).setOnClickListener(v -> {
            // The request is built before validation but sent only if editHelper.check() passes.
            // The machine model comes from the intent's productType, not from the editable type
            // field.
            ConsultData data=new ConsultData();
            data.setTelephone(phone.getText().toString());
            data.setUser_name(linkman.getText().toString());
            data.setAddress(province.getText().toString());
            data.setMachine_model(productType);
            data.setProduct_id(productId);
            if (editHelper.check()){
                presenter.commitConsultData(data,consult_type);
            }
        });
        // The request code must equal the one tested in onActivityResult, or the chosen region is
        // never written back.
        findViewById(R.id.province).setOnClickListener(v -> CitySelectActivity.startUI(this, REQUEST_CODE+4, new VisitHttpType(VisitHttpType.ActionType.PROVINCE)));
        if(productType!=null){
            type.setText(productType);
            UserModel userModel = UserManager.get().getUserModel();
            phone.setText(userModel.getMobile());
            linkman.setText(userModel.getCustomerName());
        }
        // Allowed lengths: phone exactly 11 characters, contact 1 to 20, type 1 to 30, region 1 to
        // 10, each passed as a min/max pair to Validators.getLengthSRegex.
        editHelper.addEditHelperData(new EditHelper.EditHelperData(phone, Validators.getLengthSRegex(11,11), getResources().getString(R.string.inputPhone)));
        editHelper.addEditHelperData(new EditHelper.EditHelperData(linkman, Validators.getLengthSRegex(1,20), getResources().getString(R.string.inputPhone)));
        editHelper.addEditHelperData(new EditHelper.EditHelperData(type, Validators.getLengthSRegex(1,30), getResources().getString(R.string.inputPhone)));
        editHelper.addEditHelperData(new EditHelper.EditHelperData(province, Validators.getLengthSRegex(1,10), getResources().getString(R.string.inputPhone)));
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 地区选择结果
        if (requestCode==REQUEST_CODE + 4 && resultCode==RESULT_OK){
            // The region text comes from the result's cityName extra.
            province.setText(data.getStringExtra("cityName"));

        }
    }

}
