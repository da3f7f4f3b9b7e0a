/*
 * Shows one points-store product: its image, title, point cost and an HTML description. startUI
 * puts the product ID in the intent, parseIntent reads it, and initView binds the views and asks
 * the presenter for the product. getHttpData fills the views and loads the HTML into the WebView,
 * whose client drives the loading overlay. Retry and empty taps repeat the same request with the
 * stored ID.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.IntegralStoreData;
import com.belsalin.lshm.modules.aboutme.presenter.IntegralStoreDetailsPresenter;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

public class IntegralProductDetailsActivity extends BaseMvpActivity<IAboutParentMe.IIntegralStoreDetailsView, IntegralStoreDetailsPresenter> implements IAboutParentMe.IIntegralStoreDetailsView, OnRetryClickListion {

    WebView webView;
    /**
     * Stays -1 when the intent has no "id" extra, because parseIntent passes the current value as
     * the default.
     */
    int productId = -1;
    ImageView picture;
    TextView title;
    TextView integral;
    ScrollView scrollView;


    public static void startUI(Activity mContext, int id) {
        Intent intent = new Intent(mContext, IntegralProductDetailsActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public IntegralStoreDetailsPresenter initPressenter() {
        return new IntegralStoreDetailsPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        productId = intent.getIntExtra("id", productId);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_integrao_store_porduct;
    }

    @Override
    public void initView() {
        webView = findViewById(R.id.webView);
        picture = findViewById(R.id.iv_picture);
        title = findViewById(R.id.title);
        integral = findViewById(R.id.integral);
        scrollView = findViewById(R.id.scrollView);
        // The commit button only shows a toast.
        findViewById(R.id.commit).setOnClickListener(view -> {
            showInforToast("功能添加中");
        });
        mToolbar.setTitle(getString(R.string.ji_fen_store_details));
        mToolbar.setBack(this);
        // The request uses whatever productId parseIntent left, including -1.
        presenter.getHttpContent(productId);
    }

    @Override
    public void getHttpData(IntegralStoreData storeData) {
        GlideUtils.show(picture, storeData.getImg_url());
        title.setText(storeData.getTitle());
        // getPoint receives the activity as a context to build the point text.
        integral.setText(storeData.getPoint(this));
        // The description is HTML text with no base URL, so it is rendered from the string as
        // UTF-8 rather than fetched.
        webView.loadDataWithBaseURL(null, storeData.getContent(), "text/html", "utf-8", null);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Once the page finishes, the overlay switches from loading to the content.
                loadingAndRetryManager.showContent();
                // Half a second later the outer ScrollView is scrolled back to the top, so the
                // screen rests on the image and title after the WebView has filled in.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        scrollView.fullScroll(ScrollView.FOCUS_UP);
                    }
                }, 500);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each page start puts the loading overlay up with the text "页面获取中".
                loadingAndRetryManager.showLoading(new ContextData("页面获取中"));
            }
        });
    }

    @Override
    public void onRetryClick(ContextData data) {
        // Retry and empty taps both reload with the same productId.
        presenter.getHttpContent(productId);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpContent(productId);
    }
}
