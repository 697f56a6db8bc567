/*
 * Static accessors that store and read app-wide and per-account settings through one shared
 * PreferenceStore, the preferences field declared at the end of the class. Setters write with
 * putValue. Getters read in one of two ways: through getSharedPreferences() with an explicit
 * default, or through the store's one-argument getters, where the store itself decides the default
 * for a missing key. Account-scoped settings put AccountStorage.getUuid() in front of the key with
 * no separator, so a value written under one uuid is only found again while that same uuid is
 * current. Key text comes from constants in this class and in the nested Keys class, and a few
 * methods build keys from caller text with fixed prefixes.
 */
package app.account;

import android.text.TextUtils;

import com.melritec.core.preferences.PlainPreferenceStore;
import com.melritec.core.preferences.PreferenceStore;
import com.melritec.core.uitls.DeviceUtils;
import com.melritec.core.uitls.JsonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * 应用偏好设置的存取
 */

public class AppPreferences {

    private static boolean defaultEnabled = true;

    /**
     * Stored under Keys.NOTIFY_STATUS with no uuid prefix, so every account reads and writes the
     * same value.
     */
    public static void setNotifyStatus(int notifyStatus) {
        preferences.putValue(Keys.NOTIFY_STATUS, notifyStatus);
    }

    /**
     * Returns -1 when nothing is stored, which lets callers tell "never recorded" apart from a
     * real status, as long as no caller ever stores -1.
     */
    public static int getNotifyStatus() {
        return preferences.getSharedPreferences().getInt(Keys.NOTIFY_STATUS, -1);
    }

    /**
     * The offline, sensor and quote websocket print flags each use their own unprefixed key, and
     * each reads false until set.
     */
    public static void setOfflineDataPrint(boolean status) {
        preferences.putValue(offlineDataPrint, status);
    }

    public static boolean isOfflineDataPrint() {
        return preferences.getSharedPreferences().getBoolean(offlineDataPrint, false);
    }

    public static void setSensorDataPrint(boolean status) {
        preferences.putValue(sensorDataPrint, status);
    }

    public static boolean isSensorDataPrint() {
        return preferences.getSharedPreferences().getBoolean(sensorDataPrint, false);
    }

    public static void setQuoteWsPrint(boolean status) {
        preferences.putValue(quoteWsPrint, status);
    }

    public static boolean isQuoteWsPrint() {
        return preferences.getSharedPreferences().getBoolean(quoteWsPrint, false);
    }


    /**
     * Routes through setWealthVisible, so the final key is uuid + "wealth_visible" + key + "_" +
     * sKey. For key "a" and sKey "b" the stored key ends in "wealth_visiblea_b".
     * isWealthVisibleForPair must build the same text, or the two stop seeing each other's value.
     */
    public static void setBooleanForPair(String key, String sKey, boolean value) {
        setWealthVisible(key + "_" + sKey, value);
    }


    /**
     * Builds the same combined key as setBooleanForPair. A pair that was never written reads as
     * true, because isWealthVisible defaults to true.
     */
    public static boolean isWealthVisibleForPair(String key, String sKey) {
        key = key + "_" + sKey;
        return isWealthVisible(key);
    }

    public final static String refuseCameraPermission = "key_refuse_camera_permission";

    public static boolean isRefuseCameraPermission() {
        return preferences.getSharedPreferences().getBoolean(refuseCameraPermission, false);
    }

    /**
     * Takes no argument and always stores true, so isRefuseCameraPermission stays true until
     * something overwrites or clears the key.
     */
    public static void setRefuseCameraPermission() {
        preferences.putValue(refuseCameraPermission, true);
    }

    public final static String refuseFileExternal = "key_refuse_file_external";

    public static boolean isRefuseFileExternal() {
        return preferences.getSharedPreferences().getBoolean(refuseFileExternal, false);
    }

    /**
     * Like setRefuseCameraPermission, this always stores true, so the flag only turns on through
     * this method.
     */
    public static void setRefuseFileExternal() {
        preferences.putValue(refuseFileExternal, true);
    }

    /**
     * Joins uuid and key with no separator: for uuid "42" and key "_x" the stored key is "42_x".
     * The methods from here through isPrefixedFlag all use this same rule, so any of them can read
     * what another wrote when the key and value type match.
     */
    public static String getStringPrefixed(String key, String defaultValue) {
        return preferences.getSharedPreferences().getString(AccountStorage.getUuid() + key, defaultValue);
    }

    /**
     * Returns an empty string when the prefixed key is missing.
     */
    public static String getStringPrefixed(String key) {
        return getStringPrefixed(key, "");
    }

    /**
     * Writes exactly the same key as setPrefixedString, so either one pairs with
     * getStringPrefixed.
     */
    public static void setStringValuePrefixed(String key, String values) {
        preferences.putValue(AccountStorage.getUuid() + key, values);
    }

    public static void setPrefixedString(String key, String value) {
        preferences.putValue(AccountStorage.getUuid() + key, value);
    }

    /**
     * Pairs with getStringSet2, which returns the caller's defaults when the prefixed key is
     * missing.
     */
    public static void setStringSet(String key, Set<String> values) {
        preferences.putValue(AccountStorage.getUuid() + key, values);
    }

    public static Set<String> getStringSet2(String key, Set<String> defaults) {
        return preferences.getSharedPreferences().getStringSet(AccountStorage.getUuid() + key, defaults);
    }

