/*
 * Callbacks a login screen implements to receive verification-code, account lookup, WeChat lookup
 * and login results.
 */
package com.belsalin.lshm.modules.login.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.login.model.AccountModel;

import java.util.List;

public interface IloginView extends BaseView {

    //验证码发送成功
    void getVerificationCodeSuccess();

    void getAccountInfo(List<AccountModel> data);

    /**
     * Carries the unionId, user name and avatar received for a WeChat login, along with the
     * matched accounts.
     */
    void weChatAccountInfo(List<AccountModel> data, String unionId,
                           String userName, String avatar);

    //登录成功
    void loginSuccess(String message);

    //登录失败
    void loginFail(String message);

}
