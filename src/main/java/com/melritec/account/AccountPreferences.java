/*
 * Keeps per-account settings in two key-value stores: a plain store for display, market and trade
 * preferences, and a secure store for personal fields such as nickname, phone, email and member
 * id. Instances are cached per account id in a static map, and id 0 (the guest) reuses the
 * app-wide stores instead of per-account files. Many keys are scoped by putting the account's uuid
 * or the current capital account before or after the base name, so one file can hold values for
 * several sub-accounts. Typed getters fall back to defaults when a key is unset, and settings kept
 * as encoded strings (market order, market modules, header keys, marker flags) are parsed on read.
 * A static migration copies personal and cache keys from the plain account files into their secure
 * counterparts.
 */
package com.melritec.account;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import app.account.AccountStorage;
import app.account.AppPreferences;
import app.account.PrefsMigrator;

import com.melritec.android.mdaccount.export.entity.WatchHeaderData;
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData;
import com.melritec.android.mdmarket.export.market.MarketModuleKt;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.utils.CollectionUtils;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.preferences.CachedPreferenceStore;
import com.melritec.core.preferences.PlainPreferenceStore;
import com.melritec.core.preferences.PreferenceStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One instance per account id. The constructor is private, so callers go through getInstance for
 * the logged-in account or getInstanceForAccount for a given id.
 */
public class AccountPreferences {
    /**
     * Stored in the secure store with the account uuid in front. It is also one of the three base
     * names used to find cache keys during migrateToSecureStore.
     */
    public static final String CREATE_ACCOUNT_INFO_CACHE = "create_account_info_cache_v3";
    public static final String SET_PASSWORD = "set_password";
    public static final String SET_TRADE_PASSWORD = "set_trade_password";
    public static final String SERVICE_LEVEL = "service_level";
    public static final String VERIFY_AUTHENTICATOR_SWITCH = "verify_authenticator_switch";
    public static final String VERIFY_SECOND_SWITCH = "verify_second_switch";
    public static final String APP_AUTHENTICATOR_SWITCH = "app_authenticator_switch";
    public static final String PORTFOLIO_PRICE_SHRINK = "portfolio_price_shrink";
    public static final String TOKEN_EXPIRES = "token_expires";
    public static final String TRADE_EXPIRES_IN = "trade_expires_in";
    public static final String INVITE_CODE = "invite_code";
    /**
     * Ranking-detail switches share one unscoped key each. Minute display defaults to true and
     * penny filtering to false when unset.
     */
    private static final String RANK_DETAIL_SHOW_MINUTE = "rank_detail_show_minute";
    private static final String RANK_DETAIL_FILTER_PENNY = "rank_detail_filter_penny";

    /**
     * Both asset-bar keys are used with the account uuid in front. Pre/post price defaults to true
     * and overnight price to false.
     */
    private static final String ASSET_US_OVERNIGHT_PRICE = "asset_us_overnightprice";
    private static final String ASSET_US_PREPOST_PRICE = "asset_us_prepostprice";

    private static final String OPTION_US_EXTEND_PRICE = "option_us_extendprice";
    public static final String PORTFOLIO_HOLD_GROUP = "portfolio_hold_group";


    /**
     * Used as uuid + this name. It defaults to true, so a fresh account counts as on its first
     * bind attempt until setFirstTryBind(false) is written.
     */
    private static final String USER_FIRST_TRY_BIND = "user_first_try_bind";

    /**
     * tab布局
     */
    public static final String OPTIONS_TAB_LAYOUT = "options_tab_layout";
    /**
     * Used as uuid + this name, default false.
     */
    public static final String DEAL_CONDITIONAL_ORDER_CONFLICT = "deal_conditional_order_conflict";
    /**
     * tab排序
     */
    public static final String OPTIONS_TAB_SORT = "options_tab_sort";

    public static final String BIOMETRIC_LOGIN_GUIDE = "biometric_login_guide";

    public static final String BIOMETRIC_LOGIN_GUIDE_DOT = "biometric_login_guide_dot";

    /**
     * Used as this name + uuid, the reverse order from the uuid-prefixed keys. For example, with a
     * uuid of u1 the key is "openedu1".
     */
    public static final String OPENED = "opened";

    public static final String OTC_DELAY = "otc_delay";

    public static final String HIDE_EMPTY_GROUP = "hide_empty_group";

    /**
     * USER_FIRST_LOGIN is used as uuid + name. USER_BASE_SUFFIX is appended after the uuid in
     * setUserBase and getUserBase.
     */
    private static final String USER_FIRST_LOGIN = "user_first_login";
    private static final String USER_BASE_SUFFIX = "_user_base";

    public static final String TRADE_SOUND_ON = "trade_sound_on";

    private static final String CHATGPT_STATUS = "chatgpt_status";

    public static final String SELL_OPTION_EMPTY = "sell_option_empty";

    /**
     * 检验邮箱
     */
    public static final String CHECK_EMAIL = "check_email";
    public static final String RECOMMEND = "recommend";

    public static final String QUICK_DEAL = "quick_deal";

    /**
     * 是否是官方帐号
     */
    private static final String MEMBER_IS_OFFICIAL = "member_is_official";


    public static final String QUICK_MODIFY_ORDER_TIP = "quick_modify_order_tip";
    /**
     * Kept in the secure store under member id + this name, with a fallback read of this name on
     * its own.
     */
    private static final String LAST_SWHY_USER_JSON = "last_swhy_user_json";
    public static final String OPTION_INVEST_TEACH_CLOSE = "option_invest_teach_close";
    /**
     * 行情默认首页
     */
    private static final String MARKET_SELECT = "market_select";
    private static final String MEMBER_DECS = "member_decs";
    private static final String MEMBER_AVATAR = "member_avatar";
    private static final String MEMBER_NICKNAME = "member_nickname";
    private static final String MEMBER_EMAIL = "member_email";
    /**
     * 用户地区
     */
    private static final String USER_REGION = "user_region";
    public static final String REPEAT_ORDER_RISK = "repeat_order_risk";
    public static final String MEMBER_INFO_CACHE_SETTING = "member_info_cache_setting";
    private static final String MEMBER_LANGUAGE = "member_language";
    private static final String NICKNAME_CAN_MODIFY = "nickname_can_modify";
    /**
     * Personal fields read and written only through secureStore. These and the other personal
     * names are forced into the migration key set.
     */
    private static final String ACCOUNT_NO = "account_no";
    private static final String REAL_NAME = "real_name";
    private static final String PHONE = "phone";
    private static final String WEALTH_COST_TYPE = "wealth_cost_type";
    /**
     * These suffixes follow the capital account. The touch id key also has the account uuid in
     * front, giving uuid + capital account + suffix.
     */
    private static final String WEALTH_CHECK_SWITCH_SUFFIX = "_wealth_check_switch";
    private static final String TOUCH_ID_SWITCH_SUFFIX = "_touchId_switch";
    public static final String FOLLOW_LIST_SORT_ORDER = "follow_list_sort_order";
    public static final String FOLLOW_LIST_AUTO_SORT_SWITCH = "follow_list_auto_sort_switch";
    private static final String LIST_INTERACTION = "list_interaction";
    /**
     * 收藏列表信息栏筛选
     */
    private static final String HEADER_DATA = "header_data";
    /**
     * 市场列表排序
     */
    private static final String MARKET_ORDER = "market_order";
    private static final String MARKET_ORDER_ON = "market_order_on";
    /**
     * 自定义市场模块数据
     */
    private static final String MARKET_MODULE_DATA = "market_module_data";
    /**
     * Plain per-account file name is this prefix + account id, for example
     * "lb_account_preference_42" for id 42. migrateToSecureStore lists files by this prefix.
     */
    private static final String ACCOUNT_PREFERENCE_PREFIX = "lb_account_preference_";
    private static final String WATCHLIST_SETTING = "watchlist_setting_4.43.0";
    public static final String AUTO_FOLLOW_SWITCH = "auto_follow_switch";
    /**
     * Secure file name is this prefix + account id with no separator, for example
     * "s_lb_account_preference42". The migration builds the same name by swapping prefixes, so the
     * two must stay in step with the constructor.
     */
    private static final String SECURE_ACCOUNT_PREFERENCE_PREFIX = "s_lb_account_preference";
    private static final String SHOW_LOGO = "show_logo";
    public static final String USER_INTRO = "user_intro";
    /**
     * Used in the secure store as this name + uuid. It is also a migration cache-key base name.
     */
    public static final String MEMBER_INFO_CACHE_MEMBER_INFO = "member_info_cache_member_info";
    private static final String WATCHLIST_VERTICAL_SPACE_MODEL = "watchlist_vertical_space_model";
    /**
     * Marker keys hold strings rather than booleans. Each is-on check treats any value that
     * contains "YES" as on.
     */
    private static final String SYMBOL_CHANGE_MARKER = "symbol_change_m";
    private static final String LIVE_MARKER = "live_m";
    private static final String EARNINGS_MARKER = "earnings_m";
    private static final String EXRIGHT_MARKER = "exright_m";
    public static final String GREEN_UP_RED_DOWN = "green_up_red_down";
    private static final String SYMBOL_DELIST_MARKER = "symbol_delist_m";
    public static final String CURRENT_MONEY_NAME = "current_money_name";
    private static final String USER_SETTING_BEFORE_AFTER_TIMELINE_MODE = "user_setting_before_after_timeline_mode";
    /**
     * Holds a string read two ways. Containing "YES" means the marker is on, and containing
     * "detail" means detail mode.
     */
    private static final String POSITION_MARKER = "position_marker";
    private static final String STOCK_STYLE = "stock_style";
    /**
     * Passed as the second argument to the secure store for each account and to the migrator for
     * each account file. Changing it changes how both reach existing secure data.
     */
    private static final String SECURITY_KEY = "security_key";
    private static final String TALENT_KIND = "talent_kind";
    private static final String MEMBER_ID = "member_id";
    private static final String MEMBER_COUNTRY_CODE = "member_country_code";
    private static final String PROFILE_STATUS = "profile_status";
    private static final String DIALECT_LANGUAGE = "dialect_language";
    public static final String SECURITY_SETTING_UPDATED_AT = "security_setting_updated_at";
    /**
     * Both token-expire flags are unscoped booleans in the plain store that default to false.
     */
    private static final String LAST_LOGIN_TOKEN_EXPIRE = "last_login_token_expire";
    private static final String LAST_LOGIN_TOKEN_EXPIRE_GUIDE_DIALOG_SHOWED = "last_login_token_expire_guide_dialog_showed";
    public static final String COMMISSION_CARD_OPEN = "commission_card_open";

