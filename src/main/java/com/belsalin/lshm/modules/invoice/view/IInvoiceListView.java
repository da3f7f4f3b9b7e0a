package com.belsalin.lshm.modules.invoice.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.invoice.model.InvoiceModel;

import java.util.List;

public interface IInvoiceListView extends BaseView {
    /**
     * Hands over the invoice list and a separate total record count; the two arrive independently,
     * so recordTotal is not tied to list.size().
     */
    void getInvoiceList(List<InvoiceModel> list,int recordTotal);

}
