package com.melritec.common.global.constant;

/**
 * Addresses built on the current environment's domains (EnvConstants): set when EnvConstants is
 * first loaded and again whenever ChangeDomainHelper changes the domains.
 */
public final class UrlConstants {

    /** Static files (ticker logos ...): the environment's common domain. */
    public static String STATIC_BASE_URL;

    private UrlConstants() {
    }

    public static void init() {
        STATIC_BASE_URL = EnvConstants.commonCnUrl;
    }
}
