/*
 * Table-mapped user profile that LiteOrm stores in the table UserGrantor, with one column per
 * field as named in each @Column annotation. Most String getters pass the stored value through
 * StringUtils.dataFilter before returning it. Numeric getters and a few strings (avatar, sex, home
 * region, customer code, service agent, CustomerID, CustomerName) return the raw field. Only a
 * handful of fields have setters, so the rest are filled by code that writes the private fields
 * directly, such as the ORM loading a row.
 */
package com.belsalin.lshm.modules.login.model;

import com.belsalin.lshm.utils.other.StringUtils;
import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table(value = "UserGrantor")
public class UserGrantor {

    /**
     * With BY_MYSELF the ORM does not generate the key, so the caller must assign id before
     * saving. If id is never set, every such object shares key 0.
     */
    @PrimaryKey(AssignType.BY_MYSELF)
    @Column("id")
    private int id;
    /**
     * This is a primitive boolean column, so it stays false until setLogin(true) is called.
     */
    @Column("isLogin")
    private boolean isLogin;

    @Column("group_id")
    private int group_id;
    @Column("user_name")
    private String user_name;
    @Column("salt")
    private String salt;
    @Column("password")
    private String password;
    @Column("mobile")
    private String mobile;
    @Column("email")
    private String email;
    @Column("avatar")
    private String avatar;
    @Column("nick_name")
    private String nick_name;
    @Column("sex")
    private String sex;
    @Column("birthday")
    private String birthday;

    @Column("telphone")
    private String telphone;
    @Column("area")
    private String area;
    @Column("address")
    private String address;
    @Column("qq")
    private String qq;
    @Column("msn")
    private String msn;
    /**
     * The numeric columns from here on are primitive ints, so a value that was never set reads as
     * 0 rather than null.
     */
    @Column("amount")
    private int amount;
    @Column("point")
    private int point;
    @Column("b_point")
    private int b_point;
    @Column("q_point")
    private int q_point;
    @Column("exp")
    private int exp;
    @Column("status")
    private int status;
    @Column("reg_time")
    private String reg_time;
    @Column("reg_ip")
    private String reg_ip;
    @Column("type")
    private int type;
    @Column("tp_password")
    private String tp_password;
    @Column("home_region")
    private String home_region;
    @Column("customer_code")
    private String customer_code;
    @Column("service_agent")
    private String service_agent;
    @Column("corporate_name")
    private String corporate_name;
    @Column("company_nature")
    private String company_nature;
    @Column("relation_type")
    private String relation_type;
    @Column("receive_messages")
    private String receive_messages;
    @Column("CustomerID")
    private String CustomerID;

    @Column("CustomerName")
    private String CustomerName;
    /**
     * This flag is stored as an int rather than a boolean, and it defaults to 0 when unset.
     */
    @Column("isCSR")
    private int isCSR;

    public int getIsCSR() {
        return isCSR;
    }

