/*
 * Shows either an about screen or a server-supplied agreement page, chosen by the AgreementEnum
 * passed in through startUI. startUI stores the enum under the type key, parseIntent reads it
 * back, and initView uses it for the title and to decide which container is visible. For every
 * type except GUANG_YU, initView asks AgreementPresenter for content. That content comes back
 * through getHttpData and is rendered as HTML in the WebView. The about container offers a version
 * check and opens the terms and privacy pages in WebActivity.
 */
package com.belsalin.lshm.modules.other.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.activity.WebActivity;
import com.belsalin.lshm.modules.login.model.AgreementData;
import com.belsalin.lshm.modules.login.presenter.AgreementPresenter;
import com.belsalin.lshm.modules.other.enumeration.AgreementEnum;
import com.belsalin.lshm.modules.other.view.IOtherView;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.widget.empty_layout.ContextData;

public class AgreementActivity extends BaseMvpActivity<IOtherView.IAgreement, AgreementPresenter> implements IOtherView.IAgreement, View.OnClickListener {
    WebView webView;
    AgreementEnum type;
    ImageView mIvQRCode;
    LinearLayout mAboutContainer;
    LinearLayout mWebviewContainer;
    TextView mPrivacyPolicy;
    TextView mUserAgreement;
    TextView mCheckUpdateTextView;
    TextView mVersionTextView;

    public static void startUI(Context context, AgreementEnum agreement) {
        Intent intent = new Intent(context, AgreementActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", agreement);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public AgreementPresenter initPressenter() {
        return new AgreementPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        // This reads from getIntent() rather than the intent argument. The screen must be opened
        // through startUI: without the extra, type stays null and initView fails at
        // type.getValuse().
        type = (AgreementEnum) getIntent().getSerializableExtra("type");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initView() {
        mToolbar.setBack(this);
        mToolbar.setTitle(type.getValuse());
        webView = findViewById(R.id.switchRoot);
        mVersionTextView = findViewById(R.id.tv_version);
        mCheckUpdateTextView = findViewById(R.id.tv_check_update);
        mUserAgreement = (TextView) findViewById(R.id.user_agreement);
        mPrivacyPolicy = (TextView) findViewById(R.id.privacy_policy);
        mWebviewContainer = findViewById(R.id.ll_webview_container);
        mIvQRCode = findViewById(R.id.iv_qr_code);
        mAboutContainer = findViewById(R.id.ll_about_container);
        // Only GUANG_YU shows the about container with a fixed version label, and it never
        // requests content. Every other type hides that container and loads the agreement keyed by
        // type.getKey().
        if (AgreementEnum.GUANG_YU == type) {
            mAboutContainer.setVisibility(View.VISIBLE);
            mWebviewContainer.setVisibility(View.GONE);
            mVersionTextView.setText("For Android V 4.3.1");
        } else {
            mAboutContainer.setVisibility(View.GONE);
            mWebviewContainer.setVisibility(View.VISIBLE);
            presenter.getHttpData(type.getKey());
        }
        // Timestamp parameter keeps the QR code image from being cached
        final String qrCodeUrl = "https://mall.example/images/update-QR-code.png?t=" + System.currentTimeMillis();
        // This image load runs for every type, not only GUANG_YU.
        GlideUtils.show(mIvQRCode, qrCodeUrl);
    }

    @Override
    public void initListeners() {
        mCheckUpdateTextView.setOnClickListener(this);
        mUserAgreement.setOnClickListener(this);
        mPrivacyPolicy.setOnClickListener(this);
    }

    @Override
    public void getHttpData(AgreementData data) {
        // The HTML string is rendered with no base URL, so relative links and images in it have
        // nothing to resolve against. The client set next switches the overlay to loading when a
        // page starts and back to content when it finishes.
        webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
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
    public void onClick(View v) {
        // The version check is left to the presenter. The two agreement links open in WebActivity
        // rather than in this screen's WebView.
        if (v.getId() == R.id.tv_check_update) {
            presenter.checkVersions(true);
        } else if (v.getId() == R.id.user_agreement) {
            WebActivity.startUI(this, "https://mall.example/terms");
        } else if (v.getId() == R.id.privacy_policy) {
            WebActivity.startUI(this, "https://mall.example/privacy");
        }
    }
}
