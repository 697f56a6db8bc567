/*
 * Stores the market module's user settings and small pieces of UI state as static getter and
 * setter pairs over the shared AppPreferences store, one preference key per value. Keys that start
 * with AccountStorage.getUuid() are rebuilt on every call, so their values belong to whichever
 * account is current at that moment. The remaining keys are shared by all accounts on the device.
 * Most getters read through getSharedPreferences() with an explicit default, while those calling
 * getString, getInteger or getBoolean on the store directly get whatever the store yields for a
 * missing key.
 */
package com.melritec.market.config;

import app.account.AccountStorage;
import app.account.AppPreferences;
import com.melritec.core.preferences.PreferenceStore;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.mvvm.entity.StockScoreAgreementCache;

public class MarketPreferences {
    /**
     * The same store object as AppPreferences.preferences, so values written here are visible to
     * any other code reading that store under the same key.
     */
    public final static PreferenceStore preferences = AppPreferences.preferences;

    /**
     * Defaults to true when the key has never been written; the quote switch below also defaults
     * to true and the penny filter to false.
     */
    public static boolean isRankDesc() {
        return preferences.getSharedPreferences().getBoolean("key_switch_rank_desc", true);
    }

    public static void setRankDesc(boolean rankDesc) {
        preferences.putValue("key_switch_rank_desc", rankDesc);
    }

    public static boolean isRankQuote() {
        return preferences.getSharedPreferences().getBoolean("key_switch_rank_quote", true);
    }

    public static void setRankQuote(boolean rankQuote) {
        preferences.putValue("key_switch_rank_quote", rankQuote);
    }

    public static boolean isRankFilterPenny() {
        return preferences.getSharedPreferences().getBoolean("key_switch_rank_filter_penny", false);
    }

    public static void setRankFilterPenny(boolean filterPenny) {
        preferences.putValue("key_switch_rank_filter_penny", filterPenny);
    }

    /**
     * Keyed per account and per market: for market HK the key is the current uuid followed by
     * key_market_shortcuts_HK, so each market keeps its own shortcut id. A null market becomes the
     * text null in the key through string concatenation.
     */
    public static String getMarketShortcut(String market) {
        return preferences.getString(AccountStorage.getUuid() + "key_market_shortcuts_" + market);
    }

    public static void setMarketShortcut(String market, String shortId) {
        preferences.putValue(AccountStorage.getUuid() + "key_market_shortcuts_" + market, shortId);
    }

    public static boolean isStockDescSwitch() {
        return preferences.getSharedPreferences().getBoolean("key_switch_stock_desc", true);
    }

    public static void setStockDescSwitch(boolean switchStockDesc) {
        preferences.putValue("key_switch_stock_desc", switchStockDesc);
    }

    /**
     * Reads through PreferenceStore.getInteger with no default given here, so the value before any
     * setStockParamsLineCount call is whatever the store yields for a missing key.
     */
    public static int getStockParamsLineCount() {
        return preferences.getInteger(AccountStorage.getUuid() + "key_stock_params_line_count");
    }

    public static void setStockParamsLineCount(int lineCount) {
        preferences.putValue(AccountStorage.getUuid() + "key_stock_params_line_count", lineCount);
    }

    /**
     * Keyed by the page name rather than the account uuid, so the collapsed state is kept per page
     * and shared across accounts; pages never written read false.
     */
    public static boolean isFollowNotOpenAccountCollapse(String pageName) {
        return preferences.getSharedPreferences().getBoolean(pageName + "key_follow_not_open_account_collapse", false);
    }

    public static void setFollowNotOpenAccountCollapse(String pageName, boolean isCollapse) {
        preferences.putValue(pageName + "key_follow_not_open_account_collapse", isCollapse);
    }


    /**
     * Global flag that reads true until false is stored.
     */
    public static boolean isFirstOrderCheck() {
        return preferences.getSharedPreferences().getBoolean("first_order_check", true);
    }

