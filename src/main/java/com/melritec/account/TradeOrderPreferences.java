/*
 * Stores trade order preferences for each account and market in a plain preference store named
 * trade_account_preference, reached through one lazily created shared instance. Market-scoped
 * getters and setters first reject unsupported markets, and most also reject empty ones: getters
 * then return a fixed default and setters do nothing. Otherwise each builds its key from a
 * constant prefix, the current account suffix and the normalized market. Most-used amount and
 * quantity texts live in four indexed keys, while most-used ratios are one comma-joined string
 * that must split into exactly four entries. Supported markets come from a fixed list of four,
 * narrowed by a remote config list on each call.
 */
package com.melritec.account;

import android.text.TextUtils;

import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.core.preferences.PlainPreferenceStore;
import com.melritec.core.preferences.PreferenceStore;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 交易 偏好设置
 */
public class TradeOrderPreferences {

    /**
     * Backing store for every value here; the int and boolean readers go through its
     * SharedPreferences so they can pass their own defaults.
     */
    public PreferenceStore preferences;


    private static final String orderTypeDefaultKey = "trade_order_type_default";
    private static final String orderPriceDefaultKey = "trade_order_price_default";
    private static final String mostUsedKey = "trade_order_most_used";
    public static final String cashCategory = "cash";
    public static final String maxCategory = "max";
    public static final String sellCategory = "sell";
    public static final String emptyCategory = "empty";
    public static final String numAndAmountCategory = "num_and_amount";

    private static final String mostUsedNumTextKey = "trade_order_most_used_num_text";
    private static final String mostUsedAmountTextKey = "trade_order_most_used_amount_text";
    private static final String mostUsedRatioTextKey = "trade_order_most_used_ratio_text";
    private static final String nearExpireTipKey = "trade_show_option_near_expire_tip";
    private static final String noCommonCurrencyTipKey = "trade_no_common_use_currency_tip";
    private static final String orderSubtractKey = "trade_order_subtract";
    /**
     * Number of indexed slots for the most-used amount and quantity texts; reads always return
     * this many entries and writes need at least this many.
     */
    private static final int slotCount = 4;
    /**
     * Static list that the constructor fills with 1 to 4, and the constructor runs once through
     * the holder; its size is also the entry count that stored ratio lists must match.
     */
    private static final List<String> ratioOptions = new ArrayList<>();

    private TradeOrderPreferences() {

        preferences = new PlainPreferenceStore("trade_account_preference");
        ratioOptions.add("1");
        ratioOptions.add("2");
        ratioOptions.add("3");
        ratioOptions.add("4");
    }

    /**
     * Holds the single instance, created when this holder class is first loaded, which happens on
     * the first getInstance call.
     */
    private static class SingletonHolder {
        private static final TradeOrderPreferences instance = new TradeOrderPreferences();

        static TradeOrderPreferences get() {
            return instance;
        }
    }

