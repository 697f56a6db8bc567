package com.melritec.watchlist.export;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String PACKAGE_NAME = "com.melritec.watchlist.export";
  public static final String BUILD_TYPE = "release";
}
