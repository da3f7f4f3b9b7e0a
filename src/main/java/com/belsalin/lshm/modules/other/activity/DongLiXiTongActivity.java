/*
 * Shows a list of power-system products. A scrolling header above the list holds an ad banner,
 * category tabs, a child-category selector, three dropdown filters and a search box. initView asks
 * GongChengJiXiePresenter for ads and categories. getClassify adds one tab per category, selecting
 * a tab resolves the category through setChildTitleAndScope, and setScopeContent then resets
 * filters and reloads the first page. Dropdown picks fill filterIds and reload in mode 2, while
 * the search button loads in mode 1 and stores searchText so onLoadding keeps paging the same
 * query.
 */
package com.belsalin.lshm.modules.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.constructionmachinery.model.GongJiXieData;
import com.belsalin.lshm.modules.constructionmachinery.model.GongJiXieTitleData;
import com.belsalin.lshm.modules.constructionmachinery.presenter.GongChengJiXiePresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.other.view.IOtherView;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.belsalin.lshm.widget.CustomClassifySelectView;
import com.belsalin.lshm.widget.PopupPulldown;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.banner.ConvenientBanner;
import com.belsalin.lshm.widget.banner.NetworkImageHolderView;
import com.belsalin.lshm.widget.banner.holder.CBViewHolderCreator;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 动力系统列表界面
 */
