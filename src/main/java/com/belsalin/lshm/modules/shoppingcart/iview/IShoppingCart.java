/*
 * Groups the view callbacks that presenters use to push cart, service, store, order, payment and
 * deposit results to screens. The outer interface extends BaseView and declares no methods of its
 * own. Each nested interface is one screen's contract and inherits shared behavior from BaseView,
 * BaseSwipeView, BaseListView or other base views. Outcomes arrive as separate success and fail
 * methods, so a presenter reports a result by calling the matching callback.
 */
package com.belsalin.lshm.modules.shoppingcart.iview;

import com.belsalin.lshm.base.view.BaseListView;
import com.belsalin.lshm.base.view.BaseSwipeView;
import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.base.view.IUpdataUIView;
import com.belsalin.lshm.base.view.InterfaceParent;
import com.belsalin.lshm.modules.aboutme.model.DepositOrderData;
import com.belsalin.lshm.modules.chooseshoping.model.ExpressModel;
import com.belsalin.lshm.modules.constructionmachinery.model.DepositOrderModel;
import com.belsalin.lshm.modules.invoice.model.CompanyInvoiceModel;
import com.belsalin.lshm.modules.invoice.model.PersonInvoiceModel;
import com.belsalin.lshm.modules.shoppingcart.model.OrderDetailInfoBean;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoBean;
import com.belsalin.lshm.modules.shoppingcart.model.OrderPayWayModel;
import com.belsalin.lshm.modules.shoppingcart.model.PayWayBean;
import com.belsalin.lshm.modules.shoppingcart.model.PickupCodeBean;
import com.belsalin.lshm.modules.shoppingcart.model.SelectServiceData;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCartBean;
import com.belsalin.lshm.modules.shoppingcart.model.StoreData;
import com.belsalin.lshm.modules.shoppingcart.model.SubmitOrderBean;
import com.belsalin.lshm.modules.shoppingcart.model.WxInfoData;

import java.util.List;

/**
 * Description: 购物车ShoppingCart-presenter相关操作统一接口
 */

public interface IShoppingCart extends BaseView {

    /**
     * Cart screen contract with swipe support. It receives cart lists, and through
     * getBaseSelectItemList it also lets the caller read the current selection back from the view.
     */
    interface IShoppingCartView extends BaseSwipeView {

        /**
         * Delivers ShoppingCartBean items, a different type from the ShoppingCart items passed to
         * getBaseShoppingCartListSuccess.
         */
        void getShoppingCartListSuccess(List<ShoppingCartBean> shoppingCartList);

        // 调用接口成功
        void getBaseShoppingCartListSuccess(List<ShoppingCart> shoppingCartList);

        //删除商品成功
        void deleteSuccess();

        //获取选中的商品
        List<ShoppingCart> getBaseSelectItemList();
    }


    /**
     * Service selection screen that combines list and swipe base behavior and receives
     * SelectServiceData rows.
     */
    interface ISelectServiceView extends BaseListView, BaseSwipeView {
        //获取List数据
        void getHttpContent(List<SelectServiceData> listData);
    }


    /**
     * Adds no methods; its whole contract comes from BaseListView, BaseSwipeView and IUpdataUIView
     * typed with StoreData.
     */
    interface IMendianView extends BaseListView, IUpdataUIView<StoreData>, BaseSwipeView {

    }

    /**
     * Order filling screen. Its callbacks cover submitting, loading order info with distinct fail
     * and error paths, express fees and invoice settings.
     */
    interface IFillOrderView extends BaseView {
        //提交订单成功
        void submitOrderSuccess(SubmitOrderBean.DataBean sob);

        //提交订单失败
        void submitOrderFail(String msg);

        //获取支持的发票类型
        void getInvoiceHeader(int headerType, int invoiceType, List<PersonInvoiceModel> personInvoiceModels, List<CompanyInvoiceModel> companyInvoiceModels);

        //获取订单信息成功
        void getOrderInfoSuccess(OrderInfoBean.DataBean dataBean);

        //获取订单信息失败
        void getOrderInfoFail(String msg);

        //获取订单信息错误
        void getOrderInfoError();

        //获取物流费用接口
        void getExpressFee(ExpressModel expressModel);

        //修改发票信息
        void saveInvoiceInfo(int type, String val);


        //是否为电子发票
        void isJudgeEInvoice(boolean isEInvoice, String content);

    }

    /**
     * Adds no methods; beyond BaseView it takes only the callbacks of
     * InterfaceParent.GetTimeScope.
     */
    interface IAffirmOrderView extends BaseView, InterfaceParent.GetTimeScope {

    }


    /**
     * Payment screen contract in which each pay channel delivers its own payload type, such as
     * WxInfoData or a plain string.
     */
    interface IOrderPayView extends BaseView {
        //获取支付方式成功
        void getPayWaySuccess(PayWayBean payWayBean);

        //获取支付方式失败
        void getPayWayFail(String msg);

        //微信支付信息
        void getWeChatInfo(WxInfoData wxInfoData);

        //支付宝支付信息
        void getAliPayInfo(String aliPayInfo);

        //支付银联所需的tn参数
        void getTnNumber(String tnNumber);

        //支付方式，转账、汇款，不做任何操作提示信息
        void getPayData(String message, int code);

        //获取支付状态
        void getPayStatus(int code, String message);
    }

    /**
     * Order detail screen that also handles buying again, cancelling, goods status checks and
     * pickup codes.
     */
    interface IPendingPaymentView extends BaseView {
        //获取订单详情成功
        void getOrderInfoSuccess(OrderDetailInfoBean.DataBean detailData);

        //获取订单详情失败
        void getOrderInfoFail(String msg);

        //再次购买成功
        void buyAgainSuccess(String msg);

        //再次购买，提交订单成功
        void submitOrderSuccess(SubmitOrderBean.DataBean sob);

        //再次购买，提交订单失败
        void submitOrderFail(String msg);

        //取消用户订单成功
        void cancelOrderSuccess();

        //判断商品状态成功
        void getGoodsStatusSuc(int code);

        void getPickupCodeSuccess(PickupCodeBean.DataBean data);
    }

    /**
     * Deposit order screen contract, with payment callbacks separate from those of IOrderPayView.
     */
    interface IDepositOrderView extends BaseView {
        /**
         * The only failure path of this contract; success cases use the specific callbacks below.
         */
        void getOrderInfoFail(String msg);

        //订单编号
        void getOrderNumber(DepositOrderModel orderNumber);

        //微信
        void getWxInfo(WxInfoData data);

        //支付宝
        void getAliPayInfo(String info);

        //获取支付方式
        void getOrderPayWay(OrderPayWayModel orderPayWayModel, boolean isGreaterRMB);


        /**
         * Receives one ListBean entry from DepositOrderData.
         */
        void depositOrderDetailData(DepositOrderData.ListBean listBean);

        /**
         * Passes the parent order number together with a double named danbaojin.
         */
        void parentOrderNumber(String parentOrderNumber, double danbaojin);
    }

}
