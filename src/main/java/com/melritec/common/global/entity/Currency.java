/*
 * Describes one currency's display and trading settings, with most values kept as strings exactly
 * as received. Localized names are JSON strings keyed by language code. They are decoded on each
 * call to the name getters, using either the current app language or a fixed code. Feature flags
 * come from the json_config string and are parsed once into a cached set by isSupported.
 * CurrencyBean wraps a list of these records.
 */
package com.melritec.common.global.entity;

import com.melritec.core.multilingual.LanguageUtils;
import com.melritec.core.uitls.JsonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class Currency {

    /**
     * These four keys are the only flags isSupported looks up in json_config.
     */
    public static final String KEY_WEALTH_SHOW = "app_show";//理财应用可展示
    public static final String KEY_WITHDRAW = "support_withdraw";//理财应用可提现
    public static final String KEY_EXCHANGE = "support_exchange"; //理财应用可换汇
    public static final String KEY_DEPOSIT = "support_deposit"; //理财应用可存款
    private static final String YES = "yes";
    /**
     * Sentinel stored in the cache after the first parse, so a config with no enabled flags still
     * leaves the set non-empty and is not parsed again.
     */
    private static final String JSON_CONFIG_CACHE_DONE = "jsonConfigSetCache";
    private String id = "";
    private String currency = "";//货币
    private String currency_iso = "";//货币iso
    private String logo = "";//logo
    private String abbreviation_multi_name = "";//简称
    private String multi_name = "";//名称
    /**
     * Defaults to "1.00" until set; the other string fields default to empty.
     */
    private String min_exchange_amount = "1.00";
    private String min_withdrawal_amount = "";
    private String exchange_rate_precision = "";//小数点精度
    private String amount_precision = "";
    private String amount_round_mode = "";
    private String account_channel = "";//账户渠道
    private String remarks = "";
    private String standard_money = "";
    private String json_config = "";

    /**
     * Guarded by its own monitor in isSupported; it holds the enabled flag keys plus the sentinel.
     */
    private Set<String> jsonConfigSetCache = new HashSet<>();

    public String getAbbreviation_multi_name() {
        return this.abbreviation_multi_name;
    }

    public String getAccount_channel() {
        return this.account_channel;
    }

    public String getAmount_precision() {
        return this.amount_precision;
    }

    public String getAmount_round_mode() {
        return this.amount_round_mode;
    }

    public String getCurrency() {
        // A null assigned through setCurrency is replaced by "" here, so this getter never returns
        // null.
        if (currency == null) {
            currency = "";
        }
        return this.currency;
    }

    public String getJson_config() {
        return json_config;
    }

    public void setJson_config(String json_config) {
        this.json_config = json_config;
    }

    public String getCurrency_iso() {
        if (currency_iso == null) {
            currency_iso = "";
        }
        return this.currency_iso;
    }

    public String getExchange_rate_precision() {
        return this.exchange_rate_precision;
    }

    public String getId() {
        return this.id;
    }

    public String getLogo() {
        return this.logo;
    }

    public String getMin_exchange_amount() {
        return this.min_exchange_amount;
    }

    public String getMin_withdrawal_amount() {
        return this.min_withdrawal_amount;
    }

    public String getMulti_name() {
        return this.multi_name;
    }

    public String getName() {
        // multi_name holds JSON such as {"en":"Dollar"}; the value for the current language key is
        // returned, or "" when that key is missing.
        JSONObject jsonObject = JsonUtils.stringToJsonObject(multi_name);
        return jsonObject.optString(LanguageUtils.getLanguageKey(), "");
    }

    public String getName_en() {
        // Always reads the "en" entry, whatever the app language.
        return JsonUtils.stringToJsonObject(multi_name).optString("en", "");
    }

    public String getName_hk() {
        return JsonUtils.stringToJsonObject(multi_name).optString("zh-HK", "");
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getSimpleEnName() {
        return JsonUtils.stringToJsonObject(abbreviation_multi_name).optString("en", "");
    }

    public String getSimpleName() {
        return JsonUtils.stringToJsonObject(abbreviation_multi_name).optString(LanguageUtils.getLanguageKey(), "");
    }

    public String getStandard_money() {
        return this.standard_money;
    }

    public boolean isSupported(String key) {
        // Parses json_config only on the first call; later changes through setJson_config do not
        // alter the answers. Example: {"app_show":"YES","support_withdraw":"no"} caches app_show
        // and the sentinel, so app_show is supported and support_withdraw is not.
        synchronized (jsonConfigSetCache) {
            if (jsonConfigSetCache.isEmpty()) {
                String[] keys = new String[]{KEY_WEALTH_SHOW, KEY_WITHDRAW, KEY_EXCHANGE, KEY_DEPOSIT};
                JSONObject o = JsonUtils.stringToJsonObject(json_config);
                for (String k: keys) {
                    // Case is ignored, so "Yes" and "YES" both enable the flag; any other value,
                    // or a missing key, leaves it off.
                    if (YES.equalsIgnoreCase(o.optString(k))) {
                        jsonConfigSetCache.add(k);
                    }
                }
                jsonConfigSetCache.add(JSON_CONFIG_CACHE_DONE);
            }
            return jsonConfigSetCache.contains(key);
        }
    }

    public void setAbbreviation_multi_name(String abbreviation_multi_name) {
        this.abbreviation_multi_name = abbreviation_multi_name;
    }

    public void setAccount_channel(String account_channel) {
        this.account_channel = account_channel;
    }

    public void setAmount_precision(String amount_precision) {
        this.amount_precision = amount_precision;
    }

    public void setAmount_round_mode(String amount_round_mode) {
        this.amount_round_mode = amount_round_mode;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrency_iso(String currency_iso) {
        this.currency_iso = currency_iso;
    }

    public void setExchange_rate_precision(String exchange_rate_precision) {
        this.exchange_rate_precision = exchange_rate_precision;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMin_exchange_amount(String min_exchange_amount) {
        this.min_exchange_amount = min_exchange_amount;
    }

    public void setMin_withdrawal_amount(String min_withdrawal_amount) {
        this.min_withdrawal_amount = min_withdrawal_amount;
    }

    public void setMulti_name(String multi_name) {
        this.multi_name = multi_name;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStandard_money(String standard_money) {
        this.standard_money = standard_money;
    }

    /**
     * Builds one JSON object with zh-CN, en and zh-HK entries and stores it as both the full and
     * the short name; errors are swallowed and leave both fields unchanged.
     */
    public void setMulti_name(String name, String enName, String hkName) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("zh-CN", name);
            jsonObject.put("en", enName);
            jsonObject.put("zh-HK", hkName);
            this.multi_name = jsonObject.toString();
            this.abbreviation_multi_name = jsonObject.toString();
        } catch (Throwable ignored) {
        }
    }

    public static class CurrencyBean {
        public List<Currency> configs;

        public List<Currency> getConfigs() {
            // Replaces a missing list with an empty one and keeps it, so callers never get null.
            if (configs == null) {
                configs = new ArrayList<>();
            }
            return configs;
        }

        public void setConfigs(List<Currency> configs) {
            this.configs = configs;
        }
    }
}
