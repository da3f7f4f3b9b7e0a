/*
 * Lists the hose parts for one machine model and prefix pair, loaded once through the presenter
 * when the view is built. Tapping a row's child view previews that part's image full screen. A row
 * click that reports a goods id opens the goods detail screen for that id.
 */
package com.belsalin.lshm.modules.shop.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.shop.activity.GoodsDetailActivity;
import com.belsalin.lshm.modules.shop.adapter.HosePartsAdapter;
import com.belsalin.lshm.modules.shop.model.HosePartsBean;
import com.belsalin.lshm.modules.shop.model.PeiJianVisitData;
import com.belsalin.lshm.modules.shop.presenter.HosePartsPresenter;
import com.belsalin.lshm.modules.shop.view.IHoseView;
import com.belsalin.lshm.widget.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class HosePartsFragment extends BaseMvpFragment<IHoseView.IHosePartsView, HosePartsPresenter> implements IHoseView.IHosePartsView {

	RecyclerView mRvParts;
	private final List<HosePartsBean.DataBean> mList = new ArrayList<>();
	private HosePartsAdapter mPartsAdapter;
	private String mMachineModel;
	private String mPrefix;
	/**
	 * Reused for every preview and cleared first, so the preview holds only the tapped part's
	 * image.
	 */
	List<LocalMedia> medias = new ArrayList<>();

	/**
	 * Both values travel in the arguments Bundle and are read back in onCreate; either may be null
	 * and is passed unchanged to the presenter.
	 */
	public static Fragment getInstance(String machineModel, String prefix) {
		HosePartsFragment fragment = new HosePartsFragment();
		Bundle bundle = new Bundle();
		bundle.putString("machineModel", machineModel);
		bundle.putString("prefix", prefix);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle mBundle = getArguments();
		if (mBundle != null) {
			mMachineModel = mBundle.getString("machineModel");
			mPrefix = mBundle.getString("prefix");
		}

	}

	@Override
	public HosePartsPresenter initPressenter() {
		return new HosePartsPresenter();
	}

	@Override
	public int getContentView() {
		return R.layout.fragment_hose_parts;
	}

	@Override
	public void initView() {
		mRvParts = rootView.findViewById(R.id.rv_parts);
		// The adapter is built over mList, which getHosePartsSuc refills in place before notifying
		// it.
		mPartsAdapter = new HosePartsAdapter(R.layout.item_hose_parts, mList);
		mRvParts.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRvParts.setAdapter(mPartsAdapter);
		mRvParts.addItemDecoration(new MarginItemDecoration(0, 0));
		presenter.getHoseParts(mMachineModel, mPrefix);
	}

	@Override
	protected void initListeners() {
		mPartsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			medias.clear();
			// PartUrl is prefixed with a fixed host string to form the image address that is
			// previewed.
			String localPath = mList.get(position).PartUrl;
			LocalMedia localMedia = new LocalMedia();
			localPath = "https://shop.example" + localPath;
			localMedia.setPath(localPath);
			medias.add(localMedia);
			// Opens the preview at index 0, the only item in medias, with Glide loading the image.
			PictureSelector.create(this)
					.openPreview()
					.setImageEngine(GlideEngine.createGlideEngine())
					.startActivityPreview(0, false, (ArrayList<LocalMedia>) medias);
		});
		mPartsAdapter.setOnItemRvClickListener((view, pos, id) -> {
			// The id comes from the adapter's callback rather than from the row position in mList.
			GoodsDetailActivity.startUI(activity, new PeiJianVisitData("GetShopGoodsById", ProductClassifyEnum.XIN_PIN, id));
		});
	}


	@Override
	public void getHosePartsSuc(List<HosePartsBean.DataBean> data) {
		// Replaces rather than appends, so a repeated result does not duplicate rows.
		mList.clear();
		mList.addAll(data);
		mPartsAdapter.notifyDataSetChanged();
	}
}