    public void setIsCSR(int isCSR) {
        this.isCSR = isCSR;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public String getTelphone() {
        // Reads through the one-argument StringUtils.dataFilter, as most String getters here do.
        // The field keeps the raw value, which is what toString prints and the database stores.
        return StringUtils.dataFilter(telphone);
    }

    public String getPassword() {
        return StringUtils.dataFilter(password);
    }

    public String getEmail() {
        return StringUtils.dataFilter(email);
    }

    /**
     * Returned unfiltered, unlike the dataFilter getters, so an unset avatar reaches the caller as
     * null.
     */
    public String getAvatar() {
        return avatar;
    }

    /**
     * This is the only getter that uses the two-argument dataFilter, passing an empty string as
     * its second argument.
     */
    public String getUser_name() {
        return StringUtils.dataFilter(user_name, "");
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getSalt() {
        return StringUtils.dataFilter(salt);
    }

    public String getMobile() {
        return StringUtils.dataFilter(mobile);
    }

    public String getNick_name() {
        return StringUtils.dataFilter(nick_name);
    }

    public String getSex() {
        return sex;
    }

    /**
     * Declared to return Object although birthday is a String field, so callers must cast it or
     * call toString to use it as text.
     */
    public Object getBirthday() {
        return StringUtils.dataFilter(birthday);
    }

    public String getArea() {
        return StringUtils.dataFilter(area);
    }

    public String getAddress() {
        return StringUtils.dataFilter(address);
    }

    public String getQq() {
        return StringUtils.dataFilter(qq);
    }

    public String getMsn() {
        return StringUtils.dataFilter(msn);
    }

    public int getAmount() {
        return amount;
    }

    public int getPoint() {
        return point;
    }

    public int getB_point() {
        return b_point;
    }

    public int getQ_point() {
        return q_point;
    }

    public int getExp() {
        return exp;
    }

    public int getStatus() {
        return status;
    }

    public String getReg_time() {
        return StringUtils.dataFilter(reg_time);
    }

    public String getReg_ip() {
        return StringUtils.dataFilter(reg_ip);
    }

    public int getType() {
        return type;
    }

    /**
     * This getter filters tp_password, unlike UserModel.getTp_password, which returns the field
     * raw.
     */
    public String getTp_password() {
        return StringUtils.dataFilter(tp_password);
    }

    /**
     * Home region, customer code and service agent are returned raw, with no dataFilter applied.
     */
    public String getHome_region() {
        return home_region;
    }

    public String getCustomer_code() {
        return customer_code;
    }

    public String getService_agent() {
        return service_agent;
    }

    public String getCorporate_name() {
        return StringUtils.dataFilter(corporate_name);
    }

    public String getCompany_nature() {
        return StringUtils.dataFilter(company_nature);
    }

    public String getRelation_type() {
        return StringUtils.dataFilter(relation_type);
    }

    public String getReceive_messages() {
        return StringUtils.dataFilter(receive_messages);
    }

    /**
     * CustomerID and CustomerName have setters, so they can be changed in memory before the object
     * is saved.
     */
    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String customerID) {
        CustomerID = customerID;
    }

    /**
     * Setters store values exactly as given. Filtering happens only on the way out, through the
     * getters.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    @Override
    public String toString() {
        return "UserGrantor{" +
                "id=" + id +
                ", isLogin=" + isLogin +
                ", group_id=" + group_id +
                ", user_name='" + user_name + '\'' +
                ", salt='" + salt + '\'' +
                ", password='" + password + '\'' +
                ", mobile='" + mobile + '\'' +
                ", email='" + email + '\'' +
                ", avatar='" + avatar + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", sex='" + sex + '\'' +
                ", birthday='" + birthday + '\'' +
                ", telphone='" + telphone + '\'' +
                ", area='" + area + '\'' +
                ", address='" + address + '\'' +
                ", qq='" + qq + '\'' +
                ", msn='" + msn + '\'' +
                ", amount=" + amount +
                ", point=" + point +
                ", b_point=" + b_point +
                ", q_point=" + q_point +
                ", exp=" + exp +
                ", status=" + status +
                ", reg_time='" + reg_time + '\'' +
                ", reg_ip='" + reg_ip + '\'' +
                ", type=" + type +
                ", tp_password='" + tp_password + '\'' +
                ", home_region='" + home_region + '\'' +
                ", customer_code='" + customer_code + '\'' +
                ", service_agent='" + service_agent + '\'' +
                ", corporate_name='" + corporate_name + '\'' +
                ", company_nature='" + company_nature + '\'' +
                ", relation_type='" + relation_type + '\'' +
                ", receive_messages='" + receive_messages + '\'' +
                ", CustomerID='" + CustomerID + '\'' +
                ", CustomerName='" + CustomerName + '\'' +
                ", isCSR=" + isCSR +
                '}';
    }
}
