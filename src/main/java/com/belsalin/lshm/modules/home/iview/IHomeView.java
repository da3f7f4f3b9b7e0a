/*
 * Declares, on top of BaseSwipeView, callbacks that deliver a HomeData list, notification state
 * with a remind type and all-read flag, a message indicator, marquee text, a count, a visibility
 * flag and a Metadata config.
 */
package com.belsalin.lshm.modules.home.iview;

import com.belsalin.lshm.base.view.BaseSwipeView;
import com.belsalin.lshm.modules.home.model.HomeData;
import com.belsalin.lshm.modules.home.model.Metadata;

import java.util.List;

public interface IHomeView extends BaseSwipeView {
    void getHttpData(List<HomeData> list);
    void getNotification(boolean show,int RemindType,boolean all_read);
    void getMessageNum(boolean message);
    void getMarqueeMessage(String content);
    void getEconomicsMsgNum(int num);
    void showEconomicalSolution(boolean show);
    void getCmConfig(Metadata data);
}