    /**
     * getBooleanPrefixed and isPrefixedFlag read the key this writes, and setPrefixedBoolean
     * writes that same key. isPrefixedFlag reads with false as its default.
     */
    public static void setBooleanValue(String key, boolean endBeforeOpenTimeShow) {
        preferences.putValue(AccountStorage.getUuid() + key, endBeforeOpenTimeShow);
    }

    public static void setFloatValue(String key, float value) {
        preferences.putValue(AccountStorage.getUuid() + key, value);
    }

    /**
     * Float values round-trip only between setFloatValue and this method. Reading the same key as
     * another type goes through a different getter of the underlying preferences.
     */
    public static float getFloatValue(String key, float defaultValue) {
        return preferences.getSharedPreferences().getFloat(AccountStorage.getUuid() + key, defaultValue);
    }

    public static int getIntValue(String key, int defaultValue) {
        return preferences.getSharedPreferences().getInt(AccountStorage.getUuid() + key, defaultValue);
    }

    /**
     * Returns 0 when the prefixed key is missing.
     */
    public static int getIntValue(String key) {
        return getIntValue(key, 0);
    }

    public static void setIntValue(String key, int defaultValue) {
        preferences.putValue(AccountStorage.getUuid() + key, defaultValue);
    }

    public static boolean getBooleanPrefixed(String key, boolean defaultValue) {
        return preferences.getSharedPreferences().getBoolean(AccountStorage.getUuid() + key, defaultValue);
    }

    public static void setPrefixedBoolean(String key, boolean value) {
        preferences.putValue(AccountStorage.getUuid() + key, value);
    }

    /**
     * Gives the same result as getBooleanPrefixed(key, false).
     */
    public static boolean isPrefixedFlag(String key) {
        return preferences.getSharedPreferences().getBoolean(AccountStorage.getUuid() + key, false);
    }

    /**
     * Each constant in this block is the literal text of a stored key. Changing a string value
     * leaves data saved under the old text out of reach, while renaming the constant itself is
     * harmless. Public constants can also be passed from outside to the generic by-key methods,
     * which use them without the uuid prefix.
     */
    public final static String columnOrder = "wealth_column_order";
    public final static String optionColumnOrder = "wealth_option_column_order";
    private final static String mainViewExpandStatus = "wealth_main_view_expand_status";//资产折叠状态
    private final static String mmfOpenEntranceFolded = "wealth_mmf_open_entrance_folded";//货币基金开户入口折叠状态
    public final static String tabHoldType = "wealth_tab_hold_type";
    public final static String rustSupportDark = "rust_support_dark";
    public final static String rustSupportFortune = "rust_support_fortune";
    public final static String rustSupportWebSocket = "rust_support_web_socket";
    private final static String rustEngineLog = "rust_engine_log";
    private final static String imageJpgQuality = "image_jpg_quality";
    public final static String currentMemberId = "current_member_id";
    private final static String versionId = "version_id";
    private final static String versionNew = "version_new";
    private final static String versionNewName = "version_new_name";
    private final static String versionCornerMark = "version_corner_mark";
    private final static String versionCornerMarkRead = "version_corner_mark_read";
    private final static String versionLastShowTime = "version_last_show_time";
    private final static String localNetIsCn = "local_net_is_cn";
    private final static String webChannel = "web_channel";
    private final static String webRefererUrl = "web_referer_url";
    private final static String webInviteCode = "web_invite_code";
    private final static String newsTextSize = "news_text_size";
    private final static String appEnvironment = "app_environment";
    private final static String newsParseJs = "news_parse_js";
    private final static String trackUuid = "track_uuid";
    private final static String aliyunPushLog = "my_app_aliyun_push_log";
    private final static String cpu = "cpu";
    private final static String sensorDataPrint = "open_sensor_data_print";
    private final static String adDeviceInfoPosted = "ad_device_info_posted";
    private final static String quoteWsPrint = "open_quote_ws_print";
    private final static String deviceSecurityCrashVersion = "device_security_crash_version";
    private final static String quoteWsProxy = "quote_ws_proxy";
    public final static String liveVideo4gPromptTime = "key_live_video_4g_prompt_time";
    public final static String liveVideoSuspension = "key_live_video_suspension";
    private final static String quoteWsMockProxy = "quote_ws_mock_proxy";
    private final static String profilerEnable = "profiler_enable";
    public final static String profileBadgeSetting = "key_profile_badge_setting";
    private final static String profilerLayoutEnable = "profiler_layout_enable";
    private final static String innerSwitchEnable = "inner_switch_enable";
    public final static String newsWatchlistEntrance = "key_news_watchlist_entrance";
    private final static String innerSwitch2Enable = "inner_switch2_enable";
    public final static String newsDetailStockTop = "key_news_detail_stock_top";
    private final static String innerSwitch3Enable = "inner_switch3_enable";
    public final static String deepDataListTip = "key_deep_data_list_tip";
    private final static String innerQuoteDynamicData = "inner_quote_dynamic_data";
    public final static String profileLocalServerPort = "profile_local_server_port";
    public final static String dayTradeModeChangeGuide = "day_trade_mode_change_guide";
    private final static String splitScreen = "open_split_screen";

    public final static String backUpOnRestoreFinished = "back_up_on_restore_finished";
    private final static String offlineDataPrint = "open_offline_data_print";

    public final static String splitScreenSetting = "key_split_screen";

    private final static String featureJsonCache = "feature_json_cache";
    public final static String taskPopupCommodityLastTime = "task_popup_commodity_last_time";
    public final static String thirdAccountLastLogin = "third_account_last_login";
    public final static String googleCommentTime = "google_comment_time";
    public final static String accountScreenOn = "account_screen_on";
    public final static String googleCommentCount = "google_comment_count";
    private final static String webOfflinePkgEnable = "web_offline_pkg_enable_v2";
    public final static String topNewsExpand = "key_top_news_expand";

