/*
 * Backs the answer-edit screen with five server calls: loading one question's details, submitting
 * a reply with optional images, audio and video, loading the transfer groups, loading the experts
 * for a group, and transferring the question to another replier. Each call builds an
 * HttpRequestParam that carries the encrypted user info from UserManager and sends it through
 * HttpRequest. Results go back through mvpView: a success callback when the result succeeded,
 * otherwise an error snackbar with the server's message. Replies with images run asynchronous
 * compression first and upload only once it finishes.
 */
package com.belsalin.lshm.modules.helpanswer.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.help.model.QuestionDetailsModel;
import com.belsalin.lshm.modules.helpanswer.model.ExpertModel;
import com.belsalin.lshm.modules.helpanswer.model.GroupModel;
import com.belsalin.lshm.modules.helpanswer.model.ReqReply;
import com.belsalin.lshm.modules.helpanswer.view.IAnswerEditView;
import com.belsalin.lshm.utils.http.compress.Luban;
import com.belsalin.lshm.utils.http.compress.OnCompressListener;
import com.belsalin.lshm.utils.http.httpquest.FileParam;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpProgressCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class AnswerEditPresenter extends BasePresenter<IAnswerEditView> {

    /**
     * Taken once from UserManager.get() and read by every request to add the encrypted userInfo
     * parameter.
     */
    private final UserManager mUserManager;

    public AnswerEditPresenter() {
        mUserManager = UserManager.get();
    }

    /**
     * 提交回复答案数据和图片视频音频附件
     *
     * @param req
     */
    public void submitAnswerInfo(final ReqReply req) {
        // Submission uses the progress-reporting callback with a loading indicator, since the
        // request goes through uploadFiles and may carry image, audio and video parts.
        HttpProgressCallBack.Buider buider = new HttpProgressCallBack.Buider(this);
        buider.setShowLoading(true);
        HttpProgressCallBack httpCallBack = new HttpProgressCallBack<HttpResult<String>>(buider) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                super.onSuccess(result);
                // The server's result and message go to submitAnswer; a failed result only shows
                // its message.
                if (result.isSucceed()) {
                    mvpView.submitAnswer(result.getResult(), result.getMsg());
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        // One parameter object serves both branches. In the image branch the compression listener
        // captures it and fills it later, after this method has already returned.
        HttpRequestParam param = new HttpRequestParam();
        // Only a non-empty Imgs list takes the compression path; an empty list uploads at once.
        // Imgs must not be null, or size() throws before any request is made.
        if (req.getImgs().size() > 0) {
            // 先压缩在提交
            ArrayList<FileParam> fileParam = new ArrayList<>();
            // Each image string is wrapped as a FileParam under the key Imgs so the whole set can
            // be handed to the compressor.
            fileParam.addAll(FileParam.getStringToFileParam("Imgs", req.getImgs()));
            // 压缩图片
            new Luban().load(fileParam).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(ArrayList<FileParam> files) {
                    // Compressed files go into param before the text and media fields, and the
                    // upload starts last. Any exception in this block is printed, and the view is
                    // not told.
                    try {
                        // 压缩完成后 在执行提交动作
                        param.addParamFileParam("Imgs", files);
                        addParam(param, req);
                        String path = "/api/ConsultHelp/Reply";
                        HttpRequest.uploadFiles(httpCallBack, path, param);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Compression is not cancelled with the screen, so the view may be gone.
                    if (mvpView != null) {
                        mvpView.showErrorSnackbar(e.getMessage());
                    }
                }

                @Override
                public void onLoading(int progress, long total) {
                    // Compression progress is forwarded to the upload callback's onLoading, so one
                    // progress display covers compression before the upload begins.
                    httpCallBack.onLoading(progress, total, false, true);
                }
            }).launch();
        } else {
            // 没有图片之间提交
            addParam(param, req);
            // The no-image case uses the same fields and path, still through uploadFiles, because
            // audio and video are sent as File parameters.
            String path = "/api/ConsultHelp/Reply";
            HttpRequest.uploadFiles(httpCallBack, path, param);
        }

    }


    /**
     * 加载互助item
     *
     * @param id
     */
    public void getQuestionItems(String id) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpCallBack<HttpResult<QuestionDetailsModel>> httpCallBack = new HttpCallBack<HttpResult<QuestionDetailsModel>>(builder) {
            @Override
            public void onSuccess(HttpResult<QuestionDetailsModel> result) {
                // The whole content string is parsed as one QuestionDetailsModel, unlike the list
                // calls below that read a Data array. A parse failure shows the exception's
                // message instead.
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        QuestionDetailsModel model = new Gson().fromJson(result.content, QuestionDetailsModel.class);
                        mvpView.getQuestionDetails(model);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mvpView.showErrorSnackbar(e.getMessage());
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("id", id);
        String path = "/api/ConsultHelp/Get";
        HttpRequest.executeGet(httpCallBack, path, param);
    }

    /**
     * 公用请求参数添加
     *
     * @param param
     * @param data
     */
    private HttpRequestParam addParam(HttpRequestParam param, ReqReply data) {
        // Adds the shared reply fields to param and returns the same object, whose return value
        // both callers ignore.
        param.addParam("Content", data.getContent());
        param.addParam("ConsultHelpId", data.getConsultHelpId());
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());

        // Audios and Videos are wrapped in File objects only when not blank, so a blank value
        // leaves that field out. For example, a blank Audios with a set Videos sends Content,
        // ConsultHelpId, userInfo and Videos.
        if (!StringUtils.isBlank(data.getAudios())) {
            File andio = new File(data.getAudios());
            param.addParam("Audios", andio);
        }

        if (!StringUtils.isBlank(data.getVideos())) {
            File VideoUrl = new File(data.getVideos());
            param.addParam("Videos", VideoUrl);
        }
        return param;
    }

    /**
     * 获取转交分组列表
     */
    public void getGroupInfo() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpCallBack<HttpResult<List<GroupModel>>> httpCallBack = new HttpCallBack<HttpResult<List<GroupModel>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<GroupModel>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        // The list arrives inside content as a JSON object whose Data array is
                        // re-serialised and parsed by Gson. A missing Data key or bad JSON lands
                        // in the catch and shows its message. Arrays.asList gives a fixed-size
                        // list, so adding to or removing from it throws
                        // UnsupportedOperationException.
                        JSONObject recDataObj = new JSONObject(result.content);
                        String data = recDataObj.getJSONArray("Data").toString();
                        GroupModel[] itemArray = new Gson().fromJson(data, GroupModel[].class);
                        List<GroupModel> list = Arrays.asList(itemArray);
                        mvpView.getGroupList(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mvpView.showErrorSnackbar(e.getMessage());
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        String path = "/api/ConsultHelp/QueryReplyGroups";
        HttpRequest.executeGet(httpCallBack, path, param);
    }

    /**
     * 获取专家列表
     *
     * @param consultHelpId
     * @param toGroupId
     */
    public void getExpertList(String  consultHelpId,String toGroupId) {
        // Lists repliers for the given question and group. They are parsed from the Data array the
        // same way as the group list, also into a fixed-size list.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpCallBack<HttpResult<List<ExpertModel>>> httpCallBack = new HttpCallBack<HttpResult<List<ExpertModel>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<ExpertModel>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        JSONObject recDataObj = new JSONObject(result.content);
                        String data = recDataObj.getJSONArray("Data").toString();
                        ExpertModel[] itemArray = new Gson().fromJson(data, ExpertModel[].class);
                        List<ExpertModel> list = Arrays.asList(itemArray);
                        mvpView.getExpertsList(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                        mvpView.showErrorSnackbar(e.getMessage());
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("toGroupId", toGroupId);
        param.addParam("consultHelpId",consultHelpId);
        String path = "/api/ConsultHelp/QueryReplyerListForTransfer";
        HttpRequest.executeGet(httpCallBack, path, param);
    }

    /**
     * 转交回复人
     * @param consultHelpId
     * @param replyAccount
     * @param replyerName
     *
     * C-Url
     *   /api/ConsultHelp/TransferReplyer
     * Para
     *    consultHelpId
     *    replyAccount
     *    replyerName
     *    userInfo
     */
    public void doDeliverInfo(String consultHelpId,String replyAccount,String replyerName) {
        // The transfer is sent through uploadFiles with a progress callback, although it carries
        // only text fields.
        HttpProgressCallBack.Buider buider = new HttpProgressCallBack.Buider(this);
        buider.setShowLoading(true);
        HttpProgressCallBack<HttpResult<String>> httpCallBack = new HttpProgressCallBack<HttpResult<String>>(buider) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // On success the message is shown first, and then submitDeliverResult gets the
                    // result and the message.
                    mvpView.showSnackbar(result.getMsg(), 1,true);
                    mvpView.submitDeliverResult(result.getResult(), result.getMsg());
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("consultHelpId", consultHelpId);
        param.addParam("replyAccount", replyAccount);
        param.addParam("replyerName", replyerName);
        String path = "/api/ConsultHelp/TransferReplyer";
        HttpRequest.uploadFiles(httpCallBack, path, param);
    }

}
