package com.melritec.common.manager;

import com.melritec.common.quoteCenter.StockMarketUtils;
import android.text.TextUtils;

import java.util.ArrayList;
import com.melritec.common.global.constant.CommonConst;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide configuration: feature switches and values from the tenant config (ConfigManager),
 * the server clock and per-market trading status from the market-time push, and listeners told
 * when the configuration or the banners are refreshed.
 */
public final class AppConfigManager {

    private static final AppConfigManager INSTANCE = new AppConfigManager();

    /** Tenant config key listing the markets that trade a half day today. */
    public static final String HALF_DAY_MARKETS_KEY = "half_day_markets";
    /** Tenant config key holding the markets whose quotes the user sees at level 0 (delayed). */
    public static final String LEVEL_ZERO_MARKETS_KEY = "quote_level_zero_markets";

    private final Map<String, Integer> marketStatus = new ConcurrentHashMap<>();
    private final Map<String, Long> marketTimestamps = new ConcurrentHashMap<>();
    private final List<BannerListener> bannerListeners = new CopyOnWriteArrayList<>();
    private final List<ConfigRefreshListener> refreshListeners = new CopyOnWriteArrayList<>();
    private final List<ConfigUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private final List<StockIndexListener> stockIndexListeners = new CopyOnWriteArrayList<>();
    private final List<com.melritec.common.global.entity.StockIndex> stockIndices = new CopyOnWriteArrayList<>();
    private final List<MarketStatusListener> marketStatusListeners = new CopyOnWriteArrayList<>();
    private volatile long serverTimeOffset;
    private volatile boolean ready;
    private volatile com.melritec.common.global.entity.NewsLanguageConfig languageConfig;

    public interface BannerListener {
        void onBannersUpdated();
    }

    public interface ConfigRefreshListener {
        void onConfigRefreshed();
    }

    public interface ConfigUpdateListener {
        void onConfigUpdated();
    }

    public interface StockIndexListener {
        void onStockIndicesUpdated();
    }

    private AppConfigManager() {
    }

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    // ---- switches

    public boolean isFeatureEnabled(String key) {
        return ConfigManager.getInstance().isFeatureEnabled(key);
    }

    public boolean isSwitchOn(String key) {
        return isFeatureEnabled(key);
    }

    public boolean isEnabled(String key) {
        return isFeatureEnabled(key);
    }

    public boolean isFeatureOn(String key) {
        return isFeatureEnabled(key);
    }

    public boolean isFlagEnabled(String key) {
        return isFeatureEnabled(key);
    }

    public boolean isSwitchEnabled(String key) {
        return isFeatureEnabled(key);
    }

    public boolean hasFeature(String key) {
        return isFeatureEnabled(key);
    }

    public boolean hasFlag(String key) {
        return isFeatureEnabled(key);
    }

    public boolean hasPermission(String key) {
        return isFeatureEnabled(key);
    }

    public boolean isSwitchOpen(String key) {
        return isFeatureEnabled(key);
    }

    public boolean isFeatureFlagOn(String key) {
        return isFeatureEnabled(key);
    }

    public boolean isConfigOn(String key) {
        return isFeatureEnabled(key);
    }

    public boolean isConfigEnabled(String key) {
        return isFeatureEnabled(key);
    }

    public boolean isGreyKeyEnabled(String key) {
        return isFeatureEnabled(key);
    }

    public boolean isOptionChainEnabled(String key) {
        return isFeatureEnabled(key);
    }

    public boolean getBooleanConfig(String key) {
        return isFeatureEnabled(key);
    }

    public boolean getBoolean(String key) {
        return isFeatureEnabled(key);
    }

    public String getConfig(String key) {
        return getConfigValue(key);
    }

    public boolean getFeatureFlag(String key, boolean defaultValue) {
        String value = getConfigValue(key);
        return TextUtils.isEmpty(value) ? defaultValue : isFeatureEnabled(key);
    }

    /** The page of an AI announcement summary (config "ai_summary"); the caller appends "?id=". */
    public String getAiSummaryUrl() {
        return ConfigManager.getInstance().getFullUrl("ai_summary");
    }

    /** The AI assistant's pages (configs "ai_im", "ai_article", "ai_wiki", "ai_analyze": keys guessed after "ai_summary", the tree names none); the callers append their parameters. */
    public String getAiImUrl() {
        return ConfigManager.getInstance().getFullUrl("ai_im");
    }

    public String getAiArticleUrl() {
        return ConfigManager.getInstance().getFullUrl("ai_article");
    }