    public static final String SHOW_HIGH_LOW_SWITCH = "show_high_low_switch";

    public static final String TRADE_DOUBLE_CHECK = "trade_double_check";

    /**
     * Instances keyed by account id. It is read and filled only inside the synchronized static
     * factories, and no method here removes an entry, so an instance stays cached for the life of
     * the class.
     */
    private static LongSparseArray<AccountPreferences> INSTANCES_BY_ACCOUNT = new LongSparseArray<>();
    /**
     * Theme key in the plain store. getAppTheme returns "light" when it is unset.
     */
    private static String APP_THEME_PREFERENCE = "app_theme_preference";
    /**
     * 账号id
     */
    private long accountId;
    /**
     * 存储实体
     */
    public PreferenceStore store;

    /**
     * 安全存储实体
     */
    public PreferenceStore secureStore;
    /**
     * 缓存行情股票style
     */
    private Boolean cachedStockStyleUp;

    /**
     * 添加自动启用的市场
     */
    private void addEnabledMarkets(List<String> markets) {
        // Each market is appended only when its feature is on and it is not already present, so
        // repeated calls add no duplicates. Example: ["US","HK"] with hk, cn and stock_connect on
        // and sg off gives ["US","HK","CN"] and then ["US","HKCN","HK","CN"].
        if (ConfigManager.getInstance().isFeatureEnabled("market_hk") && !markets.contains("HK")) {
            markets.add("HK");
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_cn") && !markets.contains("CN")) {
            markets.add("CN");
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_sg") && !markets.contains("SG")) {
            markets.add("SG");
        }
        // HKCN is inserted at HK's index, directly before HK, and only when HK is in the list. The
        // HK step above runs first, so HKCN can also follow an HK that was just added.
        if (ConfigManager.getInstance().isFeatureEnabled("market_stock_connect") && !markets.contains("HKCN") && markets.contains("HK")) {
            markets.add(markets.indexOf("HK"), "HKCN");
        }
    }

    /**
     * 当前登录账号的AccountPreferences
     */
    public static synchronized AccountPreferences getInstance() {
        // Looks up the logged-in account index on every call, so the result follows account
        // switches. The nested call takes the same class lock, which Java allows because the lock
        // is reentrant.
        return getInstanceForAccount(AccountStorage.getNowLoginAccountIndex());
    }

    public static synchronized AccountPreferences getInstanceForAccount(long accountId) {
        // A miss, or a cached entry whose id differs from the key, builds a new instance and
        // replaces the map entry. Later calls with the same id then get the same object.
        AccountPreferences instance = INSTANCES_BY_ACCOUNT.get(accountId);
        if (instance == null || accountId != instance.accountId) {
            instance = new AccountPreferences(accountId);
            INSTANCES_BY_ACCOUNT.put(accountId, instance);
        }
        return instance;
    }

    /**
     * 将各账号存储中的个人信息key迁移到对应的安全存储
     */
    public static void migrateToSecureStore(Context context, Set<String> keys) {
        // Copies the caller's keys into a new set, so the caller's set is not changed. Names that
        // are already present collapse into one entry.
        Set<String> migrateKeys = new CopyOnWriteArraySet<>(keys);
        migrateKeys.add(MEMBER_NICKNAME);
        migrateKeys.add(PHONE);
        migrateKeys.add(USER_INTRO);
        migrateKeys.add(MEMBER_AVATAR);
        migrateKeys.add(MEMBER_EMAIL);
        migrateKeys.add(REAL_NAME);
        migrateKeys.add(MEMBER_ID);
        migrateKeys.add(ACCOUNT_NO);
        // Collects every plain account file by prefix, then appends the shared "app_n_preferences"
        // file so its keys go through the same matching and migration.
        List<String> names = PrefsMigrator.INSTANCE.listPrefsFilesWithPrefix(context, ACCOUNT_PREFERENCE_PREFIX);
        names.add("app_n_preferences");
        Arrays.toString(names.toArray());
        // Cache keys carry a uuid whose value differs per account. The code therefore asks each
        // file for its keys matching these base names and adds those full names to the migration
        // set.
        Set<String> cacheKeys = new CopyOnWriteArraySet<>();
        cacheKeys.add(MEMBER_INFO_CACHE_MEMBER_INFO);
        cacheKeys.add(MEMBER_INFO_CACHE_SETTING);
        cacheKeys.add(CREATE_ACCOUNT_INFO_CACHE);
        for (String name : names) {
            migrateKeys.addAll(PrefsMigrator.INSTANCE.findMatchingKeys(context, name, cacheKeys));
        }
        Arrays.toString(migrateKeys.toArray());
        for (String name : names) {
            // Account files migrate into the secure file built from the same id suffix, using
            // SECURITY_KEY. Any other name, such as the appended shared file, is migrated with no
            // target name and no key.
            if (name.startsWith(ACCOUNT_PREFERENCE_PREFIX)) {
                String secureName = SECURE_ACCOUNT_PREFERENCE_PREFIX + name.substring(ACCOUNT_PREFERENCE_PREFIX.length());
                PrefsMigrator.INSTANCE.migrate(context, name, secureName, SECURITY_KEY, migrateKeys);
            } else {
                PrefsMigrator.INSTANCE.migrate(context, "app_n_preferences", null, null, migrateKeys);
            }
        }
    }


