/*
 * View contract for a swipe-style screen whose presenter passes in the list of AgeementData it
 * fetched.
 */
package com.belsalin.lshm.modules.home.iview;

import com.belsalin.lshm.base.view.BaseSwipeView;
import com.belsalin.lshm.modules.machinery.model.AgeementData;

import java.util.List;

public interface IWenZhangView extends BaseSwipeView {
    void getHttpData(List<AgeementData> listTabDataBeanList);
}
