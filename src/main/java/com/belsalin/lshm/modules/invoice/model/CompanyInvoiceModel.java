/*
 * Plain holder of one company invoice title: six string fields with getters and setters and no
 * checks, so any field may be null or empty.
 */
package com.belsalin.lshm.modules.invoice.model;

/**
 * A company invoice title (/api/invoice/title/list data.danwei rows); the fields are sent under the
 * same names to /api/invoice/title/save.
 */
public class CompanyInvoiceModel {

    /**
     * The field names are the keys used to read and send titles, so renaming a field changes what
     * is read and sent.
     */
    private String name;
    private String tax_no;
    private String address;
    private String telephone;
    private String bank_name;
    private String bank_card;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTax_no() {
        return tax_no;
    }

    public void setTax_no(String tax_no) {
        this.tax_no = tax_no;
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
