/*
 * Gathers the string keys under which remote configuration entries are read, grouped by app area
 * in nested static classes of constants. The only behaviour is in TradeKeys, whose two checks
 * fetch a list entry through the ConfigManager singleton and test whether a given item string is
 * in it, treating an empty list as allowing every item. No state is held here, and each check
 * repeats its lookup on every call. Callers pass these constants to the config reader, so each
 * string value, not the Java name, is what has to match the remote entry, exactly and case for
 * case.
 */
package com.melritec.common.manager;

import com.melritec.core.uitls.CollectionUtils;

import java.util.List;

/**
 * Has only static members. Each value is a string literal and so a compile-time constant, which
 * javac copies into every class that reads it; changing a value therefore means rebuilding those
 * callers as well. Being constant expressions, the keys also work as switch case labels. Keys
 * declared directly here sit outside any nested group, and the same string can appear in more than
 * one group.
 */
public class RemoteConfigKeys {

    /**
     * Most values are lower-case words joined by underscores. A lookup by string compares them
     * exactly, case and punctuation included, so a value has to be copied from the remote entry
     * character for character rather than derived from the constant's name. public final static
     * and public static final mean the same thing in Java; the modifier order differs across this
     * class only in spelling.
     */
    public final static String STOCK_ANNOUNCE = "stock_announce";

    /**
     * Holds the same string as FeedKeys.FEED_LIVE, so both constants address one remote entry and
     * a read through either returns the same value. Changing only one of them would split callers
     * between two different keys.
     */
    public final static String FEED_LIVE = "feed_live";

    /**
     * A different key from FeedKeys.FEED_COURSE, because the value carries the extra _free
     * segment; the two are not related by any code here.
     */
    public final static String FEED_COURSE_FREE = "feed_course_free";

    /**
     * PROFILE_LIVE, PROFILE_COURSE, PROFILE_STOCKLIST and PROFILE_WATCHLIST share a profile_
     * prefix in their values, but nothing in this class builds or parses keys by prefix; each
     * value is a separate, complete key.
     */
    public final static String PROFILE_LIVE = "profile_live";

    /**
     * Declared at top level rather than in StockOverviewKeys. Where a constant is declared has no
     * effect on its value, so moving it between groups changes only how callers name it.
     */
    public final static String STOCK_OVERVIEW_LIVE = "stock_overview_live";

    public final static String SETTING_LIVE = "setting_live";

    public final static String PROFILE_COURSE = "profile_course";

    public final static String PROFILE_STOCKLIST = "profile_stocklist";

    public final static String PROFILE_WATCHLIST = "profile_watchlist";

    /**
     * DIAL_CODE_HOTLIST and DIAL_CODE_BLACKLIST are two independent keys. No relation between the
     * entries they name is enforced here, and neither is read by the list checks in TradeKeys, so
     * the empty-list rule there does not apply to them.
     */
    public final static String DIAL_CODE_HOTLIST = "dial_code_hotlist";

    public final static String DIAL_CODE_BLACKLIST = "dial_code_blacklist";

    //游客模式
    public static final String LOGIN_GUEST_MODE = "login_guest_mode";

    public static final String SUPPORT_ZUHU_CONTACT = "support_zuhu_contact";

    /**
     * The value keeps an upper-case CN in its middle while the key above is all lower case. String
     * keys compare case-sensitively, so lower-casing this value would make it address a different
     * entry.
     */
    public static final String SUPPORT_ZUHU_CN_CONTACT = "support_zuhu_CNcontact";

    public static final String REFRESH_GLOBAL_SLOGAN = "refresh_global_slogan";

    public static final String FOLLOW_TAB_BOTTOM_SLOGAN = "follow_tab_bottom_slogan";

    public static final String APP_TOP_ICON_MENU = "app_top_icon_menu";

    public static final String PDF_OPEN_WAY = "pdf_open_way";

    /**
     * Only a key name: any matching of domains against the value it retrieves happens where that
     * value is read. Changing the string here only changes which remote entry is consulted.
     */
    public static final String JSBRIDGE_DOMAIN_WHITELIST = "jsbridge_domain_whitelist";

    /**
     * Sits at top level while ShareKeys holds SHARE_URL_DOMAIN and its _en and _cn variants. The
     * four values all differ, so they are four distinct keys, not one key with optional suffixes.
     */
    public static final String SHARE_URL_DOMAIN_PARAMETER = "share_url_domain_parameter";
    public static final String MINE_SETTINGS_GENERAL = "mine_settings_general";

    /**
     * Its two values, name and icon_name, carry no feature prefix, unlike the keys in every other
     * group, so a search by prefix will not find them. Keep them distinct from top-level keys with
     * the same short words.
     */
    public static class MenuItemKeys {

        public static final String NAME = "name";

        public static final String ICON_NAME = "icon_name";

    }

    /**
     * These constants are package-private, so only code in com.melritec.common.manager can read
     * them. The two prefixes end in "_" and "." because they are meant to have a suffix appended
     * to form a full key, not to be looked up on their own.
     */
    public static class FundamentalsKeys {
        /**
         * Unlike the two prefixes below it, this value has no trailing separator and is a complete
         * key on its own.
         */
        static final String FUNDAMENTALS_DATA_QUOTE = "fundamentals_data_quote";

        /**
         * With a suffix x, SECURITIES_MARKET_PREFIX gives securities.market_x and
         * FUNDAMENTAL_PREFIX gives fundamental.x. The separator is already inside each prefix, so
         * adding another when joining would yield a doubled _ or . and a different key.
         */
        static final String SECURITIES_MARKET_PREFIX = "securities.market_";
        static final String FUNDAMENTAL_PREFIX = "fundamental.";
    }

    /**
     * Ten sharing keys. The three SHARE_URL_DOMAIN values differ only by an _en or _cn suffix,
     * each naming its own remote entry; choosing between them is left to the reader of the value,
     * and nothing here falls back from one to another.
     */
    public static class ShareKeys {
        public final static String APP_SHARE_ITEMS = "app_share_items";
        public final static String APP_SHARE_WATERMARK = "app_share_watermark";
        public final static String COMMUNITY_CONTAINER_SHAREICON = "community_container_shareicon";
        public final static String SHARE_BOTTOM_TEXT_QRCODE = "share_bottom_text_qrcode";
        public final static String SHARE_URL_DOMAIN = "share_url_domain";
        public final static String SHARE_URL_DOMAIN_EN = "share_url_domain_en";
        public final static String SHARE_URL_DOMAIN_CN = "share_url_domain_cn";
        public final static String SHARE_WECHAT_MINIPROGRAM = "share_wechat_miniprogram";
        public final static String SHARE_URL_GROWTH_PARAMS = "share_url_growth_params";
        public final static String SHARE_QR_DOWNLOAD_URL = "share_qr_download_url";
    }