    private AccountPreferences(long accountId) {
        this.accountId = accountId;
        // The guest account, id 0, uses the app-wide stores and creates no per-account files.
        if (isGuestAccount()) {
            store = AppPreferences.preferences;
            secureStore = AccountStorage.preferences;
            return;
        }
        // Non-guest accounts get their own plain file and secure file, both named from the account
        // id, as described at the prefix constants.
        store = new PlainPreferenceStore(ACCOUNT_PREFERENCE_PREFIX + this.accountId);
        secureStore = new CachedPreferenceStore(SECURE_ACCOUNT_PREFERENCE_PREFIX + this.accountId, SECURITY_KEY);
    }

    /**
     * 当前是否是游客帐号
     *
     * @return true if current account is a guest account
     */
    public boolean isGuestAccount() {
        // Id 0 is the only guest id. The constructor relies on this to pick the shared stores.
        return this.accountId == 0;
    }

    public long getAccountId() {
        return accountId;
    }

    public boolean isOpened() {
        return getBooleanWithDefault(OPENED + getAccountKeySuffix(), false);
    }

    public void setOpened(boolean opened) {
        putBoolean(OPENED + getAccountKeySuffix(), opened);
    }

    /**
     * 拼装在后面的后缀
     */
    public String getAccountKeySuffix() {
        // The uuid that AccountStorage holds for this instance's id. It scopes keys so values from
        // different accounts cannot collide in a shared file such as the guest store.
        return AccountStorage.getUuid(accountId);
    }

    /**
     * 获取整数
     */
    public int getInt2(String key) {
        // The get*2 methods use the store's own getters and its own fallback. The *WithDefault
        // methods read the underlying SharedPreferences directly with the caller's default.
        return store.getInteger(key);
    }

    /**
     * 获取int,如果未设置则返回默认值
     */
    public int getIntWithDefault(String key, int defaultValue) {
        //noinspection ConstantConditions
        return store.getSharedPreferences().getInt(key, defaultValue);
    }

    /**
     * 获取long,如果未设置则返回默认值
     */
    public long getLongWithDefault(String key, long defaultValue) {
        //noinspection ConstantConditions
        return store.getSharedPreferences().getLong(key, defaultValue);
    }

    /**
     * 获取String,如果未设置则返回默认值
     */
    public String getStringWithDefault(String key, String defaultValue) {
        //noinspection ConstantConditions
        return store.getSharedPreferences().getString(key, defaultValue);
    }

    /**
     * 获取String
     */
    public String getString2(String key) {
        return store.getString(key);
    }

    /**
     * 获取long
     */
    public long getLong2(String key) {
        return store.getLong(key);
    }

    /**
     * 获取boolean,如果未设置则返回默认值
     */
    public boolean getBooleanWithDefault(String key, boolean defaultValue) {
        //noinspection ConstantConditions
        return store.getSharedPreferences().getBoolean(key, defaultValue);
    }

    /**
     * 普通存入Int
     */
    public void putInt(String key, int value) {
        // All put methods write only to the plain store. Personal fields use secureStore.putValue
        // directly instead.
        store.putValue(key, value);
    }

    /**
     * 普通存入Long
     */
    public void putLong(String key, long value) {
        store.putValue(key, value);
    }

    /**
     * 普通存入String
     */
    public void putString(String key, String value) {
        store.putValue(key, value);
    }

    /**
     * 普通存入boolean
     */
    public void putBoolean(String key, boolean value) {
        store.putValue(key, value);
    }

    /**
     * 是否初次登录
     */
    public boolean isFirstLogin() {
        // Key is uuid + "user_first_login", default false. It is true only after
        // setFirstLogin(true) for this account.
        return getBooleanWithDefault(getAccountKeySuffix() + USER_FIRST_LOGIN, false);
    }

    /**
     * 设置初次登录
     */
    public void setFirstLogin(boolean value) {
        putBoolean(getAccountKeySuffix() + USER_FIRST_LOGIN, value);

    }

    public boolean isSetPassword() {
        // Unscoped, so one flag covers every capital account in this store.
        return getBooleanWithDefault(SET_PASSWORD, false);
    }

    public void setSetPassword(boolean value) {
        putBoolean(SET_PASSWORD, value);
    }

    /**
     * 是否设置交易密码
     */
    public boolean isSetTradePassword() {
        // Scoped by the capital account that AccountStorage reports at call time, not by this
        // instance's id. Switching capital accounts under one login therefore reads a different
        // flag.
        return getBooleanWithDefault(AccountStorage.getCapitalAccount() + SET_TRADE_PASSWORD, false);
    }

    /**
     * 设置交易密码
     */
    public void setSetTradePassword(boolean value) {
        putBoolean(AccountStorage.getCapitalAccount() + SET_TRADE_PASSWORD, value);
    }

    /**
     * 是否开通验证设备
     */
    public boolean isVerifyAuthenticatorSwitchOn() {
        // Same key as isThirdAuthenticator, so writes through either setter are seen by both
        // getters.
        return getBooleanWithDefault(AccountStorage.getCapitalAccount() + VERIFY_AUTHENTICATOR_SWITCH, false);
    }

    /**
     * 设置是否开通验证设备
     */
    public void setVerifyAuthenticatorSwitch(boolean value) {
        putBoolean(AccountStorage.getCapitalAccount() + VERIFY_AUTHENTICATOR_SWITCH, value);
    }

    /**
     * 获取股票风格
     */
    public String getStockStyle() {
        // Literal equal to STOCK_STYLE. Returns "" when unset, which isStockStyleUp treats as
        // down.
        return getStringWithDefault("stock_style", "");
    }

    /**
     * Explicit "code_down" or "code_up" wins. Any other non-empty value defers to the language
     * check. Example: "auto" gives true when LanguageUtils reports a code-up language and false
     * otherwise.
     */
    private boolean isStockStyleUp() {
        String styleStr = getStockStyle();
        if (TextUtils.isEmpty(styleStr)) {
            return false;
        }
        if (styleStr.equals("code_down")) {
            return false;
        }
        if (styleStr.equals("code_up")) {
            return true;
        }
        if (LanguageUtils.isCodeUpLanguage()) {
            return true;
        }
        return false;
    }

    /**
     * 刷新依赖语言设置的属性
     */
    public void refreshStockStyle() {
        // Recomputes from the stored style and the current language. isStockStyleUpCached keeps
        // its first computed value until this is called.
        cachedStockStyleUp = isStockStyleUp();
    }

    /**
     * 获取缓存的股票风格
     */
    public boolean isStockStyleUpCached() {
        // Computed lazily on first call and then reused. The Boolean wrapper's null marks "not
        // computed yet".
        if (cachedStockStyleUp == null) {
            cachedStockStyleUp = isStockStyleUp();
        }
        return cachedStockStyleUp;
    }

    /**
     * 设置股票风格
     */
    public void setStockStyle(String styleStr) {
        putString("stock_style", styleStr);
        isStockStyleUp();
    }

    /**
     * 设置AppTheme
     */
    public void setAppTheme(String value) {
        putString(APP_THEME_PREFERENCE, value);
    }

    /**
     * 获取app_theme
     */
    public String getAppTheme() {
        return getStringWithDefault(APP_THEME_PREFERENCE, "light");
    }


    /**
     * 设置收藏列表信息栏
     */
    public void setHeaderData(String value) {
        putString(HEADER_DATA, value);
    }

    public boolean isFirstTryBind() {
        // Defaults to true, unlike most uuid-scoped flags here.
        return getBooleanWithDefault(getAccountKeySuffix() + USER_FIRST_TRY_BIND, true);
    }

    public void setFirstTryBind(boolean value) {
        putBoolean(getAccountKeySuffix() + USER_FIRST_TRY_BIND, value);
    }

    public boolean isOptionUsExtendPrice() {
        return getBooleanWithDefault(getAccountKeySuffix() + OPTION_US_EXTEND_PRICE, false);
    }

    public void setOptionUsExtendPrice(boolean value) {
        putBoolean(getAccountKeySuffix() + OPTION_US_EXTEND_PRICE, value);
    }


    public void setLiveMarker(String value) {
        putString(LIVE_MARKER, value);
    }

