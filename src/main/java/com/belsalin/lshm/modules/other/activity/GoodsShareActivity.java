/*
 * Lets the user pick which customers the goods passed in from the shopping cart will be shared
 * with. The goods list arrives as an intent extra and is only carried forward. The customer list
 * is fetched by the presenter and delivered to getShareData, which turns each ShareBean into an
 * unchecked ShareInfoModel row. Tapping a row flips its isChecked flag. The commit button gathers
 * the checked rows through an RxJava chain and opens ShareInfoActivity with the goods and the
 * chosen customers. Subscriptions are kept in mDisposables until the activity is destroyed.
 */
package com.belsalin.lshm.modules.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.ShareAdapter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.model.ShareBean;
import com.belsalin.lshm.modules.other.model.ShareInfoModel;
import com.belsalin.lshm.modules.other.presenter.GoodsSharePresenter;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.SmoothCheckBox;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: GoodsShareActivity 选择商品分享的客户
 */
public class GoodsShareActivity extends BaseListActivity<IHomeParentView.IShareView, GoodsSharePresenter> implements IHomeParentView.IShareView,TextView.OnEditorActionListener {

    /**
     * Rows the adapter displays. The adapter is built on this same list object, so it is only
     * cleared and refilled in place, never reassigned.
     */
    private final ArrayList<ShareInfoModel> mDatas = new ArrayList<>();
    /**
     * Cart items to be shared. They are never shown or changed here, only handed to
     * ShareInfoActivity, and they fall back to an empty list when the extra is missing.
     */
    private List<ShoppingCart> mShareGoodsList;
    private ShareAdapter mAdapter;
    private EditText mEtSearch;
    /**
     * Staging list that getShareData fills before copying it into mDatas.
     */
    private final ArrayList<ShareInfoModel> mDataList = new ArrayList<>();
    /**
     * Holds the share() subscriptions so they can be dropped in onDestroy.
     */
    private final CompositeDisposable mDisposables=new CompositeDisposable();

    /**
     * The list is cast to Serializable for putExtra, so the caller must pass a list implementation
     * that really is serializable, otherwise the cast throws.
     */
    public static void startUI(Activity activity,List<ShoppingCart> selectItemList){
        Intent intent = new Intent(activity, GoodsShareActivity.class);
        intent.putExtra("selectItemList", (Serializable) selectItemList);
        activity.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        // This is an unchecked cast; the element type is not verified at runtime.
        mShareGoodsList = (List<ShoppingCart>) intent.getSerializableExtra("selectItemList");
        if (mShareGoodsList == null) {
            mShareGoodsList = new ArrayList<>();
        }
    }

    @Override
    public GoodsSharePresenter initPressenter() {
        return new GoodsSharePresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_goods_share;
    }

    @Override
    public void initView() {
        super.initView();
        mEtSearch = findViewById(R.id.et_search);
        // The back icon only finishes the activity. No selection is kept.
        findViewById(R.id.iv_back).setOnClickListener((View v)->{
            finish();
        });
        findViewById(R.id.tv_search).setOnClickListener((View v)->{
            performSearch();
        });
        findViewById(R.id.fb_commit).setOnClickListener((View v)->{
            share();
        });
        // The initial load uses an empty keyword. performSearch refuses an empty keyword, but this
        // path and onRefresh accept it.
        presenter.getShareList(true,"",false);
    }

