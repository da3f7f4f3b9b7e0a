/*
 * Declares two view callback contracts that extend the base view: one receives a list of banner ad
 * entries, the other receives agreement data.
 */
package com.belsalin.lshm.modules.other.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.login.model.AgreementData;

import java.util.List;

public interface IOtherView {

    /**
     * 广告图片
     */
    public interface IAdverdisement extends BaseView {
        void getAdvertisement(List<BannerAdData> data);
    }

    /**
     * 获取协议
     */
    public interface IAgreement extends BaseView {
        void getHttpData(AgreementData serviceData);
    }
}
