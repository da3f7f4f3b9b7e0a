/*
 * Holds bank remittance details as five private strings with plain getters and setters, and
 * toString turns them into labelled multi-line text.
 */
package com.belsalin.lshm.modules.shoppingcart.model;

public class RemittanceInfo {
    private String BankName ;//银行名称
    private String BankAccount;//银行账号
    private String CompanyName;//公司名称
    private String Identity_No;//汇款支付码
    private String Request_No;//	订单号

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String bankName) {
        BankName = bankName;
    }

    public String getBankAccount() {
        return BankAccount;
    }

    public void setBankAccount(String bankAccount) {
        BankAccount = bankAccount;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getIdentity_No() {
        return Identity_No;
    }

    public void setIdentity_No(String identity_No) {
        Identity_No = identity_No;
    }

    public String getRequest_No() {
        return Request_No;
    }

    public void setRequest_No(String request_No) {
        Request_No = request_No;
    }

    @Override
    public String toString() {
        // Builds one labelled line per field in the order company, account, bank, order number,
        // remittance payment code. Each line ends in a newline, and a final tip line without one
        // asks the payer to put the remittance payment code in the remarks field. A null field
        // prints as "null".
        StringBuffer buffer = new StringBuffer();
        buffer.append("用户:"+CompanyName+"\n");
        buffer.append("账号:"+BankAccount+"\n");
        buffer.append("开户行:"+BankName+"\n");
        buffer.append("订单号:"+Request_No+"\n");
        buffer.append("汇款支付码:"+Identity_No+"\n");
        buffer.append("提示：线下付款请在备注栏填写汇款支付码");
        return buffer.toString();
    }
}