    @Override
    public void initListeners() {
        // mAdapter is assigned only in getAdapter, so getAdapter must have run before this method.
        mAdapter.setOnItemClickListener((View view, int position) -> {
                // The bounds check discards clicks whose position no longer matches the current
                // mDatas, for example after a reload shrank it.
                if (position < 0 || position >= mDatas.size()) {
                    return;
                }
                ShareInfoModel shareData = mDatas.get(position);
                // The model flag is the source of truth that share() filters on. The checkbox
                // below is only updated to show it, animated, without rebinding the whole list.
                shareData.isChecked = !shareData.isChecked;
                SmoothCheckBox checkBox = view.findViewById(R.id.smoothCheckBox);
                if (checkBox != null) {
                    checkBox.setChecked(shareData.isChecked, true);
                }
        });
        mEtSearch.setOnEditorActionListener(this);
    }
    /**
     * A blank or whitespace-only keyword shows a toast and sends no request.
     */
    private void performSearch() {
        String keyword = mEtSearch.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort(this, "请输入关键字搜索");
            return;
        }
        presenter.getShareList(true,keyword,true);
    }
    private void share() {
        // Iterates over a copy of mDatas so that a reload clearing the list while the chain runs
        // cannot disturb the iteration. toList emits exactly one list, which may be empty.
        Disposable disposable = Observable.fromIterable(new ArrayList<>(mDatas))
                // 1. 筛选：只保留 isChecked = true 的用户
                .filter((ShareInfoModel shareInfo) -> shareInfo.isChecked)
                // 2. 指定订阅线程（默认 IO），观察线程为 MainThread（处理刷新页面）
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // 3. 转换：将过滤后的 Observable<ShareInfoModel> 转为 List<ShareInfoModel>
                .toList()
                // 4. 订阅：处理最终的 List 结果（在主线程执行）
                .subscribe((List<ShareInfoModel> shareUserList) -> {
                    // 4.1 无选中用户提示
                    if (shareUserList.isEmpty()) {
                        // Example: three customers loaded and none tapped, so the filtered list is
                        // empty and only this warning appears.
                        showWarningSnackbar("请选择所要分享的客户");
                    } else {
                        // 4.2 跳转到分享信息页面
                        ShareInfoActivity.startUI(this, mShareGoodsList, shareUserList);
                    }

                }, (Throwable error) -> {
                    showErrorSnackbar("处理选择失败："+ error.getMessage());
                });
        // If the activity is destroyed first, clearing this disposable prevents the callback from
        // starting ShareInfoActivity.
        mDisposables.add(disposable);
    }
    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_10)
                .colorResId(R.color.gray_ee)
                .build();
    }
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        mAdapter = new ShareAdapter(this, mDatas);
        return mAdapter;
    }

    @Override
    public void onRefresh() {
        String keyword = mEtSearch.getText().toString().trim();
        presenter.getShareList(true,keyword,false);
    }

    /**
     * Each call replaces the whole displayed list, and every row starts unchecked (the final
     * constructor argument is false), so earlier selections are lost. A null result simply empties
     * the list.
     */
    @Override
    public void getShareData(List<ShareBean> shareData) {
        mDataList.clear();
        if (shareData != null){
            for (ShareBean shareBean : shareData) {
                ShareInfoModel shareInfo = new ShareInfoModel(shareBean.CUNO, shareBean.CUNM, shareBean.Mobile, shareBean.IsRegistered,false);
                mDataList.add(shareInfo);
            }
        }
        mDatas.clear();
        mDatas.addAll(mDataList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same keyword as a refresh. Only the first argument differs, false here and true in the other
     * loading paths.
     */
    @Override
    public void onLoadding() {
        String keyword = mEtSearch.getText().toString().trim();
        presenter.getShareList(false,keyword,false);
    }

    /**
     * Empties both lists without notifying the adapter. updatePage or getShareData does that
     * afterwards.
     */
    @Override
    public void clearData() {
        mDatas.clear();
        mDataList.clear();
    }

    @Override
    public void updatePage() {
        if (mAdapter != null){
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRetryClick(ContextData data) {
        String keyword = mEtSearch.getText().toString().trim();
        presenter.getShareList(true,keyword,false);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        String keyword = mEtSearch.getText().toString().trim();
        presenter.getShareList(true,keyword,false);
    }

    /**
     * Returns true only for the keyboard search action, which consumes it. Any other action
     * returns false so the default handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch();
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDisposables.clear();
    }
}
