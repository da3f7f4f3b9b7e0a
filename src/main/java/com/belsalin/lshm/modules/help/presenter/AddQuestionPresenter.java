/*
 * Presenter for the add-question screen. It loads the question types and the user's devices and
 * passes them to the view. It also submits a new question: any pictures are compressed with Luban
 * first, and the request is sent from the compression callback. If compression fails, the
 * uncompressed files go instead. All three requests parse `result.content` themselves with
 * `JSONObject` and Gson, rather than relying on the callback's generic type. Every callback
 * reaches the view only through `mvpView`.
 */
package com.belsalin.lshm.modules.help.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.help.model.QuestionType;
import com.belsalin.lshm.modules.help.model.ReqAddQuestion;
import com.belsalin.lshm.modules.help.view.IAddQuestionView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;
import com.belsalin.lshm.utils.http.compress.Luban;
import com.belsalin.lshm.utils.http.compress.OnCompressListener;
import com.belsalin.lshm.utils.http.httpquest.FileParam;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpProgressCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.DeviceUtil;
import com.belsalin.lshm.utils.other.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class AddQuestionPresenter extends BasePresenter<IAddQuestionView> {

    /**
     * Taken once from `UserManager.get()` in the constructor. It supplies the `userInfo` value
     * sent with the requests and the user model used by `getMyDevice`.
     */
    private final UserManager mUserManager;

    public AddQuestionPresenter() {
        this.mUserManager = UserManager.get();
    }

    // 问题类型
    public void getQuestionTypes() {

        // `setShowLoading(true)` is set on this builder, unlike the one in `getMyDevice`.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(true);

        HttpCallBack<HttpResult<QuestionType>> httpCallBack = new HttpCallBack<HttpResult<QuestionType>>(buider) {
            @Override
            public void onSuccess(HttpResult<QuestionType> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        // The list sits under the "Data" key of the JSON in `result.content`. That
                        // array is serialized back to a string so Gson can map it to
                        // `QuestionType[]`.
                        JSONObject jsonObject = new JSONObject(result.content);
                        String listStr = jsonObject.getJSONArray("Data").toString();
                        QuestionType[] request = new Gson().fromJson(listStr, QuestionType[].class);

                        // `Arrays.asList` returns a fixed-size list backed by the array, so the
                        // view cannot add or remove entries from it.
                        List<QuestionType> resultList = Arrays.asList(request);
                        mvpView.getQuestionTypes(resultList);

                    } catch (Exception e) {
                        // A parse failure is only printed, and the view gets no callback at all.
                        e.printStackTrace();
                    }
                } else {
                    // The server's message is shown on failure. A missing message is passed to
                    // `showErrorSnackbar` as is.
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }

        };

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        // This is a GET to a path, whereas `getMyDevice` uses an action name.
        HttpRequest.executeGet(httpCallBack, "/api/ConsultHelp/QueryTypes", param);
    }


    // 获取我的设备
    public void getMyDevice() {
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this);

        HttpCallBack<HttpResult<List<MeDeviceData>>> httpCallBack = new HttpCallBack<HttpResult<List<MeDeviceData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<MeDeviceData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        // This response keeps its array under "list", not "Data" as in
                        // `getQuestionTypes`.
                        String listStr = jsonObject.getJSONArray("list").toString();
                        MeDeviceData[] request = new Gson().fromJson(listStr, MeDeviceData[].class);

                        List<MeDeviceData> resultList = Arrays.asList(request);
                        mvpView.getMyDevice(resultList);

                    } catch (Exception e) {
                        // There is no else branch here, so a failed result or a parse error leaves
                        // the view without any call.
                        e.printStackTrace();
                    }
                }
            }

        };
        UserModel userInfo = mUserManager.getUserModel();
        // With no logged-in user model, the method returns before any request is sent. The
        // callback built above is then never used.
        if (userInfo == null) return;
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetMyEquipment");
        param.addParam("CustomerID", userInfo.getCustomerID());
        param.addParam("versionName", DeviceUtil.getVersionName());
        param.addParam("platform", "android");
        param.addParam("APIVersion", "V2");
        param.addParam("userinfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        // This `uploadFiles` overload takes no path. The endpoint is chosen by the action set with
        // `addAction`.
        HttpRequest.uploadFiles(httpCallBack, param);
    }


    // 新增问题
    public void submitQuestion(ReqAddQuestion data, boolean isOneClickReport) {
        // A progress callback is used so `onLoading` can forward compression progress to it.
        HttpProgressCallBack.Buider buider = new HttpProgressCallBack.Buider(this);
        buider.setShowLoading(true);
        HttpProgressCallBack<HttpResult<String>> httpCallBack = new HttpProgressCallBack<HttpResult<String>>(buider) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                super.onSuccess(result);

                if (result.isSucceed()) {
                    mvpView.showSnackbar(result.getMsg(), 1, true);
                     mvpView.submitQuestionResult(result.getResult(), result.getMsg());

                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }

        };

        // The variable is final because the anonymous compress listener fills it in later, on its
        // own callback.
        final HttpRequestParam param = new HttpRequestParam();

        // `data.getImgs()` must not be null, since `size()` is called on it directly.
        if (data.getImgs().size() > 0) {
            ArrayList<FileParam> imgFiles = new ArrayList<>();
            imgFiles.addAll(FileParam.getStringToFileParam("Imgs", data.getImgs()));

            // The upload starts only from `onSuccess` or `onError`, so nothing is sent until
            // `launch()` finishes compressing.
            new Luban().load(imgFiles).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(ArrayList<FileParam> files) {
                    // 压缩成功回调
                    try {
                        // The compressed files take the place of the originals under the same
                        // "Imgs" key.
                        param.addParamFileParam("Imgs", files);
                        addParam(param, data, isOneClickReport);
                        // The same path is used in all three send branches of this method.
                        HttpRequest.uploadFiles(httpCallBack, "/api/ConsultHelp/Add", param);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // If compression fails, the original images are sent instead.
                    try {
                        param.addParamFileParam("Imgs", imgFiles);
                        addParam(param, data, isOneClickReport);
                        HttpRequest.uploadFiles(httpCallBack, "/api/ConsultHelp/Add", param);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onLoading(int progress, long total) {
                    // Compression progress goes through the HTTP callback, so the loading UI shows
                    // it before the upload begins.
                    httpCallBack.onLoading(progress, total,false,true);
                }
            }).launch();

        } else {
            addParam(param, data, isOneClickReport);
            // Multipart as well, so an audio or video file goes out without pictures too.
            HttpRequest.uploadFiles(httpCallBack, "/api/ConsultHelp/Add", param);
        }

    }


    /**
     * Adds the fields common to both send paths and returns the same `param` it was given. Type,
     * Content, userInfo, Warranty, Suspended and SourceType are added on every call. The remaining
     * fields are added only when they hold a value.
     */
    private HttpRequestParam addParam(HttpRequestParam param, ReqAddQuestion data, boolean isOneClickReport) {
        param.addParam("Type", data.getType());
        param.addParam("Content", data.getContent());
        // Zero or negative hours are left out of the request rather than sent.
        if (data.getHours() > 0) {
            param.addParam("Hours", data.getHours());
        }

        // Empty or null machine and serial numbers are omitted.
        if (!TextUtils.isEmpty(data.getMachineNo())) {
            param.addParam("MachineNo", data.getMachineNo());
        }

        if (!TextUtils.isEmpty(data.getSerialNo())) {
            param.addParam("SerialNo", data.getSerialNo());
        }

        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("Warranty",data.isWarranty());
        param.addParam("Suspended",data.isSuspended());

        // Audios and Videos hold file paths. Each is wrapped in a `File` only when the path is not
        // blank, so the upload carries the file itself.
        if (!StringUtils.isBlank(data.getAudios())){
            File andio=new File(data.getAudios());
            param.addParam("Audios",andio);
        }

        if (!StringUtils.isBlank(data.getVideos())){
            File VideoUrl=new File(data.getVideos());
            param.addParam("Videos",VideoUrl);
        }

        // SourceType is always present: "yjjb" for a one-click report, otherwise an empty string.
        if(isOneClickReport){
            param.addParam("SourceType","yjjb");
        }
        else {
            param.addParam("SourceType","");
        }
        return param;
    }
}
