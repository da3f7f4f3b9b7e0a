/*
 * Shows the used-equipment listing screen: a header with four filter pulldowns, a search box, an
 * ad banner and a link to online bidding, above a list of items. The current filters live in
 * mRequestParams, and every search, pulldown choice, refresh, retry, empty-click and load-more
 * sends that object to the presenter. The presenter answers through the callbacks below, which
 * fill mDatas, mPullDownContents and advertisementDatas. Position i in mPullDownContents drives
 * header view i and, in order, the brand, type, address and source filter.
 */
package com.belsalin.lshm.modules.usedequipment.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.other.view.IOtherView;
import com.belsalin.lshm.modules.usedequipment.model.OldDeviceContentData;
import com.belsalin.lshm.modules.usedequipment.model.OldDevicePulldownData;
import com.belsalin.lshm.modules.usedequipment.model.OldDeviceRequestParamsData;
import com.belsalin.lshm.modules.usedequipment.presenter.OldDevicePresenter;
import com.belsalin.lshm.utils.other.DeviceUtil;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.PopupPulldown;
import com.belsalin.lshm.widget.banner.ConvenientBanner;
import com.belsalin.lshm.widget.banner.NetworkImageHolderView;
import com.belsalin.lshm.widget.banner.holder.CBViewHolderCreator;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.zalneria.permission.annotation.APermission;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * 描述： 二手设备
 */
public class OldDeviceActivity extends BaseListActivity<IHomeParentView.IOldDeviceView, OldDevicePresenter> implements IHomeParentView.IOldDeviceView, IOtherView.IAdverdisement, CBViewHolderCreator {
    /**
     * Assigned inside getAdapter; initView sets its click listener at the end, so getAdapter must
     * already have run by then.
     */
    CommonAdapter<OldDeviceContentData> adaper;

    TextView item1;
    TextView item2;
    TextView item3;
    TextView item4;
    TextView search;
    EditText searchContent;
    TextView zaiXianJingJia;
    ConvenientBanner advertisement;

    private final List<OldDevicePulldownData> listType = new ArrayList<>();