    /**
     * A substring check, so "YES" and any longer string containing it count as on. Null or ""
     * returns false.
     */
    public boolean isLiveMarkerOn() {
        String markerStatus = getStringWithDefault(LIVE_MARKER, "");
        if (TextUtils.isEmpty(markerStatus)) {
            return false;
        }
        if (markerStatus.contains("YES")) {
            return true;
        }
        return false;
    }

    public void setMarketSelect(int tabSelect) {
        putInt(MARKET_SELECT, tabSelect);
    }

    public int getMarketSelect() {
        // Plain int key. Returns tab 0 when unset.
        return getIntWithDefault(MARKET_SELECT, 0);
    }

    public void setLastLoginTokenExpire(boolean isLastLoginTokenExpire) {
        putBoolean(LAST_LOGIN_TOKEN_EXPIRE, isLastLoginTokenExpire);
    }

    public boolean isLastLoginTokenExpire() {
        return getBooleanWithDefault(LAST_LOGIN_TOKEN_EXPIRE, false);
    }

    /**
     * 记录token过期引导dialog是否已展示
     */
    public void setLastLoginTokenExpireGuideShown(boolean isLastLoginTokenExpireGuideShown) {
        putBoolean(LAST_LOGIN_TOKEN_EXPIRE_GUIDE_DIALOG_SHOWED, isLastLoginTokenExpireGuideShown);
    }

    public boolean isLastLoginTokenExpireGuideShown() {
        return getBooleanWithDefault(LAST_LOGIN_TOKEN_EXPIRE_GUIDE_DIALOG_SHOWED, false);
    }

    public void setPositionMarker(String isPositionMarkerOn) {
        putString(POSITION_MARKER, isPositionMarkerOn);
    }

    /**
     * 获取持仓标记是否开启
     */
    public boolean isPositionMarkerOn() {
        String markerStatus = getStringWithDefault(POSITION_MARKER, "");
        if (TextUtils.isEmpty(markerStatus)) {
            return false;
        }
        if (markerStatus.contains("YES")) {
            return true;
        }
        return false;
    }

    /**
     * Checked apart from isPositionMarkerOn. A value such as "YES_detail" makes both true, while
     * "YES" alone makes only the on-check true.
     */
    public boolean isPositionDetailMarker() {
        String markerStatus = getStringWithDefault(POSITION_MARKER, "");
        if (TextUtils.isEmpty(markerStatus)) {
            return false;
        }
        if (markerStatus.contains("detail")) {
            return true;
        }
        return false;
    }


    public void setExrightMarker(String isExrightMarkerOn) {
        putString(EXRIGHT_MARKER, isExrightMarkerOn);
    }

    public boolean isExrightMarkerOn() {
        String markerStatus = getStringWithDefault(EXRIGHT_MARKER, "");
        if (TextUtils.isEmpty(markerStatus)) {
            return false;
        }
        if (markerStatus.contains("YES")) {
            return true;
        }
        return false;
    }


    public void setEarningsMarker(String isEarningsMarkerOn) {
        putString(EARNINGS_MARKER, isEarningsMarkerOn);
    }

    public void setMemberDecs(String value) {
        putString(MEMBER_DECS, value);
    }

    public String getMemberDecs() {
        return getString2(MEMBER_DECS);
    }

    public boolean isEarningsMarkerOn() {
        String markerStatus = getStringWithDefault(EARNINGS_MARKER, "");
        if (TextUtils.isEmpty(markerStatus)) {
            return false;
        }
        if (markerStatus.contains("YES")) {
            return true;
        }
        return false;
    }

    public void setSymbolDelistMarker(String isSymbolDelistMarkerOn) {
        putString(SYMBOL_DELIST_MARKER, isSymbolDelistMarkerOn);
    }

    public boolean isSymbolDelistMarkerOn() {
        String markerStatus = getStringWithDefault(SYMBOL_DELIST_MARKER, "");
        if (TextUtils.isEmpty(markerStatus)) {
            return false;
        }
        if (markerStatus.contains("YES")) {
            return true;
        }
        return false;
    }

    public void setSymbolChangeMarker(String isSymbolChangeMarkerOn) {
        putString(SYMBOL_CHANGE_MARKER, isSymbolChangeMarkerOn);
    }

    public boolean isSymbolChangeMarkerOn() {
        String markerStatus = getStringWithDefault(SYMBOL_CHANGE_MARKER, "");
        if (TextUtils.isEmpty(markerStatus)) {
            return false;
        }
        if (markerStatus.contains("YES")) {
            return true;
        }
        return false;
    }

    public void setLastSwhyUserJson(String value) {
        // Key is member id + name. If getMemberId returns null, Java concatenation gives "null" +
        // name, so the value is still written under a fixed key.
        secureStore.putValue(getMemberId() + LAST_SWHY_USER_JSON, value);
    }

    public String getLastSwhyUserJson() {
        String json = secureStore.getString(getMemberId() + LAST_SWHY_USER_JSON);
        // Reads the member-scoped key first and falls back to the unprefixed key when the first is
        // null or empty.
        return TextUtils.isEmpty(json) ? secureStore.getString(LAST_SWHY_USER_JSON) : json;
    }

    public boolean isChangeUnitNotice() {
        // Literal key with the uuid in front, default true.
        return getBooleanWithDefault(getAccountKeySuffix() + "change_unit_notice", true);
    }

    public void setChangeUnitNotice(boolean value) {
        putBoolean(getAccountKeySuffix() + "change_unit_notice", value);
    }

    /**
     * 资产栏 是否显示美股盘前盘后行情
     */
    public boolean isAssetUsPrePostPrice() {
        return getBooleanWithDefault(getAccountKeySuffix() + ASSET_US_PREPOST_PRICE, true);
    }

    /**
     * 资产栏 设置是否显示美股盘前盘后行情
     */
    public void setAssetUsPrePostPrice(boolean value) {
        putBoolean(getAccountKeySuffix() + ASSET_US_PREPOST_PRICE, value);
    }

    /**
     * 资产栏 美股行情是否展示隔夜行情
     */
    public boolean isAssetUsOvernightPrice() {
        return getBooleanWithDefault(getAccountKeySuffix() + ASSET_US_OVERNIGHT_PRICE, false);
    }

    /**
     * 资产栏 设置美股行情是否展示隔夜行情
     */
    public void setAssetUsOvernightPrice(boolean value) {
        putBoolean(getAccountKeySuffix() + ASSET_US_OVERNIGHT_PRICE, value);
    }

    /**
     * 投资期权教学文案
     */
    public Boolean isOptionInvestTeachClosed() {
        // Returns a boxed Boolean from the primitive read, so it is never null. The key is name +
        // uuid, default true.
        return getBooleanWithDefault(OPTION_INVEST_TEACH_CLOSE + getAccountKeySuffix(), true);
    }

    public void setOptionInvestTeachClose(boolean value) {
        putBoolean(OPTION_INVEST_TEACH_CLOSE + getAccountKeySuffix(), value);
    }

    public void setTimelineMode(String mode) {
        putString(USER_SETTING_BEFORE_AFTER_TIMELINE_MODE, mode);
    }

    public String getTimelineMode() {
        // Timeline mode is a string and defaults to "0" when unset.
        return getStringWithDefault(USER_SETTING_BEFORE_AFTER_TIMELINE_MODE, "0");
    }

    public void setPortfolioPriceShrink(boolean shrink) {
        putBoolean(PORTFOLIO_PRICE_SHRINK, shrink);
    }

    public boolean isPortfolioPriceShrink() {
        return getBooleanWithDefault(PORTFOLIO_PRICE_SHRINK, true);
    }

    public void setTokenExpires(int tokenExpires) {
        putInt(TOKEN_EXPIRES, tokenExpires);
    }

    public int getTokenExpires() {
        // Unscoped token lifetime, read with the store's own int fallback.
        return getInt2(TOKEN_EXPIRES);
    }

    public void setTradeExpiresIn(int tradeExpiresIn) {
        // Scoped by the current capital account, like the trade-password flag. A write under one
        // capital account is not seen under another.
        putInt(AccountStorage.getCapitalAccount() + TRADE_EXPIRES_IN, tradeExpiresIn);
    }

