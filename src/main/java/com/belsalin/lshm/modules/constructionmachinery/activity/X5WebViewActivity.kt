/*
 * Shows a web page in a Tencent X5 web view, under a toolbar and a thin progress bar. startUI
 * stores the address under the "url" extra, and onCreate reads that extra before initView builds
 * the views. The chrome client sends page titles to the toolbar and load progress to the bar.
 * Lifecycle callbacks, the back key and new intents all go to the same web view, so initView must
 * run before any of them.
 */
package com.belsalin.lshm.modules.constructionmachinery.activity

import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar

import com.belsalin.lshm.R
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar
import com.belsalin.lshm.widget.x5.X5WebView
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class X5WebViewActivity : AppCompatActivity() {

    private lateinit var x5WebView: X5WebView

    private lateinit var url: String

    private val progressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.progressBar)!! }

    /**
     * Builds the intent with the address under the "url" key, the same key onCreate reads.
     */
    fun startUI(activity: Activity, url: String) {
        val intent = Intent(activity, X5WebViewActivity::class.java)
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_x5webview)

        // The extra is required: a launch without "url" throws here instead of loading nothing.
        url = intent.getStringExtra("url")!!

        initView()
    }

    @Suppress("DEPRECATION")
    private fun initView() {

        /** 设置进度条 */
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 10
        )
        // The bar is full width and 10 pixels tall, on a 0 to 100 scale that matches the values
        // the chrome client reports.
        progressBar.apply {
            this.layoutParams = layoutParams
            max = 100
            progressDrawable = resources.getDrawable(R.drawable.color_progressbar)
        }

        // 半透明窗口格式并开启硬件加速
        window.setFormat(PixelFormat.TRANSLUCENT)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )

        val bar = findViewById<SupperToolBar>(R.id.toolbar)
        bar?.setBack(this as Activity)

        var web = findViewById<View>(R.id.webView) as ViewGroup

        x5WebView = X5WebView(this, null)

        //react on chrome actions like title progress...
        x5WebView.webChromeClient = object : WebChromeClient() {

            // Each title received replaces the toolbar title, and the toolbar is looked up again
            // on every call.
            override fun onReceivedTitle(webView: WebView, s: String) {
                super.onReceivedTitle(webView, s)
                val toolbar = findViewById<SupperToolBar>(R.id.toolbar)
                toolbar?.setTitle(s)
            }

            override fun onProgressChanged(webView: WebView, i: Int) {
                super.onProgressChanged(webView, i)

                // At 100 the bar is hidden. Any lower value, e.g. 40 when the next page starts,
                // shows it again and sets it to that value.
                if (i == 100) {
                    progressBar.visibility = View.GONE
                } else {
                    if (progressBar.visibility == View.GONE) {
                        progressBar.visibility = View.VISIBLE
                    }
                    progressBar.progress = i
                }
            }

        }

        // The X5 view is created in code and added to the webView container in the layout, filling
        // it.
        web.addView(
            x5WebView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        x5WebView.getView().overScrollMode = View.OVER_SCROLL_NEVER

        //load URL
        x5WebView.loadUrl(url)

        x5WebView.requestFocus()

        enableX5FullscreenFunc()
    }

    /**
     * 开启视频X5全屏播放模式
     */
    private fun enableX5FullscreenFunc() {

        // Runs only when the X5 extension is present; otherwise the video settings are skipped.
        if (x5WebView.x5WebViewExtension != null) {
            val data = Bundle()

            data.putBoolean("standardFullScreen", false)// true表示标准全屏，false表示X5全屏；不设置默认false，

            data.putBoolean("supportLiteWnd", false)// false：关闭小窗；true：开启小窗；不设置默认true，

            data.putInt("DefaultVideoScreen", 2)
            //1：以页面内开始播放，2：以全屏开始播放；不设置默认：1

            x5WebView.x5WebViewExtension.invokeMiscMethod("setVideoParams", data)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Back walks the page history first; only when there is none does the default handling
        // apply.
        return if (keyCode == KeyEvent.KEYCODE_BACK && x5WebView.canGoBack()) {
            x5WebView.goBack()
            return true
        } else
            super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        // A new intent loads its data URI, not the "url" extra, replacing the page in this same
        // activity.
        x5WebView.loadUrl(intent?.data?.toString())
    }

    /**
     * The web view is paused before the activity and resumed after it, and destroyed before the
     * activity.
     */
    override fun onPause() {
        x5WebView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        x5WebView.onResume()
    }

    override fun onDestroy() {
        x5WebView.destroy()
        super.onDestroy()
    }
}
