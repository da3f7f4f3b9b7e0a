/*
 * Callback a screen implements to receive the loaded list of CVAItemBean entries.
 */
package com.belsalin.lshm.modules.superdoer.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.superdoer.bean.CVAItemBean;

import java.util.List;

public interface ICVARenewView extends BaseView {
    void getCVAData(List<CVAItemBean> cvaItemBeans);
}