    /**
     * Reads keys prefix_0 to prefix_3 and puts an empty string in place of any key with no value,
     * so the list always has four entries; for example, with account suffix 123 and normalized
     * market HK, slot 1 of the quantity texts is read from trade_order_most_used_num_text123HK_1.
     */
    private List<String> loadIndexedStrings(String prefix) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < slotCount; i++) {
            String value = preferences.getString(prefix + "_" + i);
            result.add(value == null ? "" : value);
        }
        return result;
    }

    /**
     * Writes nothing unless the list has at least four entries, so a short list never overwrites
     * some slots while leaving others; entries after the fourth are ignored.
     */
    private void saveIndexedStrings(String prefix, List<String> values) {
        if (CollectionUtils.isEmpty(values) || values.size() < slotCount) {
            return;
        }
        for (int i = 0; i < slotCount; i++) {
            preferences.putValue(prefix + "_" + i, ListUtils.get(values, i));
        }
    }

    /**
     * Returns a new copy, so a caller that changes its list leaves the shared defaults untouched.
     */
    public List<String> getRatioOptions() {
        return new ArrayList<>(ratioOptions);
    }

    /**
     * Returns the remote config list as it is, without the narrowing to the four fixed markets
     * that getAvailableMarkets does.
     */
    public List<String> getSettingMarkets() {
        return ConfigManager.getInstance().getListConfig("trade_preferences_setting_markets");
    }

    /**
     * Starts from HK, US, SG and CN and keeps only those the config list names, in this fixed
     * order; when the config list is empty all four stay, and a config of US and CN yields [US,
     * CN].
     */
    public List<String> getAvailableMarkets() {
        List<String> markets = new ArrayList<>();
        markets.add("HK");
        markets.add("US");
        markets.add("SG");
        markets.add("CN");
        List<String> settingMarkets = ConfigManager.getInstance().getListConfig("trade_preferences_setting_markets");
        if (!CollectionUtils.isEmpty(settingMarkets)) {
            Iterator<String> iterator = markets.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (!settingMarkets.contains(next)) {
                    iterator.remove();
                }
            }
        }
        return markets;
    }


    public static TradeOrderPreferences getInstance() {
        return SingletonHolder.get();
    }

    public List<String> getMostUsedAmountTexts(String market) {

        // An empty or unsupported market yields an empty list, whereas a supported market with
        // nothing saved yields four empty strings.
        if (TextUtils.isEmpty(market) || !isSupportedMarket(market)) {
            return new ArrayList<>();
        }

        // Reads and the setters both build the key from the normalized market, so both must agree
        // for a saved value to be found.
        market = StockMarketUtils.normalizeMarket(market);
        return loadIndexedStrings(mostUsedAmountTextKey + getCurrentAccountId() + market);
    }

    public List<String> getMostUsedNumTexts(String market) {

        if (TextUtils.isEmpty(market) || !isSupportedMarket(market)) {
            return new ArrayList<>();
        }

        market = StockMarketUtils.normalizeMarket(market);
        return loadIndexedStrings(mostUsedNumTextKey + getCurrentAccountId() + market);
    }

    public List<String> getMostUsedRatios(String market) {

        if (TextUtils.isEmpty(market) || !isSupportedMarket(market)) {
            return getRatioOptions();
        }

        market = StockMarketUtils.normalizeMarket(market);
        // Splits the stored string on commas and drops empty parts; any result other than exactly
        // four parts falls back to the defaults 1 to 4, so a stored "1,,3" filters to two parts
        // and returns the defaults.
        List<String> list = ListUtils.filterEmpty(ListUtils.split(preferences.getString(mostUsedRatioTextKey + getCurrentAccountId() + market), ","));

        if (CollectionUtils.isEmpty(list) || list.size() != ratioOptions.size()) {
            return getRatioOptions();
        }

        return list;
    }

    public int getPriceDefault(String market) {
        if (TextUtils.isEmpty(market) || !isSupportedMarket(market)) {
            return 0;
        }

        market = StockMarketUtils.normalizeMarket(market);
        // Defaults to 0 both for unsupported markets and when nothing is stored for this account
        // and market.
        return preferences.getSharedPreferences().getInt(orderPriceDefaultKey + getCurrentAccountId() + market, 0);
    }

    public int getOrderSubtract(String market) {
        if (TextUtils.isEmpty(market) || !isSupportedMarket(market)) {
            return 1;
        }

        market = StockMarketUtils.normalizeMarket(market);
        // Defaults to 1 both for unsupported markets and when nothing is stored for this account
        // and market.
        return preferences.getSharedPreferences().getInt(orderSubtractKey + getCurrentAccountId() + market, 1);
    }

    public String getOrderTypeDefault(String market) {

        if (TextUtils.isEmpty(market) || !isSupportedMarket(market)) {
            return "";
        }

        String normalizedMarket = StockMarketUtils.normalizeMarket(market);

        String string = preferences.getString(orderTypeDefaultKey + getCurrentAccountId() + normalizedMarket);

        // With nothing saved, LO is the default unless the market allows none of LO, ELO and ALO,
        // in which case MO is returned; a saved value is returned without this check.
        if (TextUtils.isEmpty(string)) {
            string = "LO";

            // the order type check is done with the market as passed in
            if (!StockMarketUtils.isOrderTypeAllowed(market, "LO")
                    && !StockMarketUtils.isOrderTypeAllowed(market, "ELO")
                    && !StockMarketUtils.isOrderTypeAllowed(market, "ALO")) {
                string = "MO";
            }

        }
        return string;
    }

    /**
     * Fetched on every call rather than cached, so every key built here follows whatever account
     * suffix is current at that moment.
     */
    public String getCurrentAccountId() {
        return AccountPreferences.getInstance().getAccountKeySuffix();
    }

    public boolean shouldShowNoCommonCurrencyTip() {
        // The tip keys put an underscore before the account suffix, unlike the market-scoped keys;
        // a tip that was never set reads as shown.
        return preferences.getSharedPreferences().getBoolean(noCommonCurrencyTipKey + "_" + getCurrentAccountId(), true);
    }

    public boolean shouldShowNearExpireTip() {
        // Needs the remote feature flag on as well as the per-account flag, so turning the feature
        // off hides the tip whatever was saved.
        return ConfigManager.getInstance().isFeatureEnabled("trade_op_nearing_expire_tip") && preferences.getSharedPreferences().getBoolean(nearExpireTipKey + "_" + getCurrentAccountId(), true);
    }

    public boolean isMostUsedEnabled(String category) {
        // The category is used as given, so cash reads trade_order_most_used_cash followed by the
        // account suffix; a category that was never set reads as enabled.
        return preferences.getSharedPreferences().getBoolean(mostUsedKey + "_" + category + getCurrentAccountId(), true);
    }

    public void setNoCommonCurrencyTip(boolean value) {
        preferences.putValue(noCommonCurrencyTipKey + "_" + getCurrentAccountId(), value);
    }

    public void setNearExpireTip(boolean value) {
        preferences.putValue(nearExpireTipKey + "_" + getCurrentAccountId(), value);
    }

    public void setMostUsedEnabled(String category, boolean value) {
        preferences.putValue(mostUsedKey + "_" + category + getCurrentAccountId(), value);
    }

    public void setMostUsedAmountTexts(String market, List<String> maxAmounts) {

        if (TextUtils.isEmpty(market) || !isSupportedMarket(market)) {
            return;
        }

        saveIndexedStrings(mostUsedAmountTextKey + getCurrentAccountId() + StockMarketUtils.normalizeMarket(market), maxAmounts);
    }

    public void setMostUsedNumTexts(String market, List<String> maxNums) {
        if (TextUtils.isEmpty(market) || !isSupportedMarket(market)) {
            return;
        }
        saveIndexedStrings(mostUsedNumTextKey + getCurrentAccountId() + StockMarketUtils.normalizeMarket(market), maxNums);
    }

    public void setMostUsedRatios(String market, List<String> ratios) {

        List<String> list = ListUtils.filterEmpty(ratios);

        // Saves only when the list has exactly four non-empty entries and the market is supported,
        // the same count that getMostUsedRatios requires when reading.
        if (CollectionUtils.isEmpty(list) || list.size() != ratioOptions.size() || !isSupportedMarket(market)) {
            return;
        }

        preferences.putValue(mostUsedRatioTextKey + getCurrentAccountId() + StockMarketUtils.normalizeMarket(market), ListUtils.join(ratios, ','));
    }

    public void setPriceDefault(String market, int value) {

        if (TextUtils.isEmpty(market) || !isSupportedMarket(market)) {
            return;
        }

        preferences.putValue(orderPriceDefaultKey + getCurrentAccountId() + StockMarketUtils.normalizeMarket(market), value);
    }

    public void setOrderSubtract(String market, int value) {
        if (TextUtils.isEmpty(market) || !isSupportedMarket(market)) {
            return;
        }
        preferences.putValue(orderSubtractKey + getCurrentAccountId() + StockMarketUtils.normalizeMarket(market), value);
    }

    public void setOrderTypeDefault(String market, String value) {

        // An empty order type is ignored rather than stored, so this setter cannot clear a saved
        // default; getOrderTypeDefault would treat an empty value as unset in any case.
        if (TextUtils.isEmpty(market) || TextUtils.isEmpty(value) || !isSupportedMarket(market)) {
            return;
        }

        preferences.putValue(orderTypeDefaultKey + getCurrentAccountId() + StockMarketUtils.normalizeMarket(market), value);
    }

    public boolean isSupportedMarket(String market) {

        // Both sides of the comparison are normalized, and the match ignores case, so a market
        // that normalizes to hk still matches HK.
        market = StockMarketUtils.normalizeMarket(market);

        // The available list re-reads the remote config on every check, so a config change takes
        // effect on the next call.
        List<String> availableMarkets = getAvailableMarkets();
        for (String m : availableMarkets) {
            if (m.equalsIgnoreCase(market)) {
                return true;
            }
        }
        return false;
    }
}
