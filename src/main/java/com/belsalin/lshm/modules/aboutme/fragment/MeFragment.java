/*
 * Shows the signed-in user's profile header, order shortcuts, a list of account features and a
 * settings dropdown, and switches these between signed-in and signed-out views. initView wires the
 * views, registers a receiver for "EDIT_USER_DATA", builds the feature list and asks the presenter
 * for the phone's accounts; onResume then asks for customer-service details and the ownership
 * flag. The presenter answers through the view callbacks here (getCSRInfo, getIsDbsOwner,
 * getAccountInfo, setPortrait, upLoading, loginSuccess). mList is shared with meAdapter,
 * App.accountData with the account-switch dialog, and the MY_CSR_CALL title lives on the enum
 * itself, so every change to these is followed by a notify call.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.Uri;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.manager.DatabaseManager;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.activity.AddressActivity;
import com.belsalin.lshm.modules.aboutme.activity.CouponActivity;
import com.belsalin.lshm.modules.aboutme.activity.DepositOrderActivity;
import com.belsalin.lshm.modules.aboutme.activity.InvoiceActivity;
import com.belsalin.lshm.modules.aboutme.activity.MeIntegralActivity;
import com.belsalin.lshm.modules.aboutme.activity.MeOrderActivity;
import com.belsalin.lshm.modules.aboutme.activity.OfflineOrderActivity;
import com.belsalin.lshm.modules.aboutme.activity.ShareOrderActivity;
import com.belsalin.lshm.modules.aboutme.adapter.MeAdapter;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.presenter.AboutMePresenter;
import com.belsalin.lshm.modules.authorization.activity.MyAuthorizationActivity;
import com.belsalin.lshm.modules.bill.activity.MyBillActivity;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.invoice.activity.MyInvoiceActivity;
import com.belsalin.lshm.modules.login.adapter.AccountAdapter;
import com.belsalin.lshm.modules.login.model.AccountModel;
import com.belsalin.lshm.modules.login.model.UserGrantor;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.activity.AgreementActivity;
import com.belsalin.lshm.modules.other.enumeration.AboutMeEnum;
import com.belsalin.lshm.modules.other.enumeration.AgreementEnum;
import com.belsalin.lshm.modules.upkeep.activity.UpkeepDeviceActivity;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.statusbar.StatusBarUtil;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.GlideEngine;
import com.belsalin.lshm.widget.dialog.DialogProgress;
import com.belsalin.lshm.widget.dialog.PopupDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.zalneria.permission.annotation.APermission;
import com.xys.libzxing.zxing.activity.CaptureActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MeFragment extends BaseMvpFragment<IAboutParentMe.IAboutMeView, AboutMePresenter> implements IAboutParentMe.IAboutMeView, OnItemClickListener, PopupDialog.OnMenuItemClickListener {
    @BindView(R.id.portrait)
    CircleImageView mPortrait;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_customer_code)
    TextView mTvCustomerCode;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.ll_shopping_order)
    LinearLayout mLlShoppingOrder;
    @BindView(R.id.ll_deposit_order)
    LinearLayout mLlDepositOrder;
    @BindView(R.id.ll_share_order)
    LinearLayout mLlShareOrder;
    @BindView(R.id.ll_offline_order)
    LinearLayout mLlOfflineOrder;
    @BindView(R.id.tv_not_login)
    TextView mTvNotLogin;
    @BindView(R.id.tv_not_login_content)
    TextView mTvNotLoginContent;
    @BindView(R.id.ll_user_info)
    LinearLayout mLlUserInfo;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_setting)
    ImageView mIvSetting;
    @BindView(R.id.head)
    View mHead;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private MeAdapter meAdapter;
    private DialogProgress dialogProgress;
    /**
     * Paths of the images chosen in the gallery; cleared before each result so that index 0 is
     * always the newest pick.
     */
    private ArrayList<String> picturePath = new ArrayList<>();
    /**
     * True while myBroadcast is registered, so registration happens once and onDestroy unregisters
     * only what was registered.
     */
    private boolean mReceiverTag = false;
    private MyBroadcast myBroadcast = new MyBroadcast();
    private IntentFilter intentFilter = new IntentFilter();
    /**
     * Account-switch dialog and its list; kept as fields so loginSuccess can close the dialog and
     * getAccountInfo can refresh the adapter.
     */
    Dialog dialog;
    RecyclerView recyclerView;
    AccountAdapter adapter;
    /**
     * Backing list of meAdapter; getIsDbsOwner inserts and removes entries in place, so positions
     * in onItemClick always index this list.
     */
    private List<AboutMeEnum> mList = new ArrayList<>();
    /**
     * Customer-service number from getCSRInfo; stays null until a non-null value arrives, and the
     * call entry checks it before dialing.
     */
    private String csrPhone;

    @Override
    public int getContentView() {
        return R.layout.fragment_me;
    }

    @Override
    public AboutMePresenter initPressenter() {
        return new AboutMePresenter();
    }

    /**
     * Runs once per view creation; the order matters, because the receiver, list and adapter must
     * exist before onResume and the presenter callbacks use them.
     */
    @Override
    public void initView() {
        mPortrait = rootView.findViewById(R.id.portrait);
        mTvUserName = rootView.findViewById(R.id.tv_user_name);
        mTvCustomerCode = rootView.findViewById(R.id.tv_customer_code);
        mTvPhone = rootView.findViewById(R.id.tv_phone);
        mLlShoppingOrder = rootView.findViewById(R.id.ll_shopping_order);
        mLlDepositOrder = rootView.findViewById(R.id.ll_deposit_order);
        mLlShareOrder = rootView.findViewById(R.id.ll_share_order);
        mLlOfflineOrder = rootView.findViewById(R.id.ll_offline_order);
        mTvNotLogin = rootView.findViewById(R.id.tv_not_login);
        mTvNotLoginContent = rootView.findViewById(R.id.tv_not_login_content);
        mLlUserInfo = rootView.findViewById(R.id.ll_user_info);
        mIvScan = rootView.findViewById(R.id.iv_scan);
        mIvSetting = rootView.findViewById(R.id.iv_setting);
        mHead = rootView.findViewById(R.id.head);
        mScrollView = rootView.findViewById(R.id.scrollView);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        // Each of these views calls onViewClicked directly, using the same ids that the @OnClick
        // annotation lists.
        for (int id : new int[]{R.id.tv_not_login, R.id.ll_shopping_order, R.id.ll_deposit_order, R.id.ll_share_order, R.id.ll_offline_order, R.id.portrait, R.id.iv_scan, R.id.iv_setting}) {
            rootView.findViewById(id).setOnClickListener(this::onViewClicked);
        }
        ViewGroup.LayoutParams layoutParams = mHead.getLayoutParams();
        // Sizes the head spacer to the status bar height so the header content starts below the
        // status bar.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(activity);
        mHead.setLayoutParams(layoutParams);
        // Guard against registering myBroadcast a second time if initView runs again while it is
        // still registered.
        if (!mReceiverTag) {
            mReceiverTag = true;
            //注册广播
            intentFilter.addAction("EDIT_USER_DATA"); //编辑用户信息
            activity.registerReceiver(myBroadcast, intentFilter);
        }

        // Default order is bill, coupon, invoice, CSR call, device; getIsDbsOwner may insert the
        // authorization entry at index 2.
        mList.add(AboutMeEnum.MY_BILL);
        mList.add(AboutMeEnum.MY_COUPON);
        mList.add(AboutMeEnum.MY_INVOICE);
        mList.add(AboutMeEnum.MY_CSR_CALL);
        mList.add(AboutMeEnum.MY_DEVICE);

        meAdapter = new MeAdapter(R.layout.item_me, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(meAdapter);
        meAdapter.setOnItemClickListener(this);

        //查询所有帐号
        if (UserManager.get().getUserModel() != null)
            presenter.getAccountInfo(UserManager.get().getUserModel().getMobile());

    }

    @Override
    public void clearData() {
    }

    /**
     * Re-checks login on every resume, so a login or logout made on another screen is reflected
     * here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isLogin(false)) {
            mTvNotLogin.setVisibility(View.GONE);
            mIvSetting.setVisibility(View.VISIBLE);
            // Both requests answer through getCSRInfo and getIsDbsOwner, which update the list and
            // csrPhone.
            presenter.getCSRInfo();
            presenter.getIsDBSOwner();//是否有授权

        } else {
            mTvNotLogin.setVisibility(View.VISIBLE);
            mIvSetting.setVisibility(View.GONE);
        }
        // Runs whether or not a user is signed in; setUserData only changes views when a user
        // model exists.
        setUserData();
    }

    /**
     * 列表点击回调
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A position at or past the end of mList means the list changed after it was drawn; for
        // example, when the authorization entry is removed the size drops from 6 to 5, a tap on
        // position 5 lands here, and the list is redrawn instead of indexing past the end.
        if (position > mList.size() || position == mList.size()) {
            meAdapter.notifyDataSetChanged();
            return;
        }

        // Each branch compares the tapped entry with an AboutMeEnum constant, so the action
        // follows the entry rather than its position; the position of an entry moves when
        // authorization is inserted.
        if (mList.get(position) == AboutMeEnum.MY_COUPON) {  //优惠券
            if (!isLogin(true)) return;
            CouponActivity.startUI(activity, 0);

        } else if (mList.get(position) == AboutMeEnum.MY_CONTRACT) {  //合约查看
            if (!isLogin(true)) return;
            ToastUtils.showToast(getContext(), "合约查看");

        } else if (mList.get(position) == AboutMeEnum.MY_INVOICE) {  //发票
            if (!isLogin(true)) return;
            MyInvoiceActivity.startUI(activity);

        } else if (mList.get(position) == AboutMeEnum.MY_DEVICE) {  //保养设备列表
            if (!isLogin(true)) return;
            UpkeepDeviceActivity.startUI(activity,"fromMeFragment");

        } else if (mList.get(position) == AboutMeEnum.MY_POINTS) {  //积分信息
            if (!isLogin(true)) return;
            MeIntegralActivity.startUI(activity);
        } else if (mList.get(position) == AboutMeEnum.MY_CSR_CALL) {   //客服代表电话
            if (activity.isLogin(true)) {
                // Dials only if getCSRInfo has stored a number; an empty string counts as no
                // number.
                if (!TextUtils.isEmpty(csrPhone)) {
                    callPhone();
                } else {
                    Toast.makeText(getActivity(), "暂未获取到您的客服代表信息", Toast.LENGTH_LONG).show();
                }
            }
        } else if (mList.get(position) == AboutMeEnum.AUTHORIZATION) {
            if (activity.isLogin(true)) {
                MyAuthorizationActivity.startUI(getActivity());
            }
        } else if (mList.get(position) == AboutMeEnum.MY_BILL) {
            if (activity.isLogin(true)) {
                MyBillActivity.startUI(getActivity());
            }
        }
    }

    /**
     * 拨打客服电话
     */
    @APermission(permissions = Manifest.permission.CALL_PHONE, deniedMessage = "请授电话权限,不然无法拨号")
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + csrPhone);
        intent.setData(data);
        startActivity(intent);
    }

    @OnClick({R.id.tv_not_login, R.id.ll_shopping_order, R.id.ll_deposit_order, R.id.ll_share_order, R.id.ll_offline_order, R.id.portrait, R.id.iv_scan, R.id.iv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_shopping_order:   //商城订单
                if (!isLogin(true)) break;
                MeOrderActivity.startUI(activity, 0);
                break;
            case R.id.ll_deposit_order:  //合约订单
                if (!isLogin(true)) break;
                DepositOrderActivity.startUI(activity, 0);
                break;
            case R.id.ll_share_order:  //分阶段订单
                if (!isLogin(true)) break;
                ShareOrderActivity.startUI(activity);
                break;
            case R.id.ll_offline_order:  //线下订单
                // Returning here has the same effect as break, because nothing follows the switch.
                if (!isLogin(true)) return;
                OfflineOrderActivity.startUI(activity);
                presenter.clickTrack(1, 117);
                break;
            case R.id.portrait:  //相册
            case R.id.tv_not_login:
                if (isLogin(true)) PhotoAlbum();
                break;
            case R.id.iv_scan:   //扫描
                if (isLogin(true)) scan();
                break;
            case R.id.iv_setting:   //设置
                showPopup(view);
                break;
        }
    }


    /**
     * 获取相册
     */
    @APermission(permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, deniedMessage = "您将无法使用相册，请授予该权限")
    public void PhotoAlbum() {
        // Single-image gallery pick; the result comes back to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @APermission(permissions = Manifest.permission.CAMERA, deniedMessage = "你将用不了扫描功能,请授予该权限")
    private void scan() {
        // The scanner's answer comes back to onActivityResult under REQUEST_CODE, with the scanned
        // text in the "result" extra.
        startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE);
    }

    /**
     * 弹出Menu
     */
    private void showPopup(View view) {
        // Menu ids 1, 3, 4, 5 and 6 are added here, and onMenuItemClick switches on these same
        // ids.
        PopupDialog dialog = new PopupDialog(getContext());
        PopupDialog.Menu menu = dialog.getMenu();
        menu.add(1, "收货地址", R.mipmap.shipping_address);
        menu.add(3, "关于", R.mipmap.about);
        menu.add(4, "退出登录", R.mipmap.sign_out);
        menu.add(5, "切换账号", R.mipmap.switch_account);
        menu.add(6, "注销账号", R.mipmap.zhuxiao);
        dialog.showAsDropdown(view, this);
    }

    @Override
    public void onMenuItemClick(PopupDialog.MenuItem item) {
        switch (item.getId()) {
            case 1:  //收货地址
                AddressActivity.startUI(activity);
                break;
            case 2:  //发票
                InvoiceActivity.startUI(activity);
                break;
            case 3:  //关于
                AgreementActivity.startUI(activity, AgreementEnum.GUANG_YU);
                break;
            case 4:  //退出登录
                // The CSR title is stored on the shared enum constant, so it is reset by hand
                // after logout, otherwise the previous user's representative name would stay in
                // the list.
                UserManager.get().exitLogin(activity);
                AboutMeEnum.MY_CSR_CALL.setTitle("我的客服代表");
                meAdapter.notifyDataSetChanged();
                break;
            case 5://列表弹框
                // The dialog is offered only when App.accountData, filled by getAccountInfo, holds
                // at least two accounts; zero or one shows a toast.
                if (App.accountData.size() > 1) {
                    showMuchAccountDialog();
                } else {
                    Toast.makeText(getActivity(), "该手机号下没有或者只有一个DBS客户代码", Toast.LENGTH_SHORT).show();
                }

                break;
            case 6:  //注销账号
                UserManager.get().logout(activity);
                AboutMeEnum.MY_CSR_CALL.setTitle("我的客服代表");
                meAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * The name falls back to the user name when the customer name is blank; an empty customer ID
     * shows "无"; the avatar is loaded only when its trimmed value is non-empty.
     */
    private void setUserData() {
        UserModel userModel = UserManager.get().getUserModel();
        if (userModel != null) {
            mTvNotLoginContent.setVisibility(View.GONE);
            mLlUserInfo.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(userModel.getAvatar().trim())) {
                GlideUtils.show(mPortrait, userModel.getAvatar());
            }

            String name = StringUtils.isBlank(userModel.getCustomerName()) ? userModel.getUser_name() : userModel.getCustomerName();
            mTvUserName.setText(name);
            mTvCustomerCode.setText(TextUtils.isEmpty(userModel.getCustomerID()) ? "无" : userModel.getCustomerID());
            mTvPhone.setText(userModel.getMobile());

        }
    }

    @Override
    public void setPortrait(String url) {
        GlideUtils.show(mPortrait, url);
    }

    /**
     * The literal string "null" is treated like a missing value; the name check also rejects empty
     * text, but the phone check lets an empty string through, and onItemClick treats that as no
     * number.
     */
    @Override
    public void getCSRInfo(String name, String phone) {
        if (!TextUtils.isEmpty(name) && !"null".equals(name)) {
            AboutMeEnum.MY_CSR_CALL.setTitle("我的客服代表   " + name);
            meAdapter.notifyDataSetChanged();
        }
        // When no usable phone arrives, csrPhone keeps its previous value.
        if (phone != null && !"null".equals(phone)) {
            csrPhone = phone;
        }
    }


    /**
     * Replaces the contents of the shared App.accountData list; the dialog adapter wraps that same
     * list, so only a refresh is needed, and only when a dialog has been built and more than one
     * account exists.
     */
    @Override
    public void getAccountInfo(List<AccountModel> data) {
        App.accountData.clear();
        App.accountData.addAll(data);
        if (data.size() > 1) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Keeps the authorization entry in step with the ownership flag. Removal matches entries by
     * the title "我的授权" through the iterator, so removing during the loop does not fail. Insertion
     * first checks for that title so the entry is never added twice; for example, the default list
     * of five becomes bill, coupon, authorization, invoice, CSR call, device.
     */
    @Override
    public void getIsDbsOwner(boolean dbsOwner) {
        if (!dbsOwner) {
            Iterator<AboutMeEnum> iterator = mList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getTitle().equals("我的授权")) {
                    iterator.remove();
                }
            }
        } else {
            boolean b = false;
            for (AboutMeEnum aboutMeEnum : mList) {
                if (aboutMeEnum.getTitle().equals("我的授权")) {
                    b = true;
                }
            }
            if (!b) {
                mList.add(2, AboutMeEnum.AUTHORIZATION);
            }
        }
        meAdapter.notifyDataSetChanged();
    }

    /**
     * The gallery branch uploads only the first chosen path; the scan branch opens the scanned
     * text in the in-app web page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            picturePath.clear();
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            for (int i = 0; i < selectList.size(); i++) {
                picturePath.add(selectList.get(i).getRealPath());
            }
            presenter.setPortrait(picturePath.get(0));
        } else if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("result");
            if (isShopUrl(result)) {
                // Adds the user_info parameter with "?" when the URL has no query and with "&"
                // when it has one; for example, a URL ending in /p becomes /p?user_info=…, while
                // one ending in /p?a=1 becomes /p?a=1&user_info=….
                result = result + (Uri.parse(result).getQuery() == null ? "?" : "&") + "user_info=" + UserManager.get().getEncryptJsonPhoneAndPassword();
            }
            WebLoadingActivity.startUI(getActivity(), "", result);
        }
    }

    /**
     * True only for an https URL whose host matches the shop host, compared without regard to
     * case; every other scan result is opened unchanged.
     */
    private boolean isShopUrl(String url) {
        Uri uri = Uri.parse(url);
        return "https".equalsIgnoreCase(uri.getScheme())
                && "shop.vendor.example".equalsIgnoreCase(uri.getHost());
    }

    /**
     * Creates the progress dialog on first use and reuses it afterward; isScale picks the "压缩中"
     * title, otherwise "上传中".
     */
    @Override
    public void upLoading(int percent, boolean isScale, boolean b1, boolean b2) {
        if (dialogProgress == null) {
            dialogProgress = new DialogProgress(activity);
        }
        dialogProgress.setTitleText(isScale ? "压缩中" : "上传中");
        dialogProgress.setProgress(percent);
        dialogProgress.show();
    }

    @Override
    public void dismissProgressDialog() {
        if (dialogProgress != null) {
            dialogProgress.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only a receiver that initView registered and clears the flag, so a repeated
        // onDestroy does not unregister twice.
        if (mReceiverTag) {   //有注册才有注销
            if (myBroadcast != null) {
                mReceiverTag = false;
                activity.unregisterReceiver(myBroadcast);
            }
        }
    }

    /**
     * 切换账号
     */
    private void showMuchAccountDialog() {
        // Builds a dialog listing App.accountData; tapping an account logs in with the current
        // mobile and that account's customer code, and loginSuccess closes the dialog.
        int width;         //屏幕的宽度
        int height;        //屏幕的高度
        //创建dialog 绑定样式
        dialog = new Dialog(getActivity(), R.style.CustomDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_account, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Uses the shared App.accountData list directly, which is why getAccountInfo only needs to
        // call notifyDataSetChanged on this adapter.
        adapter = new AccountAdapter(R.layout.item_login_account, App.accountData);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AccountModel account = App.accountData.get(position);
                // A null entry logs in with an empty customer code instead of failing.
                String customerCode = account != null ? account.getCustomerCode() : "";
                // The mobile is read from the stored user model before the local user and grantor
                // rows are deleted on the next lines.
                presenter.login(UserManager.get().getUserModel().getMobile(), customerCode);
                //清除用户表数据
                DatabaseManager.getLiteOrm().deleteAll(UserModel.class);
                //清除grantor表数据
                DatabaseManager.getLiteOrm().deleteAll(UserGrantor.class);
            }
        });
        dialog.setContentView(view);
        //获取dialog的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.OtherAnimation);//添加动画
        WindowManager windowManager = getActivity().getWindowManager();
        Display d = windowManager.getDefaultDisplay();
        Point point = new Point();
        d.getSize(point);
        width = point.x;
        height = point.y;

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Sizes the dialog from the display size; for example, a 1080 × 2160 display gives a
        // dialog 864 wide and 1080 tall.
        lp.height = (int) (height * 0.5); // 高度设置为屏幕的0.5
        lp.width = (int) (width * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * After a switch, closes the account dialog, broadcasts "com.belsalin.lshm.UpdateUserInfo" to
     * other listeners, and reloads the header and the ownership flag for the new account.
     */
    @Override
    public void loginSuccess(String message) {
        if (dialog != null) {
            dialog.dismiss();
        }
        getActivity().sendBroadcast(new Intent("com.belsalin.lshm.UpdateUserInfo"));
        Toast.makeText(getActivity(), "账号切换成功", Toast.LENGTH_LONG).show();
        meAdapter.notifyDataSetChanged();
        setUserData();
        presenter.getIsDBSOwner();
    }

    @Override
    public void loginFail(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
    }

    /**
     * Refreshes the name and phone after the user's data is edited, then asks for the account list
     * again, because the mobile may have changed; the avatar and customer code are not refreshed
     * here.
     */
    private class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("EDIT_USER_DATA")) {    //编辑用户资料
                UserModel userModel = UserManager.get().getUserModel();
                if (userModel != null) {
                    mTvNotLoginContent.setVisibility(View.GONE);
                    mLlUserInfo.setVisibility(View.VISIBLE);
                    String name = StringUtils.isBlank(userModel.getCustomerName()) ? userModel.getUser_name() : userModel.getCustomerName();
                    mTvUserName.setText(name);
                    mTvPhone.setText(userModel.getMobile());
                    //查询所有帐号
                    presenter.getAccountInfo(UserManager.get().getUserModel().getMobile());
                }
            }
        }
    }

}