    public static class AssetsKeys {
        public static final String SUPPORT_MARKETS_BUY = "support_markets_buy";
        public static final String SUPPORT_MARKETS_SELL = "support_markets_sell";
        public static final String ASSET_BOND_PRICE = "asset_bond_price";
        public static final String CASH_BANKLIST_WARM_PROMPT_SUPPORT_WITNESS = "cash_banklist_warm_prompt_support_witness";
        public static final String ASSET_OTC_OTHER_LATEST_PL = "asset_otc_other_latest_pl";
        public static final String CASH_BANKLIST_WARM_PROMPT_NOT_SUPPORT_WITNESS = "cash_banklist_warm_prompt_not_support_witness";
        /**
         * Deleting a public constant like this breaks compilation of every class that still names
         * it, whereas the annotation only warns at those uses; check for remaining references
         * before removing any deprecated key in this group.
         */
        @Deprecated
        public static final String ACCOUNT_FILE_ENTRANCE_URL = "account_file_entrance_url";
        public static final String CASH_WITHDRAW_WARM_PROMPT = "cash_withdraw_warm_promp";
        public static final String ASSET_EDDA_GUIDE_URL = "asset_edda_guide_url";
        public static final String CASH_EXCHANGE_WARM_PROMPT = "cash_exchange_warm_promp";
        public static final String ASSET_SETTING_OVERNIGHT_PRICE = "asset_setting_overnight_price";
        public static final String ASSETS_RECEIVE_STOCK = "assets_receive_stock";
        public static final String ACCOUNT_PROOF_ENTRANCE_URL = "account_proof_entrance_url";
        @Deprecated
        public static final String ASSETS_MENU_FUND_TRANSFER = "assets_menu_fund_transfer";
        public static final String BANK_CARD_EDITING = "bank_card_editing";
        @Deprecated
        public static final String ASSETS_MENU_FUND_TRANSFER_ARRAY = "assets_menu_fund_transfer_array";
        /**
         * DISABLE_OPEN_ACCOUNT_CN and OPEN_ACCOUNT further down are separate strings, so they name
         * two entries; neither value is derived from the other.
         */
        public static final String DISABLE_OPEN_ACCOUNT_CN = "disable_open_account_cn";
        @Deprecated
        public static final String ASSETS_MENU_STOCK_TRANSFER = "assets_menu_stock_transfer";
        @Deprecated
        public static final String BANK_URL = "bank_url";
        @Deprecated
        public static final String ACCOUNT_AI_CERTIFICATION = "account_ai_certification";
        @Deprecated
        public static final String ASSETS_MENU_FUND_LEVEL = "assets_menu_fund_level";
        @Deprecated
        public static final String ACCOUNT_AI_CERTIFICATION_URL = "account_ai_certification_url";
        public static final String ASSETS_MENU_CURRENCY_EXCHANGE_H5 = "assets_menu_currency_exchange_h5";
        public static final String ASSET_FINANCING_ADJUSTMENT_AGREEMENT = "asset_financing_adjustment_agreement";
        @Deprecated
        public static final String ASSET_MENU_STATEMENT_QUERY_H5 = "asset_menu_statement_query_h5";
        public static final String ASSETS_BOND_PRICE_DATE = "assets_bond_price_date";
        public static final String DAILY_STATEMENT_EMAIL = "daily_statement_email";
        public static final String SET_UPDATE_TRADE_PW_SETTINGS = "set_update_trade_pw_settings";
        public static final String MONTHLY_STATEMENT_EMAIL = "monthly_statement_email";
        public static final String TRADE_PASSWORD_VALIDITY = "trade_password_validity";
        public static final String FUNDING_LIMIT_TIP = "funding_limit_tip";
        public static final String FACE_FINGERPRINT_SETTINGS = "face_fingerprint_settings";
        @Deprecated
        public static final String ASSETS_MENU_MYRATE = "assets_menu_myrate";
        public static final String VERIFICATION_CODE_SETTINGS = "verification_code_settings";
        public static final String TAKE_PROFIT_STOP_LOSS = "take_profit_stop_loss";
        public static final String PORTFOLIO_PRIVACY_SETTINGS = "portfolio_privacy_settings";
        public static final String CURRENCY_ACCOUNT_CHANNELS = "currency_account_channels";
        public static final String SETTING_ACCOUNT_STATEMENT_NOTIFICATION = "setting_account_statement_notification";
        public static final String FINANCING_LIMIT_DECLARATION = "financing_limit_declaration";
        /**
         * The value has a hyphen inside e-statement while the rest of the key uses underscores.
         * Code that splits or rebuilds keys on underscores would not reproduce it, so refer to it
         * only through this constant.
         */
        public static final String ASSETS_E_STATEMENT_LANGUAGE_SETTINGS = "assets_e-statement_language_settings";
        public static final String ASSETS_CASH_OFFSET = "assets_cash_offset";
        public static final String ASSET_MENU_STATEMENT_QUERY = "asset_menu_statement_query";
        /**
         * PL_analysis_new_url is the only value in AssetsKeys that begins with capital letters;
         * because string matching is case-sensitive, the capitals are part of the key.
         */
        public static final String PL_ANALYSIS_NEW_URL = "PL_analysis_new_url";
        public static final String ASSETS_CASH_FUNDS_IN_TRANSIT = "assets_cash_funds_in_transit";
        public static final String ACCOUNT_OPENING_REVIEW_TITLE = "account_opening_review_title";
        public static final String APP_EXCESS_LIQUIDITY_DISPLAY = "app_excess_liquidity_display";
        public static final String ACCOUNT_OPENING_REVIEW_DESCRIPTION = "account_opening_review_description";
        public static final String ASSETS_OVERVIEW_FINANCING = "assets_overview_financing";
        @Deprecated
        public static final String ASSETS_SHAREHOLDERS_MEETING_URL = "assets_shareholders_meeting_url";
        public static final String ASSETS_FINANCING_STATUS = "assets_financing_status";
        @Deprecated
        public static final String ASSETS_MENU_TRADE_CENTER = "assets_menu_trade_center";
        @Deprecated
        public static final String SETTING_ASSETS = "setting_assets";
        @Deprecated
        public static final String ASSETS_MENU_ORDER_CENTER = "assets_menu_order_center";
        public static final String OPEN_ACCOUNT = "open_account";
        @Deprecated
        public static final String ASSETS_MENU_CASHFLOW = "assets_menu_cashflow";
        public static final String GREY_MARKET_PL_TIP = "grey_market_pl_tip";
        public static final String DEPOSIT_CURRENCY = "deposit_currency";
        public static final String ASSETS_SHARE = "assets_share";
        public static final String PORTFOLIO_OTC_DERIVATIVES_UNREALIZED_PL = "portfolio_otc_derivatives_unrealized_pl";
        public static final String DEPOSIT_CURRENCY_GUIDE = "deposit_currency_guide";
        public static final String ASSET_FUNDHOLDING_JUMP = "asset_fundholding_jump";
        public static final String PORTFOLIO_OTC_DERIVATIVES_LATEST_PL = "portfolio_otc_derivatives_latest_pl";
        public static final String FORTUNE_SUPPORT_MARKETS = "fortune_support_markets";
        public static final String ASSET_FUND_TOTALRETURN = "asset_fund_totalreturn";
        public static final String ACCOUNT_LOGIN_TOKEN = "account_login_token";
        public static final String ASSETS_OVERVIEW_OPTION = "assets_overview_option";
        public static final String ASSET_FUND_LATEST_PL = "asset_fund_latest_pl";
        public static final String ACCOUNT_INFORMATION_DISPLAY_RULES = "account_information_display_rules";
        /**
         * This value and the three asset_setting_ values below it (tickerLayout_Name,
         * positionDisplaySetting, derivativeUnderTarget) mix camelCase into snake_case. The mixed
         * case belongs to each key and has to be kept exactly.
         */
        public static final String ASSET_SETTING_TICKERLAYOUT_COUNTER_ID = "asset_setting_tickerLayout_counterId";
        public static final String ASSET_BOND_TOTALRETURN = "asset_bond_totalreturn";
        public static final String ACCOUNT_LOGIN_LB_TOKEN = "account_login_lb_token";
        public static final String ASSET_SETTING_TICKERLAYOUT_NAME = "asset_setting_tickerLayout_Name";
        public static final String ASSET_BOND_LATEST_PL = "asset_bond_latest_pl";
        public static final String FUNDS_RECORD_SCREENING = "funds_record_screening";
        public static final String ASSET_SETTING_POSITION_DISPLAY_SETTING = "asset_setting_positionDisplaySetting";
        public static final String ASSET_STATEMENT_REMINDER_DAY_TIPS = "asset_statement_reminder_day_tips";
        public static final String RESET_TRADE_PASSWORD_SKIP_CARD_ID = "reset_trade_password_skip_card_id";
        public static final String ASSET_SETTING_DERIVATIVE_UNDER_TARGET = "asset_setting_derivativeUnderTarget";
        public static final String ASSET_STATEMENT_REMINDER_MONTH_TIPS = "asset_statement_reminder_month_tips";
        public static final String PORTFOLIO_ORDER_UPDATE_INTERVAL = "portfolio_order_update_interval";
        public static final String ASSETS_OVERVIEW_WARRANTS = "assets_overview_warrants";
        public static final String STATEMENT_PASSWORD_PROMPT = "statement_password_prompt";
        public static final String OPENED_ACCOUNTS_WITHOUT_DEPOSIT_MENU = "opened_accounts_without_deposit_menu";
        public static final String ASSETS_MENU_DEPOSIT = "assets_menu_deposit";
        /**
         * Ends in _array like AMOUNT_DETAILS_DEFAULT_ARRAY, but the empty-means-all rule in
         * TradeKeys applies only to the two keys its checks read, not to this one; how an empty
         * value here is handled is decided wherever it is read.
         */
        public static final String ASSET_FUNCTION_DEFAULT_ARRAY = "asset_function_default_array";
        @Deprecated
        public static final String ASSETS_MENU_WITHDRAW = "assets_menu_withdraw";
        public static final String TRADE_PORTFOLIO_QUOTE = "trade_portfolio_quote";
        @Deprecated
        public static final String ASSETS_MENU_CURRENCY_EXCHANGE = "assets_menu_currency_exchange";
        @Deprecated
        public static final String ASSETS_CORPORATE_ACTION = "assets_corporate_action";
        @Deprecated
        public static final String ASSETS_MENU_STOCK_IN = "assets_menu_stock_in";
        public static final String ASSETS_CORPORATE_ACTION_RIGHTS_TIP = "assets_corporate_action_rights_tip";
        @Deprecated
        public static final String ASSETS_MENU_FORTUNE_ANALYSIS = "assets_menu_fortune_analysis";
        public static final String ASSETS_CORPORATE_ACTION_OFFER_TIP = "assets_corporate_action_offer_tip";
        @Deprecated
        public static final String ASSETS_MENU_BANKCARD = "assets_menu_bankcard";
        public static final String ASSETS_MARGIN_LEVEL_TIPS = "assets_margin_level_tips";
        public static final String ACCOUNT_OPEN_BANK_CARDS = "account_open_bank_cards";
        @Deprecated
        public static final String ASSETS_IPO_CENTER = "assets_ipo_center";
        @Deprecated
        public static final String ASSETS_MENU_STOCK_OUT = "assets_menu_stock_out";
        @Deprecated
        public static final String ACCOUNT_HKIDR_AUTHORIZE_URL = "account_hkidr_authorize_url";
        @Deprecated
        public static final String ASSETS_MENU_STOCK_SELECTION = "assets_menu_stock_selection";
        @Deprecated
        public static final String ACCOUNT_NT_AUTHORIZE_URL = "account_nt_authorize_url";
        @Deprecated
        public static final String ASSETS_MENU_DAILY_REPORT = "assets_menu_daily_report";
        @Deprecated
        public static final String ACCOUNT_INFORMATION_ENTRANCE_URL = "account_information_entrance_url";
        public static final String ASSETS_MARGIN_CALL_CALCULATOR = "assets_margin_call_calculator";
        public static final String ASSET_STATEMENT_REMINDER_SWITCH_REJECT_TIP = "asset_statement_reminder_switch_reject_tip";
        public static final String ASSETS_MARGIN_CALL_CURRENCY = "assets_margin_call_currency";
        @Deprecated
        public static final String WITHDRAWAL_H5 = "withdrawal_h5";
        public static final String ASSETS_HOLDINGS_ANALYSIS = "assets_holdings_analysis";
        @Deprecated
        public static final String FUND_RECORDS_H5 = "fund_records_h5";
        public static final String ASSETS_STOCK_ACCOUNT_MENU_ANALYSIS = "assets_stock_account_menu_analysis";
        public static final String ASSETS_FLOAT_PNL_SERVER = "assets_float_pnl_server";
        public static final String ASSETS_FUND_MENU_ANALYSIS = "assets_fund_menu_analysis";
        public static final String ASSETS_MARGIN_DEBT = "assets_margin_debt";
        public static final String ASSETS_PENDING_SETTLEMENT_AMOUNT = "assets_pending_settlement_amount";
    }