    //网页离线缓存分包跟目录列表
    private final static String webPkgRootList = "web_pkg_root_list";
    //加粗字体设置
    public final static String lbdBoldTypeface = "key_lbd_bold_typeface";
    //清除缓存时间戳
    private final static String clearCacheTimestamp = "clear_cache_timestamp";

    //上次登录账号
    public final static String lastLoginMember = "key_last_login_member";

    //是否显示资产
    private final static String wealthVisible = "wealth_visible";

    //是否显示添加银行卡弹窗
    private final static String addBankCard = "wealth_add_bank_card";

    //生物认证信息
    public final static String biometricTokens = "key_biometric_tokens";

    public final static String holdingMergeShow = "wealth_holding_merge_show";

    //自选股
    public final static String wealthWatchList = "wealth_watch_list";
    //引导页
    public final static String splashGuide = "key_splash_guide";
    //汇率设置
    private final static String wealthRateNew = "wealth_rate_new";
    public final static String loginAgreementApp = "key_login_agreement_app";
    private final static String marketRateDefault = "market_rate_default";
    //货基开户相关
    private final static String mmfOpenVisible = "wealth_mmf_open_visible";



    /**
     * The environment string is app-wide, not tied to an account, and reads as empty until set.
     */
    public static void setAppEnvironment(String appEnvironment) {
        preferences.putValue(AppPreferences.appEnvironment, appEnvironment);
    }

    public static String getAppEnvironment() {
        return preferences.getSharedPreferences().getString(AppPreferences.appEnvironment, "");
    }

    /**
     * Goes through AccountStorage.preferences, not this class's preferences field. This value
     * therefore lives in that store, and clearAll here does not operate on it.
     */
    public static void setCurrentMemberId(String memberId) {
        AccountStorage.preferences.putValue(currentMemberId, memberId);
    }

    /**
     * Returns an empty string when no member id has been stored in AccountStorage.preferences.
     */
    public static String getCurrentMemberId() {
        return AccountStorage.preferences.getSharedPreferences().getString(currentMemberId, "");
    }

    /**
     * The version getters use the store's one-argument getString, getBoolean and getLong. Their
     * value for a missing key is the store's own default, unlike the getters here that pass a
     * default explicitly.
     */
    public static void setVersionId(String value) {
        preferences.putValue(versionId, value);
    }

    public static String getVersionId() {
        return preferences.getString(versionId);
    }

    public static void setVersionNew(boolean value) {
        preferences.putValue(versionNew, value);
    }

    public static boolean isVersionNew() {
        return preferences.getBoolean(versionNew);
    }

    public static void setVersionNewName(String value) {
        preferences.putValue(versionNewName, value);
    }

    public static String getVersionNewName() {
        return preferences.getString(versionNewName);
    }

    public static void setVersionCornerMark(boolean value) {
        preferences.putValue(versionCornerMark, value);
    }

    public static boolean isVersionCornerMark() {
        return preferences.getBoolean(versionCornerMark);
    }

    public static void setVersionCornerMarkRead(boolean value) {
        preferences.putValue(versionCornerMarkRead, value);
    }

    public static boolean isVersionCornerMarkRead() {
        return preferences.getBoolean(versionCornerMarkRead);
    }

    public static void setVersionLastShowTime(long value) {
        preferences.putValue(versionLastShowTime, value);
    }

    public static long getVersionLastShowTime() {
        return preferences.getLong(versionLastShowTime);
    }

    /**
     * Reads the column order without a uuid prefix, so it is shared across accounts and returns an
     * empty string when unset.
     */
    @Deprecated
    public static String getColumnOrder() {
        return preferences.getSharedPreferences().getString(columnOrder, "");
    }

    @Deprecated
    public static String getOptionColumnOrder() {
        return preferences.getSharedPreferences().getString(optionColumnOrder, "");
    }

    /**
     * Reads Keys.OPTION_TYPE under the uuid prefix. A writer must use the same prefixed key, for
     * example through setPrefixedString, or this returns the store's default.
     */
    public static String getOptionType() {
        return preferences.getString(AccountStorage.getUuid() + Keys.OPTION_TYPE);
    }

    /**
     * Same prefixed pattern as getOptionType, using Keys.WARRANT_FILTER.
     */
    public static String getWarrantFilter() {
        return preferences.getString(AccountStorage.getUuid() + Keys.WARRANT_FILTER);
    }

    /**
     * The tab type is stored per account. getTabHoldType returns 0 for an account that never set
     * it.
     */
    public static void setTabHoldType(int type) {
        preferences.putValue(AccountStorage.getUuid() + tabHoldType, type);
    }

    public static int getTabHoldType() {
        return preferences.getSharedPreferences().getInt(AccountStorage.getUuid() + tabHoldType, 0);
    }

    public static void setMainViewExpandStatus(boolean expand) {
        preferences.putValue(AccountStorage.getUuid() + mainViewExpandStatus, expand);
    }

    /**
     * Defaults to true, so the main view counts as expanded for any account that has not stored a
     * choice.
     */
    public static boolean isMainViewExpandStatus() {
        return preferences.getSharedPreferences().getBoolean(AccountStorage.getUuid() + mainViewExpandStatus, true);
    }

    /**
     * Uses no uuid prefix, unlike the neighbouring wealth settings, so all accounts share one
     * value, which defaults to true.
     */
    public static void setHoldingMergeShow(boolean show) {
        preferences.putValue(AppPreferences.holdingMergeShow, show);
    }

