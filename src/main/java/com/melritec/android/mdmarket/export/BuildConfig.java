package com.melritec.android.mdmarket.export;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melritec.android.mdmarket.export";
  public static final String BUILD_TYPE = "release";
}
