package com.belsalin.lshm.modules.messagecenter.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.messagecenter.model.TypeMessageModel;

import java.util.List;

/**
 * View of the message list of one type. loadType is handed back as the caller passed it (first
 * load, refresh or load more).
 */
public interface ITypeMessagesView extends BaseView {

    void getHttpContent(List<TypeMessageModel> data, int loadType);

    void getDataFail(String msg);
}
