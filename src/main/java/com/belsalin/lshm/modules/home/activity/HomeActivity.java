/*
 * Runs the main screen: a five-tab bottom bar kept in step with a ViewPager over a fixed fragment
 * list (home, messages, cart and order web pages, account), with tab index equal to page index.
 * Tabs 1 to 3 are refused until the user is logged in. A main-looper handler holding only a weak
 * reference runs delayed work after initView and after each resume. A receiver registered in
 * onCreate and removed in onDestroy reacts to two app actions, and network calls check session
 * expiry, refresh user info and store a loading-page URL.
 */
package com.belsalin.lshm.modules.home.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.manager.ActivityManager;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.fragment.MeCatUiFragment;
import com.belsalin.lshm.modules.catweb.CatParameter;
import com.belsalin.lshm.modules.catweb.CatWebFragment;
import com.belsalin.lshm.modules.catweb.ShareUtils;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.home.adapter.HomeAdapter;
import com.belsalin.lshm.modules.home.fragment.HomeCatUiFragment;
import com.belsalin.lshm.modules.home.model.CheckUserInfo;
import com.belsalin.lshm.modules.messagecenter.fragment.MessageFragment;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.SharedPreferencesUtils;
import com.belsalin.lshm.utils.ui.ToastUtils;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends BaseActivity implements AHBottomNavigation.OnTabSelectedListener,
        ViewPager.OnPageChangeListener {

    /**
     * Broadcast action that makes the receiver re-run checkUserInfo.
     */
    public static final String ACTION_CHECK_USER_INFO = "com.belsalin.lshm.checkUserInfo";//检查登陆信息

    /**
     * Broadcast action that makes the receiver call preloadWeb and refresh the home fragment.
     */
    public static final String ACTION_UPDATE_USER_INFO = "com.belsalin.lshm.UpdateUserInfo";//更新用户信息

    //底部Tab
    public AHBottomNavigation mBottomNavigation;

    ViewPager mHomeViewPager;

    private HomeAdapter mHomeAdapter;

    /**
     * The list index is the tab index: onPageSelected assumes the cart page is at 2 and the orders
     * page is at 3, and initNavigation adds bar items in the same order.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    private HomeCatUiFragment homeFragment;//首页

    private CatWebFragment catShoppingCartFragment;//购物车

    private CatWebFragment catOrderFragment;//订单

    private MessageFragment messageFragment;//消息

    private MeCatUiFragment meCatUiFragment;//个人中心
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 makes the first press
     * always show the toast, because the elapsed time is then far above 2000 ms.
     */
    private long exitTime = 0;

    private IntentFilter mIntentFilter;

    private LocalReceiver mLocalReceiver;

    /**
     * Stays false through the first onResume, so fragment refreshes run only on later resumes.
     */
    private boolean isInit = false;

    private MyHandler handler = new MyHandler(Looper.getMainLooper(), this);

    public static void startUI(Activity act){
        Intent intent = new Intent(act, HomeActivity.class);
        act.startActivity(intent);
    }

    /**
     * MyHandler务必要设置成静态内部类，否则内存泄漏
     */
    private static class MyHandler extends Handler {
        /**
         * Only a weak reference is held, so queued delayed messages do not keep a destroyed
         * activity alive. A message that arrives after the activity is collected is dropped.
         */
        private final WeakReference<HomeActivity> mWeakReference;
        public MyHandler(Looper mainLooper, HomeActivity homeActivity) {
            super(mainLooper);
            //弱引用 持有activity对象
            mWeakReference = new WeakReference<>(homeActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            HomeActivity activity = mWeakReference.get();
            if (activity == null){
                return;
            }
            // Message codes: 0 refreshes notifications and user info, but only once the home
            // fragment exists. 1 refreshes user info only. 2 checks the clipboard.
            switch (msg.what){
                case 0:
                    if (activity.homeFragment != null){
                        activity.homeFragment.getNotification();
                        activity.getUserInfo();
                    }
                    break;
                case 1:
                    activity.getUserInfo();
                    break;
                case 2:
                    activity.getClipData();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(ACTION_CHECK_USER_INFO);
        mIntentFilter.addAction(ACTION_UPDATE_USER_INFO);
        mLocalReceiver = new LocalReceiver();
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering these two actions to the
        // receiver.
        ContextCompat.registerReceiver(this, mLocalReceiver, mIntentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        checkUserInfo();
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // The callback is enabled from the start, so every back press goes to the
        // press-twice-to-exit logic.
        onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                isExitApplication();
            }
        });
        // onResume also calls getAdURL, so on first launch the URL is requested twice.
        getAdURL();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_home;
    }

    @Override
    public void fillData() {
        homeFragment = new HomeCatUiFragment();//首页
        // The explicit indices 0 to 4 are added in ascending order, so each fragment ends up at
        // the position its tab uses.
        mFragments.add(0, homeFragment);
        messageFragment = new MessageFragment();//消息
        mFragments.add(1, messageFragment);
        // This is the same cart path that onPageSelected rebuilds and reloads on each visit.
        String path = "ShoppingCartDisplayView?catalogId=15002&langId=-7&storeId=60052&from=menu";
        String url = CatParameter.gotoCATWeb(path);
        catShoppingCartFragment = CatWebFragment.newInstance("购物车", url);//购物车
        mFragments.add(2, catShoppingCartFragment);
        String orderUrl = CatParameter.gotoCATWeb("TrackOrderStatus?catalogId=15002&orderStatusStyle=strong&storeId=60052&langId=-7&from=menu");
        catOrderFragment = CatWebFragment.newInstance("订单", orderUrl);//订单

        mFragments.add(3, catOrderFragment);
        meCatUiFragment = MeCatUiFragment.newInstance(true, true);//个人中心
        mFragments.add(4, meCatUiFragment);
    }

    @Override
    public void initView() {
        mBottomNavigation = findViewById(R.id.bottom_navigation_bar);
        mHomeViewPager = findViewById(R.id.vp_home);
        initNavigation();
        initViewPager();
        // Sends message 0 after 2 seconds: home notifications plus a user-info refresh.
        handler.sendEmptyMessageDelayed(0,2*1000);
    }


    private void initViewPager() {
        // The adapter takes mFragments, so fillData must have filled the list before this runs.
        mHomeAdapter = new HomeAdapter(getSupportFragmentManager(), mFragments);
        mHomeViewPager.setAdapter(mHomeAdapter);
        mHomeViewPager.addOnPageChangeListener(this);
    }

    /**
     * 初始化底部导航栏
     */
    private void initNavigation() {
        mBottomNavigation.setAccentColor(ContextCompat.getColor(HomeActivity.this, R.color.main_color));
        mBottomNavigation.addItem(new AHBottomNavigationItem(getResources().getString(R.string.home), getStateSelectDrawable(R.mipmap.cat_nav_home, R.mipmap.cat_nav_home)));
        mBottomNavigation.addItem(new AHBottomNavigationItem(getResources().getString(R.string.message), getStateSelectDrawable(R.mipmap.cat_nav_msg, R.mipmap.cat_nav_msg)));
        mBottomNavigation.addItem(new AHBottomNavigationItem(getResources().getString(R.string.shopping_cart), getStateSelectDrawable(R.mipmap.cat_nav_shopping_cart, R.mipmap.cat_nav_shopping_cart)));
        mBottomNavigation.addItem(new AHBottomNavigationItem(getResources().getString(R.string.order), getStateSelectDrawable(R.mipmap.cat_nav_order, R.mipmap.cat_nav_order)));
        mBottomNavigation.addItem(new AHBottomNavigationItem(getResources().getString(R.string.about_me), getStateSelectDrawable(R.mipmap.cat_nav_account, R.mipmap.cat_nav_account)));
        mBottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.white));
        // In AHBottomNavigation the false argument skips the selection callback. Tab 0 is marked
        // without running onTabSelected.
        mBottomNavigation.setCurrentItem(0, false);
        mBottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        // Taps go to onTabSelected. That method moves the pager, and onPageSelected then updates
        // the bar with callbacks off, so the two never call each other in a loop.
        mBottomNavigation.setOnTabSelectedListener(this);
        mBottomNavigation.setBehaviorTranslationEnabled(false);
        mBottomNavigation.setBackgroundColor(ContextCompat.getColor(HomeActivity.this, R.color.main_color));
    }

    /**
     * 获取选择和不选择的drawable
     */
    public StateListDrawable getStateSelectDrawable(int selectId, int defaultId) {
        // An id of -1 gives no drawable for that state. Every caller here passes the same id
        // twice, so the icon is the same selected or not.
        Drawable normal = defaultId == -1 ? null : ContextCompat.getDrawable(HomeActivity.this, defaultId);
        Drawable select = selectId == -1 ? null : ContextCompat.getDrawable(HomeActivity.this, selectId);
        StateListDrawable bg = new StateListDrawable();
        bg.setEnterFadeDuration(200);
        bg.setExitFadeDuration(200);
        // StateListDrawable uses the first state set that matches. The empty set matches every
        // state, so the selected entry must be added before it.
        bg.addState(new int[]{android.R.attr.state_selected}, select);
        bg.addState(new int[]{}, normal);
        return bg;
    }

    //底部Tab选中
    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // The session is checked again on every tab tap, before the login gate.
        checkUserInfo();
        // Tabs 1 to 3 (messages, cart, orders) need a login. If the check fails, the method
        // returns before the pager or bar is moved, so the current tab stays on screen.
        if (position == 1 || position == 2 || position == 3) {
            if (!isLogin(true)) {
                return false;
            }
        }
        if (homeFragment != null) {
            homeFragment.getNotification();
        }
        // Selection is applied explicitly here, with callbacks and animation off. The method then
        // returns false in both paths.
        mBottomNavigation.setCurrentItem(position, false);
        mHomeViewPager.setCurrentItem(position, false);
        return false;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mBottomNavigation.setCurrentItem(position, false);
        // When App.isCatUI is set, the cart and orders web pages are reloaded with a freshly built
        // URL on every visit, and each visit is recorded with clickTrack.
        if (position == 2 && App.isCatUI) {//购物车页面
            if (catShoppingCartFragment != null){
                String path = "ShoppingCartDisplayView?catalogId=15002&langId=-7&storeId=60052&from=menu";
                String url = CatParameter.gotoCATWeb(path);
                catShoppingCartFragment.reload(url);
                clickTrack(1, 118);
            }
        }
        if (position == 3 && App.isCatUI) {//订单
            if (catOrderFragment != null){
                String orderUrl = CatParameter.gotoCATWeb("TrackOrderStatus?catalogId=15002&orderStatusStyle=strong&storeId=60052&langId=-7&from=menu");
                catOrderFragment.reload(orderUrl);
                clickTrack(1, 119);
            }
        }

        if (homeFragment != null) {
            homeFragment.getNotification();
        }

        // The tab names line up with positions 0 to 4. Integer.parseInt(position + "") gives back
        // position unchanged, so a position outside that range would throw.
        String[] tabNameArray = {"首页", "消息", "购物车", "订单", "账户"};
        String tabName = tabNameArray[Integer.parseInt(position + "")];
        NzEvent event = new NzEvent("APP_tabTap");
        event.setPropValue("TabName", tabName);
        NzAnalyticsSDK.getInstance().trackEvent(event);
    }


    /**
     * 设置底部导航栏红点
     */
    public void setCornerMarkCount(int count, int pos) {
        // Badge text: 150 becomes "99+", 7 becomes "7", and 0 or a negative count sets an empty
        // string, which clears the badge.
        if (count > 0) {
            String countStr;
            if (count > 99) {
                countStr = "99+";
            } else {
                countStr = count + "";
            }
            mBottomNavigation.setNotification(countStr, pos);
        } else {
            mBottomNavigation.setNotification("", pos);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    public void isExitApplication() {
        // Exits only when two presses fall within 2000 ms. A press at 10000 shows the toast; a
        // press at 11500 (gap 1500) exits; a press at 13000 instead (gap 3000) shows the toast
        // again and resets the time.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // finishAffinity closes this task's activities, and ActivityManager is then told to
            // close every activity it tracks.
            finishAffinity();
            ActivityManager.getInstance().exitAllActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to both web fragments, whatever the request code. Both are
        // created in fillData.
        catShoppingCartFragment.onActivityResult(requestCode, resultCode, data);
        catOrderFragment.onActivityResult(requestCode, resultCode, data);
    }

    public void setPoint(boolean isShowOrder, boolean isShowCoupon) {
        meCatUiFragment.setPoint(isShowOrder, isShowCoupon);
    }

    /**
     * 设置消息红点数据
     */
    public void setNotifyPoint(boolean isShowOrder, int num, boolean isShowCoupon) {
        // Badge layout: tab 2 shows num as a count, tab 3 shows a dot (a single space) when
        // isShowOrder is set, and tab 4 shows a dot when either flag is set. An empty string
        // clears a badge.
        setPoint(isShowOrder, isShowCoupon);
        if (num > 0) {
            setCornerMarkCount(num, 2);
        } else {
            mBottomNavigation.setNotification("", 2);
        }
        if (isShowOrder) {
            mBottomNavigation.setNotification(" ", 3);
        } else {
            mBottomNavigation.setNotification("", 3);
        }


        if (isShowCoupon || isShowOrder) {
            mBottomNavigation.setNotification(" ", 4);
        } else {
            mBottomNavigation.setNotification("", 4);
        }
    }

    /**
     * 识别剪贴板
     */
    private void getClipData() {
        // code stays "" when there is no user, model or mobile number. Otherwise it is derived
        // from the user's own mobile number.
        String code = "";
        if (UserManager.get() != null && UserManager.get().getUserModel() != null && UserManager.get().getUserModel().getMobile() != null) {
            String selfPhon = UserManager.get().getUserModel().getMobile();
            code = ShareUtils.getSevenCode(selfPhon);
        }
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = cm.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            CharSequence text = clipData.getItemAt(0).getText();
            //获取 text 通过 text 操作剪贴板
            if (text == null) {
                return;
            }
            String data = text.toString();
            if (data != null && !TextUtils.isEmpty(data)) {
                // Only text containing both "poster?pd=" and "tp=" is handled. The text is cut to
                // start at "poster?pd=", a fixed phrase is removed, and pd is whatever follows the
                // first "T=". For "see poster?pd=ab&tp=1&T=XYZ", pd is "XYZ".
                if (data.contains("poster?pd=") && data.contains("tp=")) {
                    String clipData1 = data.substring(data.indexOf("poster?pd="));
                    String clipData2 = clipData1.replace("我分享的零件清单", "").trim();
                    String pd = clipData2.substring(clipData2.indexOf("T=") + 2);
                    // If pd equals the code derived from the user's own number, the link is left
                    // alone. Otherwise, when App.isCatUI is set, it opens in WebLoadingActivity.
                    if (!pd.equals(code)) {
                        if (App.isCatUI) {
                            String url = CatParameter.gotoCATWeb(clipData2);
                            WebLoadingActivity.startUI(HomeActivity.this,"示例商城",url);
                            // API levels above O_MR1 have clearPrimaryClip. Older ones overwrite
                            // the clip with empty plain text. Either way, the same link is not
                            // opened again by the clipboard check that runs after each resume.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                                //清空粘贴板中的数据
                                cm.clearPrimaryClip();
                            } else {
                                ClipData clip = ClipData.newPlainText("", "");
                                cm.setPrimaryClip(clip);
                            }
                        }
                    }
                }
            }
        }
    }

    //刷新用户信息
    private void getUserInfo(){
        // Runs only when isLogin(false) reports a logged-in user.
        if (isLogin(false)) {
            HttpCallBack.Builder builder = new HttpCallBack.Builder(HomeActivity.this).setShowLoading(true);
            HttpCallBack<HttpResult<String>> httpCallBack = new HttpCallBack<HttpResult<String>>(builder) {
                @Override
                public void onSuccess(HttpResult<String> result) {
                    super.onSuccess(result);
                    if (result.isSucceed()) {
                        try {
                            // The JSON body is expected to hold a "data" object. Its "mobile"
                            // value is stored in App.mobile, and preloadWeb runs when "preLoad" is
                            // true.
                            JSONObject data = new JSONObject(result.content);
                            JSONObject jsonData = data.optJSONObject("data");
                            boolean isProBuyer = jsonData.optBoolean("isProBuyer");
                            boolean isPreLoad = jsonData.optBoolean("preLoad");
                            App.mobile = jsonData.optString("mobile");
                            if (isPreLoad) {
                                //预加载
                                preloadWeb();
                            }
                        } catch (JSONException e) {
                            // A malformed body is rethrown unchecked. getAdURL only prints the
                            // stack trace.
                            throw new RuntimeException(e);
                        }
                    }
                }
            };
            HttpRequestParam param = new HttpRequestParam();
            // The request carries the user's phone and password as encrypted JSON from
            // UserManager.
            param.addParam("userInfo", UserManager.get().getEncryptJsonPhoneAndPassword());
            HttpRequest.executeGet(httpCallBack, "/api/User/RefreshUserInfo", param);
        }
    }

    public void preloadWeb() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume schedules the clipboard check (message 2) one second later.
        handler.sendEmptyMessageDelayed(2,1*1000);
        getAdURL();
        // On the first resume isInit is still false, so the home refresh, the message fetch and
        // the notification update are skipped.
        if (isInit && homeFragment != null) {
            homeFragment.onRefresh();
        }
        if (isInit && messageFragment != null) {
            // The message fetch runs only for a logged-in user. Any exception it throws is caught
            // and ignored.
            try {
                if (isLogin(false)) {
                    messageFragment.getMessageInfo();
                }
            } catch (Exception e) {

            }
        }
        if (isInit && homeFragment != null) {//首页更新红点
            homeFragment.getNotification();
        }

        isInit = true;
    }


    //本地广播接收类
    private class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_CHECK_USER_INFO.equals(action)) {
                checkUserInfo();//检查登陆信息
            } else if (ACTION_UPDATE_USER_INFO.equals(action)) {
                preloadWeb();//预加载服务
                // Uses homeFragment directly, which is only set once fillData has run.
                homeFragment.onRefresh();//刷新首页
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removing every pending message stops delayed messages 0 and 2 from running after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        if (mLocalReceiver != null) {
            // Matches the registration in onCreate. Setting the field to null means the receiver
            // is unregistered only once.
            unregisterReceiver(mLocalReceiver);
            mLocalReceiver = null;
        }
    }

    //检查登陆信息
    public void checkUserInfo() {
        // No loading indicator is shown, unlike getUserInfo, so the check stays silent on tab
        // taps.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("CheckUserInfoExpire");
        param.addParam("UserParam", UserManager.get().getUserInfo());
        HttpCallBack<CheckUserInfo> httpCallBack = new HttpCallBack<CheckUserInfo>(builder) {
            @Override
            public void onSuccess(CheckUserInfo result) {
                super.onSuccess(result);
                // A forced logout needs both Result == 1 and Expire == 1. The user is then signed
                // out, and the server's Msg is shown if present. If Msg is empty, a fixed re-login
                // message is shown.
                if (result.Result == 1 && result.getList().Expire == 1) {//需要重新登录
                    UserManager userManager = UserManager.get();
                    userManager.exit(HomeActivity.this);
                    if (TextUtils.isEmpty(result.Msg)) {
                        ToastUtils.showShort(HomeActivity.this, "您的个人信息有更新，请重新登录");
                    } else {
                        ToastUtils.showShort(HomeActivity.this, result.Msg);
                    }
                }
            }
        };
        // Sent as a POST carrying the action name CheckUserInfoExpire and the user parameter.
        HttpRequest.executePost(httpCallBack, param);
    }


    public void getAdURL(){
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this);
        HttpCallBack<HttpResult> httpCallBack = new HttpCallBack<HttpResult>(builder) {
            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        // The "Msg" field is saved under the key CAT_AD_URL. optString returns ""
                        // when the field is missing, so the stored value is then replaced with an
                        // empty string.
                        String Msg = jsonObject.optString("Msg");
                        SharedPreferencesUtils.getInstance(HomeActivity.this).setStringDefaultContent("CAT_AD_URL",Msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userinfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        String path = "/api/app/v1/loading-page-url";
        HttpRequest.executeGet(httpCallBack, path, param);
    }

}
