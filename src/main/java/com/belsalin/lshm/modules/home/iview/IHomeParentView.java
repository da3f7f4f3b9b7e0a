/*
 * Declares the callbacks through which results are handed to screens, one nested interface per
 * screen, all grouped under an outer interface that declares nothing itself. Each nested interface
 * extends one or more base view contracts (BaseView, BaseListView, BaseSwipeView, and for
 * IBaoXiuView also IProgressView and InterfaceParent.GetTimeScope). Each then adds methods that
 * receive already-parsed model objects, lists or plain flags. The interfaces hold no state and
 * demand no call order. An implementer must supply every method of the interface and of each base
 * it extends.
 */
package com.belsalin.lshm.modules.home.iview;

import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.view.BaseListView;
import com.belsalin.lshm.base.view.BaseSwipeView;
import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.base.view.IProgressView;
import com.belsalin.lshm.base.view.InterfaceParent;
import com.belsalin.lshm.modules.aboutme.model.DepositOrderData;
import com.belsalin.lshm.modules.aboutme.model.MeOrderBean;
import com.belsalin.lshm.modules.aboutme.model.OfflineOrderBean;
import com.belsalin.lshm.modules.aboutme.model.OrderInfoData;
import com.belsalin.lshm.modules.aboutme.model.OrderInvoiceData;
import com.belsalin.lshm.modules.constructionmachinery.model.GongJiXieData;
import com.belsalin.lshm.modules.constructionmachinery.model.GongJiXieTitleData;
import com.belsalin.lshm.modules.dataserver.bean.TaBean;
import com.belsalin.lshm.modules.dataserver.model.AlarmInfoDetailModel;
import com.belsalin.lshm.modules.dataserver.model.AlarmInfoModel;
import com.belsalin.lshm.modules.dataserver.model.FuWuSOSData;
import com.belsalin.lshm.modules.dataserver.model.FuWuTEL;
import com.belsalin.lshm.modules.dataserver.model.FuWuUseDayParentData;
import com.belsalin.lshm.modules.dataserver.model.FuWuUseMonthParentData;
import com.belsalin.lshm.modules.help.model.HelpData;
import com.belsalin.lshm.modules.help.model.HelpListData;
import com.belsalin.lshm.modules.other.model.BiddingData;
import com.belsalin.lshm.modules.other.model.BiddingLinkmanData;
import com.belsalin.lshm.modules.other.model.ChanPinClassifyData;
import com.belsalin.lshm.modules.other.model.ChanPinData;
import com.belsalin.lshm.modules.other.model.ChanPinDetailsData;
import com.belsalin.lshm.modules.other.model.ShareBean;
import com.belsalin.lshm.modules.other.model.YouHuiListData;
import com.belsalin.lshm.modules.repair.model.AudioModel;
import com.belsalin.lshm.modules.repair.model.BaoxiuList;
import com.belsalin.lshm.modules.repair.model.VideoModel;
import com.belsalin.lshm.modules.shop.model.GoodsDetail;
import com.belsalin.lshm.modules.shop.model.MenuBean;
import com.belsalin.lshm.modules.shop.model.PeiJianFenLeiData;
import com.belsalin.lshm.modules.shop.model.SearchHistory;
import com.belsalin.lshm.modules.shoppingcart.model.PickupCodeBean;
import com.belsalin.lshm.modules.shoppingcart.model.SubmitOrderBean;
import com.belsalin.lshm.modules.usedequipment.model.OldDetailsData;
import com.belsalin.lshm.modules.usedequipment.model.OldDeviceContentData;
import com.belsalin.lshm.modules.usedequipment.model.OldDevicePulldownData;
import com.belsalin.lshm.widget.city_select_view.Province;

import java.util.List;

public interface IHomeParentView {

    /**
     * The parameter type, not the method name, tells which payload arrives: getContent takes
     * ChanPinClassifyData lists, while getClassify and getFiltrationClassify both take ChanPinData
     * lists.
     */
    public interface IChanPinView extends BaseListView, BaseSwipeView {
        void getContent(List<ChanPinClassifyData> data);
        void getClassify(List<ChanPinData> data);

        void getFiltrationClassify(List<ChanPinData> data);
    }

