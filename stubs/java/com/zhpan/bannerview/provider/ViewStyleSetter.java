// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves.
package com.zhpan.bannerview.provider;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Rounds the corners of the view it is given by clipping the view to a rounded outline. */
public class ViewStyleSetter {

    private final View mView;

    public ViewStyleSetter(View view) {
        mView = view;
    }

    /** The radius in pixels. */
    public void setRoundRect(float radius) {
        mView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        mView.setClipToOutline(true);
    }
}