    /**
     * Besides its key constants, this group holds the only two methods in the class. Both refer to
     * constants declared further down. Java allows a method body to name a static field declared
     * later, and because these fields are compile-time constants, their values are fixed before
     * any method runs.
     */
    public static class TradeKeys {

        /**
         * Answers whether key appears in the list stored under AMOUNT_DETAILS_DEFAULT_ARRAY, with
         * an empty list counting as a match for every key. Example: with the list [commission,
         * platform_fee], the key commission gives true and total_fee gives false; with an empty
         * list both give true.
         */
        public static final boolean isAmountDetailsDefault(String key) {
            // The list is fetched from the ConfigManager singleton on every call and not cached
            // here, so checking many keys in a row performs one lookup per key.
            List<String> result = ConfigManager.getInstance().getListConfig(AMOUNT_DETAILS_DEFAULT_ARRAY);
            // When CollectionUtils.isEmpty reports the list empty, the method returns true for any
            // key, including a string that names no known item. A remote entry with no items
            // therefore enables everything through this check rather than nothing.
            if (CollectionUtils.isEmpty(result)) {
                return true;
            }

            // List.contains compares with equals, so the match is exact and case-sensitive:
            // Commission would not match commission. A duplicate entry in the list changes
            // nothing, since one match is enough.
            return result.contains(key);
        }

