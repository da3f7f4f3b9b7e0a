/*
 * Loads maintenance details for one machine and asks the server for a recommended maintenance
 * package, handing the results to the attached details view. Each public method first builds an
 * HttpCallBack. It then sends a request only when a user model with a non-empty customer ID
 * exists; otherwise it returns without notifying the view. Both requests go through
 * HttpRequest.uploadFiles and report back on mvpView, so a view must be attached before either
 * method is called.
 */
package com.belsalin.lshm.modules.upkeep.presenter;

import android.text.TextUtils;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.upkeep.iview.IUpkeepParentView;
import com.belsalin.lshm.modules.upkeep.model.BaoYangDetailsData;
import com.belsalin.lshm.modules.upkeep.model.BaoYangDetailsListData;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.StringUtils;

import java.util.List;

import org.json.JSONException;

public class UpkeepDetailsPresenter extends BasePresenter<IUpkeepParentView.IBaoYangDetailsView> {

    /**
     * Read once when the presenter is constructed, so both request methods check this snapshot
     * rather than asking UserManager again.
     */
    UserManager userManager = UserManager.get();
    UserModel userModel = userManager.getUserModel();

    public void getHttpContent(String jiBianHao) {

        // No loading dialog is used; the view's loading-and-retry manager shows progress and
        // failure states for this request instead.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult<BaoYangDetailsListData>> httpCallBack = new HttpCallBack<HttpResult<BaoYangDetailsListData>>(buider) {

            @Override
            public void onSuccess(HttpResult<BaoYangDetailsListData> result) {
                super.onSuccess(result);
                // The reply must succeed and carry a body. Inside it, list2 supplies the machine
                // record and list3 supplies optional extra values copied onto it.
                if (result.isSucceed() && result.getList() != null) {
                    if(result.getList().getList2() != null && !result.getList().getList2().isEmpty() && result.getList().getList3() != null){
                        // Only the first list2 entry is used. If list3 has entries, the smu and
                        // last reported local time of its first entry overwrite the record's
                        // values before it reaches the view; for example, list3 holding one entry
                        // with smu 1200 gives the view a record with smu 1200.
                        BaoYangDetailsData data = result.getList().getList2().get(0);
                        if(result.getList().getList3().size()>0){
                            data.setSmu(result.getList().getList3().get(0).getSmu());
                            data.setLastReportedlocaltime(result.getList().getList3().get(0).getLastReportedlocaltime());
                        }
                        mvpView.getHttpContent(data);
                    }else{
                        mvpView.showSnackbar(result.getMsg(), 4,true);
                    }
                } else {
                    mvpView.showSnackbar(result.getMsg(), 4,true);
                }
            }
        };

        if(userModel == null){
            return;
        }
        if(!TextUtils.isEmpty(userModel.getCustomerID())){
            HttpRequestParam param = new HttpRequestParam();
            param.addAction("GetEquipmentInfo");
            param.addParam("CustomerID", userModel.getCustomerID());
            //设备的机编号
            param.addParam("EQMFSN", jiBianHao);
            HttpRequest.uploadFiles(httpCallBack, param);
        }
    }

    public void getRecommitItem(MeDeviceData.BaoYangClassify baoYangData, String hour){
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<HttpResult<List<BaoYangDetailsData>>> httpCallBack = new HttpCallBack<HttpResult<List<BaoYangDetailsData>>>(buider) {

            @Override
            public void onSuccess(HttpResult<List<BaoYangDetailsData>> result) {
                super.onSuccess(result);
                // The value -1 tells the view that no recommendation is available. It is sent on a
                // failed reply, and also when the reply lacks an integer RecommendId, because
                // getInt then throws JSONException.
                try {
                    if(result.isSucceed()){
                        mvpView.getRecommendItem(result.getJSONObject().getInt("RecommendId"));
                    }else {
                        mvpView.getRecommendItem(-1);
                    }
                } catch (JSONException e) {
                    mvpView.getRecommendItem(-1);
                    e.printStackTrace();
                }

            }
        };

        if(userModel == null){
            return;
        }
        if(!TextUtils.isEmpty(userModel.getCustomerID())){
            HttpRequestParam param = new HttpRequestParam();
            param.addAction("GetRecommendMaintain");
            //  设备的型号
            param.addParam("DSPMDL", baoYangData.getDSPMDL());
            //  设备的系列前缀
            String serialPrefix = StringUtils.subString(baoYangData.getEQMFSN(), 0, 3);
            param.addParam("serialPrefix", serialPrefix);
            //  设备的系列后缀
            String serialNum = StringUtils.subString(baoYangData.getEQMFSN(), 3, baoYangData.getEQMFSN().length());
            param.addParam("serialNum", serialNum);
            //  套餐所选小时
            param.addParam("SUM", hour);
            HttpRequest.uploadFiles(httpCallBack, param);
        }

    }
}
