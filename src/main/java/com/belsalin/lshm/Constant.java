/*
 * Collects app-wide fixed values: web page addresses opened by the app, a display duration in
 * milliseconds, string keys whose value equals their own name, integer request codes, and default
 * phone and password values.
 */
package com.belsalin.lshm;

public class Constant {

    /**
     * 广告展示时长(毫秒)
     */
    public final static int ADVERTISEMENT_TIME = 5000;



    public static final String URL_WRITTEN_CONSENT = "https://mall.example/writtenConsent";


    public static final String URL_USER_AGREEMENT="https://mall.example/terms";
    public static final String URL_PRIVACY_POLICY = "https://mall.example/privacy";
    public static final String URL_DATA_MANAGEMENT_STATEMENT = "https://mall.example/statement"; // 个人信息管理声明

    /**
     * 一键举报提示
     */
    public static final String ONE_CLICK_REPORT_TIP = "针对本次保养项目，如果您实际收到的零件清单和数量，与该页面显示的不一致时，可以通过\"一键举报\"进行反馈！";

    /**
     * 二维码地址
     */
    public static final String QRCODE = "https://mall.example/images/update-QR-code.png";

    /**
     * Each key's value is spelled exactly like its constant name, so a received string can be
     * matched against these names directly.
     */
    public static final String INVOICE_SUCCEED = "INVOICE_SUCCEED"; //开票成功
    public static final String PAY_CANCEL = "PAY_CANCEL"; //支付取消
    public static final String PAY_ERROR = "PAY_ERROR"; //支付失败
    public static final String PAY_SUCCEED = "PAY_SUCCEED"; //支付成功
    public static final String CREATE_ORDER = "CREATE_ORDER"; //创建订单
    public static final String ADD_PRODUCT_TO_SHOPPING_CART = "ADD_PRODUCT_TO_SHOPPING_CART"; //添加商品到购物车
    public static final String EDIT_USER_DATA = "EDIT_USER_DATA"; //编辑个人信息
    /**
     * Two fixed request codes, distinct from each other, for matching a returned result to the
     * request that started it.
     */
    public static final int REQUEST_CODE_ALIAS = 102;
    public static final int CODE_STORE_MAP = 103;
    public static final String DEFAULT_PHONE = "1300000"; //默认手机号
    public static final String DEFAULT_PASSWORD = "123456";//默认密码

    public static final String WECHAT_LOGIN = "WECHAT_LOGIN"; //微信登录广播

}
