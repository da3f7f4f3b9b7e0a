/*
 * Drives the repair-request screen. It loads fault categories from the server, submits a repair
 * form with optional images, audio and video, and supplies province data by reading the local
 * database first and then asking the server. Network calls go through HttpRequest with callbacks
 * built against this presenter, and those callbacks check that mvpView is non-null before calling
 * the view. Images are compressed first, and only then are the form fields added and one upload
 * sent. RxJava database work is held in one CompositeDisposable that onDestroy clears.
 */
package com.belsalin.lshm.modules.repair.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.AddressManager;
import com.belsalin.lshm.modules.help.model.HelpData;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.repair.model.BaoXiuData;
import com.belsalin.lshm.utils.http.compress.Luban;
import com.belsalin.lshm.utils.http.compress.OnCompressListener;
import com.belsalin.lshm.utils.http.httpquest.FileParam;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpProgressCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.widget.city_select_view.Province;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RepairPresenter extends BasePresenter<IHomeParentView.IBaoXiuView> {
    /**
     * Reads and writes the locally stored province list; it is only called from io threads in
     * getAddress and saveAddressToDB.
     */
    private final AddressManager addressManager = new AddressManager();
    /**
     * Holds the database read and write subscriptions so onDestroy can dispose of them; HTTP
     * requests are not tracked here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Requests the fault-type list with action GetRepairType and hands it to the view. A
     * successful reply with no list is passed on as an empty list, so the view never receives
     * null. A failed reply shows the server message instead.
     */
    public void getMalfunctionClsssify(){
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this);
        HttpCallBack<HttpResult<List<HelpData>>> httpCallBack = new HttpCallBack<HttpResult<List<HelpData>>>(builder){
            @Override
            public void onSuccess(HttpResult<List<HelpData>> result) {
                super.onSuccess(result);
                if (!isViewAttached()) {
                    return;
                }
                if (result.isSucceed()) {
                    mvpView.getMalfunctionClassify(result.getList()!=null?result.getList():new ArrayList<>());
                }else {
                    mvpView.showErrorSnackbar("获取问题分类失败："+result.getMsg());
                }
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addAction("GetRepairType");

        HttpRequest.uploadFiles(httpCallBack,params);
    }



    /**
     * 提交数据
     * @param data
     */
    public void commitBaoXiuData(BaoXiuData data){
        // A null form is rejected before any callback or request is built; the message is only
        // shown if the view is present.
        if (data == null) {
            if (isViewAttached()) {
                mvpView.showErrorSnackbar("提交数据不能为空");
            }
            return;
        }
        // One progress callback serves both stages: compression progress is forwarded into it, and
        // it also receives the final upload result.
        final HttpProgressCallBack<HttpResult<String>> httpCallBack = getHttpResultHttpProgressCallBack();

        final HttpRequestParam params = new HttpRequestParam();

        // Only a non-empty image list triggers compression; otherwise the fields are sent straight
        // away.
        if (data.getImgsUrl() != null && !data.getImgsUrl().isEmpty()) {
            List<FileParam> fileParams = FileParam.getStringToFileParam("ImgsUrl", data.getImgsUrl());
            // If the image strings yield no file params, the form is still sent, just without
            // images.
            if (fileParams == null || fileParams.isEmpty()) {
                addParamAndUpload(params, data, httpCallBack);
                return;
            }
            // 先压缩图片，压缩完成后再上传
            Luban luban = new Luban().load((ArrayList<FileParam>) fileParams)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(ArrayList<FileParam> paths) {
                            try {
                                 // Compressed files are added under the ImgsUrl key. The text
                                 // fields are then added and the request is sent from inside this
                                 // callback, so the upload always waits for compression to finish.
                                 params.addParamFileParam("ImgsUrl", paths);
                                addParamAndUpload(params, data, httpCallBack);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (isViewAttached()) {
                                    mvpView.showErrorSnackbar("图片处理失败：" + e.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            if (isViewAttached()) {
                                mvpView.showErrorSnackbar("图片压缩失败：" + e.getMessage());
                            }
                        }

                        @Override
                        public void onLoading(int progress,long size) {
                            // Compression progress is reported through the upload callback; the
                            // two boolean flags are passed to its onLoading as they stand.
                            httpCallBack.onLoading(progress,size,false,true);
                        }
                    });
            // Compression starts only here; everything above just configures it.
            luban.launch();
        }else {
            addParamAndUpload(params, data, httpCallBack);
        }

    }

    /**
     * Builds the callback for the AddRepair upload. Both successful and failed replies show the
     * server message, and errors reaching onError show the exception message after a submit-failed
     * prefix.
     */
    private HttpProgressCallBack<HttpResult<String>> getHttpResultHttpProgressCallBack() {
        HttpProgressCallBack.Buider builder = new HttpProgressCallBack.Buider(this);
        HttpProgressCallBack<HttpResult<String>> httpCallBack = new HttpProgressCallBack<HttpResult<String>>(builder){
            @Override
            public void onSuccess(HttpResult<String> result) {
                super.onSuccess(result);
                if (!isViewAttached()) {
                    return;
                }
                if (result.isSucceed()) {
                    mvpView.showErrorSnackbar(result.getMsg());
                }else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (isViewAttached()) {
                    mvpView.showErrorSnackbar("提交失败："+e.getMessage());
                }
            }
        };
        return httpCallBack;
    }

    /**
     * Adds the form fields and sends with uploadFilesTimeLong; params may already hold the
     * compressed images at this point.
     */
    private void addParamAndUpload(HttpRequestParam params, BaoXiuData data,HttpProgressCallBack<?> httpCallBack) {
        addParam(params, data);
        HttpRequest.uploadFilesTimeLong(httpCallBack, params);
    }

    /**
     * Fills and returns the same params object. FaultType is the fault type the user picked.
     */
    private HttpRequestParam addParam(HttpRequestParam params, BaoXiuData data) {
        params.addAction("AddRepair");
        params.addParam("Mobile", data.getMobile());
        params.addParam("CustomerID", data.getCustomerID());
        params.addParam("EQMFSN",data.getEQMFSN());
        params.addParam("DeviceName",data.getDeviceName());
        params.addParam("FaultType",data.getFaultType());
        params.addParam("Address",data.getAddress());
        params.addParam("CustomerName",data.getCustomerName());
        params.addParam("Smu",data.getSmu());
        params.addParam("RequireTime",data.getRequireTime());
        params.addParam("Warranty",data.getWarranty());
        params.addParam("Suspended",data.getSuspended());
        params.addParam("ProblemDesc",data.getProblemDesc());
        params.addParam("SmartPhone",data.getSmartPhone());
        // Audio and video paths are attached as File objects only when the path is non-empty and
        // the file exists on disk. A missing file is dropped without notice, and the rest of the
        // form is still sent.
        if (!TextUtils.isEmpty(data.getAudiosUrl())) {
            File file = new File(data.getAudiosUrl());
            if (file.exists()) {
                params.addParam("AudiosUrl",file);
            }
        }
        if (!TextUtils.isEmpty(data.getVideoUrl())) {
            File file = new File(data.getVideoUrl());
            if (file.exists()) {
                params.addParam("VideoUrl",file);
            }
        }
        return params;
    }


    /**
     * 获取地区
     */
    public void getAddress(){
        // The local province list is read off the main thread, then getAddressData runs on the
        // main thread with it, so the server request only follows a successful database read.
        Disposable subscribe = Observable.fromCallable(() -> addressManager.queryProvinceList(Province.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::getAddressData, error -> {
                    error.printStackTrace();
                    if (!isViewAttached()) {
                        return;
                    }
                    mvpView.showErrorSnackbar("获取本地地址失败："+error.getMessage());
                });
        disposables.add(subscribe);
    }

    /**
     * 获取服务器地址数据
     * @param localProvinces 从数据库取出的本地已保存的地址，null表示获取地址失败或者不存在地址
     */
    private void getAddressData(List<Province> localProvinces){
        // The status param is 1 when the local list is null or empty and 0 when it has entries.
        // For example, 34 stored provinces send 0, and none send 1.
        String status = "1";
        if (localProvinces != null && !localProvinces.isEmpty()) {
            status = "0";
        }
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this);
        HttpCallBack<List<Province>> httpCallBack = new HttpCallBack<List<Province>>(builder){
            @Override
            public void onSuccess(List<Province> result) {
                super.onSuccess(result);
                if (!isViewAttached()) {
                    return;
                }

                // A non-empty server list is shown and written to the database. An empty or null
                // reply falls back to the local list, or to an empty list, so a successful call
                // always gives the view a list.
                if (result != null && !result.isEmpty()) {
                    mvpView.getAddressSuccess(result);
                    saveAddressToDB(result);
                }else {
                    mvpView.getAddressSuccess(localProvinces!=null?localProvinces:new ArrayList<>());
                }
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addAction("GetAddressJsonData");
        params.addParam("status",status);
        HttpRequest.uploadFiles(httpCallBack,params);
    }

    /**
     * 获取服务器地址数据
     * @param localProvinces 从数据库取出的本地已保存的地址，null表示获取地址失败或者不存在地址
     */
    private void getAddressData2(List<Province> localProvinces){
        // Fetches regions by GET from a fixed path with a loading indicator, and parses the list
        // field of the reply content itself.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<List<Province>>> httpCallBack = new HttpCallBack<HttpResult<List<Province>>>(builder){
            @Override
            public void onSuccess(HttpResult<List<Province>> result) {
                super.onSuccess(result);
                if (!isViewAttached()) {
                    return;
                }
                if (result.isSucceed()) {

                    try {
                        // The content string is parsed as a JSON object whose list array Gson
                        // turns into Province objects; a missing list key or malformed JSON lands
                        // in the catch below.
                        JSONObject jsonObject = new JSONObject(result.content);
                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                        Gson gson = new Gson();
                        Province[] provinces = gson.fromJson(jsonArray.toString(), Province[].class);
                        // Arrays.asList gives a fixed-size list backed by the parsed array.
                        List<Province> provinceList = Arrays.asList(provinces);
                        if (provinceList != null && !provinceList.isEmpty()) {
                            mvpView.getAddressSuccess(provinceList);
                            //保存到本地
                            saveAddressToDB(provinceList);
                        }else {
                            mvpView.getAddressSuccess(localProvinces!=null?localProvinces:new ArrayList<>());
                        }
                    } catch (JSONException | RuntimeException e) {
                        e.printStackTrace();
                        mvpView.showErrorSnackbar("地址数据解析失败："+e.getMessage());
                        mvpView.getAddressSuccess(localProvinces!=null?localProvinces:new ArrayList<>());
                    }
                }else {
                    mvpView.showErrorSnackbar(result.getMsg());
                    mvpView.getAddressSuccess(localProvinces!=null?localProvinces:new ArrayList<>());
                }
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        String url = "/api/basic-data/region-json-data";

        HttpRequest.executeGet(httpCallBack,url,params);
    }

    /**
     * Writes on an io thread without switching back, because nothing reports the result; errors
     * are only printed. Empty or null lists skip the write entirely.
     */
    private void saveAddressToDB(List<Province> addressLocal) {
        if (addressLocal != null && !addressLocal.isEmpty()) {
            Disposable subscribe = Observable.just(addressLocal)
                    .subscribeOn(Schedulers.io())
                    .subscribe(addressManager::save, Throwable::printStackTrace);
            disposables.add(subscribe);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes of the tracked subscriptions but keeps the container usable, so a later
        // getAddress can still add to it.
        disposables.clear();
    }

    /**
     * The view counts as attached whenever mvpView is non-null; nothing else is checked.
     */
    private boolean isViewAttached() {
        return mvpView != null;
    }
}
