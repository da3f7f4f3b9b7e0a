package com.belsalin.lshm.modules.catweb;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient of the CAT web pages: reports progress and page title to the listener and lets a
 * page pick files. The chosen files come back through onActivityResult, which the host forwards.
 */
public class CatWebChromeClient extends WebChromeClient {

    public static final int FILE_CHOOSER_REQUEST_CODE = 10001;

    private final Activity mActivity;
    private ICatChromeListener mCatChromeListener;
    private ValueCallback<Uri[]> mFilePathCallback;

    public CatWebChromeClient(Activity activity) {
        this.mActivity = activity;
    }

    public void setCatChromeListener(ICatChromeListener listener) {
        this.mCatChromeListener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (mCatChromeListener != null) {
            mCatChromeListener.onProgressChanged(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (mCatChromeListener != null) {
            mCatChromeListener.setTitle(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A chooser still open is answered with nothing before the new one starts.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        try {
            mActivity.startActivityForResult(fileChooserParams.createIntent(), FILE_CHOOSER_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            mFilePathCallback = null;
            return false;
        }
        return true;
    }

    /**
     * Hands the files chosen (or none, when cancelled) to the page that asked for them.
     */
    public void onActivityResult(int resultCode, Intent data) {
        if (mFilePathCallback == null) {
            return;
        }
        mFilePathCallback.onReceiveValue(FileChooserParams.parseResult(resultCode, data));
        mFilePathCallback = null;
    }
}
