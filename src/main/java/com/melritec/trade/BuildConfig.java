package com.melritec.trade;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.melritec.trade";
    public static final String BUILD_TYPE = "release";
}
