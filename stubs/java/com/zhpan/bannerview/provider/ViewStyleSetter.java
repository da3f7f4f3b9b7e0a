// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves.
package com.zhpan.bannerview.provider;

/** Holds the corner radius a view's outline is to be rounded with. */
public class ViewStyleSetter {

    private float mRoundRectRadius;

    public ViewStyleSetter() {
    }

    /** The radius in pixels. */
    public void setRoundRect(float radius) {
        mRoundRectRadius = radius;
    }
}
