/*
 * Runs the account ("me") page. It shows the user's header and portrait, order and coupon
 * shortcuts with dot indicators, a settings drop-down menu and a list of AboutMeEnum entries. It
 * is the view side of AboutMePresenter: it calls presenter methods such as getAccountInfo,
 * getCSRInfo, getIsDBSOwner, setPortrait and login, and implements the IAboutMeView callbacks that
 * return their data. A portrait change goes from the storage-permission check to the system
 * picker, then to a copy in the cache directory, then to presenter.setPortrait; a scan goes from
 * the camera-permission check to CaptureActivity and opens the result in WebActivity. State is
 * shared through the AboutMeEnum constants, whose titles are changed in place, and through the
 * static App.accountData list. The broadcast receiver registered in initView is unregistered in
 * onDestroy.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.WebActivity;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.manager.DatabaseManager;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.activity.AddressActivity;
import com.belsalin.lshm.modules.aboutme.activity.CouponActivity;
import com.belsalin.lshm.modules.aboutme.activity.InvoiceActivity;
import com.belsalin.lshm.modules.aboutme.activity.MeIntegralActivity;
import com.belsalin.lshm.modules.aboutme.activity.MeOrderActivity;
import com.belsalin.lshm.modules.aboutme.adapter.MeAdapter;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.presenter.AboutMePresenter;
import com.belsalin.lshm.modules.authorization.activity.MyAuthorizationActivity;
import com.belsalin.lshm.modules.bill.activity.MyBillActivity;
import com.belsalin.lshm.modules.catweb.CatParameter;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.invoice.activity.MyInvoiceActivity;
import com.belsalin.lshm.modules.login.adapter.AccountAdapter;
import com.belsalin.lshm.modules.login.model.AccountModel;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.activity.AgreementActivity;
import com.belsalin.lshm.modules.other.enumeration.AboutMeEnum;
import com.belsalin.lshm.modules.other.enumeration.AgreementEnum;
import com.belsalin.lshm.modules.privacy.PrivacySettingActivity;
import com.belsalin.lshm.modules.upkeep.activity.UpkeepDeviceActivity;
import com.belsalin.lshm.utils.CleanDataUtils;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.statusbar.StatusBarUtil;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.GlideEngine;
import com.belsalin.lshm.widget.dialog.DialogProgress;
import com.belsalin.lshm.widget.dialog.PopupDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzIdentity;
import io.braderix.analytics.sdk.model.NzProfile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own list clicks (OnItemClickListener) and the settings menu clicks
 * (PopupDialog.OnMenuItemClickListener), so `this` is passed as the listener to both.
 */
public class MeCatUiFragment extends BaseMvpFragment<IAboutParentMe.IAboutMeView, AboutMePresenter> implements IAboutParentMe.IAboutMeView, OnItemClickListener, PopupDialog.OnMenuItemClickListener {
    /**
     * Adapter of the account-switch dialog; it stays null until showMuchAccountDialog first runs,
     * which is why getAccountInfo checks it before notifying.
     */
    AccountAdapter adapter;
    RecyclerView recyclerView;
    RelativeLayout btnOrder;
    RelativeLayout btnCoupon;
    /**
     * Account-switch dialog, replaced on every showMuchAccountDialog call and dismissed by
     * loginSuccess.
     */
    Dialog dialog;

    ImageView mIvSetting;
    ImageView mIvScan;
    View mHead;
    LinearLayout mLlUserInfo;
    TextView mTvUserName, mTvPhone,mTvCustomerCode,mTvNotLogin,mTvNotLoginContent;
    RecyclerView mRecyclerView;
    /**
     * Entries shown by meAdapter; meAdapter holds this same list, so every add or remove here
     * shows after notifyDataSetChanged. The entries are enum constants, so a title set through
     * setTitle changes that constant everywhere in the process, not just in this list.
     */
    private final List<AboutMeEnum> mList = new ArrayList<>();
    private final ArrayList<String> picturePath = new ArrayList<>();
    CircleImageView mPortrait;
    /**
     * Bundle keys written by newInstance and read back in both onCreate and initView.
     */
    private static final String ARG_SHOW_ORDER_POINT = "show_order_point";
    private static final String ARG_SHOW_COUPON_POINT = "show_coupon_point";
    ImageView tagPointOrder;
    ImageView tagPointCoupon;

    private DialogProgress dialogProgress;
    /**
     * Request codes that onRequestPermissionsResult uses to tell the camera request apart from the
     * storage request.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 1002;

    /**
     * Customer-service phone number; only getCSRInfo sets it, and the MY_CSR_CALL entry dials only
     * when it is non-empty.
     */
    private String csrPhone;
    private MeAdapter meAdapter;
    /**
     * True while myBroadcast is registered; it keeps initView from registering twice and tells
     * onDestroy whether there is anything to unregister.
     */
    private boolean mReceiverTag = false;
    private final MyBroadcast myBroadcast = new MyBroadcast();
    private final IntentFilter intentFilter = new IntentFilter();

