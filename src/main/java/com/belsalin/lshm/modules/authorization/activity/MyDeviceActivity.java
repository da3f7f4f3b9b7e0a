/*
 * Shows the user's devices as collapsible cards, each holding a grid of units that can be ticked
 * one at a time or all at once from a toolbar action. The presenter delivers data to
 * getHttpContent, which copies it into the static EditAuthorizationActivity.datas list. That same
 * list backs the outer adapter, so check and expand flags live on objects held by
 * EditAuthorizationActivity. The toolbar item's title doubles as the select-all state.
 * Pull-to-refresh, retry and empty-view taps all issue the same reload request.
 */
package com.belsalin.lshm.modules.authorization.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.upkeep.iview.IUpkeepParentView;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;
import com.belsalin.lshm.modules.upkeep.presenter.UpkeepPresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;

import java.util.List;

/**
 * Serves both as the view the presenter reports results to and as the retry/empty listener for the
 * loading layout.
 */
public class MyDeviceActivity extends BaseMvpActivity<IUpkeepParentView.IBaoYangView, UpkeepPresenter> implements IUpkeepParentView.IBaoYangView, OnRetryClickListion {

    SuperRecyclerView superRecyclerView;

    public static void startUI(Activity activity){
        Intent intent = new Intent(activity,MyDeviceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public UpkeepPresenter initPressenter() {
        return new UpkeepPresenter();
    }


    /**
     * Toolbar action item, assigned in initView and read by the grid click handlers to switch
     * between 全选 and 取消, so those handlers depend on initView having run first.
     */
    MenuItem menuItem;

    @Override
    public int getContentView() {
        return R.layout.activity_select_devices;
    }

    /**
     * Created at construction over the static list object itself, which is why getHttpContent
     * refills that list in place before notifying instead of swapping in a new list.
     */
    CommonAdapter adapter = new CommonAdapter<MeDeviceData>(this, R.layout.item_bao_yang, EditAuthorizationActivity.datas) {
        @Override
        public void convert(ViewHolder holder, MeDeviceData o) {
            holder.setText(R.id.title, "型号：" + o.getDSPMDL());
            // The thumbnail address is built from the device's model code plus a .jpg suffix.
            holder.setImageBitmap(R.id.iv_picture, "https://images.example/MachinePic/" + o.getDSPMDL() + ".jpg");
            SuperGridLayout superGridLayout = holder.getView(R.id.superGridLayout);
            LayoutAnimationController controller = new LayoutAnimationController(AnimationUtils.loadAnimation(MyDeviceActivity.this, R.anim.bao_yang));
            controller.setOrder(LayoutAnimationController.ORDER_NORMAL);

            // Each device card nests its own grid adapter over that device's items, and the
            // unqualified notifyDataSetChanged calls inside it refresh this inner grid, not the
            // outer list.
            superGridLayout.setAdapter(new CommonAdapter<MeDeviceData.BaoYangClassify>(MyDeviceActivity.this, R.layout.item_authorization_device, o.getItems()) {
                @Override
                public void convert(ViewHolder ho, final MeDeviceData.BaoYangClassify data) {
                    // Numbers count down from the item count: with 3 units, position 0 shows 3 and
                    // position 2 shows 1.
                    ho.setText(R.id.number, o.getItems().size() - ho.getmPosition());
                    ho.setText(R.id.title, data.getEQMFSN());
                    // The territory is shown in parentheses only when present; otherwise the text
                    // is cleared so a reused view does not keep an earlier unit's value.
                    if(!TextUtils.isEmpty(data.getTERRI())){
                        ho.setText(R.id.tv_msg, "（"+data.getTERRI()+"）");
                    }else{
                        ho.setText(R.id.tv_msg, "");
                    }

                    // Trimming first means an alias made only of spaces hides the alias label.
                    if(!TextUtils.isEmpty(data.getAlias().trim())){
                        ho.setVisible(R.id.tv_device_alias,true);
                        ho.setText(R.id.tv_device_alias,"别名："+data.getAlias());
                    }else{
                        ho.setVisible(R.id.tv_device_alias,false);
                    }

                    ImageView imageView = (ImageView) ho.getView(R.id.item_check);
                    if (data.isCheck())
                        imageView.setImageResource(R.mipmap.btn_check_y);
                    else
                        imageView.setImageResource(R.mipmap.btn_check_n);
                    LinearLayout layout = (LinearLayout) ho.getView(R.id.layout_up);
                    // Tapping the row and tapping the check icon do the same thing: flip this
                    // unit's flag, then rescan every device so the menu title reads 取消 once the
                    // last unchecked unit is ticked.
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            data.setCheck(!data.isCheck());

                            if (isSelectAll()) {
                                menuItem.setTitle("取消");
                            } else {
                                menuItem.setTitle("全选");
                            }
                            notifyDataSetChanged();
                        }
                    });
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            data.setCheck(!data.isCheck());

                            if (isSelectAll()) {
                                menuItem.setTitle("取消");
                            } else {
                                menuItem.setTitle("全选");
                            }
                            notifyDataSetChanged();
                        }
                    });
                }
            });

            View boundary = holder.getView(R.id.boundary);

            final ImageView whetherShow = (ImageView) holder.getView(R.id.whetherShow);

            // The device's own isShow flag decides whether the grid, divider and arrow appear
            // expanded.
            if (o.isShow()) {
                superGridLayout.setVisibility(View.VISIBLE);
                boundary.setVisibility(View.VISIBLE);
                whetherShow.setImageResource(R.drawable.material_arrwos_white_on);
            } else {
                superGridLayout.setVisibility(View.GONE);
                boundary.setVisibility(View.GONE);
                whetherShow.setImageResource(R.drawable.material_arrwos_white_down);
            }
            // Expansion state is kept on the data object and only this card is rebound, so the
            // state survives view reuse.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    o.setShow(!o.isShow());
                    adapter.notifyItemChanged(holder.getmPosition());
                }
            });
        }
    };

    @Override
    public void initView() {
        mToolbar.setTitle("我的设备");
        mToolbar.setBack(this);
        mToolbar.addAction(0, "全选");

        // getItem(0) depends on the action added just above being the menu's first item.
        menuItem = mToolbar.getMenu().getItem(0);
        superRecyclerView = findViewById(R.id.switchRoot);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The current title decides the action: 全选 ticks every unit and switches the title
                // to 取消, and any other title clears every unit.
                if (item.getTitle().equals("全选")) {
                    item.setTitle("取消");
                    selectAllOrCancel(true);
                } else {
                    item.setTitle("全选");
                    selectAllOrCancel(false);
                }
                // A full refresh is needed because every card's grid may have changed.
                adapter.notifyDataSetChanged();
                return true;
            }
        });
        // 关闭加载更多
        superRecyclerView.getRecyclerView().setLoadMoreEnabled(false);
        // Pull-to-refresh goes to onRefresh below.
        superRecyclerView.setOnRefreshListener(this);
        superRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        superRecyclerView.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_1).colorResId(R.color.gray_ee).build());
        superRecyclerView.getRecyclerView().setAdapter(adapter);
        // Starts the first load. The result arrives in getHttpContent.
        presenter.getHttpContent(true);
    }

    /**
     * Writes the same flag to every unit of every device. Does nothing when the shared list is
     * null.
     */
    private void selectAllOrCancel(boolean isSelectAll) {
        if (EditAuthorizationActivity.datas != null) {
            for (MeDeviceData meDeviceData : EditAuthorizationActivity.datas) {
                for (MeDeviceData.BaoYangClassify data : meDeviceData.getItems()) {
                    data.setCheck(isSelectAll);
                }
            }
        }
    }

    /**
     * Starts at true and drops to false on the first unchecked unit. A null or empty list
     * therefore yields true, so with no devices a grid tap would set the title to 取消.
     */
    private boolean isSelectAll() {
        boolean isSelectAll = true;
        if (EditAuthorizationActivity.datas != null) {
            for (MeDeviceData meDeviceData : EditAuthorizationActivity.datas) {
                for (MeDeviceData.BaoYangClassify data : meDeviceData.getItems()) {
                    if (!data.isCheck()) {
                        isSelectAll = false;
                        break;
                    }
                }
            }
        }
        return isSelectAll;
    }

    @Override
    public void getHttpContent(List<MeDeviceData> data) {
        // Refills the shared list in place so the adapter, which holds this same list, sees the
        // new rows.
        EditAuthorizationActivity.datas.clear();
        EditAuthorizationActivity.datas.addAll(data);
        adapter.notifyDataSetChanged();
        // An empty result swaps in the empty layout, whose tap calls onEmptyClick.
        if (EditAuthorizationActivity.datas.size() == 0) {
            loadingAndRetryManager.showEmpty(new ContextData("暂无数据"));
        }
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return superRecyclerView.getSwipeRefreshLayout();
    }

    @Override
    public void onRefresh() {
        presenter.getHttpContent(true);
    }

    /**
     * Empties the shared list without notifying the adapter; the next getHttpContent call does the
     * notifying.
     */
    @Override
    public void clearData() {
        EditAuthorizationActivity.datas.clear();
    }

    @Override
    public void onRetryClick(ContextData contextData) {
        presenter.getHttpContent(true);
    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        presenter.getHttpContent(true);
    }
}
