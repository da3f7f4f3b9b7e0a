/*
 * Screen for editing the current user's personal details. initView prefills the name and phone
 * from the stored UserModel and registers both fields with EditHelper. On commit, check()
 * validates them, and the edited name is sent to the presenter together with the stored mobile. A
 * successful presenter callback sends an EDIT_USER_DATA broadcast limited to this app's package
 * and shows a toast.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.textfield.TextInputLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.UserEditData;
import com.belsalin.lshm.modules.aboutme.presenter.MeInformationPresenter;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.other.EditHelper;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.other.Validators;

public class MeInformationActivity extends BaseMvpActivity<IAboutParentMe.IMeInformationView, MeInformationPresenter> implements IAboutParentMe.IMeInformationView {

    TextInputLayout name;
    TextInputLayout phone;
    private UserModel userModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, MeInformationActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public MeInformationPresenter initPressenter() {
        return new MeInformationPresenter();
    }

    /**
     * Created at field initialization with the activity; it holds no rules until initView adds the
     * two field registrations that check() later uses.
     */
    EditHelper editHelper = new EditHelper(this);

    @Override
    public int getContentView() {
        return R.layout.activity_me_information;
    }

    @Override
    public void initView() {

        name = findViewById(R.id.name);
        phone = findViewById(R.id.phone);

        findViewById(R.id.commit).setOnClickListener(v->{
            if (editHelper.check()) {
                UserEditData userEditData = new UserEditData();
                userEditData.setUserName(editHelper.getText(R.id.name));
                // The telephone sent is the stored mobile, not the phone field's text, so edits to
                // the phone field are not submitted.
                userEditData.setTelphone(userModel.getMobile());
                presenter.setUserData(userEditData);
            }
        });

        mToolbar.setTitle(getString(R.string.ge_ren_xin_xi));

        mToolbar.setBack(this);

        // Each registration pairs a field with Validators.getLenghMinRegex(1) and the warning text
        // that check() uses for that field.
        editHelper.addEditHelperData(new EditHelper.EditHelperData(name, Validators.getLenghMinRegex(1), "请输入客户名称"));
        editHelper.addEditHelperData(new EditHelper.EditHelperData(phone, Validators.getLenghMinRegex(1), "请输入电话"));

        UserManager userManager = UserManager.get();
         userModel = userManager.getUserModel();
        if (userModel != null) {
            // Prefers the customer name and falls back to user_name when it is blank.
            name.getEditText().setText(StringUtils.isBlank(userModel.getCustomerName())?userModel.getUser_name():userModel.getCustomerName());
           phone.getEditText().setText(userModel.getMobile());
        }

    }

    @Override
    public void setUserData(boolean whetherSucceed) {
        if(whetherSucceed){
            Intent intent=new Intent("EDIT_USER_DATA");
            // Setting the package limits delivery of EDIT_USER_DATA to receivers in this app.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
            showInforToast("修改成功");
        }
    }
}
