/*
 * Defines the callbacks that the hose screens' presenters call to deliver results: machine model
 * names, hose prefix strings with their picture banners, and hose part entries, each through a
 * BaseView sub-interface.
 */
package com.belsalin.lshm.modules.shop.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.shop.model.HosePartsBean;

import java.util.List;

public interface IHoseView {

    interface IHoseActivityView extends BaseView {

        //获取机型号列表
        void getMachineModel(List<String> model);
    }


    interface IHosePrefixView extends BaseView {
        //获取前缀
        void getPrefixSuc(List<String> prefix);
        //获取管子的资料图片
        void getPrefixPicSuc(List<BannerAdData> picList);
    }

    interface IHosePartsView extends BaseView {
        //获取配件列表
        void getHosePartsSuc(List<HosePartsBean.DataBean> list);
    }
}
