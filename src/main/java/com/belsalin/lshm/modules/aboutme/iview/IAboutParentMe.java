/*
 * Groups the view callback interfaces that the about-me screens implement, so presenters can hand
 * results back to them. List screens (addresses, invoices, integral store, integral records, share
 * orders) extend BaseListView and BaseSwipeView. Single-result screens extend only BaseView. The
 * about-me and order-evaluate views add IProgressView.
 */
package com.belsalin.lshm.modules.aboutme.iview;

import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.view.BaseListView;
import com.belsalin.lshm.base.view.BaseSwipeView;
import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.base.view.IProgressView;
import com.belsalin.lshm.modules.aboutme.model.AddressData;
import com.belsalin.lshm.modules.aboutme.model.IntegralStoreData;
import com.belsalin.lshm.modules.aboutme.model.InvoiceData;
import com.belsalin.lshm.modules.aboutme.model.MeIntegralData;
import com.belsalin.lshm.modules.aboutme.model.ShareOrderData;
import com.belsalin.lshm.modules.login.model.AccountModel;
import com.belsalin.lshm.widget.city_select_view.Province;

import java.util.List;

/**
 * 我的父级设置view
 */

public interface IAboutParentMe {


    /**
     * Callbacks for the profile screen: portrait URL, account list, an ownership flag, login
     * success or failure messages, and a code with an audit message.
     */
    interface IAboutMeView extends BaseView, IProgressView {

        void setPortrait(String imageUrl);

        void getAccountInfo(List<AccountModel> AccountModels);

        void getIsDbsOwner(boolean isOwner);

        void loginSuccess(String message);

        void loginFail(String msg);

        void getCSRInfo(String code, String audMsg);

    }

    /**
     * Delivers the loaded address list, and a success flag after a delete request.
     */
    interface IAddressView extends BaseListView, BaseSwipeView {
        void getHttpContent(List<AddressData> data);

        void deleteAddress(boolean success);
    }

    /**
     * Reports the save result, and supplies the province list for the region picker.
     */
    interface INewAddressView extends BaseView {

        void setHttpContent(boolean isSuccess);

        void getAddressSuccess(List<Province> provinces);
    }

    interface IMeInformationView extends BaseView {

        void setUserData(boolean isSuccess);
    }

    /**
     * Delivers invoices, and the id passed back after a delete.
     */
    interface IInvoiceView extends BaseListView, BaseSwipeView {

        void getHttpContent(List<InvoiceData> data);

        void deleteInvoice(int id);
    }


    interface IInvoiceNewAndEditView extends BaseView {

        /**
         * isNew tells the screen whether the saved invoice was an addition or an edit.
         */
        void addAndEditSucceed(boolean isNew);
    }

    interface IIntegralStoreView extends BaseListView, BaseSwipeView {

        void getHttpData(List<IntegralStoreData> dataList);
    }

    interface IIntegralStoreDetailsView extends BaseView {

        void getHttpData(IntegralStoreData integralStoreData);
    }

    /**
     * Receives the record list and the summed integral as two separate callbacks.
     */
    interface IMeIntegralView extends BaseListView, BaseSwipeView {

        void getHttpData(List<MeIntegralData> dataList);

        void getHttpSumIntegral(int sumIntegral);
    }

    interface IMeOrderEvaluateView extends BaseView, IProgressView {

        void commitEvaluateSuccess(String msg);
    }

    /**
     * Besides the list, commit passes back the raw HttpResult of a submission.
     */
    interface IShareOrderView extends BaseListView, BaseSwipeView {

        void getShareOrder(List<ShareOrderData.ListBean> dataList);

        void commit(HttpResult httpResult);
    }

    interface IDeviceAliasView extends BaseView {

        void commitSuccess();
    }


}
