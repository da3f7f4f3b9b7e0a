package com.belsalin.lshm.modules.invoice.model;

/**
 * A personal invoice title (/api/invoice/title/list data.geren rows): only the name.
 */
public class PersonInvoiceModel {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
