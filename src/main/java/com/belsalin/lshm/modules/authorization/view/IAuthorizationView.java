/*
 * Callbacks through which AuthorizationPresenter delivers the role list, failures and edit
 * results.
 */
package com.belsalin.lshm.modules.authorization.view;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.authorization.model.RoleModel;

import java.util.List;

/**
 * 授权接口
 */

public interface IAuthorizationView extends BaseView {

    void getRoleList(List<RoleModel> list);
    /**
     * Called only after a failed role-list request, right after the snackbar.
     */
    void getDataFail(String msg);
    void doEditAuthorizationResult(int result,String msg);
}