    public String getAiWikiUrl() {
        return ConfigManager.getInstance().getFullUrl("ai_wiki");
    }

    public String getAiAnalyzeUrl() {
        return ConfigManager.getInstance().getFullUrl("ai_analyze");
    }

    /** The web banner at the top of the portfolio tab's account-opening page (config "big_wealth_banner"). */
    public String getBigWealthBannerUrl() {
        return ConfigManager.getInstance().getFullUrl("big_wealth_banner");
    }

    /** How long (seconds) a notify dialog stays hidden after it showed: the config value under its key, 0 when unset. */
    public long getNotifyDialogExpireSeconds(String key) {
        return com.melritec.core.uitls.NumberUtils.parseLong(getConfigValue(key));
    }

    /** A value of the tenant config, "" when absent. */
    public String getConfigValue(String key) {
        return ConfigManager.getInstance().getStringValue(key);
    }

    /** Report reasons for comments the tenant config lists (JSON array of labels), null when unset. */
    public List<com.melritec.common.global.entity.SimpleLabel> getTransactionReports() {
        return getLabelsConfig("transaction_reports");
    }

    /** Report reasons for feed posts the tenant config lists (JSON array of labels), null when unset. */
    public List<com.melritec.common.global.entity.SimpleLabel> getTransactionFeedReports() {
        return getLabelsConfig("transaction_feed_reports");
    }

    /** The reward amounts offered for a post or article (JSON array of numbers under "social_reward_amounts"), null when unset. */
    /** The news translation config: a JSON map of language to text (config `translate_config`, a guessed key). */
    public String getTranslateConfig() {
        return getConfigValue("translate_config");
    }

    /** The profile page's portfolio banner: its titles by language and its URL (config `profile_portfolio_banner`, a guessed key). */
    public org.json.JSONObject getPortfolioBannerConfig() {
        String value = getConfigValue("profile_portfolio_banner");
        try {
            return new org.json.JSONObject(TextUtils.isEmpty(value) ? "{}" : value);
        } catch (org.json.JSONException e) {
            return new org.json.JSONObject();
        }
    }

    public List<Number> getSocialRewardAmounts() {
        String value = getConfigValue("social_reward_amounts");
        return TextUtils.isEmpty(value) ? new java.util.ArrayList<>() : com.alibaba.fastjson.JSON.parseArray(value, Number.class);
    }

    /** The share templates (Weibo's and Twitter's) of the tenant config "social_config", null when unset. */
    public com.melritec.common.global.entity.SocialConfig getSocialConfig() {
        String value = getConfigValue("social_config");
        return TextUtils.isEmpty(value) ? null : com.alibaba.fastjson.JSON.parseObject(value, com.melritec.common.global.entity.SocialConfig.class);
    }

    private List<com.melritec.common.global.entity.SimpleLabel> getLabelsConfig(String key) {
        String value = getConfigValue(key);
        return TextUtils.isEmpty(value) ? null : com.alibaba.fastjson.JSON.parseArray(value, com.melritec.common.global.entity.SimpleLabel.class);
    }

    /** Keeps the news language settings (translate, transfer, Cantonese) the server accepted. */
    public void setLanguageConfig(com.melritec.common.global.entity.NewsLanguageConfig config) {
        languageConfig = config;
    }

    // ---- refresh and listeners

    /** Pulls the tenant configs again and tells the listeners. */
    public void refreshAllConfigs() {
        ConfigManager.getInstance().pullTenantConfigs();
        for (ConfigRefreshListener l : refreshListeners) l.onConfigRefreshed();
        for (ConfigUpdateListener l : updateListeners) l.onConfigUpdated();
    }

    /**
     * The app config: the app UI config with the current tenant's, help-centre and currency
     * configs, and the market data licence config; then the tenant configs as refreshAllConfigs.
     */
    public void fetchAppConfigAsync() {
        ConfigManager.getInstance().refreshTenantConfig("", "");
        ConfigManager.getInstance().fetchAppLicenseConfig();
        refreshAllConfigs();
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }

    public void addConfigRefreshListener(ConfigRefreshListener l) {
        if (l != null && !refreshListeners.contains(l)) refreshListeners.add(l);
    }

    public void removeConfigRefreshListener(ConfigRefreshListener l) {
        refreshListeners.remove(l);
    }

    public void addConfigUpdateListener(ConfigUpdateListener l) {
        if (l != null && !updateListeners.contains(l)) updateListeners.add(l);
    }

