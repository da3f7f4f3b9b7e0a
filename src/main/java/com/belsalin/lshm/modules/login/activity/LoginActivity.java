/*
 * Runs the login screen, where a user logs in with a phone number plus the code typed into the
 * second field, or through WeChat authorization. Either path first yields a list of customer
 * accounts; getAccountInfo or weChatAccountInfo logs in at once for zero or one account, or opens
 * a picker whose choice makes the login call. The WeChat path sends an auth request through the
 * SDK and waits for a "WECHAT_LOGIN" broadcast carrying a JSON reply. The presenter reports back
 * through loginSuccess or loginFail. Shared state is App.accountData, the wechat* fields and the
 * isClickLogin flag, which a Handler clears after a delay.
 */
package com.belsalin.lshm.modules.login.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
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
import com.google.gson.Gson;
import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.activity.WebActivity;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.modules.login.adapter.AccountAdapter;
import com.belsalin.lshm.modules.login.iview.IloginView;
import com.belsalin.lshm.modules.login.model.AccountModel;
import com.belsalin.lshm.modules.login.model.RespBindWeChat;
import com.belsalin.lshm.modules.login.presenter.LoginPresenter;
import com.belsalin.lshm.utils.other.CountdownUtils;
import com.belsalin.lshm.utils.other.EditHelper;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.other.Validators;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.button.FlatButton;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.util.List;

public class LoginActivity extends BaseMvpActivity<IloginView, LoginPresenter> implements IloginView, AnimCheckBox.OnCheckedChangeListener {

    /**
     * The same constant creates the API object and registers the app again when the refresh
     * broadcast arrives.
     */
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    EditText mLoginNameEditText;

    EditText mPasswordEditText;

    TextView mSendVerificationTextView;

    FlatButton mLoginButton;

    TextView mAgreementTextView;

    TextView mWrittenConsent;

    AnimCheckBox mAgreeAnimCheckBox;
    public EditHelper editHelper = new EditHelper(this);

    TextView tvTerms;

    TextView tvPrivacy;


    /**
     * receiver handles the in-app login result and wxAppReceiver handles the WeChat refresh
     * action; onDestroy unregisters both.
     */
    MyBroadcast receiver;

    MyBroadcast wxAppReceiver;

    private IntentFilter intentFilter;
    private IWXAPI api;

    boolean isSkipHome = false;

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    /**
     * 进行登陆跳转处理
     *
     * @param context 上下文
     */
    public static void startUI(Context context) {
        startUI(context, false);
    }

