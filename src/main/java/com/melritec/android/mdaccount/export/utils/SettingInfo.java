/*
 * Holds the user's settings as raw strings, one public field per setting, and turns some of them
 * into booleans or lists. Most boolean getters return true only for the exact value "YES", while a
 * few treat an empty value as true. getWatchListInfo unpacks the watch-list order from wch_order
 * one section at a time and falls back to built-in defaults. Nested interfaces list the accepted
 * string values and the preference key strings.
 */
package com.melritec.android.mdaccount.export.utils;

import android.text.TextUtils;

import com.melritec.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SettingInfo {

    public String lang;

    public String stock_style;
    public String stock_color_preference;
    public String cost_type;
    @Deprecated
    public String currency_preference;
    @Deprecated
    public String lb_currency_preference;
    public String token_expire;
    public String trade_expires_in;
    public String header_data;
    public String hide_empty_group;
    public String delegated_orders_panel;
    public String show_zero_hold;
    public String show_delisted_holdings;
    public String p_trade_auth;
    public String hold_column_order;
    public String hold_option_order;
    public String theme_preference;
    public String user_setting_before_after_timeline_mode;
    public String recommend;
    public String change_unit_notice;
    public String close_position_conflict_notice;
    public String subscribe_order_stock;
    public String options_tab_layout;
    public String options_tab_sort;
    public String two_factors_check;
    public String message_prompt;
    public String quote_tab_order;
    public String position_marker;
    public String asset_us_overnightprice;
    public String asset_us_prepostprice;
    public String asset_us_option_extend_price;
    public String trade_double_check;
    public String repeat_order_risk;
    public String earnings_m;
    public String exright_m;
    public String live_m;
    public String list_interaction;
    public String trade_sound_on;
    public String commission_card;
    public String market_order_reminder;
    public String symbol_change_m ;
    public String symbol_delist_m;
    public String trade_limit_notice ;

    // 自选
    public String wch_order_on;
    /**
     * Packed watch-list order, read by getWchListInfo. Sections 0 and 1 get their own defaults in
     * getWatchListInfo.
     */
    public String wch_order;
    public String wch_market_order_on;
    public String wch_market_order;
    public String wch_module_order;

    // wch_order holds "|"-separated sections, each a ","-separated list
    private List<String> getWchListInfo(int index) {
        if (TextUtils.isEmpty(wch_order)) {
            return Collections.emptyList();
        }
        // split takes a regex, so the pipe is escaped. Trailing empty sections are dropped, so
        // "US|" yields a single section and index 1 comes back empty.
        String[] sections = wch_order.split("\\|");
        // index must not be negative. -1 passes this test, and sections[-1] then throws
        // ArrayIndexOutOfBoundsException.
        if (sections.length > index) {
            // Example: wch_order "US,HK|SG" gives [US, HK] for index 0, [SG] for index 1 and an
            // empty list for index 2. This copy is mutable, unlike the emptyList results.
            return new ArrayList<>(Arrays.asList(sections[index].split(",")));
        }
        return Collections.emptyList();
    }

    public boolean getAssetUsNightPrice() {
        // Defaults to off: null, empty or any text other than the exact "YES" gives false. The
        // delisted, option extend-price, wch_order_on and zero-hold getters follow the same rule.
        return "YES".equals(asset_us_overnightprice);
    }

    public boolean getAssetUsPrePostPrice() {
        // Unlike the YES-only getters, a missing value defaults to true here. Once a value is set,
        // only the exact "YES" stays true, so "NO" or "yes" give false.
        if (TextUtils.isEmpty(asset_us_prepostprice)) {
            return true;
        }
        return asset_us_prepostprice.equals("YES");
    }

    public boolean getDelistHoldShow() {
        return "YES".equals(show_delisted_holdings);
    }

    public boolean getOptionUsExtendPrice() {
        return "YES".equals(asset_us_option_extend_price);
    }

    public boolean getTradeAuthCheckInfo() {
        // The same default-on rule as getAssetUsPrePostPrice.
        if (TextUtils.isEmpty(p_trade_auth)) {
            return true;
        }
        return p_trade_auth.equals("YES");
    }

    public boolean getTwoFactorsCheckInfo() {
        if (TextUtils.isEmpty(two_factors_check)) {
            return true;
        }
        // Compares against "open", not "YES". An unset value is still true, and "YES" gives false.
        return two_factors_check.equals("open");
    }

    public List<String> getWatchListInfo(int index) {
        List<String> wchListInfo = getWchListInfo(index);
        // An empty section falls back to the defaults below. That covers a missing wch_order and
        // an index past the last section. A section that is present but empty, like index 0 of
        // "|HK", splits to [""], which has size 1 and skips the fallback.
        if (wchListInfo == null || wchListInfo.size() == 0) {
            wchListInfo = new ArrayList<>();
            // With an empty wch_order, index 0 returns [US], index 1 returns CollectionUtils'
            // default market list, and any other index returns an empty list. Every return is a
            // fresh ArrayList, so callers may modify it.
            if (index == 0) {
                wchListInfo.add("US");
                return wchListInfo;
            }
            if (index == 1) {
                wchListInfo.addAll(CollectionUtils.Companion.getDefaultMarketList());
            }
        }
        return wchListInfo;
    }

    public boolean getWchOrderOnInfo() {
        return "YES".equals(wch_order_on);
    }

    public boolean getZeroHoldShow() {
        return "YES".equals(show_zero_hold);
    }

    public interface CostType {
        String AVG = "1";  // 平均成本
        String DILUTED = "2";  // 摊薄成本
    }

    public interface StockCodeStyle {
        String AUTO = "auto";
        String CODE_DOWN_NAME_UP = "code_down";  // 代码在下 名称在上
        String NAME_DOWN_CODE_UP = "code_up";  // 代码在上 名称在下
    }

    public interface ThemePreference {
        String LIGHT = "light";
        String DARK = "dark";
        String AUTO = "auto";
    }

    public interface TradeExpiresPreference {
        /**
         * The values are counts of seconds that match the names, such as H1 = 3600 = 60 × 60 and
         * M30 = 1800. They are strings, not numbers.
         */
        String H1 = "3600";
        String H2 = "7200";
        String H4 = "14400";
        String M30 = "1800";
    }

    public interface LoginExpiresPreference {
        /**
         * The values are counts of hours that match the names, such as D2 = 2 × 24 = 48 and D30 =
         * 30 × 24 = 720.
         */
        String H12 = "12";
        String H24 = "24";
        String D2 = "48";
        String D15 = "360";
        String D30 = "720";
    }

    public interface BooleanPreference {
        String YES = "YES";
        String NO = "NO";
    }

    public interface StockColorPreference {
        String GREEN_UP = "green_up";
        String RED_UP = "red_up";
    }

    public interface ListInteraction {
        /**
         * Each value is two parts joined by "|" and stored as one string, so it must be compared
         * as a whole.
         */
        String SCROLL_ENABLE = "more|NO";
        String SCROLL_ENABLE_CLICK = "more|YES";

        String SCROLL_UNABLE_CLICK_NO = "optional|NO";
        String SCROLL_UNABLE_CLICK_YES = "optional|YES";
    }

    public interface PositionMarker {
        /**
         * The same two-part "|" form as ListInteraction: YES or NO, then tag or detail.
         */
        String SHOW_POSITION_TAG = "YES|tag";
        String HIDE_POSITION = "NO|tag";
        String SHOW_POSITION_DETAIL = "YES|detail";
    }

    public interface PreferenceKey {
        String asset_us_overnightprice = "asset_us_overnightprice";
        String asset_us_prepostprice = "asset_us_prepostprice";
        String currency_preference = "currency_preference";
        /**
         * Some constant names differ from their key strings. show_high_low_switch is
         * "trade_limit_notice", login_token_expire is "token_expire", deal_sound is
         * "trade_sound_on", and commission_open is "commission_card". Each string matches the
         * SettingInfo field of that name.
         */
        String show_high_low_switch = "trade_limit_notice";
        String asset_us_option_extend_price = "asset_us_option_extend_price";
        /**
         * Some keys have no field in SettingInfo, such as this one, options_agree,
         * trade_notice_status and show_logo.
         */
        String wch_options_clear = "wch_options_clear";

        String change_unit_notice = "change_unit_notice";
        String close_position_conflict_notice = "close_position_conflict_notice";
        String stock_style = "stock_style";
        String stock_color_preference = "stock_color_preference";
        String theme_preference = "theme_preference";
        String scroll_swtich_group = "scroll_swtich_group";
        String enable_switch_header_data = "enable_switch_header_data";
        String scroll_look_more_data = "scroll_look_more_data";
        String login_token_expire = "token_expire";
        String lang = "lang";
        String deal_sound = "trade_sound_on";
        String hide_empty_group = "hide_empty_group";
        String show_zero_hold = "show_zero_hold";
        String show_delisted_holdings = "show_delisted_holdings";
        String hold_column_order = "hold_column_order";
        String wch_module_order = "wch_module_order";
        String hold_option_order = "hold_option_order";
        String cost_type = "cost_type";
        String user_setting_before_after_timeline_mode = "user_setting_before_after_timeline_mode";
        String recommend = "recommend";
        String trade_expires_in = "trade_expires_in";
        String options_agree = "options_agree";
        String delegated_orders_panel = "delegated_orders_panel";
        String options_tab_layout = "options_tab_layout";
        String options_tab_sort = "options_tab_sort";
        String repeat_order_risk = "repeat_order_risk";
        String header_data = "header_data";
        String trade_notice_status = "trade_notice_status";
        String show_logo = "show_logo";
        String message_prompt = "message_prompt";
        String position_marker = "position_marker";
        String list_interaction = "list_interaction";
        String commission_open = "commission_card";
        String earnings_m = "earnings_m";
        String exright_m = "exright_m";
        String live_m = "live_m";
        String subscribe_order_stock = "subscribe_order_stock";
        String market_order_reminder = "market_order_reminder";
        String trade_double_check = "trade_double_check";
        String symbol_change_m = "symbol_change_m" ;
        String symbol_delist_m = "symbol_delist_m";
        String wch_order_on = "wch_order_on";
        String wch_order = "wch_order";
        String wch_market_order_on = "wch_market_order_on";
        String wch_market_order = "wch_market_order";
    }
}
