// Stand-in for Skeleton (com.ethanhua.skeleton), which no registry here serves.
// It swaps the views plainly; the placeholder does not shimmer.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts the placeholder layout where the view is (same parent, place and layout parameters) and
 * puts the view back on hide(). A view without a parent is left as it is.
 */
public class ViewSkeletonScreen implements SkeletonScreen {

    private final View mActualView;
    private final int mSkeletonResID;
    private final int mShimmerColor;
    private final int mShimmerDuration;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mSkeletonResID = builder.mSkeletonLayoutResID;
        mShimmerColor = builder.mShimmerColor;
        mShimmerDuration = builder.mShimmerDuration;
    }

    @Override
    public void show() {
        if (mSkeletonView != null || !(mActualView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) mActualView.getParent();
        int index = parent.indexOfChild(mActualView);
        mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mSkeletonResID, parent, false);
        parent.removeViewAt(index);
        parent.addView(mSkeletonView, index, mActualView.getLayoutParams());
    }

    @Override
    public void hide() {
        if (mSkeletonView == null || !(mSkeletonView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) mSkeletonView.getParent();
        int index = parent.indexOfChild(mSkeletonView);
        parent.removeViewAt(index);
        parent.addView(mActualView, index, mActualView.getLayoutParams());
        mSkeletonView = null;
    }

    /** Collects the placeholder's settings; show() makes and shows the screen. */
    public static class Builder {

        private final View mView;
        private int mSkeletonLayoutResID;
        private int mShimmerColor;
        private int mShimmerDuration = 1000;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(int skeletonLayoutResID) {
            mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        /** Colour resource of the shimmer. */
        public Builder color(int shimmerColor) {
            mShimmerColor = shimmerColor;
            return this;
        }

        /** Milliseconds of one shimmer pass. */
        public Builder duration(int shimmerDuration) {
            mShimmerDuration = shimmerDuration;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