    public int getTradeExpiresIn() {
        return getInt2(AccountStorage.getCapitalAccount() + TRADE_EXPIRES_IN);
    }

    /**
     * 设置注册邀请码
     */
    public void setInviteCode(String inviteCode) {
        // Invite code key is name + uuid, read back through getString2.
        putString(INVITE_CODE + getAccountKeySuffix(), inviteCode);
    }

    public String getInviteCode() {
        return getString2(INVITE_CODE + getAccountKeySuffix());
    }

    public String getWatchlistVerticalSpaceModel() {
        // Defaults to "regular" when unset.
        return getStringWithDefault(WATCHLIST_VERTICAL_SPACE_MODEL, "regular");
    }

    public void setWatchlistVerticalSpaceModel(String value) {
        putString(WATCHLIST_VERTICAL_SPACE_MODEL, value);
    }

    public void setHideEmptyGroup(boolean hideEmptyGroup) {
        putBoolean(HIDE_EMPTY_GROUP, hideEmptyGroup);
    }

    public void enableWatchlistSetting() {
        // Only ever writes true. isWatchlistSettingSaved reads the same uuid-scoped key with a
        // default of false.
        putBoolean(getAccountKeySuffix() + WATCHLIST_SETTING, true);
    }

    public boolean isWatchlistSettingSaved() {
        return getBooleanWithDefault(getAccountKeySuffix() + WATCHLIST_SETTING, false);
    }

    public static boolean isWatchlistSettingEnabledGlobal() {
        // Static shortcut that resolves the logged-in account's instance on each call.
        return getInstance().isWatchlistSettingSaved();
    }

    public void setUserBase(int userBase) {
        putInt(getAccountKeySuffix() + USER_BASE_SUFFIX, userBase);
    }

    public int getUserBase() {
        return getInt2(getAccountKeySuffix() + USER_BASE_SUFFIX);
    }

    public String getListInteraction() {
        return getStringWithDefault(LIST_INTERACTION, "");
    }

    public void setListInteraction(String stringData) {
        putString(LIST_INTERACTION, stringData);
    }

    /**
     * Unset or empty counts as optional (true). Otherwise the check is whether the stored string
     * contains "optional".
     */
    public boolean isListInteractionOptional() {
        String listInteraction = getListInteraction();
        if (TextUtils.isEmpty(listInteraction)) {
            return true;
        }
        if (listInteraction.contains("optional")) {
            return true;
        }
        return false;
    }

    public boolean isAutoFollowSwitch() {
        return getBooleanWithDefault(AUTO_FOLLOW_SWITCH, true);
    }

    public void setAutoFollowSwitch(boolean autoFollowSwitch) {
        putBoolean(AUTO_FOLLOW_SWITCH, autoFollowSwitch);
    }

    public boolean isShowLogo() {
        return getBooleanWithDefault(SHOW_LOGO, false);
    }

    public void setShowLogo(boolean showLogo) {
        putBoolean(SHOW_LOGO, showLogo);
    }

    public String getUserIntro() {
        // Personal fields in the secure store are not uuid-scoped. Each non-guest account already
        // has its own secure file.
        return secureStore.getString(USER_INTRO);
    }

    public void setUserIntro(String userIntro) {
        secureStore.putValue(USER_INTRO, userIntro);
    }

    public String getMemberInfoCache() {
        // Key is name + uuid in the secure store, the same form setMemberInfoCache writes.
        String key = MEMBER_INFO_CACHE_MEMBER_INFO + getAccountKeySuffix();
        return secureStore.getString(key);
    }

    public void setMemberInfoCache(String value) {
        String key = MEMBER_INFO_CACHE_MEMBER_INFO + getAccountKeySuffix();
        secureStore.putValue(key, value);
    }

    public String getRealName() {
        return secureStore.getString(REAL_NAME);
    }

    public void setRealName(String realName) {
        // Literal equal to REAL_NAME, so getRealName reads the same key.
        secureStore.putValue("real_name", realName);
    }

    public int getServiceLevel() {
        // Service level key is name + uuid, read with the store's own int fallback.
        return getInt2(SERVICE_LEVEL + getAccountKeySuffix());
    }

    public void setServiceLevel(int level) {
        putInt(SERVICE_LEVEL + getAccountKeySuffix(), level);
    }

    public void setSellOptionEmpty(boolean isEmpty) {
        putBoolean(SELL_OPTION_EMPTY + getAccountKeySuffix(), isEmpty);
    }

    public boolean isSellOptionEmpty() {
        // Defaults to true when this account has not written a value.
        return getBooleanWithDefault(SELL_OPTION_EMPTY + getAccountKeySuffix(), true);
    }

    public void setCheckEmail(boolean value) {
        putBoolean(CHECK_EMAIL, value);
    }

    public boolean isCheckEmail() {
        return getBooleanWithDefault(CHECK_EMAIL, false);
    }

    /**
     * 期权页面信息栏item的key
     */
    public List<String> getOptionsHeaderKeys() {
        // Delegates with a fixed page name. The three header getters differ only in that name.
        return getWatchHeaderKeys("options");
    }


    /**
     * 综合页面信息栏item的key
     */
    public List<String> getGeneralHeaderKeys() {
        return getWatchHeaderKeys("general");
    }

    /**
     * 基金页面信息栏item的key
     */
    public List<String> getFundHeaderKeys() {
        return getWatchHeaderKeys("fund");
    }


    // 更新用户设置信息至缓存
    public void setMemberSettingCache(String value) {
        // Secure key is name + uuid, a migration cache-key base name.
        secureStore.putValue(MEMBER_INFO_CACHE_SETTING + getAccountKeySuffix(), value);
    }

    /**
     * 用户设置信息缓存
     */
    public String getMemberSettingCache() {
        return secureStore.getString(MEMBER_INFO_CACHE_SETTING + getAccountKeySuffix());
    }

    /**
     * 获取对应页面信息栏item的key
     */
    private List<String> getWatchHeaderKeys(String page) {
        // Empty or unset header data returns the built-in defaults: every entry in the group that
        // is marked default-add and enabled.
        String headerData = getStringWithDefault(HEADER_DATA, "");
        boolean headerDataIsNullOrEmpty = TextUtils.isEmpty(headerData);
        if (headerDataIsNullOrEmpty) {
            WatchListHeaderData[] data = WatchHeaderData.INSTANCE.getMAllData();
            List<String> keyList = new ArrayList<>();
            for (WatchListHeaderData bean : data) {
                if (bean.getGroup().equals(page) && bean.getDefaultAdd() && bean.getEnable()) {
                    keyList.add(bean.getKey());
                }
            }
            return keyList;
        }
        // Stored form is "|"-separated segments, each holding a page name, one separator character
        // and a comma list. Example: "general:a,b|options:c,x" for "options" gives "c,x". Only
        // keys whose "key|options" is known to WatchHeaderData are kept, so an unknown x leaves
        // ["c"].
        String[] headerArray = headerData.split("\\|");
        for (String header : headerArray) {
            // The first segment that contains the page text anywhere is used. The substring then
            // skips page length + 1 characters from that segment's start.
            if (header.contains(page)) {
                List<String> strings = Arrays.asList(header.substring(1 + page.length()).split(","));
                List<String> keyList = new ArrayList<>();
                for (String key : strings) {
                    if (WatchHeaderData.INSTANCE.getMDataMap().containsKey(key + "|" + page)) {
                        keyList.add(key);
                    }
                }
                return keyList;
            }
        }
        // Saved data with no segment for this page gives an empty list, not the defaults used when
        // nothing is saved.
        return new ArrayList<>();
    }

    public String getWchOptionsClear() {
        // Defaults to "monday" when unset.
        return getStringWithDefault("wch_options_clear", "monday");
    }

    public void setWchOptionsClear(String clear) {
        putString("wch_options_clear", clear);
    }

    public String getOptionsTabLayout() {
        return getString2(OPTIONS_TAB_LAYOUT);
    }

    public void setOptionsTabLayout(String value) {
        putString(OPTIONS_TAB_LAYOUT, value);
    }