    /**
     * Titles and content arrive through separate callbacks with different element types, so the
     * two lists can be delivered independently.
     */
    public interface IGongChengJiXieView extends BaseSwipeView, BaseListView {
        void getClassify(List<GongJiXieTitleData> data);
        void getContent(List<GongJiXieData> data);
    }

    /**
     * Extends only BaseSwipeView, not BaseListView, since it receives one details object rather
     * than a list.
     */
    public interface IChanPinDetails extends BaseSwipeView{
        void getHttpData(ChanPinDetailsData data);
    }

    public interface ITeJiaView extends BaseListView, BaseSwipeView{
        void getHttpData(List<GoodsDetail> list);
    }

    /**
     * Besides the goods list, getHttpData passes a title string. The other callbacks deliver a
     * message count as an int, menu entries as MenuBean.DataBean and a boolean sign state.
     */
    public interface IPeiJianView extends BaseListView, BaseSwipeView{
        void getHttpData(List<GoodsDetail> list, String title);
        void getMessageNum(int number);
        void getAppMenuSuccess(List<MenuBean.DataBean> list);
        void setSign(boolean whetherSign);
    }

    /**
     * Extends only BaseView; search results and saved history come through separate callbacks with
     * different element types.
     */
    public interface ISearchView extends BaseView{
        void getSearch(List<GoodsDetail> data);
        void getSearchHistorySuccess(List<SearchHistory> searchHistoryList);
    }

    /**
     * Same shape as ITeJiaView: one GoodsDetail list callback on top of the list and swipe
     * contracts.
     */
    public interface IIntegraFragmentView extends BaseListView, BaseSwipeView{
        void getHttpData(List<GoodsDetail> list);
    }

    public interface IMeOrderView extends BaseListView, BaseSwipeView{
        void getHttpData(List<MeOrderBean> list);
        void getPickupCodeSuccess(PickupCodeBean.DataBean dataBean);
        void confirmDeliverySuccess();
        /**
         * The success callback gets the response data together with the goods list and invoice
         * title passed alongside it, so the implementer has all three at once.
         */
        void submitOrderSuccess(SubmitOrderBean.DataBean dataBean, List<MeOrderBean.GoodsDetailBean> goodsDetailBeanList,
                                String InvoiceTitle);
        /**
         * Failure and repeat-purchase outcomes carry only a message string.
         */
        void submitOrderFail(String Msg);
        void buyAgainSuccess(String Msg);
    }

    /**
     * 订单详情: one order, and the delivery address, which is null when the server has none.
     */
    public interface IMeOrderDetailsView extends BaseView{
        void getOrderInfo(OrderInfoData data);
        void getShouHuoAddress(OrderInvoiceData data);
    }

    public interface IDepositOrderView extends BaseListView, BaseSwipeView{
        void getDepositListData(List<DepositOrderData.ListBean> list);
    }

    /**
     * Receives a single DepositOrderData.ListBean, the same element type IDepositOrderView gets in
     * its list.
     */
    public interface IDepositOrderDetailView extends BaseView{
        void depositOrderDetailData(DepositOrderData.ListBean list);
    }

    public interface IOfflineOrderView extends BaseListView, BaseSwipeView{
        void getOfflineOrderSuccess(List<OfflineOrderBean.DataBean> list);
    }

    /**
     * Success passes a GoodsDetail, failure passes nothing, the item count arrives as an int, and
     * adding to the cart reports a boolean flag.
     */
    public interface IGoodsDetailsView extends BaseView{
        void getHttpData(GoodsDetail data);
        void getHttpDataFail();
        void getItemCount(int number);
        void addShoppingCartSuccess(boolean isNewCar);
    }

    public interface IPeiJianFenLeiView extends BaseSwipeView{
        void getHttpData(List<PeiJianFenLeiData> data);
    }

    /**
     * Same payload type as IPeiJianFenLeiView, but built on BaseView instead of BaseSwipeView.
     */
    public interface IPeiJianFenLeiTitleView extends BaseView{
        void getHttpData(List<PeiJianFenLeiData> data);
    }

    /**
     * commitHelp reports the outcome as one boolean rather than as separate success and failure
     * methods; commitPrice in IOldDeviceBiddingDetailsView follows the same pattern.
     */
    public interface IHelpView extends BaseView{
        void getClassify(List<HelpData> list);
        void commitHelp(boolean isCommitSuccess);
    }

