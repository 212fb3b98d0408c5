package com.beldeza.priweb;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.beldeza.priweb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "vivo";
  public static final int VERSION_CODE = 11;
  public static final String VERSION_NAME = "1.1";
  public static final boolean LOG_DEBUG = false;
}
