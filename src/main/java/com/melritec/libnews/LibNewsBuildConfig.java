/*
 * Build constants for the news library: a non-debug release build with its application id.
 */
package com.melritec.libnews;

public final class LibNewsBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.melritec.libnews";
    public static final String BUILD_TYPE = "release";
}
