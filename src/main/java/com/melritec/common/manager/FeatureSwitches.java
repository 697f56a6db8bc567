/*
 * Holds the RC key strings that switch app features and gathers a chosen set of them into
 * featureSwitches. FeatureKeys declares the names as string constants, and the static block of the
 * outer class fills the set once, when FeatureSwitches is first initialized. Membership is by
 * exact, case-sensitive string value, so a lookup must use the value a constant holds, not its
 * Java name. Because the constants are compile-time constants, reading a FeatureKeys field does
 * not by itself initialize FeatureSwitches or fill the set.
 */
package com.melritec.common.manager;

import java.util.HashSet;
import java.util.Set;

/**
 * 这个类用来表示 RC 中有哪些可以用来控制功能的字段，用来控制 APP 内一些功能的功能
 */
public class FeatureSwitches {

    /**
     * Contains only string constants. Their values, not their Java names, are what the set stores,
     * and several names differ from their values, for example async_inflater holds
     * "async_inflater_android" and LIVE_COMMENTS_TAB holds "live.transcript.tab".
     */
    public static class FeatureKeys {

        /**
         * Three separate keys share the "trade.lb_condition" prefix; membership is an exact match,
         * so the presence of one says nothing about the other two.
         */
        public static final String TRADE_LB_CONDITION_MIT = "trade.lb_condition_mit";
        public static final String TRADE_LB_CONDITION_TSL_RATIO = "trade.lb_condition_tsl_ratio";
        /* 交易条件单开关 */
        public static final String TRADE_LB_CONDITION = "trade.lb_condition";
        /**
         * The camelCase in "attachedOrder" is part of the key and must be matched as written,
         * because the set compares strings case-sensitively.
         */
        public static final String TRADE_ATTACHED_ORDER = "trade.attachedOrder";
        /**
         * The "_v2" suffix is part of the value, so a check for "trade.opt_change_order" alone
         * would not find this entry.
         */
        public static final String TRADE_OPT_CHANGE_ORDER_V2 = "trade.opt_change_order_v2";
        public static final String WATCHLIST_FOLLOWING = "watchlist.following";
        public static final String INDUSTRY_CHAIN = "industry.chain";
        public static final String FOLLOW_OPEN_ACCOUNT_CLOSE = "follow.open_account_close";
        /* twitter 三方登录 */
        public static final String THIRD_LOGIN_TWITTER = "thirdLogin.twitter";
        /* facebook 三方登录 */
        public static final String THIRD_LOGIN_FACEBOOK = "thirdLogin.facebook";
        /* google 三方登录 */
        public static final String THIRD_LOGIN_GOOGLE = "thirdLogin.google";
        public static final String GROUNDING_HUAWEI = "grounding.huawei";
        /* 分享 facebook */
        public static final String SHARE_FACEBOOK = "share.facebook";
        /* 分享 Instagram */
        public static final String SHARE_INSTAGRAM = "share.instagram";
        /* 分享 WhatsApp */
        public static final String SHARE_WHATSAPP = "share.whatsapp";
        /* 分享 twitter */
        public static final String SHARE_TWITTER = "share.twitter";
        /**
         * "fortune.analysis" and "fortune.option.analysis" below are distinct entries; a dotted
         * value is compared whole, not segment by segment.
         */
        public static final String FORTUNE_ANALYSIS = "fortune.analysis";
        public static final String FORTUNE_OPTION_ANALYSIS = "fortune.option.analysis";
        public static final String FINANCE_RATING = "finance.rating";
        /**
         * FORTUNE_MMF_NEW and FORTUNE_MMF_SG hold different values, "fortune.mmf.new" and
         * "fortune.mmf.sg", so each needs its own entry and its own lookup.
         */
        public static final String FORTUNE_MMF_NEW = "fortune.mmf.new";
        public static final String NEWS_RECOMMEND_TAB = "news.recommend_tab";
        public static final String OPTION_CHAIN = "option_chain";
        /**
         * Name and value are identical, capitals and digits included, so lookups must use
         * "HK_WT_1220" exactly.
         */
        public static final String HK_WT_1220 = "HK_WT_1220";
        /* 深度好文开关 */
        public static final String NEWS_DEEP_TAB = "news.deep_tab";
        public static final String STOCK_DEEP = "stock.deep";
        /**
         * This key and RECOMMEND_FEED_HOT_AB both end in "ab" but use different separators, dots
         * here and underscores there, and are unrelated entries.
         */
        public static final String STOCK_COMMUNITY_HOT_AB = "stock.community.hot.ab";
        public static final String COMMUNITY_CANTONESE_TRANSLATE = "community.cantonese.translate";
        /* 社区热门精华话题 */
        public static final String COMMUNITY_HOT_TOPICS = "community_hot_topics";
        /* 叠加按钮开关 */
        public static final String STOCK_OVERLAY = "stock_overlay";
        /* 指标叠加开关 */
        public static final String STOCK_CHARTS_INDICATOR_SWITCH = "stock.charts.Indicator.switch";
        /* 交易状态 */
        public static final String TRADING_STATUS = "trading_status";
        @Deprecated
        public static final String OPTION_MARGIN_NEW = "option_margin_new";
        public static final String H5_PRIVATELY_FUND = "h5.privately.fund";
        /**
         * The SG variant is its own key; adding or checking "h5.privately.fund" does not cover it.
         */
        public static final String H5_PRIVATELY_FUND_SG = "h5.privately.fund.sg";
        public static final String CONTENT_SHARE_REMIND = "content.share.remind";
        /**
         * The three native webview debug keys, for loading, console and html content, are separate
         * entries, each present or absent on its own.
         */
        public static final String DEBUG_NATIVE_WEBVIEW_LOADING_LOG = "debug_native_webview_loading_log";
        @Deprecated
        public static final String FEATURE_ENGINE_SETTING = "feature.engine.setting";
        @Deprecated
        public static final String FEATURE_ENGINE_WEBSOCKET = "feature.engine.websocket";
        @Deprecated
        public static final String FEATURE_ENGINE_FORTUNE = "feature.engine.fortune";
        public static final String STOCK_FINANCIAL_REPORT = "stock.financial.report";
        @Deprecated
        public static final String STATEMENT_PWD = "statement.pwd";
        public static final String MARKET_HOT_STOCK_THINGS = "market.hot_stock_things";
        /**
         * The capitals in "US_Depth" are part of the key; "quote.us_depth" would not match.
         */
        public static final String QUOTE_US_DEPTH = "quote.US_Depth";
        public static final String STOCK_CN_TRADEABLE = "stock.cn.tradeable";
        /**
         * The warrant and option MO_LIT keys differ only in their middle segment and are looked up
         * separately; the upper-case "MO_LIT" must be kept.
         */
        public static final String TRADE_WARRANT_MO_LIT = "trade.warrant.MO_LIT";
        public static final String TRADE_OPTION_MO_LIT = "trade.option.MO_LIT";
        public static final String STOCK_CHARTS_DRAW_SHAPE = "stock.charts.draw.shape";
        public static final String TRADE_US_STOCK_SHORT_SELL = "trade.us.stock_short_sell";
        /* 涡轮牛熊证价格警报 */
        public static final String PRICE_ALERT_WARRANTS = "PriceAlert_Warrants";
        public static final String DEEP_DATA_KEY_FACTORS = "deep.data.key.factors";
        /* 智能网格交易 */
        public static final String GRID_TRADE = "grid_trade";
        public static final String DAY_TRADE_MODE = "day_trade_mode";
        public static final String SOCIAL_CHATGPT_ANSWER = "social_chatgpt_answer";
        /**
         * The trailing "35" is part of the value, so other numbers after "watchlist.events." would
         * be different keys.
         */
        public static final String WATCHLIST_EVENTS_35 = "watchlist.events.35";
        public static final String FORTUNE_MMF_SG = "fortune.mmf.sg";
        /**
         * The only value here that uses a hyphen as separator; "trade_overnight" or
         * "trade.overnight" would not match.
         */
        public static final String TRADE_OVERNIGHT = "trade-overnight";
        public static final String TRADE_LONG_CONNECTION_V2 = "trade_long_connection_v2";
        /**
         * The CN and HK host keys are independent entries with different suffixes.
         */
        public static final String API_HOST_CN = "api.host.cn";
        public static final String API_HOST_HK = "api.host.hk";
        public static final String TRADE_OPTION_STRATEGIES_MARGIN = "trade_option_strategies_margin";
        /* 资讯弹窗 */
        public static final String NEWS_FEED_SUMMARY_POPUP = "news.feed.summary.popup";
        /* 打开社区 debug 日志 */
        public static final String LOGGER_COMMUNITY = "logger.community";
        public static final String MARKET_DISCOVER_ECONOMICS = "market.discover.economics";
        public static final String SOCIAL_REPORT_ADMIN = "social.report.admin";
        public static final String RECOMMEND_FEED_HOT_AB = "recommend_feed_hot_ab";
        public static final String STOCK_NEWS_FILINGS_SUMMARY = "stock_news_filings_summary";
        public static final String PREDICT_PRICE_TRENDS_SHARE = "predict_price_trends_share";
        public static final String ANDROID_AUTO_THEME = "android.auto.theme";
        public static final String TAKE_PROFIT_STOP_LOSS = "take_profit_stop_loss";
        public static final String WEBVIEW_ALERT = "webview_alert";
        public static final String ENGINE_PORTFOLIO_AUTO_SUSPEND = "engine_portfolio_auto_suspend";
        /* 调试WebView控制台log */
        public static final String DEBUG_NATIVE_WEBVIEW_CONSOLE_LOG = "debug_native_webview_console_log";
        public static final String USER_BINDING_PHONE_H5_ENABLE = "user_binding_phone_h5_enable";
        public static final String GRID_TRADE_SHARE = "gird_trade_share";
        public static final String OPTION_STATISTICS = "option.statistics";
        /**
         * OPTION_STRATEGY holds "option.strategy" while option_strategy further down holds
         * "option_strategy"; both are added and they are different keys.
         */
        public static final String OPTION_STRATEGY = "option.strategy";
        public static final String OPTION_PORTFOLIO = "option_porforlio";
        /**
         * The constant name is lower case and its value is the same text.
         */
        public static final String options_overnight = "options_overnight";
        public static final String ACTIVE_EXPIRING_OPTIONS = "active.expiring.options";
        public static final String OPTION_FINANCIAL = "option.financial";
        public static final String STOCKS_SHARE_COMPONENTS = "stocks_share_components";
        /**
         * STOCKS_SHARE_COMPONENTS1 is a separate key from STOCKS_SHARE_COMPONENTS, not a variant
         * of it; both are added to the set.
         */
        public static final String STOCKS_SHARE_COMPONENTS1 = "stocks_share_components1";
        public static final String COST_DISTRIBUTION_NEW = "cost_distribution_new";
        /**
         * The capitalised words in "People_Also_Like" are part of the key.
         */
        public static final String PEOPLE_ALSO_LIKE = "People_Also_Like";
        public static final String CHARTS_CA_ICON = "charts_ca_icon";
        /* unavailable 弹窗 */
        public static final String STOCKDETAIL_UNAVAILABLE_NOTE = "stockdetail_unavailablenote";
        /* fractional shares */
        public static final String FRACTIONAL_SHARES = "fractional_shares";
        public static final String STOCKDETAIL_BROKERS_HOLDING = "stockdetail_brokersholding";
        /* 生物识别开关 */
        public static final String BIOMETRIC_LOGIN = "biometric_login";
        /* 调试WebView处理响应内容log */
        public static final String DEBUG_NATIVE_WEBVIEW_HTML_CONTENT_LOG = "debug_native_webview_html_content_log";
        public static final String FEATURE_ENGINE_DOH = "feature.engine.doh";
        /* 引擎http2开关 */
        public static final String FEATURE_ENGINE_HTTP2 = "feature.engine.http2";
        public static final String APM_NETWORK_TEST = "apm.network_test";
        /* 开启 ARouter 日志 */
        public static final String LOGGER_AROUTER = "logger.arouter";
        /**
         * Uses underscores after "android" where ANDROID_AUTO_THEME uses dots; each value must be
         * looked up in its own form.
         */
        public static final String ANDROID_BACKGROUND_STRATEGY = "android_background_strategy";
        public static final String ORDER_TYPE_MOC = "order_type_moc";
        /**
         * The value "PL_analysis_2.0" carries a dotted version, so it shares no "V2" text with the
         * constant name.
         */
        public static final String PL_ANALYSIS_V2 = "PL_analysis_2.0";
        public static final String SEARCH_PORTAI_QA = "search_portai_qa";
        public static final String ORDER_TYPE_BY_SERVER = "order_type_by_server";
        public static final String TRADE_THIRD_TOKEN = "trade_third_token";
        /* 登录使用lbtoken */
        public static final String ACCOUNT_LOGIN_LBTOKEN = "account_login_lbtoken";
        public static final String option_strategy = "option_strategy";
        /* 网格交易-波段轮动 开关 */
        public static final String GRID_TRADE_BOUNCE = "grid_trade_bounce";
        /* 期权计算器-计算器ui改版 开关 */
        public static final String OPTION_CACULATOR_NEW = "option_caculator_new";
        /**
         * The value has an "_android" suffix that the constant name lacks; the set holds the
         * suffixed string, and market_delay_load below follows the same pattern.
         */
        public static final String async_inflater = "async_inflater_android";
        /* 行情异步加载 */
        public static final String market_delay_load = "market_delay_load_android";
        /* Rust阻塞去异步请求 */
        public static final String rust_block_request_switch = "rust_block_request_switch";
        public static final String fmt_algorithm_new = "fmt_algorithm_new";
        /**
         * Name and value share little text, "sg_sentry_performance" against SG_LOG_CENTER_SENTRY,
         * so searching by either alone can miss the other.
         */
        public static final String SG_LOG_CENTER_SENTRY = "sg_sentry_performance";
        public static final String LIVE_COMMENTS_TAB = "live.transcript.tab";
        public static final String AMOUNT_PREVIEW_BY_SERVER = "amount_preview_by_server";
        /* 标的详情页-预加载 */
        public static final String stock_detail_head_show_use_cache = "stock_detail_head_show_use_cache";
        /* 标的详情页-模块级更新 */
        public static final String stock_module_part_update = "stock_module_part_update";
        public static final String stock_investment_plan = "stock_investment_plan";
        /* nativeHook开关，控制动态关闭nativeHook特性 */
        public static final String native_hook = "native_hook";
        /**
         * The two huawei_hook keys are separate entries from each other and from native_hook
         * above.
         */
        public static final String huawei_hook_audio_client = "huawei_hook_audio_client";
        public static final String huawei_hook_thread_suspend_timeout = "huawei_hook_thread_suspend_timeout";
        public static final String ai_infra_app_entrance = "ai_infra_app_entrance";
        public static final String hk_short_selling = "hk_short_selling";
        public static final String close_remind = "close_remind";
        /**
         * The constant name is upper case while its value is the lower-case "grid_bs_qty".
         */
        public static final String GRID_BS_QTY = "grid_bs_qty";
        public static final String margin_details_byserver = "margin_details_byserver";
        public static final String POSITION_OPPORTUNITY = "position_opportunity";
        public static final String PROFILE_PORTFOLIO_BANNER = "profile.portfolio.banner";
        public static final String quick_deal_smooth_transition = "quick_deal_smooth_transition";
        /* GC泄露检查 */
        public static final String gc_leak_check = "gc_leak_check";

    }