    public void removeConfigUpdateListener(ConfigUpdateListener l) {
        updateListeners.remove(l);
    }

    /** Banners come with the tenant config; loading tells the banner listeners. */
    public void loadBanners(boolean refresh) {
        if (refresh) {
            ConfigManager.getInstance().pullTenantConfigs();
        }
        for (BannerListener l : bannerListeners) l.onBannersUpdated();
    }

    /**
     * The banners of a page position ("banner_asset_text", "funds_home_banner" ...): the tenant
     * config's JSON list under that key, a new list on each call (callers remove closed ones).
     */
    public List<com.melritec.common.global.entity.Banner> getBanners(String position) {
        List<com.melritec.common.global.entity.Banner> banners = new java.util.ArrayList<>();
        if (TextUtils.isEmpty(position)) return banners;
        List<?> list = com.melritec.core.uitls.JsonUtils.jsonToArray(getConfigValue(position), com.melritec.common.global.entity.Banner.class);
        if (list != null) {
            for (Object o : list) {
                if (o instanceof com.melritec.common.global.entity.Banner) banners.add((com.melritec.common.global.entity.Banner) o);
            }
        }
        return banners;
    }

    public void addBannerListener(BannerListener l) {
        if (l != null && !bannerListeners.contains(l)) bannerListeners.add(l);
    }

    public void removeBannerListener(BannerListener l) {
        bannerListeners.remove(l);
    }

    public boolean hasBannerListener(BannerListener l) {
        return bannerListeners.contains(l);
    }

    /** The market indexes last loaded, of the markets the app supports (mainland ones as CN). */
    public List<com.melritec.common.global.entity.StockIndex> getFilteredStockIndices() {
        return new java.util.ArrayList<>(stockIndices);
    }

    /** Loads the market indexes while none are held; the index listeners are told once they arrive. */
    public void loadStockIndicesIfEmpty() {
        if (!stockIndices.isEmpty()) return;
        app.model.ApiService.INSTANCE.getMarketIndexes("ALL").enqueue(new callback.RequestCallback2<com.melritec.common.global.entity.FPageResult<com.melritec.common.global.entity.StockIndex>>() {
            @Override
            public void onReqSuccess(com.melritec.common.global.entity.FPageResult<com.melritec.common.global.entity.StockIndex> result) {
                if (result == null || result.list == null || result.list.isEmpty()) return;
                List<com.melritec.common.global.entity.StockIndex> list = new java.util.ArrayList<>();
                java.util.Set<String> markets = StockMarketUtils.getSupportedMarkets();
                for (com.melritec.common.global.entity.StockIndex index : result.list) {
                    String market = StockMarketUtils.getMarketCode(index.getCounter_id());
                    if (StockMarketUtils.isChinaMainland(market)) market = "CN";
                    if (!TextUtils.isEmpty(market) && markets.contains(market)) list.add(index);
                }
                stockIndices.clear();
                stockIndices.addAll(list);
                for (StockIndexListener l : stockIndexListeners) l.onStockIndicesUpdated();
            }

            @Override
            public void onReqFailed(int code, String message) {
            }
        });
    }

    public void addStockIndexListener(StockIndexListener l) {
        if (l != null && !stockIndexListeners.contains(l)) stockIndexListeners.add(l);
    }

    public void removeStockIndexListener(StockIndexListener l) {
        stockIndexListeners.remove(l);
    }

    public void addMarketStatusListener(MarketStatusListener l) {
        if (l != null && !marketStatusListeners.contains(l)) marketStatusListeners.add(l);
    }

    public void removeMarketStatusListener(MarketStatusListener l) {
        marketStatusListeners.remove(l);
    }

    // ---- server clock and market status

    /** The server time in ms as last pushed, advanced by the local clock since. */
    public long getServerTimeMillis() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public void setServerTime(long serverTimeMillis) {
        serverTimeOffset = serverTimeMillis - System.currentTimeMillis();
    }

    public void setMarketTimestamp(String market, long timestampMillis) {
        if (market != null) marketTimestamps.put(market, timestampMillis);
    }

    /** The last pushed time of a market in ms, 0 before any push. */
    public long getMarketTimestamp(String market) {
        Long t = market == null ? null : marketTimestamps.get(market);
        return t == null ? 0L : t;
    }

    /** Stores the trade status of a market and tells the listeners when it changed. */
    public void updateMarketStatus(String market, int status) {
        if (market == null) return;
        Integer before = marketStatus.put(market, status);
        if (before == null || before != status) {
            for (MarketStatusListener l : marketStatusListeners) l.onResult(market);
        }
    }

