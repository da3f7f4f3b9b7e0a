/*
 * Shows one product's details by id and lets a logged-in user reserve it with a deposit, send a
 * consultation or call a number. startUI passes the id and consult_type, and initView wires the
 * buttons and asks ChanPinDetailsPresenter for the item. The item arrives in getHttpData, which
 * fills the header, picks which price rows show, stores it in mData and renders its HTML body. The
 * deposit and consult buttons do nothing until mData is set, so they depend on that load having
 * finished.
 */
package com.belsalin.lshm.modules.other.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.constructionmachinery.activity.CreateDepositOrderActivity;
import com.belsalin.lshm.modules.constructionmachinery.model.DepositOrderModel;
import com.belsalin.lshm.modules.constructionmachinery.presenter.ChanPinDetailsPresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.model.ChanPinDetailsData;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.other.DeviceUtil;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.WebViewUtils;
import com.belsalin.lshm.widget.DepositNumberSelect;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.zalneria.permission.annotation.APermission;

public class ChanPinDetailsActivity extends BaseMvpActivity<IHomeParentView.IChanPinDetails, ChanPinDetailsPresenter> implements IHomeParentView.IChanPinDetails,DepositNumberSelect.OnClickCallback {
    TextView title;
    TextView describe;
    TextView phone;
    WebView webView;

    ImageView picture;

    int id;
    DepositNumberSelect mDepositNumberSelect;
    Button mBtnBuyDeposit;
    Button mBtnBuyTotalMoney;

    ChanPinDetailsData mData;
    LinearLayout mLlTotalMoney;
    LinearLayout mLlDeposit;
    LinearLayout mLlItemDeposit;
    TextView mTvTotalMoney;
    TextView mTvDeposit;

    /**
     * This is only forwarded to ConsultActivity.
     */
    private int consult_type;

    public static void startUI(Activity activity, int id, int consult_type) {
        Intent intent = new Intent(activity, ChanPinDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("consult_type", consult_type);
        activity.startActivity(intent);
    }

    @Override
    public ChanPinDetailsPresenter initPressenter() {
        return new ChanPinDetailsPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        // -1 marks a missing id and is still sent to getClassify unchanged.
        id = intent.getIntExtra("id", -1);
        consult_type = intent.getIntExtra("consult_type", 0);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_chan_pin_details;
    }

    @Override
    public void initView() {
        mToolbar.setTitle(getString(R.string.chan_pin_details));
        phone = findViewById(R.id.phone);
        webView = findViewById(R.id.switchRoot);
        describe = findViewById(R.id.describe);
        title = findViewById(R.id.title);
        picture = findViewById(R.id.iv_picture);
        mBtnBuyDeposit = findViewById(R.id.btn_buy_deposit);
        // mDepositNumberSelect is assigned further down in initView. That is fine because this
        // lambda reads it only on click, together with mData, to build the order started with 1 as
        // the last argument.
        mBtnBuyDeposit.setOnClickListener(view -> {
            if (!isLogin(true)) {
                return;
            }
            if (mData == null) {
                return;
            }
            DepositOrderModel depositOrderModel = presenter.getDepositOrderInfo(mData,
                    mDepositNumberSelect.getSelectNum());
            CreateDepositOrderActivity.startUI(this, depositOrderModel, 1);
        });
        mBtnBuyTotalMoney = findViewById(R.id.btn_buy_total_money);
        mBtnBuyTotalMoney.setOnClickListener(view -> {
            if (!isLogin(true)) {
                return;
            }
            ToastUtils.showShort(this, "全额支付待开发");
        });
        mLlTotalMoney = findViewById(R.id.ll_total_money);
        mLlDeposit = findViewById(R.id.ll_deposit);
        mLlItemDeposit = findViewById(R.id.ll_item_deposit);
        mTvTotalMoney = findViewById(R.id.tv_total_money);
        mTvDeposit = findViewById(R.id.tv_deposit);
        findViewById(R.id.consult).setOnClickListener(view -> {
            if (!isLogin(true)) {
                return;
            }
            if (mData == null) {
                return;
            }
            ConsultActivity.startUI(this, mData.getId(), mData.getModel_no(), consult_type);
        });
        findViewById(R.id.phone).setOnClickListener(view -> callPhone());
        mDepositNumberSelect = findViewById(R.id.depositNumberSelect);
        mToolbar.setBack(this);
        // The request goes out before the selector is set to 1 and given its callback; the result
        // arrives later through getHttpData.
        presenter.getClassify(id);
        mDepositNumberSelect.setSelectNum(1);
        mDepositNumberSelect.setOnClickCallback(this);

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void getHttpData(ChanPinDetailsData data) {
        GlideUtils.showP(picture, data.getImg_url());
        describe.setText(data.getZhaiyao());
        mToolbar.setTitle(data.getTitle());
        title.setText(data.getTitle());
        // Without reservation, the whole deposit section is hidden. With it, an empty machine_cost
        // hides the total row, a value such as "12000" is shown as "¥12000", and the deposit text
        // is filled in either case.
        if (data.isIs_reserve_machine()) {
            mLlItemDeposit.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(data.getMachine_cost())) {
                mLlTotalMoney.setVisibility(View.GONE);
            } else {
                mTvTotalMoney.setText(String.format("¥%s", data.getMachine_cost()));
                mBtnBuyTotalMoney.setVisibility(View.GONE);
            }
            mTvDeposit.setText(String.format("¥%s", data.getMachine_deposit()));
        } else {
            mLlItemDeposit.setVisibility(View.GONE);
        }
        // mData is set only after the views are filled, and setting it is what enables the deposit
        // and consult buttons.
        mData = data;
        // The client set next shows the loading overlay when a page starts and the content when it
        // finishes.
        WebViewUtils.loadDataWithBaseURL(webView, data.getContent());
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingAndRetryManager.showContent();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingAndRetryManager.showLoading(new ContextData("页面获取中"));
            }
        });
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @APermission(deniedMessage = "请授电话权限,不然无法拨号", permissions = Manifest.permission.CALL_PHONE)
    public void callPhone() {
        // The phone view's text must contain a line break, so "A\nB" gives "A". Without a break,
        // lastIndexOf returns -1 and substring throws.
        String tel = phone.getText().toString();
        // Number is the text before the last line break
        tel = tel.substring(0, tel.lastIndexOf("\n"));
        DeviceUtil.callByPhone(this, tel);
    }

    @Override
    public boolean onSelectClick(int content) {
        return true;
    }
}
