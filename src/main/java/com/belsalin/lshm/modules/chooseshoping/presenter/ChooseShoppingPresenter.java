/*
 * Fetches the goods that can be added to reach an order amount, sending the amount as orderAmount
 * to a GET endpoint with a loading indicator. On success it parses the raw response body by hand.
 * The data object's condition value goes to the view through getMoney first, then the list array
 * is converted with Gson into GoodsModel items for getChooseShoppingItems. A failed result shows
 * the server message in a snackbar, and a JSON parse error is only printed.
 */
package com.belsalin.lshm.modules.chooseshoping.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.chooseshoping.model.GoodsModel;
import com.belsalin.lshm.modules.chooseshoping.view.IChooseShoppingView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseShoppingPresenter extends BasePresenter<IChooseShoppingView> {

  private final UserManager mUserManager = UserManager.get();

  /**
   * 凑单商品
   */
  public void getChooseShoppingItems(double price) {
    HttpCallBack.Builder callbackBuilder = new HttpCallBack.Builder(this)
        .setShowLoading(true);
    HttpRequestParam param = new HttpRequestParam();
    param.addParam("orderAmount", price);
    HttpRequest.executeGet(new HttpCallBack<HttpResult<List<GoodsModel>>>(
        callbackBuilder) {
      @Override
      public void onSuccess(HttpResult<List<GoodsModel>> result) {
        super.onSuccess(result);
        if (result.isSucceed()) {
          try {
            // The typed result is not used for the payload; result.content is parsed again as
            // plain JSON.
            JSONObject jsonObject = new JSONObject(result.content);
            JSONObject object = jsonObject.optJSONObject("data");
            // optDouble yields NaN when condition is absent or not numeric, and that value still
            // reaches the view.
            double condition = object.optDouble("condition");
            mvpView.getMoney(condition);//获取凑单所需要的钱
            // getJSONArray throws JSONException when list is missing, so the view then gets the
            // amount but no goods.
            JSONArray list = object.getJSONArray("list");
            String data = list.toString();
            GoodsModel[] modelList = new Gson().fromJson(data, GoodsModel[].class);//商品列表
            // Arrays.asList wraps the parsed array as a fixed-size list, so adding to or removing
            // from items throws.
            List<GoodsModel> items = Arrays.asList(modelList);
            mvpView.getChooseShoppingItems(items);
          } catch (JSONException e) {
            e.printStackTrace();
          }
        } else {
          mvpView.showErrorSnackbar(result.getMsg());
        }
      }
    }, "/api/part/mergingShoppingGoods", param);
  }
}
