package com.melritec.android.mdtrade.export;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melritec.android.mdtrade.export";
  public static final String BUILD_TYPE = "release";
}
