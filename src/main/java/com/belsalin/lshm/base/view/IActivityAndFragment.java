/*
 * Contract for screens that offers a login check, a retry listener, a view returned as the switch
 * root, and RxJava subscription tracking, where addDisposable takes a Disposable and
 * getCompositeDisposable returns the CompositeDisposable that can hold them together.
 */
package com.belsalin.lshm.base.view;

import android.view.View;

import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public interface IActivityAndFragment {
    boolean isLogin(boolean isNeedLogin);

    OnRetryClickListion getOnRetryClickListion();

    View getSwitchRoot();

    CompositeDisposable getCompositeDisposable();

    void addDisposable(Disposable iDisposeable);
}