    public static boolean isHoldingMergeShow() {
        return preferences.getSharedPreferences().getBoolean(AppPreferences.holdingMergeShow, true);
    }

    public static void setMmfOpenEntranceFolded(boolean expand) {
        // String.format("%s%s", ...) produces the same text as the plain concatenation in
        // isMmfOpenEntranceFolded, so both methods address one key. If either one changes how it
        // builds the key, the stored folded state stops being found.
        preferences.putValue(String.format("%s%s", AccountStorage.getUuid(), mmfOpenEntranceFolded), expand);
    }

    public static boolean isMmfOpenEntranceFolded() {
        // Defaults to true for an account with no stored value.
        return preferences.getSharedPreferences().getBoolean(AccountStorage.getUuid() + mmfOpenEntranceFolded, true);
    }

    public static void setRustEngineLog(String rustEngineLog) {
        preferences.putValue(AppPreferences.rustEngineLog, rustEngineLog);
    }

    public static String getRustEngineLog() {
        return preferences.getSharedPreferences().getString(AppPreferences.rustEngineLog, "");
    }

    /**
     * Returns true when nothing has been stored.
     */
    public static boolean isLocalNetCn() {
        return preferences.getSharedPreferences().getBoolean(localNetIsCn, true);
    }

    public static void setLocalNetIsCn(boolean localNetIsCn) {
        preferences.putValue(AppPreferences.localNetIsCn, localNetIsCn);
    }

    /**
     * 新闻字体配置
     */
    public static void setNewsTextSize(int size) {
        preferences.putValue(newsTextSize, size);
    }

    /**
     * The caller chooses the fallback, so different screens can pass different defaults while
     * sharing one stored size once it has been set.
     */
    public static int getNewsTextSize(int defaultSize) {
        return preferences.getSharedPreferences().getInt(newsTextSize, defaultSize);
    }

    public static void setWebChannel(String webChannel) {
        preferences.putValue(AppPreferences.webChannel, webChannel);
    }

    /**
     * The web channel, referer and invite code getters all use the store's one-argument getString,
     * so a missing key yields that store's default.
     */
    public static String getWebChannel() {
        return preferences.getString(webChannel);
    }

    public static void setWebRefererUrl(String webRefererUrl) {
        preferences.putValue(AppPreferences.webRefererUrl, webRefererUrl);
    }

    public static String getWebRefererUrl() {
        return preferences.getString(webRefererUrl);
    }

    public static void setWebInviteCode(String webInviteCode) {
        preferences.putValue(AppPreferences.webInviteCode, webInviteCode);
    }

    public static String getWebInviteCode() {
        return preferences.getString(webInviteCode);
    }

    public static void setNewsParseJs(String parseJs) {
        preferences.putValue(AppPreferences.newsParseJs, parseJs);
    }

    public static String getNewsParseJs() {
        return preferences.getString(newsParseJs);
    }

    public static void setTrackUuid(String uuid) {
        preferences.putValue(AppPreferences.trackUuid, uuid);
    }

    public static String getTrackUuid() {
        return preferences.getString(AppPreferences.trackUuid);
    }

    public static void setAliyunPushLog(boolean aliyunPushLog) {
        preferences.putValue(AppPreferences.aliyunPushLog, aliyunPushLog);
    }

    /**
     * Off by default; the same holds for the ad-device-posted, proxy, mock proxy and profiler
     * flags below.
     */
    public static boolean isAliyunPushLog() {
        return preferences.getSharedPreferences().getBoolean(AppPreferences.aliyunPushLog, false);
    }

    public static void setCpu(String cpu) {
        preferences.putValue(AppPreferences.cpu, cpu);
    }

    public static String getCpu() {
        return preferences.getSharedPreferences().getString(AppPreferences.cpu, "");
    }

    public static void setAdDeviceInfoPosted(boolean adDeviceInfoPosted) {
        preferences.putValue(AppPreferences.adDeviceInfoPosted, adDeviceInfoPosted);
    }

    public static boolean isAdDeviceInfoPosted() {
        return preferences.getSharedPreferences().getBoolean(AppPreferences.adDeviceInfoPosted, false);
    }

    public static void setDeviceSecurityCrashVersion(String deviceSecurityCrashVersion) {
        preferences.putValue(AppPreferences.deviceSecurityCrashVersion, deviceSecurityCrashVersion);
    }

    public static String getDeviceSecurityCrashVersion() {
        return preferences.getSharedPreferences().getString(AppPreferences.deviceSecurityCrashVersion, "");
    }

    /**
     * quoteWsProxy and quoteWsMockProxy are separate keys, so setting one does not change the
     * other.
     */
    public static void setQuoteWsProxy(boolean quoteWsProxy) {
        preferences.putValue(AppPreferences.quoteWsProxy, quoteWsProxy);
    }

    public static boolean isQuoteWsProxy() {
        return preferences.getSharedPreferences().getBoolean(AppPreferences.quoteWsProxy, false);
    }

    public static void setQuoteWsMockProxy(boolean quoteWsProxy) {
        preferences.putValue(AppPreferences.quoteWsMockProxy, quoteWsProxy);
    }

    public static boolean isQuoteWsMockProxy() {
        return preferences.getSharedPreferences().getBoolean(AppPreferences.quoteWsMockProxy, false);
    }

    public static void setProfilerEnable(boolean profilerEnable) {
        preferences.putValue(AppPreferences.profilerEnable, profilerEnable);
    }

