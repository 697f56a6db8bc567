/*
 * Integer ids that each platform returns from getPlatform and passes to every LoginListener
 * callback, plus display names. These ids differ from the numbers the platform classes pass to
 * LoginManager.login.
 */
package com.melritec.libshare.login;

public class PlatformIds {
    //微信
    public static final int PLATFORM_WECHAT = 101;
    //支付宝
    public static final int PLATFORM_ALIPAY = 102;
    //Facebook
    public static final int PLATFORM_FACEBOOK = 108;
    //Twitter
    public static final int PLATFORM_TWITTER = 110;
    //Google
    public static final int PLATFORM_GOOGLE = 113;

    public final static String ALIPAY_NAME = "Alipay";
    public final static String WECHAT_NAME = "WeChat";
    public final static String FACEBOOK_NAME = "Facebook";
    public final static String TWITTER_NAME = "Twitter";
    public final static String GOOGLE_NAME = "Google";
}
