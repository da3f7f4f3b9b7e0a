/*
 * Fetches a page of the signed-in user's coupons and claims a single coupon through two POST
 * actions, reporting each outcome to the ICouponFragment view. Both requests carry the encrypted
 * phone-and-password JSON from the UserManager singleton captured at construction. Each method
 * builds an HttpCallBack whose onSuccess first runs the base handler and then branches on
 * result.isSucceed(), forwarding data or the server message to mvpView. A view must be attached
 * before either call, since getMyCoupon reads its loading-and-retry manager while building the
 * callback.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.ICouponFragment;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoBean;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class CouponFragmentPresenter extends BasePresenter<ICouponFragment> {
    /**
     * Fetched once in the constructor; both requests read the encrypted credentials from it at
     * call time.
     */
    private final UserManager mUserManager;

    public CouponFragmentPresenter() {
        mUserManager = UserManager.get();
    }

    /**
     * 获取我的优惠券
     *
     * @param type      优惠券类型
     * @param pageIndex 页码
     * @param pageSize  分页数
     * @param loadType  加载方式
     */
    public void getMyCoupon(int type, int pageIndex, int pageSize, final int loadType) {
        // No loading dialog for the list load; the view's loading-and-retry manager is handed to
        // the callback instead.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult<List<OrderInfoBean.DataBean.CouponBean>>> httpCallBack = new HttpCallBack<HttpResult<List<OrderInfoBean.DataBean.CouponBean>>>(buider) {

            @Override
            public void onSuccess(HttpResult<List<OrderInfoBean.DataBean.CouponBean>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    List<OrderInfoBean.DataBean.CouponBean> myCouponBeans = result.getList();
                    // loadType is never sent to the server; the callback captures it and passes it
                    // back unchanged with the list, so the view knows which kind of load this
                    // reply answers.
                    mvpView.getCouponSuccess(myCouponBeans, loadType);
                } else {
                    mvpView.getCouponFail(result.getMsg());
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetMyCoupon");
        param.addParam("user_info", mUserManager.getEncryptJsonPhoneAndPassword());
        // The type argument travels under the coupon_flag key.
        param.addParam("coupon_flag", type);
        param.addParam("page_index", pageIndex);
        param.addParam("page_size", pageSize);
        HttpRequest.executePost(httpCallBack, param);
    }

    /**
     * 立即领取
     *
     * @param couponID 优惠券id
     * @param position 列表位置
     */
    public void takeCoupon(String couponID, final int position) {
        // Unlike the list load, claiming shows a blocking loading hint and uses no
        // loading-and-retry manager.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setHint("领取中...")
                .setShowLoading(true);
        HttpCallBack<BaseHttpResponse> httpCallBack = new HttpCallBack<BaseHttpResponse>(buider) {
            @Override
            public void onSuccess(BaseHttpResponse result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // Only the captured list position goes back to the view, not any data from the
                    // reply.
                    mvpView.takeCouponSuccess(position);
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("TakeCoupon");
        param.addParam("user_info", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("coupon_id", couponID);
        HttpRequest.executePost(httpCallBack, param);
    }

}
