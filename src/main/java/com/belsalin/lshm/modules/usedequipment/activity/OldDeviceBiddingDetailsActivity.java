/*
 * Shows one auction listing as a header (machine name, start price, location, hours, build date,
 * photo) above a list of bids, and lets a logged-in user submit a new bid. The launching intent
 * carries the listing id and a serialized BiddingData; parseIntent must fill both before initView
 * runs, because initView reads data's end date at once. The presenter delivers bid rows through
 * getHttpData, which appends them to the shared datas list that the adapter renders. Refresh,
 * retry, empty-view taps and bid submission all reload with the true flag; only load-more passes
 * false.
 */
package com.belsalin.lshm.modules.usedequipment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.model.BiddingData;
import com.belsalin.lshm.modules.other.model.BiddingLinkmanData;
import com.belsalin.lshm.modules.usedequipment.presenter.OldDeviceBiddingDetailsPresenter;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OldDeviceBiddingDetailsActivity extends
        BaseListActivity<IHomeParentView.IOldDeviceBiddingDetailsView, OldDeviceBiddingDetailsPresenter>
        implements IHomeParentView.IOldDeviceBiddingDetailsView {

    /**
     * Created in getAdapter; it must exist before initView sets its item click listener and before
     * getHttpData notifies it.
     */
    CommonAdapter<BiddingLinkmanData> adapter;
    /**
     * Backing list owned by this activity and handed to the adapter, so changes here show after
     * notifyDataSetChanged.
     */
    ArrayList<BiddingLinkmanData> datas = new ArrayList<>();
    View headView;
    TextView date;
    TextView workTime, address, price, title;
    TextView commit;
    ImageView picture;
    int id;
    BiddingData data;

    public static void startUI(Activity context, int id, BiddingData data) {
        Intent it = new Intent(context, OldDeviceBiddingDetailsActivity.class);
        it.putExtra("id", id);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        it.putExtras(bundle);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public OldDeviceBiddingDetailsPresenter initPressenter() {
        return new OldDeviceBiddingDetailsPresenter();
    }

    @Override
    public void parseIntent(Intent data) {
        // The current field value (0 on a new instance) is the fallback when the extra is absent.
        id = data.getIntExtra("id", id);
        this.data = (BiddingData) data.getSerializableExtra("data");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_old_device_biddgin_details;
    }

    @Override
    public void initView() {
        super.initView();
        commit = findViewById(R.id.commit);
        commit.setOnClickListener(v -> onClick());
        mToolbar.setTitle("在线竞价详情");
        mToolbar.setBack(this);

        headView = UIUtils.getInflaterView(this, R.layout.activity_old_device_details);

        picture = headView.findViewById(R.id.iv_picture);
        title = headView.findViewById(R.id.title);
        price = headView.findViewById(R.id.tv_price);
        address = headView.findViewById(R.id.address);
        workTime = headView.findViewById(R.id.workTime);
        date = headView.findViewById(R.id.date);
        Calendar calendar=Calendar.getInstance();
        // Time left until bidding ends, in milliseconds. An end date 5000 ms after now gives 5000,
        // so the bid button shows; an end date at or before now gives zero or less and hides it.
        long startTime = data.getEndDate() - calendar.getTimeInMillis();
        if (startTime <= 0) {
            commit.setVisibility(View.GONE);
        } else {
            commit.setVisibility(View.VISIBLE);
        }
        // The details layout is inflated separately and added as a list header, so it scrolls
        // together with the bid rows.
        listSwipeView.getRecyclerView().addHeaderView(headView);
        presenter.getHttpContent(true, id);
        // Fills the header from the intent's BiddingData straight away, without waiting for the
        // network call.
        addData();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {

            }
        });
    }

    private void addData() {
        if (null != data) {
            // Brand and model are joined with no separator.
            title.setText(data.getMachineBrand() + data.getMachineModel());
            price.setText(data.getStartPrice(OldDeviceBiddingDetailsActivity.this));
            address.setText(data.getParkProvince() + "-" + data.getParkAddress());
            workTime.setText("使用" + data.getHourNumber() + "小时");
            date.setText(data.getProduceDate() + "出厂");
            // The photo address is built from the model name alone.
            GlideUtils.show(picture, "https://mall.example/MachinePic/" + data.getMachineModel() + ".jpg");
        }
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray_ee)
                .sizeResId(R.dimen.dp_1).build();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Each row shows the bidder's phone, the time of the bid and the bid price.
        adapter = new CommonAdapter<BiddingLinkmanData>(this, R.layout.item_old_device_bidding_details, datas) {
            @Override
            public void convert(ViewHolder holder, BiddingLinkmanData data) {
                holder.setText(R.id.phone, data.getUser_tel());
                holder.setText(R.id.date, data.getAdd_time());
                holder.setText(R.id.tv_price, data.getPrice());
            }
        };
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // A span count of 1 lays the rows out in a single column.
        return new GridLayoutManager(this, 1);
    }

    @Override
    public void getHttpData(List<BiddingLinkmanData> data) {
        // Appends without clearing, so a refresh only replaces the rows if clearData has already
        // emptied the list; otherwise rows repeat.
        datas.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void commitPrice(boolean success) {
        // The success flag is not checked; the bid list is reloaded after every submission result.
        presenter.getHttpContent(true, id);
    }

    @Override
    public void onRefresh() {
        presenter.getHttpContent(true, id);
    }

    @Override
    public void clearData() {
        datas.clear();
    }

    @Override
    public void onLoadding() {
        // The only request made with false, used when the list asks for more rows.
        presenter.getHttpContent(false, id);
    }

    @Override
    public void onRetryClick(ContextData contextData) {
        presenter.getHttpContent(true, id);
    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        presenter.getHttpContent(true, id);
    }

    public void onClick() {
        // Nothing happens unless isLogin(true) passes.
        if (isLogin(true)) {
            MaterialDialog materialDialog = new MaterialDialog(this, ModalDialog.INSTANCE);
            DialogCustomViewExtKt.customView(materialDialog, R.layout.custom_edit_name, null, false, false, false, false);
            materialDialog
                    .title(null, "请输入你的出价(万元)")
                    .positiveButton(null, "提交", dialog -> {
                        EditText editText = dialog.findViewById(R.id.edit_name);
                        if (null == editText || TextUtils.isEmpty(editText.getText())) {
                            Toast.makeText(OldDeviceBiddingDetailsActivity.this,
                                    "出价不能为空", Toast.LENGTH_SHORT).show();
                        } else {
                            try {
                                // The input is in units of ten thousand. "1.5" becomes 15000, and
                                // the cast truncates, so "1.23456" gives 12345.6, which becomes
                                // 12345.
                                double value = Double.parseDouble(editText.getText().toString());
                                presenter.commitPrice((long) (value * 10000), this.id);
                                // The dialog is dismissed here only after a number parsed; empty
                                // or non-numeric input just shows a toast.
                                materialDialog.dismiss();
                            } catch (NumberFormatException e) {
                                Toast.makeText(OldDeviceBiddingDetailsActivity.this,
                                        "请输入有效数字", Toast.LENGTH_SHORT).show();
                            }
                        }
                        // The button callbacks are Kotlin functions returning Unit, so Java
                        // returns null.
                        return null;
                    })
                    .negativeButton(null, "取消", dialog -> {
                        materialDialog.dismiss();
                        return null;
                    });
            // Button colours are set in the show listener, when the dialog's button views can be
            // found; both lookups allow a missing view.
            materialDialog.setOnShowListener(dialogInterface -> {
                Button positive = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
                if (positive != null) {
                    positive.setTextColor(ContextCompat.getColor(OldDeviceBiddingDetailsActivity.this, R.color.main_color));
                }
                Button negative = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
                if (negative != null) {
                    negative.setTextColor(ContextCompat.getColor(OldDeviceBiddingDetailsActivity.this, R.color.gray));
                }
            });
            materialDialog.show();
            // The input box is looked up again after show, and the price formatting is applied
            // only if it is found.
            EditText editText = materialDialog.findViewById(R.id.edit_name);
            if (null != editText) {
                StringUtils.setPricePoint(editText, 1);
            }
        }
    }
}
