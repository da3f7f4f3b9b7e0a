/*
 * Callbacks a registration screen implements to receive a verification outcome and the resulting
 * user record.
 */
package com.belsalin.lshm.modules.login.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.login.model.UserModel;

public interface IRegisterView extends BaseView {

    void isVerification(boolean isFlag);

    void receiverUserData(UserModel data);

}
