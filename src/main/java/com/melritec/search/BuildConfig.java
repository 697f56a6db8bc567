package com.melritec.search;

public final class BuildConfig {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE = "com.melritec.search";

    public static final String BUILD_TYPE = "release";

}
