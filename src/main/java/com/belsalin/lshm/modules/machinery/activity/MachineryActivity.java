/*
 * Shows a banner of ads above a three-column grid of classification entries that the user can tap.
 * initView sets up the grid and its adapter, then asks the presenter for the banner ads and the
 * grid list. The presenter answers through getAdvertisement and getHttpData, which fill the lists
 * that the banner and the adapter read. Pull-to-refresh and the retry button both rerun the same
 * list request. Tapping an entry opens its article screen, shows a toast or does nothing,
 * depending on the entry's id.
 */
package com.belsalin.lshm.modules.machinery.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.home.iview.IMachineryView;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.machinery.model.MachineryData;
import com.belsalin.lshm.modules.machinery.presenter.MachineryPresenter;
import com.belsalin.lshm.modules.other.enumeration.MachineryClassifyEnum;
import com.belsalin.lshm.modules.other.view.IOtherView;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.banner.ConvenientBanner;
import com.belsalin.lshm.widget.banner.NetworkImageHolderView;
import com.belsalin.lshm.widget.banner.holder.CBViewHolderCreator;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import java.util.ArrayList;
import java.util.List;

public class MachineryActivity extends BaseMvpActivity<IMachineryView, MachineryPresenter>
        implements IMachineryView, CBViewHolderCreator, OnRetryClickListion, IOtherView.IAdverdisement {


    SuperRecyclerView superView;
    ConvenientBanner advertisement;
    /**
     * Backing list shared with the adapter created in initView; it is only changed in place so the
     * adapter keeps reading the same object.
     */
    ArrayList<MachineryData> datas = new ArrayList<>();
    CommonAdapter<MachineryData> adapte;

    /**
     * Banner pages; getAdvertisement appends to this list and hands it to the banner.
     */
    List<BannerAdData> advertisementDatas = new ArrayList<>();

    /**
     * REORDER_TO_FRONT brings an already running instance of this screen to the top of the task
     * instead of stacking a second one.
     */
    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, MachineryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_machinery;
    }

    @Override
    public MachineryPresenter initPressenter() {
        return new MachineryPresenter();
    }

    @Override
    public void initView() {
        mToolbar.setTitle(getString(R.string.home_title));
        mToolbar.setBack(this);
        superView = (SuperRecyclerView) findViewById(R.id.switchRoot);
        advertisement = (ConvenientBanner) findViewById(R.id.advertisement);
        //分割线自定义颜色，高度
        superView.setOnRefreshListener(this);
        // Three entries per row; the two decorations that follow add gray lines of dp_1 size
        // between rows and between columns.
        superView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 3));
        superView.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray).sizeResId(R.dimen.dp_1)
                .build());
        superView.getRecyclerView().addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray).sizeResId(R.dimen.dp_1).showFooterDivider()
                .build());
        // Each entry is drawn with item_home: a circular image loaded from icon_url and the title
        // text.
        superView.getRecyclerView().setAdapter(adapte = new CommonAdapter<MachineryData>(this, R.layout.item_home, datas) {
            @Override
            public void convert(ViewHolder holder, MachineryData s) {
                holder.setImageBitmapCircle(R.id.iv_picture, s.getIcon_url());
                holder.setText(R.id.comtent, s.getTitle());
            }
        });
        adapte.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                // The five keys listed here open their article screen. Of the others, only
                // CHAN_PIN_ZHONG_XIN's key shows the "feature being added" toast, and every other
                // click is ignored.
                if (datas.get(position).getId() != MachineryClassifyEnum.CEO_ZHI_CI.getKey() &&
                        datas.get(position).getId() != MachineryClassifyEnum.JAN_JIE.getKey()
                        && datas.get(position).getId() != MachineryClassifyEnum.QI_YE.getKey() &&
                        datas.get(position).getId() != MachineryClassifyEnum.ZHOU_YUE.getKey()
                        && datas.get(position).getId() != MachineryClassifyEnum.CHENG_GONG.getKey()) {
                    if (datas.get(position).getId() == MachineryClassifyEnum.CHAN_PIN_ZHONG_XIN.getKey()) {
                        showInforToast("功能添加中");
                    }
                } else {
                    // The tapped entry itself is handed to the article screen.
                    WenZhangActivity.startUI(MachineryActivity.this, datas.get(position));
                }
            }
        });
        // Both requests start once the views exist; their results arrive later through
        // getAdvertisement and getHttpData.
        presenter.getAdvertisement(2);
        presenter.sivitHttp();
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public Object createHolder() {
        return new NetworkImageHolderView() {
            @Override
            public void onItemClicklistener(View item, int position, BannerAdData data) {
            }
        };
    }

    /**
     * Called by the presenter on a successful response. It replaces all entries rather than
     * appending, so a refresh never duplicates rows; the parameter shadows the field, hence
     * this.datas.
     */
    @Override
    public void getHttpData(List<MachineryData> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        adapte.notifyDataSetChanged();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // The presenter hands this layout to its request callback each time it builds a list
        // request, so superView must already be assigned.
        return superView.getSwipeRefreshLayout();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh issues the same request as the first load.
        presenter.sivitHttp();
    }

    @Override
    public void onRetryClick(ContextData data) {
        // Retry from the loading/error layout also reruns the list request.
        presenter.sivitHttp();
    }

    @Override
    public void onEmptyClick(ContextData data) {

    }

    @Override
    public void getAdvertisement(List<BannerAdData> data) {
        // Adds the received ads to any already held, sets them as the banner pages with
        // createHolder as the page-holder factory, and starts automatic turning with a period of
        // 5000.
        advertisementDatas.addAll(data);
        advertisement.setPages(this, advertisementDatas);
        advertisement.startTurning(5000);
    }
}