        /**
         * Same shape as isAmountDetailsDefault but against the list under
         * PREFERENCE_SETTINGS_QUANTITY_DISPLAY: an empty list gives true for every key, otherwise
         * only listed keys give true. Example: with the list [a], the key a gives true and b gives
         * false. Matching is exact, so a key with extra spaces or different case gives false.
         */
        public static final boolean isQuantityDisplaySetting(String key) {
            List<String> result = ConfigManager.getInstance().getListConfig(PREFERENCE_SETTINGS_QUANTITY_DISPLAY);
            if (CollectionUtils.isEmpty(result)) {
                return true;
            }

            return result.contains(key);
        }
        /**
         * EST_ORDER_AMOUNT and ESTIMATED_ORDER_AMOUNT further down are different strings and
         * therefore different keys; neither refers to the other.
         */
        public static final String EST_ORDER_AMOUNT = "est_order_amount";
        public static final String ORDER_ONGOING_FILTER = "order_ongoing_filter";
        public static final String CURRENT_CURRENCY_CASH = "current_currency_cash";
        public static final String STOCK_INVESTMENT_PLAN = "stock_investment_plan";
        public static final String AVAILABLE_CASH = "available_cash";
        public static final String GRID_COPY = "grid_copy";
        public static final String ESTIMATED_ORDER_AMOUNT = "estimated_order_amount";
        public static final String TRADE_SETTING_CURRENCY_TIPS = "trade_setting_currency_tips";
        public static final String STOCK_CASH_CARD = "stock_cash_card";
        public static final String OPTIONS_OPPORTUNITY_DISCLOSURE = "options_opportunity_disclosure";
        /**
         * These plain values, without a trade_ prefix, can be passed as the key to either check
         * above; the check returns true for them only if the remote list holds the same spelling
         * or is empty.
         */
        public static final String COMMISSION = "commission";
        public static final String PLATFORM_FEE = "platform_fee";
        public static final String THIRD_FEE = "third_fee";
        public static final String CASH_AFTER_TRADING = "cash_after_trading";
        public static final String MARGIN_RATE = "margin_rate";
        public static final String INTEREST_MARGIN = "interest_margin";
        public static final String MARGIN_REQUIREMENT = "margin_requirement";
        public static final String MAINTENANCE_MARGIN = "maintenance_margin";
        public static final String UTILIZATION_OTHER_CURRENCIES = "utilization_other_currencies";
        public static final String UTILIZATION_MARGIN_LIMIT = "utilization_margin_limit";
        public static final String ESTIMATED_FROZEN_POSITION = "estimated_frozen_position";
        public static final String ESTIMATED_FROZEN_CASH = "estimated_frozen_cash";
        public static final String ESTIMATED_POSITION_COST = "estimated_position_cost";
        public static final String BUY_ON_CASH = "buy_on_cash";
        public static final String POSITION_AVAILABLE = "position_available";
        public static final String BUY_ON_MARGIN = "buy_on_margin";
        public static final String SHORTABLE = "shortable";
        public static final String MOST_USED_QTY_AMOUNT = "most_used_qty_amount";
        public static final String TOTAL_FEE = "total_fee";
        public static final String EST_ORDER_FEE = "est_order_fee";
        public static final String GREY_MARKET_REMIND_EVERY_TRADE = "grey_market_remind_every_trade";
        public static final String TRADE_GRID_ORDER = "trade_grid_order";
        public static final String OPT_RISK_DISCLAIMER = "opt_risk_disclaimer";
        public static final String TRADE_ORDER_OTC = "trade_order_otc";
        public static final String OPTIONS_OVERNIGHT_DISCLAIMER = "options_overnight_disclaimer";
        public static final String TRADE_STOCK_CONDITION_ORDER = "trade_stock_condition_order";
        public static final String BATCH_ORDER_CANCELLATION = "batch_order_cancellation";
        public static final String TRADE_OP_NEARING_EXPIRE_TIP = "trade_op_nearing_expire_tip";
        public static final String OVERNIGHT_RISK_DISCLAIMER = "overnight_risk_disclaimer";
        public static final String TRADE_PREFERENCES_SETTING_MARKETS = "trade_preferences_setting_markets";
        public static final String IPO_PUBLIC_OFFERING_ORDER_STATUS_DESCRIPTION = "ipo_public_offering_order_status_description";
        public static final String TRADE_OP_SELL_NULL = "trade_op_sell_null";
        public static final String IPO_INTERNATIONAL_PLACING_ORDER_STATUS_DESCRIPTION = "ipo_international_placing_order_status_description";
        public static final String TRADE_REPEAT_ORDER_RISK = "trade_repeat_order_risk";
        public static final String OTC_DISCLAIMER = "otc_disclaimer";
        public static final String TRADE_US_STOCK_SHORT_SELL = "trade_us_stock_short_sell";
        public static final String WAR_CBBC_DISCLAIMER = "war_cbbc_disclaimer";
        public static final String HK_SHORT_SELLING = "hk_short_selling";
        public static final String VA_ETF_DISCLAIMER = "va_etf_disclaimer";
        public static final String TRADE_ESTIMATE_COST = "trade_estimate_cost";
        public static final String GRID_TRADING_DISCLAIMER = "grid_trading_disclaimer";
        public static final String TRADE_PURCHASING = "trade_purchasing";
        public static final String OPT_SHORT_SELLING_DISCLAIMER = "opt_short_selling_disclaimer";
        /**
         * TRADE_ORDER_TYPE_US, _HK, _CN and _SG are four separate literals, one per market suffix.
         * Nothing here builds the key from a market code, so supporting another market means
         * adding another constant.
         */
        public static final String TRADE_ORDER_TYPE_US = "trade_order_type_us";
        public static final String SHORT_SELLING_DISCLAIMER = "short_selling_disclaimer";
        public static final String TRADE_ORDER_TYPE_HK = "trade_order_type_hk";
        public static final String ATTACHED_ORDER_DISCLAIMER = "attached_order_disclaimer";
        public static final String TRADE_ORDER_TYPE_CN = "trade_order_type_cn";
        public static final String MARKET_ORDER_REMINDER = "market_order_reminder";
        public static final String TRADE_ORDER_TYPE_SG = "trade_order_type_sg";
        public static final String VA_ETF_RISK_WARINING = "va_etf_risk_warining";
        public static final String TRADE_GTD_DATE = "trade_gtd_date";
        public static final String TRADE_NOTIFICATION_DISCLAIMER = "trade_notification_disclaimer";
        public static final String TRADE_CN_TRADEABLE_SKIP_GRAY = "trade_cn_tradeable_skip_gray";
        public static final String TRADE_NOTIFICATION_DISCLAIMER_TEXT = "trade_notification_disclaimer_text";
        public static final String TRADE_SUPPORT_GTC = "trade_support_gtc";
        public static final String SG_TIF_IOC_FOK = "sg_tif_ioc_fok";
        public static final String TRADE_RTH_PREMARKET = "trade_rth_premarket";
        public static final String FRACTIONAL_SHARES_DISCLAMIER = "fractional_shares_disclamier";
        public static final String TRADE_RTH_POSTMARKET = "trade_rth_postmarket";
        public static final String VA_TRADE_AUTHORIZATION = "va_trade_authorization";
        public static final String DAY_TRADE_MODE = "day_trade_mode";
        public static final String OPEN_VA_ACCOUNT_URL = "open_va_account_url";
        public static final String ORDERS_ENQUIRY_SETTINGS = "orders_enquiry_settings";
        public static final String CN_VA_TRADE = "cn_va_trade";
        /**
         * The key read by isAmountDetailsDefault. Changing this value changes which remote list
         * that method sees, and if the new key yields an empty list the method returns true for
         * every item.
         */
        public static final String AMOUNT_DETAILS_DEFAULT_ARRAY = "amount_details_default_array";
        public static final String SBLA_AGREEMENT_LINK = "sbla_agreement_link";
        public static final String ORDER_FILTER = "order_filter";
        public static final String POST_ORDER_SCREEN = "post_order_screen";
        /**
         * The key read by isQuantityDisplaySetting. The same rule applies: if this key yields an
         * empty list, that method returns true for every item it is asked about.
         */
        public static final String PREFERENCE_SETTINGS_QUANTITY_DISPLAY = "preference_settings_quantity_display";
        public static final String OPTION_STRATEGY = "option_strategy";
        public static final String ORDER_QTY_PRICE = "order_qty_price";
        public static final String CGIS_US_STOCK_OPTIONS_ACCOUNT = "cgis_us_stock_options_account";
    }

    /**
     * Most values start with stockdetail_ or stock_, but the group also holds market_us, the
     * extend_ keys and others. Membership in this class does not follow from a value's prefix, so
     * look up a key by its value rather than by guessing its group.
     */
    public static class StockDetailKeys {
        public final static String STOCKDETAIL_FLUCTUATION = "stockdetail_fluctuation";

        public final static String STOCKDETAIL_TOPNEWS = "stockdetail_topnews";

        public final static String STOCKDETAIL_FULLSCREEN = "stockdetail_fullscreen";

        public final static String STOCKDETAIL_CAPITALFLOW = "stockdetail_capitalflow";

        public final static String STOCKDETAIL_TABLECORPACTIONS = "stockdetail_tablecorpactions";

        public final static String STOCKDETAIL_TABLETRADE = "stockdetail_tabletrade";

        /**
         * Holds the same string as MarketKeys.MARKET_US, so both constants name one remote entry;
         * changing either value alone would make the two groups read different entries.
         */
        public final static String MARKET_US = "market_us";

        public final static String STOCKDETAIL_OVERVIEW_PRICETREND = "stockdetail_overview_pricetrend";

        public static final String STOCK_TOOLBAR_FEEDBACK_ICON = "stock_toolbar_feedback_icon";

        public static final String STOCK_TOOLBAR_FEEDBACK_URL = "stock_toolbar_feedback_url";

        public static final String EXTEND_BFAF_SELECT = "extend_bfaf_select";

        public static final String EXTEND_OVERNIGHT_SELECT = "extend_overnight_select";

        public static final String QUOTES_SHARE = "quotes_share";

        public static final String LIVETRADING_SWITCH = "livetrading_switch";

        public static final String STOCK_REPORT_LIVE = "stock_report_live";

        public static final String STOCK_NEWS_LIVE = "stock_news_live";
    }

    /**
     * The values stocklist, watchlist and fund are single words. Nested classes do not namespace
     * the strings, so any other constant anywhere in this class with the same word would silently
     * address the same entry.
     */
    public static class WatchlistKeys {
        public static final String WATCHLIST_TRADE = "watchlist_trade";

        public static final String WATCHLIST_CREATE_STOCKLIST = "watchlist_create_stocklist";

