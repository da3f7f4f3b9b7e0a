/*
 * Binds a WeChat sign-in to a phone account: the user enters a phone number and a code sent to
 * that phone. Tapping send-code checks only the phone field and asks the presenter for a code.
 * Tapping bind checks both fields and calls the presenter's wechatBind with the bindData taken
 * from the launching intent. The presenter replies through the IloginView callbacks: account lists
 * are copied into the shared App.accountData, and more than one account opens a chooser dialog,
 * otherwise login goes ahead at once. A successful login leads to the home screen or to a notice
 * dialog, and isClickLogin, shared by the click handlers, the Handler and the callbacks, blocks
 * repeated bind taps while a request is pending.
 */
package com.belsalin.lshm.modules.login.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.modules.login.adapter.AccountAdapter;
import com.belsalin.lshm.modules.login.iview.IloginView;
import com.belsalin.lshm.modules.login.model.AccountModel;
import com.belsalin.lshm.modules.login.presenter.LoginPresenter;
import com.belsalin.lshm.utils.other.CountdownUtils;
import com.belsalin.lshm.utils.other.EditHelper;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.other.Validators;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.button.FlatButton;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.util.List;

/**
 * 绑定微信
 */
public class BindWeChatActivity extends BaseMvpActivity<IloginView, LoginPresenter> implements IloginView {
    /**
     * Each field is registered here with its validator and prompt string, and check and getText
     * later look it up by the field's view id.
     */
    public EditHelper editHelper = new EditHelper(this);
    EditText mLoginNameEditText;
    EditText mPasswordEditText;
    TextView mSendVerificationTextView;
    FlatButton mLoginButton;
    BroadcastReceiver receiver;
    boolean isSkipHome = false;
    RecyclerView mRecyclerView;
    AccountAdapter adapter;
    /**
     * Comes only from the startUI overload that takes a String and is passed unchanged to
     * wechatBind; it is null when the screen was opened with the boolean overload.
     */
    private String bindData;
    /**
     * Set when bind is tapped and cleared by Handler message 0, loginSuccess, loginFail or closing
     * the account chooser, so a second tap in between returns at once.
     */
    public boolean isClickLogin = false;

    /**
     * Message 0 clears the double-tap guard. It is posted 600 ms after a bind tap and 2000 ms
     * after the account chooser opens, so the guard cannot stay set if no callback arrives.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    isClickLogin = false;
                    break;
            }
            super.handleMessage(msg);
        }
    };
    @Override
    public int getContentView() {
        return R.layout.activity_bind_wechat;
    }

    public static void startUI(Context context, String bindData) {
        Intent intent = new Intent(context, BindWeChatActivity.class);
        intent.putExtra("bindData", bindData);
        context.startActivity(intent);
    }

    /**
     * Each overload puts only one extra, so parseIntent falls back to false for the flag or null
     * for bindData when that extra is missing.
     */
    public static void startUI(Context context, boolean isSkipHome) {
        Intent intent = new Intent(context, BindWeChatActivity.class);
        intent.putExtra("isSkipHome", isSkipHome);
        context.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        isSkipHome = intent.getBooleanExtra("isSkipHome", isSkipHome);
        bindData = intent.getStringExtra("bindData");
    }

    @Override
    public void initView() {
        mLoginNameEditText = (EditText) findViewById(R.id.login_name);
        mPasswordEditText = (EditText) findViewById(R.id.login_password);
        mSendVerificationTextView = (TextView) findViewById(R.id.login_send_verification);
        mLoginButton = (FlatButton) findViewById(R.id.btn_login_by_chatwith);
        // The phone field is checked with a fixed length of 11, and the second field with a
        // minimum-length rule of 3.
        editHelper.addEditHelperData(new EditHelper.EditHelperData(mLoginNameEditText, Validators.getFixLength(11), R.string.inputPhone));
        editHelper.addEditHelperData(new EditHelper.EditHelperData(mPasswordEditText, Validators.getLenghMinRegex(3), R.string.inputPassword));
    }

    @Override
    public void initListeners() {
        // Validates only the phone field, then also requires isAllTelecom to accept the number
        // before asking for a code; otherwise a toast is shown and no request is made.
        mSendVerificationTextView.setOnClickListener(v -> {
            if (!editHelper.check(R.id.login_name)) {
                return;
            }
            if (Validators.isAllTelecom((mLoginNameEditText.getText().toString()))) {
                presenter.getVerificationCode(editHelper.getText(R.id.login_name));
            } else {
                ToastUtils.showToast(BindWeChatActivity.this, "请输入正确的手机号码....");
            }
        });
        mLoginButton.setOnClickListener(v -> {
            // editHelper.check() with no id validates every registered field. The button is
            // disabled here and re-enabled only in loginFail.
            if (editHelper.check()) {
                //防重点击
                if (isClickLogin) {
                    return;
                }
                isClickLogin = true;
                mLoginButton.setEnabled(false);
                handler.sendEmptyMessageDelayed(0, 600);
                presenter.wechatBind(editHelper.getText(R.id.login_name), editHelper.getText(R.id.login_password), bindData);
            }
        });
    }

    @Override
    public void getVerificationCodeSuccess() {
        // Starts the countdown on the send-code TextView once the code request succeeds.
        CountdownUtils.recordTime((TextView) findViewById(R.id.login_send_verification));
    }

