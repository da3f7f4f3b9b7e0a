/*
 * Receives each page of login records from LogAuthorizationPresenter.
 */
package com.belsalin.lshm.modules.authorization.view;

import com.belsalin.lshm.base.view.BaseView;

import java.util.List;

/**
 * 被授权用户登录记录
 */

public interface ILogAuthorizationView extends BaseView {

    /**
     * type echoes the request's loadType.
     */
    void getLogTimeList(List<String> list,int type);
}