    public String getOptionsTabSort() {
        return getString2(OPTIONS_TAB_SORT);
    }

    public void setOptionsTabSort(String value) {
        putString(OPTIONS_TAB_SORT, value);
    }

    public void setMarketOrder(String value) {
        putString(MARKET_ORDER, value);
    }

    public void setMarketOrderOn(String value) {
        putString(MARKET_ORDER_ON, value);
    }

    public boolean isMarketOrderOn() {
        // An exact equals check against "YES", unlike the marker getters, which accept any string
        // that contains "YES".
        return getStringWithDefault(MARKET_ORDER_ON, "").equals("YES");
    }

    public boolean isMarketOrderReminder() {
        // Literal key with the uuid in front, default true.
        return getBooleanWithDefault(getAccountKeySuffix() + "market_order_reminder", true);
    }

    public void setMarketOrderReminder(boolean value) {
        putBoolean(getAccountKeySuffix() + "market_order_reminder", value);
    }

    public void setMarketModuleData(String value) {
        putString(MARKET_MODULE_DATA, value);
    }

    public List<String> getMarketOrder() {
        String marketOrderStr = getStringWithDefault(MARKET_ORDER, "");
        List<String> result;
        if (TextUtils.isEmpty(marketOrderStr)) {
            // Returns the default list unchanged when nothing is saved. The enabled-market
            // additions apply only to a saved order.
            return CollectionUtils.Companion.getDefaultMarketList();
        }
        // Both "|" and "," act as separators. Example: "US|HK,CN" gives ["US","HK","CN"] before
        // addEnabledMarkets runs.
        marketOrderStr = marketOrderStr.replaceAll("\\|", ",");
        String[] array = marketOrderStr.split(",");
        // Wrapped in a new ArrayList because Arrays.asList is fixed-size and addEnabledMarkets
        // inserts into the list.
        result = new ArrayList<>(Arrays.asList(array));
        addEnabledMarkets(result);
        return result;
    }

    public String updateMarketModule(String market, List<String> lists) {
        String marketModuleString = getStringWithDefault(MARKET_MODULE_DATA, "");
        StringBuilder strings = new StringBuilder();
        // Builds "MARKET:id1,id2" with the market upper-cased and empty ids skipped. Example: "us"
        // with [x,"",y] gives "US:x,y", and with no usable ids gives "US:".
        strings.append(market.toUpperCase() + ":");
        for (String id : lists) {
            if (TextUtils.isEmpty(id)) {
                continue;
            }
            strings.append(id + ",");
        }
        // The trailing comma is dropped only when one was appended, so "US:" keeps its colon.
        if (strings.toString().contains(",")) {
            strings.deleteCharAt(strings.length() - 1);
        }
        // Matching is on the upper-cased market name followed by ":" at the start of a segment.
        // The first segment starting that way is the one that gets replaced.
        if (("|" + marketModuleString).contains("|" + market.toUpperCase() + ":")) {
            // Example: stored "HK:a,b|US:c" with "US:x,y" replaces the second segment, then
            // rejoins with "|" to "HK:a,b|US:x,y". It writes that string and returns it.
            String[] moduleList = marketModuleString.split("\\|");
            int pos = -1;
            for (int i = 0; i < moduleList.length; i++) {
                if (moduleList[i].startsWith(market.toUpperCase() + ":")) {
                    pos = i;
                    break;
                }
            }
            if (pos != -1) {
                moduleList[pos] = strings.toString();
            }
            StringBuilder result = new StringBuilder();
            for (String s : moduleList) {
                result.append(s + "|");
            }
            if (result.length() > 0) {
                result.deleteCharAt(result.length() - 1);
            }
            putString(MARKET_MODULE_DATA, result.toString());
            return result.toString();
        } else {
            // No segment exists for this market. The new segment becomes the whole value when
            // nothing is stored, or is appended after a "|".
            if (TextUtils.isEmpty(marketModuleString)) {
                putString(MARKET_MODULE_DATA, strings.toString());
                return strings.toString();
            } else {
                putString(MARKET_MODULE_DATA, marketModuleString + "|" + strings.toString());
                return marketModuleString + "|" + strings.toString();
            }
        }
    }

    /**
     * 获得自定义市场模块的数据，注意空数组的特殊情况
     */
    public List<String> getMarketModuleList(String market) {
        String marketModuleString = getStringWithDefault(MARKET_MODULE_DATA, "");
        if (TextUtils.isEmpty(marketModuleString)) {
            // With nothing saved, returns the built-in module list for the market.
            return MarketModuleKt.getMarketModuleString(market);
        }
        String[] moduleList = marketModuleString.split("\\|");
        // Matching is on the upper-cased name followed by ":", as in updateMarketModule.
        for (String s : moduleList) {
            if (s.startsWith(market.toUpperCase() + ":")) {
                // Returns a fixed-size list. A segment saved as "US:" splits to [""], a
                // one-element list holding "", which differs from the empty list returned when no
                // segment matches.
                return Arrays.asList(s.substring(1 + market.length()).split(","));
            }
        }
        return new ArrayList<>();
    }

    /**
     * Joins with commas, writes MARKET_ORDER and returns the string. An empty list stores "", so
     * getMarketOrder then falls back to the default list.
     */
    public String joinMarketOrder(List<String> lists) {
        StringBuilder str = new StringBuilder();
        for (String market : lists) {
            str.append(market + ",");
        }
        if (str.length() > 0) {
            str.deleteCharAt(str.length() - 1);
        }
        putString(MARKET_ORDER, str.toString());
        return str.toString();
    }

    public String getUserRegion() {
        // Plain string key read through getString2 with the store's own fallback.
        return getString2(USER_REGION);
    }

    public void setUserRegion(String value) {
        putString(USER_REGION, value);
    }

    public boolean isRepeatOrderRisk() {
        return getBooleanWithDefault(REPEAT_ORDER_RISK, true);
    }

    public void setRepeatOrderRisk(boolean value) {
        putBoolean(REPEAT_ORDER_RISK, value);
    }

    public boolean isGreenUpRedDown() {
        // Tri-state cache: -1 means not read yet, then 0 or 1. The first call reads the stored
        // flag (default false) and later calls skip the store.
        if (cachedGreenUpRedDown == -1) {
            cachedGreenUpRedDown = getBooleanWithDefault(GREEN_UP_RED_DOWN, false) ? 1 : 0;
        }
        return cachedGreenUpRedDown == 1;
    }

    /**
     * Per instance, starting at -1. Values written straight into the store under GREEN_UP_RED_DOWN
     * are not picked up once this is set.
     */
    private int cachedGreenUpRedDown = -1;

    public void setGreenUpRedDown(boolean value) {
        // Updates the cache before writing, so this instance's reads see the new value at once.
        cachedGreenUpRedDown = value ? 1 : 0;
        putBoolean(GREEN_UP_RED_DOWN, value);
    }

    public boolean isTouchIdSwitchOn() {
        // Key is uuid + capital account + "_touchId_switch", so it is scoped to both the login
        // account and the trading sub-account.
        return getBooleanWithDefault(getAccountKeySuffix() + AccountStorage.getCapitalAccount() + TOUCH_ID_SWITCH_SUFFIX, false);
    }

    public void setTouchIdSwitch(boolean isFaceVerificationSwitch) {
        putBoolean(getAccountKeySuffix() + AccountStorage.getCapitalAccount() + TOUCH_ID_SWITCH_SUFFIX, isFaceVerificationSwitch);
    }

    public boolean isWealthCheckSwitchOn() {
        return getBooleanWithDefault(AccountStorage.getCapitalAccount() + WEALTH_CHECK_SWITCH_SUFFIX, false);
    }

    public void setWealthCheckSwitch(boolean isWealthCheckSwitch) {
        putBoolean(AccountStorage.getCapitalAccount() + WEALTH_CHECK_SWITCH_SUFFIX, isWealthCheckSwitch);
    }

    public int getWealthCostType() {
        // Key is uuid + name. Returns 2 when unset.
        return getIntWithDefault(getAccountKeySuffix() + WEALTH_COST_TYPE, 2);
    }

