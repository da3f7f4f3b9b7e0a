/*
 * View callbacks that the study presenters drive: each presenter sends a request and, on success,
 * hands the result to its view through getHttpData. The list views also get swipe-refresh and
 * loading state, and the lesson view adds paging.
 */
package com.belsalin.lshm.modules.study.iview;

import com.belsalin.lshm.base.view.BaseListView;
import com.belsalin.lshm.base.view.BaseSwipeView;
import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.study.model.XueXiChapterData;
import com.belsalin.lshm.modules.study.model.XueXiData;
import com.belsalin.lshm.modules.study.model.XueXiDetailsData;

import java.util.List;

public interface IXueXiInterface {

    /**
     * 学习分类接口
     */
    interface IXueXiView extends BaseSwipeView {

        void getHttpData(List<XueXiData> list);

    }

    /**
     * 章节分类接口
     */
    interface IXueXiChapterView extends BaseSwipeView {

        void getHttpData(List<XueXiChapterData> list);
    }

    /**
     * 详情分类接口
     */
    interface IXueXiDetailsView extends BaseListView, BaseSwipeView {

        void getHttpData(List<XueXiDetailsData> list);
    }

    /**
     * 考试接口
     */
    interface IKaoShiView extends BaseView {

        /**
         * Receives the response body as an unparsed string, so parsing it is left to the view.
         */
        void getHttpData(String data);

        /**
         * KaoShiPresenter calls this with true once the server accepts a submitted score.
         */
        void commit(boolean updateLocal);
    }
}
