package com.melritec.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.melritec.core";
  public static final String BUILD_TYPE = "release";
}
