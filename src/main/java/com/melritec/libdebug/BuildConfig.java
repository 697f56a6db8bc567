package com.melritec.libdebug;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melritec.libdebug";
  public static final String BUILD_TYPE = "release";
}
