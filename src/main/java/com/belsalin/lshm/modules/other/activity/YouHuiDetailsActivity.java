/*
 * Shows the details of one promotion item passed in through the Intent. It loads the item's
 * content into a WebView and drives a bottom feedback button. parseIntent stores the item in data,
 * and initView then uses it for the toolbar title and an article-info request. When the presenter
 * answers, getArticleInfoSuccess configures the WebView and loads the content. Once the page
 * finishes, showTip styles and reveals the button. A tap sends feedback through the presenter
 * unless the item or this screen already recorded one, and the presenter's feedBack callback sets
 * isClicked and switches the button to its clicked look.
 */
package com.belsalin.lshm.modules.other.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.model.YouHuiListData;
import com.belsalin.lshm.modules.other.presenter.YouHuiDetailPresenter;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.likeview.ShineButton;

import java.util.List;

public class YouHuiDetailsActivity extends BaseMvpActivity<IHomeParentView.IYouHuiFeedBackView, YouHuiDetailPresenter> implements View.OnClickListener, ShineButton.OnCheckedChangeListener, IHomeParentView.IYouHuiFeedBackView {

     WebView webView;
     /**
      * The item read from the Intent; initView, setBtnClickedStatus and both click paths
      * dereference it, so it must be set before initView runs.
      */
     YouHuiListData data;
     ShineButton mShineButtonLike;
     Button mBtnLike;

    /**
     * Set only by the feedBack callback; together with data.isIs_clicked() it makes later taps
     * return before any new request.
     */
    private boolean isClicked;