        public static final String NAME_CODE_DISPLAY = "name_code_display";

        public static final String WATCH_LIST_SMART_SORTING = "watch_list_smart_sorting";

        public static final String STOCKLIST = "stocklist";

        @Deprecated
        public static final String WATCHLIST = "watchlist";

        public static final String FUND = "fund";
    }

    /**
     * Mixes market_, quote_, setting- and other value prefixes, and some values, such as
     * stockdetail_brokersholding and watchlist_icondisplay_setting, carry another area's prefix.
     * The Java grouping never changes the string, so a key is identified by its value wherever it
     * is declared.
     */
    public static class MarketKeys {
        public final static String MARKET_INDUSTRY = "market_industry";
        public final static String MARKET_CONCEPT = "market_concept";
        public final static String MARKET_HOTLIST = "market_hotlist";
        public final static String MARKET_INVESTSTYLE = "market_investstyle";
        public final static String MARKET_US_SHORTSELL = "market_us_shortsell";
        public final static String MARKET_US_OPTION = "market_us_option";
        public final static String MARKET_US_OPTIONFLUCTIONS = "market_us_optionfluctions";
        public final static String MARKET_US_OPTIONRANK = "market_us_optionrank";
        public final static String MARKET_US_ADR = "market_us_adr";
        public final static String MARKET_HEATMAP = "market_heatmap";
        public final static String MARKET_US_ETF = "market_us_etf";
        public final static String MARKET_HK_SHORTSELL = "market_hk_shortsell";
        public final static String MARKET_HK_WARRANT = "market_hk_warrant";
        public final static String MARKET_CN_AH = "market_cn_ah";
        public final static String MARKET_CN_AH_DETAIL = "market_cn_ah_detail";
        public static final String QUOTE_ALERT = "quote_alert";
        /**
         * APAC stays in capitals inside an otherwise lower-case value; case is part of the key.
         */
        public static final String MARKET_SORT_LIST_APAC = "market_sort_list_APAC";
        public static final String MARKET_FUND_NEWS_FEED = "market_fund_news_feed";
        public static final String MARKET_FUND_NEWS_FEATURED = "market_fund_news_featured";
        public static final String MARKET_FUND_NEWS_MARKET = "market_fund_news_market";
        public static final String MARKET_FUND_NEWS_INSTITUTION = "market_fund_news_institution";
        public static final String MARKET_FUND_NEWS_COLUMN = "market_fund_news_column";
        public static final String MARKET_DISCOVER_ECONOMICS = "market_discover_economics";


        /**
         * Quotes_page_store and, further down, People_also_like begin with a capital letter.
         * String keys compare case-sensitively, so these values must not be normalised to lower
         * case.
         */
        public static final String QUOTES_PAGE_STORE = "Quotes_page_store";

        public static final String QUOTE_OPTIONFLUCTUATION_ALERT = "quote_optionfluctuation_alert";

        public static final String QUOTE_ALERT_EXCEPT_PORTFOLIO = "quote_alert_except_portfolio";

        public static final String MARKET_DISCOVER = "market_discover";

        public static final String WATCHLIST_ICONDISPLAY_SETTING = "watchlist_icondisplay_setting";

        public static final String MARKET_DISCOVER_TOOLS = "market_discover_tools";

        /**
         * From here the declarations alternate between MARKET_DISCOVER_ keys and single-word keys
         * such as earnings, exright, symbolchange and delisting. The interleaving has no effect on
         * any value.
         */
        public static final String EARNINGS = "earnings";

        public static final String MARKET_DISCOVER_EVERYONEUSES = "market_discover_everyoneuses";

        public static final String EXRIGHT = "exright";

        public static final String MARKET_DISCOVER_FLUCTIONEVENTS = "market_discover_fluctionevents";

        public static final String SYMBOLCHANGE = "symbolchange";

        public static final String MARKET_DISCOVER_STOCKLIST = "market_discover_stocklist";

        public static final String DELISTING = "delisting";

        public static final String MARKET_HK_INDEX_MODULE = "market_hk_index_module";

        public static final String STOCKDETAIL_BROKERSHOLDING = "stockdetail_brokersholding";

        public static final String MARKET_US_INDEX_MODULE = "market_us_index_module";

        public static final String GIRD_TRADE_SHARE = "gird_trade_share";

        public static final String MARKET_CN_INDEX_MODULE = "market_cn_index_module";

        public static final String ACTIVE_EXPIRING_OPTIONS = "active_expiring_options";

        public static final String MARKET_SG_INDEX_MODULE = "market_sg_index_module";

        public static final String OPTIONCHAIN_PORFORLIO = "optionchain_porforlio";

        public static final String MARKET_HK_IPO = "market_hk_ipo";

        public static final String OPTIONS_OVERNIGHT = "options_overnight";

        public static final String MARKET_US_IPO = "market_us_ipo";

        public static final String PEOPLE_ALSO_LIKE = "People_also_like";

        public static final String MARKET_DISCOVER_IPO = "market_discover_ipo";

        public static final String STRUCTURED_PRODUCT_TAB_NAME = "structured_product_tab_name";

        public static final String MARKET_DISCOVER_UPCOMINGEARNINGS = "market_discover_upcomingearnings";

        public static final String STRUCTURED_PRODUCT_TAB_URL = "structured_product_tab_url";

        public static final String MARKET_DISCOVER_ALSOLIKE = "market_discover_alsolike";

        public static final String WEALTH_PRODUCT_TAB_URL = "wealth_product_tab_url";

        public static final String MARKET_DISCOVER_INDUSTRYCHAIN = "market_discover_industrychain";

        public static final String WEALTH_PRODUCT_TAB_NAME = "wealth_product_tab_name";

        public static final String MARKET_DISCOVER_SCREENER = "market_discover_screener";

        /**
         * setting-market and the other setting- values below use a hyphen after setting instead of
         * the underscore used almost everywhere else, so they cannot be produced by joining words
         * with underscores.
         */
        public static final String SETTING_MARKET = "setting-market";

        public static final String MARKET_HK = "market_hk";

        public static final String MARKET_EDIT = "market_edit";

        /**
         * MARKET_HK, MARKET_US, MARKET_CN and MARKET_SG follow one pattern, yet each is its own
         * literal. This one also shares its value with StockDetailKeys.MARKET_US, so the two must
         * change together.
         */
        public static final String MARKET_US = "market_us";

        public static final String POSITION_OPPORTUNITY = "position_opportunity";

        public static final String MARKET_CN = "market_cn";

        public static final String SETTING_CONTROL = "setting-control";

        public static final String MARKET_SG = "market_sg";

        public static final String SETTING_WATCHLIST = "setting-watchlist";

        public static final String MARKET_STOCK_CONNECT = "market_stock_connect";

        public static final String SETTING_QUOTES = "setting-quotes";

        public static final String MARKET_LITE = "market_lite";

        public static final String SETTING_PRICEALERT = "setting-pricealert";

        public static final String MARKET_DISTRIBUTION = "market_distribution";

        public static final String MARKET_RMB_STOCKS = "market_rmb_stocks";

        public static final String MARKET_FLUCTUATION  ="market_fluctuation";

        public static final String MARKET_RANK  ="market_rank";

    }

    /**
     * The values split between mainsearch_ and search_ prefixes. Each prefix is part of its
     * literal, and nothing here joins or strips them.
     */
    public static class SearchKeys {
        public final static String MAINSEARCH_COMMUNITY = "mainsearch_community";

        public final static String MAINSEARCH_NEWS = "mainsearch_news";

        public final static String SEARCH_MAIN_STOCKLIST = "search_main_stocklist";

        public final static String MAINSEARCH_USERS = "mainsearch_users";

        public static final String MAINSEARCH_INSTITUTION = "mainsearch_institution";

        public final static String MAINSEARCH_DOLPHIN_CARD = "mainsearch_dolphin_card";

        public final static String SEARCH_MAIN_HOTSTOCK = "search_main_hotstock";

        public final static String SEARCH_GLOBAL_CHOOSESTOCK = "search_global_choosestock";