    public static boolean isProfilerEnable() {
        return preferences.getSharedPreferences().getBoolean(AppPreferences.profilerEnable, false);
    }

    public static void setProfilerLayoutEnable(boolean profilerLayoutEnable) {
        preferences.putValue(AppPreferences.profilerLayoutEnable, profilerLayoutEnable);
    }

    public static boolean isProfilerLayoutEnable() {
        return preferences.getSharedPreferences().getBoolean(AppPreferences.profilerLayoutEnable, false);
    }

    /**
     * The three inner switches are independent unprefixed keys, and each reads false until set.
     */
    public static void setInnerSwitchEnable(boolean enable) {
        preferences.putValue(innerSwitchEnable, enable);
    }

    public static boolean isInnerSwitchEnable() {
        return preferences.getSharedPreferences().getBoolean(innerSwitchEnable, false);
    }

    public static void setInnerSwitch2Enable(boolean enable) {
        preferences.putValue(innerSwitch2Enable, enable);
    }

    public static boolean isInnerSwitch2Enable() {
        return preferences.getSharedPreferences().getBoolean(innerSwitch2Enable, false);
    }

    public static void setInnerSwitch3Enable(boolean enable) {
        preferences.putValue(innerSwitch3Enable, enable);
    }

    public static boolean isInnerSwitch3Enable() {
        return preferences.getSharedPreferences().getBoolean(innerSwitch3Enable, false);
    }

    public static void setLiveVideo4gPromptTime(long promptTime) {
        preferences.putValue(liveVideo4gPromptTime, promptTime);
    }

    /**
     * Returns 0 when no prompt time has been recorded.
     */
    public static long getLiveVideo4gPromptTime() {
        return preferences.getSharedPreferences().getLong(liveVideo4gPromptTime, 0);
    }


    public static void setLiveVideoSuspension(boolean liveVideoSuspension) {
        preferences.putValue(AppPreferences.liveVideoSuspension, liveVideoSuspension);
    }

    public static boolean isLiveVideoSuspension() {
        // Defaults to true; isNewsWatchlistEntrance below also defaults to true.
        return preferences.getSharedPreferences().getBoolean(AppPreferences.liveVideoSuspension, true);
    }


    public static void setNewsWatchlistEntrance(boolean newsWatchlistEntrance) {
        preferences.putValue(AppPreferences.newsWatchlistEntrance, newsWatchlistEntrance);
    }

    public static boolean isNewsWatchlistEntrance() {
        return preferences.getSharedPreferences().getBoolean(AppPreferences.newsWatchlistEntrance, true);
    }

    public static void setNewsDetailStockTop(boolean newsDetailStockTop) {
        // Stored under the uuid prefix. Calling a generic by-key method with the public constant
        // alone reaches a different, unprefixed entry.
        preferences.putValue(AccountStorage.getUuid() + AppPreferences.newsDetailStockTop, newsDetailStockTop);
    }

    public static boolean isNewsDetailStockTop() {
        // Defaults to false for an account with no stored choice.
        return preferences.getSharedPreferences().getBoolean(AccountStorage.getUuid() + AppPreferences.newsDetailStockTop, false);
    }




    public static void setDeepDataListTip(boolean deepDataListTip) {
        preferences.putValue(AppPreferences.deepDataListTip, deepDataListTip);
    }

    public static boolean isDeepDataListTip() {
        // Uses the store's one-argument getBoolean, so the default for a missing key comes from
        // the store.
        return preferences.getBoolean(AppPreferences.deepDataListTip);
    }

    public static void setInnerQuoteDynamicData(int value) {
        preferences.putValue(AppPreferences.innerQuoteDynamicData, value);
    }

    public static int getInnerQuoteDynamicData() {
        // Returns -1 when unset, which separates "never configured" from any stored value that is
        // not -1.
        return AppPreferences.preferences.getSharedPreferences().getInt(AppPreferences.innerQuoteDynamicData, -1);
    }

    public static void setProfileLocalServerPort(String port) {
        // TextUtils.isEmpty is true for both null and "", so neither one replaces the stored port.
        // The previous value, or the "8011" default, stays in place.
        if(!TextUtils.isEmpty(port)){
            preferences.putValue(profileLocalServerPort, port);
        }
    }

    public static String getProfileLocalServerPort() {
        // Falls back to the string "8011" when no port has been stored.
        return preferences.getSharedPreferences().getString(profileLocalServerPort, "8011");
    }

    public static void setProfileBadgeSetting(String value) {
        // The badge setting is stored per account and reads as an empty string until set.
        preferences.putValue(AccountStorage.getUuid() + profileBadgeSetting, value);
    }

    public static String getProfileBadgeSetting() {
        return preferences.getSharedPreferences().getString(AccountStorage.getUuid() + profileBadgeSetting, "");
    }

    public static void resetDayTradeModeChangeGuide() {
        // Writes false. The getter defaults to true, so it reports true until this method has run.
        preferences.putValue(dayTradeModeChangeGuide, false);
    }

    public static boolean isDayTradeModeChangeGuide() {
        return preferences.getSharedPreferences().getBoolean(dayTradeModeChangeGuide, true);
    }

    public static void setBackUpOnRestoreFinished(boolean finished){
        preferences.putValue(backUpOnRestoreFinished, finished);
    }

    public static boolean isBackUpOnRestoreFinished(){
        // Returns false until setBackUpOnRestoreFinished stores true.
        return preferences.getSharedPreferences().getBoolean(backUpOnRestoreFinished, false);
    }

