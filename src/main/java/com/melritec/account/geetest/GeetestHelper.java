/*
 * Builds the AuthUIConfig for the one-click login page in two layouts: a full page with
 * caller-supplied title bar and appended views, and a compact page. Both take colors from the skin
 * resources and page styling from the account service's dark mode flag. Each builder clears the
 * shared auth helper's registered views and XML configs before adding its own, so building a
 * config changes the helper's state and needs GeeTestManager.init to have run. Provider-string
 * checks that choose the captcha path, and static callback and session slots, live here too.
 */
package com.melritec.account.geetest;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melritec.common.R;
import com.melritec.common.global.constant.CommonConst;
import com.melritec.common.global.entity.CaptchaBody;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.utils.ChannelConfig;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.DensityUtils;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;

import appcontext.AppContextHolder;
import skin.support.content.res.SkinCompatResources;

public class GeetestHelper {

    public static Callback2 callback;
    /** 协议弹窗同意后要执行的动作 */
    public static Callback2 listener;
    /** 登录页被人机验证打断后补弹的重新登录 */
    public static Callback2 pendingLoginAction;
    /** 当前打开的验证页，关闭后置空 */
    public static Session session;

    /**
     * Provider string from CaptchaBody. The is* checks below use exact, case-sensitive
     * TextUtils.equals, so null or an unknown value matches none of them.
     */
    public static String getCaptchaProvider() {
        return CaptchaBody.getCaptchaProvider();
    }