    /** The markets whose status the server has pushed. */
    public java.util.Set<String> getUpdatedMarketNames() {
        return new java.util.LinkedHashSet<>(marketStatus.keySet());
    }

    /** The last pushed trade status of a market, -1 before any push. */
    public int getMarketStatusCode(String market) {
        Integer s = market == null ? null : marketStatus.get(market);
        return s == null ? -1 : s;
    }

    /** Whether the market (or the market of a counter id such as "ST/HK/700") trades half a day today. */
    public boolean isHalfDayMarket(String marketOrCounterId) {
        return listContainsMarket(HALF_DAY_MARKETS_KEY, marketOrCounterId);
    }

    public boolean isHalfDayCounter(String counterId) {
        return isHalfDayMarket(counterId);
    }

    /** The user's HK quotes are level 0 (delayed). */
    public boolean isHkMarketLevelZero() {
        return isDelayedQuote("HK");
    }

    public boolean isDelayedQuote(String market) {
        return listContainsMarket(LEVEL_ZERO_MARKETS_KEY, market);
    }

    /** The user's quote levels of a market, best first: Delay while its quotes are level 0, else level 1. */
    public List<String> getAvailableLevels(String market) {
        List<String> levels = new ArrayList<>();
        levels.add(isDelayedQuote(market) ? CommonConst.QuoteSource.DELAY : CommonConst.QuoteSource.LV1);
        return levels;
    }

    /** 0 for delayed quotes, else 1. */
    public int getQuoteLevel(String market) {
        return isDelayedQuote(market) ? 0 : 1;
    }

    /**
     * Whether a counter's depth (order book, first bid and ask) may be shown: not while the user's
     * quotes of its market are level 0 (delayed). The trade status and detail are the caller's
     * current quote (-1 and null when none is loaded yet).
     */
    public boolean canShowQuote(String counterId, int tradeStatus, Object detail) {
        return getQuoteLevel(StockMarketUtils.getMarketCode(counterId)) > 0;
    }

    /** The virtual-asset (VA) market tips show when the tenant enables that market. */
    public boolean isShowVa() {
        return ConfigManager.getInstance().isSecuritiesMarketEnabled("VA");
    }

    public boolean isOfflinePkgAllowed() {
        return isFeatureEnabled("offline_package");
    }

    /**
     * Tenant config list of ids (device id, account region or phone) whose devices report the
     * fingerprint-login traces; empty when the key is not set.
     */
    public List<String> getCustomTraceIds() {
        List<String> ids = ConfigManager.getInstance().getListConfig("custom_trace_ids");
        return ids == null ? java.util.Collections.emptyList() : ids;
    }

    /** The tenant switch that raises the saved-state Bundle size limit (460 KB instead of 300 KB). */
    public boolean isLargeMaxBundleSize() {
        return isFeatureEnabled("large_max_bundle_size");
    }

    /** The tenant switch that turns on trimming of oversized saved-state Bundles. */
    public boolean isActivitySaveStateDisabled() {
        return isFeatureEnabled("activity_save_state_disabled");
    }