    public static void setSplitScreenEnabled(boolean enabled) {
        // Goes through setBooleanValue, so the choice is stored per account under the
        // uuid-prefixed splitScreenSetting key.
        setBooleanValue(splitScreenSetting, enabled);
    }

    public static boolean isSplitScreenEnabled() {
        // With no stored value for the current account, the result is whatever
        // DeviceUtils.isTablet reports for the context from AppContextHolder. It follows that
        // check until the account stores its own choice.
        return getBooleanPrefixed(splitScreenSetting, DeviceUtils.isTablet(appcontext.AppContextHolder.getContext()));
    }

    public static void setFeatureJsonCache(String value){
        // The feature JSON text is cached per account. The getter uses the store's one-argument
        // getString, so a missing entry yields the store's default.
        preferences.putValue(AccountStorage.getUuid() + featureJsonCache, value);
    }

    public static String getFeatureJsonCache(){
        return preferences.getString(AccountStorage.getUuid() + featureJsonCache);
    }

    public static void setWebOfflinePkgEnable(boolean enable) {
        preferences.putValue(webOfflinePkgEnable, enable);
    }

    public static boolean isWebOfflinePkgEnable() {
        // Reads through the store's one-argument getBoolean, so a missing key takes the store's
        // default.
        return preferences.getBoolean(webOfflinePkgEnable);
    }

    public static void setWebPkgRootList(String list) {
        preferences.putValue(AppPreferences.webPkgRootList, list);
    }

    public static String getWebPkgRootList() {
        return AppPreferences.preferences.getString(AppPreferences.webPkgRootList);
    }

    public static void setTaskPopupCommodityLastTime(long value) {
        preferences.putValue(taskPopupCommodityLastTime, value);
    }

    public static long getTaskPopupCommodityLastTime() {
        return preferences.getLong(taskPopupCommodityLastTime);
    }

    public static void setGoogleCommentTime(long value) {
        preferences.putValue(googleCommentTime, value);
    }

    public static long getGoogleCommentTime() {
        return preferences.getLong(googleCommentTime);
    }

    public static void setGoogleCommentCount(int value) {
        preferences.putValue(googleCommentCount, value);
    }

    public static int getGoogleCommentCount() {
        // getInteger returns the store's default when no count has been saved;
        // getQuickDealDialogCount below behaves the same way.
        return preferences.getInteger(googleCommentCount);
    }

    public static void setQuickDealDialogCount(int value) {
        preferences.putValue(Keys.SHOW_QUICK_DEAL_DIALOG_COUNT, value);
    }

    public static int getQuickDealDialogCount() {
        return preferences.getInteger(Keys.SHOW_QUICK_DEAL_DIALOG_COUNT);
    }


    public static void setLbdBoldTypeface(int value) {
        preferences.putValue(lbdBoldTypeface, value);
    }

    public static int getLbdBoldTypeface() {
        return preferences.getInteger(lbdBoldTypeface);
    }

    public static void setClearCacheTimestamp(long value) {
        preferences.putValue(clearCacheTimestamp, value);
    }

    public static long getClearCacheTimestamp() {
        return preferences.getLong(clearCacheTimestamp);
    }

    public static void setWealthVisible(String member, boolean value) {
        // The key is uuid + "wealth_visible" + member, so visibility is tracked per account and
        // per member string. setBooleanForPair also writes through here with a combined member
        // string.
        preferences.putValue(AccountStorage.getUuid() + wealthVisible + member, value);
    }

    public static boolean isWealthVisible(String member) {
        // Defaults to true, so wealth shows unless false has been stored for this account and
        // member.
        return preferences.getSharedPreferences().getBoolean(AccountStorage.getUuid() + wealthVisible + member, true);
    }

    /**
     * 读取后即标记为已提示
     */
    public static boolean consumeAddBankCard() {
        // Reads, then clears. The first call returns true, the default when nothing is stored, and
        // the write of false makes every later call return false. The key has no uuid prefix, so
        // the prompt is consumed once for every account.
        boolean value = preferences.getSharedPreferences().getBoolean(addBankCard, true);
        preferences.putValue(addBankCard, false);
        return value;
    }

    public static boolean isClickLiveTradingShareButton() {
        return preferences.getSharedPreferences().getBoolean(Keys.CLICK_LIVE_TRADING_SHARE_BUTTON, false);
    }

    public static void setClickLiveTradingShareButton(boolean value) {
        preferences.putValue(Keys.CLICK_LIVE_TRADING_SHARE_BUTTON, value);
    }

    public static void setDarkMode(String key, boolean value) {
        // Builds "dark_key_" + key: for "chart" the stored key is "dark_key_chart". isDarkKey
        // builds the same text, and a missing key there takes the store's default.
        preferences.putValue(String.format("dark_key_%s", key), value);
    }

    public static boolean isDarkKey(String key) {
        return preferences.getBoolean(String.format("dark_key_%s", key));
    }
    
    /**
     * 设置图片 JPG 压缩质量（0~1）
     */
    public static void setImageJpgQuality(double quality) {
        // Only a quality in (0, 1] is stored. It is kept as a whole percent: 0.85 becomes 85, and
        // 1 becomes 100. A value such as 0.004 rounds to 0, and the getter then treats that
        // stored 0 as out of range. A call outside the range leaves the previous value untouched.
        if (quality > 0 && quality <= 1) {
            // Math.round on a double returns a long. The cast passes on an int, the same type
            // getImageJpgQuality reads with getInt.
            preferences.putValue(imageJpgQuality, (int) Math.round(quality * 100));
        }
    }
/**
     * 获取图片 JPG 压缩质量，默认 90
     */
    public static int getImageJpgQuality() {
        // The stored value is checked again on read. Anything outside 1..100, such as a rounded
        // 0, falls back to 90, the same value used when nothing is stored.
        int imageJpgQuality = preferences.getSharedPreferences().getInt(AppPreferences.imageJpgQuality, 90);
        if (imageJpgQuality > 0 && imageJpgQuality <= 100) {
            return imageJpgQuality;
        }
        return 90;
    }


