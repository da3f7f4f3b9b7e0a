/*
 * Shows a searchable, filterable list of construction machines whose data comes from
 * GongChengJiXiePresenter, with a header of banner ads, a tab per parent category, a
 * child-category selector, a filter popup and a search box. initView asks the presenter for ads
 * and category titles. getClassify turns the titles into tabs. Picking a tab or a child title runs
 * setChildTitleAndScope or setScopeContent, which ends in a first-page request whose rows arrive
 * through getContent. The fields categoryId, searchText, parentTitle, childTitle and
 * mGongJiXieTitleData hold the current selection, and every request reads them.
 */
package com.belsalin.lshm.modules.constructionmachinery.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.constructionmachinery.model.GongJiXieData;
import com.belsalin.lshm.modules.constructionmachinery.model.GongJiXieTitleData;
import com.belsalin.lshm.modules.constructionmachinery.presenter.GongChengJiXiePresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.other.activity.ChanPinDetailsActivity;
import com.belsalin.lshm.modules.other.view.IOtherView;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.CustomClassifySelectView;
import com.belsalin.lshm.widget.PopupPulldown;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.banner.ConvenientBanner;
import com.belsalin.lshm.widget.banner.NetworkImageHolderView;
import com.belsalin.lshm.widget.banner.holder.CBViewHolderCreator;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程机械
 */