    public int getInterestPointShowTimes() {
        try {
            return Integer.parseInt(getConfigValue("interest_point_show_times"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Below this many stocks in a watchlist group, the watchlist shows its suggested stocks (tenant config). */
    public int getNewGuideRecommendCondition() {
        try {
            return Integer.parseInt(getConfigValue("new_guide_recommend_condition"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The filter groups of the currency exchange records, from the tenant config. */
    public java.util.ArrayList<com.melritec.common.global.entity.CommonFilterGroup> getExchangeFilters() {
        return filterGroups("exchange_filters");
    }

    /** The filter groups of the fund (cash in/out) records, from the tenant config. */
    public java.util.ArrayList<com.melritec.common.global.entity.CommonFilterGroup> getFundFilterConfig() {
        return filterGroups("fund_filters");
    }

    /** A JSON array of filter groups of the tenant config; empty when absent or unreadable. */
    private java.util.ArrayList<com.melritec.common.global.entity.CommonFilterGroup> filterGroups(String key) {
        java.util.ArrayList<com.melritec.common.global.entity.CommonFilterGroup> groups = new java.util.ArrayList<>();
        String json = getConfigValue(key);
        if (TextUtils.isEmpty(json)) return groups;
        try {
            com.melritec.common.global.entity.CommonFilterGroup[] parsed = new com.google.gson.Gson()
                    .fromJson(json, com.melritec.common.global.entity.CommonFilterGroup[].class);
            if (parsed != null) groups.addAll(java.util.Arrays.asList(parsed));
        } catch (RuntimeException e) {
            // a malformed config gives no filters
        }
        return groups;
    }

    private static boolean listContainsMarket(String key, String marketOrCounterId) {
        if (TextUtils.isEmpty(marketOrCounterId)) return false;
        String market = marketOf(marketOrCounterId);
        List<String> markets = ConfigManager.getInstance().getListConfig(key);
        if (markets == null) return false;
        for (String m : markets) {
            if (market.equalsIgnoreCase(m)) return true;
        }
        return false;
    }

    /** "ST/HK/700" -> "HK"; a plain market code stays as it is. */
    static String marketOf(String marketOrCounterId) {
        String[] parts = marketOrCounterId.split("/");
        return parts.length >= 2 ? parts[1] : marketOrCounterId;
    }

    // ---- order list filters (the order list's status tabs and the history filter's choices)

    private static com.melritec.common.global.entity.OrderFilterItem3 filterItem(android.content.Context context, String type, int nameRes, int sort) {
        return new com.melritec.common.global.entity.OrderFilterItem3(type, context.getString(nameRes), String.valueOf(sort));
    }

    /**
     * Today's order tabs, typed by the states the order list files its orders under: 0 all,
     * 1 working (not yet filled), 2 filled, 3 withdrawn, 4 rejected, 5 expired.
     */
    public static java.util.ArrayList<com.melritec.common.global.entity.OrderFilterItem3> getTodayOrderFilterItems(android.content.Context context) {
        java.util.ArrayList<com.melritec.common.global.entity.OrderFilterItem3> items = getCompletedOrderFilterItems(context);
        items.add(1, filterItem(context, "1", com.melritec.common.R.string.common_order_status_OQ, 1));
        return items;
    }

    /** The history's (completed orders') status choices: today's tabs without the working state. */
    public static java.util.ArrayList<com.melritec.common.global.entity.OrderFilterItem3> getCompletedOrderFilterItems(android.content.Context context) {
        java.util.ArrayList<com.melritec.common.global.entity.OrderFilterItem3> items = new java.util.ArrayList<>();
        items.add(filterItem(context, "0", com.melritec.common.R.string.common_all, 0));
        items.add(filterItem(context, "2", com.melritec.common.R.string.common_order_status_DN, 2));
        items.add(filterItem(context, "3", com.melritec.common.R.string.common_order_status_WD, 3));
        items.add(filterItem(context, "4", com.melritec.common.R.string.common_order_status_RJ, 4));
        items.add(filterItem(context, "5", com.melritec.common.R.string.common_order_status_OE, 5));
        return items;
    }

    /**
     * The sub-tabs of today's working orders: all of them (the working state itself), then the
     * sub-states the order list counts: 7 not reported, 8 new, 9 waiting to replace, 10 waiting to
     * cancel, 11 partly filled.
     */
    public static java.util.ArrayList<com.melritec.common.global.entity.OrderFilterItem3> getHistoryOrderFilterItems(android.content.Context context) {
        java.util.ArrayList<com.melritec.common.global.entity.OrderFilterItem3> items = new java.util.ArrayList<>();
        items.add(filterItem(context, "1", com.melritec.common.R.string.common_all, 1));
        items.add(filterItem(context, "7", com.melritec.common.R.string.common_order_status_wait_to_new, 7));
        items.add(filterItem(context, "8", com.melritec.common.R.string.common_order_status_OQ, 8));
        items.add(filterItem(context, "9", com.melritec.common.R.string.common_order_status_wait_to_replace, 9));
        items.add(filterItem(context, "10", com.melritec.common.R.string.common_order_status_wait_to_cancel, 10));
        items.add(filterItem(context, "11", com.melritec.common.R.string.common_order_status_PD, 11));
        return items;
    }

    /** The history filter's directions: all, buy (order action 1), sell (2). */
    public static java.util.ArrayList<com.melritec.common.global.entity.OrderFilterItem3> getIpoDirectionFilterItems(android.content.Context context) {
        java.util.ArrayList<com.melritec.common.global.entity.OrderFilterItem3> items = new java.util.ArrayList<>();
        items.add(filterItem(context, "", com.melritec.common.R.string.common_all, 0));
        items.add(filterItem(context, "1", com.melritec.common.R.string.common_buy, 1));
        items.add(filterItem(context, "2", com.melritec.common.R.string.common_sell, 2));
        return items;
    }
}