    /**
     * putBoolean and setBooleanByKey both write the raw key with no uuid prefix. getBooleanByKey
     * reads it with the store's default, and isEnabled reads it with true.
     */
    public static void putBoolean(String key, boolean value) {
        preferences.putValue(key, value);
    }

    public static void setBooleanByKey(String key, boolean value) {
        preferences.putValue(key, value);
    }

    public static boolean getBooleanByKey(String key) {
        return preferences.getBoolean(key);
    }

    public static boolean isEnabled(String key) {
        // Unlike getBooleanByKey, a missing key counts as enabled here.
        return preferences.getSharedPreferences().getBoolean(key, true);
    }

    public static void putString(String key, String value) {
        // A null value is written as an empty string, so the key is written even when no value is
        // given.
        String text = value == null ? "" : value;
        preferences.putValue(key, text);
    }

    public static String getStringByKey(String key) {
        return preferences.getString(key);
    }

    public static void setStorageTestLargeString(String value) {
        preferences.putValue("lb_storage_test_large_string", value);
    }

    public static String getStorageTestLargeString() {
        // Returns the text "no data" when nothing has been stored.
        return preferences.getSharedPreferences().getString("lb_storage_test_large_string", "no data");
    }

    public static void setRightsCounterIds(JSONObject jsonObject) {
        // Stores the object's JSON text under the uuid-prefixed Keys.RIGHTS_COUNTER_IDS. A null
        // jsonObject throws NullPointerException before anything is written.
        preferences.putValue(AccountStorage.getUuid() + Keys.RIGHTS_COUNTER_IDS, jsonObject.toString());
    }

    public static JSONObject getRightsCounterIds() {
        // Reads the text back and parses it with JsonUtils.stringToJsonObject. What comes back for
        // a missing or malformed entry depends on that helper.
        String optJson = preferences.getString(AccountStorage.getUuid() + Keys.RIGHTS_COUNTER_IDS);
        return JsonUtils.stringToJsonObject(optJson);
    }

    public static void setSplashGuide(){
        // Always stores true; isSplashGuide reads it with the store's default.
        preferences.putValue(splashGuide, true);
    }

    public static boolean isSplashGuide() {
        return preferences.getBoolean(splashGuide);
    }

    public static boolean isLoginAgreementApp() {
        return preferences.getBoolean(loginAgreementApp);
    }
    public static void setMarketRateDefault(String rate) {
        preferences.putValue(marketRateDefault, rate);
    }

    public static String getMarketRateDefault() {
        // The market default rate and the wealth rate are separate unprefixed strings, and each is
        // empty until set.
        return preferences.getSharedPreferences().getString(marketRateDefault, "");
    }

    public static void setWealthRateNew(String rate) {
        preferences.putValue(AppPreferences.wealthRateNew, rate);
    }

    public static String getWealthRateNew() {
        return preferences.getSharedPreferences().getString(wealthRateNew, "");
    }

    public static void setMmfOpenVisible(boolean visible) {
        preferences.putValue(AppPreferences.mmfOpenVisible, visible);
    }

    public static boolean isMmfOpenVisible() {
        // Defaults to true until false is stored.
        return preferences.getSharedPreferences().getBoolean(AppPreferences.mmfOpenVisible, true);
    }

    public static void setLoginFeature(String feature,boolean value) {
        // The key is "login_feature_" + feature. getDeviceFlags uses this prefix to find these
        // entries and strip it off again.
        preferences.putValue("login_feature_"+feature, value);
    }

    public static boolean isLoginFeature(String feature) {
        return preferences.getBoolean("login_feature_"+feature);
    }
    public static void setEngineFeature(String feature,boolean value) {
        // The key is "engine_feature_" + feature, the second prefix that getDeviceFlags collects.
        preferences.putValue("engine_feature_"+feature, value);
    }

    public static boolean isEngineFeature(String feature) {
        return preferences.getBoolean("engine_feature_"+feature);
    }

