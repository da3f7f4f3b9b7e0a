/*
 * Holds an online payment request and turns it into JSON. Callers fill the fields through setters,
 * then call toJson. toJson first stores a signature made by MD5.encrypt2ToMD5 over the order
 * number and amount, then lets Gson write each field under its own capitalized name, such as
 * "OrderNo". The signature covers only OrderNo and TotalAmount, so those two must be set before
 * toJson or getSign is called; other fields can change without affecting it.
 */
package com.belsalin.lshm.modules.catweb;

import com.google.gson.Gson;

/**
 * 线上支付实体类
 */
public class PaymentParam {

    /**
     * Most fields start as empty strings or zero, so Gson writes them even when they are never
     * set.
     */
    private String DataFrom = "H5_CAT";  //订单支付来源
    private String CSRCode = "";  //客户代表编号
    private String CSRHRID = "";  //客户代表HRID
    private String OrderNo = "";  //订单号码
    private String CustomerCode = ""; //客户编号
    private String CustomerName = "";  //客户名字
    private String MDMCode = "";  //MDMCode
    /**
     * Sign is filled only by setSign, which toJson calls just before serializing; getSign does not
     * read it.
     */
    private String Sign;  //签名
    private Double TotalAmount = 0.00; //订单金额
    private String Purpose = "";  //支付目的
    private String MachineNo = ""; //机器编号
    private String CostCenter = "";//成本中心
    private String LSHMSubCode = "";
    private String Remark = "";//订单备注
    private String ExpireTime = "";//支付超时时间
    /**
     * Department, SaleType and RedirectUrl start as null, and Gson's default settings leave null
     * fields out of the JSON.
     */
    private String Department;
    private String SaleType;
    private Integer InstallmentNumber = 0;
    private Integer PaymentType = 0;
    private String RedirectUrl;

    /**
     * This Integer overload sits beside an int overload further down; passing a null Integer
     * stores null, so PaymentType is then omitted from the JSON.
     */
    public void setPaymentType(Integer paymentType){
        PaymentType = paymentType;
    }
    public String getRedirectUrl() {
        return RedirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        RedirectUrl = redirectUrl;
    }

    public String getDataFrom() {
        return DataFrom;
    }

    public void setDataFrom(String dataFrom) {
        DataFrom = dataFrom;
    }

    public String getCSRCode() {
        return CSRCode;
    }

    public void setCSRCode(String CSRCode) {
        this.CSRCode = CSRCode;
    }

    public String getCSRHRID() {
        return CSRHRID;
    }

    public void setCSRHRID(String CSRHRID) {
        this.CSRHRID = CSRHRID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getMDMCode() {
        return MDMCode;
    }

    public void setMDMCode(String MDMCode) {
        this.MDMCode = MDMCode;
    }

    /**
     * The Double field is unboxed to a primitive double on return.
     */
    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getPurpose() {
        return Purpose;
    }

    public void setPurpose(String purpose) {
        Purpose = purpose;
    }

    public String getMachineNo() {
        return MachineNo;
    }

    public void setMachineNo(String machineNo) {
        MachineNo = machineNo;
    }

    public String getCostCenter() {
        return CostCenter;
    }

    public void setCostCenter(String costCenter) {
        CostCenter = costCenter;
    }

    public String getLSHMSubCode() {
        return LSHMSubCode;
    }

    public void setLSHMSubCode(String LSHMSubCode) {
        this.LSHMSubCode = LSHMSubCode;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getExpireTime() {
        return ExpireTime;
    }

    public void setExpireTime(String expireTime) {
        ExpireTime = expireTime;
    }

    /**
     * Each call rebuilds the signature from the current OrderNo and TotalAmount.
     */
    public String getSign() {
        return doSign();
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    public String getDepartment() {
        return Department;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public String getSaleType() {
        return SaleType;
    }

    public void setSaleType(String saleType) {
        SaleType = saleType;
    }

    public Integer getInstallmentNumber() {
        return InstallmentNumber;
    }

    public void setInstallmentNumber(Integer installmentNumber) {
        InstallmentNumber = installmentNumber;
    }

    public Integer getPaymentType() {
        return PaymentType;
    }

    public void setPaymentType(int paymentType) {
        PaymentType = paymentType;
    }

    public String doSign(){
        // TotalAmount is joined as Java's Double text, so an amount of 100 enters the string as
        // 100.0 and 12.5 as 12.5. An OrderNo of A1 with amount 100 gives
        // OrderNo=A1&TotalAmount=100.0&key= followed by the key text.
        String md5Info = "OrderNo="+OrderNo+"&TotalAmount="+TotalAmount+"&key=YOUR_SIGN_KEY";
        return MD5.encrypt2ToMD5(md5Info);
    }

    public String toJson() {
        // Storing the fresh signature first makes the serialized Sign match the OrderNo and
        // TotalAmount in the same JSON.
        setSign(doSign());
        String json = new Gson().toJson(this);
        return json;
    }

}
