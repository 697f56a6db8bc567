package com.melritec.android.mdaccount.export;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.melritec.android.mdaccount.export";
  public static final String BUILD_TYPE = "release";
}
