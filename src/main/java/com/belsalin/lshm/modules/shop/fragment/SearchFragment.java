/*
 * Shows paged goods search results in a two-column grid, with the search type and keyword taken
 * from the arguments. The first page is requested in initView and later pages through the refresh
 * layout's load-more callback. Each response comes back through getSearchGoodsSuc tagged with its
 * load type, which decides whether to replace the items, append them or end paging. Tapping a
 * result opens the parts goods detail when the type is "part"; any other type goes to
 * SsspGoodsDetailActivity through a location permission request, with a tip dialog when permission
 * is refused.
 */
package com.belsalin.lshm.modules.shop.fragment;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.shop.activity.GoodsDetailActivity;
import com.belsalin.lshm.modules.shop.model.PeiJianVisitData;
import com.belsalin.lshm.modules.shop.presenter.SearchFragmentPresenter;
import com.belsalin.lshm.modules.shop.view.ISearchView;
import com.belsalin.lshm.modules.unmannedwarehouse.activity.SsspGoodsDetailActivity;
import com.belsalin.lshm.modules.unmannedwarehouse.adapter.StoreSearchAdapter;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.GoodsSearchBean;
import com.belsalin.lshm.utils.SmartRefreshUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zalneria.permission.annotation.APermission;
import com.zalneria.permission.annotation.APermissionDenied;
import com.zalneria.permission.annotation.APermissionRationale;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends BaseMvpFragment<ISearchView.ISearchFragmentView, SearchFragmentPresenter> implements ISearchView.ISearchFragmentView, SmartRefreshUtils.LoadMoreListener, OnItemClickListener {

	RecyclerView mRvGoods;
	SmartRefreshLayout mRefreshLayout;
	private final List<GoodsSearchBean> mList = new ArrayList<>();
	private String mType;
	private String mKey;
	/**
	 * 1-based number of the next page to request; it advances after every successful response,
	 * empty ones included.
	 */
	private int pageIndex = 1;
	private final int pageSize = 20;
	private View emptyView;
	private StoreSearchAdapter mSearchAdapter;
	private SmartRefreshUtils mSmartRefreshUtils;
	/**
	 * The last tapped result, kept so the permission handlers and dialog buttons can still reach
	 * it after onItemClick returns.
	 */
	private GoodsSearchBean mGoodsSearchBean;

	public static SearchFragment getInstance(String type, String key) {
		SearchFragment fragment = new SearchFragment();
		Bundle bundle = new Bundle();
		bundle.putString("type", type);
		bundle.putString("key", key);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle mBundle = getArguments();
		if (mBundle != null) {
			// A missing type falls back to "part"; without any arguments mType stays null, and
			// taps then take the permission path in onItemClick.
			mType = mBundle.getString("type", "part");
			mKey = mBundle.getString("key");
		}

	}

	@Override
	public SearchFragmentPresenter initPressenter() {
		return new SearchFragmentPresenter();
	}

	@Override
	public int getContentView() {
		return R.layout.fragment_search;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getContentView(), container, false);
		return view;
	}

	@Override
	public void initView() {
		View view = getView();
		if (view == null) return;
		mRvGoods = view.findViewById(R.id.rv_goods);
		mRefreshLayout = view.findViewById(R.id.switchRoot);
		// Inflated against the list's parent for its layout params but not attached; the adapter
		// shows it only when there are no results.
		emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, (ViewGroup) mRvGoods.getParent(), false);
		mSmartRefreshUtils = SmartRefreshUtils.with(mRefreshLayout);
		mSmartRefreshUtils.pureScrollMode();
		mRvGoods.setLayoutManager(new GridLayoutManager(getActivity(), 2));
		VerticalDividerItemDecoration verDecoration = new VerticalDividerItemDecoration.Builder(getActivity())
				.sizeResId(R.dimen.dp_5)
				.colorResId(R.color.gray_ee)
				.build();
		mRvGoods.addItemDecoration(verDecoration);
		HorizontalDividerItemDecoration horDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
				.colorResId(R.color.gray_ee)
				.sizeResId(R.dimen.dp_5)
				.build();
		mRvGoods.addItemDecoration(horDecoration);
		mSearchAdapter = new StoreSearchAdapter(R.layout.item_pri_jian, mList);
		mRvGoods.setAdapter(mSearchAdapter);
		// First request: page 1 with 20 items, tagged FIRST_LOAD so the response replaces the
		// adapter data.
		presenter.getSearchGoods(mType, mKey, pageIndex, pageSize, FIRST_LOAD);
	}

	@Override
	protected void initListeners() {
		mSmartRefreshUtils.setLoadMoreListener(this);
		mSearchAdapter.setOnItemClickListener(this);
	}

	/**
	 * Load-type tags passed to the presenter and handed back to getSearchGoodsSuc; final with
	 * constant values, so they can serve as switch labels.
	 */
	public final int FIRST_LOAD = 1;
	public final int REFRESH = 2;
	public final int LOAD_MORE = 3;

	@Override
	public void getSearchGoodsSuc(List<GoodsSearchBean> data, int loadType) {
		// Counts the page before the contents are checked; e.g. after the first load pageIndex is
		// 2, so the next load more asks for page 2.
		pageIndex++;
		mSmartRefreshUtils.success();
		if (data.size() > 0) {
			switch (loadType) {
				case FIRST_LOAD:
					// initRefresh replaces the shown items; REFRESH responses change nothing in
					// either branch.
					mSearchAdapter.initRefresh(data);
					mRefreshLayout.finishRefresh();
					break;
				case REFRESH:
					break;
				case LOAD_MORE:
					mSearchAdapter.loadMoreData(data);
					mRefreshLayout.finishLoadMore();
					break;
			}
		} else {
			// Empty response while nothing is shown: the empty view appears and loading more is
			// switched off, whatever the load type.
			if (mSearchAdapter.getData().size() == 0) {
				mSearchAdapter.setEmptyView(emptyView);
				mRefreshLayout.setEnableLoadMore(false);
			} else if (data.size() == 0) {
				switch (loadType) {
					case FIRST_LOAD:
						mSearchAdapter.initRefresh(data);
						mSearchAdapter.setEmptyView(emptyView);
						mRefreshLayout.setEnableLoadMore(false);
						break;
					case REFRESH:
						break;
					case LOAD_MORE:
						mRefreshLayout.finishLoadMoreWithNoMoreData();
						break;
				}
			}
		}
	}

	@Override
	public void onLoadMore() {
		presenter.getSearchGoods(mType, mKey, pageIndex, pageSize, LOAD_MORE);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		mGoodsSearchBean = (GoodsSearchBean) adapter.getData().get(position);
		// Type "part" opens the parts detail by id; any other type, null included, goes through
		// the location permission request.
		if (TextUtils.equals("part", mType)) {
			GoodsDetailActivity.startUI(getActivity(), new PeiJianVisitData("GetShopGoodsById", ProductClassifyEnum.CU_XIAO, mGoodsSearchBean.id));
		} else {
			applyPermission(mGoodsSearchBean);
		}

	}

	/**
	 * Carries the fine location permission annotation; the denied and rationale handlers below
	 * both show the same tip dialog.
	 */
	@APermission(permissions = Manifest.permission.ACCESS_FINE_LOCATION)
	public void applyPermission(GoodsSearchBean data) {
		SsspGoodsDetailActivity.startUI(getActivity(), data.store_no, data.goods_no);
	}

	@APermissionDenied
	public void onPermissionDenied() {
		showTipDialog();
	}

	@APermissionRationale
	public void onPermissionRationale() {
		showTipDialog();
	}

	/**
	 * The dialog cannot be cancelled. The positive button calls applyPermission again, while the
	 * negative button opens the detail screen directly; both use mGoodsSearchBean from the last
	 * tap.
	 */
	private void showTipDialog() {
		MaterialDialog materialDialog = new MaterialDialog(getActivity(), ModalDialog.INSTANCE)
				.title(null, "提示")
				.message(null, "查看无人仓商品详情，请授予定位权限，否则无法查看", null)
				.positiveButton(null, "确定", materialDialog1 -> {
					applyPermission(mGoodsSearchBean);
					return null;
				})
				.negativeButton(null, "残忍拒绝", materialDialog1 -> {
					SsspGoodsDetailActivity.startUI(getActivity(), mGoodsSearchBean.store_no, mGoodsSearchBean.goods_no);
					return null;
				})
				.cancelable(false);
		// The negative button is greyed only when the dialog's layout provides it.
		Button negativeButton = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
		if (negativeButton != null) {
			negativeButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
		}
		materialDialog.show();
	}
}