    /**
     * The login and engine features set on this device (setLoginFeature / setEngineFeature), by
     * feature name, for the web pages that ask for them.
     */
    public static Map<String, Boolean> getDeviceFlags() {
        Map<String, Boolean> flags = new HashMap<>();
        // Scans every entry in the store, not just keys this class defines. It keeps only Boolean
        // values under either feature prefix, so a non-Boolean value saved under such a key is
        // skipped.
        for (Map.Entry<String, ?> entry : preferences.getSharedPreferences().getAll().entrySet()) {
            String key = entry.getKey();
            if ((key.startsWith("login_feature_") || key.startsWith("engine_feature_"))
                    && entry.getValue() instanceof Boolean) {
                // The name is the text after the first "_feature_". For "login_feature_x", indexOf
                // gives 5, plus 9 is 14, leaving "x". For "engine_feature_y" it gives 6 + 9 = 15,
                // leaving "y". A name stored under both prefixes yields a single map entry, and
                // which value remains depends on the iteration order of getAll.
                flags.put(key.substring(key.indexOf("_feature_") + "_feature_".length()), (Boolean) entry.getValue());
            }
        }
        // Returns an empty map, not null, when no feature entries exist.
        return flags;
    }
    /**
     * Key names shared by the accessors above and by callers. Each value is the stored key text,
     * so changing a string leaves existing data out of reach. Keys are case-sensitive, so
     * "KEY_WARRANT_FILTER" and "key_warrant_filter" are different entries.
     */
    public static class Keys {
        //撤单设置
        public static final String WITHDRAW_TYPE = "withdraw_type";
        public static final String DEPTH_TYPE = "depth_type";
        public static final String DEPTH_TYPE_COMMON = "depth_type_common";
        public static final String DEPTH_TYPE_HK = "depth_type_hk";
        public static final String DEPTH_TYPE_CN = "depth_type_cn";
        public static final String DEPTH_TYPE_OSL = "depth_type_osl";
        public static final String DEPTH_BROKER_TYPE = "depth_broker_type";
        public static final String DEPTH_ORDER_BOOK_GRADE = "depth_order_book_grade";
        public static final String DEPTH_CHART_SHOW = "depth_chart_show";
        public static final String DEPTH_NOII_SHOW = "depth_noii_show";
        public static final String DEPTH_TYPE_COMMON_HORIZONTAL_MAX = "depth_type_common_horizontal_max";
        public static final String INDEX_TAB_POSITION = "index_tab_postion";
        //指数
        public static final String INDEX_STATISTICS = "index_statistics";
        public static final String INDEX_STATISTICS_SHOW_HORIZONTAL = "index_statistics_show_horizontal";
        public static final String INDEX_BEFORE_AFTER_STATISTICS = "index_before_after_statistics";
        public static final String DEPTH_GRADE_KEY = "depth_grade_key";
        public static final String DEPTH_QUOTE_NAME = "depth_quote_name";
        public static final String IMPORTANT_NEWS = "important_news";
        public static final String TRADES_EXPAND = "trades_expand";
        public static final String INDEX_OF_STOCK = "index_of_stock";
        public static final String WEALTH_BILL_TAB = "wealth_bill_tab";
        public static final String INDUSTRY_RANK_INDEX = "industry_rank_index";//切换对比项保存
        public static final String CONTRAST_SHOW_INDUSTRY = "contrast_show_industry";
        public static final String CONTRAST_SHOW_INDEX = "contrast_show_index";
        public static final String FOLLOW_NEWS_LABELS = "key_follow_news_labels";//动态关注新闻状态
        public static final String FOLLOW_NEWS_LAST_READ_IDS = "key_follow_news_last_read_ids";//动态关注新闻最后一条
        public static final String FOLLOW_NEWS_IMPORTANT = "key_follow_news_important";//动态关注新闻重要新闻
        public static final String SWITCH_RANK_DESC = "key_switch_rank_desc";//切换排行按钮倒序 降序
        public static final String QUOTE_TAB_ORDER = "quote_tab_order";

        // 下单确认弹窗显示次数
        public static final String SHOW_QUICK_DEAL_DIALOG_COUNT = "show_quick_deal_dialog_count";

        //下单确认页面展开
        public static final String ORDER_EXPAND = "key_order_expand";

        //大额交易提醒
        public static final String LARGE_TRANSACTION_NOTICE = "large_transaction_notice";
        public static final String LARGE_TRANSACTION_NUM = "large_transaction_num";

        public static final String SHOW_COMMUNITY_LIVE_LABEL = "show_community_live_label";

        public static final String OPEN_SCREEN_SHOT_SHARE_FAST = "key_open_screen_shot_share_fast";
        public static final String NEED_CHECK_SCREEN_SHOT_PERMISSION_AGAIN = "key_need_check_screen_shot_permission_again";

        // 消息推送通知权限状态
        public static final String NOTIFY_STATUS = "key_notify_status";

        //期权类型
        public static final String OPTION_TYPE = "key_option_type";

        public static final String WARRANT_REMEMBER_FILTER = "KEY_WARRANT_REMEMBER_FILTER";//轮证筛选-记住筛选
        /**
         * getWarrantFilter reads this key under the uuid prefix.
         */
        public static final String WARRANT_FILTER = "KEY_WARRANT_FILTER";//轮证筛选

        public static final String CLICK_LIVE_TRADING_SHARE_BUTTON = "click_live_trading_share_button";//实时交易 点击分享按钮
        public static final String PRICE_ALERT_VOICE = "price_alert_voice";//价格提醒语音

        public static final String A_SHARE_TIMELINE_MODE = "a_share_timeline_mode";
        public static final String OTHER_MARKET_TIMELINE_MODE = "other_market_timeline_mode";
        public static final String SHOW_ADR_HK_STOCK_INFO = "show_adr_hk_stock_info";

        /**
         * setRightsCounterIds and getRightsCounterIds use this key with the uuid prefix added.
         */
        public static final String RIGHTS_COUNTER_IDS = "key_rights_counter_ids";
        public static final String WATCHLIST_FIX_UP_STOCKS = "key_watchlist_fix_up_stocks_";

        public static final String LAST_DRAW_COLOR = "last_draw_color";
        public static final String LAST_DRAW_THICK = "last_draw_thick";
    }

    /**
     * The one store behind nearly every accessor here. Its place after the methods is harmless,
     * because static methods called from outside run only after class initialization has assigned
     * it.
     */
    public static final PreferenceStore preferences = new PlainPreferenceStore();

    /**
     * Clears only through this class's preferences field. The current member id goes through
     * AccountStorage.preferences, so whether it survives depends on that store.
     */
    public static void clearAll() {
        preferences.clear();
    }
}
