package com.belsalin.lshm.utils.other;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * <strong>描述</strong>：SharedPreferences 数据持久化工具类<br>
 */
@SuppressWarnings("unused")
public class SharedPreferencesUtils {
    /**
     * All overloads without a file name use this file. Renaming it leaves earlier saved values in
     * the old file.
     */
    private static final String DEFAULT_SP_NAME = "APP_DEFAULT_SP";
    public static final String KEY_CAT_RELATED = "KEY_CAT_RELATED";
    // 服务协议隐私政策
    public static final String KEY_PRIVACY_POLICY = "KEY_PRIVACY_POLICY";
    // 判断第一次登陆
    public static final String FIRST_LOGIN = "FIRST_LOGIN";
    // 记录广告链接
    public static final String KEY_CAT_AD_URL = "CAT_AD_URL";

    /**
     * Holds the application context, so the singleton never keeps an Activity alive.
     */
    private Context mContext;
    /**
     * volatile is needed for the double-checked lock below, so other threads never see a
     * half-built instance.
     */
    private static volatile SharedPreferencesUtils instance = null;

    /**
     * 初始化上下文
     *
     * @param context 上下文对象
     */
    private SharedPreferencesUtils(Context context) {
        // 初始化上下文对象
        mContext = context.getApplicationContext();
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文对象
     */
    public static SharedPreferencesUtils getInstance(Context context) {
        // The context is checked and used only on the first call. Later calls ignore it, even if
        // it is null or a different context.
        if (instance == null) {
            synchronized (SharedPreferencesUtils.class) {
                if (instance == null) {
                    if (context == null) {
                        throw new IllegalArgumentException("上下文对象不能为null");
                    }
                    instance = new SharedPreferencesUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * 根据名字获取SharedPreferences
     *
     * @param spFileName SP文件名字
     * @return SharedPreferences 对象
     */
    private SharedPreferences getSharedPreferences(String spFileName) {
        // MODE_PRIVATE limits the file to this app. Calls with the same name share one
        // SharedPreferences within the process.
        return mContext.getSharedPreferences(spFileName,
            Context.MODE_PRIVATE);
    }

    // 判断是否已经显示相关内容
    public boolean isCatRelatedShown() {
        // Defaults to false, so it stays false until setCatRelatedShown runs or after a remove or
        // clear resets it.
        return getBooleanContent(DEFAULT_SP_NAME, SharedPreferencesUtils.KEY_CAT_RELATED, false);
    }
    // 设置已经显示相关内容
    @SuppressWarnings("UnusedReturnValue")
    public void setCatRelatedShown() {
        setBooleanContent(DEFAULT_SP_NAME, SharedPreferencesUtils.KEY_CAT_RELATED, true);
    }
    // 判断是否已经显示服务协议隐私政策
    public boolean isPrivacyPolicyShown() {
        return getBooleanContent(DEFAULT_SP_NAME, KEY_PRIVACY_POLICY, false);
    }
    // 设置已经显示服务协议隐私政策
    @SuppressWarnings("UnusedReturnValue")
    public void setPrivacyPolicyShown() {
        setBooleanContent(DEFAULT_SP_NAME, KEY_PRIVACY_POLICY, true);
    }
    //判断是否第一次登陆
    public boolean isFirstLogin() {
        // Defaults to true, so a missing key counts as a first login. setFirstLoginDone stores
        // false.
        return getBooleanContent(DEFAULT_SP_NAME, FIRST_LOGIN, true);
    }
    //设置已完成第一次登陆
    public void setFirstLoginDone() {
        setBooleanContent(DEFAULT_SP_NAME, FIRST_LOGIN, false);
    }



    /**
     * 保存String类型的SP
     *
     * @param key   键
     * @param value 值
     */
    public void setStringDefaultContent(String spFileName, String key, String value) {
        // 步骤1：获取SharedPreferences对象
        SharedPreferences sp = getSharedPreferences(spFileName);
        // 步骤2： 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sp.edit();
        // 步骤3：将获取过来的值放入文件
        editor.putString(key, value);
        // 步骤4：提交数据存入到xml文件
        editor.apply();
    }

    /**
     * 保存String类型的默认SP
     *
     * @param key   键
     * @param value 值
     */
    public void setStringDefaultContent(String key, String value) {
        // Writes go through apply(), which updates memory at once and writes to disk in the
        // background. Disk errors are not reported to the caller.
        setStringDefaultContent(DEFAULT_SP_NAME, key, value);
    }

    /**
     * 获取保存在SP中的数据内容
     *
     * @param key          SP文件中配置
     * @param defaultValue 默认值
     * @return 返回获取数据
     */
    public String getStringDefaultContent(String spFileName, String key, String defaultValue) {
        // If the key holds a value of another type, getString throws. The catch then returns
        // defaultValue instead of crashing. The other getters below follow the same pattern.
        try {
            // 获取SharedPreferences对象
            SharedPreferences sp = getSharedPreferences(spFileName);
            return sp.getString(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 获取保存在SP中的数据内容(默认值为空字符串)
     *
     * @param key SP文件中配置
     * @return 返回获取数据
     */
    public String getStringDefaultContent(String key) {
        // A missing key and a stored "" both return "". Use containsKey to tell them apart.
        return getStringDefaultContent(DEFAULT_SP_NAME, key, "");
    }

    /**
     * 获取保存在SP中数据内容
     *
     * @param key          SP文件中配置
     * @param defaultValue 默认值
     */
    public String getStringDefaultContent(String key, String defaultValue) {
        return getStringDefaultContent(DEFAULT_SP_NAME, key, defaultValue);
    }

    /**
     * 保存Boolean类型的SP
     *
     * @param key   键
     * @param value 值
     */
    public void setBooleanContent(String spFileName, String key, Boolean value) {
        // 步骤1：获取SharedPreferences对象
        SharedPreferences sp = getSharedPreferences(spFileName);
        // 步骤2： 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = sp.edit();
        // 步骤3：将获取过来的值放入文件
        editor.putBoolean(key, value);
        // 步骤4：提交数据存入到xml文件
        editor.apply();
    }

    /**
     * 保存Boolean类型的默认SP
     *
     * @param key   键
     * @param value 值
     */
    public void setBooleanContent(String key, Boolean value) {
        setBooleanContent(DEFAULT_SP_NAME, key, value);
    }

    /**
     * 获取保存在SP中的数据内容
     *
     * @param key          SP文件中配置
     * @param defaultValue 默认值
     * @return 返回获取数据
     */
    public Boolean getBooleanContent(String spFileName, String key, Boolean defaultValue) {
        try {
            // 获取SharedPreferences对象
            SharedPreferences sp = getSharedPreferences(spFileName);
            return sp.getBoolean(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 获取保存在SP中的数据内容(默认值为false)
     *
     * @param key SP文件中配置
     * @return 返回获取数据
     */
    public Boolean getBooleanContent(String key) {
        // A missing key and a stored false both return false.
        return getBooleanContent(DEFAULT_SP_NAME, key, false);
    }

    /**
     * 保存整数类型的SP
     *
     * @param spFileName SP文件名字
     * @param key        键
     * @param value      值
     */
    public void setIntContent(String spFileName, String key, int value) {
        SharedPreferences sp = getSharedPreferences(spFileName);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * 保存整数类型的默认SP
     *
     * @param key   键
     * @param value 值
     */
    public void setIntContent(String key, int value) {
        setIntContent(DEFAULT_SP_NAME, key, value);
    }

    /**
     * 获取保存在SP的整型数据
     *
     * @param spFileName   SP文件名字
     * @param key          SP文件中配置
     * @param defaultValue 默认值
     * @return 返回获取数据
     */
    public int getIntContent(String spFileName, String key, int defaultValue) {
        try {
            // 获取SharedPreferences对象
            SharedPreferences sp = getSharedPreferences(spFileName);
            return sp.getInt(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 获取保存在SP的整型数据(默认值为0)
     *
     * @param key SP文件中配置
     * @return 返回获取数据
     */
    public int getIntContent(String key) {
        // A missing key and a stored 0 both return 0.
        return getIntContent(DEFAULT_SP_NAME, key, 0);
    }

    /**
     * 保存长整型数据类型的SP
     *
     * @param spFileName SP文件名字
     * @param key        key
     * @param value      value
     */
    public void setLongContent(String spFileName, String key, long value) {
        SharedPreferences sp = getSharedPreferences(spFileName);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 保存长整型数据类型的默认SP
     *
     * @param key   key
     * @param value value
     */
    public void setLongContent(String key, long value) {
        setLongContent(DEFAULT_SP_NAME, key, value);
    }

    /**
     * 获取保持在SP中的长整型数据
     *
     * @param spFileName   SP文件名字
     * @param key          SP文件中配置
     * @param defaultValue 默认值
     * @return 返回获取数据
     */
    public long getLongContent(String spFileName, String key, long defaultValue) {
        try {
            // 获取SharedPreferences对象
            SharedPreferences sp = getSharedPreferences(spFileName);
            // A key saved with setIntContent makes getLong throw, so this returns defaultValue.
            return sp.getLong(key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * 获取保持在SP中的长整型数据（默认值 0L）
     *
     * @param key SP文件中配置
     * @return 返回获取数据
     */
    public long getLongContent(String key) {
        return getLongContent(DEFAULT_SP_NAME, key, 0L);
    }

    /**
     * 移除SP中的值
     *
     * @param key SP文件中配置文件
     */
    public void removeKey(String spFileName, String key) {
        SharedPreferences sp = getSharedPreferences(spFileName);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        // After removal the getters return their defaults. For FIRST_LOGIN that means isFirstLogin
        // is true again.
        editor.apply();
    }

    /**
     * 移除SP中的值
     *
     * @param key SP文件中配置文件
     */
    public void removeKey(String key) {
        removeKey(DEFAULT_SP_NAME, key);
    }

    /**
     * 清理SP中的所有内容
     *
     * @param spFileName SP文件名字
     */
    public void clearSP(String spFileName) {
        SharedPreferences sp = getSharedPreferences(spFileName);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 清空保存在SP中的默认SP内容
     */
    public void clearDefaultSP() {
        // Clearing the default file resets every flag above: both "shown" checks go back to false
        // and isFirstLogin goes back to true.
        clearSP(DEFAULT_SP_NAME);
    }

    /**
     * 判断数据是否存在
     *
     * @param spFileName SP文件名字
     * @param key        配置文件中的key
     * @return 如果存在返回true，反之，返回false
     */
    public boolean containsKey(String spFileName, String key) {
        // Returns true for any stored value, whatever its type.
        return getSharedPreferences(spFileName).contains(key);
    }

    /**
     * 判断数据是否存在（判断默认SP）
     *
     * @param key key of SharedPreferences
     * @return 如果存在返回true，反之，返回false
     */
    public boolean containsKey(String key) {
        return containsKey(DEFAULT_SP_NAME, key);
    }
}
