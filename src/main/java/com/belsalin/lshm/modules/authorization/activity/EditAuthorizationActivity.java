/*
 * Lets the user create a new authorization or edit an existing one by collecting a grantee name
 * and mobile, a role, a set of device serials and an end date, then sending them through the
 * presenter's doEdit. The role and device buttons open RolesActivity and MyDeviceActivity. On
 * return, onResume reads the static roleList, selectRoleIndex and datas fields to refresh the
 * form, and onDestroy resets them. The end date comes from a date-range dialog whose result
 * arrives in onDateSet. In edit mode the form starts from the AuthorizationModel passed to
 * startUI, and that model's id goes with the request.
 */
package com.belsalin.lshm.modules.authorization.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.borax12.materialdaterangepicker.date.DatePickerDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.authorization.model.AuthorizationModel;
import com.belsalin.lshm.modules.authorization.model.RoleModel;
import com.belsalin.lshm.modules.authorization.presenter.AuthorizationPresenter;
import com.belsalin.lshm.modules.authorization.view.IAuthorizationView;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EditAuthorizationActivity extends BaseMvpActivity<IAuthorizationView, AuthorizationPresenter> implements IAuthorizationView, DatePickerDialog.OnDateSetListener {

    /**
     * 角色类型列表
     */
    public static List<RoleModel> roleList = new ArrayList<>();
    TextView tvName;
    TextView tvTimeSpace;
    TextView tvDevices;
    EditText etName;
    EditText etPhone;
    TextView tvPhone;
    private AuthorizationModel authorizationModel;
    /**
     * 是否为新增授权
     */
    boolean isAdd;
    /**
     * 角色编号
     */
    private String RoleCode;
    /**
     * Static device groups whose items carry check flags; getDeviceString reads the checked items,
     * and onDestroy unchecks them and empties the list.
     */
    public static ArrayList<MeDeviceData> datas = new ArrayList<>();
    /**
     * Comma-joined device serials sent with the request. In edit mode it starts as the model's
     * value, and onResume overwrites it from the checked items.
     */
    private String Eqmfsns;
    /**
     * Whether devices have been picked on this screen, so an empty selection replaces Eqmfsns.
     */
    private boolean devicesPicked;
    /**
     * Either the model's end date in edit mode or the display text built in onDateSet; submit only
     * checks that it is non-empty.
     */
    private String EndDate;
    /**
     * 记录当前选中角色的下标
     */
    public static int selectRoleIndex = -1;

    public static void startUI(Activity activity, boolean isAdd, AuthorizationModel domain) {
        // When isAdd is false, domain must be non-null, because initView reads its fields without
        // a check.
        Intent intent = new Intent(activity, EditAuthorizationActivity.class);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("AuthorizationModel", domain);
        activity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // These fields are static and outlive this instance, so they are reset here; otherwise the
        // next opening would start with the old role and the old device checks.
        roleList.clear();
        selectRoleIndex = -1;
        if (datas != null) {
            for (MeDeviceData meDeviceData : datas
            ) {
                if (meDeviceData.getItems() == null) {
                    continue;
                }
                for (MeDeviceData.BaoYangClassify classify :
                        meDeviceData.getItems()) {
                    classify.setCheck(false);
                }
            }
        }
        datas.clear();

        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 设置选中的角色
         */
        if (selectRoleIndex != -1 && selectRoleIndex < roleList.size()) {
            tvName.setText(roleList.get(selectRoleIndex).getRoleName());
            RoleCode = roleList.get(selectRoleIndex).getRoleCode();
        }
        /**
         * 设置选中的设备数据
         */
        String selectDevices = getDeviceString();
        // An empty string means nothing is checked. Until devices have been picked here, keep the
        // current Eqmfsns, which in edit mode is the one loaded from the model.
        if (!TextUtils.isEmpty(selectDevices) || devicesPicked) {
            devicesPicked = true;
            Eqmfsns = selectDevices;
            tvDevices.setText(Eqmfsns);
        }
    }

    @Override
    public AuthorizationPresenter initPressenter() {
        return new AuthorizationPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_authorization_add;
    }

    @Override
    public void initView() {
        tvName = (TextView) findViewById(R.id.tv_name);
        tvTimeSpace = (TextView) findViewById(R.id.tv_time_space);
        tvDevices = (TextView) findViewById(R.id.tv_device);
        etName = (EditText) findViewById(R.id.et_name);
        etPhone = (EditText) findViewById(R.id.et_phone);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        mToolbar.setBack(this);
        Intent intent = getIntent();
        // A missing extra defaults to false, so the screen then runs in edit mode and expects a
        // model extra.
        this.isAdd = intent.getBooleanExtra("isAdd", false);
        if (this.isAdd) {
            mToolbar.setTitle("新增授权");
            etPhone.setFocusableInTouchMode(true);
            etPhone.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.GONE);
        } else {
            mToolbar.setTitle("编辑授权");
            authorizationModel = (AuthorizationModel) intent.getSerializableExtra("AuthorizationModel");
            etName.setText(authorizationModel.getGranteeUserName());
            etPhone.setText(authorizationModel.getGranteeMobile());
            etPhone.setFocusableInTouchMode(false);
            tvPhone.setText(authorizationModel.getGranteeMobile());
            tvName.setText(authorizationModel.getRoleName());
            tvTimeSpace.setText(authorizationModel.getEndDate());
            etPhone.setVisibility(View.GONE);
            tvPhone.setVisibility(View.VISIBLE);
            Eqmfsns = authorizationModel.getEqmfsns();
            tvDevices.setText(Eqmfsns);
            RoleCode = authorizationModel.getRoleCode();
            EndDate = authorizationModel.getEndDate();
        }

        // The answer comes back through getRoleList, which appends to the static roleList.
        presenter.getRoleList();
    }

    public String getDeviceString() {
        // Every checked serial is followed by a comma, including the last, so two checked items A
        // and B give "A,B,". No checks give an empty string.
        StringBuffer stringBuffer = new StringBuffer();
        for (MeDeviceData deviceData : datas) {
            if (deviceData.getItems() != null) {
                for (MeDeviceData.BaoYangClassify classify : deviceData.getItems()) {
                    if (classify.isCheck()) {
                        stringBuffer.append(classify.getEQMFSN());
                        stringBuffer.append(",");
                    }
                }
            }
        }
        return stringBuffer.toString();
    }

    @Override
    public void clearData() {

    }

    public void selectRole(View view) {
        RolesActivity.startUI(this);
    }

    public void myDevice(View view) {
        MyDeviceActivity.startUI(this);
    }

    public void showPickTimeView(View view) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                EditAuthorizationActivity.this,
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)

        );
        datePickerDialog.setEndTitle("授权结束时间");

        datePickerDialog.show(getFragmentManager(), "时间区间选择");
    }

    public void submit(View view) {
        String granteeMobile = etPhone.getText().toString();
        // In edit mode the mobile is shown in a read-only TextView, so it is read from there
        // instead of the hidden EditText.
        if (!isAdd) granteeMobile = tvPhone.getText().toString();
        String granteeUserName = etName.getText().toString();

        if (TextUtils.isEmpty(granteeUserName)) {
            Toast.makeText(this, "请输入被授权人的姓名", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(granteeMobile)) {
            Toast.makeText(this, "请输入被授权人的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        // A role is required only when adding. When editing, RoleCode keeps the model's code
        // unless onResume replaced it with a newly picked role.
        if (authorizationModel == null) {
            if (selectRoleIndex != -1 && selectRoleIndex < roleList.size()) {
                RoleCode = roleList.get(selectRoleIndex).getRoleCode();

            } else {
                Toast.makeText(this, "请选择授权人角色", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (TextUtils.isEmpty(Eqmfsns)) {
            Toast.makeText(this, "请选择授权设备", Toast.LENGTH_SHORT).show();
            return;
        }

        if (TextUtils.isEmpty(EndDate)) {
            Toast.makeText(this, "请设置授权有效时间段", Toast.LENGTH_SHORT).show();
            return;
        }

        // The same doEdit call serves both modes; a null id marks a new grant, and the model's id
        // marks an update.
        if (authorizationModel == null) {
            presenter.doEdit(granteeMobile, granteeUserName, RoleCode, Eqmfsns, EndDate, null);

        } else {
            presenter.doEdit(granteeMobile, granteeUserName, RoleCode, Eqmfsns, EndDate, authorizationModel.getId());

        }
    }

    @Override
    public void getRoleList(List<RoleModel> data) {
        // Results are appended rather than replacing the list, and only onDestroy clears it.
        roleList.addAll(data);
    }

    @Override
    public void getDataFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void doEditAuthorizationResult(int retCode, String msg) {
        // A retCode of 1 counts as success. The list screen is flagged for reload and this screen
        // closes, while any other code shows the server message and keeps the form open.
        if (retCode == 1) {
            Toast.makeText(this, "授权保存成功", Toast.LENGTH_SHORT).show();
            MyAuthorizationActivity.isNeedUpdate = true;
            finish();
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth, int yearEnd, int monthOfYearEnd, int dayOfMonthEnd) {
        // Builds a digit key for today, made of the year, a two-digit month index and a two-digit
        // day, so that it can be compared as a string with the chosen end date.
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        StringBuffer todayBuffer = new StringBuffer();
        todayBuffer.append(mYear);
        // The month index is zero-based, so the 11 values from 0 to 9 get a leading zero. Index 2
        // appends "02", while 10 and 11 are appended as they are.
        if (mMonth < 10) {
            todayBuffer.append(0);
            todayBuffer.append(mMonth);
        } else {
            todayBuffer.append(mMonth);
        }

        if (mDay < 10) {
            todayBuffer.append(0);
            todayBuffer.append(mDay);
        } else {
            todayBuffer.append(mDay);
        }

        String today = todayBuffer.toString();
        StringBuffer selectBuffer = new StringBuffer();
        // Only the end fields are used; the start date from the dialog is not read.
        selectBuffer.append(yearEnd);
        if (monthOfYearEnd < 10) {
            selectBuffer.append(0);
            selectBuffer.append(monthOfYearEnd);
        } else {
            selectBuffer.append(monthOfYearEnd);
        }
        if (dayOfMonthEnd < 10) {
            selectBuffer.append(0);
            selectBuffer.append(dayOfMonthEnd);
        } else {
            selectBuffer.append(dayOfMonthEnd);
        }

        String selectDate = selectBuffer.toString();
        // Both keys use the same zero-based month index and two-digit padding, so with four-digit
        // years the string order matches the date order. Picking today gives equal keys, which are
        // accepted.
        if (today.compareTo(selectDate) > 0) {
            Toast.makeText(this, "截止日期不能小于当前时间", Toast.LENGTH_SHORT).show();
        } else {
            // Stored as display text. One is added because the picker's month is zero-based, so
            // month 0 becomes "1月". The end tab's date is the grant's end date.
            EndDate = yearEnd + "年" + (monthOfYearEnd + 1) + "月" + dayOfMonthEnd + "日";
            String time = EndDate;
            tvTimeSpace.setText(time);
        }
    }
}
