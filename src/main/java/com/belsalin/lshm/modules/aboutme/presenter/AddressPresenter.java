/*
 * Loads and deletes the user's addresses using two styles of request: action-based calls sent
 * through uploadFiles with UserParam, and path-based GET calls with userInfo. Each callback checks
 * the reply and reports to the IAddressView held as mvpView. That view also clears the paging and
 * list data and supplies the filter for valid entries.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.AddressData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressPresenter extends BasePresenter<IAboutParentMe.IAddressView> {

	/**
	 * Supplies the encrypted credentials that each request in this class sends.
	 */
	private final UserManager userManager = UserManager.get();

	/**
	 * 查询客户收货地址
	 */
	public void getHttpContentBak(final boolean fistVisit) {
		// On a first visit the paging is reset before the request goes out, but the list itself is
		// cleared only when a successful reply arrives, so a failed first load keeps the old rows
		// on screen.
		if (fistVisit) {
			mvpView.clearPagingData();
		}

		HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false).setLoadingStatus(mvpView);

		HttpCallBack<HttpResult<List<AddressData>>> httpCallBack = new HttpCallBack<HttpResult<List<AddressData>>>(builder) {
			@Override
			public void onSuccess(HttpResult<List<AddressData>> result) {
				super.onSuccess(result);
				if (result.isSucceed()) {
					if (fistVisit) {
						mvpView.clearData();
					}
					// The list parsed into the result is filtered through the view's getValidData
					// before it is shown.
					mvpView.getHttpContent(mvpView.getValidData(result.getList()));
				} else {
					((BaseActivity) mvpView).showWarningMessage(result.getMsg());
				}
			}

		};
		HttpRequestParam param = new HttpRequestParam();
		param.addAction("GetUserAddressList");
		param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
		HttpRequest.uploadFiles(httpCallBack, param);
	}


	/**
	 * 获取我的所有收件人或者发件人地址（唯一）
	 */
	public void getMyAddresses() {
		HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false).setLoadingStatus(mvpView);
		HttpCallBack<HttpResult<List<AddressData>>> httpCallBack = new HttpCallBack<HttpResult<List<AddressData>>>(builder) {
			@Override
			public void onSuccess(HttpResult<List<AddressData>> result) {
				super.onSuccess(result);
				if (result.isSucceed()) {
					try {
						JSONObject jsonObject = new JSONObject(result.content);
						// Unlike the action call above, this endpoint returns its rows in a
						// lowercase list array, which Gson parses here.
						JSONArray array = jsonObject.getJSONArray("list");
						String string = array.toString();
						Gson gson = new Gson();
						AddressData[] addressUsers = gson.fromJson(string, AddressData[].class);
						List<AddressData> addressModelList = Arrays.asList(addressUsers);
						mvpView.getHttpContent(addressModelList);
					} catch (Exception e) {
						e.printStackTrace();
					}

				} else {
					mvpView.showErrorSnackbar(result.getMsg());
				}
			}

		};

		HttpRequestParam param = new HttpRequestParam();
		param.addParam("userInfo", userManager.getEncryptJsonPhoneAndPassword());
		HttpRequest.executeGet(httpCallBack, "/api/my/addresses", param);
	}


	/**
	 * Deletes by id through the action-based call; compare deleteAddress, which puts the id in the
	 * request path and shows a warning when deletion fails.
	 */
	public void deleteAddressOld(int id) {
		HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
		HttpCallBack<HttpResult<List<AddressData>>> httpCallBack = new HttpCallBack<HttpResult<List<AddressData>>>(builder) {
			@Override
			public void onSuccess(HttpResult<List<AddressData>> result) {
				super.onSuccess(result);
				try {
					JSONObject jsonObject = result.getJSONObject();
					// Success here means status equals 1; any other status gives the view no
					// callback at all.
					if (jsonObject.has("status") && jsonObject.getInt("status") == 1) {
						mvpView.deleteAddress(true);
					}
				} catch (JSONException e) {
					((BaseActivity) mvpView).showWarningMessage(result.getMsg());
					e.printStackTrace();
				}
			}

		};
		HttpRequestParam param = new HttpRequestParam();
		param.addAction("DelUserAddress");
		// The address id is sent as a plain parameter next to the encrypted credentials.
		param.addParam("id", id);
		param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
		HttpRequest.uploadFiles(httpCallBack, param);

	}

	/**
	 * 移除我的地址
	 *
	 * 收发件人地址删除(唯一)
	 */
	public void deleteAddress(int id) {
		HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
		HttpCallBack<HttpResult<List<AddressData>>> httpCallBack = new HttpCallBack<HttpResult<List<AddressData>>>(builder) {
			@Override
			public void onSuccess(HttpResult<List<AddressData>> result) {
				super.onSuccess(result);
				try {
					JSONObject jsonObject = result.getJSONObject();
					// optInt gives 0 when Result is absent, so a reply without it takes the
					// warning branch.
					if (jsonObject.optInt("Result") == 1) {
						mvpView.deleteAddress(true);
					} else {
						((BaseActivity) mvpView).showWarningMessage(result.getMsg());
					}
				} catch (JSONException e) {
					((BaseActivity) mvpView).showWarningMessage(result.getMsg());
					e.printStackTrace();
				}
			}
		};
		HttpRequestParam param = new HttpRequestParam();
		param.addParam("userInfo", userManager.getEncryptJsonPhoneAndPassword());
		// The id is part of the path, so id 42 requests /api/my/address/delete/42.
		HttpRequest.executeGet(httpCallBack, "/api/my/address/delete/" + id, param);
	}

}
