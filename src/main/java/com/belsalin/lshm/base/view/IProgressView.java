/*
 * Two calls for a progress dialog: upLoading takes a load type, a first-load flag and two cancel
 * flags, and dismissProgressDialog pairs with it.
 */
package com.belsalin.lshm.base.view;

/**
 * 进度加载对话框
 */
public interface IProgressView {
    void dismissProgressDialog();
    void upLoading(int loadType, boolean isFirstLoading, boolean cancelable, boolean cancelOutside);
}