    public void setWealthCostType(int costType) {
        putInt(getAccountKeySuffix() + WEALTH_COST_TYPE, costType);
    }

    public String getPhone() {
        // Phone, account number, email, nickname, avatar and dialect all use fixed secure-store
        // keys with no uuid or capital-account scope.
        return secureStore.getString(PHONE);
    }

    public void setPhone(String phone) {
        secureStore.putValue(PHONE, phone);
    }

    public String getAccountNo() {
        return secureStore.getString(ACCOUNT_NO);
    }

    public void setAccountNo(String accountNo) {
        secureStore.putValue(ACCOUNT_NO, accountNo);
    }

    public boolean canModifyNickname() {
        // Defaults to false, so a nickname counts as not editable until set.
        return getBooleanWithDefault(NICKNAME_CAN_MODIFY, false);
    }

    public void setNicknameCanModify(boolean nicknameCanModify) {
        putBoolean(NICKNAME_CAN_MODIFY, nicknameCanModify);
    }

    public String getMemberLanguage() {
        // Returns "" when unset. The member country code below uses the store's own fallback
        // instead.
        return getStringWithDefault(MEMBER_LANGUAGE, "");
    }

    public void setMemberLanguage(String language) {
        putString(MEMBER_LANGUAGE, language);
    }

    public String getMemberCountryCode() {
        return getString2(MEMBER_COUNTRY_CODE);
    }

    public void setMemberCountryCode(String memberCountryCode) {
        putString(MEMBER_COUNTRY_CODE, memberCountryCode);
    }

    public String getMemberEmail() {
        return secureStore.getString(MEMBER_EMAIL);
    }

    public void setMemberEmail(String memberEmail) {
        secureStore.putValue(MEMBER_EMAIL, memberEmail);
    }

    public String getMemberNickname() {
        return secureStore.getString(MEMBER_NICKNAME);
    }

    public void setMemberNickname(String memberNickname) {
        secureStore.putValue(MEMBER_NICKNAME, memberNickname);
    }

    public String getMemberAvatar() {
        return secureStore.getString(MEMBER_AVATAR);
    }

    public void setMemberAvatar(String memberAvatar) {
        secureStore.putValue(MEMBER_AVATAR, memberAvatar);
    }

    public String getDialectLanguage() {
        return secureStore.getString(DIALECT_LANGUAGE);
    }

    public void setDialectLanguage(String dialectLanguage) {
        secureStore.putValue(DIALECT_LANGUAGE, dialectLanguage);
    }

    public void setMemberOfficial(boolean isOfficial) {
        // Official-member flag, unscoped, default false.
        putBoolean(MEMBER_IS_OFFICIAL, isOfficial);
    }

    public boolean isMemberOfficial() {
        return getBooleanWithDefault(MEMBER_IS_OFFICIAL, false);
    }

    public void setRecommend(boolean recommend) {
        putBoolean(RECOMMEND, recommend);
    }

    public boolean isRecommend() {
        // Recommend defaults to true when unset.
        return getBooleanWithDefault(RECOMMEND, true);
    }

    public void setOtcDelay(boolean delay) {
        putBoolean(OTC_DELAY + getAccountKeySuffix(), delay);
    }

    public boolean isOtcDelay() {
        // OTC delay key is name + uuid, default true.
        return getBooleanWithDefault(OTC_DELAY + getAccountKeySuffix(), true);
    }

    public String getMemberId() {
        // Also read by the LAST_SWHY_USER_JSON accessors to build their key.
        return secureStore.getString(MEMBER_ID);
    }

    public void setMemberId(String memberId) {
        secureStore.putValue(MEMBER_ID, memberId);
    }

    public int getTalentKind() {
        // Unscoped int read with the store's own fallback.
        return getInt2(TALENT_KIND);
    }

    public void setTalentKind(int talentKind) {
        putInt(TALENT_KIND, talentKind);
    }

    public boolean isFollowListAutoSort() {
        // Auto-sort defaults to false. The sort order string uses the store's own fallback.
        return getBooleanWithDefault(FOLLOW_LIST_AUTO_SORT_SWITCH, false);
    }

    public void setFollowListAutoSort(boolean followListAutoSort) {
        putBoolean(FOLLOW_LIST_AUTO_SORT_SWITCH, followListAutoSort);
    }

    public void setFollowListSortOrder(String followListSortOrder) {
        putString(FOLLOW_LIST_SORT_ORDER, followListSortOrder);
    }

    public String getFollowListSortOrder() {
        return getString2(FOLLOW_LIST_SORT_ORDER);
    }

    public String getCreateAccountInfoCache() {
        // Secure key is uuid + name, the reverse order from the member-info cache keys.
        return secureStore.getString(getAccountKeySuffix() + CREATE_ACCOUNT_INFO_CACHE);
    }

    public void setCreateAccountInfoCache(String value) {
        secureStore.putValue(getAccountKeySuffix() + CREATE_ACCOUNT_INFO_CACHE, value);
    }

    public boolean isRankDetailShowMinute() {
        return getBooleanWithDefault(RANK_DETAIL_SHOW_MINUTE, true);
    }

    public boolean isRankDetailFilterPenny() {
        return getBooleanWithDefault(RANK_DETAIL_FILTER_PENNY, false);
    }

    public int getProfileStatus() {
        // Profile status key is uuid + name.
        return getInt2(getAccountKeySuffix() + PROFILE_STATUS);
    }

    public void setProfileStatus(int status) {
        putInt(getAccountKeySuffix() + PROFILE_STATUS, status);
    }

    public void setRankDetailShowMinute(boolean value) {
        putBoolean(RANK_DETAIL_SHOW_MINUTE, value);
    }

    public void setRankDetailFilterPenny(boolean value) {
        putBoolean(RANK_DETAIL_FILTER_PENNY, value);
    }

    public boolean isAlwaysEnabled() {
        // Returns true regardless of any stored value.
        return true;
    }

    public boolean isTradeSoundOn() {
        // Trade sound defaults to true when unset.
        return getBooleanWithDefault(TRADE_SOUND_ON, true);
    }

    public void setTradeSoundOn(boolean value) {
        putBoolean(TRADE_SOUND_ON, value);
    }

    public boolean isQuickDeal() {
        // Both quick-trade flags are name + uuid and default to true.
        return getBooleanWithDefault(QUICK_DEAL + getAccountKeySuffix(), true);
    }

    public void setQuickDeal(boolean quickDeal) {
        putBoolean(QUICK_DEAL + getAccountKeySuffix(), quickDeal);
    }

    public boolean isQuickModifyOrderTip() {
        return getBooleanWithDefault(QUICK_MODIFY_ORDER_TIP + getAccountKeySuffix(), true);
    }

    public void setQuickModifyOrderTip(boolean modifyOrderTip) {
        putBoolean(QUICK_MODIFY_ORDER_TIP + getAccountKeySuffix(), modifyOrderTip);
    }

    public int getChatgptStatus() {
        // Key is uuid + name, read with the store's own int fallback.
        return getInt2(getAccountKeySuffix() + CHATGPT_STATUS);
    }

    public void setChatgptStatus(int chatgptStatus) {
        putInt(getAccountKeySuffix() + CHATGPT_STATUS, chatgptStatus);
    }

    public boolean isShowHighLowSwitch() {
        // Defaults to true. The commission card flag below defaults to false.
        return getBooleanWithDefault(SHOW_HIGH_LOW_SWITCH, true);
    }

    public void setShowHighLowSwitch(boolean showHighLowSwitch) {
        putBoolean(SHOW_HIGH_LOW_SWITCH, showHighLowSwitch);
    }

    public boolean isCommissionCardOpen() {
        return getBooleanWithDefault(COMMISSION_CARD_OPEN, false);
    }

    public void setCommissionCardOpen(boolean commissionCardOpen) {
        putBoolean(COMMISSION_CARD_OPEN, commissionCardOpen);
    }

