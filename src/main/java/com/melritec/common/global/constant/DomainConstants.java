package com.melritec.common.global.constant;

/**
 * The app's server addresses for the mainland (CN) and international (INTL) regions. Both point at
 * the host of the system property {@code melritec.host} (host:port), by default this machine:
 * the app's own servers are replaced there by a local server.
 */
public final class DomainConstants {

    private static final String HOST = System.getProperty("melritec.host", "127.0.0.1:8080");

    private static final String HTTP = "http://" + HOST;
    private static final String WS = "ws://" + HOST;

    public static final String BASE_URL_CN = HTTP;
    public static final String BASE_URL_INTL = HTTP;

    public static final String WS_URL_CN = WS + "/ws";
    public static final String WS_URL_INTL = WS + "/ws";
    public static final String QUOTE_WS_URL_CN = WS + "/quote";
    public static final String QUOTE_WS_URL_INTL = WS + "/quote";
    public static final String LIVE_WS_URL_CN = WS + "/live";
    public static final String LIVE_WS_URL_INTL = WS + "/live";

    public static final String APP_HOST_CN = HTTP;
    public static final String APP_HOST_INTL = HTTP;
    public static final String WEB_HOST_CN = HTTP;
    public static final String WEB_HOST_INTL = HTTP;
    public static final String ACTIVITY_HOST_CN = HTTP;
    public static final String ACTIVITY_HOST_INTL = HTTP;
    /** The help site (help center, support pages, the login agreements). */
    public static final String HELP_HOST_CN = HTTP;
    public static final String HELP_HOST_INTL = HTTP;

    public static final String SHARE_LINK_CN = HTTP;
    public static final String SHARE_LINK_INTL = HTTP;
    public static final String SHARE_TITLE_CN = "Melritec";
    public static final String SHARE_TITLE_INTL = "Melritec";
    /** The share site's address: UrlTracker.getShareContent() is the base of every shared page's link. */
    public static final String SHARE_TEXT_CN = HTTP;
    public static final String SHARE_TEXT_INTL = HTTP;

    private DomainConstants() {
    }
}
