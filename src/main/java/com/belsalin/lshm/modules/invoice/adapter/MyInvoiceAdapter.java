/*
 * Binds each invoice to a list row: its order number, invoice number with a label, amount with a
 * currency suffix and creation date. A status marker is shown only for invoices whose status is 0.
 */
package com.belsalin.lshm.modules.invoice.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.invoice.model.InvoiceModel;

import java.util.List;

public class MyInvoiceAdapter extends BaseQuickAdapter<InvoiceModel, BaseViewHolder> {

    public MyInvoiceAdapter(int layoutResId, List<InvoiceModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InvoiceModel item) {
        helper.setText(R.id.tv_order_no, item.getOrder_no())
                .setText(R.id.tv_invoice_no, "发票号:"+item.getInvoice_no())
                .setText(R.id.tv_invoice_money, item.getReal_amount()+"元")
                .setText(R.id.tv_invoice_info_open_time, item.getCreate_date());
        View view = helper.getView(R.id.iv_invoice_status);
        // Status arrives as a string, and Integer.parseInt requires it to be numeric. "0" shows
        // the marker; any other number hides it.
        int status=Integer.parseInt(item.getStatus());
        if(status==0)
            view.setVisibility(View.VISIBLE);
        else
            view.setVisibility(View.GONE);
    }
}
