/*
 * Holds fixed build constants: application id, release build type, debugging off.
 */
package com.melritec.common;

public final class BuildInfo {
  public static final String APPLICATION_ID = "com.melritec.common";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
}