    public long getWebSpeedUpTime() {
        // 未保存过时间戳且旧开关为关闭时，按关闭处理并返回当前时间
        long value = getLongWithDefault(WEB_SPEED_UP_TIMESTAMP, -1);
        if (value == -1) {
            // Never saved and the older boolean flag is false: records "off since now" and returns
            // the current seconds. Example: stored flag false gives a first call that writes the
            // current time and returns it. With the flag true or absent, the method returns -1 and
            // writes nothing.
            if (!getBooleanWithDefault(WEB_SPEED_UP, true)) {
                setWebSpeedUpTime(false);
                return System.currentTimeMillis() / 1000;
            }
        }
        return value;
    }

    /**
     * 开启时保存0，关闭时保存当前时间(秒)
     */
    public void setWebSpeedUpTime(boolean value) {
        // Example: true writes 0. false at 1,700,000,000,000 ms writes 1,700,000,000.
        putLong(WEB_SPEED_UP_TIMESTAMP, value ? 0 : System.currentTimeMillis() / 1000);
    }

    /**
     * Still read by getWebSpeedUpTime as a fallback when the timestamp key has never been written.
     */
    @Deprecated
    private static final String WEB_SPEED_UP = "web_speed_up";
    private static final String WEB_SPEED_UP_TIMESTAMP = "web_speed_up_timestamp";

    public boolean isDelegatedOrdersPanel() {
        // Literal key with the uuid in front, default true.
        return getBooleanWithDefault(getAccountKeySuffix() + "delegated_orders_panel", true);
    }

    public void setDelegatedOrdersPanel(boolean delegatedOrdersPanel) {
        putBoolean(getAccountKeySuffix() + "delegated_orders_panel", delegatedOrdersPanel);
    }


    public boolean isDealConditionalOrderConflict() {
        // Key is uuid + name, default false.
        return getBooleanWithDefault(getAccountKeySuffix() + DEAL_CONDITIONAL_ORDER_CONFLICT, false);
    }

    public void setDealConditionalOrderConflict(boolean value) {
        putBoolean(getAccountKeySuffix() + DEAL_CONDITIONAL_ORDER_CONFLICT, value);
    }

    public boolean isTradeDoubleCheck() {
        // Defaults to true when unset.
        return getBooleanWithDefault(TRADE_DOUBLE_CHECK, true);
    }

    public void setTradeDoubleCheck(boolean value) {
        putBoolean(TRADE_DOUBLE_CHECK, value);
    }

    public void setAppAuthenticatorSwitch(boolean value) {
        // App authenticator and second-verify switches are scoped by the current capital account
        // and default to false.
        putBoolean(AccountStorage.getCapitalAccount() + APP_AUTHENTICATOR_SWITCH, value);
    }

    public boolean isAppAuthenticatorOn() {
        return getBooleanWithDefault(AccountStorage.getCapitalAccount() + APP_AUTHENTICATOR_SWITCH, false);
    }

    public void setVerifySecondSwitch(boolean value) {
        putBoolean(AccountStorage.getCapitalAccount() + VERIFY_SECOND_SWITCH, value);
    }

    public boolean isVerifySecondSwitch() {
        return getBooleanWithDefault(AccountStorage.getCapitalAccount() + VERIFY_SECOND_SWITCH, false);
    }

    // Account settings AccountManager reads and writes by these names; each is kept under the key
    // it is named by (trade ones per capital account, like the other trade settings).
    public boolean isHideEmptyGroup() {
        return getBooleanWithDefault(HIDE_EMPTY_GROUP, false);
    }

    public int getLevelCount() {
        // Read with the store's own int fallback. No setter here writes this key.
        return getInt2("level_count");
    }

    public int getVerifyLevel() {
        return getInt2("verify_level");
    }

    /**
     * Level and token are plain-store keys with fixed names, and clearVerifyState resets both.
     */
    public void setVerifyLevel(int value) {
        putInt("verify_level", value);
    }

    public void setVerifyToken(String value) {
        putString("verify_token", value);
    }

    public void clearVerifyState() {
        // Writes 0 and "" instead of removing the keys, so later reads return those values rather
        // than the store's fallback.
        putInt("verify_level", 0);
        putString("verify_token", "");
    }

    public void clearTradeCache() {
        // Resets only the trade expiry of the capital account current at call time.
        setTradeExpiresIn(0);
    }

    public String getWchOrder() {
        // Returns "" when unset. The matching on-flag is written as a boolean under
        // "wch_order_on".
        return getStringWithDefault("wch_order", "");
    }

    public void setWchOrder(String value) {
        putString("wch_order", value);
    }

    public void setWchOrderOn(boolean value) {
        putBoolean("wch_order_on", value);
    }

    public boolean isDividendMarkerOn() {
        // Defaults to true when unset.
        return getBooleanWithDefault("dividend_marker", true);
    }

    public void setPositionMarkerOn(boolean value) {
        // Maps true to "YES" and false to "". Either write replaces any "detail" text, so
        // isPositionDetailMarker becomes false.
        setPositionMarker(value ? "YES" : "");
    }

    public boolean isFirstLoginPending() {
        // Pending-first-login and the half-expiry flags are unscoped booleans that default to
        // false.
        return getBooleanWithDefault("first_login_pending", false);
    }

    public void setFirstLoginPending(boolean value) {
        putBoolean("first_login_pending", value);
    }

    public boolean isHalfTokenExpire() {
        return getBooleanWithDefault("half_token_expire", false);
    }

    public void setHalfTokenExpire(boolean value) {
        putBoolean("half_token_expire", value);
    }

    public void setHalfRefreshTokenExpire(boolean value) {
        putBoolean("half_refresh_token_expire", value);
    }

    public boolean isInnerSwitch3Enable() {
        // Read only, default false. No setter here writes this key.
        return getBooleanWithDefault("inner_switch3", false);
    }

    public boolean isLimitedTradeOn() {
        // Scoped by the current capital account, default false.
        return getBooleanWithDefault(AccountStorage.getCapitalAccount() + "limited_trade", false);
    }

    public void setLimitedTradeOn(boolean value) {
        putBoolean(AccountStorage.getCapitalAccount() + "limited_trade", value);
    }

    // Kept under the verify-authenticator key, the one the second-verification page reads.
    public boolean isThirdAuthenticator() {
        return getBooleanWithDefault(AccountStorage.getCapitalAccount() + VERIFY_AUTHENTICATOR_SWITCH, false);
    }

    public void setThirdAuthenticator(boolean value) {
        putBoolean(AccountStorage.getCapitalAccount() + VERIFY_AUTHENTICATOR_SWITCH, value);
    }

    public boolean isTouchIdTradeSwitch() {
        // The touch id trade and auth-check flags are scoped by the current capital account and
        // default to false.
        return getBooleanWithDefault(AccountStorage.getCapitalAccount() + "touch_id_trade", false);
    }

    public void setTouchIdTradeSwitch(boolean value) {
        putBoolean(AccountStorage.getCapitalAccount() + "touch_id_trade", value);
    }

    public boolean isTradeAuthCheck() {
        return getBooleanWithDefault(AccountStorage.getCapitalAccount() + "trade_auth_check", false);
    }

    public void setTradeAuthCheck(boolean value) {
        putBoolean(AccountStorage.getCapitalAccount() + "trade_auth_check", value);
    }

    public boolean isTradeLimitNotice() {
        // Defaults to true, unlike the other capital-scoped flags here.
        return getBooleanWithDefault(AccountStorage.getCapitalAccount() + "trade_limit_notice", true);
    }

    public void setTradeLimitNotice(boolean value) {
        putBoolean(AccountStorage.getCapitalAccount() + "trade_limit_notice", value);
    }

    public void setOptionsOrderConfirm(boolean value) {
        // Writes an unscoped boolean. No getter here reads this key.
        putBoolean("options_order_confirm", value);
    }

    /**
     * Removes the given keys from the app's shared stores, where the logged-in member's session
     * keys (last login member and phone, current member id) are kept.
     */
    public static void clearPreferences(Context context, Set<String> keys) {
        // Removes each key from both app-wide stores. The per-account plain and secure files are
        // not touched.
        for (String key : keys) {
            AppPreferences.preferences.remove(key);
            AccountStorage.preferences.remove(key);
        }
    }

}
