package com.belsalin.lshm.modules.freeClinicOnline.view;

import com.belsalin.lshm.base.view.BaseView;
import com.hyphenate.easeui.model.EaseAppUser;

/**
 * 在线义诊 conversation list: receives the app user behind one conversation id.
 */
public interface IChatView extends BaseView {
    void getEaseAppUser(EaseAppUser data);
}
