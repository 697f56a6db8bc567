/*
 * Static getters and setters for app-wide and login settings, nearly all kept in the shared
 * AppPreferences store. The last login phone alone goes through the AccountStorage store, so its
 * getter and setter must both use that store. Keys come from PreferenceKeys, some with a suffix
 * (the notice account grade) or a prefix (the user uuid for the live trading message type). The
 * policy agreement flag is cached in memory after its first read or write, and the install time is
 * taken from the package manager rather than stored.
 */
package com.melritec.account.config;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

import app.account.AccountStorage;
import app.account.AppPreferences;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.core.preferences.PreferenceStore;

import appcontext.AppContextHolder;

/**
 * 账号的偏好设置
 */
public class AccountSettings {

    /**
     * Stays null until first read or set; once filled, isPolicyAgreed returns it without touching
     * storage, so the stored flag must change only through setPolicyAgree to stay in step.
     */
    private static Boolean cachedPolicyAgree;

    public final static PreferenceStore preferences = AppPreferences.preferences;

    public static void setLiveTradingMsgTypeSetting(String value) {
        // The key is the current uuid followed by the setting key, so each user has a separate
        // value; getLiveTradingMsgTypeSetting builds the key the same way.
        preferences.putValue(AccountStorage.getUuid() + PreferenceKeys.liveTradingCommonMsgTypeSetting, value);
    }

    /**
     * 设置 最近登录过的账户列表
     */
    public static void setMultipleAccountsIndexList(String indexList) {
        preferences.putValue(PreferenceKeys.multipleAccountsIndexListStr, indexList);
    }

    /**
     * 设置是否需要再次检查权限的参数
     */
    public static void setNeedCheckScreenShotPermission(boolean needCheckScreenShotPermission) {
        preferences.putValue(PreferenceKeys.needCheckScreenShotPermissionAgain, needCheckScreenShotPermission);
    }

    /**
     * 设置 是否同意策略
     */
    public static void setPolicyAgree(boolean agree) {
        // The cache is updated along with the stored value, so the next isPolicyAgreed call sees
        // the new value at once.
        cachedPolicyAgree = agree;
        preferences.putValue(PreferenceKeys.policyAgree, agree);
    }

    /**
     * 设置分享裁剪开启开关的参数
     */
    public static void setOpenScreenShotShareFast(boolean openScreenShotShareFast) {
        preferences.putValue(PreferenceKeys.openScreenShotShareFast, openScreenShotShareFast);
    }

    /**
     * 根据账号设置 通知显示时间。
     *
     * @param accountGrade 账号
     * @param lastTime    通知时间
     */
    public static void setNoticeShowLastTime(@Nullable String accountGrade, long lastTime) {
        // A null grade becomes the empty string, so the key is the bare notice key;
        // getNoticeShowLastTime maps null the same way, so both reach the same entry.
        if (accountGrade == null) {
            accountGrade = "";
        }
        preferences.putValue(PreferenceKeys.noticeShowLastTime + accountGrade, lastTime);
    }

    /**
     * 设置 用户登录成功。
     *
     * @param userLogined true:登录成功 false:登出.
     */
    public static void setUserLogined(boolean userLogined) {
        preferences.putValue(PreferenceKeys.userLogined, userLogined);
    }

    /**
     * 设置已经登录后显示引导页
     */
    public static void setWelcomeGuideShown(boolean welcomeGuideShown) {
        preferences.putValue(PreferenceKeys.welcomeGuideShownAtHadLogin, welcomeGuideShown);
    }

    /**
     * 获取 App 上次使用时间
     */
    public static long getAppLastShowTime() {
        return preferences.getLong(PreferenceKeys.appLastShowTime);
    }

    /**
     * 获取 最后登录的账号（邮箱/1002xxxx）
     */
    public static String getLastLoginAccount() {
        // These last-login getters return an empty string when nothing has been saved.
        return preferences.getSharedPreferences().getString(PreferenceKeys.lastLoginAccount, "");
    }

    /**
     * 获取 最后登录的手机区号
     */
    public static String getLastLoginCountryCode() {
        return preferences.getSharedPreferences().getString(PreferenceKeys.lastLoginCountryCode, "");
    }

    /**
     * 获取 最后登录的邮箱号
     */
    public static String getLastLoginEmail() {
        return preferences.getSharedPreferences().getString(PreferenceKeys.lastLoginEmail, "");
    }

    /**
     * 获取 最后登录的手机号
     */
    public static String getLastLoginPhone() {
        // Reads from the AccountStorage store rather than the shared one used elsewhere here,
        // matching setLastLoginPhone.
        return AccountStorage.preferences.getString(PreferenceKeys.lastLoginPhone);
    }

    /**
     * 获取 账号归属地
     */
    public static String getLastLoginUserRegion() {
        return preferences.getSharedPreferences().getString(PreferenceKeys.lastLoginUserRegion, "");
    }

    /**
     * 最后登录的证件号
     */
    public static String getLastLoginSecurityNo() {
        return preferences.getSharedPreferences().getString(PreferenceKeys.lastLoginSecurityNo, "");
    }

    public static String getLiveTradingMsgTypeSetting() {
        return preferences.getSharedPreferences().getString(AccountStorage.getUuid() + PreferenceKeys.liveTradingCommonMsgTypeSetting, "");
    }

