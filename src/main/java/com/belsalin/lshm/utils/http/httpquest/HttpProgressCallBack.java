package com.belsalin.lshm.utils.http.httpquest;

import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.base.view.IProgressView;

/**
 * An HttpCallBack that also reports progress (image compression before an upload). When the
 * presenter's view is an IProgressView, each step goes to its upLoading as a percentage and the
 * progress dialog is dismissed once the request has completed.
 */
public abstract class HttpProgressCallBack<T> extends HttpCallBack<T> implements ProgressCallBack {

    private long rate;

    public HttpProgressCallBack(Buider buider) {
        super(buider);
    }

    @Override
    public void setRate(long length) {
        this.rate = length;
    }

    @Override
    public long getRate() {
        return rate;
    }

    /**
     * @param currentWriteLength done so far
     * @param writeLength        the whole amount
     * @param done               finished
     * @param isUploading        passed on to the view as its second flag
     */
    @Override
    public void onLoading(long currentWriteLength, long writeLength, boolean done, boolean isUploading) {
        IProgressView progressView = getProgressView();
        if (progressView == null) {
            return;
        }
        if (done) {
            progressView.dismissProgressDialog();
        } else {
            int percent = writeLength > 0 ? (int) (currentWriteLength * 100 / writeLength) : 0;
            progressView.upLoading(percent, isUploading, false, false);
        }
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        IProgressView progressView = getProgressView();
        if (progressView != null) {
            progressView.dismissProgressDialog();
        }
    }

    private IProgressView getProgressView() {
        if (basePresenter != null && basePresenter.mvpView instanceof IProgressView) {
            return (IProgressView) basePresenter.mvpView;
        }
        return null;
    }

    /**
     * The builder for a presenter's progress callback; same settings as HttpCallBack.Builder.
     */
    public static class Buider extends HttpCallBack.Builder {

        public Buider(BasePresenter basePresenter) {
            super(basePresenter);
        }
    }
}
