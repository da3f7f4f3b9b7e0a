package com.belsalin.lshm.modules.aboutme.model;

import java.io.Serializable;

/**
 * 收货地址 of an order, one row of GetShouHuoAddress. No caller reads a field yet; it is handed
 * whole to IMeOrderDetailsView.getShouHuoAddress.
 */
public class OrderInvoiceData implements Serializable {
}
