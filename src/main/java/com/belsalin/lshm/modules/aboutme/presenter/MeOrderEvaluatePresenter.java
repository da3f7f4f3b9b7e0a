/*
 * Sends an order review to the server through the "OrderComment" action and reports the outcome to
 * the review view. commitEvaluate builds one progress callback and one parameter set. It then
 * either sends the request at once or waits for the picture compressor to finish first. The
 * callback passes a succeeded result to commitEvaluateSuccess and shows any other result's message
 * in a snackbar. EvaluateContent carries everything the user entered, so the caller fills it
 * before calling commitEvaluate.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.utils.http.compress.Luban;
import com.belsalin.lshm.utils.http.compress.OnCompressListener;
import com.belsalin.lshm.utils.http.httpquest.FileParam;
import com.belsalin.lshm.utils.http.httpquest.HttpProgressCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.ArrayList;

/**
 * 订单评价
 */
public class MeOrderEvaluatePresenter extends BasePresenter<IAboutParentMe.IMeOrderEvaluateView> {

    /**
     * 提交订单评价
     */
    public void commitEvaluate(EvaluateContent data){
        HttpProgressCallBack.Buider buider = new HttpProgressCallBack.Buider(this);
        buider.setShowLoading(true);
        // Built before the branch so that the direct send and the post-compression send share the
        // same loading setting and the same result handling.
        HttpProgressCallBack<HttpResult> httpCallBack = new HttpProgressCallBack<HttpResult>(buider) {
            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                // If a view call throws, the message is shown as a warning on the view cast to
                // BaseActivity, so this path needs the view to be a BaseActivity.
                try {
                    if (result.isSucceed()) {
                        mvpView.commitEvaluateSuccess(result.getMsg());
                    }else {
                        mvpView.showSnackbar(result.getMsg(),4,false);
                    }
                } catch (Exception e) {
                    ((BaseActivity)mvpView).showWarningMessage(result.getMsg());
                    e.printStackTrace();
                }
            }
        };
        // Final so the anonymous compression listener can fill it later, once the compressor
        // reports back.
        final HttpRequestParam param = new HttpRequestParam();
        param.addAction("OrderComment");
        // With pictures, the request is sent only after compression ends, and it carries the
        // compressed files under "imgs_url", or the original files if compression fails. Without
        // pictures, the same fields are sent with no file part.
        if (data.picturePath.size() > 0){
            //压缩图片
            ArrayList<FileParam> fileParam = new ArrayList<>();
            // Each picture path becomes a FileParam under the "imgs_url" field name; the list is
            // kept in fileParam so onError can reuse it unchanged.
            fileParam.addAll(FileParam.getStringToFileParam("imgs_url", data.picturePath));
            new Luban().load(fileParam).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(ArrayList<FileParam> fileList) {
                    // Nothing is added to param until this listener runs, so the request always
                    // carries the final file list; the fields match the no-picture branch plus
                    // imgs_url.
                    param.addParam("orderId", data.orderId);
                    param.addParam("grade", data.grade);
                    param.addParamFileParam("imgs_url", fileList);
                    param.addParam("describe", data.describe);
                    param.addParam("UserParam", UserManager.get().getEncryptJsonPhoneAndPassword());
                    param.addParam("timeliness", data.timeliness);
                    param.addParam("inbatches", data.inbatches);
                    param.addParam("doorcharge", data.doorcharge);
                    param.addParam("OriOrderNo", data.oriOrderNo);
                    HttpRequest.uploadFiles(httpCallBack, param);
                }

                @Override
                public void onError(Throwable e) {
                    onSuccess(fileParam);
                }

                @Override
                public void onLoading(int progress, long total) {
                    // Compression progress is passed through the HTTP callback, the same callback
                    // that later receives the upload result.
                    httpCallBack.onLoading(progress,total,false,true);
                }
            }).launch();
        }else {
            // No picture: the fields are added and the request is started directly from this call,
            // with no imgs_url part.
            param.addParam("orderId", data.orderId);
            param.addParam("grade", data.grade);
            param.addParam("describe", data.describe);
            param.addParam("UserParam", UserManager.get().getEncryptJsonPhoneAndPassword());
            param.addParam("timeliness", data.timeliness);
            param.addParam("inbatches", data.inbatches);
            param.addParam("doorcharge", data.doorcharge);
            param.addParam("OriOrderNo", data.oriOrderNo);
            HttpRequest.uploadFiles(httpCallBack, param);
        }
    }

    /**
     * 表示输入的评价内容
     */
    public static class EvaluateContent{
        public int orderId;
        public String oriOrderNo;
        /**
         * A caller that never sets grade submits 4.
         */
        public int grade=4;
        /**
         * Starts as an empty list, which selects the no-picture branch of commitEvaluate; a caller
         * that sets it to null makes the size check there throw.
         */
        public ArrayList<String> picturePath = new ArrayList<>();
        public String describe;
        public int timeliness;
        public int inbatches;
        public int doorcharge;
    }
}
