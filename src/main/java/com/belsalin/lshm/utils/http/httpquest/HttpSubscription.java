/*
 * Turns an RxJava stream of raw response bodies into HttpCallBack calls: onSubscribe triggers
 * onStart, onNext converts the body to the callback's type argument and passes it to onSuccess,
 * and onError or onComplete forward once and then dispose. Disposing clears the callback, so any
 * event after an error, completion or parse failure is ignored.
 */
package com.belsalin.lshm.utils.http.httpquest;

import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.utils.http.GsonHelper;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * 解析数据
 */
public class HttpSubscription<T> implements Observer<ResponseBody>, Disposable {
    // 回调接口
    private HttpCallBack<T> callBack;

    /**
     * Separate from the upstream state and reset in onSubscribe, so dispose does its work only
     * once.
     */
    private boolean isDisposed = false;
    private Disposable disposable;

    public HttpSubscription(HttpCallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
        this.isDisposed = false;

        if (callBack != null) {
            callBack.onStart();
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        try {
            if (callBack == null || isDisposed()) {
                return;
            }

            // Read from the callback's generic superclass, so the callback must be a subclass such
            // as new HttpCallBack<Foo>(...){}; a missing argument throws inside this try and
            // reaches the callback as a parse error.
            Type type = getType();
            if (type == null) {
                callBack.onError(new IllegalArgumentException("泛型类型获取失败，请检查HttpCallBack泛型定义"));
                return;
            }

            // Compared by identity, so only exactly ResponseBody or String skip Gson; in the
            // ResponseBody case the body is handed over unread.
            if (type == ResponseBody.class) {
                // 直接返回原始数据
                callBack.onSuccess((T) responseBody);
            } else if (type == String.class) {
                callBack.onSuccess((T) responseBody.string());
            } else {
                // string() consumes the body, so it is read once and the same text is parsed and
                // kept through setContent.
                String str = responseBody.string();
                T res = GsonHelper.getGson().fromJson(str, type);
                if (res instanceof BaseHttpResponse) {
                    ((BaseHttpResponse) res).setContent(str);
                }
                callBack.onSuccess(res);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.onError(new Exception("数据解析错误: " + e.getMessage(), e));
            }
            // Also clears callBack, so a later onComplete from upstream does not call onCompleted
            // again after onError already did.
            dispose(); // 解析出错时取消订阅
        }
    }

    @Override
    public void onError(Throwable e) {
        if (callBack != null && !isDisposed()) {
            callBack.onError(e);
            dispose(); // 出错时自动取消订阅
        }
    }

    @Override
    public void onComplete() {
        if (callBack != null && !isDisposed()) {
            callBack.onCompleted();
            dispose(); // 完成时自动取消订阅
        }
    }

    @Override
    public void dispose() {
        if (isDisposed) {
            return;
        }

        isDisposed = true;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Dropping the callback releases its views and activity and makes every later event return
        // early.
        callBack = null;
    }

    @Override
    public boolean isDisposed() {
        return isDisposed;
    }

    /**
     * 获取解析泛型类型
     */
    private Type getType() {
        if (callBack == null) {
            return null;
        }

        Type[] actualTypeArguments = getTypes();
        List<Type> needTypes = new ArrayList<>();
        for (Type type : actualTypeArguments) {
            needTypes.add(type);
            if (type instanceof ParameterizedType) {
                Type[] childTypes = ((ParameterizedType) type).getActualTypeArguments();
                Collections.addAll(needTypes, childTypes);
            }
        }
        // Always the first declared argument; for an argument Map<String, List<Foo>> it is that
        // whole parameterized type, so Gson keeps the nested generics.
        return needTypes.get(0);
    }

    private Type[] getTypes() {
        // getGenericSuperclass looks only one level up, so a callback whose type argument is fixed
        // by an intermediate class is not parameterized here and throws.
        Type superClass = callBack.getClass().getGenericSuperclass();
        if (!(superClass instanceof ParameterizedType)) {
            throw new IllegalArgumentException("HttpCallBack未指定泛型，请使用HttpCallBack<T>形式");
        }

        ParameterizedType parameterizedType = (ParameterizedType) superClass;
        Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
        if (actualTypeArguments == null || actualTypeArguments.length == 0) {
            throw new IllegalArgumentException("HttpCallBack泛型参数为空，请指定具体类型");
        }
        return actualTypeArguments;
    }
}
