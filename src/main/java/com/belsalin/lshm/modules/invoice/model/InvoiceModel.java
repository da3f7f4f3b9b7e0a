package com.belsalin.lshm.modules.invoice.model;

/**
 * One electronic invoice of the user (/api/invoice/list, list array). status is an integer
 * string; "0" shows the status stamp (iv_invoice_status). url is the invoice PDF.
 */
public class InvoiceModel {

    private String order_no;
    private String invoice_no;
    private String real_amount;
    private String create_date;
    private String status;
    private String url;

    public String getOrder_no() {
        return order_no;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