    /**
     * 启动此 Activity
     *
     * @param activity
     */
    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, OldDeviceActivity.class);
        activity.startActivity(intent);
    }

    View headView;
    /**
     * Starts as four empty slots and is replaced in initView. Index i must match mPullDownContents
     * index i, because both the pulldown anchor and the header label are looked up by that index.
     */
    TextView[] pullDownViews = new TextView[4];
    List<BannerAdData> advertisementDatas = new ArrayList<>();
    /**
     * Backing list handed to the adapter; item clicks read from it by position.
     */
    ArrayList<OldDeviceContentData> mDatas = new ArrayList<>();
    /**
     * Filter option groups, each with a type label and its items, in header order.
     */
    List<OldDevicePulldownData> mPullDownContents = new ArrayList<>();
    /**
     * Current query. onRefresh replaces it with a fresh instance, which drops every chosen filter
     * and the search text at once.
     */
    OldDeviceRequestParamsData mRequestParams = new OldDeviceRequestParamsData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public OldDevicePresenter initPressenter() {
        return new OldDevicePresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.widget_toobar_superrecyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("二手设备");
        mToolbar.setBack(this);
        // Inflated once and added as a list header further down, so the filters, search box and
        // banner scroll with the items.
        headView = UIUtils.getInflaterView(this, R.layout.activity_old_device_head);
        item1 = headView.findViewById(R.id.item_1);
        // A tap does nothing until mPullDownContents holds an entry at this index.
        item1.setOnClickListener(v -> getPullDomeContent(0));
        item2 = headView.findViewById(R.id.item_2);
        item2.setOnClickListener(v -> getPullDomeContent(1));
        item3 = headView.findViewById(R.id.item_3);
        item3.setOnClickListener(v -> getPullDomeContent(2));
        item4 = headView.findViewById(R.id.item_4);
        item4.setOnClickListener(v -> getPullDomeContent(3));
        pullDownViews = new TextView[]{item1, item2, item3, item4};

        search = headView.findViewById(R.id.search);
        searchContent = headView.findViewById(R.id.searchContent);
        zaiXianJingJia = headView.findViewById(R.id.zaiXianJingJia);
        advertisement = headView.findViewById(R.id.advertisement);

        // Blank input shows a toast and sends nothing; otherwise the text becomes the search
        // filter and a fresh query (true) is sent with the other filters kept.
        search.setOnClickListener(v -> {
            if (StringUtils.isBlank(searchContent.getText().toString())) {
                showInforToast("搜索内容不能为空");
                return;
            }
            mRequestParams.setSearch(searchContent.getText().toString());
            presenter.getHttpContent(true, mRequestParams);
        });

        zaiXianJingJia.setOnClickListener(v -> OldDeviceBiddingActivity.startUI(this));

        listSwipeView.getRecyclerView().addHeaderView(headView);
        listSwipeView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));

        // These three requests fill the banner, the pulldown labels and the first page through the
        // callbacks further down.
        presenter.getAdvertisement(5);
        presenter.getHttpPullDownContent();
        presenter.getHttpContent(true, mRequestParams);

        adaper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                OldDeviceDetailsActivity.startUI(OldDeviceActivity.this, mDatas.get(i));

            }
        });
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
        return adaper = new CommonAdapter<OldDeviceContentData>(this, R.layout.item_old_device, mDatas) {
            @Override
            public void convert(ViewHolder holder, OldDeviceContentData o) {
                // The photo path gets a fixed upload-folder prefix. The price is cast to int, so
                // 1999.9 shows as "1999元".
                holder.setImageBitmap2(R.id.iv_picture, "/UploadImages/" + o.getPhotoDetail());
                holder.setText(R.id.tv_money, (int) o.getSaleQuote() + "元");
                holder.setText(R.id.brandAndType, o.getBrandAndType());
                holder.setText(R.id.time, o.getDateAndTime() + "H");
                holder.setText(R.id.address, o.getAddress());
                // The listener is set again on every bind, replacing the one from the row's
                // previous item; every row calls the same callPhone.
                holder.getView(R.id.contact).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhone();
                    }
                });
            }
        };
    }

    //打电话
    @APermission(deniedMessage = "请授电话权限,不然无法拨号", permissions = {Manifest.permission.CALL_PHONE})
    public void callPhone() {
        DeviceUtil.callByPhone(this, "400-000-0000");
    }


    /**
     * 网络请求数据成功之后返回add
     *
     * @param data
     */
    @Override
    public void getHttpData(List<OldDeviceContentData> data) {
        // Appends, so load-more pages add up; clearData is the only method here that empties
        // mDatas.
        mDatas.addAll(data);

    }

    /**
     * Builds the popup from the group at this index: each item name gets its position as id. If
     * there is at least one item, a title entry with id 0 is put first, showing the group type,
     * with "模型" shown as "型号". Example: type "品牌" with items A and B gives [(0,品牌),(0,A),(1,B)].
     * The popup height is capped at 250 once the list has more than five entries. The returned
     * list is not used by the click handlers in initView.
     */
    private ArrayList<PopupPulldown.PullDownData> getPullDomeContent(final int index) {
        ArrayList<PopupPulldown.PullDownData> content = new ArrayList<>();
        if (index >= mPullDownContents.size()) {
            return content;
        }

        for (int i = 0; i < mPullDownContents.get(index).getItems().size(); i++) {
            content.add(new PopupPulldown.PullDownData(i, mPullDownContents.get(index).getItems().get(i).getName()));
        }
        if (content.size() > 0) {
            if (mPullDownContents.get(index).getType().equals("模型")) {
                content.add(0, new PopupPulldown.PullDownData(0, "型号"));
            } else {
                content.add(0, new PopupPulldown.PullDownData(0, mPullDownContents.get(index).getType()));
            }
        }

        PopupPulldown pop = new PopupPulldown(this, content);
        if (content.size() > 5) {
            pop.setMaxHeight(250);
        }
        pop.showPopupWindow(pullDownViews[index]);

        pop.setOnClickCallback(new PopupPulldown.OnClickCallback() {
            @Override
            public void onClick(int id, String content) {
                // An empty choice is shown as a single space. Picking the title entry maps back to
                // "全部", so picking "停放地" at index 2 sets the address filter to "全部".
                pullDownViews[index].setText(StringUtils.isEmpty(content) ? " " : content);

                if (index == 0) {
                    mRequestParams.setBrand(content.equals("品牌") ? "全部" : content);
                }
                if (index == 1) {
                    mRequestParams.setType(content.equals("型号") ? "全部" : content);
                }
                if (index == 2) {
                    mRequestParams.setAddress(content.equals("停放地") ? "全部" : content);
                }
                if (index == 3) {
                    mRequestParams.setSource(content.equals("来源") ? "全部" : content);
                }

                // Reloads the list with the new filters, then asks for filter options narrowed by
                // brand, type and address (not source). GetSecondHandETypeFilter then replaces
                // mPullDownContents with the answer.
                presenter.getHttpContent(true, mRequestParams);
                presenter.GetSecondHandETypeFilter(mRequestParams.getBrand(), mRequestParams.getType(), mRequestParams.getAddress());
            }
        });
        return content;
    }

    @Override
    public void getHttpPullDownContent(List<OldDevicePulldownData> list) {
        // Appends, then labels header views by list position, so the list may hold at most four
        // groups, one per view. onRefresh clears it first, so labels are rebuilt rather than
        // duplicated.
        mPullDownContents.addAll(list);

        for (int i = 0; i < mPullDownContents.size(); i++) {
            if (mPullDownContents.get(i).getType().equals("模型")) {
                pullDownViews[i].setText("型号");
            } else {
                pullDownViews[i].setText(mPullDownContents.get(i).getType());
            }
        }
    }

    @Override
    public void getDetails(String figureURL) {
    }

    /**
     * 刷新的时候 重置筛选条件并重新加载数据
     */
    @Override
    public void onRefresh() {
        // Clearing the options first makes the pulldowns inert until the new groups arrive.
        mPullDownContents.clear();

        mRequestParams = new OldDeviceRequestParamsData();
        presenter.getHttpPullDownContent();
        presenter.getHttpContent(true, mRequestParams);

    }

    @Override
    public void getAdvertisement(List<BannerAdData> imgs) {
        // advertisementDatas is never cleared, so each response adds to the pages. The activity
        // itself is the holder creator, so pages come from createHolder; the banner turns every
        // 5000 ms.
        advertisementDatas.addAll(imgs);

        advertisement.setPages(this, advertisementDatas);
        advertisement.startTurning(5000L);
    }

    @Override
    public void clearData() {
        // Empties the list and redraws it, so rows from an old query are not left on screen.
        mDatas.clear();

        adaper.notifyDataSetChanged();
    }


    /**
     * 滑动加载更多
     */
    @Override
    public void onLoadding() {
        // false asks for the next page with the same filters, unlike every other request here.
        presenter.getHttpContent(false, mRequestParams);
    }

    @Override
    public void onRetryClick(ContextData extra) {
      presenter.getHttpContent(true, mRequestParams);
    }

    @Override
    public void onEmptyClick(ContextData extra) {
       presenter.getHttpContent(true, mRequestParams);
    }

    /**
     * 广告条相关代码
     */

    @Override
    public Object createHolder() {
        // Banner pages load network images; the click handler is empty, so tapping an ad does
        // nothing.
        return new NetworkImageHolderView() {
            @Override
            public void onItemClicklistener(View inflate, int anInt, BannerAdData data) {

            }
        };
    }


    @Override
    public void GetSecondHandETypeFilter(List<OldDevicePulldownData> list) {
        mPullDownContents.clear();
        mPullDownContents.addAll(list);
    }
}