    public static void setFirstOrderCheck(boolean check) {
        preferences.putValue("first_order_check", check);
    }

    /**
     * Returns an empty string when nothing is recorded, which appendStockFollowPopupShowRecord
     * relies on as its starting value.
     */
    public static String getStockFollowPopupShowRecord() {
        return preferences.getSharedPreferences().getString("stock_follow_popup_show_record", "");
    }

    /**
     * Reads the stored record and writes it back with key appended and no separator inserted:
     * appending C to AB stores ABC, so callers that need to tell entries apart must build a
     * delimiter into key. The read and the write are two separate store calls.
     */
    public static void appendStockFollowPopupShowRecord(String key) {
        preferences.putValue("stock_follow_popup_show_record", getStockFollowPopupShowRecord() + key);
    }

    /**
     * The three market interest values below are global and default to 0, so a fresh install reads
     * zero creations, a last show time of 0 and zero shows.
     */
    public static int getMarketInterestLastCreateTimes() {
        return preferences.getSharedPreferences().getInt("market_interest_last_create_times", 0);
    }

    public static void setMarketInterestLastCreateTimes(int times) {
        preferences.putValue("market_interest_last_create_times", times);
    }

    public static long getMarketInterestLastShowTime() {
        return preferences.getSharedPreferences().getLong("market_interest_last_show_time", 0L);
    }

    public static void setMarketInterestLastShowTime(long showTime) {
        preferences.putValue("market_interest_last_show_time", showTime);
    }

    public static int getMarketInterestShowTimes() {
        return preferences.getSharedPreferences().getInt("market_interest_show_times", 0);
    }

    /**
     * Read-modify-write on one key: a stored 2 becomes 3, and an unset counter becomes 1 because
     * the getter defaults to 0.
     */
    public static void incrementMarketInterestShowTimes() {
        preferences.putValue("market_interest_show_times", getMarketInterestShowTimes() + 1);
    }

    /**
     * Writes 0 rather than removing the key, which matches what the getter returns for an unset
     * counter.
     */
    public static void resetMarketInterestShowTimes() {
        preferences.putValue("market_interest_show_times", 0);
    }


    /**
     * Per-account switch that reads true until the current account stores false; the minutes flag
     * below behaves the same way.
     */
    public static boolean isMarketLiveTradingCommentSwitch() {
        return preferences.getSharedPreferences().getBoolean(AccountStorage.getUuid() + "market_live_trading_comment_switch", true);
    }

    public static void setMarketLiveTradingCommentSwitch(boolean isMarketLiveTradingCommentSwitch) {
        preferences.putValue(AccountStorage.getUuid() + "market_live_trading_comment_switch", isMarketLiveTradingCommentSwitch);
    }

    public static boolean isMarketMinutesShow() {
        return preferences.getSharedPreferences().getBoolean(AccountStorage.getUuid() + "market_minutes_show", true);
    }

    public static void setMarketMinutesShow(boolean isShowMinutes) {
        preferences.putValue(AccountStorage.getUuid() + "market_minutes_show", isShowMinutes);
    }

    /**
     * Global flag defaulting to true, unlike the per-account flags just above it.
     */
    public static boolean isMarketSupplyShow() {
        return preferences.getSharedPreferences().getBoolean("market_supply_show", true);
    }

    public static void setMarketSupplyShow(boolean isSupplyShow) {
        preferences.putValue("market_supply_show", isSupplyShow);
    }

    /**
     * Setter and getter share the key deal_info_more_show_hide; the getter reads false until a
     * value is stored.
     */
    public static void setDealInfoMoreShowHide(boolean isShow) {
        preferences.putValue("deal_info_more_show_hide", isShow);
    }

    public static boolean isDealInfoMoreShowHide() {
        return preferences.getSharedPreferences().getBoolean("deal_info_more_show_hide", false);
    }


    public static boolean isStockFilterRiskShow() {
        return preferences.getSharedPreferences().getBoolean("stock_filter_risk_show", true);
    }