    /**
     * Both launchers are registered in field initializers, which run during construction, so
     * registration happens before the fragment is created, as the Activity Result API requires. A
     * cancelled scan or a result without data is ignored silently.
     */
    private final ActivityResultLauncher<Intent> scanResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    handleScanResult(result.getData());
                }
            });
    /**
     * Gets the picker result; a RESULT_OK result must carry the picked image as its data URI. A
     * result with no URI gets a toast, and a cancelled pick does nothing.
     */
    private final ActivityResultLauncher<Intent> albumResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    Uri selectedImageUri = data.getData();
                    if (selectedImageUri != null) {
                        handlePortraitUri(selectedImageUri);
                    } else {
                        ToastUtils.showToast(getContext(), "未选择有效图片");
                    }
                }
            });
    /**
     * Copies the picked content into a local file so the presenter receives a plain file path
     * instead of a content URI. A SecurityException gets its own permission message; any other
     * failure, including an IOException from the copy, falls to the generic catch.
     */
    private void handlePortraitUri(Uri uri) {
        try {
            Log.d("MeCatUi", "开始处理头像URI: " + uri.toString());

            // 无论权限状态如何，总是尝试创建临时文件
            File tempFile = createTempFileFromUri(uri);
            // A null or zero-length file means the stream could not be opened or the source was
            // empty, so nothing is uploaded.
            if (tempFile != null && tempFile.exists() && tempFile.length() > 0) {
                Log.d("MeCatUi", "临时文件创建成功: " + tempFile.getAbsolutePath() + ", 大小: " + tempFile.length());
                presenter.setPortrait(tempFile.getAbsolutePath());
            } else {
                Log.e("MeCatUi", "临时文件创建失败或为空");
                ToastUtils.showToast(getContext(), "文件转换失败");
            }
        } catch (SecurityException e) {
            Log.e("MeCatUi", "没有访问图片的权限: " + e.getMessage(), e);
            ToastUtils.showToast(getContext(), "没有访问图片的权限，请检查应用权限");
        } catch (Exception e) {
            Log.e("MeCatUi", "处理图片失败: " + e.getMessage(), e);
            ToastUtils.showToast(getContext(), "无法访问图片，请检查权限");
        }
    }

    /**
     * Returns null when the resolver gives no stream or the copy is empty, and otherwise a new
     * file under cacheDir/portrait_temp. createTempFile makes each name unique (the form is "img"
     * + digits + ".jpg"), so repeated picks never overwrite each other.
     */
    private File createTempFileFromUri(Uri uri) throws IOException {
        ContentResolver contentResolver = requireContext().getContentResolver();
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            inputStream = contentResolver.openInputStream(uri);
            if (inputStream == null) {
                Log.e("MeCatUi", "无法打开输入流，URI: " + uri.toString());
                return null;
            }

            // 创建临时目录
            File tempDir = new File(requireContext().getCacheDir(), "portrait_temp");
            // The return value of mkdirs is not checked; if the directory still cannot be used,
            // createTempFile throws IOException to the caller.
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }

            // 创建临时文件
            File tempFile = File.createTempFile("img", ".jpg", tempDir);
            outputStream = new FileOutputStream(tempFile);

            // 复制数据
            byte[] buffer = new byte[4096];
            // The loop writes only the bytesRead bytes from each read and stops when read returns
            // -1. For example, 10000 source bytes are written as 4096, 4096 and then 1808.
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }

            // 文件为空时返回 null
            if (tempFile.exists() && tempFile.length() > 0) {
                // FileOutputStream writes straight to the file, so length() already shows the
                // copied bytes even though the stream is closed later in finally.
                return tempFile;
            } else {
                return null;
            }

        } finally {
            // Both streams are closed here whether the copy returned normally or threw.
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }
    /**
     * Gives the base class its presenter; each call creates a new AboutMePresenter.
     */
    @Override
    public AboutMePresenter initPressenter() {
        return new AboutMePresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_me_cat;
    }

    /**
     * Stores the two dot flags as fragment arguments so they are still there if the system
     * re-creates the fragment.
     */
    public static MeCatUiFragment newInstance(boolean showOrderPoint,boolean showCouponPoint) {
        MeCatUiFragment fragment = new MeCatUiFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_ORDER_POINT, showOrderPoint);
        args.putBoolean(ARG_SHOW_COUPON_POINT, showCouponPoint);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The first flag controls the order dot and the second the coupon dot; a false flag uses GONE,
     * so the dot takes no space. Calls made before initView has bound the views do nothing, which
     * is why initView applies the arguments a second time.
     */
    public void setPoint(boolean showPoint1,boolean showPoint2) {
        if (tagPointOrder != null) {
            tagPointOrder.setVisibility(showPoint1 ? View.VISIBLE : View.GONE);
        }
        if (tagPointCoupon != null) {
            tagPointCoupon.setVisibility(showPoint2 ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Missing keys default to false, so with no arguments both dots stay in their layout state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            boolean showPoint1 = args.getBoolean(ARG_SHOW_ORDER_POINT,false);
            boolean showPoint2 = args.getBoolean(ARG_SHOW_COUPON_POINT,false);
            setPoint(showPoint1,showPoint2);
        }
    }

    /**
     * Binds the views and their listeners, registers the receiver, builds the menu list and
     * adapter, and requests account info when a user model exists. The order/coupon listeners
     * check login first and then pick the web or native screen from App.isCatUI.
     */
    @Override
    public void initView() {
        mHead = rootView.findViewById(R.id.head);
        mIvScan = rootView.findViewById(R.id.iv_scan);
        mIvScan.setOnClickListener(v -> {
            // The scan starts only when isLogin(true) returns true, and the camera permission
            // check comes after that.
            if (isLogin(true)) {
                checkCameraPermissionAndScan();
            }
        });
        mIvSetting = rootView.findViewById(R.id.iv_setting);
        mIvSetting.setOnClickListener(v -> {

            // Asks the presenter for the account list before opening the menu, because the
            // switch-account entry reads App.accountData and getAccountInfo refills it.
            if (UserManager.get().getUserModel() != null)
                presenter.getAccountInfo(UserManager.get().getUserModel().getMobile());

            showPopup(v);
        });
        mPortrait = rootView.findViewById(R.id.portrait);
        mPortrait.setOnClickListener(v -> {
            if (isLogin(true)) {
                PhotoAlbum();
            }
        });

        mTvNotLogin = rootView.findViewById(R.id.tv_not_login);
        // The "not logged in" text goes through the same login check and then the same album flow
        // as tapping the portrait.
        mTvNotLogin.setOnClickListener(v -> {
            if (isLogin(true)){
                PhotoAlbum();
            }
        });
        mTvNotLoginContent = rootView.findViewById(R.id.tv_not_login_content);
        mLlUserInfo = rootView.findViewById(R.id.ll_user_info);
        mTvUserName = rootView.findViewById(R.id.tv_user_name);
        mTvCustomerCode = rootView.findViewById(R.id.tv_customer_code);
        mTvPhone = rootView.findViewById(R.id.tv_phone);
        mRecyclerView = rootView.findViewById(R.id.recycler_me);
        btnOrder = rootView.findViewById(R.id.btn_order);
        btnCoupon = rootView.findViewById(R.id.btn_coupon);
        tagPointOrder = rootView.findViewById(R.id.tag_point_order);
        tagPointCoupon = rootView.findViewById(R.id.tag_point_coupon);
        Bundle pointArgs = getArguments();
        if (pointArgs != null) {
            setPoint(pointArgs.getBoolean(ARG_SHOW_ORDER_POINT, false), pointArgs.getBoolean(ARG_SHOW_COUPON_POINT, false));
        }
        // Sizes the head spacer to the status bar height, which keeps the rest of the header below
        // the status bar.
        if (mHead != null) {
            ViewGroup.LayoutParams layoutParams = mHead.getLayoutParams();
            layoutParams.height = StatusBarUtil.getStatusBarHeight(activity);
            mHead.setLayoutParams(layoutParams);
        }
        // The filter gets its action only here, so the guard also keeps "EDIT_USER_DATA" from
        // being added twice. RECEIVER_NOT_EXPORTED limits the senders to this app.
        if (!mReceiverTag) {
            mReceiverTag = true;
            intentFilter.addAction("EDIT_USER_DATA");
            ContextCompat.registerReceiver(requireContext(), myBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        }
        // The list must be filled before the adapter is built, because the adapter keeps the mList
        // reference.
        initMeList();
        meAdapter = new MeAdapter(R.layout.item_me, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(meAdapter);
        meAdapter.setOnItemClickListener(this);
        if (UserManager.get().getUserModel() != null)
            presenter.getAccountInfo(UserManager.get().getUserModel().getMobile());
        btnOrder.setOnClickListener(v -> {
            if (!isLogin(true)) return;
            // In the isCatUI mode the order page is a web page: CatParameter.gotoCATWeb builds the
            // URL from the path-and-query string, and clickTrack records the tap with the two
            // numbers given. Otherwise the native order list opens, with 0 passed as its argument.
            if (App.isCatUI) {
                // Chameleon 订单页面
                String params = "TrackOrderStatus?catalogId=15002&orderStatusStyle=strong&storeId=60052&langId=-7";
                String url = CatParameter.gotoCATWeb(params);
                WebLoadingActivity.startUI(getActivity(), "商城订单", url);
                // 商城订单 埋点
                clickTrack(1, 119);
            }else {
                MeOrderActivity.startUI(activity, 0);
            }
        });

        btnCoupon.setOnClickListener(v -> {
            if (!isLogin(true)) return;
            // Same split as the order button: in isCatUI mode the coupon wallet opens as a web
            // page and the tap is tracked; otherwise CouponActivity opens with 0 passed as its
            // argument.
            if (App.isCatUI) {
                // 优惠券页面
                String params = "CouponWallet?catalogId=15002&langId=-7&storeId=60052";
                String url = CatParameter.gotoCATWeb(params);
                WebLoadingActivity.startUI(getActivity(), "优惠券", url);
                // 优惠券 埋点
                clickTrack(1, 120);
            }else {
                CouponActivity.startUI(getActivity(), 0);
            }
        });
    }

    private void initMeList(){
        // 初始化我的个人页列表
        mList.clear();

        // mList is cleared first so that a second initView does not double the entries. The order
        // is CSR call, device, invoice, the history order entry only in isCatUI mode,
        // authorization, then clear cache.
        mList.add(AboutMeEnum.MY_CSR_CALL);
        mList.add(AboutMeEnum.MY_DEVICE);
        mList.add(AboutMeEnum.MY_INVOICE);
        if (App.isCatUI){
            mList.add(AboutMeEnum.MY_HISTORY_ORDER);
            // This sets the title on the shared enum constant, so the "OEM订单" label stays for the
            // rest of the process; nothing in this fragment sets it back.
            if (App.isShowOEM){
                AboutMeEnum.MY_HISTORY_ORDER.setTitle("OEM订单");
            }
        }
        mList.add(AboutMeEnum.AUTHORIZATION);
        mList.add(AboutMeEnum.MY_CLEAR);
    }

    /**
     * Runs on every return to the page. Logged-in users see the settings icon, and the CSR and
     * owner status are requested again. User data and the cache-size title are refreshed in both
     * cases.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLogin(false)) {
            mTvNotLogin.setVisibility(View.GONE);
            mIvSetting.setVisibility(View.VISIBLE);
            presenter.getCSRInfo();
            presenter.getIsDBSOwner();
        } else {
            mTvNotLogin.setVisibility(View.VISIBLE);
            mIvSetting.setVisibility(View.GONE);
        }
        setUserData();
        refreshCacheSize();
    }
    /**
     * Dispatches on the enum constant, not the position, so the list order and the later add or
     * remove of AUTHORIZATION do not affect which screen opens. A position outside mList, for
     * example a click that arrives after the list has shrunk, only refreshes the adapter.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (position < 0 || position >= mList.size() ) {
            meAdapter.notifyDataSetChanged();
            return;
        }
        AboutMeEnum meEum = mList.get(position);
        if (meEum == AboutMeEnum.MY_COUPON) {
            if (isLogin(true))
                CouponActivity.startUI(activity, 0);
        } else if (meEum == AboutMeEnum.MY_CONTRACT) {
            if (isLogin(true))
                ToastUtils.showToast(getContext(), "合约查看");
        } else if (meEum == AboutMeEnum.MY_INVOICE) {
            if (isLogin(true))
                MyInvoiceActivity.startUI(activity);
        } else if (meEum == AboutMeEnum.MY_DEVICE) {
            if (isLogin(true))
                UpkeepDeviceActivity.startUI(activity,"fromMeFragment");
        } else if (meEum == AboutMeEnum.MY_POINTS) {
            if (isLogin(true))
                MeIntegralActivity.startUI(activity);
        } else if (meEum == AboutMeEnum.MY_CSR_CALL) {
            // The same toast appears when the login check fails and when no CSR phone has arrived
            // yet.
            if (activity.isLogin(true) && !TextUtils.isEmpty(csrPhone)) {
                callPhone();
            } else {
                Toast.makeText(getActivity(), "暂未获取到您的客服代表信息", Toast.LENGTH_LONG).show();
            }
        } else if (meEum == AboutMeEnum.AUTHORIZATION) {
            if (activity.isLogin(true))
                MyAuthorizationActivity.startUI(getActivity());
        } else if (meEum == AboutMeEnum.MY_BILL) {
            if (activity.isLogin(true))
                MyBillActivity.startUI(getActivity());
        } else if (meEum == AboutMeEnum.MY_CLEAR) {
            // Clearing the cache is the only entry that works without a login check.
            showCleanDialog();
        }else if (meEum == AboutMeEnum.MY_HISTORY_ORDER) {
            if (isLogin(true)){
                MeOrderActivity.startUI(activity, 0);
                // OEM订单 埋点
                clickTrack(1, 121);
            }
        }
    }

    private void callPhone() {
        // 跳转到拨号界面，同时传递电话号码
        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call. For example, "123" becomes the URI tel:123.
        Uri data = Uri.parse("tel:" + csrPhone);
        dialIntent.setData(data);
        startActivity(dialIntent);
    }

    /**
     * When the permission is missing, this only requests it and returns. Once every requested
     * permission is granted, onRequestPermissionsResult calls this method again, and then it opens
     * the ACTION_PICK image picker.
     */
    private void PhotoAlbum() {
        if (!hasStoragePermission()) {
            requestStoragePermission();
            return;
        }

        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        albumResultLauncher.launch(intent);
    }
    private boolean hasStoragePermission() {
        // The permission set depends on the API level: from API 33 READ_MEDIA_IMAGES, from API 29
        // to 32 READ_EXTERNAL_STORAGE, and below 29 both read and write. It matches the arrays in
        // requestStoragePermission, so the check and the request agree.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13+ 权限
            return ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }
    // 请求与保存图片相关的权限
    private void requestStoragePermission() {
        // Builds the same per-API permission array that hasStoragePermission checks.
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API 33) 及以上
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }

        // 检查是否需要显示权限说明
        boolean shouldShowRationale = false;
        // The rationale flag becomes true if any one permission in the array needs an explanation,
        // and the loop stops at the first one.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                shouldShowRationale = true;
                break;
            }
        }

        // When a rationale is needed, the dialog explains why, and the request is sent only if the
        // user taps the positive button; cancelling sends no request.
        if (shouldShowRationale) {
            // 显示权限说明对话框
            new MaterialDialog(activity, ModalDialog.INSTANCE)
                    .title(R.string.dialog_title, "需要存储权限")
                    .message(null,
                            "选择头像需要访问您的相册，请授予存储权限。",null)
                    .positiveButton(null, "授予权限", dialog -> {
                        // Calls requestPermissions on the fragment, so the result goes to this
                        // fragment's onRequestPermissionsResult with
                        // STORAGE_PERMISSION_REQUEST_CODE.
                        requestPermissions(permissions, STORAGE_PERMISSION_REQUEST_CODE);
                        dialog.dismiss();
                        return null;
                    })
                    .negativeButton(null, "取消", dialog -> {
                        dialog.dismiss();
                        return null;
                    })
                    .show();
        } else {
            // 直接请求权限
            requestPermissions(permissions, STORAGE_PERMISSION_REQUEST_CODE);
        }
    }

    /**
     * Returns the same per-API permission sets as requestStoragePermission, as a static helper
     * with no Context needed.
     */
    private static String[] getPermissions() {
        String[] permissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 (API 33) 及以上
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 (API 29) 到 Android 12 (API 32)
            // 只需要读取权限，媒体库会处理图片访问
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        } else {
            // Android 9 (API 28) 及以下
            // 需要同时请求读取和写入权限
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

        return permissions;
    }

    /**
     * Opens PictureSelector's gallery for a single image, loaded with the Glide engine; its result
     * goes through albumResultLauncher and is handled by that launcher's callback.
     */
    private void openAlbum() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(albumResultLauncher);
    }

    /**
     * If the camera permission is already granted, the scan starts at once; otherwise the request
     * result starts it later in onRequestPermissionsResult.
     */
    private void checkCameraPermissionAndScan() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            startScanActivity();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }


    private void startScanActivity() {
        Intent intent = new Intent(activity, CaptureActivity.class);
        scanResultLauncher.launch(intent);
    }

    /**
     * The camera branch checks only the first result, because exactly one permission was
     * requested; a denial does nothing. For storage, every result must be granted. An empty
     * grantResults, which the platform sends when the request is interrupted, leaves allGranted
     * true; PhotoAlbum then checks the permission again and requests it again if it is still
     * missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startScanActivity();
        }
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                // 权限授予后继续执行操作
                PhotoAlbum();
            } else {
                // 检查是否应该显示权限说明
                boolean shouldShowRationale = false;
                // After a denial, no rationale for any permission means the system will not ask
                // again, so the user is sent to the app settings; otherwise a toast asks the user
                // to grant the permission.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permission)) {
                        shouldShowRationale = true;
                        break;
                    }
                }

                if (!shouldShowRationale) {
                    // 用户选择了"不再询问"，引导到设置页面
                    new MaterialDialog(activity, ModalDialog.INSTANCE)
                            .title(R.string.dialog_title, "权限已禁用")
                            .message(null,
                                    "存储权限已被拒绝，无法选择头像。请在设置中手动开启。",null)
                            .positiveButton(null, "去设置", dialog -> {
                                // 跳转到应用设置页面
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // A "package:" URI with this app's package name opens this app's
                                // own details page in settings.
                                Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                                dialog.dismiss();
                                return null;
                            })
                            .negativeButton(null, "取消", dialog -> {
                                dialog.dismiss();
                                return null;
                            })
                            .show();
                } else {
                    ToastUtils.showToast(getContext(), "需要存储权限才能选择头像，请授予权限");
                }
            }
        }
    }


    /**
     * Reads the scanned text from the "result" extra; empty or missing text gets a toast and opens
     * nothing. Any other text opens in WebActivity, and a mall URL first gets the user parameter
     * added.
     */
    private void handleScanResult(Intent data) {
        String result = data.getStringExtra("result");
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showToast(getContext(), "扫码结果为空");
            return;
        }
        // 商城链接附加加密的用户信息
        if (isMallUrl(result)) {
            // When UserManager returns an empty value, the URL opens unchanged.
            String userParam = UserManager.get().getEncryptJsonPhoneAndPassword();
            if (!TextUtils.isEmpty(userParam)) {
                // The parameter is added to the query string, which is created when missing; any
                // fragment stays after it.
                Uri scanned = Uri.parse(result);
                String query = scanned.getEncodedQuery();
                result = scanned.buildUpon().encodedQuery((TextUtils.isEmpty(query) ? "" : query + "&") + "user_info=" + userParam).build().toString();
            }
        }

        WebActivity.startUI(activity, result);
    }

    private boolean isMallUrl(String url) {
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "mall.example".equalsIgnoreCase(uri.getHost())
                && uri.getEncodedUserInfo() == null;
    }

    /**
     * The menu ids added here are the keys onMenuItemClick switches on; the entries appear in the
     * order they are added.
     */
    private void showPopup(View v) {
        PopupDialog popupDialog = new PopupDialog(getContext());
        PopupDialog.Menu menu = popupDialog.getMenu();
        menu.add(1, "收货地址", R.mipmap.shipping_address);
        menu.add(3, "关于", R.mipmap.about);
        menu.add(4, "退出登录", R.mipmap.sign_out);
        menu.add(5, "切换账号", R.mipmap.switch_account);
        menu.add(6, "注销账号", R.mipmap.zhuxiao);
        menu.add(7, "隐私设置", R.mipmap.setting);
        popupDialog.showAsDropdown(v, this);
    }

    /**
     * Logout (4) and account deletion (6) reset the shared CSR title constant to its default,
     * refresh the list and clear the WebView cookies, so the next user does not see the old
     * representative or web session. Cookie removal with a null callback runs asynchronously.
     */
    @Override
    public void onMenuItemClick(@NonNull PopupDialog.MenuItem item) {
        switch (item.getId()) {
            case 1:
                // 收货地址
                AddressActivity.startUI(activity);
                break;
            case 2:
                // 发票抬头
                InvoiceActivity.startUI(activity);
                break;
            case 3:
                // 关于
                AgreementActivity.startUI(activity, AgreementEnum.GUANG_YU);
                break;
            case 4:
                // 退出登录
                UserManager.get().exitLogin(activity);
                AboutMeEnum.MY_CSR_CALL.setTitle("我的客服代表");
                meAdapter.notifyDataSetChanged();
                CookieManager.getInstance().removeAllCookies(null); // 清除Cookie
                break;
            // The switch dialog is offered only when App.accountData holds more than one account;
            // with zero or one account a toast appears instead.
            case 5:
                //切换账号
                if(App.accountData.size() > 1)
                    showMuchAccountDialog();
                else
                    Toast.makeText(getActivity(), "该手机号下没有或者只有一个DBS客户代码",Toast.LENGTH_SHORT).show();
                break;
            case 6:
                // 注销账号
                UserManager.get().logout(activity);
                AboutMeEnum.MY_CSR_CALL.setTitle("我的客服代表");
                meAdapter.notifyDataSetChanged();
                CookieManager.getInstance().removeAllCookies(null); // 清除Cookie
                break;
            case 7:
                // 隐私设置
                PrivacySettingActivity.startUI(getActivity());
                break;

            default:
                break;
        }
    }

    /**
     * Fills the header only when a user model exists. The name is the customer name, or user_name
     * when the customer name is blank. The customer code shows "无" when it is empty. Then the
     * analytics profile is updated, and the mobile number is fetched from the server when neither
     * the user nor App.mobile has one.
     */
    private void setUserData() {
        UserModel user = UserManager.get().getUserModel();
        if (user != null) {
            mTvNotLoginContent.setVisibility(View.GONE);
            mLlUserInfo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(user.getAvatar())) {
                GlideUtils.show(mPortrait, user.getAvatar());
            }

            String userName;
            if(StringUtils.isBlank(user.getCustomerName())){
                userName = user.getUser_name();
            }else{
                userName = user.getCustomerName();
            }
            mTvUserName.setText(userName);
            // The displayed text, including the "无" placeholder, is what setNzUserInfo later
            // reports as the customer code.
            String customerCode = TextUtils.isEmpty(user.getCustomerID()) ? "无" : user.getCustomerID();
            mTvCustomerCode.setText(customerCode);
            mTvPhone.setText(user.getMobile());

            //NZ用户属性上报
            String phone = user.getMobile();
            // Falls back to App.mobile, which getMobile caches, so after one successful fetch
            // later resumes skip the network call.
            if(phone.isEmpty())
                phone = App.mobile;
            if(!phone.isEmpty()){
                setNzUserInfo(userName,phone,mTvCustomerCode.getText().toString());
            }else{
                getMobile(userName);
            }
        }
    }

    /**
     * Runs only when the user is logged in. It sends a GET to /api/User/RefreshUserInfo with the
     * encrypted user info and a loading indicator. On success it stores data.mobile in App.mobile
     * and reports the profile; when the content is not valid JSON, the JSONException is printed
     * and nothing is reported.
     */
    private void getMobile(final String userName){
        if (isLogin(false)) {
            HttpCallBack.Builder builder = new HttpCallBack.Builder().setShowLoading(true);
            HttpCallBack<HttpResult<String>> callBack = new HttpCallBack<HttpResult<String>>(builder) {
                @Override
                public void onSuccess(HttpResult<String> result) {
                    super.onSuccess(result);
                    if (result.isSucceed()) {
                        try {
                            // optString returns an empty string when "mobile" is missing, so
                            // App.mobile can end up empty and setUserData will fetch again.
                            App.mobile =  new JSONObject(result.content).optJSONObject("data").optString("mobile");
                            setNzUserInfo(userName,App.mobile,mTvCustomerCode.getText().toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            HttpRequestParam param = new HttpRequestParam();
            param.addParam("userInfo",UserManager.get().getEncryptJsonPhoneAndPassword());
            HttpRequest.executeGet(callBack, "/api/User/RefreshUserInfo",param);
        }
    }

    @Override
    public void setPortrait(String url) {
        Log.d("MeCatUi", "setPortrait: " + url);
        GlideUtils.show(mPortrait, url);
    }


    /**
     * The string "null" is filtered out along with a real null. A name "A" makes the title "我的客服代表
     * A", with three spaces. An empty phone is still stored, and onItemClick then treats it as
     * missing.
     */
    @Override
    public void getCSRInfo(String name, String phone) {
        if (!TextUtils.isEmpty(name) && !"null".equals(name)) {
            AboutMeEnum.MY_CSR_CALL.setTitle("我的客服代表   " + name);
            meAdapter.notifyDataSetChanged();
        }
        if (phone != null && !"null".equals(phone)) {
            csrPhone = phone;
        }
    }

    /**
     * Refills the shared App.accountData in place instead of replacing it. The AccountAdapter was
     * built on that same list, so notifying it is enough; that happens only when there is more
     * than one account and the dialog has been created.
     */
    @Override
    public void getAccountInfo(List<AccountModel> accountData) {
        App.accountData.clear();
        App.accountData.addAll(accountData);

        if (accountData.size() > 1 && null != adapter)
            adapter.notifyDataSetChanged();
    }

    /**
     * Checks for the authorization entry by comparing each title with "我的授权". An entry is removed
     * for a non-owner and appended for an owner, so an appended entry appears after MY_CLEAR, not
     * in its initMeList position. When neither change applies, the list only refreshes.
     */
    @Override
    public void getIsDbsOwner(boolean isDbsOwner) {
        boolean hasMenuItem = false;
        for (AboutMeEnum menuItem : mList) {
            if (menuItem.getTitle().equals("我的授权")) {
                hasMenuItem = true;
                break;
            }
        }

        if (!isDbsOwner && hasMenuItem) {
            // 如果不是任何DBS企业的拥有者并且已有MyAuthorization，移除它
            mList.remove(AboutMeEnum.AUTHORIZATION);
        } else if (isDbsOwner && !hasMenuItem) {
            // 如果是某些DBS企业的拥有者并且没有MyAuthorization，添加它
            mList.add(AboutMeEnum.AUTHORIZATION);
        }
        meAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the progress dialog once and reuses it. The title is "压缩中" while compressing and
     * "上传中" otherwise; workLoad becomes the progress value, and show is called on every update.
     */
    @Override
    public void upLoading(int workLoad, boolean isCompressing, boolean isUpLoading, boolean isResult) {
        if (dialogProgress == null) {
            dialogProgress = new DialogProgress(activity);
        }
        dialogProgress.setTitleText(isCompressing ? "压缩中"  : "上传中");
        dialogProgress.setProgress(workLoad);
        dialogProgress.show();
    }

    /**
     * Does nothing if no upload progress was ever shown.
     */
    @Override
    public void dismissProgressDialog() {
        if (dialogProgress != null) {
            dialogProgress.dismiss();
        }
    }

    /**
     * Unregisters only when registered, and clears the flag first so a second onDestroy cannot
     * unregister twice.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiverTag && myBroadcast != null) {
            mReceiverTag = false;
            requireContext().unregisterReceiver(myBroadcast);
        }
    }

    /**
     * Handles the "EDIT_USER_DATA" broadcast by refreshing the name and phone and requesting the
     * account list again; the avatar and customer code are not updated here. onReceive runs on the
     * main thread, so it can change views directly.
     */
    class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("EDIT_USER_DATA")) {
                UserModel user = UserManager.get().getUserModel();
                if (user != null) {
                    mTvNotLoginContent.setVisibility(View.GONE);
                    mLlUserInfo.setVisibility(View.VISIBLE);
                    String userName;
                    if(StringUtils.isBlank(user.getCustomerName())){
                        userName = user.getUser_name();
                    }else{
                        userName = user.getCustomerName();
                    }
                    mTvUserName.setText(userName);
                    mTvPhone.setText(user.getMobile());
                    presenter.getAccountInfo(UserManager.get().getUserModel().getMobile());
                }
            }
        }
    }

    /**
     * Builds a new account dialog on each call and points the adapter field at it, so later
     * getAccountInfo calls notify the dialog that is shown. The window is 80% of the display width
     * and 50% of its height; for example, 1080x2340 gives 864x1170.
     */
    private void showMuchAccountDialog() {
        dialog = new Dialog(getActivity(), R.style.CustomDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_account, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dialog.dismiss());
        adapter = new AccountAdapter(R.layout.item_login_account, App.accountData);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // The tapped customer code goes to presenter.login with the current mobile. In the
            // same click, the stored UserModel and UserGrantor rows, the cookies and the analytics
            // identities are cleared; the dialog closes only in loginSuccess.
            AccountModel accountModel = App.accountData.get(position);
            String accountCode = (null != accountModel) ? accountModel.getCustomerCode() : "";
            ((AboutMePresenter)presenter).login(UserManager.get().getUserModel().getMobile(), accountCode);
            DatabaseManager.getLiteOrm().deleteAll(com.belsalin.lshm.modules.login.model.UserModel.class);
            DatabaseManager.getLiteOrm().deleteAll(com.belsalin.lshm.modules.login.model.UserGrantor.class);
            CookieManager.getInstance().removeAllCookies(null); // 清除Cookie
            NzAnalyticsSDK.getInstance().cleanIdentities();

        });
        dialog.setContentView(view);//自定义布局要在dialog.show()的前面设置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.OtherAnimation);
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        Point size = new Point();
        d.getSize(size);
        int width = size.x;
        int height = size.y;
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (height * 0.5);
        p.width = (int) (width * 0.8);
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    /**
     * Once the switch succeeds, it closes the account dialog, sends the
     * "com.belsalin.lshm.UpdateUserInfo" broadcast (myBroadcast listens only for
     * "EDIT_USER_DATA"), clears the cookies, redraws the header and asks again whether the new
     * account is an owner.
     */
    @Override
    public void loginSuccess(String mobile) {
        if(dialog != null)
            dialog.dismiss();
        getActivity().sendBroadcast(new Intent("com.belsalin.lshm.UpdateUserInfo"));
        Toast.makeText(getActivity(), "账号切换成功", Toast.LENGTH_LONG).show();
        CookieManager.getInstance().removeAllCookies(null); // 清除Cookie
        setUserData();
        presenter.getIsDBSOwner();
    }

    /**
     * Shows the error text from the presenter as it is; the account dialog stays open so the user
     * can pick another account.
     */
    @Override
    public void loginFail(String errorMsg) {
        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_LONG).show();
    }

    /**
     * Clears the cache, then measures it again, so the title shows what is left, such as "清除缓存
     * (0.0Byte)" if the utility formats it that way.
     */
    private void cleanCache(){
        CleanDataUtils.clearAllCache(requireContext());
        String size = CleanDataUtils.getTotalCacheSize(requireContext());
        AboutMeEnum.MY_CLEAR.setTitle("清除缓存 ("+size+")");
        meAdapter.notifyDataSetChanged();
    }

    /**
     * Public, and catches every exception: requireContext throws when the fragment is not
     * attached, and meAdapter is null before initView; in both cases the stack trace is printed
     * and the title stays as it was.
     */
    public void refreshCacheSize() {
        try {
            String size = CleanDataUtils.getTotalCacheSize(requireContext());
            AboutMeEnum.MY_CLEAR.setTitle("清除缓存 ("+size+")");
            meAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showCleanDialog() {
        // The positive button clears the cache and the cookies; "忽略" just closes the dialog.
        final MaterialDialog materialDialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
        materialDialog.title(R.string.dialog_title, "温馨提示");
        materialDialog.message(null, "您确定要清理缓存吗?", null);
        materialDialog.positiveButton(R.string.clear, null, dialog -> {
            cleanCache();
            CookieManager.getInstance().removeAllCookies(null); // 清除Cookie
            return null;
        });
        materialDialog.negativeButton(null, "忽略", dialog -> null);
        // The button colours are set in the show listener; a button view that is not found is
        // skipped, so that button keeps its default colour.
        materialDialog.setOnShowListener(dialog -> {
            final Button button = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(getActivity(), R.color.main_color));
            }
            final Button cancelButton = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
            if (cancelButton != null) {
                cancelButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
            }
        });
        materialDialog.show();
    }
    // 设置属性
    private void setNzUserInfo(String userName,String mobile, String dbsCustCode){
        // Sends the profile name and mobile number as a property, and then registers the customer
        // code and mobile as two identities. setUserData calls this on each resume when a phone is
        // known, so the same values are sent again each time.
        NzProfile nzProfile = new NzProfile();
        nzProfile.setName(userName);
        nzProfile.setPropValue("mobilePhone", mobile);
        NzAnalyticsSDK.getInstance().setProfile(nzProfile);
        List<NzIdentity> identities = new ArrayList<>();
        identities.add(new NzIdentity("DBS_CUST_CODE", dbsCustCode));
        identities.add(new NzIdentity("mobilePhone",mobile));
        NzAnalyticsSDK.getInstance().addIdentities(identities);
    }

}
