/*
 * Adds to BaseSwipeView one callback that receives a list of MachineryData.
 */
package com.belsalin.lshm.modules.home.iview;

import com.belsalin.lshm.base.view.BaseSwipeView;
import com.belsalin.lshm.modules.machinery.model.MachineryData;

import java.util.List;

public interface IMachineryView extends BaseSwipeView {
    void getHttpData(List<MachineryData> list);
}
