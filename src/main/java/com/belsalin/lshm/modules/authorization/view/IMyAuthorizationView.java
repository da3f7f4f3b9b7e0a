/*
 * Receives grant records and delete outcomes from MyAuthorizationPresenter.
 */
package com.belsalin.lshm.modules.authorization.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.authorization.model.AuthorizationModel;

import java.util.List;

/**
 * 被授权用户列表
 */

public interface IMyAuthorizationView extends BaseView {

    void getGranteeList(List<AuthorizationModel> list);
    /**
     * result is 0 when the response lacks "Result".
     */
    void delAuthorizationResult(int result,String msg);
}
