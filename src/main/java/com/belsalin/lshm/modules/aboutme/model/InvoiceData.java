package com.belsalin.lshm.modules.aboutme.model;

import java.io.Serializable;

/**
 * 发票信息 (one invoice title of the user). type is INVOICE_PT for an ordinary invoice and
 * INVOICE_ZY for a special VAT invoice; the field names are the JSON keys of
 * GetInvoiceModelList / AddInvoiceModel / UpdateInvoiceModel.
 */
public class InvoiceData implements Serializable {

    /**
     * 普通发票
     */
    public static final int INVOICE_PT = 1;
    /**
     * 专用发票
     */
    public static final int INVOICE_ZY = 2;

    private int id;
    private int type;
    private String name;
    private String id_num;
    private String address;
    private String telephone;
    private String bank_name;
    private String bank_card;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_num() {
        return id_num;
    }

    public void setId_num(String id_num) {
        this.id_num = id_num;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }
}
