/*
 * Holds the server endpoint strings that the app's request code reads, all as public static final
 * constants with no behaviour. CAT_MALL is a full address and the rest are paths. A path ending in
 * "/" is a prefix that the caller completes with further segments, as clickTrack in BaseActivity
 * does with CLICK_TRACK. Some paths begin with "/" and some do not, and nothing here joins a base
 * address to a path, so each value is used as written. SSSP_CATEGORY, SSSP_GOODS and
 * SSSP_GOODS_DETAIL hold the same prefix, so the requests that use them differ only by what gets
 * appended.
 */
package com.belsalin.lshm;

public class Api {


    /**
     * 商城首页
     */
    public static final String CAT_MALL = "https://mall.example/Cat/Index";

    /**
     * 驾驶员应用—获取用户信息
     */
    public static final String GET_USER_INFO = "/api/User/RefreshUserInfo";


    /**
     * Ends with "/", so this is a prefix that callers complete with a further path segment.
     */
    public static final String GOODS_STATUS = "api/order/goodstatus/";


    /**
     * 服务中心-超级跟单
     */
    public static final String SUPER_DOER_BANNER = "api/cva/carousel-icon";

    /**
     * 获取维修视频分类信息
     */
    public static final String MAINTENANCE_VIDEO_GROUP = "api/cva/maintainvideo/group";

    /**
     * 根据分类获取维修视频
     */
    public static final String MAINTENANCE_VIDEO = "api/cva/maintainvideo/";

    public static final String VERSION_UPDATE = "api/app/checkupdate/";

    /**
     * 驾驶员商城-app-四平三包-发送邮件
     */
    public static final String SEND_EMAIL = "/api/Mail/SendMail";

    public static final String HOSE_PREFIX_PARTS = "api/Pipe/Parts";

    public static final String HOSE_MACHINE_MODEL = "api/Pipe/Dspmdls";

    public static final String HOSE_MACHINE_PREFIX = "api/Pipe/SNPrefixs";


    /**
     * 设备型号的基础数据
     */
    public static final String MACHINE_MODEL = "api/cva/dspmdl";

    /**
     * 商城获取分类树
     */
    public static final String SSSP_CATEGORY = "/api/sssp/";

    /**
     * 商城获取代理商信息
     */
    public static final String SSSP_STORE = "/api/sssp/store/";

    /**
     * 商城搜索商品
     */
    public static final String SSSP_GOODS = "/api/sssp/";

    /**
     * 商城获取商品详情
     */
    public static final String SSSP_GOODS_DETAIL = "/api/sssp/";

    /**
     * clickTrack in BaseActivity completes this with "1/" or "2/" plus an id. For example, type 1
     * with id 15 gives "api/track/1/15", and any other type with id 15 gives "api/track/2/15".
     */
    public static final String CLICK_TRACK = "api/track/";

    /**
     * 购物车-添加购物车
     */
    public static final String CVA_ADD_CART = "api/cart/add";

    /**
     * 购物车-删除购物车商品
     */
    public static final String SHOPPING_CART_DELETE = "api/cart/delete";


    /**
     * 购物车-获取购物车
     */
    public static final String SHOPPING_CART_LIST = "api/cart/list";

    /**
     * 购物车-获取订单信息
     */
    public static final String ORDER_CONFIRM = "/api/order/confirm";

    /**
     * 购物车-提交订单
     */
    public static final String ORDER_SUBMIT = "/api/order/submit";

    /**
     * 获取线下支付码
     */
    public static final String OFFLINE_PAY_CODE = "/api/crop-pay/offline/identity-business-data";

    /**
     * 购物车-更新购物车
     */
    public static final String SHOPPING_CART_UPDATE = "api/cart/update";

    /**
     * 购物车-合并购物车
     */
    public static final String SHOPPING_CART_MERGE = "api/cart/merge";

    /**
     * 购物车-判断购物车内商品数量
     */
    public static final String SHOPPING_CART_GET_COUNT = "api/cart/count";


    /**
     * 订单-确认收货
     */
    public static final String CONFIRM_DELIVERY = "api/order/confirm-delivery/";

    /**
     * 集团领料单
     */
    public static final String CVA_PARTS_LIST = "api/CvaContactProgress/PartList";

    /**
     * 联盟详情-重组单详情
     */
    public static final String CVA_RENEW_LIST = "/api/cva/roc-parts/";

    /**
     * 线下订单列表
     */
    public static final String OFFLINE_ORDER = "api/OffLineOrder/List";

    /**
     * 集团联系进展 历史记录
     */
    public static final String CVA_CONTRACT_HISTORY = "api/CvaContactProgress/HistoryList";

    /**
     * 获取商品列表
     */
    public static final String CVA_COMMODITY_LIST = "api/cva/category/";

    /**
     * 获取商品详情
     */
    public static final String CVA_COMMODITY_DETAIL = "api/cva/detail/";

    /**
     * 再次购买获取订单详情
     */
    public static final String ORDER_BUY_AGAIN = "api/order/rebuy/";

    /**
     * 获取物流信息
     */
    public static final String EXPRESS_INFO = "api/Express/Get";

    /**
     * 通知客服发送短信
     */
    public static final String SMS_NOTICE = "api/ConsultHelp/SendMissedCallSmsNotice";

    public static final String PICKUP_CODE = "/api/order/sssp/storageCode";


    public static final String SEARCH = "/api/part/search/v2";



    /**
     * Differs from THREE_LEVEL_ALARM below only by the trailing "/", which lets a caller append a
     * further segment.
     */
    public static final String THREE_LEVEL_ALARM_DETAIL = "api/serviceCenter/threeLevelAlarm/";

    /**
     * 服务中心-超级跟单-三级预报单
     */
    public static final String THREE_LEVEL_ALARM = "api/serviceCenter/threeLevelAlarm";

    /**
     * Also a prefix: the caller supplies the part after the trailing slash.
     */
    public static final String GET_MENU = "/api/app/menu/";


}