public class DongLiXiTongActivity extends BaseListActivity<IHomeParentView.IGongChengJiXieView, GongChengJiXiePresenter>
        implements IHomeParentView.IGongChengJiXieView, View.OnClickListener, IOtherView.IAdverdisement, CBViewHolderCreator {
    /**
     * Starts the screen with no extras; all content is fetched after initView.
     */
    public static void startUI(Activity context){
        Intent intent=new Intent(context,DongLiXiTongActivity.class);
        context.startActivity(intent);
    }
    // 轮播数据
    ConvenientBanner advertisement;
    /**
     * Backing list shared with the adapter; the item click listener indexes it by adapter
     * position.
     */
    ArrayList<GongJiXieData> mDatas = new ArrayList<>();
    List<BannerAdData> advertisementDatas = new ArrayList<>();

    SuperRecyclerView switchRoot;
    TabLayout tabLayout;
    CustomClassifySelectView childTitles;

    CommonAdapter<GongJiXieData> adaper;
    ArrayList<GongJiXieTitleData> mTitles = new ArrayList<>();
    /**
     * Currently selected top-level category, null until a tab is selected; the dropdowns and
     * setScopeContent read their options and titles from it.
     */
    GongJiXieTitleData mGongJiXieTitleData = null;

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

    View headView;
    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("动力系统");
        mToolbar.setBack(this);


        // The header is inflated separately and attached to the list as a header view, so it
        // scrolls with the items.
        headView = UIUtils.getInflaterView(this, R.layout.activity_dong_lin_head);
        // filter1 to filter3 and pulldown1 to pulldown3 look up the same view ids, so each pair
        // names the same TextView. The labels set below are later replaced through filter1 to
        // filter3 in setScopeContent.
        filter1 = (TextView) headView.findViewById(R.id.pulldown_1);
        filter2 = (TextView) headView.findViewById(R.id.pulldown_2);
        filter3 = (TextView) headView.findViewById(R.id.pulldown_3);
        searchContent = (EditText) headView.findViewById(R.id.searchContent);
        childTitles = (CustomClassifySelectView) headView.findViewById(R.id.childTitle);
        advertisement = (ConvenientBanner) headView.findViewById(R.id.advertisement);
        headView.findViewById(R.id.search).setOnClickListener(this);
        pulldown1 = (TextView) headView.findViewById(R.id.pulldown_1);
        pulldown2 = (TextView) headView.findViewById(R.id.pulldown_2);
        pulldown3 = (TextView) headView.findViewById(R.id.pulldown_3);
        pulldown1.setOnClickListener(this);
        pulldown2.setOnClickListener(this);
        pulldown3.setOnClickListener(this);
        pulldown1.setText("参数");
        pulldown2.setText("型号1");
        pulldown3.setText("型号3");

        tabLayout = headView.findViewById(R.id.tabLayout);
        tabLayout.setSelectedTabIndicatorColor(this.getColor(R.color.main_color));
        tabLayout.setTabTextColors(this.getColor(R.color.gray_66), this.getColor(R.color.main_color));
        tabLayout.setBackgroundColor(this.getColor(R.color.white));
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        switchRoot = findViewById(R.id.switchRoot);
        switchRoot.setOnRefreshListener(this);
        switchRoot.getRecyclerView().addHeaderView(headView);
        switchRoot.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        switchRoot.getRecyclerView().addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray)
                .sizeResId(R.dimen.dp_1)
                .showFooterDivider().build());
        // adaper is assigned in getAdapter, so that must already have run when this line executes.
        adaper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                ChanPinDetailsActivity.startUI(DongLiXiTongActivity.this, mDatas.get(position).getId(), 2);
            }
        });

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without text are ignored, so parentTitle and the loaded category stay
                // unchanged.
                if (tab!=null && !TextUtils.isEmpty(tab.getText().toString())){
                    parentTitle = tab.getText().toString();
                    setChildTitleAndScope(parentTitle);
                }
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
            public void onClick(String content, int i ,View view) {
                childTitle = content;
                setScopeContent();
            }
        });

        // Results arrive asynchronously in getAdvertisement and getClassify.
        presenter.getAdvertisement(6);
        presenter.getClassifyTitle(2);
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
        // The adapter wraps the same mDatas instance, so getContent only has to append and notify.
        adaper = new CommonAdapter<GongJiXieData>(this, R.layout.item_gong_ji_xie, mDatas) {
            @Override
            public void convert(ViewHolder holder, GongJiXieData o) {
                holder.setImageBitmap2(R.id.iv_picture, o.getImg_url());
                holder.setText(R.id.ittle, o.getTitle());
                holder.setText(R.id.type, "型号："+o.getModel_no());
            }
        };
        return adaper;
    }

    TextView pulldown1, pulldown2, pulldown3, filter1, filter2, filter3;
    EditText searchContent;
    /**
     * Non-null only while the list shows search results. Dropdown picks and setScopeContent set it
     * back to null so paging returns to filter mode.
     */
    String searchText;
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pulldown_1) {
            // Options come from the current category's scope entry for this dropdown's title. "全部"
            // with id 0 is put first only when there is at least one option, and getFilterIds
            // sends it as an empty slot.
            ArrayList<PopupPulldown.PullDownData> content = GongJiXieTitleData.getScopeContent(mGongJiXieTitleData, childTitle, filterContent1);
            if (content.size()>0)
                content.add(0, new PopupPulldown.PullDownData(0, "全部"));
            PopupPulldown pop = new PopupPulldown(DongLiXiTongActivity.this, content);
            pop.showPopupWindow(pulldown1);
            pop.setOnClickCallback(new PopupPulldown.OnClickCallback() {
                @Override
                public void onClick(int id, String content) {
                    pulldown1.setText(content);
                    // Slot 0 holds the first dropdown's id. The reload starts from the first page
                    // (true) in filter mode 2 with all three slots joined.
                    filterIds[0] = String.valueOf(id);
                    searchText = null;
                    presenter.getHttpContent(true, categoryId, null, getFilterIds(), 2);
                }
            });
        } else if (v.getId() == R.id.pulldown_2) {
            ArrayList<PopupPulldown.PullDownData> content = GongJiXieTitleData.getScopeContent(mGongJiXieTitleData, childTitle, filterContent2);
            if (content.size()>0)
                content.add(0, new PopupPulldown.PullDownData(0, "全部"));
            PopupPulldown pop = new PopupPulldown(DongLiXiTongActivity.this, content);
            pop.showPopupWindow(pulldown2);
            pop.setOnClickCallback(new PopupPulldown.OnClickCallback() {
                @Override
                public void onClick(int id, String content) {
                    pulldown2.setText(content);
                    filterIds[1] = String.valueOf(id);
                    searchText = null;
                    presenter.getHttpContent(true, categoryId, null, getFilterIds(), 2);
                }
            });
        } else if (v.getId() == R.id.pulldown_3) {
            ArrayList<PopupPulldown.PullDownData> content = GongJiXieTitleData.getScopeContent(mGongJiXieTitleData, childTitle, filterContent3);
            if (content.size()>0)
                content.add(0, new PopupPulldown.PullDownData(0, "全部"));
            // Unlike the first two dropdowns, the third opens no popup when it has no options.
            if (content.size()>0){
                PopupPulldown pop = new PopupPulldown(DongLiXiTongActivity.this, content);
                pop.showPopupWindow(pulldown3);
                pop.setOnClickCallback(new PopupPulldown.OnClickCallback() {
                    @Override
                    public void onClick(int id, String content) {
                        pulldown3.setText(content);
                        filterIds[2] = String.valueOf(id);
                        searchText = null;
                        presenter.getHttpContent(true, categoryId, null, getFilterIds(), 2);
                    }
                });
            }

        }else if (v.getId() == R.id.search){
            String str = searchContent.getText().toString();
            // A blank query is rejected with a snackbar and no request is made.
            if (StringUtils.isBlank(str)){
                showErrorSnackbar("搜索内容不能为空");
                return;
            }

            searchText = str;
            // Search mode 1 sends the query with null filter ids. filterIds keep their values for
            // the next filtered load.
            presenter.getHttpContent(true, categoryId, str, null, 1);
        }
    }

    @Override
    public void getClassify(List<GongJiXieTitleData> classifyData) {
        // Titles are appended to mTitles, and getTitleData looks up the tapped tab's category
        // there. Adding the first tab to an empty TabLayout selects it, which fires the listener
        // set in initView and loads that category.
        mTitles.addAll(classifyData);

        for (int i = 0; i < classifyData.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(classifyData.get(i).getTitle()));
        }
        parentTitle = mTitles.get(0).getTitle();
    }
    String parentTitle;
    String childTitle;
    String filterContent1, filterContent2, filterContent3;
    private void setChildTitleAndScope(String parentTitle){

        // categoryId is first set to the parent's id and then replaced by the chosen child's id
        // below. The child selector is hidden when the only child title is "全部"; for example
        // {"全部"} gives GONE, {"全部","A"} shows both.
        mGongJiXieTitleData = GongJiXieTitleData.getTitleData(mTitles, parentTitle);
        categoryId = mGongJiXieTitleData.getCategory_id();
        String[] childTs = GongJiXieTitleData.getChildTitleS(mGongJiXieTitleData);
        if (childTs[0].equals("全部") && childTs.length ==1){
            childTitles.setVisibility(View.GONE);
        }else{
            childTitles.setVisibility(View.VISIBLE);
            childTitles.setTitle(childTs);
        }
        childTitle = GongJiXieTitleData.getChildTitle(mGongJiXieTitleData);
        categoryId = GongJiXieTitleData.getChildTitleId(mGongJiXieTitleData, childTitle);
        setScopeContent();

    }
    /**
     * Expects at least two scope titles; the third filter is shown only when exactly three exist.
     */
    private void setScopeContent(){
        String titles[] = GongJiXieTitleData.getScopeTitleS(mGongJiXieTitleData);
        filter1.setText(titles[0]);
        filterContent1 = titles[0];
        filter2.setText(titles[1]);
        filterContent2 = titles[1];
        if (titles.length == 3) {
            filter3.setText(titles[2]);
            filterContent3 = titles[2];
            filter3.setVisibility(View.VISIBLE);
        }else
        {
            filter3.setVisibility(View.GONE);
        }
        // Clearing the slots and searchText means later paging starts unfiltered within the new
        // scope.
        filterIds[0] = "";
        filterIds[1] = "";
        filterIds[2] = "";
        searchText = null;
        categoryId = GongJiXieTitleData.getChildTitleId(mGongJiXieTitleData, childTitle);
        // Passes null filter ids rather than getFilterIds(), so this first page is requested
        // without the joined filter string.
        presenter.getHttpContent(true, categoryId, null, null, 2);
    }

    @Override
    public void getContent(List<GongJiXieData> classifyData) {
        // Results are appended, so a fresh page depends on clearData having emptied mDatas first.
        mDatas.addAll(classifyData);
        adaper.notifyDataSetChanged();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return switchRoot.getSwipeRefreshLayout();
    }

    @Override
    public void clearData() {
        mDatas.clear();
    }


    @Override
    public void getAdvertisement(List<BannerAdData> data) {
        advertisementDatas.addAll(data);
        // Passing this as the holder creator makes the banner build its pages through
        // createHolder. Pages rotate every 5000 ms, and advertisementDatas keeps growing if this
        // callback runs again.
        advertisement.setPages(this,advertisementDatas);
        advertisement.startTurning(5000);
    }

    @Override
    public Object createHolder() {
        // Banner item clicks are handled with an empty body, so tapping an ad does nothing.
        return new NetworkImageHolderView() {
            @Override
            public void onItemClicklistener(View item, int position, BannerAdData data) {

            }
        };
    }

    /**
     * One slot per dropdown in display order; an empty string means no filter on that slot.
     */
    String filterIds[] = new String[]{"","", ""};
    @Override
    public void onRefresh() {
        // Also empties the search box, then setScopeContent clears searchText and reloads the
        // first page of the current category.
        filterIds[0] = "";
        filterIds[1] = "";
        filterIds[2] = "";
        searchContent.setText("");
        setScopeContent();
    }

    @Override
    public void onRetryClick(ContextData data) {
        // Retry and empty-view taps reload the first page in filter mode with the current slots,
        // even if a search was active.
        presenter.getHttpContent(true, categoryId, null, getFilterIds(), 2);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpContent(true, categoryId, null, getFilterIds(), 2);
    }
    /**
     * Stays -1 until a category tab has been resolved.
     */
    int categoryId = -1;
    @Override
    public void onLoadding() {
        // Loading more keeps the current category and filters, or the current search.
        if (searchText != null) {
            // Passes false where every fresh load passes true, so the next page follows the
            // current results.
            presenter.getHttpContent(false, categoryId, searchText, null, 1);
            return;
        }
        presenter.getHttpContent(false, categoryId, null, getFilterIds(), 2);
    }
    // 拼接筛选id，"0"（全部）按空处理
    private String getFilterIds(){
        // Joins the three slots with commas and turns "0" (全部) into empty. For example
        // {"3","0",""} gives "3,," because slot 1 becomes empty and the last slot gets no trailing
        // comma.
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < filterIds.length; i++) {
            str.append((filterIds[i].equals("0")?"":filterIds[i])+(i==filterIds.length-1?"":","));
        }
        return str.toString();
    }


}
