/*
 * Shows the user's saved delivery addresses in a refreshable list, and doubles as a picker when
 * opened with a callback. Every reload path (pull-to-refresh, the base class's loading, retry and
 * empty clicks, a finished delete, and a return from the add or edit screen) calls
 * presenter.getMyAddresses. Its result arrives in getHttpContent and replaces the list contents.
 * The static callback sets the mode: while it is set, tapping a row hands that address back and
 * closes the screen. onDestroy clears it, so a later plain launch only browses.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.AddressData;
import com.belsalin.lshm.modules.aboutme.presenter.AddressPresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:  收货地址
 */
public class AddressActivity extends BaseListActivity<IAboutParentMe.IAddressView, AddressPresenter> implements IAboutParentMe.IAddressView
        , SwipeRefreshLayout.OnRefreshListener{


    /**
     * Static so the launching screen can hand it over without putting it in the Intent; it is null
     * in browse mode.
     */
    public static Callback callback;



    CommonAdapter<AddressData> adapter;

    ArrayList<AddressData> datas = new ArrayList<>();

    /**
     * The callback is only read on item clicks, well after the activity has started, so storing it
     * after startActivity is enough.
     */
    public static void startUI(Activity activity,Callback callback) {
        Intent intent = new Intent(activity, AddressActivity.class);
        activity.startActivity(intent);
        AddressActivity.callback = callback;
    }

    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, AddressActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {
        super.initView();

        mToolbar.setTitle("我的收货地址");
        mToolbar.setBack(this);

        // The add screen's callback ignores the address it returns and re-fetches the whole list
        // instead.
        findViewById(R.id.commit).setOnClickListener(v -> {
            AddressNewActivity.startUI(this, data -> {
                presenter.getMyAddresses();
            });
        });
        listSwipeView.setOnRefreshListener(this);
        presenter.getMyAddresses();

        // Relies on super.initView having already called getAdapter, which assigns adapter; the
        // size check skips the pick when the list has been emptied.
        adapter.setOnItemClickListener((parent, view, data, position) -> {
            if (callback !=null){
                if (datas.size()>0) {
                    callback.getHttpContent(datas.get(position));
                    finish();
                }
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray_ee)
                .sizeResId(R.dimen.dp_10)
                .build();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Assigns the field as a side effect so initView and getHttpContent can reach the adapter;
        // getHttpContent refills this same datas list in place and then notifies it.
        return adapter = new CommonAdapter<AddressData>(this, R.layout.item_address, datas) {
            @Override
            public void convert(ViewHolder holder, AddressData data) {
                // The region line joins the three names with hyphens, so province A, city B and
                // area C become "A-B-C".
                holder.setText(R.id.address,data.getProvince() + "-" +  data.getCity() + "-" +  data.getArea());
                holder.setText(R.id.detailsAddress, data.getAddress());
                holder.setText(R.id.name, data.getPurchname());
                holder.setText(R.id.phone, data.getPurchtel());

                // Only is_default == 1 shows the default label; any other value hides it, which
                // also resets recycled rows.
                if (data.getIs_default() == 1){
                    holder.setVisible(R.id.labelView, true);
                }else {
                    holder.setVisible(R.id.labelView, false);
                }
                // Deletion waits for confirmation; the presenter's result comes back through
                // deleteAddress.
                holder.setOnClickListener(R.id.delete, v -> {
                    new MaterialDialog(AddressActivity.this, ModalDialog.INSTANCE)
                            .title(R.string.dialog_title, "提示")
                            .message(null, "你确定删除该地址吗？", null)
                            .positiveButton(null, "确定", materialDialog -> {
                                presenter.deleteAddress(data.getId());
                                return null;
                            })
                            .negativeButton(null, "取消", materialDialog -> {
                                return null;
                            }).show();
                });
                // Editing passes the row's address to the form and reloads the list once it saves.
                holder.setOnClickListener(R.id.edit,v->{
                    AddressNewActivity.startUI(AddressActivity.this, data1 -> {
                        presenter.getMyAddresses();
                    },data);
                });

            }
        };
    }

    @Override
    public void onRefresh() {
        presenter.getMyAddresses();
    }

    @Override
    public AddressPresenter initPressenter() {
        return new AddressPresenter();
    }

    @Override
    public void getHttpContent(List<AddressData> data) {
        // Replaces rather than appends, so repeated refreshes never duplicate rows.
        datas.clear();
        datas.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteAddress(boolean whetherSucceed) {
        // Reloads whether or not the delete succeeded, so the list follows the server either way.
        presenter.getMyAddresses();
    }

    @Override
    public void clearData() {
        // Empties the backing list without notifying the adapter; the next getHttpContent call
        // does that.
        datas.clear();
    }

    @Override
    public void onLoadding() {
        presenter.getMyAddresses();
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getMyAddresses();
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getMyAddresses();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the static reference ends picker mode and releases the caller's callback.
        if (callback != null){
            callback = null;
        }

    }

    public interface Callback {
        public void getHttpContent(AddressData data);
    }

}
