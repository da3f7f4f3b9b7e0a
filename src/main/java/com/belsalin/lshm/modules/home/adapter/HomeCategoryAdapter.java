/*
 * Shows home categories as a two-column grid of round icons with titles, and sets up the host
 * recycler view while the adapter is built. The constructor hands the item layout and list to
 * CommonAdapter, then sets the layout manager, adds gray one-unit dividers in both directions and
 * turns off load-more; convert then fills each cell from one HomeData.
 */
package com.belsalin.lshm.modules.home.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.home.model.HomeData;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

import java.util.List;

public class HomeCategoryAdapter extends CommonAdapter<HomeData> {
    public HomeCategoryAdapter(BaseActivity activity, List<HomeData> mBaseEntities, SuperRecyclerView recyclerView) {
        super(activity, R.layout.item_home, mBaseEntities);
        // Two columns: item n sits in row n/2, column n%2, so item 5 lands in row 2, column 1.
        recyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.getRecyclerView().addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(activity).colorResId(R.color.gray).sizeResId(R.dimen.dp_1).build());
        recyclerView.getRecyclerView().addItemDecoration(
                new VerticalDividerItemDecoration.Builder(activity).colorResId(R.color.gray).sizeResId(R.dimen.dp_1).showFooterDivider()
                        .build());
        // Load-more is off, so the grid grows only through what the host adds to the shared list.
        recyclerView.getRecyclerView().setLoadMoreEnabled(false);

    }

    @Override
    public void convert(ViewHolder mViewHolder, HomeData mHomeData) {
        mViewHolder.setImageBitmapCircle(R.id.iv_picture, mHomeData.getIcon_url());
        mViewHolder.setText(R.id.comtent, mHomeData.getTitle());
    }
}
