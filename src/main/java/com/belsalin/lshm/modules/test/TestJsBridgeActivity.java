/*
 * Demo screen for a two-way JavaScript bridge. onCreate loads a page from the app assets into a
 * BridgeWebView, a button sends data to the page's orderPay handler, and a native orderPay handler
 * answers calls from the page. Both directions match handlers by the string orderPay, so the name
 * must stay the same on both sides. When the page calls in, the native handler logs and toasts the
 * data, calls the page's orderPay, and runs jsReceiveData with a JSON reply.
 */
package com.belsalin.lshm.modules.test;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.aldoapps.jsbridge.BridgeWebView;
import com.aldoapps.jsbridge.DefaultHandler;
import com.aldoapps.jsbridge.interfaces.BridgeHandler;
import com.aldoapps.jsbridge.interfaces.CallBackFunction;
import com.belsalin.lshm.R;

public class TestJsBridgeActivity extends AppCompatActivity {

    /**
     * Set in onCreate, then captured by the button listener and the bridge handler, which both
     * call back into the page through it.
     */
    BridgeWebView webView;
     /*
     * 需要注意，这里地址栏的路径需要指定为本地，
     * 请将文件放在 app/src/main/assets/ 目录下面
     */

    Button button;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_js_bridge);

        webView = (BridgeWebView) findViewById(R.id.webView);
        // Fallback for page messages that no registered handler name picks up.
        webView.setDefaultHandler(new DefaultHandler());
        webView.loadUrl("file:///android_asset/demo-js-bridge.html");

        button = findViewById(R.id.bt_java2js);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(TestJsBridgeActivity.this,"原生向js发送数据",Toast.LENGTH_SHORT).show();
                /*
                * 手机调用用js,这里的
                * orderPay 是 js调用这需要基于之前对此方法的定义 ：bridge.registerHandler，第一个参数要一致
                */
                String requestData = "{msg:success}";
                // The page's reply arrives later in onCallBack and is only logged. Nothing in the
                // UI changes.
                webView.callHandler("orderPay", requestData , new CallBackFunction(){
                    @Override
                    public void onCallBack(final String data) {
                        //返回信息
                        Log.e("weixx", "来自网页的请求数据: " + data);
                    }
                });
            }
        });

        // Registered in the same onCreate as loadUrl, so the handler exists before the user can
        // press the button.
        webView.registerHandler("orderPay", new BridgeHandler() {

            //js调用本地的时调用
            @Override
            public void handler(String data, CallBackFunction function) {
                //和网页完成了绑定
                Log.e("weixx", "来自网页层的数据" + data);

                // 网页返回过来的数据
                Toast.makeText(TestJsBridgeActivity.this,"原生展示来自网页层的数据:" + data,Toast.LENGTH_SHORT).show();

                // 本地向网页发送请求,后面的参数是回调函数
                String requestData = "Java已经收到你的请求";
                // Pushes a notice into the page's own orderPay handler. Any answer the page gives
                // is only logged.
                webView.callHandler("orderPay", requestData, new CallBackFunction() {
                    @Override
                    public void onCallBack(final String data) {
                        //返回信息
                        Log.e("weixx", "来自网页的请求数据: " + data);
                    }
                });

                // The JSON uses double quotes inside, which is why the script below wraps it in
                // single quotes.
                String responseData = "{\"code\":0,\"msg\":\"success\",\"type\":\"payment\"}";
                // Runs jsReceiveData in the page with responseData as a single-quoted literal, so
                // responseData must contain no single quote. The null callback discards the
                // script's result.
                webView.evaluateJavascript(
                "jsReceiveData('" + responseData + "')",
                        null);
            }
        });
    }
}