    /**
     * The flag travels as the "isSkipHome" extra, which parseIntent reads back.
     */
    public static void startUI(Context context, boolean isSkipHome) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isSkipHome", isSkipHome);
        context.startActivity(intent);
    }


    @Override
    public void parseIntent(Intent intent) {
        // The current field value is the fallback, so an intent without the extra leaves the flag
        // false.
        isSkipHome = intent.getBooleanExtra("isSkipHome", isSkipHome);
    }

    @Override
    public void initView() {
        mLoginNameEditText = findViewById(R.id.login_name);
        mPasswordEditText = findViewById(R.id.login_password);
        mSendVerificationTextView = findViewById(R.id.login_send_verification);
        // A code is requested only if the name field passes its EditHelper rule, registered below,
        // and Validators.isAllTelecom accepts the text; otherwise a toast asks for a valid number.
        mSendVerificationTextView.setOnClickListener(v -> {
            if (!editHelper.check(R.id.login_name)) return;
            if (Validators.isAllTelecom(mLoginNameEditText.getText().toString())) {
                presenter.getVerificationCode(editHelper.getText(R.id.login_name));
            } else
                ToastUtils.showToast(LoginActivity.this, "请输入正确的手机号码....");
        });

        mLoginButton = findViewById(R.id.user_login_row);
        // Guards run in order: field rules, then the in-flight flag, then the agreement box.
        // Message 0 clears isClickLogin after 600 ms, so a repeat tap is blocked only briefly,
        // while the button stays disabled until loginFail or a checkbox change enables it again.
        mLoginButton.setOnClickListener(v -> {
            if (editHelper.check()) {
                if (isClickLogin) return;
                if (!mAgreeAnimCheckBox.isChecked()) {
                    showInforToast("请勾选管理声明后进行登录");
                    return;
                }
                isClickLogin = true;
                mLoginButton.setEnabled(false);
                handler.sendEmptyMessageDelayed(0, 600);
                presenter.getAccountInfo(editHelper.getText(R.id.login_name), editHelper.getText(R.id.login_password));
            }
        });
        // WeChat login also needs the agreement box checked, but it skips the field rules because
        // it uses neither the phone number nor the code.
        findViewById(R.id.btn_login_by_chatwith).setOnClickListener(v -> {
            if (!mAgreeAnimCheckBox.isChecked()) {
                showInforToast("请勾选管理声明后进行微信登录");
                return;
            }
            doLoginByChatWith();
        });

        mAgreementTextView = findViewById(R.id.tv_agreement);
        mWrittenConsent = findViewById(R.id.tv_written_consent);
        mAgreeAnimCheckBox = findViewById(R.id.cb_agree);
        tvTerms = findViewById(R.id.tv_terms);
        tvPrivacy = findViewById(R.id.tv_privacy);

        mToolbar.setTitle("登录");
        mToolbar.setBack(this);
        // editHelper.check() tests these rules: getFixLength(11) for the name field and
        // getLenghMinRegex(3) for the second field, each with its own hint string.
        editHelper.addEditHelperData(new EditHelper.EditHelperData(mLoginNameEditText, Validators.getFixLength(11), R.string.inputPhone));
        editHelper.addEditHelperData(new EditHelper.EditHelperData(mPasswordEditText, Validators.getLenghMinRegex(3), R.string.inputPassword));
        // This must run after tvTerms, tvPrivacy and mWrittenConsent are found, because it
        // attaches their click listeners.
        setStringColor();

        // The app ID is registered with the SDK here, before doLoginByChatWith can call sendReq.
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, false);
        api.registerApp(WECHAT_APP_ID);


        receiver = new MyBroadcast();
        intentFilter = new IntentFilter();
        intentFilter.addAction("WECHAT_LOGIN");
        // The WeChat login result arrives as a "WECHAT_LOGIN" broadcast. This receiver is not
        // exported, so only senders inside the app reach it.
        ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        wxAppReceiver = new MyBroadcast();
        IntentFilter wxAppFilter = new IntentFilter();
        wxAppFilter.addAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // This receiver is exported because the refresh action comes from the WeChat app. When the
        // action arrives, the receiver registers the app ID again.
        ContextCompat.registerReceiver(this, wxAppReceiver, wxAppFilter, ContextCompat.RECEIVER_EXPORTED);
    }


    private void setStringColor() {
        SpannableStringBuilder spanString = new SpannableStringBuilder();
        String content = mAgreementTextView.getText().toString();
        spanString.append(content);

        ClickableSpan registClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebActivity.startUI(LoginActivity.this, "https://shop.example/statement");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link is shown by colour only: ForegroundColorSpan supplies the colour and
                // the underline is removed here.
                ds.setUnderlineText(false);
            }
        };
        String mattch = "《数据管理声明》";
        // The span covers exactly the marker. For example, in "我已阅读《数据管理声明》" the start is 4 and
        // the end is 4 + 8 = 12. If the marker is absent, indexOf gives -1 and setSpan rejects the
        // range, so the layout text must contain it.
        int startIndex = content.indexOf(mattch);
        int endIndex = startIndex + mattch.length();
        spanString.setSpan(registClickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getColor(R.color.main_color)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mAgreementTextView.setText(spanString);
        // LinkMovementMethod routes taps to the ClickableSpan; without it the span is drawn but
        // does not respond to taps.
        mAgreementTextView.setMovementMethod(LinkMovementMethod.getInstance());


        tvTerms.setOnClickListener(v -> WebActivity.startUI(this, "https://shop.example/terms"));
        tvPrivacy.setOnClickListener(v -> WebActivity.startUI(this, "https://shop.example/privacy"));
        mWrittenConsent.setOnClickListener(v -> WebActivity.startUI(this, "https://shop.example/writtenConsent"));
    }

    @Override
    public void initListeners() {
        mAgreeAnimCheckBox.setOnCheckedChangeListener(this);
    }


    @Override
    public void onChange(AnimCheckBox animCheckBox, boolean isChecked) {
        // Checking the box enables the login button, even after a click disabled it. Unchecking
        // the box disables the button.
        mLoginButton.setEnabled(isChecked);
    }

    @Override
    public void getVerificationCodeSuccess() {
        // The countdown on the send-code view starts only after the presenter reports that the
        // code was sent.
        CountdownUtils.recordTime((TextView) findViewById(R.id.login_send_verification));
    }

    /**
     * 登陆成功
     */
    @Override
    public void loginSuccess(String customerId) {
        // A blank customerId means no account matched the number: the dialog offers to dial or to
        // go home anyway. Otherwise the user goes home directly. Both cases send the analytics
        // event and the user-info broadcast.
        isClickLogin = false;
        if (StringUtils.isBlank(customerId)) {
            showSelectDialog();
        } else {
            toHomeActivity();
        }
        sendNZInfo(customerId);
        sendBroadcast(new Intent("com.belsalin.lshm.UpdateUserInfo"));

    }

    /**
     * 登陆失败
     *
     * @param msg 错误信息
     */
    @Override
    public void loginFail(String msg) {
        // The button that the click disabled is enabled again, so the user can retry at once.
        isClickLogin = false;
        mLoginButton.setEnabled(true);
        showInforToast(msg);
    }

    private void showSelectDialog() {
        MaterialDialog dialog = new MaterialDialog(this, ModalDialog.INSTANCE);
        dialog.title(R.string.dialog_title, "提示");
        dialog.message(null, "您的手机号暂未查找到相应的机具信息，如有疑问，请拨打400-555-0100", null);
        dialog.positiveButton(R.string.dialog_call_phone, "拨打电话", dialog1 -> {
            Intent intentt = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "400-555-0100")); //跳转到拨号界面，同时传递电话号码

            // resolveActivity returns null when no app can dial; the tap then does nothing.
            if (intentt.resolveActivity(getPackageManager()) != null)
                startActivity(intentt);
            return null;
        });

        dialog.negativeButton(null, "忽略", dialog1 -> {
            toHomeActivity();
            return null;
        });

        // Button colours are set on show because the buttons can only be looked up once the
        // dialog's views exist. The null checks skip a button that is not found.
        dialog.setOnShowListener(dialog12 -> {
            Button button = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            }
            Button button2 = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
            if (button2 != null) {
                button2.setTextColor(ContextCompat.getColor(this, R.color.gray));
            }

        });
        dialog.show();

    }

    private void toHomeActivity() {
        // finish() removes this screen, so pressing back from home does not return here.
        // setPackage limits the EDIT_USER_DATA broadcast to this app.
        HomeActivity.startUI(this);
        ToastUtils.getToastShort("登录成功!");
        Intent intent = new Intent("EDIT_USER_DATA");
        intent.setPackage(this.getPackageName());
        sendBroadcast(intent);
        finish();
    }

    private void sendNZInfo(String customerNo) {
        // The event records the typed phone number, which is empty on the WeChat path, and the
        // customer number, which is blank when no account matched.
        NzEvent nzEvent = new NzEvent("APP_userregister_submit");
        nzEvent.setPropValue("CusTel", mLoginNameEditText.getText().toString());
        nzEvent.setPropValue("CusNo", customerNo);
        NzAnalyticsSDK.getInstance().trackEvent(nzEvent);
    }

    @Override
    protected void onDestroy() {
        // The null checks cover the case where the activity is destroyed before initView
        // registered the receivers.
        if (receiver != null) unregisterReceiver(receiver);
        if (wxAppReceiver != null) unregisterReceiver(wxAppReceiver);
        super.onDestroy();
    }

    @Override
    public LoginPresenter initPressenter() {
        return new LoginPresenter();
    }

    AccountAdapter adapter;

    private void showMuchAccountDialog() {
        // Message 0 clears isClickLogin after 2 s, so the flag is lifted while the picker may
        // still be open.
        handler.sendEmptyMessageDelayed(0, 2000);
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        //加载dialog布局
        View view = LayoutInflater.from(this).inflate(R.layout.layout_account, null);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        view.findViewById(R.id.btn_close).setOnClickListener(v -> {
            isClickLogin = false;
            dialog.dismiss();
        });
        //设置账号列表
        adapter = new AccountAdapter(R.layout.item_login_account, App.accountData);
        // The adapter reads App.accountData itself, so refilling that list in place and calling
        // notifyDataSetChanged keeps the picker current.
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // position indexes App.accountData, the same list the adapter shows. An empty phone and
        // code mean the accounts came from WeChat, so loginV2 uses the stored WeChat values.
        // Otherwise SMS login runs with the chosen customer code, or with an empty code if the
        // model is null.
        adapter.setOnItemClickListener((adapter1, v, position) -> {
            dialog.dismiss();

            AccountModel accountModel = App.accountData.get(position);
            String customerCode = "";
            if (accountModel != null)
                customerCode = accountModel.getCustomerCode();
            String mobile = editHelper.getText(R.id.login_name);
            String smsCode = editHelper.getText(R.id.login_password);
            if (TextUtils.isEmpty(mobile) && TextUtils.isEmpty(smsCode)) {
                //微信登录
                presenter.loginV2(wechatMobile, customerCode, wechatUnionId, wechatOneId);
            } else {
                presenter.login(mobile, smsCode, customerCode);
            }
        });

        dialog.setContentView(view);

        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.OtherAnimation);//设置窗口弹出动画
        WindowManager windowManager = getWindowManager();
        //获取屏幕尺寸
        Display display = windowManager.getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);

        int screenWidth = outSize.x;
        int screenhigh = outSize.y;

        //设置窗口高度为屏幕高度0.5，宽度为屏幕宽度0.8
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Example: a 1080×2340 screen gives a dialog 1170 px high and 864 px wide; the int cast
        // truncates any fraction.
        lp.height = (int) (screenhigh * 0.5);
        lp.width = (int) (screenWidth * 0.8);

        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    RecyclerView mRecyclerView;

    @Override
    public void getAccountInfo(List<AccountModel> data) {
        // The list is cleared and refilled rather than replaced, because the adapter holds a
        // reference to this same list.
        App.accountData.clear();
        App.accountData.addAll(data);
        // Two or more accounts open the picker; exactly one logs in with its customerCode; none
        // logs in with an empty code. The adapter already exists after showMuchAccountDialog, so
        // the refresh runs.
        if (data.size() > 1) {
            showMuchAccountDialog();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            String customerCode = "";
            if (data.size() == 1) {
                customerCode = data.get(0).getCustomerCode();
            }
            presenter.login(editHelper.getText(R.id.login_name), editHelper.getText(R.id.login_password), customerCode);
        }
    }


    /**
     * 微信注册对象
     */
    String wechatMobile, wechatUnionId, wechatOneId;

    @Override
    public void weChatAccountInfo(List<AccountModel> data, String mobile, String unionId, String oneId) {
        App.accountData.clear();
        App.accountData.addAll(data);

        // These values are stored because the picker's click handler needs them later to call
        // loginV2 when an account is chosen.
        wechatMobile = mobile;
        wechatUnionId = unionId;
        wechatOneId = oneId;

        if (data.size() > 1) {
            showMuchAccountDialog();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            String customerCode = "";
            if (data.size() == 1) {
                customerCode = data.get(0).getCustomerCode();
            }
            // The single-account or empty case calls loginV2 directly with the values passed in,
            // without waiting for a user choice.
            presenter.loginV2(mobile, customerCode, unionId, oneId);
        }
    }

    public void doLoginByChatWith() {
        // The receiver dismisses this dialog when the WECHAT_LOGIN reply arrives, whether or not
        // the reply parses.
        showDialog();
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login_lsh";
        api.sendReq(req);
    }

    public boolean isClickLogin = false;
    /**
     * A Handler built without a Looper binds to the creating thread's Looper, which here is the
     * main thread, so isClickLogin is cleared on the same thread that the click listeners run on.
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

    class MyBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case "WECHAT_LOGIN":
                    String respWechat = intent.getStringExtra("RespWechat");
                    // Gson returns null for a null or empty JSON string; in that case no login
                    // starts and only the dialog is dismissed.
                    RespBindWeChat resp = new Gson().fromJson(respWechat, RespBindWeChat.class);
                    if (resp != null) {
                        weChatAccountInfo(resp.getData().getDcnList(), resp.getData().getMobile(), resp.getData().getUnionId(), resp.getData().getOneId());
                    }
                    dismissDialog();
                    break;
                case "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP":
                    // When the WeChat app sends its refresh action, this app's ID is registered
                    // with the SDK again.
                    api.registerApp(WECHAT_APP_ID);
                    break;
            }
        }
    }

}