        public final static String SEARCH_GLOBAL_STOCKVS = "search_global_stockvs";

        public static final String SEARCH_MAIN_TOPICS = "search_main_topics";

        public static final String SEARCH_PORTAI_QA = "search_portai_qa";

        public static final String SEARCH_GLOBAL_PICTURE = "search_global_picture";
    }

    /**
     * Several keys come in pairs that differ only by a suffix, such as CUSTOMER_SERVICE_URL and
     * CUSTOMER_SERVICE_URL_V2, or the light and black icon keys. Each member of a pair is a
     * separate entry, and no fallback between them exists here.
     */
    public static class AccountKeys {
        public static final String REGISTER_INVITE_CODE_ENTRY_DEFAULT_DISPLAY = "register_invite_code_entry_default_display";
        public static final String REGISTER_INVITE_CODE_ENTRY = "register_invite_code_entry";
        public static final String VERIFY_VOICE_REGION = "verify_voice_region";
        /**
         * The only AccountKeys value joined by hyphens throughout, so it cannot be formed by
         * joining words with underscores.
         */
        public static final String PRIVACY_POLICY_SUMMARY = "privacy-policy-summary";
        public static final String SYSTEM_PERMISSION_MANAGEMENT = "system_permission_management";
        /**
         * A different string from AssetsKeys.TRADE_PASSWORD_VALIDITY, so the two groups read two
         * entries even though their names overlap.
         */
        public static final String TRADE_PASSWORD_VALIDITY_OPTION = "trade_password_validity_option";
        public static final String QIYU_FEEDBACK_SUBMIT = "qiyu_feedback_submit";
        public static final String QIYU_FEEDBACK_LIST = "qiyu_feedback_list";
        public static final String ACCOUNT_INFORMATION_CONFIGURATION = "account_information_configuration";
        /**
         * customer_service_URL and its _v2 sibling keep URL in capitals. The value of
         * CAPTCHA_SERVICE_V3 keeps V3 upper case, while ONE_CLICK_LOGIN_V3 uses lower-case v3.
         * Each case belongs to its key and has to be matched exactly.
         */
        public static final String CUSTOMER_SERVICE_URL = "customer_service_URL";
        public static final String CUSTOMER_SERVICE_URL_V2 = "customer_service_URL_v2";
        public static final String QIYU_SERVICE_CONFIG = "qiyu_service_config";
        public static final String CGIS_NORTH_TAB = "cgis_north_tab";
        public static final String MY_PROFILE_COMMUNITY_PROFILE_VISIBLE = "my_profile_community_profile_visible";
        public static final String MY_SETTING_ABOUT_SERVICE_AGREEMENT = "my_setting_about_service_agreement";
        public static final String TENCENT_CAPTCHA_URL = "tencent_captcha_url";
        public static final String CAPTCHA_SERVICE_V3 = "captcha_service_V3";
        public static final String ONE_CLICK_LOGIN_V3 = "one_click_login_v3";
        public static final String MESSAGE_ANNOUNCEMENT_ENTRANCE_DISPLAY = "message_announcement_entrance_display";
        public static final String LOGIN_THIRD_PLATFORM_ORDER = "login_third_platform_order";
        public static final String PASSWORD_POLICY_STRENGTH = "password_policy_strength";
        public static final String RSP_PLAN_DISCLAIMER = "rsp_plan_disclaimer";
        public static final String ADMIN_GOOGLE_RECAPTCHA_LOW_SCORE = "admin_google_recaptcha_low_score";
        public static final String NEW_DEVICE_LOGIN_ID_LOGIN_2FA_METHOD = "new_device_login_id_login_2fa_method";
        public static final String NOT_LOGIN_RESET_LOGIN_PASSWORD_METHOD = "not_login_reset_login_password_method";
        public static final String LOGIN_NOT_SUPPORT_REGISTER = "login_not_support_register";
        /**
         * LOGIN_OTP_VOICE and LOGIN_THIRD_PLATFORM are deprecated, while
         * LOGIN_THIRD_PLATFORM_ORDER above is not; the annotation marks only the constant directly
         * after it.
         */
        @Deprecated
        public static final String LOGIN_OTP_VOICE = "login_otp_voice";
        @Deprecated
        public static final String LOGIN_THIRD_PLATFORM = "login_third_platform";
        public static final String USER_INFO_SETTINGS = "user_info_settings";
        public static final String LOGIN_USER_AGREEMENT_URL = "login_user_agreement_url";
        public static final String LOGIN_PRIVACY_POLICY_URL = "login_privacy_policy_url";
        public static final String LOGIN_APP_SDK_URL = "login_app_sdk_url";
        public static final String ENTERPRISE_AUTHENTICATION = "enterprise_authentication";
        public static final String MINE_QRCODE_SCAN = "mine_qrcode_scan";
        public static final String MINE_MENU1_DEFAULT = "mine_menu1_default";
        public static final String MINE_MENU2_DEFAULT = "mine_menu2_default";
        public static final String BOTTOM_POPUP = "bottom_popup";
        public static final String CUSTOMER_SERVICE = "customer_service";
        public static final String ACCOUNT_MENU_NAME = "account_menu_name";
        public static final String ESOP_ACCOUNT_MENU_NAME = "esop_account_menu_name";
        public static final String APP_PORTFOLIO_ICON = "app_portfolio_icon";
        public static final String APP_PORTFOLIO_ICON_BLACK = "app_portfolio_icon_black";
        public static final String APP_PORTFOLIO_ICON_LINK = "app_portfolio_icon_link";
        public static final String LOGIN_MAIN_CHANNELS = "login_main_channels";
        public static final String PERSONAL_INFORMATION_COLLECTION_STATUS = "personal_information_collection_status";
        public static final String MAIN_TAB_ARRAY = "main_tab_array";
        public static final String CUSTOMER_SERVICE_MESSAGE_TITLE = "customer_service_message_title";
        public static final String CUSTOMER_SERVICE_MESSAGE_CONTENT = "customer_service_message_content";
        public static final String CUSTOMER_SERVICE_MESSAGE_ICON_LIGHT = "customer_service_message_icon_light";
        public static final String CUSTOMER_SERVICE_MESSAGE_ICON_BLACK = "customer_service_message_icon_black";
    }

    /**
     * Uses many value prefixes (feed_, profile_, mine_tab_, research_tab_, stock_drawer_ and
     * more), and some runs interleave two series line by line, so a constant's neighbours need not
     * share its prefix.
     */
    public static class FeedKeys {
        public static final String NEWS_FEED_PORTAI_POPUP = "news_feed_portai_popup";

        /**
         * Same string as the top-level FEED_LIVE; both constants address one remote entry.
         */
        public static final String FEED_LIVE = "feed_live";

        public static final String FEED_COURSE = "feed_course";

        public static final String CONTENT_PAGE_TOPICS = "content_page_topics";

        public static final String MARKET_MARKET_IPO_NEWS = "market_market_ipo_news";

        public static final String ME_FOLLOWING_FOLLOWERS = "me_following_followers";

        public static final String PROFILE_FOLLOWING_FOLLOWERS_ACTIVITIES = "profile_following_followers_activities";

        public static final String PROFILE_POST_ICON = "profile_post_icon";

        public static final String PROFILE_FOLLOW_ICON = "profile_follow_icon";

        public static final String PROFILE_STOCK_VIEW = "profile_stock_view";

        public static final String WATCHLIST_PORTAI = "watchlist_portai";

        public static final String COMMUNITY_BADGE = "community_badge";

        public static final String MINE_TAB_HISTORY = "mine_tab_history";

        public static final String MINE_TAB_COLLECTION = "mine_tab_collection";

        public static final String MINE_TAB_USERIDICON = "mine_tab_useridicon";

        public static final String WATCHLIST_PORTAI_VIEW = "watchlist_portai_view";