    /**
     * A plain HashSet filled once by the static block; final fixes only the reference, so callers
     * can still add or remove entries, and iteration order does not follow insertion order.
     */
    public static final Set<String> featureSwitches = new HashSet<>();

    static {
        // The order of these calls carries no meaning because the set is unordered; a key declared
        // in FeatureKeys is in the set only if a line here adds it.
        featureSwitches.add(FeatureKeys.TRADE_LB_CONDITION_MIT);
        featureSwitches.add(FeatureKeys.TRADE_LB_CONDITION_TSL_RATIO);
        featureSwitches.add(FeatureKeys.WATCHLIST_FOLLOWING);
        featureSwitches.add(FeatureKeys.INDUSTRY_CHAIN);
        featureSwitches.add(FeatureKeys.FOLLOW_OPEN_ACCOUNT_CLOSE);
        featureSwitches.add(FeatureKeys.TRADE_LB_CONDITION);
        featureSwitches.add(FeatureKeys.TRADE_ATTACHED_ORDER);
        featureSwitches.add(FeatureKeys.THIRD_LOGIN_TWITTER);
        featureSwitches.add(FeatureKeys.THIRD_LOGIN_FACEBOOK);
        featureSwitches.add(FeatureKeys.THIRD_LOGIN_GOOGLE);
        featureSwitches.add(FeatureKeys.GROUNDING_HUAWEI);
        featureSwitches.add(FeatureKeys.SHARE_FACEBOOK);
        featureSwitches.add(FeatureKeys.SHARE_WHATSAPP);
        featureSwitches.add(FeatureKeys.SHARE_TWITTER);
        featureSwitches.add(FeatureKeys.SHARE_INSTAGRAM);
        featureSwitches.add(FeatureKeys.FORTUNE_ANALYSIS);
        featureSwitches.add(FeatureKeys.FINANCE_RATING);
        featureSwitches.add(FeatureKeys.FORTUNE_MMF_NEW);
        featureSwitches.add(FeatureKeys.NEWS_RECOMMEND_TAB);
        featureSwitches.add(FeatureKeys.FORTUNE_OPTION_ANALYSIS);
        featureSwitches.add(FeatureKeys.OPTION_CHAIN);
        featureSwitches.add(FeatureKeys.HK_WT_1220);
        featureSwitches.add(FeatureKeys.NEWS_DEEP_TAB);
        featureSwitches.add(FeatureKeys.STOCK_DEEP);
        featureSwitches.add(FeatureKeys.STOCK_OVERLAY);
        featureSwitches.add(FeatureKeys.STOCK_COMMUNITY_HOT_AB);
        featureSwitches.add(FeatureKeys.COMMUNITY_CANTONESE_TRANSLATE);
        featureSwitches.add(FeatureKeys.COMMUNITY_HOT_TOPICS);
        featureSwitches.add(FeatureKeys.STOCK_CHARTS_INDICATOR_SWITCH);
        featureSwitches.add(FeatureKeys.TRADING_STATUS);
        featureSwitches.add(FeatureKeys.CONTENT_SHARE_REMIND);
        featureSwitches.add(FeatureKeys.DEBUG_NATIVE_WEBVIEW_LOADING_LOG);
        featureSwitches.add(FeatureKeys.H5_PRIVATELY_FUND);
        featureSwitches.add(FeatureKeys.H5_PRIVATELY_FUND_SG);
        featureSwitches.add(FeatureKeys.MARKET_HOT_STOCK_THINGS);
        featureSwitches.add(FeatureKeys.STOCK_FINANCIAL_REPORT);
        featureSwitches.add(FeatureKeys.TRADE_OPT_CHANGE_ORDER_V2);
        featureSwitches.add(FeatureKeys.QUOTE_US_DEPTH);
        featureSwitches.add(FeatureKeys.STOCK_CN_TRADEABLE);
        featureSwitches.add(FeatureKeys.TRADE_WARRANT_MO_LIT);
        featureSwitches.add(FeatureKeys.TRADE_OPTION_MO_LIT);
        featureSwitches.add(FeatureKeys.TRADE_US_STOCK_SHORT_SELL);
        featureSwitches.add(FeatureKeys.PRICE_ALERT_WARRANTS);
        featureSwitches.add(FeatureKeys.DEEP_DATA_KEY_FACTORS);
        featureSwitches.add(FeatureKeys.GRID_TRADE);
        featureSwitches.add(FeatureKeys.DAY_TRADE_MODE);
        featureSwitches.add(FeatureKeys.STOCK_CHARTS_DRAW_SHAPE);
        featureSwitches.add(FeatureKeys.SOCIAL_CHATGPT_ANSWER);
        featureSwitches.add(FeatureKeys.STOCKDETAIL_BROKERS_HOLDING);
        featureSwitches.add(FeatureKeys.WATCHLIST_EVENTS_35);
        featureSwitches.add(FeatureKeys.FORTUNE_MMF_SG);
        featureSwitches.add(FeatureKeys.TRADE_OVERNIGHT);
        featureSwitches.add(FeatureKeys.TRADE_LONG_CONNECTION_V2);
        featureSwitches.add(FeatureKeys.API_HOST_CN);
        featureSwitches.add(FeatureKeys.API_HOST_HK);
        featureSwitches.add(FeatureKeys.TRADE_OPTION_STRATEGIES_MARGIN);
        featureSwitches.add(FeatureKeys.NEWS_FEED_SUMMARY_POPUP);
        featureSwitches.add(FeatureKeys.LOGGER_COMMUNITY);
        featureSwitches.add(FeatureKeys.MARKET_DISCOVER_ECONOMICS);
        featureSwitches.add(FeatureKeys.SOCIAL_REPORT_ADMIN);
        featureSwitches.add(FeatureKeys.RECOMMEND_FEED_HOT_AB);
        featureSwitches.add(FeatureKeys.STOCK_NEWS_FILINGS_SUMMARY);
        featureSwitches.add(FeatureKeys.PREDICT_PRICE_TRENDS_SHARE);
        featureSwitches.add(FeatureKeys.ANDROID_AUTO_THEME);
        featureSwitches.add(FeatureKeys.TAKE_PROFIT_STOP_LOSS);
        featureSwitches.add(FeatureKeys.USER_BINDING_PHONE_H5_ENABLE);
        featureSwitches.add(FeatureKeys.WEBVIEW_ALERT);
        featureSwitches.add(FeatureKeys.ENGINE_PORTFOLIO_AUTO_SUSPEND);
        featureSwitches.add(FeatureKeys.DEBUG_NATIVE_WEBVIEW_CONSOLE_LOG);
        featureSwitches.add(FeatureKeys.FRACTIONAL_SHARES);
        featureSwitches.add(FeatureKeys.BIOMETRIC_LOGIN);
        featureSwitches.add(FeatureKeys.DEBUG_NATIVE_WEBVIEW_HTML_CONTENT_LOG);
        featureSwitches.add(FeatureKeys.FEATURE_ENGINE_DOH);
        featureSwitches.add(FeatureKeys.OPTION_STATISTICS);
        featureSwitches.add(FeatureKeys.PEOPLE_ALSO_LIKE);
        featureSwitches.add(FeatureKeys.CHARTS_CA_ICON);
        featureSwitches.add(FeatureKeys.OPTION_STRATEGY);
        featureSwitches.add(FeatureKeys.OPTION_PORTFOLIO);
        featureSwitches.add(FeatureKeys.ACTIVE_EXPIRING_OPTIONS);
        featureSwitches.add(FeatureKeys.OPTION_FINANCIAL);
        featureSwitches.add(FeatureKeys.STOCKDETAIL_UNAVAILABLE_NOTE);
        featureSwitches.add(FeatureKeys.STOCKS_SHARE_COMPONENTS1);
        featureSwitches.add(FeatureKeys.STOCKS_SHARE_COMPONENTS);
        featureSwitches.add(FeatureKeys.COST_DISTRIBUTION_NEW);
        featureSwitches.add(FeatureKeys.FEATURE_ENGINE_HTTP2);
        featureSwitches.add(FeatureKeys.APM_NETWORK_TEST);
        featureSwitches.add(FeatureKeys.LOGGER_AROUTER);
        featureSwitches.add(FeatureKeys.ANDROID_BACKGROUND_STRATEGY);
        featureSwitches.add(FeatureKeys.ORDER_TYPE_MOC);
        featureSwitches.add(FeatureKeys.PL_ANALYSIS_V2);
        featureSwitches.add(FeatureKeys.SEARCH_PORTAI_QA);
        featureSwitches.add(FeatureKeys.ORDER_TYPE_BY_SERVER);
        featureSwitches.add(FeatureKeys.TRADE_THIRD_TOKEN);
        featureSwitches.add(FeatureKeys.ACCOUNT_LOGIN_LBTOKEN);
        // Adds "option_strategy", which is distinct from the "option.strategy" value added earlier
        // through OPTION_STRATEGY.
        featureSwitches.add(FeatureKeys.option_strategy);
        featureSwitches.add(FeatureKeys.GRID_TRADE_BOUNCE);
        featureSwitches.add(FeatureKeys.OPTION_CACULATOR_NEW);
        // These two lines add the "_android" suffixed values, not strings equal to the constant
        // names.
        featureSwitches.add(FeatureKeys.async_inflater);
        featureSwitches.add(FeatureKeys.market_delay_load);
        featureSwitches.add(FeatureKeys.rust_block_request_switch);
        featureSwitches.add(FeatureKeys.fmt_algorithm_new);
        featureSwitches.add(FeatureKeys.options_overnight);
        featureSwitches.add(FeatureKeys.SG_LOG_CENTER_SENTRY);
        featureSwitches.add(FeatureKeys.LIVE_COMMENTS_TAB);
        featureSwitches.add(FeatureKeys.AMOUNT_PREVIEW_BY_SERVER);
        featureSwitches.add(FeatureKeys.stock_detail_head_show_use_cache);
        featureSwitches.add(FeatureKeys.stock_module_part_update);
        featureSwitches.add(FeatureKeys.stock_investment_plan);
        featureSwitches.add(FeatureKeys.native_hook);
        featureSwitches.add(FeatureKeys.huawei_hook_audio_client);
        featureSwitches.add(FeatureKeys.huawei_hook_thread_suspend_timeout);
        featureSwitches.add(FeatureKeys.ai_infra_app_entrance);
        featureSwitches.add(FeatureKeys.hk_short_selling);
        featureSwitches.add(FeatureKeys.close_remind);
        featureSwitches.add(FeatureKeys.margin_details_byserver);
        featureSwitches.add(FeatureKeys.GRID_BS_QTY);
        featureSwitches.add(FeatureKeys.POSITION_OPPORTUNITY);
        featureSwitches.add(FeatureKeys.PROFILE_PORTFOLIO_BANNER);
        featureSwitches.add(FeatureKeys.quick_deal_smooth_transition);
        featureSwitches.add(FeatureKeys.gc_leak_check);
    }
}
