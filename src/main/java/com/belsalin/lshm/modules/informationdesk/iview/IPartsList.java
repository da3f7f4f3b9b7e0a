/*
 * Declares a view that, beyond BaseView, receives PartsBean.DataBean entries, a presenter-package
 * type, through getPartsSuccess.
 */
package com.belsalin.lshm.modules.informationdesk.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.informationdesk.presenter.PartsBean;

import java.util.List;

public interface IPartsList extends BaseView {

    void getPartsSuccess(List<PartsBean.DataBean> list);

}