        /**
         * Research_serviced_by begins with a capital letter, and research_tab_Multiple_accounts
         * further down has one in its middle; both capitals are part of the keys.
         */
        public static final String RESEARCH_SERVICED_BY = "Research_serviced_by";
        @Deprecated
        public static final String YIELD_SHARE_PICTURES_NUMBER = "yield_share_pictures_number";
        public static final String WARRANT_COURSE = "warrant_course";

        public static final String OPTION_COURSE = "option_course";

        public static final String STOCK_ANNOUNCE_DETAIL_SHARE = "stock_announce_detail_share";

        public static final String FOLLOW_STOCKLIST = "follow_stocklist";

        public static final String CONTENT_DETAIL_SHARE_CARD_BACKGROUD_IMAGE = "content_detail_share_card_backgroud_image";

        public static final String NEWS_TOPIC_COMMENT = "news_topic_comment";

        public static final String NEWS_TOPIC_LIKE = "news_topic_like";

        public static final String TOPIC_RECOMMENDED_READING = "topic_recommended_reading";

        public static final String NEWUSER_GUIDE_PROCESS = "newuser_guide_process";

        public static final String COMMUNITY_STOCK_POSTS = "community_stock_posts";

        public static final String WATCHLIST_DRAWER = "watchlist_drawer";

        public static final String COMMENTS_LONGPORT_BRAND = "comments_longport_brand";

        public static final String STOCK_DRAWER = "stock_drawer";

        public static final String AI_BRAND_NAME = "ai_brand_name";

        public static final String STOCK_DRAWER_NEWS = "stock_drawer_news";

        public static final String RESEARCH_TAB_ACCOUNT = "research_tab_account";

        public static final String STOCK_DRAWER_INSIGHTS = "stock_drawer_insights";

        public static final String RESEARCH_TAB_STOCKS = "research_tab_stocks";

        public static final String STOCK_DRAWER_POSTS = "stock_drawer_posts";

        public static final String RESEARCH_TAB_COLLECTION = "research_tab_collection";

        public static final String STOCK_TOOLBAR_POST_ICON = "stock_toolbar_post_icon";

        public static final String RESEARCH_TAB_MULTIPLE_ACCOUNTS = "research_tab_Multiple_accounts";

        public static final String FEED_FOLLOWING = "feed_following";

        public static final String SOCIAL_RATE_OF_RETURN_DESC = "social_rate_of_return_desc";

        public static final String FEED_FOR_YOU = "feed_for_you";

        public static final String MINE_TAB_PROFILE = "mine_tab_profile";

        public static final String FEED_NEWS = "feed_news";

        public static final String PROFILE_DISCOVER_PEOPLE = "profile_discover_people";

        public static final String FEED_NEWS_MAIN = "feed_news_main";

        public static final String SETTING_PRIVACY_COMMUNITY = "setting_privacy_community";

        public static final String FEED_NEWS_724 = "feed_news_724";

        public static final String SETTING_PRIVACY = "setting_privacy";

        public static final String FEED_NEWS_HOT = "feed_news_hot";

        public static final String RESEARCH_TAB_DRIVING_FACTOR = "research_tab_driving_factor";

        public static final String NEWS_DOLPHIN = "news_dolphin";

        public static final String CONTEXT_DETAIL_PORTAI = "context_detail_portai";

        public static final String NEWS_AUDIO_PLAYER = "news_audio_player";

        public static final String COLLECTION_DETAIL_SHARE = "collection_detail_share";

        public static final String FEED_NEWS_IPO = "feed_news_ipo";

        public static final String FEED_NEWS_724_SHARE_COMMENT = "feed_news_724_share_comment";

        public static final String FEED_NEWS_INSIGHTS = "feed_news_insights";

        public static final String USER_CHARTVIEW_DETAIL_SHARE = "user_chartview_detail_share";

        public static final String FEED_NEWS_WATCHLIST = "feed_news_watchlist";

        public static final String USER_BLOCK = "user_block";

        public static final String RECOMMEND_TAB_NAME = "recommend_tab_name";

        public static final String STOCKLIST_SHARE= "stocklist_share";

        public static final String FEED_CUSTOMIZABLE_TAB_NAME = "feed_customizable_tab_name";

        public static final String MINE_NEWS_LIVE_STREAMS = "mine_news_live_streams";

        public static final String FEED_CUSTOMIZABLE_TAB_SCHEME = "feed_customizable_tab_scheme";

        public static final String MESSAGE_CENTER = "message_center";

        public static final String FEED_CUSTOMIZABLE_TAB_CONTOREL = "feed_customizable_tab_contorl";

        public static final String FEED_RESEARCH = "feed_research";

        public static final String RESEARCH_TAB_NAME = "research_tab_name";

        public static final String FEED_RESEARCH_ACCOUNT = "feed_research_account";

        public static final String FEED_FOR_YOU_HOT_BADGE = "feed_for_you_hot_badge";
    }

    /**
     * Also holds keys whose values contain nothing fund-specific, such as
     * fallback_mobile_area_code, so placement in this group says nothing about a value's prefix.
     */
    public static class FundKeys {
        public static final String MARKET_FUND_TAB = "market_fund_tab";

        public static final String ASSETS_FUND_CARD = "assets_fund_card";

        public static final String ASSETS_OVERVIEW_FUND = "assets_overview_fund";

        public static final String MARKET_FUND_MENU_PI = "market_fund_menu_pi";

        public static final String MARKET_FUND_MENU_COURSE = "market_fund_menu_course";

        public static final String MARKET_FUND_TEST = "market_fund_test";

        public static final String MARKET_FUND_MENU_AUTO_INVEST = "market_fund_menu_auto_invest";


        public static final String MARKET_FUND_MENU_RANKING = "market_fund_menu_ranking";

        public static final String ASSETS_FUND_MENU_AUTO_INVEST = "assets_fund_menu_auto_invest";

        public static final String MARKET_FUND_COMPANY = "market_fund_company";

        public static final String FUND_ISIN = "fund_isin";

        public static final String FUND_TRADE_BORROW_COIN = "fund_trade_borrow_coin";

        public static final String FUND_RISK_TEST_URL = "fund_risk_test_url";

        public static final String FUND_TRADE_DECLARE_BUY = "fund_trade_declare_buy";

        public static final String MARKET_FUND_MENU_PRIVATE = "market_fund_menu_private";

        public static final String MARKET_FUND_MENU_MMF = "market_fund_menu_mmf";

        public static final String ASSETS_CASH_BANNER_MMF = "assets_cash_banner_mmf";

        public static final String ASSETS_FUND_MMF_SELL = "assets_fund_mmf_sell";

        public static final String FUND_RISK_TEST_CHECK = "fund_risk_test_check";

        public static final String FUND_TRADE_NEED_AGREE_DECLARE = "fund_trade_need_agree_declare";

        public static final String MMF_QUESTIONS = "mmf_questions";

        public static final String MMF_OPEN_PRE_STANDARD_DESCRIBE = "mmf_open_pre_standard_describe";

        public static final String FALLBACK_MOBILE_AREA_CODE = "fallback_mobile_area_code";

        public static final String ASSET_FUND_ACCUM_PL = "asset_fund_accum_pl";

        public static final String ASSET_FUND_DIVIDEND_RECORD = "asset_fund_dividend_record";

        public static final String BOND_FUND_ICON = "bond_fund_icon";

        public static final String MONEY_MARKET_FUND_ICON = "money_market_fund_icon";

        public static final String EQUITY_FUND_ICON = "equity_fund_icon";

        public static final String PI_URL = "pi_url";

        public static final String FUND_REDEEM_CONFIRM_INFORMATION = "fund_redeem_confirm_information";

        public static final String FUND_DOCUMENT_SEND_EMAIL = "fund_document_send_email";

        public static final String FUND_ORDER_ICON = "fund_order_icon";

        public static final String FUND_ORDER_AUTO_INVEST = "fund_order_auto_invest";

        public static final String FUND_BUY_STEP = "fund_buy_step";

        public static final String FUND_REDEEM_BY_AMOUNT = "fund_redeem_by_amount";

        public static final String FUND_REDEEM_SETTLEMENT_DISCREPANCY_TIP = "fund_redeem_settlement_discrepancy_tip";

