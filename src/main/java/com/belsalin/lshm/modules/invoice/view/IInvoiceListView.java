package com.belsalin.lshm.modules.invoice.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.invoice.model.InvoiceModel;

import java.util.List;

public interface IInvoiceListView extends BaseView {
    /**
     * Hands over the invoice list and the load type the request was made with (first load,
     * refresh or load more).
     */
    void getInvoiceList(List<InvoiceModel> list,int loadType);

}