    /**
     * Puts the item under the key "data", the same key parseIntent reads, so the item must be
     * Serializable.
     */
    public static void startUI(Context context, YouHuiListData data) {
        Intent starter = new Intent(context, YouHuiDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    public YouHuiDetailPresenter initPressenter() {
        return new YouHuiDetailPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        // If the extra is missing, data stays null and initView would throw on data.getTitle().
        data = (YouHuiListData) getIntent().getSerializableExtra("data");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_you_hui_details;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.switchRoot);
        mShineButtonLike = (ShineButton) findViewById(R.id.shineButton_like);
        mBtnLike = findViewById(R.id.btn_like);
        mToolbar.setBack(this);
        mToolbar.setTitle(data.getTitle());
        // The result comes back through getArticleInfoSuccess, which starts the page load.
        presenter.getArticleInfo(data.getId());

        // A View keeps only one click listener, so whichever runs later, this lambda or the
        // registration in initListeners, is the one in effect; both apply the same already-clicked
        // guard.
        mBtnLike.setOnClickListener(v -> {
            if (data.isIs_clicked() || isClicked) {
                return;
            }
            presenter.feedBack(data.getId());
        });
        mShineButtonLike.init(this);
        
    }

    /**
     * Takes its text and colour from data, the Intent item, not from the item fetched by the
     * presenter, and falls back to fixed defaults when either is empty. Color.parseColor accepts
     * #RRGGBB or #AARRGGBB, so the eight-digit defaults carry an alpha byte first, and a malformed
     * server colour makes it throw IllegalArgumentException.
     */
    private void setBtnClickedStatus() {
        if (!TextUtils.isEmpty(data.getClicked_btn_text())) {
            mBtnLike.setText(data.getClicked_btn_text());
        } else {
            mBtnLike.setText("点赞成功");
        }

        if (!TextUtils.isEmpty(data.getClicked_btn_bg())) {
            mBtnLike.setBackgroundColor(Color.parseColor(data.getClicked_btn_bg()));
        } else {
            mBtnLike.setBackgroundColor(Color.parseColor("#EECAFF70"));
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        mShineButtonLike.setOnClickListener(this);
        mShineButtonLike.setOnCheckStateChangeListener(this);
        mBtnLike.setOnClickListener(this);
    }

    /**
     * Turns any uncheck back into checked, so once checked, the like button stays checked.
     */
    @Override
    public void onCheckedChanged(View view, boolean checked) {
        if (!checked) {
            mShineButtonLike.setChecked(true);
        }
    }

    @Override
    public void feedBack() {
        isClicked = true;
        setBtnClickedStatus();
    }


    @Override
    public void getArticleInfoSuccess(List<YouHuiListData> aBoolean) {
        YouHuiListData obj = aBoolean.get(0);
        if(obj==null){
            return;
        }
        webSetting(webView,obj);
    }

    /**
     * Runs only from onPageFinished, so the button is styled after the page is shown. The button
     * is only ever made visible here, never hidden, so its visibility otherwise comes from the
     * layout. An item already marked clicked gets the clicked style through setBtnClickedStatus;
     * otherwise the reply text and colour are used, with defaults when they are empty.
     */
    private void showTip(YouHuiListData obj) {

        if (obj.isReply_btn_status()) {
            mBtnLike.setVisibility(View.VISIBLE);
        }
        if (obj.isIs_clicked()) {
            setBtnClickedStatus();
        } else {
            //底部状态
            if (!TextUtils.isEmpty(obj.getReply_btn_text())) {
                mBtnLike.setText(obj.getReply_btn_text());
            } else {
                mBtnLike.setText("感兴趣？点我");
            }
            if (!TextUtils.isEmpty(obj.getReply_btn_bg())) {
                mBtnLike.setBackgroundColor(Color.parseColor(obj.getReply_btn_bg()));
            } else {
                mBtnLike.setBackgroundColor(Color.parseColor("#eec1c1c1"));
            }
        }
    }

    private void webSetting(WebView webView,YouHuiListData obj) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 有缓存先从缓存加载，无缓存再从网络加载
        settings.setLoadsImagesAutomatically(true);// 加载图片
        // The second setLayerType call replaces the first, so the hardware layer is the one in
        // effect.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null); // 关闭硬件加速
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null); // 开启硬件加速
        settings.setJavaScriptEnabled(true); // 支持js
        settings.setSupportZoom(true); // 启用支持zoom
        settings.setBuiltInZoomControls(true); // 启用内置缩放
        settings.setDisplayZoomControls(false); // 隐藏zoom按钮
        settings.setUseWideViewPort(true); // 支持viewport
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 在一列中选择最合适的摆放，可以避免内容扩展
        settings.setLoadWithOverviewMode(true);// 默认加载完全显示
        settings.setDatabaseEnabled(true);// 启用数据库功能
        settings.setSavePassword(true);// 保存密码
        settings.setDomStorageEnabled(true); // 启用DOM存储属性
        webView.setSaveEnabled(true);// 可以保存状态
        webView.setKeepScreenOn(true);// 保持屏幕开启
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This lambda reads the outer webView parameter, which is the same view whose
                // client this is.
                WebSettings settings = webView.getSettings();
                // 如果不加载图片
                if (!settings.getLoadsImagesAutomatically()) {
                    settings.setLoadsImagesAutomatically(true); // 设置自动加载图片
                }
                //页面加载完毕，显示内容
                loadingAndRetryManager.showContent();
                showTip(obj);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingAndRetryManager.showLoading(new ContextData("页面获取中"));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Schemes other than http and https are handed to the system through ACTION_VIEW;
                // for example, "tel:123" would open a dialer. If no app can handle the link, the
                // exception is printed and swallowed, and returning true keeps the WebView from
                // trying to load it.
                if (!url.startsWith("http:") && !url.startsWith("https:")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else {
                    view.loadUrl(url);
                    return false;
                }
            }
        });
        // Downloads are not handled in the app; the URL is handed to the system as an ACTION_VIEW
        // Intent, with no try/catch around startActivity.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        });

        String url;
        if (obj.getContent().startsWith("http")||obj.getContent().startsWith("https")) {
            url=obj.getContent();
        }else {
            url="https://shop.example"+obj.getContent();
        }
        webView.loadUrl(url);
    }




    /**
     * Only btn_like is handled, with the same guard as the lambda in initView; clicks on the shine
     * button fall through to default and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_like:
                if (data.isIs_clicked() || isClicked) {
                    return;
                }
                presenter.feedBack(data.getId());
                break;
            default:
                break;
        }
    }
}
