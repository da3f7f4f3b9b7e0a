package com.belsalin.lshm.widget.banner.holder;

/**
 * Makes the holder (a NetworkImageHolderView) that builds and fills one page of a
 * ConvenientBanner.
 */
public interface CBViewHolderCreator {

    Object createHolder();
}
