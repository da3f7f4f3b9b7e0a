package com.belsalin.lshm.modules.messagecenter.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.messagecenter.model.MessageModel;

import java.util.List;

import org.json.JSONObject;

/**
 * View of the message centre tab: the list of message types, the whole reply it came in, and the
 * total of unread messages.
 */
public interface IMessageView extends BaseView {

    void getHttpContent(List<MessageModel> list);

    void getJsonData(JSONObject jsonObject);

    void getUnReadNum(int num);
}
