/*
 * Manages the stored user: saving the profile, finding the logged-in UserModel or UserGrantor row,
 * marking users logged out, and building encrypted JSON payloads from the profile. Every lookup
 * treats the first row whose isLogin column is true as the current user. The exit and reboot paths
 * delete all user rows, close every activity and open the login or welcome screen. The two dialog
 * methods ask for confirmation before running them.
 */
package com.belsalin.lshm.manager;

import android.content.Context;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.modules.login.activity.WelcomeActivity;
import com.belsalin.lshm.modules.login.model.CheckUserInfoData;
import com.belsalin.lshm.modules.login.model.LoginRequestData;
import com.belsalin.lshm.modules.login.model.UserGrantor;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.encryption.DesUtils;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.other.SharedPreferencesUtils;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ColumnsValue;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import io.braderix.analytics.sdk.NzAnalyticsSDK;

import java.util.List;

/**
 * <p>用户数据信息的增删查改入库操作，单例</p>
 */
public class UserManager extends BaseDBManager {
    private static UserManager userManager;

    private UserManager() {

    }

    /**
     * Created at most once under the class lock; later calls return the same instance.
     */
    public static UserManager get() {
        if (userManager == null) {
            synchronized (UserManager.class) {
                if (userManager == null) {
                    userManager = new UserManager();
                }
            }
        }
        return userManager;
    }

    /**
     * 存储用户信息
     */
    public <T> void saveUserModel(T t) {
        // Passes the object to the ORM save; the result is discarded.
        save(t);
    }

    /**
     * @return 返回用户信息
     */
    public UserModel getUserModel() {
        QueryBuilder qb = QueryBuilder.create(UserModel.class);
        // Only rows flagged as logged in qualify; if several exist, the first returned row wins,
        // and null means nobody is logged in.
        qb.whereEquals("isLogin", true);
        List<UserModel> list = queryList(qb);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * @return 返回临时用户信息
     */
    public UserGrantor getUserGrantor() {
        QueryBuilder qb = QueryBuilder.create(UserGrantor.class);
        qb.whereEquals("isLogin", true);
        List<UserGrantor> list = queryList(qb);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    public void update() {
        WhereBuilder wb = WhereBuilder.create(UserModel.class).where("isLogin=?", true);
        // Sets isLogin to false on every logged-in UserModel row without deleting it, so
        // getUserModel and isLogin then report no user.
        update(wb, new ColumnsValue(new String[]{"isLogin"}, new Boolean[]{false}), ConflictAlgorithm.None);
    }

    public void delete() {
        delete(UserModel.class);
    }

    /**
     * Serializes the current user's mobile, id and tp_password (as vipCode) to JSON with Gson and
     * encrypts it with DesUtils; returns an empty string when no user is logged in.
     */
    public String getEncryptJsonPhoneAndPassword() {
        LoginRequestData data = new LoginRequestData();
        UserModel userModel = getUserModel();
        if (userModel != null) {
            data.setMobile(userModel.getMobile());
            data.setUserId(String.valueOf(userModel.getId()));
            data.setVipCode(userModel.getTp_password());
            String json = GsonHelper.getGson().toJson(data);
            return DesUtils.encrypt(json);
        } else {
            return "";
        }
    }

    public boolean isLogin() {
        UserModel userModel = getUserModel();
        // The extra isLogin check reads the flag on the loaded row.
        return userModel != null && userModel.isLogin();
    }

    /**
     * Builds the same kind of encrypted payload as getEncryptJsonPhoneAndPassword, but from the
     * profile fields in CheckUserInfoData; returns an empty string when no user is logged in.
     */
    public String getUserInfo() {
        CheckUserInfoData data = new CheckUserInfoData();
        UserModel userModel = getUserModel();
        if (userModel != null) {
            data.Mobile = userModel.getMobile();
            data.UserId = String.valueOf(userModel.getId());
            data.UserName = String.valueOf(userModel.getUser_name());
            data.HomeRegion = String.valueOf(userModel.getHome_region());
            data.CustomerCode = String.valueOf(userModel.getCustomer_code());
            data.ServiceAgent = String.valueOf(userModel.getService_agent());
            String json = GsonHelper.getGson().toJson(data);
            return DesUtils.encrypt(json);
        } else {
            return "";
        }
    }


    /**
     * Encrypts a payload that holds only the given customer id and does not depend on the stored
     * user.
     */
    public String getCustomerInfo(int qCustomerId) {
        CheckUserInfoData data = new CheckUserInfoData();
        data.UserId = String.valueOf(qCustomerId);
        String json = GsonHelper.getGson().toJson(data);
        return DesUtils.encrypt(json);
    }

    /**
     * Deletes all UserGrantor and UserModel rows directly through the shared ORM. If no UserModel
     * row was deleted, it returns false and stays on the current screen, though the grantor rows
     * are already gone. Otherwise it closes all activities, clears analytics identities and opens
     * the login screen.
     */
    public boolean exit(Context context) {
        DatabaseManager.getLiteOrm().deleteAll(UserGrantor.class);
        int i = DatabaseManager.getLiteOrm().deleteAll(UserModel.class);
        if (i <= 0) {
            return false;
        }
        ActivityManager.getInstance().exitAllActivity();
        NzAnalyticsSDK.getInstance().cleanIdentities();
        LoginActivity.startUI(context, true);
        return true;
    }

    /**
     * Same deletion as exit, but it leaves analytics identities untouched and opens the welcome
     * screen instead of the login screen.
     */
    public boolean reboot(Context context) {
        DatabaseManager.getLiteOrm().deleteAll(UserGrantor.class);
        int i = DatabaseManager.getLiteOrm().deleteAll(UserModel.class);
        if (i <= 0) {
            return false;
        }
        ActivityManager.getInstance().exitAllActivity();
        WelcomeActivity.startUI(context);
        return true;
    }

    public void exitLogin(Context context) {
        // Confirming runs exit; the negative button only dismisses the dialog.
        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE)
                .title(R.string.dialog_title, "提示")
                .positiveButton(R.string.confirm, null, dialog1 -> {
                    exit(context);
                    return null;
                }).negativeButton(null, "忽略", materialDialog -> null)
                .message(null, "确定退出登录吗？", null);
        // The buttons are looked up once the dialog is shown and recolored only if found.
        dialog.setOnShowListener(dialogInterface -> {
            Button confirm = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
            if (confirm != null) {
                confirm.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            }

            Button ignore = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
            if (ignore != null) {
                ignore.setTextColor(ContextCompat.getColor(context, R.color.gray));
            }
        });
        dialog.show();
    }

    public void logout(Context context) {
        MaterialDialog dialog = new MaterialDialog(context, ModalDialog.INSTANCE)
                .title(R.string.dialog_title, "提示")
                .positiveButton(R.string.confirm, null, dialog1 -> {
                    reboot(context);
                    // Runs after reboot whatever it returned, so the first-login flag is set even
                    // when no user row was deleted.
                    SharedPreferencesUtils.getInstance(context).setBooleanContent("FIRST_LOGIN", "isFirst", true);
                    return null;
                }).negativeButton(null, "忽略", materialDialog -> null)
                .message(null, "您要注销您的账户吗？操作后，您的个人信息及使用数据将被清除，请慎重操作！", null);
        dialog.setOnShowListener(dialogInterface -> {
            Button confirm = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
            if (confirm != null) {
                confirm.setTextColor(ContextCompat.getColor(context, R.color.main_color));
            }

            Button ignore = dialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
            if (ignore != null) {
                ignore.setTextColor(ContextCompat.getColor(context, R.color.gray));
            }
        });
        dialog.show();
    }
}
