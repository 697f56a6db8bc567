/*
 * Holds the key strings under which AccountSettings stores its values. Most keys are protected, so
 * only this package and subclasses can see them; the last login phone, screenshot and auto theme
 * keys are public.
 */
package com.melritec.account.config;

/**
 * 保存的key的字段
 */

public class PreferenceKeys {

    /**
     * 通知显示时间。key
     */
    protected static final String noticeShowLastTime = "notice_show_last_time";

    /**
     * 用户登录成功。key
     */
    protected static final String userLogined = "user_logined";

    /**
     * 最近登录过的账户列表。key
     */
    protected static final String multipleAccountsIndexListStr = "multiple_accounts_index_list_str";

    /**
     * 已经登录后显示引导页
     */
    protected final static String welcomeGuideShownAtHadLogin = "welcome_guide_showed_at_had_login";

    //最后一次允许登录的手机号
    public final static String lastLoginPhone = "last_login_phone";

    // 最后登录的手机区号
    protected final static String lastLoginCountryCode = "last_login_country_code";

    // 账号归属地
    protected final static String lastLoginUserRegion = "last_login_user_region";

    /**
     * Key for the last login account; AccountSettings reads it with an empty-string default.
     */
    protected final static String lastLoginAccount = "last_login_account";

    //最后一次允许登录的邮箱号
    protected final static String lastLoginEmail = "last_login_email";

    protected final static String lastLoginSecurityNo = "last_login_security_no";

    /**
     * Key for the privacy policy flag, which AccountSettings also caches in memory.
     */
    protected final static String policyAgree = "policy_agree";

    protected final static String appLastShowTime = "app_last_show_time";

    protected final static String autoDownloadLatestApkInWifi = "auto_download_latest_apk_in_wifi";

    /**
     * Used only after the user uuid, so each user gets a stored key of their own.
     */
    protected final static String liveTradingCommonMsgTypeSetting = "live_trading_common_msgtype_setting";

    /**
     * 分享裁剪开启开关的key
     */
    public final static String openScreenShotShareFast = "key_open_screen_shot_share_fast";

    /**
     * 是否需要再次检查权限
     */
    public final static String needCheckScreenShotPermissionAgain = "key_need_check_screen_shot_permission_again";

    /**
     * 是否跟随系统主题变化
     */
    public final static String autoThemeAndroid = "key_auto_theme_android";

}
