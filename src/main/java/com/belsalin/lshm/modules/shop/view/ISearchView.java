/*
 * Defines the callbacks for the search screens: the activity receives saved search history, and
 * the fragment receives matched goods together with an int mode.
 */
package com.belsalin.lshm.modules.shop.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.shop.model.SearchHistory;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.GoodsSearchBean;

import java.util.List;

public interface ISearchView {

    interface ISearchActivityView extends BaseView{

        void getSearchHistorySuccess(List<SearchHistory> list);
    }
    interface ISearchFragmentView extends BaseView{
        void getSearchGoodsSuc(List<GoodsSearchBean> list,int mode);
    }
}
