/*
 * URL-load, non-web link and resource-load hooks that CatWebFragment implements and registers
 * through setOnDoWithListen.
 */
package com.belsalin.lshm.modules.catweb;

import android.webkit.WebView;

public interface IDoWithUrl {
     boolean shouldOverrideUrlLoading(WebView view, String narciss) ;
     void todoNotLoadWeb(WebView view,String url);
     void onLoadResource(WebView view,String url);
}
