/*
 * Handles saving an address from the add/edit form and supplying region data for it.
 * getHttpContent saves through the action-based request, whose action depends on the public type
 * field. editAndAddAddress instead posts to a REST path with an adcode, and both share
 * handleAddressResponse to tell the view whether the save worked. For region data, getAddress
 * first reads the province list from AddressManager on an IO thread; getAddressData then fetches
 * the online list, shows it and stores it in the background, falling back to the local list when
 * the server fails. All RxJava subscriptions go into one CompositeDisposable, which onDestroy
 * clears.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.AddressManager;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.AddressData;
import com.belsalin.lshm.modules.shoppingcart.model.SelectServiceData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.widget.city_select_view.Province;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewAddressPresenter extends BasePresenter<IAboutParentMe.INewAddressView> {

    /**
     * Holds both the local database read and the background save, so onDestroy cancels them
     * together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Read only by buildAddressParams; any value other than 1 or 2 sends no action and no id.
     */
    public int type = 1; // 1，新增地址；2，修改地址

    /**
     * One instance serves both the read in getAddress and the write in saveAddressToDB.
     */
    private final AddressManager addressManager = new AddressManager();

    public void getHttpContent(AddressData addressData) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);

        HttpCallBack<HttpResult<List<SelectServiceData>>> httpCallBack = new HttpCallBack<HttpResult<List<SelectServiceData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<SelectServiceData>> result) {
                super.onSuccess(result);
                handleAddressResponse(result);
            }
        };

        // The request depends on the type field at call time, so the caller must set type before
        // calling.
        final HttpRequestParam param = buildAddressParams(addressData);
        HttpRequest.uploadFiles(httpCallBack, param);
    }

    /**
     * 新增或修改地址
     */
    public void editAndAddAddress(AddressData addressData) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);

        HttpCallBack<HttpResult<List<SelectServiceData>>> httpCallBack = new HttpCallBack<HttpResult<List<SelectServiceData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<SelectServiceData>> result) {
                super.onSuccess(result);
                handleAddressResponse(result);
            }
        };
        // Unlike buildAddressParams, this sends an adcode instead of province, city and area, and
        // it always includes id, whether the address is new or edited.
        HttpRequestParam param = new HttpRequestParam();
        String path = "/api/my/address";

        param.addParam("id", addressData.getId());
        param.addParam("adcode", addressData.getAdcode());
        param.addParam("address", addressData.getAddress());
        param.addParam("purchname", addressData.getPurchname());
        param.addParam("purchtel", addressData.getPurchtel());
        param.addParam("userInfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        param.addParam("is_default", addressData.getIs_default());


        HttpRequest.executePost(httpCallBack, path, param);

    }

    public void getAddress() {
        // The province list is read on an IO thread and delivered on the main thread, where
        // getAddressData starts the online request with that list as its fallback.
        Disposable disposable = Observable.fromCallable(() -> addressManager.queryProvinceList(Province.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::getAddressData,
                        error -> {
                            // A failed local read ends here, and the online request is not
                            // attempted.
                            Log.e("NewAddressPresenter", "获取本地地址失败", error);
                            mvpView.showErrorSnackbar("获取地址数据失败");
                        });
        disposables.add(disposable);
    }

    /**
     * 获取在线地址数据
     * @param local 本地地址数据（作为备份）
     */
    private void getAddressData(List<Province> local) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);

        HttpCallBack<HttpResult<List<Province>>> httpCallBack = new HttpCallBack<HttpResult<List<Province>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<Province>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        // The list is parsed with Gson from the "list" array of the raw content
                        // string, not taken from the typed result.
                        JSONObject jsonObject = new JSONObject(result.content);
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        
                        Gson gson = new Gson();
                        Province[] provinceArray = gson.fromJson(jsonArray.toString(), Province[].class);
                        // Arrays.asList returns a fixed-size list backed by the array; both the
                        // view and the database save receive this list.
                        List<Province> provinceList = Arrays.asList(provinceArray);
                        
                        // Order of choice: a non-empty server list, which is also saved locally;
                        // otherwise the local list, even if empty; otherwise an empty list. For
                        // example, an empty server list with a null local list gives the view an
                        // empty list.
                        if (!provinceList.isEmpty()) {
                            mvpView.getAddressSuccess(provinceList);
                            saveAddressToDB(provinceList);
                        } else if (local != null) {
                            mvpView.getAddressSuccess(local);
                        } else {
                            mvpView.getAddressSuccess(new ArrayList<>());
                        }
                    } catch (Exception e) {
                        Log.e("NewAddressPresenter", "解析地址数据失败", e);
                        // After a parse error the local list is used only if it has entries, so an
                        // empty local list leads to the error message, unlike the empty-server
                        // case above.
                        if (local != null && !local.isEmpty()) {
                            mvpView.getAddressSuccess(local);
                        } else {
                            mvpView.showErrorSnackbar("解析地址数据失败");
                        }
                    }
                } else if (local != null && !local.isEmpty()) {
                    // On a server failure the same non-empty local rule applies; otherwise the
                    // server's own message is shown.
                    mvpView.getAddressSuccess(local);
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        String path = "/api/basic-data/region-json-data";
        HttpRequest.executeGet(httpCallBack, path, param);
    }
    
    private void saveAddressToDB(List<Province> provinceList) {
        // Runs on an IO thread with no switch to the main thread, because the only outcome of a
        // failure is a log line.
        Disposable saveDisposable = Observable.just(provinceList)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        addressManager::save,
                        error -> Log.e("NewAddressPresenter", "保存地址到数据库失败", error)
                );
        disposables.add(saveDisposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes the pending subscriptions but leaves the container usable for later
        // additions.
        disposables.clear();
    }

    /**
     * 处理地址相关的HTTP响应
     */
    private void handleAddressResponse(HttpResult<List<SelectServiceData>> result) {
        // Nothing is handled while mvpView is null.
        if (isViewAttached()) {
            try {
                // The raw JSON is read first because success can show up in three ways: isSucceed,
                // a "status" of 1, or a "Result" of 1. Each of them calls setHttpContent(true),
                // but only the first also shows a toast.
                JSONObject jsonObject = result.getJSONObject();
                if (result.isSucceed()) {
                    ((BaseActivity) mvpView).showInforToast(result.getMsg());
                    mvpView.setHttpContent(true);
                } else if (jsonObject.has("status") && jsonObject.getInt("status") == 1) {
                    mvpView.setHttpContent(true);
                } else if (jsonObject.optInt("Result") == 1) {
                    mvpView.setHttpContent(true);
                } else {
                    ((BaseActivity) mvpView).showWarningMessage(result.getMsg());
                }
            } catch (JSONException e) {
                // Covers JSON read failures such as a non-numeric "status", and shows a generic
                // retry warning instead.
                Log.e("NewAddressPresenter", "解析响应失败", e);
                ((BaseActivity) mvpView).showWarningMessage("操作失败，请重试");
            }
        }
    }

    /**
     * 构建地址相关的HTTP请求参数
     */
    private HttpRequestParam buildAddressParams(AddressData addressData) {
        HttpRequestParam param = new HttpRequestParam();
        
        // Type 1 adds an address without an id; type 2 updates one and sends its id; the shared
        // fields follow in either case.
        if (type == 1) {
            param.addAction("AddUserAddress");
        } else if (type == 2) {
            param.addAction("UpdateUserAddress");
            param.addParam("id", addressData.getId());
        }

        // The region is sent as three separate values: province, city and area.
        param.addParam("province", addressData.getProvince());
        param.addParam("city", addressData.getCity());
        param.addParam("area", addressData.getArea()); // 区县级
        param.addParam("address", addressData.getAddress());
        param.addParam("purchname", addressData.getPurchname());
        param.addParam("purchtel", addressData.getPurchtel());
        // Action-based requests carry the credentials under "UserParam", while editAndAddAddress
        // uses "userInfo".
        param.addParam("UserParam", UserManager.get().getEncryptJsonPhoneAndPassword());
        param.addParam("is_default", addressData.getIs_default());
        
        return param;
    }


    /**
     * 检查视图是否已连接
     */
    private boolean isViewAttached() {
        return mvpView != null;
    }
}