    public interface IHelpListView extends BaseSwipeView, BaseListView{
        void getHelpList(List<HelpListData> data);
    }

    /**
     * Receives one HelpListData, the element type of IHelpListView's list.
     */
    public interface IHelpDetails extends BaseView{
        void getDetails(HelpListData helpListData);
    }

    public interface IYouHuView extends BaseListView, BaseSwipeView{
        void getHttpData(List<YouHuiListData> list);
    }

    /**
     * feedBack carries no data and only signals completion, while the article info arrives as a
     * YouHuiListData list.
     */
    public interface IYouHuiFeedBackView extends BaseView{
        void feedBack();
        void getArticleInfoSuccess(List<YouHuiListData> list);
    }

    public interface IFuWuUseDayView extends BaseView{
        void getHttpContentInfo(FuWuUseDayParentData data);
        /**
         * The capitalised name differs from its siblings, so implementations must match it exactly
         * to override.
         */
        void GetCSRInfoByCustomerNo(FuWuTEL tel);
    }

    public interface IFuWuUseMonthView extends BaseView{
        void getHttpData(FuWuUseMonthParentData data);
    }

    public interface IFuWuSOSView extends BaseSwipeView{
        void getHttpData(List<FuWuSOSData> list);
    }

    public interface IAlarmInfoView extends BaseSwipeView{
        void getAlarmTypeInfo(List<AlarmInfoModel.ListBean> list);
    }

    public interface IAlarmInfoDetailView extends BaseView {
        void getAlarmTime(List<AlarmInfoDetailModel.ListBean> list);
    }

    /**
     * Success delivers a TaBean list plus an int useDate; failure delivers only a message string.
     */
    public interface ITaView extends BaseView{

        void getTa15Success(List<TaBean> taBeanList, int useDate);

        void getTa15Fail(String Msg);
    }

    public interface IOldDeviceBiddingView extends BaseListView, BaseSwipeView{
        void getHttpData(List<BiddingData> list);
    }

    public interface IOldDeviceBiddingDetailsView extends BaseListView, BaseSwipeView{
        void getHttpData(List<BiddingLinkmanData> list);
        void commitPrice(boolean isCommitSuccess);
    }

    public interface IOldDetalsView extends BaseSwipeView{
        void getDetails(List<OldDetailsData> list);
    }

    /**
     * GetSecondHandETypeFilter and getHttpPullDownContent both receive OldDevicePulldownData
     * lists, while getDetails receives only a string.
     */
    public interface IOldDeviceView extends BaseListView, BaseSwipeView{
        void getDetails(String bottomText);
        void GetSecondHandETypeFilter(List<OldDevicePulldownData> list);
        void getHttpPullDownContent(List<OldDevicePulldownData> list);
        void getHttpData(List<OldDeviceContentData> list);
    }

    /**
     * Besides its own two callbacks, implementers must also satisfy IProgressView and
     * InterfaceParent.GetTimeScope.
     */
    public interface IBaoXiuView extends BaseView, IProgressView, InterfaceParent.GetTimeScope {
        void getMalfunctionClassify(List<HelpData> list);
        void getAddressSuccess(List<Province> provinceList);
    }

    public interface IBaoXiuList extends BaseListView, BaseSwipeView{
        void getRepairHisList(List<BaoxiuList> list);
    }


    /**
     * The details callback still receives a list of BaoxiuList, the same type IBaoXiuList gets.
     */
    public interface IBaoXiuDetaile extends BaseView{
        void getBaoxiuDetail(List<BaoxiuList> list);
    }

    public interface IVideoListView extends BaseView{
        void getVideoList(List<VideoModel> list);
    }

    public interface IAudioListView extends BaseView{
        void getAudioList(List<AudioModel> list);
    }

    /**
     * updatePage takes no arguments and only asks the view to act.
     */
    public interface IShareView extends BaseListView, BaseSwipeView{
        void getShareData(List<ShareBean> list);
        void updatePage();
    }

    public interface IShareCommitView extends BaseView{
        /**
         * Receives the raw HttpResult instead of a parsed model, so success or failure has to be
         * read from that result.
         */
        void commit(HttpResult result);
    }
}