    @Override
    public void loginSuccess(String customerId) {
        isClickLogin = false;
        if (StringUtils.isBlank(customerId)) {
            showSelectDialog();
        } else {
            toHomeActivity();
        }

        sendNZInfo(customerId);
        sendBroadcast(new Intent("com.belsalin.lshm.UpdateUserInfo"));
    }

    @Override
    public void loginFail(String msg) {
        isClickLogin = false;
        mLoginButton.setEnabled(true);
        showInforToast(msg);
    }

    /**
     * Positive button opens the dialer with the support number and keeps this screen open;
     * negative button continues to the home screen as after a normal login.
     */
    private void showSelectDialog() {
        MaterialDialog materialDialog = new MaterialDialog(this, ModalDialog.INSTANCE);
        materialDialog.title(R.string.dialog_title, "提示");
        materialDialog.message(null, "您的手机号暂未查找到相应的机具信息，如有疑问，请拨打400-000-0000", null);
        materialDialog.positiveButton(R.string.dialog_call_phone, null, dialog -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-000-0000"));
            // The dialer is started only if some app can handle ACTION_DIAL, so a device without
            // one does nothing instead of throwing.
            if (intent.resolveActivity(getPackageManager()) != null)
                startActivity(intent);
            return null;
        });
        materialDialog.negativeButton(null, "忽略", dialog -> {
            toHomeActivity();
            return null;
        });
        // Button colours are set in the show listener because the dialog's button views are looked
        // up only once it is showing.
        materialDialog.setOnShowListener((dialogInterface) -> {
            Button positiveBtn = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
            if (null != positiveBtn) {
                positiveBtn.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            }
            Button negativeBtn = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
            if (null != negativeBtn) {
                negativeBtn.setTextColor(ContextCompat.getColor(this, R.color.gray));
            }
        });
        materialDialog.show();
    }

    /**
     * The EDIT_USER_DATA broadcast is limited to this app's package, and finish removes this
     * screen so Back does not return to it.
     */
    private void toHomeActivity() {
        HomeActivity.startUI(BindWeChatActivity.this);
        ToastUtils.getToastShort("登录成功!");
        Intent intent = new Intent("EDIT_USER_DATA");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finish();
    }


    /**
     * Records the phone text and the customer id, which may be blank, under the
     * registration-submit event.
     */
    private void sendNZInfo(String customId) {
        NzEvent event = new NzEvent("APP_userregister_submit");
        event.setPropValue("CusTel", mLoginNameEditText.getText().toString());
        event.setPropValue("CusNo", customId);
        NzAnalyticsSDK.getInstance().trackEvent(event);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered only when one was assigned, because unregistering a
        // receiver that was never registered throws.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    public LoginPresenter initPressenter() {
        return new LoginPresenter();
    }

    /**
     * Lets the user pick one of several accounts; tapping an entry logs in with that entry's
     * customer code.
     */
    private void showMuchAccountDialog() {
        handler.sendEmptyMessageDelayed(0, 2000);
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_account, null);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickLogin = false;
                dialog.dismiss();
            }
        });
        // The adapter reads App.accountData directly, so callers must fill that list before
        // opening the dialog.
        adapter = new AccountAdapter(R.layout.item_login_account, App.accountData);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            dialog.dismiss();
            // The position indexes the shared list; a null entry leads to a login with an empty
            // customer code.
            AccountModel accountModel = App.accountData.get(position);
            String customerCode = "";
            if (accountModel != null) {
                customerCode = accountModel.getCustomerCode();
            }
            presenter.login(editHelper.getText(R.id.login_name), editHelper.getText(R.id.login_password), customerCode);

        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        //设置内容显示在屏幕中央
        window.setGravity(Gravity.CENTER);
        //设置动画
        window.setWindowAnimations(R.style.OtherAnimation);
        //获得手机屏幕的宽高
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int screenWidth = point.x;
        int screenHeight = point.y;
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is sized from the screen: on a 1080x2340 display it becomes 864 wide and 1170
        // high.
        params.height = (int) (screenHeight * 0.5);
        params.width = (int) (screenWidth * 0.8);
        window.setAttributes(params);
        dialog.show();
    }

    @Override
    public void getAccountInfo(List<AccountModel> accountData) {
        App.accountData.clear();
        App.accountData.addAll(accountData);
        if (accountData.size() > 1) {
            showMuchAccountDialog();
            // showMuchAccountDialog has just created a new adapter over the refilled list, so this
            // refresh runs on that new adapter.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            String customerCode = "";
            if (accountData.size() == 1) {
                customerCode = accountData.get(0).getCustomerCode();
            }
            presenter.login(editHelper.getText(R.id.login_name), editHelper.getText(R.id.login_password), customerCode);

        }
    }

    @Override
    public void weChatAccountInfo(List<AccountModel> accountData, String mobile,String unionId,String oneId) {
        App.accountData.clear();
        App.accountData.addAll(accountData);
        if (accountData.size() > 1) {
            showMuchAccountDialog();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            String customerCode = "";
            if (accountData.size() == 1) {
                customerCode = accountData.get(0).getCustomerCode();
            }
            presenter.loginV2(mobile,customerCode,unionId,oneId);

        }
    }
}
