package com.belsalin.lshm;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.belsalin.lshm";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 203;
  public static final String VERSION_NAME = "4.3.1";
  public static final String BASE_URL = "https://mall.example";
  public static final String CAT_URL = "http://www.parts.example";
  public static final boolean TINKER_ENABLE = false;
  public static final String MINI_PAY_URL = "https://pay.example";
  public static final boolean isProdDebug = false;
  public static final String weChatAppId = "YOUR_WECHAT_APP_ID";
}
