/*
 * Callbacks a screen implements to receive banner and icon data, the machine model names, or a
 * banner load error.
 */
package com.belsalin.lshm.modules.superdoer.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.superdoer.bean.BannerBean;

import java.util.List;

public interface ISuperDoerView extends BaseView {
    void getBannerAndIconSuccess(BannerBean.DataBean bannerAndIcon);

    void getMachineModelSuccess(List<String> machineModels);

    void getBannerAndIconSuccessError(String error);
}