        /**
         * Deprecated, while the cash_plus keys further down are not; each of those is a separate
         * entry, and none of them stands in for this one.
         */
        @Deprecated
        public static final String URL_FOR_ABOUT_CASH_PLUS = "url_for_about_cash_plus";

        public static final String FUND_SHORTCUT_LIST = "fund_shortcut_list";

        public static final String MARKET_WEALTH_TAB_NAME = "market_wealth_tab_name";

        public static final String MARKET_WEALTH_STRUCTURED_PRODUCT_ENTRANCE_LINK = "market_wealth_structured_product_entrance_link";

        public static final String MARKET_WEALTH_MODULE_LIST = "market_wealth_module_list";

        public static final String MARKET_WEALTH_CASH_PLUS_INTRO = "market_wealth_cash_plus_intro";

        public static final String MARKET_WEALTH_BONDS_ENTRANCE_LINK = "market_wealth_bonds_entrance_link";

        public static final String CASH_PLUS_OPT_IN_TIPS = "cash_plus_opt_in_tips";

        public static final String CASH_PLUS_OPT_OUT_TIPS = "cash_plus_opt_out_tips";
        public static final String HOLDING_FUND_QUANTITY = "holding_fund_quantity";
    }

    /**
     * Values mostly start with stock_st_, stock_fund_, stock_bklb_ or stock_bkcp_, and many extend
     * another value by one more segment, for example stock_st_overview and stock_st_overview_vs.
     * Each longer string is still a distinct key, not a child looked up under its parent.
     */
    public static class StockOverviewKeys {
        public final static String STOCK_ST_FINANCIALS_DISTRIBUTIONPLAN = "stock_st_financials_distributionplan";
        public final static String STOCK_ST_SUMMARY = "stock_st_summary";
        public final static String STOCK_FUND_OVERVIEW = "stock_fund_overview";
        public final static String STOCK_FUND_OVERVIEW_ETFRATE = "stock_fund_overview_etfrate";
        public final static String STOCK_FUND_OVERVIEW_INVESTSTYLE = "stock_fund_overview_investstyle";
        public final static String STOCK_FUND_OVERVIEW_ASSETALLOCATION = "stock_fund_overview_assetallocation";
        public final static String STOCK_FUND_OVERVIEW_HEAVYSTOCK = "stock_fund_overview_heavystock";
        public final static String STOCK_FUND_OVERVIEW_DIVIDEND = "stock_fund_overview_dividend";
        public final static String STOCK_BKLB_OVERVIEW = "stock_bklb_overview";
        public final static String STOCK_BKLB_OVERVIEW_INDUSTRYMARKET = "stock_bklb_overview_industrymarket";
        public final static String STOCK_BKLB_OVERVIEW_INDUSTRYDATA = "stock_bklb_overview_industrydata";
        public final static String STOCK_BKLB_OVERVIEW_INDUSTRYDATA_RANK = "stock_bklb_overview_industrydata_rank";
        public final static String STOCK_BKLB_OVERVIEW_INDUSTRYDATA_HISTORYTREND = "stock_bklb_overview_industrydata_historytrend";
        public final static String STOCK_BKLB_OVERVIEW_INDUSTRYDATA_DISTRIBUTION = "stock_bklb_overview_industrydata_distribution";
        public final static String STOCK_BKLB_OVERVIEW_INDUSTRYDATA_TOPCOMPANY = "stock_bklb_overview_industrydata_topcompany";
        public final static String STOCK_BKLB_RELATIVESTOCK = "stock_bklb_relativestock";
        public final static String STOCK_BKCP_OVERVIEW = "stock_bkcp_overview";
        public final static String STOCK_BKCP_OVERVIEW_CONCEPTOFVALUE = "stock_bkcp_overview_conceptofvalue";
        public final static String STOCK_BKCP_RELATIVESTOCK = "stock_bkcp_relativestock";
        public final static String SUPPLYCHAIN_STOCK_VS = "supplychain_stock_vs";
        public final static String STOCK_ST_OVERVIEW_FINANCIALRATING_LOCK = "stock_st_overview_financialrating_lock";

        /**
         * Extends stock_drawer_posts, which FeedKeys holds as STOCK_DRAWER_POSTS; the shorter and
         * the longer key live in separate classes and are separate entries.
         */
        public static final String STOCK_DRAWER_POSTS_STOCKPRO = "stock_drawer_posts_stockpro";

        /**
         * stockvsshare has no underscores at all, while SUPPLYCHAIN_STOCK_VS above uses
         * supplychain_stock_vs; match each exactly as written.
         */
        public static final String STOCKVSSHARE = "stockvsshare";

        public static final String STOCK_ST_OVERVIEW = "stock_st_overview";

        public static final String STOCK_ST_OVERVIEW_AGGREGATION = "stock_st_overview_aggregation";

        public static final String STOCK_ST_OVERVIEW_VS = "stock_st_overview_vs";

        public static final String STOCK_ST_OVERVIEW_VIEWSPOINTS = "stock_st_overview_viewspoints";

        public static final String PREDICT_PRICE_TRENDS = "predict_price_trends";

        public static final String STOCK_ST_SUMMARY_REVENUEFORM = "stock_st_summary_revenueform";

        public static final String STOCK_ST_OVERVIEW_FINANCIALRATING = "stock_st_overview_financialrating";

        public static final String STOCK_ST_OVERVIEW_INVESTSTYLE = "stock_st_overview_investstyle";

        public static final String STOCK_ST_OVERVIEW_INSTITUTIONALVIEW = "stock_st_overview_institutionalview";

        public static final String STOCK_ST_OVERVIEW_VALUATIONANALYSIS = "stock_st_overview_valuationanalysis";

        public static final String STOCK_ST_OVERVIEW_DEEPSECTOR = "stock_st_overview_deepsector";

        public static final String STOCK_ST_OVERVIEW_BIZCOMMENTS = "stock_st_overview_bizcomments";

        public static final String STOCK_ST_OVERVIEW_SUPPLYCHAIN = "stock_st_overview_supplychain";

        public static final String STOCK_ST_SUMMARY_HOLDFUND = "stock_st_summary_holdfund";

        public static final String STOCK_ST_SUMMARY_PORTFOLIO = "stock_st_summary_portfolio";

        public static final String STOCK_ST_OVERVIEW_SUPPLYCHAIN_INDUSTRYCHAIN = "stock_st_overview_supplychain_industrychain";

        public static final String STOCK_ST_OVERVIEW_SUPPLYCHAIN_TIERS = "stock_st_overview_supplychain_tiers";

        public static final String STOCK_ST_OVERVIEW_SUPPLYCHAIN_SUPPLIER = "stock_st_overview_supplychain_supplier";

        public static final String STOCK_ST_OVERVIEW_SUPPLYCHAIN_UP_DOWN = "stock_st_overview_supplychain_up_down";

        public static final String STOCK_ST_OVERVIEW_RECOMMENDSTOCK = "stock_st_overview_recommendstock";

        /**
         * The five keys after this one extend its value with further segments, but each is written
         * out in full, so changing this base literal leaves them untouched.
         */
        public static final String STOCK_ST_FINANCIALS = "stock_st_financials";

        public static final String STOCK_ST_FINANCIALS_LATTESTFINANCIALS_IMAGE = "stock_st_financials_lattestfinancials_image";

        public static final String STOCK_ST_FINANCIALS_LATTESTFINANCIALS_STATEMENT = "stock_st_financials_lattestfinancials_statement";

        public static final String STOCK_ST_FINANCIALS_MAJORSTATEMENTS = "stock_st_financials_majorstatements";

        public static final String STOCK_ST_FINANCIALS_MAJORSTATEMENTS_MORE = "stock_st_financials_majorstatements_more";

        /**
         * A key added to any group needs a value unique across all groups. The nested classes do
         * not namespace the strings, and a repeated value silently shares one remote entry.
         */
        public static final String STOCK_ST_FINANCIALS_STATEMENT_LEARNMORE = "stock_st_financials_statement_learnmore";
    }
}
