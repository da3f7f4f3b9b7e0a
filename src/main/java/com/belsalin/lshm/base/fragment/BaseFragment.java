/*
 * Base fragment that keeps its inflated root view across view recreation, so setup runs once per
 * instance. onCreate must run first: it stores the host BaseActivity and creates the
 * CompositeDisposable that later calls use. On first inflation a LoadingAndRetryManager is built
 * around the view with id switchRoot, with this fragment as retry listener if it implements
 * OnRetryClickListion. Subscriptions are added through addDisposable and disposed in onDestroy.
 * The message helpers all show a short Toast.
 */
package com.belsalin.lshm.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.view.IActivityAndFragment;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.widget.empty_layout.LoadingAndRetryManager;
import com.belsalin.lshm.widget.empty_layout.MyOnLoadingAndRetryListener;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseFragment extends Fragment implements IActivityAndFragment {
    /**
     * This is set by casting getActivity() in onCreate, so the host must be a BaseActivity.
     * isLogin delegates to it.
     */
    protected BaseActivity activity;

    protected View rootView;
    /**
     * True when onCreateView hands back the cached rootView. onViewCreated then skips initView and
     * initListeners.
     */
    protected boolean isRecycle = false;
    /**
     * The remainder of the class-name hash lies in -59999..59999, so the code is 0..59999. It is
     * the same for every instance of one subclass.
     */
    public int REQUEST_CODE = Math.abs(getClass().getSimpleName().hashCode()%60000);
    private CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept in the field, so a later onCreateView returns the same tree instead of
        // inflating again. The manager is built only here, after rootView is set, because
        // getSwitchRoot reads rootView.
        if (rootView == null) {
            isRecycle = false;
            rootView = UIUtils.getInflaterView(activity, getContentView());
            loadingAndRetryManager = LoadingAndRetryManager.getLoadingAndRetryManager(getSwitchRoot(), new MyOnLoadingAndRetryListener(activity, getOnRetryClickListion()));
        } else {
            isRecycle = true;

        }
        return rootView;
    }

    protected void initListeners() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isRecycle) {
            initView();
            initListeners();
        }
    }

    public void clearData() {

    }

    public void showDialog(String message, boolean isCancelable) {
    }

    public void dismissDialog() {
    }

    public abstract int getContentView();


    public abstract void initView();


    @Override
    public View getSwitchRoot() {
        // This needs a view with id switchRoot in the layout from getContentView. Otherwise
        // findViewById gives null to the LoadingAndRetryManager.
        return rootView.findViewById(R.id.switchRoot);
    }

    /**
     * type and isFinish are ignored. Nothing is shown once the fragment is detached and
     * getActivity() returns null.
     */
    public void showSnackbar(String msg, int type , boolean isFinish) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showWarningSnackbar(String message) {

        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showErrorSnackbar(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void addDisposable(Disposable d) {
        compositeDisposable.add(d);
    }

    @Override
    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This cancels every subscription added through addDisposable. The composite is not
        // replaced after disposal, so RxJava disposes any later addition at once.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    protected LoadingAndRetryManager loadingAndRetryManager = null;

    public LoadingAndRetryManager getLoadingAndRetryManager() {
        return loadingAndRetryManager;
    }

    @Override
    public OnRetryClickListion getOnRetryClickListion() {
        // A subclass opts into retry handling by implementing OnRetryClickListion itself.
        // Otherwise MyOnLoadingAndRetryListener receives null.
        if (this instanceof OnRetryClickListion) {
            return (OnRetryClickListion) this;
        } else {
            return null;
        }
    }

    @Override
    public boolean isLogin(boolean isToLogin) {
        return activity.isLogin(isToLogin);
    }
}
