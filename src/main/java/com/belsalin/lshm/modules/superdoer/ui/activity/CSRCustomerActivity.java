/*
 * Lists shared customers in a paged, searchable list and opens the commodity screen for a
 * registered one. Every load goes through presenter.getShareList with the search box text or an
 * empty keyword. Results come back through getShareData, which appends them to mDatas, the list
 * given to the adapter. initListeners hooks up the keyboard search action and row clicks, so it
 * needs mEtSearch from initView and mAdapter from getAdapter to exist first.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.model.ShareBean;
import com.belsalin.lshm.modules.other.presenter.GoodsSharePresenter;
import com.belsalin.lshm.modules.superdoer.ui.adapter.CVACustomerAdapter;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

public class CSRCustomerActivity extends BaseListActivity<IHomeParentView.IShareView, GoodsSharePresenter>
        implements IHomeParentView.IShareView, TextView.OnEditorActionListener, CVACustomerAdapter.OnItemClickListener {

    EditText mEtSearch;

    private final ArrayList<ShareBean> mDatas = new ArrayList<>();
    /**
     * Assigned only inside getAdapter, so code that runs before getAdapter sees null here.
     */
    private CVACustomerAdapter mAdapter;

    public static void startUI(Activity activity) {
        activity.startActivity(new Intent(activity, CSRCustomerActivity.class));
    }

    @Override
    public void initView() {
        super.initView();

        mEtSearch = findViewById(R.id.et_search);
        // The first load uses an empty keyword, with the first argument true and the third false,
        // the same as refresh, retry and empty-state clicks.
        presenter.getShareList(true, "", false);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // An empty box shows a short prompt and sends no request. Otherwise the keyword is
            // sent with the third argument true, which only this button and the keyboard search
            // action pass.
            if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
                ToastUtils.showShort(this, "请输入关键字搜索");
            } else {
                presenter.getShareList(true, mEtSearch.getText().toString(), true);
            }
        });

    }

    @Override
    public void initListeners() {
        mEtSearch.setOnEditorActionListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_10)
                .colorResId(R.color.gray_ee)
                .build();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Builds the adapter over mDatas and stores it in mAdapter in one expression, because
        // initListeners and the data callbacks use the field.
        return mAdapter = new CVACustomerAdapter(this, mDatas);
    }

    @Override
    public void onRefresh() {
        // Refresh keeps the current keyword, so the list stays filtered by what is in the box.
        if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
            presenter.getShareList(true, "", false);
        } else {
            presenter.getShareList(true, mEtSearch.getText().toString(), false);
        }
    }

    @Override
    public GoodsSharePresenter initPressenter() {
        return new GoodsSharePresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_csr_customer;
    }

    @Override
    public void getShareData(List<ShareBean> shareData) {
        // Appends rather than replaces, so a new result set replaces the old rows only if
        // clearData has emptied mDatas first.
        mDatas.addAll(shareData);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatePage() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // Does not notify the adapter; the screen catches up on the next notifyDataSetChanged from
        // getShareData or updatePage.
        mDatas.clear();
    }

    @Override
    public void onLoadding() {
        // Loading more is the only path that passes false as the first argument. It still sends
        // the current keyword.
        if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
            presenter.getShareList(false, "", false);
        } else {
            presenter.getShareList(false, mEtSearch.getText().toString(), false);
        }
    }

    @Override
    public void onRetryClick(ContextData data) {
        if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
            presenter.getShareList(true, "", false);
        } else {
            presenter.getShareList(true, mEtSearch.getText().toString(), false);
        }
    }

    @Override
    public void onEmptyClick(ContextData data) {
        if (TextUtils.isEmpty(mEtSearch.getText().toString())) {
            presenter.getShareList(true, "", false);
        } else {
            presenter.getShareList(true, mEtSearch.getText().toString(), false);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed; returning false leaves other actions to the
        // EditText. The text is sent here even when it is empty.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            presenter.getShareList(true, mEtSearch.getText().toString(), true);
            return true;
        }
        return false;
    }

    @Override
    public void onItemCLick(View view, int position) {
        // position indexes the adapter's data. Only a registered customer opens
        // CVACommodityActivity in share mode with this ShareBean; any other customer gets a toast
        // and nothing opens.
        if (mAdapter.getData().get(position).IsRegistered) {
            CVACommodityActivity.startUI(this, true, mAdapter.getData().get(position));
        } else {
            ToastUtils.showToast(this, "未注册用户，暂不允许分享！");
        }

    }
}
