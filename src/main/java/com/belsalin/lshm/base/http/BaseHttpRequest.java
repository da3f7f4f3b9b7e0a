/*
 * Static helpers that run each ServiceApi call as an RxJava subscription and return its Disposable
 * so callers can cancel it. Each method takes an Observable from the HttpManager singleton's
 * baseServiceApi. uploadFilesTimeLong is the exception and uses getLongServiceApi(). The
 * Observable passes through schedulersTransformer and is subscribed with an HttpSubscription
 * wrapping the caller's HttpCallBack. Overloads without a url argument always target
 * "/tools/app_api.ashx", while the url overloads use the caller's path. Map overloads pass the map
 * as given. HttpRequestParam overloads pass getStringMap() for form or query fields and
 * getPartMap() for multipart uploads.
 */
package com.belsalin.lshm.base.http;

import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.http.httpquest.HttpSubscription;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class BaseHttpRequest {

    //----------------------------------------- ObservableTransformer预先处理 -------------------------------------

    static ObservableTransformer schedulersTransformer = new ObservableTransformer() {
        // Both the request and its cancellation run on the io scheduler. Results reach the
        // observer on the Android main thread, so callbacks may update views directly.
        @Override
        public Observable apply(Observable observable) {

            return observable.subscribeOn(Schedulers.io()) // 订阅
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()); // 在主线程订阅回调
        }
    };

    //----------------------------------------- 订阅方法 --------------------
    private static <T> Disposable toSubscribe(Observable<T> o, Observer<T> s) {

        // subscribeWith returns the observer it was given. The cast therefore succeeds only when
        // that observer is also a Disposable, and every caller here passes an HttpSubscription.
        return (Disposable) o.compose(schedulersTransformer).subscribeWith(s);
    }

    //----------------------------------------- Post --------------------------------------
    public static <T> Disposable executePost(HttpCallBack<T> subscriber, Map<String, String> maps) {
        // The fixed path starts with "/", so Retrofit resolves it against the host of the base URL
        // and drops any base path. The map's entries become form-encoded body fields.
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executePost("/tools/app_api.ashx", maps), new HttpSubscription<T>(subscriber));
    }

    public static <T> Disposable executePost(HttpCallBack<T> subscriber, HttpRequestParam requestParam) {
        // After getStringMap() flattens the params, this behaves exactly like the Map overload
        // above.
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executePost("/tools/app_api.ashx", requestParam.getStringMap()), new HttpSubscription<T>(subscriber));
    }

    //------------------------------------------ Get --------------------------------------
    public static <T> Disposable executeGet(HttpCallBack<T> subscriber, Map<String, String> maps) {
        // For GET the map's entries are appended to the URL as query parameters, and no body is
        // sent.
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executeGet("/tools/app_api.ashx", maps), new HttpSubscription<T>(subscriber));
    }

    public static <T> Disposable executeGet(HttpCallBack<T> subscriber, HttpRequestParam requestParam) {
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executeGet("/tools/app_api.ashx", requestParam.getStringMap()), new HttpSubscription<T>(subscriber));
    }

    //------------------------------------------ Delete --------------------------------------
    public static <T> Disposable executeDelete(HttpCallBack<T> subscriber, Map<String, String> maps) {
        // DELETE also sends its map as query parameters rather than as a body.
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executeDelete("/tools/app_api.ashx", maps), new HttpSubscription<T>(subscriber));
    }

    public static <T> Disposable executeDelete(HttpCallBack<T> subscriber, HttpRequestParam requestParam) {
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executeDelete("/tools/app_api.ashx", requestParam.getStringMap()), new HttpSubscription<T>(subscriber));
    }

    //------------------------------------------ Put --------------------------------------
    public static <T> Disposable executePut(HttpCallBack<T> subscriber, Map<String, String> maps) {
        // PUT sends its map as a form-encoded body, like POST.
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executePut("/tools/app_api.ashx", maps), new HttpSubscription<T>(subscriber));
    }

    public static <T> Disposable executePut(HttpCallBack<T> subscriber, HttpRequestParam requestParam) {
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executePut("/tools/app_api.ashx", requestParam.getStringMap()), new HttpSubscription<T>(subscriber));
    }

    //------------------------------------------ Many-Upload --------------------------------------
    public static <T> Disposable uploadFiles(HttpCallBack<T> subscriber, Map<String, RequestBody> maps) {
        // Each map key becomes the name of one multipart part, and its RequestBody becomes that
        // part's content.
        return toSubscribe(HttpManager.getInstance().baseServiceApi.uploadFiles("/tools/app_api.ashx", maps), new HttpSubscription<T>(subscriber));
    }

    public static <T> Disposable uploadFiles(HttpCallBack<T> subscriber, HttpRequestParam requestParam) {
        // getPartMap() supplies the parts, while the other overloads use getStringMap().
        return toSubscribe(HttpManager.getInstance().baseServiceApi.uploadFiles("/tools/app_api.ashx", requestParam.getPartMap()), new HttpSubscription<T>(subscriber));
    }

    //-------------------------------------- 长超时上传 ----------------------------------------
    public static <T> Disposable uploadFilesTimeLong(HttpCallBack<T> subscriber, HttpRequestParam requestParam) {
        // This is the only call made through getLongServiceApi() rather than baseServiceApi, and
        // there is no url overload for it.
        return toSubscribe(HttpManager.getInstance().getLongServiceApi().uploadFiles("/tools/app_api.ashx", requestParam.getPartMap()), new HttpSubscription<T>(subscriber));
    }


    //=========================================================================================================================
    //--------------------------------------------- url  -------------------------------------------------------------------
    //=========================================================================================================================
    public static <T> Disposable executePost(HttpCallBack<T> subscriber, String url, Map<String, String> maps) {
        // url may be an absolute address or a path resolved against the base URL. For example,
        // clickTrack passes "api/track/2/42" with no leading slash, so it is appended to the base
        // URL's path.
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executePost(url, maps), new HttpSubscription<T>(subscriber));
    }

    public static <T> Disposable executePost(HttpCallBack<T> subscriber, String url, HttpRequestParam requestParam) {
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executePost(url, requestParam.getStringMap()), new HttpSubscription<T>(subscriber));
    }

    //------------------------------------------ Get --------------------------------------
    public static <T> Disposable executeGet(HttpCallBack<T> subscriber, String url, Map<String, String> maps) {
        // This is the same GET as the fixed-path version, with query parameters from the map, only
        // sent to url.
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executeGet(url, maps), new HttpSubscription<T>(subscriber));
    }

    public static <T> Disposable executeGet(HttpCallBack<T> subscriber, String url, HttpRequestParam requestParam) {
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executeGet(url, requestParam.getStringMap()), new HttpSubscription<T>(subscriber));
    }

    //------------------------------------------ Delete --------------------------------------
    public static <T> Disposable executeDelete(HttpCallBack<T> subscriber, String url, Map<String, String> maps) {
        // This DELETE takes its map as query parameters.
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executeDelete(url, maps), new HttpSubscription<T>(subscriber));
    }

    public static <T> Disposable executeDelete(HttpCallBack<T> subscriber, String url, HttpRequestParam requestParam) {
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executeDelete(url, requestParam.getStringMap()), new HttpSubscription<T>(subscriber));
    }

    //------------------------------------------ Put --------------------------------------
    public static <T> Disposable executePut(HttpCallBack<T> subscriber, String url, Map<String, String> maps) {
        // This PUT takes its map as a form-encoded body.
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executePut(url, maps), new HttpSubscription<T>(subscriber));
    }

    public static <T> Disposable executePut(HttpCallBack<T> subscriber, String url, HttpRequestParam requestParam) {
        return toSubscribe(HttpManager.getInstance().baseServiceApi.executePut(url, requestParam.getStringMap()), new HttpSubscription<T>(subscriber));
    }

    //------------------------------------------ Many-Upload --------------------------------------
    public static <T> Disposable uploadFiles(HttpCallBack<T> subscriber, String url, Map<String, RequestBody> maps) {
        // Same multipart upload as above, using baseServiceApi, but to the caller's url.
        return toSubscribe(HttpManager.getInstance().baseServiceApi.uploadFiles(url, maps), new HttpSubscription<T>(subscriber));
    }

    public static <T> Disposable uploadFiles(HttpCallBack<T> subscriber, String url, HttpRequestParam requestParam) {
        return toSubscribe(HttpManager.getInstance().baseServiceApi.uploadFiles(url, requestParam.getPartMap()), new HttpSubscription<T>(subscriber));
    }

}