    /**
     * 获取 最近登录过的账户列表，默认为0
     */
    public static String getMultipleAccountsIndexList() {
        // Returns the string "0" when no list has been saved.
        return preferences.getSharedPreferences().getString(PreferenceKeys.multipleAccountsIndexListStr, "0");
    }

    /**
     * 获取安装时间（毫秒），取不到时为 0
     */
    public static long getInstallTime() {
        Context context = AppContextHolder.getContext();
        try {
            // Looks up this app's own package and returns its first install time in milliseconds;
            // if the package cannot be found, the result is 0.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 获取是否同意了隐私策略
     */
    public static boolean isPolicyAgreed() {
        if (cachedPolicyAgree == null) {
            // Storage is read only while the cache is still null, that is, before any read or
            // setPolicyAgree call has filled it.
            cachedPolicyAgree = preferences.getBoolean(PreferenceKeys.policyAgree);
        }
        return cachedPolicyAgree;
    }

    /**
     * 根据账号获取 通知显示时间。
     *
     * @param accountGrade 显示通知的账号
     */
    public static long getNoticeShowLastTime(@Nullable String accountGrade) {
        if (accountGrade == null) {
            accountGrade = "";
        }
        // Defaults to 0 when no time has been saved for this grade.
        return preferences.getSharedPreferences().getLong(PreferenceKeys.noticeShowLastTime + accountGrade, 0);
    }

    /**
     * 获取 用户登录成功。
     */
    public static boolean isUserLogined() {
        return preferences.getBoolean(PreferenceKeys.userLogined);
    }

    /**
     * 是否启用wifi自动下载最新apk
     *
     * @return true or false
     */
    public static boolean isAutoDownloadApkInWifi() {
        // Reads as enabled when the user has never set it.
        return preferences.getSharedPreferences().getBoolean(PreferenceKeys.autoDownloadLatestApkInWifi, true);
    }

    /**
     * 是否跟随系统主题变化
     */
    public static boolean isAutoThemeAndroid() {
        //如果后台没有开启功能，那么获取到的是默认值false
        if (AppConfigManager.getInstance().isSwitchOn("android.auto.theme")) {
            return preferences.getBoolean(PreferenceKeys.autoThemeAndroid);
        }
        return false;
    }

    /**
     * 获取是否需要检查权限的标识
     */
    public static boolean isNeedCheckScreenShotPermission() {
        // Reads as true until the flag has been saved as false.
        return preferences.getSharedPreferences().getBoolean(PreferenceKeys.needCheckScreenShotPermissionAgain, true);
    }

    /**
     * 获取  分享裁剪开启开关
     */
    public static boolean isOpenScreenShotShareFast() {
        // Reads as on when never set.
        return preferences.getSharedPreferences().getBoolean(PreferenceKeys.openScreenShotShareFast, true);
    }

    /**
     * 已经登录后显示引导页
     */
    public static boolean isWelcomeGuideShown() {
        // Reads as false until the guide has been marked shown.
        return preferences.getSharedPreferences().getBoolean(PreferenceKeys.welcomeGuideShownAtHadLogin, false);
    }

    /**
     * 设置 App 上次使用时间
     */
    public static void setAppLastShowTime(long appLastShowTime) {
        preferences.putValue(PreferenceKeys.appLastShowTime, appLastShowTime);
    }

    /**
     * 启用/禁用 wifi自动下载最新apk
     *
     * @param isAutoDownloadApkInWifi true:启用、false:禁用
     */
    public static void setAutoDownloadApkInWifi(boolean isAutoDownloadApkInWifi) {
        preferences.putValue(PreferenceKeys.autoDownloadLatestApkInWifi, isAutoDownloadApkInWifi);
    }

    /**
     * 设置是否跟随系统主题变化
     */
    public static void setAutoThemeAndroid(boolean autoThemeAndroid) {
        preferences.putValue(PreferenceKeys.autoThemeAndroid, autoThemeAndroid);
    }

    /**
     * 设置 最后登录的账号（邮箱/1002xxxx）
     */
    public static void setLastLoginAccount(String lastLoginAccount) {
        preferences.putValue(PreferenceKeys.lastLoginAccount, lastLoginAccount);
    }

    /**
     * 设置 最后登录的手机区号
     */
    public static void setLastLoginCountryCode(String lastLoginCountryCode) {
        preferences.putValue(PreferenceKeys.lastLoginCountryCode, lastLoginCountryCode);
    }

    /**
     * 设置 最后登录的邮箱号
     */
    public static void setLastLoginEmail(String lastLoginEmail) {
        preferences.putValue(PreferenceKeys.lastLoginEmail, lastLoginEmail);
    }

    /**
     * 设置 最后登录的手机号
     */
    public static void setLastLoginPhone(String lastLoginPhone) {
        // Written to the AccountStorage store so that getLastLoginPhone finds it.
        AccountStorage.preferences.putValue(PreferenceKeys.lastLoginPhone, lastLoginPhone);
    }

    /**
     * 设置 账号归属地
     */
    public static void setLastLoginUserRegion(String lastLoginUserRegion) {
        preferences.putValue(PreferenceKeys.lastLoginUserRegion, lastLoginUserRegion);
    }

    /**
     * 设置 最后登录的证件号
     */
    public static void setLastLoginSecurityNo(String lastLoginSecurityNo) {
        preferences.putValue(PreferenceKeys.lastLoginSecurityNo, lastLoginSecurityNo);
    }

}
