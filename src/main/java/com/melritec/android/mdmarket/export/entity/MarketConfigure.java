/*
 * Holds a market configuration whose public fields match the keys of a JSON document, and answers
 * lookups over it. Localized text comes from language-keyed maps through getLanguageByMap. Price
 * steps come from parallel boundary and step lists. Quote tag names and icons are found by first
 * matching a market or sub-market against the user's sub-market list in authInfo, then using that
 * entry's template id as the key into quote_tag. Trading-day data arrives as a raw JSON string and
 * is parsed lazily by getTradedayConfigMap into a cached map.
 */
package com.melritec.android.mdmarket.export.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.quote.MarketStatusProto;
import com.melritec.quote.MatchInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketConfigure {

    /**
     * Every localized lookup in this class goes through here, handing a language-keyed map to
     * LanguageUtils to pick one string.
     */
    public static String getLanguageByMap(Map<String, String> languageMaps) {
        return LanguageUtils.getByLanguage(languageMaps);
    }

    public Map<String, GuideConfig> guide;

    public static class GuideConfig {
        public String type;
        public String quote_tag;
        public String guide_url;
        public Map<String, String> title_map;
        public Map<String, String> desc_map;
        public Map<String, String> button_map;
        public Map<String, String> close_map;
    }

    public Map<String, MarketRules> quote_rule;

    public static class MarketRules {
        // On an exact boundary hit, buyStep takes the lower step, otherwise the next one.
        public Float getStep(float currentPrice, String ruleKey, boolean buyStep) {
            // Example with boundaries [1, 10] and steps [0.001, 0.01, 0.05]: price 5 fails both
            // checks at index 0 and is below 10 at index 1, giving 0.01. Price 10 gives 0.01 for a
            // buy and 0.05 otherwise. Price 20 passes every boundary and gets the last step, 0.05.
            try {
                // A missing ruleKey or a null rules map throws a NullPointerException here, which
                // the catch below turns into the failure value.
                List<Float> listBoundaries = rules.get(ruleKey).boundaries;
                List<Float> listSteps = rules.get(ruleKey).steps;
                for (int i = 0; i < listBoundaries.size(); i++) {
                    // The first boundary above the price decides the step, so boundaries must be
                    // in ascending order.
                    if (currentPrice < listBoundaries.get(i)) {
                        return listSteps.get(i);
                    } else if (currentPrice == listBoundaries.get(i)) {
                        if (buyStep) {
                            return listSteps.get(i);
                        } else {
                            // For a non-buy hit on the last boundary, steps needs one more entry
                            // than boundaries. A shorter list throws, which ends in the failure
                            // value.
                            return listSteps.get(i + 1);
                        }
                    }
                }
                return listSteps.get(listSteps.size() - 1);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // A negative step signals that the lookup failed, whether from a bad key or from
            // mismatched list lengths.
            return -0.01f;
        }

        @JSONField(name = "rules")
        public Map<String, Rules> rules;
    }

    /**
     * boundaries and steps are parallel: steps[i] covers prices below boundaries[i], and the entry
     * after the last boundary covers everything above it.
     */
    public static class Rules {

        public List<Float> boundaries;
        public List<Float> steps;
    }

    /**
     * Keyed by main status code. Each MainStatus also holds localized titles for its sub-status
     * codes.
     */
    public Map<String, MainStatus> quote_code;

    public static class MainStatus {

        public Map<String, SubStatus> sub_code;
        public Map<String, String> title_map;
    }

    public static class SubStatus {
        public Map<String, String> title_map;
    }

    public Map<String, QuoteTag> quote_tag;

    public static class QuoteTag {
        public Map<String, String> tag_name;
        public Map<String, String> tag_abbr;
        public Map<String, String> tag_desc;
        public Map<String, String> tag_icon;
        public String tag_link;
        public Map<String, String> tag_recommend;
    }


    /**
     * Keyed by market. Each Region maps exchange codes to localized titles and abbreviations,
     * which getExchangeName reads.
     */
    public Map<String, Region> region;

    public static class Region {
        public Map<String, Map<String, String>> timezone;
        public Map<String, Exchange> exchange;

    }

    public Map<Integer, String> exchange_detail;

    /**
     * Raw JSON text. getTradedayConfigMap parses it on demand and caches the result in
     * tradeday_config_map.
     */
    public String tradeday_config;
    private Map<String, TradedayConfig> tradeday_config_map;

    public static class TradedayConfig {
        public String market;
        public TradeAxisInfo axisData;
        public TradeAxisInfo halfday_axisData;
        public List<String> half_trade_days;
        /**
         * Each argument must be non-null, because the TradeAxisInfo constructor iterates its keys.
         * A missing axis object throws, and the caller catches that and skips the entry.
         */
        public void parseJSON(JSONObject json, JSONObject half_json) {
            this.axisData = new TradeAxisInfo(json);
            this.halfday_axisData = new TradeAxisInfo(half_json);
        }
        public Map<String, List<TradeInfo>> all_day;
        public Map<String, List<TradeInfo>> half_day;
    }

    public static class TradeAxisInfo {
        /**
         * Keys containing "_count" are stored as integers. Every other key must hold an array,
         * which is parsed into a list of AxisInfo.
         */
        TradeAxisInfo(JSONObject json) {
            for (String key : json.keySet()) {
                if (key.contains("_count")) {
                    mTradingCountMap.put(key, json.getInteger(key));
                } else {
                    mTradingMap.put(key,
                            JSON.parseArray(json.getJSONArray(key).toJSONString(), AxisInfo.class));
                }
            }
        }
        /**
         * Returns the raw axis map. getTradedayConfigMap uses it to read the number of axis
         * entries.
         */
        static Map getTradingMap(TradeAxisInfo instance) {
            return instance.mTradingMap;
        }
        public Map<String, List<AxisInfo>> getValueMap() {
            return mTradingMap;
        }
        private Map<String, List<AxisInfo>> mTradingMap = new HashMap<>();
        private Map<String, Integer> mTradingCountMap = new HashMap<>();
    }

    public static class AxisInfo {
        public String value;
        public int index;
    }
    public static class TradeInfo {
        public String start;
        public String end;

        public int count;
        public int mini_count;
        public boolean ignore_start;
        public boolean ignore_end;
    }

    public ExtraConfig extra_config;

    public static class ExtraConfig {
        public String interest_rate;
        public List<String> need_show_adr_counter_ids;
    }

    public static class Exchange {

        public Map<String, String> title_map;
        public Map<String, String> abbr_map;
    }

    public QuoteLevelInfo quote_level_config;

    public static class QuoteLevelInfo {
        public Map<Integer, String> quote_src_abbr;
        public Map<String, Integer> quote_src_cmd_type;
        public Map<Integer, Integer> depth_level_priority;
        public List<Integer> depth_select_array_default;
        public Map<String, List<Integer>> depth_select_array;

    }

    /**
     * The exchange's code for a tick's exchange id, from exchange_detail; null when unknown.
     */
    public String getExchangeCode(int exchangeId) {
        return exchange_detail != null ? exchange_detail.get(exchangeId) : null;
    }

    /**
     * Returns "" when the config, its map or the key is missing. A key present with a null value
     * returns null.
     */
    public String getQuoteSourceAbbr(int quote_source) {
        if (quote_level_config != null
                && quote_level_config.quote_src_abbr != null
        ) {
            return quote_level_config.quote_src_abbr.containsKey(quote_source)
                    ? quote_level_config.quote_src_abbr.get(quote_source) : "";
        }
        return "";
    }

    /**
     * Falls back to -1 when the config or map is absent, the key is missing, or the key is mapped
     * to null.
     */
    public Integer getQuoteCmdCode(String quote_source) {
        if (quote_level_config != null
                && quote_level_config.quote_src_cmd_type != null
        ) {
            return quote_level_config.quote_src_cmd_type.containsKey(quote_source)
                    && quote_level_config.quote_src_cmd_type.get(quote_source) != null
                    ? quote_level_config.quote_src_cmd_type.get(quote_source) : -1;
        }
        return -1;
    }

    /**
     * Uses the same -1 fallback as getQuoteCmdCode, keyed by depth grade level.
     */
    public Integer getLevelPriority(int grade_level) {
        if (quote_level_config != null
                && quote_level_config.depth_level_priority != null
        ) {
            return quote_level_config.depth_level_priority.containsKey(grade_level)
                    && quote_level_config.depth_level_priority.get(grade_level) != null
                    ? quote_level_config.depth_level_priority.get(grade_level) : -1;
        }
        return -1;
    }

    public String getExchangeName(String market, String exchange) {
        // The region field itself must be non-null here. Only a missing market entry is handled,
        // yielding "".
        if (region.get(market) == null) {
            return "";
        }
        Region region = this.region.get(market);
        if (region == null) {
            return "";
        }
        // The region's exchange map must be non-null. An unknown exchange code yields "".
        return region.exchange.containsKey(exchange)
                ? getLanguageByMap(region.exchange.get(exchange).title_map) : "";
    }

    /**
     * The market is matched against each sub-market's quote level to get a template id, so this
     * works only after authInfo is set.
     */
    public String getQuoteTagAbbrName(String market) {
        if (quote_tag == null || quote_tag.size() == 0) {
            return "";
        }
        String tplid = getTplId(market);
        QuoteTag quoteTag = getQuoteTagFromTplId(tplid);
        if (quoteTag != null) {
            return getLanguageByMap(quoteTag.tag_abbr);
        }
        return "";
    }

    /**
     * Takes the template id directly, skipping the authInfo lookup.
     */
    public String getQuoteTagAbbrNameById(String tplid) {
        if (quote_tag == null || quote_tag.size() == 0) {
            return "";
        }
        QuoteTag quoteTag = getQuoteTagFromTplId(tplid);
        if (quoteTag != null) {
            return getLanguageByMap(quoteTag.tag_abbr);
        }
        return "";
    }

    /**
     * Unlike getQuoteTagIcon, the match is on the sub-market field. The result is null when
     * tag_icon has no "default" entry.
     */
    public String getQuoteLevelIcon(String submarket) {
        if (TextUtils.isEmpty(submarket)) {
            return "";
        }
        String tplId = this.getTplIdBySubMarket(submarket);
        QuoteTag quoteTag = getQuoteTagFromTplId(tplId);
        if (quoteTag != null && quoteTag.tag_icon != null) {
            return quoteTag.tag_icon.get("default");
        }
        return "";
    }


    /**
     * The icon is the tag_icon entry under "default", so it may be null if that key is absent.
     */
    public String getQuoteTagIcon(String market) {
        if (quote_tag == null || quote_tag.size() == 0
                || TextUtils.isEmpty(market)) {
            return "";
        }
        String tplid = getTplId(market);
        QuoteTag quoteTag = getQuoteTagFromTplId(tplid);
        if (quoteTag != null && quoteTag.tag_icon != null) {
            return quoteTag.tag_icon.get("default");
        }
        return "";
    }

    /**
     * Follows the same path as getQuoteTagIcon, starting from a template id.
     */
    public String getQuoteTagIconByTplId(String tplId) {
        if (quote_tag == null || quote_tag.size() == 0
                || TextUtils.isEmpty(tplId)) {
            return "";
        }
        QuoteTag quoteTag = getQuoteTagFromTplId(tplId);
        if (quoteTag != null && quoteTag.tag_icon != null) {
            return quoteTag.tag_icon.get("default");
        }
        return "";
    }

    /**
     * getTplId and getTplIdBySubMarket return "" when nothing matches, so such lookups find a tag
     * only if quote_tag has an "" key.
     */
    private QuoteTag getQuoteTagFromTplId(String tplId) {
        if (quote_tag == null || quote_tag.size() == 0) {
            return null;
        }
        if (quote_tag.containsKey(tplId)) {
            return quote_tag.get(tplId);
        }
        return null;
    }

    /**
     * The first sub-market whose quote level equals the given market wins. Its description
     * template id is turned into a string key.
     */
    private String getTplId(String market) {
        if (authInfo == null
                || CollectionUtils.isEmpty(authInfo.getUserQuote().getSubMarketQuoteList())) {
            return "";
        }
        for (MarketStatusProto.MarketStatus2 subM : authInfo.getUserQuote().getSubMarketQuoteList()) {
            if (subM.getQuoteLevel().equals(market)) {
                return subM.getDescTplId() + "";
            }
        }
        return "";
    }

    /**
     * Matches on the sub-market inside each entry's market time instead of the quote level.
     */
    private String getTplIdBySubMarket(String marketType) {
        if (authInfo == null || CollectionUtils.isEmpty(authInfo.getUserQuote().getSubMarketQuoteList())) {
            return "";
        }
        for (MarketStatusProto.MarketStatus2 subQuote : authInfo.getUserQuote().getSubMarketQuoteList()) {
            if (subQuote.getMarketTime().getSubMarket().equals(marketType)) {
                return subQuote.getDescTplId() + "";
            }
        }
        return "";
    }

    /**
     * An unknown status or a missing quote_code returns "".
     */
    public String getMainStatusString(String status) {
        return (this.quote_code != null && this.quote_code.containsKey(status))
                ? getLanguageByMap(this.quote_code.get(status).title_map) : "";
    }


    /**
     * The user's quote data. While it is null, every template id lookup returns "" and tag lookups
     * that go through it find nothing.
     */
    public MatchInfo.PushQuoteData authInfo;

    public String getSubStatusString(String status, String sub) {
        if (this.quote_code == null || !this.quote_code.containsKey(status)) {
            return "";
        }
        // Assumes a known status has a non-null sub_code map. An unknown sub code yields "".
        SubStatus subStatus = this.quote_code.get(status).sub_code.get(sub);
        return subStatus == null ? "" : getLanguageByMap(subStatus.title_map);
    }

    /**
     * The 0.01f default applies only when extra_config is null. When it exists, the result comes
     * from NumberUtils.parseFloat, even if interest_rate is null.
     */
    public float getInterestRate() {
        if (extra_config != null) {
            return NumberUtils.parseFloat(extra_config.interest_rate);
        }
        return 0.01f;
    }

    public Map<String, TradedayConfig> getTradedayConfigMap() {
        // The map is rebuilt when the cache is null, or when it is empty while raw text exists. So
        // text whose entries all failed to parse is parsed again on every call.
        if (tradeday_config_map == null || (tradeday_config_map.isEmpty() && !TextUtils.isEmpty(tradeday_config))) {
            tradeday_config_map = new HashMap<>();
            // Blank text parses as an empty object, which leaves an empty map cached.
            JSONObject json = JSON.parseObject(TextUtils.isEmpty(tradeday_config) ? "{}" : tradeday_config);
            for (String  key: json.keySet()) {
                try {
                    JSONObject jsonItem = json.getJSONObject(key);
                    // market, half_trade_days, all_day and half_day are filled from the item
                    // itself. The two axis objects are built separately below.
                    TradedayConfig tradeInfo = JsonUtils.jsonToObject(jsonItem.toJSONString(),
                            TradedayConfig.class);
                    JSONObject jsonAxis = jsonItem.getJSONObject("axis");
                    JSONObject halfJsonAxis = jsonItem.getJSONObject("halfday_axis");
                    tradeInfo.parseJSON(jsonAxis, halfJsonAxis);

                    // The entry is stored only after both axes have been parsed, so an item
                    // missing "axis" or "halfday_axis" is left out.
                    tradeday_config_map.put(key, tradeInfo);
                    String marketKey = jsonItem.getString("market");
                    int a = TradeAxisInfo.getTradingMap(tradeInfo.axisData).size();
                    int b = TradeAxisInfo.getTradingMap(tradeInfo.halfday_axisData).size();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Ensures callers always receive a map, never null.
        if (tradeday_config_map == null) {
            tradeday_config_map = new HashMap<>();
        }
        return tradeday_config_map;
    }


    /**
     * Spells the key used by the title_map fields.
     */
    public static final String TITLE_MAP = "title_map";
}