    public static void setStockFilterRiskShow(boolean isShow) {
        preferences.putValue("stock_filter_risk_show", isShow);
    }

    /**
     * Per-account flag whose getter uses PreferenceStore.getBoolean without an explicit default,
     * unlike most boolean getters here.
     */
    public static void setDepthGuideShowStatus(boolean isShow) {
        preferences.putValue(AccountStorage.getUuid() + "depth_guide_show_status", isShow);
    }

    public static boolean isDepthGuideShowStatus() {
        return preferences.getBoolean(AccountStorage.getUuid() + "depth_guide_show_status");
    }

    /**
     * The follow group id and the sort settings below all carry the uuid prefix, so switching
     * account switches to that account's saved choices.
     */
    public static void setMarketFollowGroupId(String groupId) {
        preferences.putValue(AccountStorage.getUuid() + "market_follow_group_id", groupId);
    }

    public static String getMarketFollowGroupId() {
        return preferences.getString(AccountStorage.getUuid() + "market_follow_group_id");
    }

    public static void setMarketFollowMultiSort(String sort) {
        preferences.putValue(AccountStorage.getUuid() + "market_follow_multi_sort", sort);
    }

    public static String getMarketFollowMultiSort() {
        return preferences.getSharedPreferences().getString(AccountStorage.getUuid() + "market_follow_multi_sort", "");
    }

    public static void setMarketFollowSort(int sort) {
        preferences.putValue(AccountStorage.getUuid() + "market_follow_sort", sort);
    }

    /**
     * Returns -1 when no sort has been stored, while the stock and fund rate getters below return
     * 0 for an unset key.
     */
    public static int getMarketFollowSort() {
        return preferences.getSharedPreferences().getInt(AccountStorage.getUuid() + "market_follow_sort", -1);
    }

    public static void setMarketStockRate(int rate) {
        preferences.putValue(AccountStorage.getUuid() + "market_stock_rate", rate);
    }

    public static int getMarketStockRate() {
        return preferences.getSharedPreferences().getInt(AccountStorage.getUuid() + "market_stock_rate", 0);
    }

    public static void setMarketFundRate(int rate) {
        preferences.putValue(AccountStorage.getUuid() + "market_fund_rate", rate);
    }

    public static int getMarketFundRate() {
        return preferences.getSharedPreferences().getInt(AccountStorage.getUuid() + "market_fund_rate", 0);
    }

    public static void setRevenueClick(boolean isClick) {
        preferences.putValue("key_revenue_click", isClick);
    }

    public static boolean isRevenueClick() {
        return preferences.getSharedPreferences().getBoolean("key_revenue_click", true);
    }

    /**
     * Writes the key that getMarketFollowFundMultiSort reads, despite the different method names;
     * that getter returns an empty string before the first write.
     */
    public static void setFollowFundSort(String filter) {
        preferences.putValue(AccountStorage.getUuid() + "market_follow_fund_multi_sort", filter);
    }

    public static String getMarketFollowFundMultiSort() {
        return preferences.getSharedPreferences().getString(AccountStorage.getUuid() + "market_follow_fund_multi_sort", "");
    }

    public static void setMarketFollowOptionsMultiSort(String sort) {
        preferences.putValue(AccountStorage.getUuid() + "market_follow_options_multi_sort", sort);
    }

    public static String getMarketFollowOptionsMultiSort() {
        return preferences.getSharedPreferences().getString(AccountStorage.getUuid() + "market_follow_options_multi_sort", "");
    }

    /**
     * The three watchlist header setters store the given string as is under per-account keys;
     * their getters return an empty string when unset.
     */
    public static void setWatchlistMarketStockHeaderData(String isShow) {
        preferences.putValue(AccountStorage.getUuid() + "watchlist_market_stock_header_data", isShow);
    }

    public static String getWatchlistMarketStockHeaderData() {
        return preferences.getSharedPreferences().getString(AccountStorage.getUuid() + "watchlist_market_stock_header_data", "");
    }

