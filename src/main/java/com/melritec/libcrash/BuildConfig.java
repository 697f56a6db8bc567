package com.melritec.libcrash;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.melritec.libcrash";
  public static final String BUILD_TYPE = "release";
}
