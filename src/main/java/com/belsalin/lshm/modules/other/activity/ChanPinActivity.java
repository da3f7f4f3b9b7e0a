/*
 * Runs a screen with three lists of data. A title bar lists parent categories, a side list shows
 * the sub-items of the chosen parent, and the content list is built through the BaseListActivity
 * hooks. Two filter containers open popup menus. ChanPinPresenter answers through the IChanPinView
 * callbacks, which fill the backing lists and notify the adapters. homeVisitdata carries the
 * selected parent category id into every content request, and refresh, load-more, retry and
 * empty-click all reuse it. filtrationId records which filter button was pressed, so the popup
 * anchor and the label it writes to match.
 */
package com.belsalin.lshm.modules.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.home.model.HomeVisitData;
import com.belsalin.lshm.modules.other.model.ChanPinClassifyData;
import com.belsalin.lshm.modules.other.model.ChanPinData;
import com.belsalin.lshm.modules.other.presenter.ChanPinPresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.PopupSelectMenu;
import com.belsalin.lshm.widget.SingleTitle;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

public class ChanPinActivity extends BaseListActivity<IHomeParentView.IChanPinView, ChanPinPresenter> implements IHomeParentView.IChanPinView {
    @BindView(R.id.singleTitle)
    SingleTitle singleTitle;
    @BindView(R.id.classify)
    RecyclerView classify;
    @BindView(R.id.canShu)
    LinearLayout canShu;
    @BindView(R.id.xingHao)
    LinearLayout xingHao;
    /**
     * Parent category groups from the first getClassify answer. Each entry's items fill
     * classifyData when that title is chosen.
     */
    ArrayList<ChanPinData> parentClassifyData = new ArrayList<>();
    /**
     * Filter groups from the latest filter request. Only the first group's items are turned into
     * popup entries.
     */
    ArrayList<ChanPinData> parentFiltrationData = new ArrayList<>();
    /**
     * Backing list of adapterClassify. It is cleared and refilled in place, so the adapter keeps
     * the same list instance.
     */
    ArrayList<ChanPinData.ItemsBean> classifyData = new ArrayList<>();
    /**
     * Backing list of adapterContent. getContent only appends to it, so a fresh result replaces
     * the old one only if clearData has emptied it first.
     */
    ArrayList<ChanPinClassifyData> datas = new ArrayList<>();
    /**
     * Request parameters reused by every content call. Its title id is set from the selected
     * parent category.
     */
    HomeVisitData homeVisitdata = new HomeVisitData();
    /**
     * Each row gets the main color background when its item is selected and a translucent one
     * otherwise. The selection flags therefore decide the highlight on every notifyDataSetChanged.
     */
    CommonAdapter adapterClassify = new CommonAdapter<ChanPinData.ItemsBean>(this, R.layout.item_chan_pin_classify, classifyData) {
        @Override
        public void convert(ViewHolder holder, final ChanPinData.ItemsBean data) {
            holder.setText(R.id.text, data.getTitle());
            if (data.isSelect()) {
                holder.setBackgroundColor(R.id.text, getResources().getColor(R.color.main_color));
            } else {
                holder.setBackgroundColor(R.id.text, getResources().getColor(R.color.translucent));
            }
        }
    };
    CommonAdapter adapterContent;
    String classifyId;
    /**
     * Holds 2 after the canShu button and 3 after the xingHao button. Any other value leaves the
     * popup anchored at canShu and no label updated.
     */
    int filtrationId;

    public static void startUI(Activity activity) {
        activity.startActivity(new Intent(activity, ChanPinActivity.class));
    }

    @Override
    public int getContentView() {
        return R.layout.activity_chan_pin;
    }