    public static void setWatchlistMarketFundHeaderData(String isShow) {
        preferences.putValue(AccountStorage.getUuid() + "watchlist_market_fund_header_data", isShow);
    }

    public static String getWatchlistMarketFundHeaderData() {
        return preferences.getSharedPreferences().getString(AccountStorage.getUuid() + "watchlist_market_fund_header_data", "");
    }

    public static void setWatchlistMarketOptionsHeaderData(String isShow) {
        preferences.putValue(AccountStorage.getUuid() + "watchlist_market_options_header_data", isShow);
    }

    public static String getWatchlistMarketOptionsHeaderData() {
        return preferences.getSharedPreferences().getString(AccountStorage.getUuid() + "watchlist_market_options_header_data", "");
    }

    /**
     * Read back by getMarketShortCutDisplay through PreferenceStore.getString, so the value for a
     * missing key comes from the store.
     */
    public static void setMarketShortCutDisplay(String shortCurDisplay) {
        preferences.putValue(AccountStorage.getUuid() + "key_market_short_cut_display", shortCurDisplay);
    }

    public static String getMarketShortCutDisplay() {
        return preferences.getString(AccountStorage.getUuid() + "key_market_short_cut_display");
    }

    public static void setMarketDrawContinue(boolean isShow) {
        preferences.putValue("market_draw_continue", isShow);
    }

    public static boolean isMarketDrawContinue() {
        return preferences.getSharedPreferences().getBoolean("market_draw_continue", false);
    }

    public static void setDcaCreateGuidePopupShow(boolean isShow) {
        preferences.putValue("key_dca_create_guide_popup_show", isShow);
    }

    /**
     * Uses the store's own getBoolean overload with false passed as the default.
     */
    public static boolean isDcaCreateGuidePopupShow() {
        return preferences.getBoolean("key_dca_create_guide_popup_show", false);
    }

    /**
     * Writes the key market_chart_indicator_info_new, which no getter in this class reads.
     */
    public static void setMarketChartIndicatorInfo(String indicatorInfo) {
        preferences.putValue(AccountStorage.getUuid() + "market_chart_indicator_info_new", indicatorInfo);
    }

    public static void setMarketChartIndicatorUserConfig(String userConfig) {
        preferences.putValue(AccountStorage.getUuid() + "market_chart_indicator_user_config", userConfig);
    }

    public static String getMarketChartIndicatorUserConfig() {
        return preferences.getString(AccountStorage.getUuid() + "market_chart_indicator_user_config");
    }

    /**
     * Stores a long under a per-account key; getMarketCloseDowngradeInfo reads 0 until a value is
     * written.
     */
    public static void setMarketCloseDowngradeInfo(long isShow) {
        preferences.putValue(AccountStorage.getUuid() + "market_close_downgrade_info", isShow);
    }

    public static long getMarketCloseDowngradeInfo() {
        return preferences.getSharedPreferences().getLong(AccountStorage.getUuid() + "market_close_downgrade_info", 0L);
    }

    public static void setCloseOpenAccountStatus(boolean close) {
        preferences.putValue(AccountStorage.getUuid() + "close_open_account_status", close);
    }

    public static boolean isCloseOpenAccountStatus() {
        return preferences.getBoolean(AccountStorage.getUuid() + "close_open_account_status");
    }

    /**
     * Writes market_draw_magnet_mode, the key getMarketDrawMagnetMode reads, so the two form a
     * pair despite the Fund and Draw names; the mode is global and reads 0 when unset.
     */
    public static void setMarketFundMagnetMode(int magnetMode) {
        preferences.putValue("market_draw_magnet_mode", magnetMode);
    }

    public static int getMarketDrawMagnetMode() {
        return preferences.getSharedPreferences().getInt("market_draw_magnet_mode", 0);
    }

