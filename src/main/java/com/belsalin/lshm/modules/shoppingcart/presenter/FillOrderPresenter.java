/*
 * Drives the fill-order screen by sending its HTTP requests and handing parsed replies to the
 * view: order confirmation, order submission, invoice title listing and saving, express fee
 * calculation and the e-invoice eligibility check. Every request carries the encrypted user
 * credentials from the shared UserManager. Cart items are sent as JSON after getShoppingCartsList
 * reduces them to FillOrderModel. Each method builds its own HttpCallBack with a loading
 * indicator, so requests are independent and may be issued in any order, and replies land on view
 * methods named after the request. Lists passed in must be non-null because their sizes are read
 * before sending.
 */
package com.belsalin.lshm.modules.shoppingcart.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.chooseshoping.model.ExpressModel;
import com.belsalin.lshm.modules.chooseshoping.model.GoodsModel;
import com.belsalin.lshm.modules.chooseshoping.model.JudgeResultModel;
import com.belsalin.lshm.modules.invoice.model.CompanyInvoiceModel;
import com.belsalin.lshm.modules.invoice.model.PersonInvoiceModel;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.FillOrderModel;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoBean;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.SubmitOrderBean;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.JsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FillOrderPresenter extends BasePresenter<IShoppingCart.IFillOrderView> {

    /**
     * Fetched once at construction; each request reads the current encrypted credentials from it
     * when the request is built.
     */
    private final UserManager mUserManager;

    public FillOrderPresenter() {
        mUserManager = UserManager.get();
    }

    /**
     * 获取订单信息
     */
    public void getOrderInfo(final OrderInfoModel orderInfoModel) {
        // The confirm request sends the reduced cart lines and the service fee; unlike the other
        // requests, its builder also gets the view's loading-and-retry manager.
        List<FillOrderModel> fillOrderModelList = getShoppingCartsList(orderInfoModel);
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        Map<String, String> params = new HashMap<>();
        params.put("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        params.put("shoppingCartsList", GsonHelper.getGson().toJson(fillOrderModelList));
        params.put("servicePrice", String.valueOf(orderInfoModel.fuwu_money));
        HttpCallBack<OrderInfoBean> httpProjectCallBack = new HttpCallBack<OrderInfoBean>(builder) {
            @Override
            public void onSuccess(OrderInfoBean baseModel) {
                super.onSuccess(baseModel);
                // Result 1 with a data object is a success. Result 1 without data reaches no view
                // method at all, while any other Result passes the server message to
                // getOrderInfoFail.
                if (baseModel.Result == 1) {
                    OrderInfoBean.DataBean data = baseModel.getData();
                    if (data != null) {
                        mvpView.getOrderInfoSuccess(data);
                    }
                } else {
                    if (mvpView != null) {
                        mvpView.getOrderInfoFail(baseModel.Msg);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Transport or parsing errors go to a view callback separate from the one for
                // server-reported failures.
                super.onError(throwable);
                if (mvpView != null) {
                    mvpView.getOrderInfoError();
                }
            }
        };
        // The map values are all strings, and the cart list is already JSON-encoded.
        HttpRequest.executePost(httpProjectCallBack, "/api/order/confirm", params);
    }

    /**
     * 提交订单
     */
    public void submitOrder(OrderInfoModel orderInfoModel, int discountType, List<String> couponIdlis,
                            double payAmount, List<GoodsModel> goods) {
        List<FillOrderModel> fillOrderModelList = getShoppingCartsList(orderInfoModel);
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        Map<String, String> params = new HashMap<>();
        params.put("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        params.put("shoppingCartsList", GsonHelper.getGson().toJson(fillOrderModelList));
        // The merged goods list and the coupon ids are sent only when non-empty, so an empty list
        // omits the key rather than sending []. The coupon ids go as a JSON array of strings, e.g.
        // ["12","15"].
        if (goods.size() > 0) {
            params.put("mergingShoppingList", GsonHelper.getGson().toJson(goods));
        }

        if (couponIdlis.size() > 0)
        params.put("CouponId", GsonHelper.getGson().toJson(couponIdlis));
        // Numeric fields become strings through String.valueOf, so a double payAmount of 100 is
        // sent as "100.0".
        params.put("platform", "android");
        params.put("addressId", String.valueOf(orderInfoModel.address_id));
        params.put("expressId", String.valueOf(orderInfoModel.express_id));
        params.put("invoiceId", String.valueOf(orderInfoModel.invoice_id));
        params.put("storeId", String.valueOf(orderInfoModel.store_id));
        params.put("discountType", String.valueOf(discountType));
        params.put("payAmount", String.valueOf(payAmount));
        params.put("serviceProvider", String.valueOf(orderInfoModel.service_provider));
        params.put("serviceTime", orderInfoModel.service_time);
        params.put("servicePrice", String.valueOf(orderInfoModel.fuwu_money));
        params.put("deviceName", orderInfoModel.DeviceName);
        params.put("eqmfsn", orderInfoModel.EQMFSN);
        params.put("smu", orderInfoModel.Smu);
        params.put("remark", orderInfoModel.remark);
        // Marks the request as the v2 submission format; it is sent along with the platform tag on
        // every submit.
        params.put("version", "v2");
        HttpCallBack<SubmitOrderBean> httpCallBack = new HttpCallBack<SubmitOrderBean>(builder) {
            @Override
            public void onSuccess(SubmitOrderBean baseModel) {
                super.onSuccess(baseModel);
                // Result 1 with data hands the created order to the view. Result 1 without data
                // shows the server message as an error, and any other Result goes to
                // submitOrderFail.
                if (baseModel.Result == 1) {
                    SubmitOrderBean.DataBean data = baseModel.getData();
                    if (data != null) {
                        mvpView.submitOrderSuccess(data);
                    } else {
                        mvpView.showErrorSnackbar(baseModel.Msg);
                    }
                } else {
                    mvpView.submitOrderFail(baseModel.Msg);
                }
            }
        };
        // Submission has no onError override, so network failures get only the base callback's
        // handling.
        HttpRequest.executePost(httpCallBack, "/api/order/submit", params);
    }

    /**
     * Copies each cart line, in cart order, into a FillOrderModel that keeps only the fields the
     * order endpoints need. An empty cart gives an empty list, which serializes as [], and
     * shoppingCarts must be non-null. goodsType is turned into a string, e.g. 2 becomes "2", and
     * the cast narrows Id to int.
     */
    private List<FillOrderModel> getShoppingCartsList(OrderInfoModel orderInfoModel) {
        List<FillOrderModel> fillOrderModelList = new ArrayList<>();
        List<ShoppingCart> shoppingCartList = orderInfoModel.shoppingCarts;
        for (ShoppingCart shoppingCart : shoppingCartList) {
            FillOrderModel fillOrderModel = new FillOrderModel();
            fillOrderModel.Id = (int) shoppingCart.Id;
            fillOrderModel.goodsId = shoppingCart.goodsId;
            fillOrderModel.sonId = shoppingCart.sonId;
            fillOrderModel.goodsType = shoppingCart.goodsType + "";
            fillOrderModel.goodsCount = shoppingCart.goodsCount;
            fillOrderModel.realTimePrice = shoppingCart.realTimePrice;
            fillOrderModel.eqmfsn = shoppingCart.eqmfsn;
            fillOrderModel.share_order_no = shoppingCart.share_order_no;
            fillOrderModel.store_no = shoppingCart.store_no;
            fillOrderModelList.add(fillOrderModel);
        }
        return fillOrderModelList;
    }

    /**
     * Loads the user's saved invoice titles. The reply's data object gives the invoice type, the
     * title type and two JSON array strings: geren for personal titles and danwei for company
     * titles.
     */
    public void getInvoiceHeader() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<Object>> httpCallBack = new HttpCallBack<HttpResult<Object>>(builder) {
            @Override
            public void onSuccess(HttpResult<Object> result) {
                super.onSuccess(result);
                // isSucceed decides success here, while the parsing below works on the raw content
                // string rather than a typed model.
                if (result.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        // optInt yields 0 when a key is absent, so a missing type or name_type
                        // reaches the view as 0.
                        int type = dataObject.optInt("type");

                        int nameType = dataObject.optInt("name_type");
                        //个人发票
                        String geren = dataObject.optString("geren");
                        //公司发票
                        String danwei = dataObject.optString("danwei");
                        List<PersonInvoiceModel> personInvoiceModelList = new ArrayList<>();
                        List<CompanyInvoiceModel> companyInvoiceModelList = new ArrayList<>();
                        // optString returns an empty string rather than null for a missing key, and
                        // Gson parses that to null, so a missing list stays empty.
                        if (geren != null) {
                            PersonInvoiceModel[] personInvoiceModelArr = new Gson().fromJson(geren, PersonInvoiceModel[].class);
                            if (personInvoiceModelArr != null) {
                                // Arrays.asList returns a fixed-size list backed by the parsed
                                // array, so the view can replace elements but not add or remove
                                // them.
                                personInvoiceModelList = Arrays.asList(personInvoiceModelArr);
                            }
                        }
                        if (danwei != null) {
                            CompanyInvoiceModel[] companyInvoiceModelsArr = new Gson().fromJson(danwei, CompanyInvoiceModel[].class);
                            if (companyInvoiceModelsArr != null) {
                                companyInvoiceModelList = Arrays.asList(companyInvoiceModelsArr);
                            }
                        }
                        mvpView.getInvoiceHeader(type, nameType, personInvoiceModelList, companyInvoiceModelList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };

        HttpRequestParam httpRequestParam = new HttpRequestParam();
        httpRequestParam.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executeGet(httpCallBack, "/api/invoice/title/list", httpRequestParam);
    }

    /**
     * 保存发票信息
     *
     * @param type         发票类型
     * @param companyModel 发票信息model
     */
    public void saveInvoiceHeaderInfo(CompanyInvoiceModel companyModel, int type, int nametype, String express, String address, String storeId, String storeno) {
        // Saves a company invoice title with its tax number, address, phone and bank details,
        // together with the order's express, address and store ids.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<String>> httpCallBack = new HttpCallBack<HttpResult<String>>(builder) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // This callback does not call super.onSuccess, unlike the order requests, and it
                // parses the Result and data fields from the raw content itself.
                try {
                    JSONObject jsonObject = new JSONObject(result.content);
                    int results = jsonObject.optInt("Result");
                    // The view learns the outcome from the id: 0 with the server message on
                    // failure, or the saved title's id on success. A success reply that lacks an
                    // id also reads as 0 through optInt.
                    if (results != 1) {
                        mvpView.saveInvoiceInfo(0, jsonObject.optString("Msg"));
                    } else {
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        int id = dataObject.optInt("id");
                        mvpView.saveInvoiceInfo(id, "发票编辑成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        HttpRequestParam httpRequestParam = new HttpRequestParam();
        //发票类型
        httpRequestParam.addParam("type", type);
        //抬头类型
        httpRequestParam.addParam("name_type", nametype);
        // storeNo is the only optional field here; a null name, tax number or bank field is still
        // added.
        if (storeno != null) {
            httpRequestParam.addParam("storeNo", storeno);
        }
        //抬头
        String name = companyModel.getName();
        httpRequestParam.addParam("name", name);
        //税号
        String taxNo = companyModel.getTax_no();
        httpRequestParam.addParam("tax_no", taxNo);
        //地址
        String address1 = companyModel.getAddress();
        httpRequestParam.addParam("address", address1);
        //电话
        String telephone = companyModel.getTelephone();
        httpRequestParam.addParam("telephone", telephone);
        //开户银行
        String bankName = companyModel.getBank_name();
        httpRequestParam.addParam("bank_name", bankName);
        //银行卡号
        String bankCard = companyModel.getBank_card();
        httpRequestParam.addParam("bank_card", bankCard);
        //用户信息
        httpRequestParam.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());

        httpRequestParam.addParam("expressId", express);
        httpRequestParam.addParam("addressId", address);
        httpRequestParam.addParam("storeId", storeId);
        HttpRequest.executePost(httpCallBack, "/api/invoice/title/save", httpRequestParam);
    }

    /**
     * 保存发票信息
     *
     * @param type         发票类型
     * @param personModel 发票信息model
     */
    public void saveInvoiceHeaderInfo(PersonInvoiceModel personModel, int type, int nametype, String express, String address, String storeId, String storeno) {
        // Same save request as the company overload, but a personal title sends only its name,
        // with no tax or bank fields.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<String>> httpCallBack = new HttpCallBack<HttpResult<String>>(builder) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.content);
                    int results = jsonObject.optInt("Result");
                    // As in the company overload, id 0 signals failure to the view.
                    if (results != 1) {
                        mvpView.saveInvoiceInfo(0, jsonObject.optString("Msg"));
                    } else {
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        int id = dataObject.optInt("id");
                        mvpView.saveInvoiceInfo(id, "发票编辑成功");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        HttpRequestParam httpRequestParam = new HttpRequestParam();
        //发票类型
        httpRequestParam.addParam("type", type);
        //抬头类型
        httpRequestParam.addParam("name_type", nametype);
        if (storeno != null) {
            httpRequestParam.addParam("storeNo", storeno);
        }
        //抬头
        String name = personModel.getName();
        httpRequestParam.addParam("name", name);

        //用户信息
        httpRequestParam.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());

        httpRequestParam.addParam("expressId", express);
        httpRequestParam.addParam("addressId", address);
        httpRequestParam.addParam("storeId", storeId);
        HttpRequest.executePost(httpCallBack, "/api/invoice/title/save", httpRequestParam);
    }

    /**
     * 获取快递费用
     */
    public void getExpressFee(double totalMoney, double fwMoney, double weight, List<GoodsModel> goodsModels) {
        // Asks the server for the weight and express fee from the order amount, service fee and
        // weight. Merged goods are serialized with JsonHelper and sent only when present.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<String>> httpCallBack = new HttpCallBack<HttpResult<String>>(builder) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // The whole reply body is parsed into ExpressModel and passed on with no Result
                // check, so the view must inspect the model itself.
                ExpressModel expressModel = new Gson().fromJson(result.content, ExpressModel.class);
                mvpView.getExpressFee(expressModel);
            }
        };

        HttpRequestParam httpRequestParam = new HttpRequestParam();
        httpRequestParam.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        httpRequestParam.addParam("orderAmount", totalMoney);
        httpRequestParam.addParam("servicePrice", fwMoney);
        httpRequestParam.addParam("weight", weight);
        if (goodsModels.size() > 0){
            String mergingGoodsParam = JsonHelper.toJSON(goodsModels);
            httpRequestParam.addParam("mergingShoppingGoodsList", mergingGoodsParam);
        }

        HttpRequest.executePost(httpCallBack, "/api/part/calculateWeightAndExpressFee", httpRequestParam);
    }

    /**
     * 获取快递费用
     */
    public void getNewExpressFee(String province, String city,  int express, double totalMoney, double fwMoney, double weight, List<GoodsModel> mergingList, List<ShoppingCart> shoppingCartList) {
        // Newer fee calculation that adds the delivery province, city and chosen express id, with
        // capitalized parameter names. Both lists are sent as Gson JSON only when non-empty.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<String>> httpCallBack = new HttpCallBack<HttpResult<String>>(builder) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                ExpressModel expressModel = new Gson().fromJson(result.content, ExpressModel.class);
                // Reports through the same view method as getExpressFee, so the view cannot tell
                // which of the two requests a reply came from.
                mvpView.getExpressFee(expressModel);
            }
        };

        HttpRequestParam httpRequestParam = new HttpRequestParam();
        httpRequestParam.addParam("UserInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        httpRequestParam.addParam("UserProvince", province);
        httpRequestParam.addParam("UserCity", city);
        httpRequestParam.addParam("ExpressId", express);
        httpRequestParam.addParam("PartsAmount", totalMoney);
        httpRequestParam.addParam("ServicePrice", fwMoney);
        httpRequestParam.addParam("weight", weight);
        if (shoppingCartList.size() > 0){
            // A plain new Gson() is used here rather than the GsonHelper instance used for the
            // order requests, so any settings on that shared instance do not apply.
            String shoppingCartArray = new Gson().toJson(shoppingCartList);
            httpRequestParam.addParam("ShoppingCartsList", shoppingCartArray);
        }
        if (mergingList.size() > 0){
            String mergingListArray = new Gson().toJson(mergingList);
            httpRequestParam.addParam("MergingShoppingList", mergingListArray);
        }
        HttpRequest.executePost(httpCallBack, "/api/Part/CalcExpressFeeFromUnifyPlatForm", httpRequestParam);
    }


    /**
     * 获取是否能够选择电子发票
     */
    public void judgeEInvoice(String addressId, String storeId, String storeNo, List<ShoppingCart> shoppingCartList){
        // Asks whether an electronic invoice may be chosen for this address, store and cart.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<String>> httpCallBack = new HttpCallBack<HttpResult<String>>(builder) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                // When the reply carries a data object, its allow flag and message go straight to
                // the view; otherwise the server message is shown.
                JudgeResultModel resultModel = new Gson().fromJson(result.content, JudgeResultModel.class);
                if (resultModel == null || resultModel.getData() == null) {
                    mvpView.showErrorSnackbar(result.getMsg());
                    return;
                }
                mvpView.isJudgeEInvoice(resultModel.getData().isAllow(), resultModel.getData().getMsg());
            }
        };
        HttpRequestParam httpRequestParam = new HttpRequestParam();
        //用户信息
        httpRequestParam.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        //地址id
        httpRequestParam.addParam("addressId", addressId);
        // storeId and storeNo are optional and omitted when null, while addressId is added
        // unconditionally.
        if (storeId != null) {
            httpRequestParam.addParam("storeId", storeId);
        }
        if (storeNo != null) {
            httpRequestParam.addParam("storeNo", storeNo);
        }
        // The cart is serialized with GsonHelper's shared Gson, the same one used for the order
        // requests, and is sent only when non-empty.
        if (shoppingCartList.size() > 0){
            String shoppingCartListParam = GsonHelper.getGson().toJson(shoppingCartList);
            httpRequestParam.addParam("shoppingCartList", shoppingCartListParam);
        }

        HttpRequest.executePost(httpCallBack, "/api/invoice/title/JudgeEInvoice", httpRequestParam);
    }
}