    @Override
    public void parseIntent(Intent intent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ChanPinPresenter initPressenter() {
        return new ChanPinPresenter();
    }

    @Override
    public void initView() {
        super.initView();
        singleTitle = findViewById(R.id.singleTitle);
        classify = findViewById(R.id.classify);
        canShu = findViewById(R.id.canShu);
        xingHao = findViewById(R.id.xingHao);
        for (int id : new int[]{R.id.canShu, R.id.xingHao}) {
            findViewById(id).setOnClickListener(this::onClick);
        }
        mToolbar.setTitle(getString(R.string.chan_pin_zhong_xin));
        mToolbar.setBack(this);
        // Adds a toolbar action with id 1, a search icon and the label 搜索.
        mToolbar.addAction(1, "搜索", R.drawable.material_search);
        setRecyclerVew();
        // Requests parent categories with the argument 1. The filter buttons send 2 or 3 through
        // the same presenter method.
        presenter.getClassify(1);

    }

    private void setRecyclerVew() {
        classify.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.white).sizeResId(R.dimen.dp_1).showFooterDivider().build();
        classify.addItemDecoration(itemDecoration);
        classify.setAdapter(adapterClassify);
        // A tap first clears every selection flag, so only the tapped row stays highlighted.
        adapterClassify.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                classifyRefresh();
                classifyData.get(position).setSelect(true);
                classifyId = classifyData.get(position).getTitle();
                adapterClassify.notifyDataSetChanged();
            }
        });

        // adapterContent is created in getAdapter, so it must exist before this line runs.
        adapterContent.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray_33).sizeResId(R.dimen.dp_1).build();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        adapterContent = new CommonAdapter<ChanPinClassifyData>(this, R.layout.item_chan_pin_contetn, datas) {
            @Override
            public void convert(ViewHolder holder, final ChanPinClassifyData data) {
                holder.setImageBitmap(R.id.iv_picture, data.getImg_url());
                holder.setText(R.id.ittle, data.getTitle());
                holder.setText(R.id.type, data.getTon());
                holder.setText(R.id.time, data.getFactory_life() + " | " + data.getSmu());
            }
        };
        return adapterContent;
    }

    @Override
    public void onRefresh() {
        // A refresh re-requests content with the same category parameters. The true flag is passed
        // for refresh, retry and empty clicks, and false for load-more.
        presenter.getContent(homeVisitdata, true);
    }

    /**
     * Clears the selection flag of every sub-category without notifying the adapter. Callers
     * notify after setting the new selection.
     */
    private void classifyRefresh() {
        for (int i = 0; i < classifyData.size(); i++) {
            classifyData.get(i).setSelect(false);
        }
    }

    /**
     * Expects a non-empty list whose first group has at least one item. Otherwise the get(0) calls
     * throw IndexOutOfBoundsException. It fills the side list from group 0, selects its first
     * item, and shows every group title in the title bar. It then loads content for group 0.
     */
    @Override
    public void getClassify(List<ChanPinData> list) {
        parentClassifyData.addAll(list);
        classifyData.addAll(parentClassifyData.get(0).getItems());
        classifyData.get(0).setSelect(true);
        adapterClassify.notifyDataSetChanged();
        String[] title = new String[parentClassifyData.size()];
        for (int i = 0; i < parentClassifyData.size(); i++) {
            title[i] = parentClassifyData.get(i).getTitle();
        }
        singleTitle.setTitle(title);
        // Matching is by title text, so with duplicate titles the first match wins and the loop
        // stops there. Picking a group replaces the side list, selects its first item if there is
        // one, and reloads content for that group's category id.
        singleTitle.setOnClickCallback(new SingleTitle.OnClickCallback() {
            @Override
            public void onClick(String name) {
                for (int i = 0; i < parentClassifyData.size(); i++) {
                    if (name.equals(parentClassifyData.get(i).getTitle())) {
                        classifyData.clear();
                        classifyData.addAll(parentClassifyData.get(i).getItems());
                        classifyRefresh();
                        if (!classifyData.isEmpty()) {
                            classifyData.get(0).setSelect(true);
                        }
                        adapterClassify.notifyDataSetChanged();
                        homeVisitdata.setTitleId(parentClassifyData.get(i).getCategory_id());
                        presenter.getContent(homeVisitdata, true);
                        break;
                    }
                }

            }
        });

        homeVisitdata.setTitleId(parentClassifyData.get(0).getCategory_id());
        classifyId = classifyData.get(0).getTitle();
        presenter.getContent(homeVisitdata, true);
    }

    /**
     * Replaces the stored filter groups and shows a popup. The popup hangs under xingHao when
     * filtrationId is 3 and under canShu otherwise.
     */
    @Override
    public void getFiltrationClassify(List<ChanPinData> list) {
        parentFiltrationData.clear();
        parentFiltrationData.addAll(list);
        PopupSelectMenu popupSelectMenu = new PopupSelectMenu(this, getBankDatas());
        popupSelectMenu.showPopupWindow(filtrationId == 3 ? xingHao : canShu);
        popupSelectMenu.setOnClickCallback(new PopupSelectMenu.OnClickCallback() {
            @Override
            public void onClick(int id, String title) {
                // The label written is the container's first child, which must be a TextView, or
                // the cast throws.
                if (filtrationId == 2) {
                    ((TextView) canShu.getChildAt(0)).setText("参数：" + title);
                }

                if (filtrationId == 3) {
                    ((TextView) xingHao.getChildAt(0)).setText("型号：" + title);
                }

            }
        });
    }

    /**
     * Appends results and refreshes the whole content list.
     */
    @Override
    public void getContent(List<ChanPinClassifyData> list) {
        datas.addAll(list);
        adapterContent.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        datas.clear();
    }

    /**
     * Load-more reuses homeVisitdata with false, so the request that fetches the next chunk
     * follows the presenter's handling of that flag.
     */
    @Override
    public void onLoadding() {
        presenter.getContent(homeVisitdata, false);
    }

    @Override
    public void onRetryClick(ContextData contextData) {
        presenter.getContent(homeVisitdata, true);
    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        presenter.getContent(homeVisitdata, true);
    }

    /**
     * Both filter containers set filtrationId and then ask the presenter for classifications under
     * that id.
     */
    @OnClick({R.id.canShu, R.id.xingHao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.canShu:
                filtrationId = 2;
                presenter.getClassify(filtrationId);
                break;
            case R.id.xingHao:
                filtrationId = 3;
                presenter.getClassify(filtrationId);
                break;
        }
    }

    /**
     * Builds popup entries from the first filter group's items, keeping each item's category id
     * and title. If there are no groups, or the first group is empty, the result is a single
     * placeholder entry with id -1. For example, three items give three entries, and none gives
     * just the placeholder.
     */
    private ArrayList<PopupSelectMenu.PullDownData> getBankDatas() {
        ArrayList<PopupSelectMenu.PullDownData> datas = new ArrayList<>();
        for (int i = 0; !parentFiltrationData.isEmpty() && i < parentFiltrationData.get(0).getItems().size(); i++) {
            datas.add(new PopupSelectMenu.PullDownData(parentFiltrationData.get(0).getItems().get(i).getCategory_id(), parentFiltrationData.get(0).getItems().get(i).getTitle()));
        }
        if (parentFiltrationData.isEmpty() || parentFiltrationData.get(0).getItems().size() == 0) {
            datas.add(new PopupSelectMenu.PullDownData(-1, "暂无内容"));
        }
        return datas;
    }
}
