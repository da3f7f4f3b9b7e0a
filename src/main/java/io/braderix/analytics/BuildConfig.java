package io.braderix.analytics;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "io.braderix.analytics";
  public static final String BUILD_TYPE = "debug";
}