    /**
     * The magnet-open and draw-hide flags are global and read false until set.
     */
    public static void setMarketDrawMagnetOpen(boolean isOpen) {
        preferences.putValue("market_draw_magnet_open", isOpen);
    }

    public static boolean isMarketDrawMagnetOpen() {
        return preferences.getSharedPreferences().getBoolean("market_draw_magnet_open", false);
    }

    public static void setMarketDrawHide(boolean isHide) {
        preferences.putValue("market_draw_hide", isHide);
    }

    public static boolean isMarketDrawHide() {
        return preferences.getSharedPreferences().getBoolean("market_draw_hide", false);
    }

    /**
     * Replaces any earlier record with the given string; the getter returns an empty string when
     * unset.
     */
    public static void setStockDetailOverviewViewRecord(String record) {
        preferences.putValue("stock_detail_overview_view_record", record);
    }

    public static String getStockDetailOverviewViewRecord() {
        return preferences.getSharedPreferences().getString("stock_detail_overview_view_record", "");
    }

    /**
     * The three overview flags below are global and each reads true until false is stored.
     */
    public static boolean isOverviewInvestStyleExpand() {
        return preferences.getSharedPreferences().getBoolean("overview_invest_style_expand", true);
    }

    public static void setOverviewInvestStyleExpand(boolean isExpand) {
        preferences.putValue("overview_invest_style_expand", isExpand);
    }

    public static boolean isOverviewLabelExpand() {
        return preferences.getSharedPreferences().getBoolean("overview_label_expand", true);
    }

    public static void setOverviewLabelExpand(boolean isExpand) {
        preferences.putValue("overview_label_expand", isExpand);
    }

    public static boolean isOverviewValueTrap() {
        return preferences.getSharedPreferences().getBoolean("overview_value_trap", true);
    }

    public static void setOverviewValueTrap(boolean isExpand) {
        preferences.putValue("overview_value_trap", isExpand);
    }


    /**
     * Per-account rank type, read back through PreferenceStore.getInteger without an explicit
     * default.
     */
    public static void setMarketFindRank(int type) {
        preferences.putValue(AccountStorage.getUuid() + "market_find_rank", type);
    }

    public static int getMarketFindRank() {
        return preferences.getInteger(AccountStorage.getUuid() + "market_find_rank");
    }

    /**
     * This key puts an underscore between the uuid and the rest of the name.
     */
    public static int getUserStockFilterProjectSize() {
        return preferences.getInteger(AccountStorage.getUuid() + "_user_stock_filter_project_size");
    }

    public static void setUserStockFilterProjectSize(int size) {
        preferences.putValue(AccountStorage.getUuid() + "_user_stock_filter_project_size", size);
    }

    /**
     * Serializes the cache object with JsonUtils.objectToJson and stores the text under a
     * per-account key.
     */
    public static void setAccountLbFinancialScoreCheck(StockScoreAgreementCache stockScoreAgreementCache) {
        preferences.putValue(AccountStorage.getUuid() + "account_lb_financial_score_check", JsonUtils.objectToJson(stockScoreAgreementCache));
    }

    public static StockScoreAgreementCache getAccountLbFinancialScoreCheck() {
        // Returns null when no JSON is stored for the current account; otherwise the stored text
        // is parsed back into a StockScoreAgreementCache.
        String check = preferences.getSharedPreferences().getString(AccountStorage.getUuid() + "account_lb_financial_score_check", "");
        if (StringHelper2.isEmpty(check)) {
            return null;
        }
        return JsonUtils.jsonToObject(check, StockScoreAgreementCache.class);
    }

    /**
     * Global integer setting, not tied to the account uuid; the getter reads 0 when unset.
     */
    public static void setFingerprintBoot(int isFingerprintBoot) {
        preferences.putValue("turn_on_fingerprint_boot", isFingerprintBoot);
    }

    public static int getFingerprintBoot() {
        return preferences.getSharedPreferences().getInt("turn_on_fingerprint_boot", 0);
    }

}
