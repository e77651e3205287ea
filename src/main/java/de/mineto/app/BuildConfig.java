package de.mineto.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.rewedigital.shop";
  public static final String BUILD_TYPE = "upload";
  public static final int VERSION_CODE = 19600497;
  public static final String VERSION_NAME = "3.4.59-5";

  public static final String VERSION_CODENAME = "Indiana Jones";

  public static final String TRACKER_ENVIRONMENT = "prod";
  public static final String USERCENTRICS_KEY = "USERCENTRICS_SETTINGS_ID";
  public static final Boolean DISABLE_SMART_LOCK = false;

}
