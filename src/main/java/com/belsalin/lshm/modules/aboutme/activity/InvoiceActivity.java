/*
 * Lists the user's invoices of one of two kinds and lets them be added, edited, deleted or picked.
 * The SingleTitle tabs set type and reload. The presenter returns pages through getHttpContent and
 * removals through deleteInvoice. The floating button opens InvoiceNewActivity, first showing a
 * header-kind dialog for the ordinary type. When started with a callback, tapping a row hands that
 * invoice back and closes the screen. A receiver for the INVOICE_SUCCEED broadcast, registered in
 * onCreate and unregistered in onDestroy, reloads the current type.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.InvoiceData;
import com.belsalin.lshm.modules.aboutme.presenter.InvoicePresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.SingleTitle;
import com.belsalin.lshm.widget.dialog.DialogSelectMore;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票
 */
public class InvoiceActivity extends BaseListActivity<IAboutParentMe.IInvoiceView, InvoicePresenter> implements IAboutParentMe.IInvoiceView
        , SwipeRefreshLayout.OnRefreshListener {


    /**
     * 回调
     */
    public interface InvoiceCallback {
        /**
         * Receives the label and the ID of the invoice picked from the list.
         */
        void getInvoiceListener(String invoiceName, int invoiceId);
    }

    /**
     * Static so that startUI can set it from the calling screen; cleared in onDestroy. Rows react
     * to taps only while it is non-null.
     */
    private static InvoiceCallback mCallback;
    /**
     * Created in getAdapter. initView and the data callbacks use it afterwards, so it must exist
     * before they run.
     */
    private CommonAdapter<InvoiceData> adapter;
    SingleTitle singleTitle;
    /**
     * Backing list shared with the adapter. It is changed in place, so the adapter sees every
     * update after a notify call.
     */
    private final ArrayList<InvoiceData> mDatas = new ArrayList<>();
    /**
     * Current tab. Every request, the new-invoice flow, the row caption and the picked label
     * depend on it.
     */
    int type = InvoiceData.INVOICE_PT;
    /**
     * 广播
     */
    private final MyBroadcast myBroadcastReceive = new MyBroadcast();
    /**
     * Gets its INVOICE_SUCCEED action in onCreate, before registration.
     */
    private final IntentFilter intentFilter = new IntentFilter();

    public static void startUI(Activity mContext, InvoiceCallback invoiceCallback) {
        Intent intent = new Intent(mContext, InvoiceActivity.class);
        mContext.startActivity(intent);
        // Stored after startActivity, which returns before the new screen is created.
        mCallback = invoiceCallback;
    }

    public static void startUI(Activity mContext) {
        Intent intent = new Intent(mContext, InvoiceActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        intentFilter.addAction("INVOICE_SUCCEED");
        // Registered as not exported, so broadcasts from other apps do not reach it; onDestroy
        // unregisters it.
        ContextCompat.registerReceiver(this, myBroadcastReceive, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_invoice;
    }


    @Override
    public void initView() {
        super.initView();
        singleTitle = findViewById(R.id.singleTitle);
        findViewById(R.id.floatingActionButton).setOnClickListener(view -> {
            // For the ordinary type, a dialog first asks for the header kind. Any other type opens
            // the new-invoice screen directly with header kind 0.
            if (type == InvoiceData.INVOICE_PT) {
                /**
                 * 选择发票抬头类型弹窗：单位、个人
                 */
                DialogSelectMore dialog = new DialogSelectMore(InvoiceActivity.this, "单位", "个人");
                dialog.setClickCallback(new DialogSelectMore.OnClickCallback() {
                    @Override
                    public void onClick(int position) {

                        // Position 0 only dismisses the dialog; positions 1 and 2 pass header
                        // kinds 1 and 2.
                        switch (position) {
                            case 0:
                                dialog.dismiss();
                                break;
                            case 1:
                                /**
                                 * 单位
                                 */
                                InvoiceNewActivity.startUI(InvoiceActivity.this, type, 1);
                                break;
                            case 2:
                                /**
                                 * 个人
                                 */
                                InvoiceNewActivity.startUI(InvoiceActivity.this, type, 2);
                                break;
                        }

                    }
                });
                dialog.show();
            } else {
                InvoiceNewActivity.startUI(InvoiceActivity.this, type,0);
            }
        });
        mToolbar.setTitle("我的发票");
        mToolbar.setBack(this);
        listSwipeView.setOnRefreshListener(this);
        // First load, for the default tab.
        presenter.getHttpContent(true, type);
        singleTitle.setOnClickCallback(title -> {
            // The tapped tab title is compared with the two string resources. An unmatched title
            // keeps the old type but still reloads.
            if (title.equals(getResources().getString(R.string.invoice_pt))) {
                type = InvoiceData.INVOICE_PT;
            } else if (title.equals(getResources().getString(R.string.invoice_zy))) {
                type = InvoiceData.INVOICE_ZY;
            }
            presenter.getHttpContent(true, type);
        });
        // Acts only when a callback was supplied. The row goes back as a label and an ID: type 1
        // with name N gives "普通发票 : N". The screen then closes.
        adapter.setOnItemClickListener((parent, view, data, position) -> {
            if (mCallback != null) {
                String typeName;
                // Type 1 is labelled as the ordinary invoice, and every other value as the special
                // one.
                if (type == 1) {
                    typeName = "普通发票";
                } else {
                    typeName = "专用发票";
                }
                mCallback.getInvoiceListener(typeName + " : " + mDatas.get(position).getName(), mDatas.get(position).getId());
                finish();
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Puts a 10dp gray gap between invoice cards.
        return new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.gray_ee).sizeResId(R.dimen.dp_10).build();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        adapter = new CommonAdapter<InvoiceData>(this, R.layout.item_invoice, mDatas) {
            @Override
            public void convert(ViewHolder holder, InvoiceData data) {
                // Only type 1 rows override the name caption; other types keep the caption from
                // the layout.
                if (type == 1) {
                    holder.setText(R.id.tv_title_name, "单位/个人名称:");
                }
                holder.setText(R.id.name, data.getName());
                holder.setText(R.id.number, data.getId_num());
                holder.setText(R.id.address, data.getAddress());
                holder.setText(R.id.phone, data.getTelephone());

                holder.setText(R.id.bankName, data.getBank_name());
                holder.setText(R.id.bankNumber, data.getBank_card());
                // Delete asks for confirmation first. Only the positive button calls the
                // presenter, and the row goes away when deleteInvoice comes back with its ID.
                holder.setOnClickListener(R.id.delete, view -> {
                    MaterialDialog materialDialog = new MaterialDialog(InvoiceActivity.this, ModalDialog.INSTANCE);
                    materialDialog.title(R.string.dialog_title, "提示");
                    materialDialog.message(null, "确定删除该发票吗？", null);
                    // The button listeners return null because the library's listener type must
                    // return a value when written in Java.
                    materialDialog.positiveButton(null, "确定", dialog12 -> {
                        presenter.deleteInvoice(data.getId());
                        return null;
                    });
                    materialDialog.negativeButton(null, "取消", dialog12 -> {
                        return null;
                    });
                    // Button colors are applied when the dialog is shown, when its buttons can be
                    // looked up by ID.
                    materialDialog.setOnShowListener(dialogInterface -> {

                        Button mdPositiveButton = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
                        if (mdPositiveButton != null) {
                            mdPositiveButton.setTextColor(ContextCompat.getColor(InvoiceActivity.this, R.color.main_color));
                        }
                        Button mdNegativeButton = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
                        if (mdNegativeButton != null) {
                            mdNegativeButton.setTextColor(ContextCompat.getColor(InvoiceActivity.this, R.color.gray));
                        }
                    });
                    materialDialog.show();
                });
                holder.setOnClickListener(R.id.edit, view -> {
                    // Edit opens the invoice screen with this record.
                    InvoiceNewActivity.startUI(InvoiceActivity.this, data);
                });
            }

        };

        return adapter;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh passes true, as retry, empty, the tab switch and the broadcast do;
        // paging in onLoadding passes false.
        presenter.getHttpContent(true, type);
    }

    @Override
    public InvoicePresenter initPressenter() {
        return new InvoicePresenter();
    }

    @Override
    public void getHttpContent(List<InvoiceData> datas) {
        // Appends the returned items; the list is emptied only through clearData.
        mDatas.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteInvoice(int id) {
        // Removes the first row whose ID matches. An unknown ID leaves the list and the adapter
        // untouched.
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getId() == id) {
                mDatas.remove(i);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public void clearData() {
        mDatas.clear();
    }

    @Override
    public void onLoadding() {
        presenter.getHttpContent(false, type);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getHttpContent(true, type);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpContent(true, type);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static callback stops it from holding the calling screen after this one
        // closes.
        if (mCallback != null) {
            mCallback = null;
        }

        // Pairs with the registration in onCreate.
        unregisterReceiver(myBroadcastReceive);
    }

    class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An INVOICE_SUCCEED broadcast reloads the current type.
            if (intent.getAction().equals("INVOICE_SUCCEED")) {
                presenter.getHttpContent(true, type);

            }
        }
    }
}
