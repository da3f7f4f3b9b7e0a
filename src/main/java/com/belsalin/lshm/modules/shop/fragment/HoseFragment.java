/*
 * Shows a row of hose prefix tabs for one machine model above a ViewPager holding one parts page
 * per prefix, and can show prefix pictures in a dialog. The presenter's getPrefix result fills the
 * shared tab list and builds the pages. Tab clicks move the pager, and page changes move the tab
 * highlight, so the two stay in step. savedCheckedIndex remembers the selection for onResume,
 * while mCurrentIndex only filters repeated clicks on the current tab.
 */
package com.belsalin.lshm.modules.shop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.shop.adapter.MyTabViewPagerAdapter;
import com.belsalin.lshm.modules.shop.adapter.TabAdapter;
import com.belsalin.lshm.modules.shop.presenter.HosePrefixPresenter;
import com.belsalin.lshm.modules.shop.view.IHoseView;
import com.belsalin.lshm.modules.superdoer.bean.BannerBean;
import com.belsalin.lshm.widget.dialog.PrefixDialog;

import java.util.ArrayList;
import java.util.List;

public class HoseFragment extends BaseMvpFragment<IHoseView.IHosePrefixView, HosePrefixPresenter> implements IHoseView.IHosePrefixView, OnItemClickListener, ViewPager.OnPageChangeListener {

	RecyclerView mTabRecyclerView;
	ViewPager mViewPager;
	private final List<String> mList = new ArrayList<>();
	private List<Fragment> mFragments;
	private MyTabViewPagerAdapter mPagerAdapter;
	private int savedCheckedIndex = 0;
	/**
	 * -1 matches no tab position, so the first click on any tab, tab 0 included, is acted on.
	 */
	private int mCurrentIndex = -1;
	private String mMachineModel;
	private TabAdapter mTabAdapter;

	public static Fragment getInstance(String machineModel) {
		HoseFragment fragment = new HoseFragment();
		Bundle bundle = new Bundle();
		bundle.putString("machineModel", machineModel);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getArguments();
		if (extras != null) {
			mMachineModel = extras.getString("machineModel");
		}
	}

	@Override
	public HosePrefixPresenter initPressenter() {
		return new HosePrefixPresenter();
	}

	@Override
	public int getContentView() {
		return R.layout.fragment_hose;
	}

	@Override
	public void initView() {
		mTabRecyclerView = rootView.findViewById(R.id.recyclerView);
		mViewPager = rootView.findViewById(R.id.viewPager);
		rootView.findViewById(R.id.tv_prefix).setOnClickListener(v -> {
			presenter.getPrefixPic();
		});
		if (mTabAdapter == null) {
			mTabAdapter = new TabAdapter(R.layout.item_hose_tab, mList);
			mTabRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
					LinearLayoutManager.HORIZONTAL, false));
			mTabRecyclerView.setAdapter(mTabAdapter);
			mTabRecyclerView.setSelected(true);
		} else {
			mTabAdapter.notifyDataSetChanged();
		}
		// Without a model no prefixes are requested, so the tabs and pager stay empty.
		if (mMachineModel != null) {
			presenter.getPrefix(mMachineModel);
		}
	}

	@Override
	protected void initListeners() {
		// Needs initView to have run first, since mTabAdapter and mViewPager are both set there.
		mTabAdapter.setOnItemClickListener(this);
		mViewPager.addOnPageChangeListener(this);
	}

	@Override
	public void getPrefixPicSuc(List<BannerAdData> data) {
		// An empty list shows no dialog; otherwise each image URL is wrapped as a carousel item,
		// e.g. three entries give a three-image dialog.
		if (data.size() > 0) {
			ArrayList<BannerBean.DataBean.CarouselBean> imgList = new ArrayList<>();
			for (BannerAdData bannerAdData : data) {
				imgList.add(new BannerBean.DataBean.CarouselBean(bannerAdData.getImg_url()));
			}
			PrefixDialog prefixDialog = PrefixDialog.newInstance(imgList);
			prefixDialog.show(getChildFragmentManager(), "PrefixDialog");
		}
	}

	@Override
	public void getPrefixSuc(List<String> data) {
		mList.clear();
		mList.addAll(data);
		mTabAdapter.notifyDataSetChanged();

		// One parts page per prefix in the same order as the tabs, so tab i and page i refer to
		// the same prefix; e.g. ["A","B"] yields two tabs and two pages.
		mFragments = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			mFragments.add(HosePartsFragment.getInstance(mMachineModel, data.get(i)));
		}
		mPagerAdapter = new MyTabViewPagerAdapter(getChildFragmentManager(), mFragments);
		mViewPager.setAdapter(mPagerAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		setTabsDisplay(savedCheckedIndex);
		// reset so the next tab click is not ignored
		mCurrentIndex = -1;
		setFragmentDisplay(savedCheckedIndex);
	}

	/**
	 * Moving the pager fires onPageSelected when the page actually changes, which then updates the
	 * tab highlight and the saved indices.
	 */
	private void setFragmentDisplay(int checkIndex) {
		mViewPager.setCurrentItem(checkIndex, true);
	}

	private void setTabsDisplay(int index) {
		// Skipped before initView has created the adapter.
		if (mTabAdapter == null) return;
		mTabAdapter.setSelected(index);
		mTabRecyclerView.smoothScrollToPosition(index);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// A second click on the tab already shown is ignored, so the pager is not moved again.
		if (mCurrentIndex == position) return;
		setFragmentDisplay(position);
		savedCheckedIndex = position;
		mCurrentIndex = position;
		mTabAdapter.setSelected(position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Handles swipes as well as tab clicks, keeping the highlighted tab and the remembered
		// indices on the visible page.
		setTabsDisplay(position);
		savedCheckedIndex = position;
		mCurrentIndex = position;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
