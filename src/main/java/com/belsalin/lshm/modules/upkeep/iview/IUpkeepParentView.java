/*
 * Declares, as nested interfaces, the callbacks each upkeep screen implements to receive loaded
 * data; three extend BaseSwipeView, and IBaoYangDetailsView extends BaseView.
 */
package com.belsalin.lshm.modules.upkeep.iview;

import com.belsalin.lshm.base.view.BaseSwipeView;
import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.dataserver.model.FuWuTEL;
import com.belsalin.lshm.modules.upkeep.model.BaoYangDetailsData;
import com.belsalin.lshm.modules.upkeep.model.BaoYangPackageData;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;

import java.util.List;

public interface IUpkeepParentView {
    interface IFuWuView extends BaseSwipeView {
        void getHttpContent(List<MeDeviceData> data);

        void getVideoUrl(String addrs);

    }

    interface IBaoYangView extends BaseSwipeView {
        void getHttpContent(List<MeDeviceData> data);
    }
    /**
     * The package-selection screen receives the package list, a count, a boolean flag, a FuWuTEL
     * result, and notice that adding to the cart succeeded.
     */
    interface IBaoYangPackageSelectView extends BaseSwipeView {
        void getHttpContent(List<BaoYangPackageData> data);

        void getItemCount(int count);

        void hasUpkeepPackage(boolean isZhiFu);


        void GetCSRInfoByCustomerNo(FuWuTEL fuWuTEL);

        void addShoppingCartSuccess();
    }
    interface IBaoYangDetailsView extends BaseView {
        void getHttpContent(BaoYangDetailsData data);

        void getRecommendItem(int itemCount);
    }



}
