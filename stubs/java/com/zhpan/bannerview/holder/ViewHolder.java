// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves.
package com.zhpan.bannerview.holder;

import android.view.View;

/** Fills one banner page: the page's layout and how a data item is shown in it. */
public interface ViewHolder<T> {

    int getLayoutId();

    void onBind(View view, T data, int position, int size);
}