public class GongChengJiXieActivity extends BaseListActivity<IHomeParentView.IGongChengJiXieView, GongChengJiXiePresenter> implements
        IHomeParentView.IGongChengJiXieView, IOtherView.IAdverdisement, CBViewHolderCreator {

    /**
     * Backs the adapter, and the item-click handler indexes it by position. getContent only
     * appends and clearData only empties, so a fresh list depends on clearData running before new
     * rows arrive.
     */
    ArrayList<GongJiXieData> mDatas = new ArrayList<>();
    CommonAdapter<GongJiXieData> adaper;
    List<BannerAdData> advertisementDatas = new ArrayList<>();

    CustomClassifySelectView childTitles;
    ConvenientBanner advertisement;
    EditText searchContent;
    SuperRecyclerView switchRoot;
    View headView;//头部视图
    TextView filter;//筛选

    TabLayout tabLayout;
    ArrayList<GongJiXieTitleData> mTitles = new ArrayList<GongJiXieTitleData>();
    /**
     * The parent category chosen by the last tab selection, null before any tab is picked. convert
     * reads it to build each row's scope label, and the filter popup's options come from it.
     */
    GongJiXieTitleData mGongJiXieTitleData = null;
    ArrayList<PopupPulldown.PullDownData> scopeContent; // 范围内容
    String childTitle;//子分类选中的
    String parentTitle;//父分类选中的
    String searchText;//当前搜索内容

    /**
     * Stays -1 until a tab or filter choice sets it. Every content request sends whatever value it
     * holds at that moment.
     */
    int categoryId = -1;//分类id

    /**
     * The caller's Activity is used both as the Intent's context and to start the screen.
     */
    public static void startUI(Activity mContext) {
        Intent mIntent = new Intent(mContext, GongChengJiXieActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public GongChengJiXiePresenter initPressenter() {
        return new GongChengJiXiePresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.widget_toobar_superrecyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        switchRoot = (SuperRecyclerView) findViewById(R.id.switchRoot);
        mToolbar.setTitle("新机展厅");
        mToolbar.setBack(this);

        headView = UIUtils.getInflaterView(this, R.layout.activity_gong_cheng_ji_xie_head);
        tabLayout = (TabLayout) headView.findViewById(R.id.tabLayout);
        filter = (TextView) headView.findViewById(R.id.filter);
        // The popup is built from scopeContent at click time, so it reflects the last
        // setScopeContent. Choosing an entry replaces categoryId with that entry's id, drops any
        // search text and reloads page 1.
        filter.setOnClickListener(v -> {
            PopupPulldown pop = new PopupPulldown(this, scopeContent);
            pop.showPopupWindow(filter);
            pop.setOnClickCallback(new PopupPulldown.OnClickCallback() {
                @Override
                public void onClick(int id, String content) {
                    filter.setText(content);
                    categoryId = id;
                    searchText = null;
                    presenter.getHttpContent(true, categoryId, null, null, 1);
                }
            });
        });

        // Blank input only shows an error and sends nothing. Otherwise the text is kept in
        // searchText, so onLoadding continues paging the same search.
        headView.findViewById(R.id.search).setOnClickListener(v -> {
            String str = searchContent.getText().toString();
            if (StringUtils.isBlank(str)) {
                showErrorSnackbar("搜索内容不能为空");
            } else {
                searchText = str;
                presenter.getHttpContent(true, categoryId, str, null, 1);
            }

        });
        // Assigning this after the search listener is registered works because the listener only
        // reads searchContent when clicked.
        searchContent = (EditText) headView.findViewById(R.id.searchContent);
        childTitles = (CustomClassifySelectView) headView.findViewById(R.id.childTitle);

        advertisement = (ConvenientBanner) headView.findViewById(R.id.advertisement);


        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.main_color));
        tabLayout.setTabTextColors(getResources()
                .getColor(R.color.gray_66), getResources().getColor(R.color.main_color));
        tabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);


        switchRoot.setOnRefreshListener(this);
        switchRoot.getRecyclerView().addHeaderView(headView);
        // adaper is set only as a side effect of getAdapter, so that call must already have
        // happened by this line or this would be null.
        adaper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                ChanPinDetailsActivity.startUI(GongChengJiXieActivity.this,
                        mDatas.get(position).getId(),
                        1);
                sendNZInfo(mDatas.get(position).getTitle());
            }
        });

        // Tabs with empty text are ignored. Otherwise the tab text becomes parentTitle and the
        // child selector and scope are rebuilt, which also triggers a reload.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null || TextUtils.isEmpty(tab.getText().toString()))
                    return;
                parentTitle = tab.getText().toString();
                setChildTitleAndScope(parentTitle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        childTitles.setOnClickCallback(new CustomClassifySelectView.OnClickCallback() {
            @Override
            public void onClick(String content, int i, View view) {
                childTitle = content;
                setScopeContent();
            }
        });

        // Both calls answer asynchronously through getAdvertisement and getClassify, so no tab
        // exists until the classify reply arrives.
        presenter.getAdvertisement(7);

        presenter.getClassifyTitle(1);

    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray_ee)
                .sizeResId(R.dimen.dp_1)
                .build();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Returning the assignment stores the adapter in adaper at the same moment it is handed to
        // the list.
        return adaper = new CommonAdapter<GongJiXieData>(this, R.layout.item_gong_ji_xie, mDatas) {
            @Override
            public void convert(ViewHolder holder, GongJiXieData o) {
                holder.setImageBitmap2(R.id.iv_picture, o.getImg_url());
                holder.setText(R.id.ittle, o.getTitle());
                // A ton of "未知" hides the label. Any other value shows the current scope title
                // joined to it, e.g. scope title "X" and ton "20" display "X:20".
                if (o.getTon().equals("未知")){
                    holder.setVisible(R.id.type, false);
                }else {
                    holder.setVisible(R.id.type, true);
                    holder.setText(R.id.type, GongJiXieTitleData.getScopeTitle(mGongJiXieTitleData) + ":" + o.getTon());
                }
                // The AR link button is shown only when an AR URL exists and opens it in
                // WebLoadingActivity with an empty title.
                if (TextUtils.isEmpty(o.getAr_url())) {
                    holder.setVisible(R.id.tv_ar, false);
                } else {
                    holder.setVisible(R.id.tv_ar, true);
                    holder.getView(R.id.tv_ar).setOnClickListener(v -> {
                        WebLoadingActivity.startUI(GongChengJiXieActivity.this, "", o.getAr_url());
                    });
                }
                // Reservable machines show the deposit prefixed with "￥" and a label view. The
                // else branch hides both again, so a recycled holder does not keep stale
                // visibility.
                if (o.is_reserve_machine()) {
                    holder.setVisible(R.id.ll_deposit, true);
                    holder.setText(R.id.tv_deposit, "￥" + o.getMachine_deposit());
                    holder.setVisible(R.id.labelView, true);
                } else {
                    holder.setVisible(R.id.ll_deposit, false);
                    holder.setVisible(R.id.labelView, false);
                }
            }
        };
    }

    @Override
    public void getClassify(List<GongJiXieTitleData> classifyData) {
        // Titles are appended and one tab is added per entry, in list order. parentTitle is set to
        // the first title so that onRefresh has a parent to rebuild from.
        mTitles.addAll(classifyData);
        for (int i = 0; i < classifyData.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(classifyData.get(i).getTitle()));
        }
        parentTitle = mTitles.get(0).getTitle();
    }


    private void setChildTitleAndScope(String parentTitle) {
        // categoryId is first taken from the parent category and then replaced by the child
        // title's id a few lines below.
        mGongJiXieTitleData = GongJiXieTitleData.getTitleData(mTitles, parentTitle);
        categoryId = mGongJiXieTitleData.getCategory_id();
        String[] childTs = GongJiXieTitleData.getChildTitleS(mGongJiXieTitleData);
        // 判断是不是显示大小类
        if (!childTs[0].equals("吨位") || childTs.length != 1) {
            childTitles.setVisibility(View.VISIBLE);
            childTitles.setTitle(childTs);
        } else {
            childTitles.setVisibility(View.GONE);
        }
        // The default child title is chosen here, and its id becomes the categoryId used for the
        // request in setScopeContent.
        childTitle = GongJiXieTitleData.getChildTitle(mGongJiXieTitleData);
        categoryId = GongJiXieTitleData.getChildTitleId(mGongJiXieTitleData, childTitle);

        setScopeContent();
    }

    private void setScopeContent() {
        // The scope list is rebuilt for the current parent and child, and categoryId is re-derived
        // from the child title so a child click also updates it.
        scopeContent = GongJiXieTitleData.getScopeContent(mGongJiXieTitleData, childTitle);
        categoryId = GongJiXieTitleData.getChildTitleId(mGongJiXieTitleData, childTitle);
        // A non-empty list gets a leading entry holding the whole child category's id and the
        // scope title, so the popup can reset the filter. Three scopes therefore become four
        // options.
        if (scopeContent.size() > 0)
            scopeContent.add(0, new PopupPulldown.PullDownData(categoryId, GongJiXieTitleData.getScopeTitle(mGongJiXieTitleData)));
        if (scopeContent.size() > 0) {
            filter.setVisibility(View.VISIBLE);
        } else {
            filter.setVisibility(View.GONE);
        }
        // The filter text is reset to the scope title even when the filter is hidden, dropping any
        // previous popup choice.
        filter.setText(GongJiXieTitleData.getScopeTitle(mGongJiXieTitleData));
        searchText = null;
        // Changing the category drops any search and reloads page 1 with the refresh flag true.
        presenter.getHttpContent(true, categoryId, null, null, 1);
    }

    @Override
    public void getContent(List<GongJiXieData> classifyData) {
        mDatas.addAll(classifyData);
        adaper.notifyDataSetChanged();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return switchRoot.getSwipeRefreshLayout();
    }

    @Override
    public void onRefresh() {
        // Clearing the box keeps the visible text consistent with the searchText that
        // setScopeContent drops, then the whole selection is rebuilt from the current tab.
        searchContent.setText("");
        setChildTitleAndScope(parentTitle);
    }

    @Override
    public void clearData() {
        mDatas.clear();
        adaper.notifyDataSetChanged();
    }

    @Override
    public void getAdvertisement(List<BannerAdData> data) {
        // Ads are appended to the existing list before the pages are set, and the banner then
        // advances every 5000 ms.
        advertisementDatas.addAll(data);
        advertisement.setPages(this, advertisementDatas);
        advertisement.startTurning(5000);
    }

    @Override
    public Object createHolder() {
        // Banner items get a holder whose click handler does nothing, so tapping an ad has no
        // effect.
        return new NetworkImageHolderView() {
            @Override
            public void onItemClicklistener(View item, int position, BannerAdData data) {

            }
        };
    }

    @Override
    public void onLoadding() {
        // This passes false where every other reload passes true, using the current categoryId and
        // the current search text, if any.
        presenter.getHttpContent(false, categoryId, searchText, null, 1);
    }

    @Override
    public void onRetryClick(ContextData data) {
        // Retry reloads the current category from page 1 and drops any search.
        searchText = null;
        presenter.getHttpContent(true, categoryId, null, null, 1);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        // Tapping the empty view behaves the same as retry.
        searchText = null;
        presenter.getHttpContent(true, categoryId, null, null, 1);
    }


    // "Modelcategories":"一级品类",
    // "Modelsubcategories":"二级品类",
    // "MacModel":"型号名称".
    private void sendNZInfo(String macModel) {
        // The event records the selected parent and child titles with the tapped machine's title.
        // A title stays null if no tab or child was chosen yet.
        NzEvent nzEvent = new NzEvent("APP_mecEngineerTap");
        nzEvent.setPropValue("Modelcategories", parentTitle);
        nzEvent.setPropValue("Modelsubcategories", childTitle);
        nzEvent.setPropValue("MacModel", macModel);
        NzAnalyticsSDK.getInstance().trackEvent(nzEvent);
    }
}