    /**
     * Full-page layout; requires init and a reachable account service. The privacy block sits at
     * privacyTop + 190, so privacyTop 40 places it at 230.
     */
    public static AuthUIConfig buildAuthUiConfig(View titleBarView, final View appendView,
            AuthRegisterXmlConfig authRegisterXmlConfig, String loginButtonText, int privacyTop) {
        String logBtnBackgroundPath;
        final String checkedImgPath;
        final String unCheckedImgPath;
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();
        boolean isRegisterUser = accountService.isDarkMode();

        // Dark mode gets the night button and checkbox images. The page background
        // follows the same split in applyPageStyle.
        if (isRegisterUser) {
            logBtnBackgroundPath = "geetest_login_btn_bg_night";
            checkedImgPath = "gee_check_bg_checked2_night";
            unCheckedImgPath = "gee_check_bg_un_checked2_night";
        } else {
            logBtnBackgroundPath = "geetest_login_btn_bg";
            checkedImgPath = "gee_check_bg_checked2";
            unCheckedImgPath = "gee_check_bg_un_checked3";
        }

        // Removal runs before any add, so building twice leaves only the latest XML config plus
        // the title bar view under root id 1 and the appended view under root id 0.
        GeeTestManager.getAuthHelper().removeAuthRegisterViewConfig();
        GeeTestManager.getAuthHelper().removeAuthRegisterXmlConfig();

        GeeTestManager.getAuthHelper().addAuthRegisterXmlConfig(authRegisterXmlConfig);
        addTitleBarViewConfig(titleBarView);
        addAppendViewConfig(appendView);

        // Connector texts are common_and first, then account_agreement_connect_text in both the
        // second and third slots.
        String clickAgreement = AppContextHolder.getResources().getString(R.string.account_agreement_connect_text);
        String privacyText = AppContextHolder.getResources().getString(R.string.common_and);
        String otherPrivacyText = clickAgreement;
        String[] privacyText1Array = new String[]{privacyText, clickAgreement,
                otherPrivacyText};

        AuthUIConfig.Builder authUIConfigBuilder = new AuthUIConfig.Builder();
        // The phone number is left-aligned at x 20, y 130. The button has 91 side margins and
        // height 42 and sits 73 from the bottom. The slogan is configured but hidden.
        authUIConfigBuilder.setNavHidden(false)
                .setNavReturnHidden(true)
                .setNavText("")
                .setNavColor(Color.TRANSPARENT)
                .setSwitchAccHidden(true)
                .setNumberColor(SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.text_color_1))
                .setNumberSize(26)
                .setNumFieldOffsetY(130)
                .setNumberLayoutGravity(Gravity.LEFT)
                .setNumberFieldOffsetX(20)
                .setLogoHidden(true)
                .setLogBtnBackgroundPath(logBtnBackgroundPath)
                .setLogBtnMarginLeftAndRight(91)
                .setLogBtnHeight(42)
                .setLogBtnOffsetY_B(73)
                .setLogBtnOffsetX(0)
                .setLogBtnText(loginButtonText)
                .setLogBtnTextColor(SkinCompatResources
                        .getColor(AppContextHolder.getApplication(), R.color.main_btn_text_color))
                .setLogBtnTextSize(16)
                .setSloganTextColor(SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.text_color_3))
                .setSloganTextSize(10)
                .setSloganHidden(true)
                .setSloganOffsetY(190)
                .setPrivacyOffsetY(privacyTop + 190)
                .setPrivacyOffsetX(-15)
                .setProtocolGravity(Gravity.LEFT)
                .setPrivacyConectTexts(privacyText1Array)
                .setCheckedImgPath(checkedImgPath)
                .setUncheckedImgPath(unCheckedImgPath)
                .setPrivacyState(false)
                .setLogBtnToastHidden(true)
                .setAppPrivacyOne(AppContextHolder.getResources().getString(R.string.common_user_agreement),
                        CommonConst.WebUrlConfig.loginUserAgreementUrl)
                .setAppPrivacyTwo(AppContextHolder.getResources().getString(R.string.common_security_guide),
                        CommonConst.WebUrlConfig.loginPrivacyPolicyUrl)
                .setAppPrivacyColor(SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.text_color_2),
                        SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.link_text_color))
                .setPrivacyBefore(AppContextHolder.getResources().getString(R.string.common_i_have_read_and_agreed))
                .setPrivacyEnd(AppContextHolder.getResources().getString(R.string.common_login_with_phone));

        // The third agreement entry is added only when loginSdkUrl is non-empty; the compact
        // builder applies the same rule.
        if (!TextUtils.isEmpty(CommonConst.WebUrlConfig.loginSdkUrl)) {
            authUIConfigBuilder.setAppPrivacyThree(AppContextHolder.getResources().getString(R.string.common_user_sdk_share_info_intro), CommonConst.WebUrlConfig.loginSdkUrl);
        }

        // Web view styling, the full-page style and the animations are applied last, then create()
        // builds the config.
        configureWebView(authUIConfigBuilder);
        applyPageStyle(authUIConfigBuilder, false);
        setAuthPageAnimation(authUIConfigBuilder);
        return authUIConfigBuilder.create();
    }

    /**
     * Compact layout with a hidden nav bar, and night text colors and checkbox images in either
     * mode. Only the XML config is registered, with no title bar or appended view. privacyTop
     * moves both the button, at 384 + privacyTop, and the privacy block.
     */
    public static AuthUIConfig buildCompactAuthUiConfig(AuthRegisterXmlConfig authRegisterXmlConfig, int privacyTop) {
        String privacyBefore;
        String privacyEnd;
        // When ChannelConfig.isHuaweiChannel() is true, the lead-in text becomes a single space
        // and the trailing text is dropped.
        if (ChannelConfig.isHuaweiChannel()) {
            privacyBefore = " ";
            privacyEnd = "";
        } else {
            privacyBefore = AppContextHolder.getResources().getString(R.string.common_i_have_read_and_agreed);
            privacyEnd = AppContextHolder.getResources().getString(R.string.common_login_with_phone);
        }
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();

        // ARGB white with alpha 0x66, which is 102 of 255 or about 40%, used for the slogan text.
        int whiteOpacity60 = Color.parseColor("#66FFFFFF");

        GeeTestManager.getAuthHelper().removeAuthRegisterViewConfig();
        GeeTestManager.getAuthHelper().removeAuthRegisterXmlConfig();

        GeeTestManager.getAuthHelper().addAuthRegisterXmlConfig(authRegisterXmlConfig);

        String privacyText1 = AppContextHolder.getResources().getString(R.string.account_agreement_connect_text);
        String privacyText = AppContextHolder.getResources().getString(R.string.common_and);
        String otherPrivacyText1 = privacyText1;
        String[] privacyText1Array = new String[]{privacyText, privacyText1,
                otherPrivacyText1};

        AuthUIConfig.Builder authUIConfigBuilder = new AuthUIConfig.Builder();
        authUIConfigBuilder
                .setNavHidden(true)
                .setNavReturnHidden(true)
                .setNavText("")
                .setNavColor(Color.TRANSPARENT)
                .setNavText("")
                .setSwitchAccHidden(true)
                .setNumberColor(SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.text_color_1_night))
                .setNumberSize(24)
                .setNumFieldOffsetY(232)
                .setLogoHidden(true)
                .setLogBtnBackgroundPath("geetest_login_btn_bg")
                .setLogBtnWidth(295)
                .setLogBtnHeight(DensityUtils.px2dp(AppContextHolder.getResources().getDimensionPixelSize(R.dimen.button_height_l)))
                .setLogBtnOffsetY(384 + privacyTop)
                .setLogBtnText(AppContextHolder.getResources().getString(R.string.common_one_login))
                .setLogBtnTextColor(SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.text_color_1_night))
                .setLogBtnTextSize(16)
                .setSloganTextColor(whiteOpacity60)
                .setSloganTextSize(10)
                .setSloganOffsetY(264)
                .setPrivacyOffsetY(LanguageUtils.usesCompactLayout()?304 + privacyTop:318 + privacyTop)
                .setPrivacyOffsetX(0)
                .setProtocolGravity(Gravity.LEFT)
                .setPrivacyConectTexts(privacyText1Array)
                .setCheckedImgPath("gee_check_bg_checked2_night")
                .setUncheckedImgPath("gee_check_bg_un_checked2_night")
                .setPrivacyState(false)
                .setCheckboxHidden(false)
                .setAppPrivacyOne(AppContextHolder.getResources().getString(R.string.common_user_agreement),
                        CommonConst.WebUrlConfig.loginUserAgreementUrl)
                .setAppPrivacyTwo(AppContextHolder.getResources().getString(R.string.common_security_guide),
                        CommonConst.WebUrlConfig.loginPrivacyPolicyUrl)
                .setAppPrivacyColor(SkinCompatResources.getColor(AppContextHolder.getApplication(),R.color.account_privacy_color),
                        SkinCompatResources.getColor(AppContextHolder.getApplication(),R.color.text_color_1_night))
                .setPrivacyBefore(privacyBefore)
                .setPrivacyEnd(privacyEnd)
                .setLogBtnToastHidden(true);
        if (!TextUtils.isEmpty(CommonConst.WebUrlConfig.loginSdkUrl)) {
            authUIConfigBuilder.setAppPrivacyThree(AppContextHolder.getResources().getString(R.string.common_user_sdk_share_info_intro), CommonConst.WebUrlConfig.loginSdkUrl);
        }

        configureWebView(authUIConfigBuilder);
        applyPageStyle(authUIConfigBuilder, true);
        setAuthPageAnimation(authUIConfigBuilder);
        return authUIConfigBuilder.create();
    }

    /**
     * Registered under one_login_append_view with root view id 0.
     */
    private static void addAppendViewConfig(View contentView) {
        AuthRegisterViewConfig authRegisterViewConfig = new AuthRegisterViewConfig.Builder()
                .setView(contentView)
                .setRootViewId(0).build();
        GeeTestManager.getAuthHelper().addAuthRegistViewConfig("one_login_append_view", authRegisterViewConfig);
    }

    /**
     * Same as addAppendViewConfig but keyed one_login_other_view.
     */
    private static void addOtherViewConfig(View contentView) {
        AuthRegisterViewConfig authRegisterViewConfig = new AuthRegisterViewConfig.Builder()
                .setView(contentView)
                .setRootViewId(0).build();
        GeeTestManager.getAuthHelper().addAuthRegistViewConfig("one_login_other_view", authRegisterViewConfig);
    }

    /**
     * Uses root view id 1, unlike the append and other views, which use 0.
     */
    private static void addTitleBarViewConfig(View contentView) {
        AuthRegisterViewConfig authRegisterViewConfig = new AuthRegisterViewConfig.Builder()
                .setView(contentView)
                .setRootViewId(1).build();
        GeeTestManager.getAuthHelper().addAuthRegistViewConfig("one_login_title_bar_view", authRegisterViewConfig);
    }

    public static boolean isAutoIp(String captchaProvider) {
        return TextUtils.equals("auto_ip", captchaProvider);
    }

    /**
     * True for geetest_4 and tencent; auto_ip is answered by isAutoIpProvider instead.
     */
    public static boolean isThirdPartyCaptcha() {
        String provider = CaptchaBody.getCaptchaProvider();
        return isGeeTest4(provider) || isTencent(provider);
    }

    public static boolean isAutoIpProvider() {
        return isAutoIp(CaptchaBody.getCaptchaProvider());
    }

    public static boolean isGeeTest4(String captchaProvider) {
        return TextUtils.equals("geetest_4", captchaProvider);
    }

    /**
     * Reads the one_click_login_v3 feature flag from ConfigManager.
     */
    public static boolean isOneClickLoginV3Enabled() {
        return ConfigManager.getInstance().isFeatureEnabled("one_click_login_v3");
    }

    public static boolean isTencent(String captchaProvider) {
        return TextUtils.equals("tencent", captchaProvider);
    }

    /**
     * ActIn gets slide_right_in and slide_left_out, and ActOut gets the mirrored pair.
     */
    private static void setAuthPageAnimation(AuthUIConfig.Builder builder) {
        builder.setAuthPageActIn("slide_right_in", "slide_left_out");
        builder.setAuthPageActOut("slide_left_in", "slide_right_out");
    }

    /**
     * The compact page always gets geetest_activity_bg_new_2 and the brand status bar color. Light
     * mode is on only for the full page outside dark mode.
     */
    private static void applyPageStyle(AuthUIConfig.Builder builder, boolean compact) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().navigate().getService();
        int brandColor = SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.common_color_new_brand);
        int statusBarColor = SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.account_status_color);
        boolean registerUser = accountService.isDarkMode();

        String backgroundPath;
        boolean lightColor;
        int statusColor;
        // Outside compact mode, dark mode changes two things: the background becomes
        // geetest_activity_bg_new_night and light mode is off. The status bar uses
        // account_status_color either way.
        if (!registerUser) {
            backgroundPath = compact ? "geetest_activity_bg_new_2" : "geetest_activity_bg_new";
            lightColor = !compact;
            statusColor = compact ? brandColor : statusBarColor;
        } else {
            backgroundPath = compact ? "geetest_activity_bg_new_2" : "geetest_activity_bg_new_night";
            lightColor = false;
            statusColor = compact ? brandColor : statusBarColor;
        }

        builder.setPageBackgroundPath(backgroundPath);
        builder.setStatusBarColor(statusColor);
        builder.setLightColor(lightColor);
    }

    /**
     * Styles the SDK web view's back icon, status bar, nav bar and nav text. Unlike the rest of
     * this file, it reads colors through ContextCompat instead of SkinCompatResources.
     */
    private static void configureWebView(AuthUIConfig.Builder builder) {
        builder.setWebNavReturnImgPath("gee_common_title_bar_back")
                .setWebViewStatusBarColor(ContextCompat.getColor(AppContextHolder.getApplication(), R.color.front_bg_color_1))
                .setWebNavTextColor(ContextCompat.getColor(AppContextHolder.getApplication(), R.color.common_color_level_1))
                .setWebNavColor(ContextCompat.getColor(AppContextHolder.getApplication(), R.color.front_bg_color_1));
    }

    /**
     * Action type of the static callback, listener and pendingLoginAction slots.
     */
    public interface Callback2 {
        void onAction();
    }

    /**
     * Type of the static session slot.
     */
    public interface Session {
        void dismiss();
    }
}
