package com.melritec.common.router;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 路由路径和模块名定义
 */
public class RouterPaths2 {
    //common module
    public static final String COMMON_MODULE = "common";
    /**
     * Unlike the bare module names around it, such as "common", this value is a full path with a
     * leading slash under the "/common" area. The *_MODULE constants have the form of the values
     * stored in PAGE_MODULES, while slash-led paths like this one have the form of its keys.
     */
    public static final String PATH_REPLACE_PATH = "/common/router/path_replace";

    //search module
    public static final String SEARCH_MODULE = "search";

    //mine
    public static final String MINE_MODULE = "mine";

    //account module
    public static final String ACCOUNT_MODULE = "account";

    //trade module
    public static final String TRADE_MODULE = "trade";

    //fortune module
    public static final String FORTUNE_MODULE = "fortune";

    //财富模块
    public static final String WEALTH_MODULE = "wealth";

    //panda module
    public static final String PANDA_MODULE = "panda";

    //资讯
    public static final String LIBNEWS_MODULE = "libnews";


    //Module name
    private static final HashMap<String, String> PAGE_MODULES = new HashMap<>();
    static {
        // Maps a full page path to the module that owns it, and findPageModule reads it. The keys
        // are string literals rather than the path constants below, so renaming a path constant
        // does not change this table; the lookup would keep matching the old text. The values
        // reuse the *_MODULE constants, so a module rename does carry over. Keys are matched with
        // HashMap's exact equals and hashCode, and a repeated put would overwrite the earlier
        // value. Only these three paths have entries; findPageModule returns null for every other
        // path.
        PAGE_MODULES.put("/settings/news_live", LIBNEWS_MODULE);
        // The first path segment here ("mine") is not the module ("panda"), so the module cannot
        // be read off the path text. The other two entries are the same: "settings" gives
        // "libnews" and "discovery" gives "search". This key has the same text as
        // AccountPaths.MINE_PANDA_AI.
        PAGE_MODULES.put("/mine/panda_ai", PANDA_MODULE);
        // The match is exact and case-sensitive, so "/discovery/search_stocks",
        // "/discovery/search-stocks/" or a path with a query string attached finds nothing. This
        // key has the same text as MarketPaths.DISCOVERY_SEARCH_STOCKS, and both must be edited
        // together.
        PAGE_MODULES.put("/discovery/search-stocks", SEARCH_MODULE);
    }

    //旧路径到新路径的替换
    private static final HashMap<String, String> PAGE_REPLACEMENTS = new HashMap<>();
    static {
        // Maps a retired page path to its current path, and findPageReplacement reads it. The
        // three keys have the same text as the deprecated AccountPaths constants
        // MINE_ACCOUNT_SECURITY_SETTING, MINE_ACCOUNT_NEWS_SETTING and MESSAGE_NOTIFY. The other
        // @Deprecated constants in this class, such as CommunityPaths.PROFILE_INDEX or
        // WealthPaths.ORDER_MY_ORDER, have no entry, so findPageReplacement returns null for them
        // even though a newer constant exists beside each one.
        PAGE_REPLACEMENTS.put("/mine/account/security_setting", "/settings/account_safety");
        // The target "/settings/news_live" is also a PAGE_MODULES key. Applying
        // findPageReplacement and then findPageModule to "/mine/account/news_setting" therefore
        // gives "/settings/news_live" and then "libnews". Lookups take a single step:
        // findPageReplacement("/settings/news_live") returns null because the target is not itself
        // a key here.
        PAGE_REPLACEMENTS.put("/mine/account/news_setting", "/settings/news_live");
        // Neither target of the other two entries has a PAGE_MODULES entry. For example,
        // findPageModule("/settings/notification") returns null.
        PAGE_REPLACEMENTS.put("/mine/account/message_notify", "/settings/notification");
    }


    public static String toLbPageUri(String path) {
        return "lb://" + "page" + path;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either input returns null without
     * touching the map. Any other string goes to the table. "/mine/panda_ai" returns "panda",
     * while " " or "/mine/other" returns null. A null result therefore means empty input or
     * unknown path, and the caller cannot tell which.
     */
    public static String findPageModule(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // HashMap.get returns null for an absent key, so callers must handle null on every path
        // outside the three entries.
        return PAGE_MODULES.get(path);
    }

    /**
     * This has the same guard and lookup shape as findPageModule, applied to the replacement
     * table. "/mine/account/security_setting" returns "/settings/account_safety", while an empty,
     * null or current path returns null. Null therefore means that no newer path is recorded, not
     * that the path is invalid.
     */
    public static String findPageReplacement(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // The lookup runs exactly once, with no loop over the result. If a target were later added
        // as a key too, one call would still return only the first hop.
        return PAGE_REPLACEMENTS.get(path);
    }

    /**
     * The first block holds URI parameter keys, which are bare names without a slash. The second
     * block holds app-level route paths. The key strings are matched by exact text, so
     * NOTIFYCATION and its siblings must keep this spelling wherever the same keys are written and
     * read.
     */
    public static class AppPaths {
        //Path uri param key
        public static final String NOTIFYCATION = "notifycation";
        /**
         * This key differs from NOTIFYCATION only by its "_id" suffix. The two are separate
         * parameters.
         */
        public static final String NOTIFYCATION_ID = "notifycation_id";
        public static final String START_APP_FROM = "start_app_from";
        public static final String IS_COLD_START = "is_cold_start";
        public static final String OUT_LINK_JUMP = "out_link_jump";

        //app项目对外入口
        public static final String APP_MAIN = "/app/main";
        //切换Tab
        public static final String TAB_SELECT = "/tab/select";
        //小米推送
        public static final String APP_MI_PUSH = "/app/mi_push";
        //切换地址
        public static final String APP_CHANGE_HOST = "/app/change_host";

        /**
         * Holds three groups: parameter keys, tab value strings and integer tab indices.
         * MARKET_KEY and MARKET_TAB are both the text "market", as is ModuleTypes.MARKET. A string
         * comparison therefore cannot tell which constant supplied the value; only whether it is
         * read as a key or as a value gives it meaning.
         */
        public static class TabTypes {
            //Path uri param key
            public static final String POSITION_KEY = "position";
            public static final String TAB_KEY = "tab";
            public static final String MARKET_KEY = "market";

            //tab value
            public static final String HOME_TAB = "home";
            /**
             * This has the same value as MARKET_KEY above, so a parameter such as "market=market"
             * reads the same text on both sides.
             */
            public static final String MARKET_TAB = "market";
            public static final String FEED_TAB = "feed";
            public static final String PORTFOLIO_TAB = "portfolio";
            public static final String MINE_TAB = "mine";
            public static final String SOCIAL_TAB = "social";
            /**
             * Seven tab names are defined here but only five index constants below. The shown code
             * does not pair names with indices.
             */
            public static final String NEWS_TAB = "news";

            //tab index
            public static final int INDEX_0 = 0;
            /**
             * Each INDEX_n constant equals its own suffix n, from 0 to 4. They are plain int
             * values that carry no link to the tab names.
             */
            public static final int INDEX_1 = 1;
            public static final int INDEX_2 = 2;
            public static final int INDEX_3 = 3;
            public static final int INDEX_4 = 4;
        }

        /**
         * Holds list-type values, which are bare identifiers rather than router paths.
         */
        public static class ListTypes {
            //list type
            public static final String WATCH_LIST = "watch_list";
            public static final String SHARE_LIST = "share_list";
        }

        /**
         * Holds module-type values. These identifiers differ from the *_MODULE names at the top:
         * "wealth_product" here versus WEALTH_MODULE "wealth". Comparing one set against the other
         * does not match.
         */
        public static class ModuleTypes {
            //module type
            public static final String DISCOVER = "discover";
            public static final String MARKET = "market";
            public static final String FUND = "fund";
            public static final String STRUCTURED_PRODUCT = "structured_product";
            public static final String WEALTH_PRODUCT = "wealth_product";
            public static final String FICTITIOUS_ASSETS = "fictitious_assets";
        }
    }

    /**
     * Despite the class name, several paths here start with other segments: "/dolphin_research",
     * "/news_live", "/college" and "/dynamics". Before adding a path, search all nested classes
     * for its text, because the grouping does not follow the first segment.
     */
    public static class NewsPaths {
        public static final String NEWS_DETAIL = "/news/detail";
        public static final String NEWS_EVENT_LIST = "/news/event_list";
        public static final String NEWS_EVENT = "/news/event";
        public static final String NEWS_PAY_DIALOG_FRAGMENT = "/news/pay_dialog_fragment";
        public static final String NEWS_MD_DAILY_REPORT = "/news/md_daily_report";
        public static final String NEWS_MD_SERVICE = "/news/md_service";
        public static final String NEWS_MD_SHARE_SERVICE = "/news/md_share_service";
        /**
         * This path uses camelCase, while its neighbours use underscores. Lookups compare text
         * exactly, so callers must reproduce the casing.
         */
        public static final String NEWS_STOCK_FLASH_NEWS = "/news/stockFlashNews";
        public static final String NEWS_NOTION_NEWS_FRAGMENT = "/news/notion_news_fragment";
        public static final String NEWS_TAB_IMPORTANT = "/news/tab_important";
        public static final String NEWS_TAB_HOT = "/news/tab_hot";
        public static final String NEWS_RESEARCH = "/news/research";
        public static final String NEWS_7X24 = "/news/7x24";
        public static final String NEWS_DEEP_LIST = "/news/deep_list";
        public static final String NEWS_TAB_IPO = "/news/tab_ipo";
        public static final String NEWS_FOLLOW_STOCKS = "/news/follow_stocks";

        /**
         * This is a single-segment path. DOLPHIN_RESEARCH_COLLECTION below extends it with one
         * more segment, and the two are distinct keys.
         */
        public static final String DOLPHIN_RESEARCH = "/dolphin_research";
        public static final String DOLPHIN_RESEARCH_COLLECTION = "/dolphin_research/collection";

        //直播列表
        public static final String NEWS_LIVE = "/news_live";
        /**
         * This shares the "/college" segment with CollegePaths and with
         * NewsLivePaths.COLLEGE_ITEM_INDEX, which are defined in other classes.
         */
        public static final String COLLEGE_INDEX = "/college/index";

        public static final String DYNAMICS_CONCERN = "/dynamics/concern";
        public static final String DYNAMICS_RECOMMEND = "/dynamics/recommend";
        /**
         * This shares the "/news_live" prefix with NEWS_LIVE above and with the NewsLivePaths
         * constants. Being a prefix has no effect on matching; "/news_live" and
         * "/news_live/stock/list" are unrelated strings to the maps and to exact comparison.
         */
        public static final String NEWS_LIVE_STOCK_LIST = "/news_live/stock/list";

    }

    /**
     * Holds a single poster-generation path.
     */
    public static class SharePaths {
        public static final String SHARE_GENERATE_POSTER = "/share/generate_poster";
    }

    public static class CommunityPaths {
        /**
         * This key's text matches the "community" path segment, but it is a parameter name, not a
         * path.
         */
        public static final String COMMUNITY_KEY = "community";
        public static final String REFER_KEY = "refer";

        public static final String COMMUNITY_NEWS_SUB_HOT_FRAGMENT = "/community/news_sub_hot_fragment";
        public static final String COMMUNITY_NEWS_SUB_7X24_FRAGMENT = "/community/news_sub_7x24_fragment";

        public static final String COMMUNITY_COMMENT_CONTAINER_SOLICIT_ARTICLE = "/community/comment_container_solicit_article";
        public static final String COMMUNITY_COMMENT_CONTAINER_SOLICIT_ARTICLE_FRAGMENT = "/community/comment_container_solicit_article_fragment";


        public static final String COMMUNITY_COMMENT_CONTAINER_HASHTAG = "/community/comment_container_hashtag";
        public static final String COMMUNITY_COMMENT_CONTAINER_ACCOUNT = "/community/comment_container_account";


        @Deprecated
        public static final String PROFILE_INDEX = "/profile/index";
        public static final String COMMUNITY_PROFILE_INDEX = "/community/profile/index";
        public static final String COMMUNITY_COMMENT_PROFILE_SEARCH = "/community/comment_profile/search";
        public static final String COMMUNITY_COMMENT_DOLPHIN_PROFILE_SEARCH = "/community/comment_dolphin_profile/search";

        public static final String COMMUNITY_COMMENT_TRADE_STOCK = "/community/comment/trade_stock";
        public static final String COMMUNITY_COMMENT_DRAFT_LIST = "/community/comment/draft_list";
        public static final String COMMUNITY_COMMENT_FOLLOW_USER_LIST = "/community/comment/follow_user_list";
        public static final String COMMUNITY_COMMENT_REWARD_USER_LIST = "/community/comment/reward_user_list";
        public static final String COMMUNITY_COMMENT_PHONE_PICKER_PREVIEW = "/community/comment/phone_picker_preview";
        public static final String COMMUNITY_COMMENT_LONG_RICH_EDIT = "/community/comment/long_rich_edit";
        public static final String COMMUNITY_COMMENT_RICH_SPAN_EDIT = "/community/comment/rich_span_edit";
        public static final String COMMUNITY_COMMENT_STOCK_CHOOSE = "/community/comment/stock_choose";

        public static final String COMMUNITY_COMMENT_ARTICLE_FRAGMENT = "/community/comment_article_fragment";
        public static final String COMMUNITY_COMMENT_CONTAINER_FRAGMENT = "/community/comment_container_fragment";
        public static final String COMMUNITY_COMMENT_ACCOUNT_FRAGMENT = "/community/comment_account_fragment";
        public static final String COMMUNITY_COMMENT_COMMENT_FRAGMENT = "/community/comment_comment_fragment";
        public static final String COMMUNITY_COMMENT_TOPIC_STOCK_FRAGMENT = "/community/comment_topic_stock_fragment";
        public static final String COMMUNITY_COMMENT_TOPIC_CONCEPT_FRAGMENT = "/community/comment_topic_concept_fragment";

        /**
         * The older and newer circle fragment constants are separate paths. The "_new" suffix
         * makes a distinct string, not a variant of the same key.
         */
        public static final String COMMUNITY_COMMENT_CIRCLE_FRAGMENT = "/community/comment_circle_fragment"; //老圈子
        public static final String COMMUNITY_COMMENT_CIRCLE_FRAGMENT_NEW = "/community/comment_circle_fragment_new"; //新圈子
        public static final String COMMUNITY_COMMENT_CIRCLE_FOLLOW_FRAGMENT = "/community/comment_circle_follow_fragment"; //新圈子

        //分享列表
        public static final String COMMUNITY_SHARELIST_DETAIL = "/community/sharelist/detail";
        /**
         * Both sharelist constants use "/community/sharelist/" with a slash.
         * COMMUNITY_SHARELIST_HOT_LIST and COMMUNITY_SHARELIST_LB below use an underscore instead,
         * so they fall under a different second segment.
         */
        public static final String COMMUNITY_SHARELIST_FOLLOWERS = "/community/sharelist/followers";

        public static final String COMMUNITY_PROFILE_COLLECTION_LIST = "/community/profile/collection_list";
        @Deprecated
        public static final String PROFILE_COLLECTION = "/profile/collection";
        public static final String COMMUNITY_PROFILE_COLLECTION = "/community/profile/collection";

        //财经数据
        public static final String COMMUNITY_COMMENT_STOCK_FINANCAIL_DATA_CHOOSE = "/community/comment/stock_financail_data_choose";

        @Deprecated
        public static final String PROFILE_RELATIONSHIP = "/profile/relationship";
        public static final String COMMUNITY_PROFILE_RELATIONSHIP = "/community/profile/relationship";

        /**
         * This lives in CommunityPaths but starts with the "/web_login" segment rather than
         * "/community".
         */
        public static final String WEB_LOGIN_SUBMIT = "/web_login/submit";

        //COMMUNITY 模块SERVICE(server)
        public static final String COMMUNITY_SERVICE = "/community/service";
        /**
         * This and the neighbouring service paths are ordinary route strings under "/community".
         * Nothing in this class separates service paths from page paths other than their text.
         */
        public static final String COMMUNITY_CARD_SHARE_SERVICE = "/community/card_share_service";
        public static final String COMMUNITY_MD_SERVICE = "/community/md_service";

        //专题页
        public static final String COMMUNITY_TOPIC_DETAIL = "/community/topic_detail";

        public static final String COMMUNITY_REGULAR_ORDER_DETAIL = "/community/regular_order_detail";
        public static final String COMMUNITY_CUSTOM_ORDER_DETAIL = "/community/custom_order_detail";
        public static final String COMMUNITY_POSITION_PREVIEW = "/community/position_preview";
        public static final String COMMUNITY_STOCK_COVER_PREVIEW = "/community/stock_cover_preview";

        @Deprecated
        public static final String HASHTAG_LIST = "/hashtag/list";
        /**
         * The newer hashtag path adds "/community" in front of the deprecated HASHTAG_LIST. The
         * same holds for HASHTAG_SEARCH and PROFILE_PORTRAIT below.
         */
        public static final String COMMUNITY_HASHTAG_LIST = "/community/hashtag/list";

        @Deprecated
        public static final String HASHTAG_SEARCH = "/hashtag/search";
        public static final String COMMUNITY_HASHTAG_SEARCH = "/community/hashtag/search";

        @Deprecated
        public static final String PROFILE_PORTRAIT = "/profile/portrait";
        public static final String COMMUNITY_PROFILE_PORTRAIT = "/community/profile/portrait";

        public static final String COMMUNITY_MESSAGE_SOCIAL = "/community/message/social";

        /**
         * "sharelist_hot_list" is one segment, unlike "sharelist/detail", so the two are not under
         * a shared parent path.
         */
        public static final String COMMUNITY_SHARELIST_HOT_LIST = "/community/sharelist_hot_list"; //社区分享明星榜
        public static final String COMMUNITY_MEDAL_DETAIL = "/community/medal_detail"; //社区勋章详情页

        public static final String COMMUNITY_SHARELIST_LB = "/community/sharelist_lb";
        public static final String COMMUNITY_VIEW_HISTORY = "/community/view_history"; //最近

        public static final String COMMUNITY_TOPIC_STOCK_DETAIL = "/community/topic_stock_detail"; //专属活动股票推荐页
        public static final String COMMUNITY_DEFAULT_GALLERY = "/community/default_gallery"; //讨论区图片查看

        /**
         * The three service paths here each start with "/community/service". Matching by exact
         * text keeps them apart from COMMUNITY_SERVICE.
         */
        public static final String COMMUNITY_SERVICE_GLOBAL = "/community/service_global";
        public static final String COMMUNITY_SERVICE_BUILD = "/community/service_build";
        public static final String COMMUNITY_SERVICE_IMAGE_PRE_DOWNLOAD = "/community/service_image_pre_download";
    }

    //课程相关的Path定义
    public static class CollegePaths {
        /**
         * Both course paths sit under "/college", like NewsPaths.COLLEGE_INDEX and
         * NewsLivePaths.COLLEGE_ITEM_INDEX, which live outside this class.
         */
        public static final String COLLEGE_COURSE_DETAIL = "/college/course/detail";//课程定义
        public static final String COLLEGE_COURSE_CHAPTER_DETAIL = "/college/course/chapter/detail";//课程章节
    }

    /**
     * Groups paths under "/news_single" and "/news_live", plus one "/college" path and two
     * settings paths.
     */
    public static class NewsLivePaths {
        public static final String NEWS_SINGLE_NEWS_TAB = "/news_single/news_tab";
        public static final String NEWS_SINGLE_NEWS_IPO = "/news_single/news_ipo";
        public static final String NEWS_SINGLE_NEWS_IPO_SCHOOL = "/news_single/news_ipo_school";

        public static final String NEWS_SINGLE_NOTICE = "/news_single/notice";
        public static final String NEWS_SINGLE_NOTICE_DETAIL = "/news_single/notice_detail";

        public static final String NEWS_SINGLE_SERVICE = "/news_single/service";

        public static final String NEWS_SINGLE_LIVE_SMALL_WINDOW = "/news_single/live_small_window";
        public static final String NEWS_SINGLE_OPTIONAL_DYNAMIC_DRAWER = "/news_single/optional_dynamic_drawer";
        public static final String NEWS_SINGLE_LIVE_BANNER_UTIL = "/news_single/live_banner_util";

        public static final String NEWS_SINGLE_TIP_DIALOG = "/news_single/tip_dialog";
        public static final String NEWS_SINGLE_VOICE_LIST = "/news_single/voice_list";

        public static final String NEWS_SINGLE_IDENTITY_CARD_INFO = "/news_single/identity_card_info";
        public static final String NEWS_SINGLE_BIND_BANK_CARD_INFO = "/news_single/bind_bank_card_info";
        public static final String NEWS_SINGLE_WITHDRAW_DEPOSIT = "/news_single/withdraw_deposit";

        public static final String NEWS_SINGLE_PRAISE_DIALOG = "/news_single/praise_dialog";
        public static final String NEWS_SINGLE_RECHARGE_DIALOG = "/news_single/recharge_dialog";
        public static final String NEWS_SINGLE_DEFAULT_GALLERY = "/news_single/default_gallery";

        /**
         * These "/news_live/..." paths share their first segment with NewsPaths.NEWS_LIVE and
         * NewsPaths.NEWS_LIVE_STOCK_LIST, which live in another class.
         */
        public static final String NEWS_LIVE_INDEX = "/news_live/index";
        public static final String NEWS_LIVE_DETAIL = "/news_live/detail";
        public static final String NEWS_LIVE_RECENTLY_COURSE = "/news_live/recently_course";

        public static final String NEWS_LIVE_SEND_RED_ENVELOPE = "/news_live/send_red_envelope";
        public static final String NEWS_LIVE_WX_PAY_RESULT = "/news_live/wx_pay_result";

        /**
         * This is a "/college" path kept in this class, away from CollegePaths.
         */
        public static final String COLLEGE_ITEM_INDEX = "/college/item/index";//课程详情

        // 推送设置
        @Deprecated
        public static final String SETTINGS_NEWS_LIVE = "/settings/news_live";
        /**
         * The deprecated SETTINGS_NEWS_LIVE above has the same text as a PAGE_MODULES key and a
         * PAGE_REPLACEMENTS target. This newer path appears in neither map, so findPageModule
         * returns null for it. Its first segment equals LIBNEWS_MODULE, "libnews".
         */
        public static final String LIBNEWS_SETTINGS_NEWS_LIVE = "/libnews/settings/news_live";
    }

    /**
     * 交易链接定义
     */
    public static class TradePaths {
        //交易页面入口，跳转下单页面
        public static final String TRADE_ORDER = "/trade/order";
        //快捷交易设置
        public static final String TRADE_QUICK_DEAL_SETTING = "/trade/quick_deal_setting";
        //订单列表
        public static final String TRADE_ORDER_LIST = "/trade/order_list";
        //订单列表查询设置
        public static final String TRADE_ORDER_QUERY_SETTING = "/trade/order_query_setting";
        //订单列表详情
        public static final String TRADE_ORDER_DETAIL = "/trade/order_detail";
        //自动定投
        public static final String TRADE_DCA = "/trade/dca";
        /**
         * The three constants after TRADE_DCA extend its "/trade/dca" path with one more segment
         * each. Each one is still a separate exact-match string.
         */
        public static final String TRADE_DCA_DCA_CREATE_SUCCESS = "/trade/dca/dca_create_success";
        public static final String TRADE_DCA_DETAIL = "/trade/dca/detail";
        public static final String TRADE_DCA_HOME = "/trade/dca/home";
        //期权机会
        public static final String TRADE_OPTION_OPPORTUNITY = "/trade/option/opportunity";

        /**
         * The deprecated paths in this class start with "/order", "/mdtrade" and "/condition"
         * rather than "/trade". None has an entry in PAGE_REPLACEMENTS.
         */
        @Deprecated
        public static final String ORDER_SERVICE = "/order/service";
        @Deprecated
        public static final String MDTRADE_SERVICE = "/mdtrade/service";

        @Deprecated
        public static final String CONDITION_TRADE_ORDER = "/condition/trade/order";
        @Deprecated
        public static final String CONDITION_TRADE_ORDERMODIFY = "/condition/trade/ordermodify";
    }

    /**
     * Spans "/wealth", "/fortune", "/ipo", "/ut", "/trade" and "/account" paths. Each deprecated
     * constant here sits beside a newer one that adds a leading segment, such as
     * "/open_account/status" beside "/wealth/open_account/status", or "/order/my_order" beside
     * "/trade/order/my_order". PAGE_REPLACEMENTS does not connect these pairs.
     */
    public static class WealthPaths {
        /**
         * Path casing varies within this class ("wealthTab", "openAccountPreDialog",
         * "open_account"), and every comparison is case-sensitive.
         */
        public static final String WEALTH_TAB = "/wealth/wealthTab";
        public static final String WEALTH_ACCOUNT_DETAIL = "/wealth/account_detail";

        public static final String WEALTH_STOCK_REWORD_ACTIVATE = "/wealth/stock_reword_activate";
        public static final String WEALTH_OPEN_ACCOUNT_PRE_DIALOG = "/wealth/openAccountPreDialog";
        public static final String WEALTH_SECOND_VERIFY = "/wealth/secondVerify";
        public static final String WEALTH_UT_SERVICE = "/wealth/utService";
        public static final String WEALTH_OPEN_ACCOUNT_STATUS = "/wealth/open_account/status";
        public static final String WEALTH_SERVICE = "/wealth/service";

        @Deprecated
        public static final String OPEN_ACCOUNT_STATUS = "/open_account/status";

        public static final String WEALTH_DATA_SERVICE = "/wealth/data_service";
        public static final String WEALTH_SELECT_COUNTRY = "/wealth/select_country";
        public static final String WEALTH_SELECT_BANK_CARD_TYPE = "/wealth/select_bank_card_type";

        @Deprecated
        public static final String MINE_ID_CARD_OCR_STATE = "/mine/id_card_ocr_state";
        public static final String WEALTH_MINE_ID_CARD_OCR_STATE = "/wealth/mine/id_card_ocr_state";

        public static final String WEALTH_CHANGE_FINANCIAL_AMOUNT_RESULT = "/wealth/change/financial_amount_result";
        public static final String WEALTH_CONVERT_CURRENCY_RESULT = "/wealth/convert/currency/result";

        @Deprecated
        public static final String FUND_TRANSACTIONS_HISTORY = "/fund/transactions_history";
        public static final String WEALTH_FUND_TRANSACTIONS_HISTORY = "/wealth/fund/transactions_history";

        /**
         * Unlike IPO_RECORD_DETAIL below, this "/ipo" path is not deprecated and has no "/wealth"
         * counterpart.
         */
        public static final String IPO_RECORD_LIST = "/ipo/record/list";
        @Deprecated
        public static final String IPO_RECORD_DETAIL = "/ipo/record/detail";
        public static final String WEALTH_IPO_RECORD_DETAIL = "/wealth/ipo/record/detail";

        public static final String WEALTH_SELECT_BANK_CARD = "/wealth/select_bank_card";
        public static final String UT_DIVIDEND_RECORDS = "/ut/dividend/records";
        public static final String UT_DIVIDEND_ALL_RECORDS = "/ut/dividend/all/records";
        public static final String WEALTH_RECORD_FEE_DETAIL = "/wealth/record_fee_detail";
        public static final String WEALTH_CASH_HOLD_OVERVIEW = "/wealth/cash/hold/overview";
        public static final String WEALTH_CASH_LABELS_CONTAINER = "/wealth/cash/labels_container";

        @Deprecated
        public static final String ORDER_MY_ORDER = "/order/my_order";
        /**
         * This is a "/trade" path kept in WealthPaths rather than TradePaths. It is the newer form
         * of the deprecated ORDER_MY_ORDER.
         */
        public static final String TRADE_ORDER_MY_ORDER  = "/trade/order/my_order";

        @Deprecated
        public static final String ORDER_STRATEGY_FRAGMENT = "/order/strategy_fragment";
        public static final String TRADE_ORDER_STRATEGY_FRAGMENT = "/trade/order/strategy_fragment";

        /**
         * The "/fortune" paths begin here; their first segment has the same text as
         * FORTUNE_MODULE.
         */
        public static final String FORTUNE_ALL_FUNCTION  = "/fortune/all_function";
        public static final String FORTUNE_BANK_CARD  = "/fortune/bank_card";
        public static final String FORTUNE_WITHDRAW_BANK_CARD_DETAIL  = "/fortune/withdraw/bank_card/detail";

        public static final String FORTUNE_FUND  = "/fortune/fund";
        public static final String FORTUNE_DAILY_REPORT  = "/fortune/daily_report";

        public static final String FORTUNE_PROFIT  = "/fortune/profit";
        public static final String FORTUNE_CORPORATE_ACTION  = "/fortune/corporate_action";
        public static final String FORTUNE_WEALTH_CHILD  = "/fortune/wealth/child";

        public static final String FORTUNE_CURRENCY_FUND  = "/fortune/currency_fund";
        public static final String FORTUNE_CURRENCY_FUND_RECORD  = "/fortune/currency_fund/record";

        public static final String FORTUNE_ACCOUNT  = "/fortune/account";
        public static final String FORTUNE_RECORD  = "/fortune/record";

        public static final String FORTUNE_CURRENCY_EXCHANGE  = "/fortune/currency_exchange";
        public static final String FORTUNE_CURRENCY_EXCHANGE_DETAIL  = "/fortune/currency_exchange/detail";
        public static final String WEALTH_CURRENCY_EXCHANGE_RECORD  = "/wealth/currency/exchange/record";

        public static final String FORTUNE_WITHDRAW  = "/fortune/withdraw";
        public static final String FORTUNE_WITHDRAW_DETAIL  = "/fortune/withdraw/detail";
        public static final String FORTUNE_WITHDRAW_RECORD_LIST  = "/fortune/withdraw/record_list";
        public static final String FORTUNE_WITHDRAW_RESULT  = "/fortune/withdraw/result";
        public static final String FORTUNE_STATEMENT  = "/fortune/statement";

        public static final String FORTUNE_OPEN_CURRENCY_FUND  = "/fortune/open_currency_fund";
        public static final String FORTUNE_OPEN_CURRENCY_FUND_RESULT  = "/fortune/open_currency_fund_result";
        public static final String FORTUNE_OPEN_CURRENCY_FUND_STANDARD  = "/fortune/open_currency_fund/standard";

        public static final String FORTUNE_CLOSE_CURRENCY_FUND_RESULT  = "/fortune/close_currency_fund_result";
        public static final String FORTUNE_CURRENCY_FUND_BY_STATUS  = "/fortune/currency_fund_by_status";

        @Deprecated
        public static final String WEALTH_PRIVACY_SETTING = "/wealth/privacy_setting";
        /**
         * This newer path moves the deprecated "/wealth/privacy_setting" under "/account". Nothing
         * in the lookup tables maps one to the other.
         */
        public static final String ACCOUNT_WEALTH_PRIVACY_SETTING = "/account/wealth/privacy_setting";

        public static final String FORTUNE_CHOOSE_BONUS  = "/fortune/choose_bonus";
        public static final String WEALTH_CHOOSE_BONUS_SUCCESS = "/wealth/choose/bonus_success";
        public static final String WEALTH_CHOOSE_BONUS_DETAIL = "/wealth/choose/bonus_detail";
        public static final String WEALTH_CHOOSE_BONUS_RECORD = "/wealth/choose/bonus_record";
        public static final String WEALTH_CHOOSE_BONUS_RECORD_DETAIL = "/wealth/choose/bonus_record_detail";
        
        public static final String FORTUNE_MAIN_SUB_ACCOUNT_SUMMARY  = "/fortune/main_sub_account_summary";
        /**
         * This value and FORTUNE_BILL_DOWNLOAD differ only by the trailing "2", and they are
         * separate routes.
         */
        public static final String FORTUNE_BILL_DOWNLOAD2  = "/fortune/bill/download2";
        public static final String FORTUNE_BILL_DOWNLOAD  = "/fortune/bill/download";
        public static final String FORTUNE_FUND_LEVEL  = "/fortune/fund_level";

    }



    /**
     * The largest group, spanning "/market", "/discovery", "/stock", "/fund", "/ipo",
     * "/watchlist", "/calc_screener", "/factor_chart" and "/wealth". Segment casing is mixed, as
     * in "/market/MarketFeatures" or "/stock/ahList", and must be kept exactly.
     */
    public static class MarketPaths {
        public static final String MARKET_TAB = "/market/tab";
        public static final String MARKET_STOCK_LIST = "/market/stock/list";
        public static final String MARKET_STOCK_LIST_CREATOR = "/market/stock/list_creator";
        public static final String MARKET_STOCK_FILTER_PICKER = "/market/stock/filter_picker";
        public static final String MARKET_STOCK_FILTER_RESULT = "/market/stock/filter_result";
        public static final String DISCOVERY_STOCK_RANK = "/discovery/stock_rank";
        /**
         * This has the same text as a PAGE_MODULES key, so findPageModule on it returns "search".
         * Changing this value without editing that table would stop the match.
         */
        public static final String DISCOVERY_SEARCH_STOCKS = "/discovery/search-stocks";
        public static final String DISCOVERY_MARKET_DAILY_REPORT = "/discovery/market-daily-report";
        public static final String DISCOVERY_TOPIC_LIST = "/discovery/topic_list";
        public static final String DISCOVERY_TOPIC_STOCK = "/discovery/topic/stock";
        public static final String MARKET_DEPTH_ORDER_DETAIL = "/market/depth_order_detail";
        public static final String MARKET_US_STOCK_SHOW = "/market/us_stock_show";
        public static final String MARKET_CHART_SET = "/market/chartSet";
        public static final String MARKET_STOCK_GROUP_SERVICE = "/market/stock_group_service";
        public static final String MARKET_CHART_TIMELINE_SETTING = "/market/chart/timelineSetting";
        public static final String MARKET_CHART_DISPLAY_KLINE_SETTING = "/market/chart/displayKlineSetting";
        public static final String MARKET_CHART_EXTEND_TIME_SETTING = "/market/chart/extendTimeSetting";
        public static final String MARKET_MARKET_SERVICE = "/market/marketService";
        public static final String MARKET_BUSINESS_SERVICE = "/market/business/service";
        public static final String MARKET_OVERVIEW_CHART_SET = "/market/overview_chartSet";
        public static final String STOCK_DETAIL_HORIZONTAL = "/stock/detail/horizontal";
        public static final String MARKET_ALL_FUNCTION = "/market/all_function";
        public static final String MARKET_MARKET_SORT_SETTING = "/market/marketSortSetting";
        public static final String MARKET_QUOTE_CHANGE_SETTING = "/market/quoteChangeSetting";
        public static final String MARKET_NEW_CONCEPT = "/market/newConcept";
        public static final String MARKET_MARKET_INDUSTRY = "/market/marketIndustry";
        public static final String MARKET_CONCEPT = "/market/concept";
        /**
         * The capital "M" in "MarketFeatures" is part of the key. "/market/marketFeatures" would
         * be a different path.
         */
        public static final String MARKET_MARKET_FEATURES = "/market/MarketFeatures";
        public static final String MARKET_CHOOSE_BUSINESS = "/market/chooseBusiness";
        public static final String MARKET_FOLLOW_TAB = "/market/followTab";
        public static final String MARKET_FIND_TAB = "/market/findTab";
        public static final String MARKET_HOT_BOARD = "/market/hotBoard";
        public static final String MARKET_CONCEPT_BOARD = "/market/conceptBoard";
        public static final String MARKET_RANK_LIST = "/market/rankList";
        public static final String MARKET_RANK_GROUP_EDIT = "/market/rank/group/edit";
        public static final String STOCK_SUPPLY_DETAIL = "/stock/supply_detail";
        public static final String MARKET_STOCK_DESCRIPTION = "/market/stock/description";
        public static final String MARKET_STOCK_ENTERPRISE_DISTRIBUTION = "/market/stock/enterprise_distribution";
        public static final String MARKET_LIVE_RELATIVE_STOCK_DIALOG = "/market/live_relative_stock_dialog";
        public static final String MARKET_FINANCIAL_OVERVIEW = "/market/financial/overview";
        public static final String MARKET_SETTING_LIST_OPENGL = "/market/setting/list/opengl";
        public static final String MARKET_SETTING_OPENGL = "/market/setting/opengl";
        public static final String MARKET_INTRADAY_FINANCING = "/market/IntradayFinancing";
        public static final String MARKET_SHORT_DATA_LIST = "/market/short/data_list";
        public static final String MARKET_FINANCIAL_REPORT_LIST = "/market/financial_report_list";
        public static final String MARKET_CHOOSE_STOCK_FINANCIAL_DATA_FRAGMENT = "/market/choose_stock_financial_data_fragment";

        public static final String MARKET_HOT_TOPIC_LIST = "/market/hotTopicList";
        public static final String MARKET_QUOTE_CHANGE = "/market/quote/change";
        public static final String MARKET_HEATING_MAP = "/market/heating_map";
        public static final String DISCOVERY_INDUSTRY_MAP = "/discovery/industry_map";
        public static final String CALC_SCREENER_DETAIL = "/calc_screener/detail";
        public static final String MARKET_INDUSTRY_PICTURE_DETAIL = "/market/industry_picture/detail";
        public static final String MARKET_TEMPERATURE_DETAIL = "/market/temperature/detail";
        public static final String MARKET_STOCK_STYLE_ANALYSIS_DETAIL = "/market/stock_style_analysis_detail";
        public static final String MARKET_INDUSTRY_PLATE = "/market/industry/plate";
        public static final String MARKET_INVEST_STYLE_LIST = "/market/invest_style_list";
        public static final String MARKET_HOT_STOCK_MOVE = "/market/hot_stock_move";
        public static final String MARKET_INDUSTRIAL_CHAIN_DETAIL = "/market/industrial_chain_detail";
        public static final String STOCK_DETAIL_TEST_CONFIG = "/stock/detail/test_config";
        public static final String DISCOVERY_AGENCY_PAGE = "/discovery/agency_page";
        public static final String MARKET_SUPPLY_STAR_LIST = "/market/supply_star_list";
        public static final String MARKET_SUPPLY_STAR_DETAIL = "/market/supply_star_detail";
        public static final String MARKET_STOCK_HOLD_FUND_LIST = "/market/stock_hold_fund_list";
        public static final String MARKET_VA_MARKET_OVER_VIEW = "/market/va/marketOverView";
        public static final String DISCOVERY_MARKET_HK_ETF = "/discovery/market_hk_etf";
        /**
         * "/stock/detail" is a prefix of STOCK_DETAIL_HORIZONTAL and STOCK_DETAIL_TEST_CONFIG.
         * Exact matching keeps all three apart.
         */
        public static final String STOCK_DETAIL = "/stock/detail";
        public static final String MARKET_SUPPLY_BIG = "/market/supply_big";
        public static final String MARKET_SUPPLY_CHAINS = "/market/supply_chains";
        public static final String FACTOR_CHART_DETAIL = "/factor_chart/detail";
        public static final String DISCOVERY_DEEP_SECTOR = "/discovery/deep_sector";
        public static final String MARKET_ETF_FILTER = "/market/etf/filter";
        public static final String MARKET_ETF_RANK_LIST = "/market/etf/rankList";
        public static final String DISCOVERY_ETF_STOCK_LIST = "/discovery/etf/stock_list";
        public static final String DISCOVERY_US_ETF_STOCKS = "/discovery/us-etf-stocks";
        public static final String MARKET_LIVE_TRADING = "/market/live_trading";
        public static final String MARKET_FUND = "/market/fund";
        public static final String STOCK_COMPANY_SCHEDULE = "/stock/company/schedule";
        public static final String STOCK_COMPANY_EXECUTIVES_LIST = "/stock/company_executives_list";
        public static final String STOCK_DIVIDEND_LIST = "/stock/dividend_list";
        public static final String STOCK_WARRANTS_LIST = "/stock/warrants_list";
        public static final String STOCK_OPTION_LIST = "/stock/option_list";
        public static final String STOCK_AH_LIST = "/stock/ahList";
        public static final String STOCK_SCREENER = "/stock/screener";
        public static final String MARKET_STOCK_ANALYSIS_CONTAINER = "/market/stock_analysis_container";
        public static final String STOCK_AH_ARBITRAGE_ANALYZE = "/stock/ah/arbitrage/analyze";
        public static final String STOCK_PK = "/stock/pk";
        public static final String STOCK_PK_SEARCH = "/stock/pk/search";
        public static final String MARKET_STOCK_INDUSTRY_SCORE_DETAIL = "/market/stock_industry_score_detail";
        public static final String MARKET_STOCK_STYLE_RECOMMEND_LIST = "/market/stock_style_recommend_list";
        public static final String MARKET_IPO = "/market/ipo";
        public static final String IPO_LIST = "/ipo/list";
        public static final String STOCK_LITE_LIST = "/stock/liteList";
        public static final String STOCK_LITE_LIST_NEW = "/stock/liteList/new";
        public static final String STOCK_FINANCIAL_DETAIL = "/stock/financial_detail";
        public static final String MARKET_SUPPLY_FILTER = "/market/supply/filter";
        public static final String MARKET_SUPPLY_FILTER_RESULT = "/market/supply/filter_result";
        public static final String WATCHLIST_STOCK_ICON_SETTING = "/watchlist/stock_icon_setting";
        public static final String STOCK_OVERLAY_SETTINGS = "/stock/overlay_settings";
        public static final String WATCHLIST_HORI_LIST = "/watchlist/hori_list";
        public static final String STOCK_RELATED_STOCKS = "/stock/relatedStocks";
        public static final String MARKET_SERVICE_COMMON_STOCK = "/market/service/commonStock";
        public static final String MARKET_SERVICE_FOLLOW_AGENT = "/market/service/follow_agent";
        public static final String MARKET_IPO_REC_PURPOSES = "/market/ipo/rec_purposes";
        public static final String MARKET_STOCK_RECOMMEND_READ = "/market/stock/recommend_read";
        public static final String MARKET_ACTIVE_EXPIRING_OPTION = "/market/active_expiring_option";
        public static final String MARKET_BROKER_DETAIL_INFO = "/market/brokerDetailInfo";
        public static final String MARKET_BROKER_DAILY_INFO = "/market/brokerDailyInfo";
        public static final String MARKET_OPTION_BIG_ORDER = "/market/option/bigOrder";
        public static final String MARKET_OPTION_CHANGE_STOCK_LIST = "/market/optionChangeStockList";
        /**
         * These "/fund" paths sit in MarketPaths, separate from the "/wealth/fund" paths in
         * WealthPaths.
         */
        public static final String FUND_DEAL = "/fund/deal";
        public static final String FUND_ORDER_DETAIL = "/fund/order_detail";
        public static final String FUND_MANUAL_REDEMPTION = "/fund/manual/redemption";
        public static final String FUND_LIST = "/fund/list";
        public static final String FUND_RANK = "/fund/rank";
        public static final String MARKET_OPTION_LIST = "/market/optionList";
        public static final String MARKET_OPTION_UNUSUALVOL = "/market/option/unusualvol";
        public static final String MARKET_INDUSTRY_RANK_SETTING = "/market/industry/rank_setting";
        public static final String MARKET_PROSPECTUS_INFORMATION = "/market/prospectus/information";
        public static final String MARKET_SUPPLY_INDUSTRY_CHAIN = "/market/supply_industry_chain";
        public static final String MARKET_HOT_ATTENTION = "/market/hot/attention";
        public static final String MARKET_SERVICE_FOLLOW = "/market/service/follow";
        public static final String MARKET_STOCK_HOT_LIST = "/market/stock_hot_list";
        public static final String MARKET_SERVICE = "/market/service";
        public static final String MARKET_STOCK_DETAIL_SETTING = "/market/stock_detail_setting";
        public static final String STOCK_INDUSTRY_RANKING = "/stock/industry_ranking";
        public static final String STOCK_OPTION_STRATEGY_SCREENER = "/stock/option_strategy_screener";
        public static final String MARKET_STOCK_CHOOSE = "/market/stock_choose";
        public static final String MARKET_STOCK_LIST_MANAGE = "/market/stock/list_manage";

        @Deprecated
        public static final String FUND_REVENUES_DETAILS  = "/fund/revenues_details";
        /**
         * This is the newer form of FUND_REVENUES_DETAILS, adding a "/wealth" prefix.
         * PAGE_REPLACEMENTS does not link the pair.
         */
        public static final String WEALTH_FUND_REVENUES_DETAILS  = "/wealth/fund/revenues_details";
    }

    public static class LongPortPaths {
        public static final String LONGPORT_SERVICE = "/longPort/service";
    }

    public static class FlutterPaths {
        public static final String FLUTTER_SERVICE = "/flutter/service";
    }

    /**
     * Both test paths are under "/account", the same first segment as many AccountPaths constants.
     */
    public static class TestPaths {
        public static final String ACCOUNT_TEST_USER = "/account/testUser";
        public static final String ACCOUNT_TEST_USER_FRAGMENT = "/account/testUserFragment";
    }

    public static class DebugPaths {
        public static final String DEBUG_SERVICE = "/debug/service";
    }

    /**
     * Mostly "/common" paths, the same area as PATH_REPLACE_PATH at the top.
     * WEBVIEW_OPEN_ATTACHMENT instead starts with "/webview".
     */
    public static class WebPaths {
        public static final String COMMON_WEBVIEW = "/common/webview";
        public static final String COMMON_WEBVIEW_LANDSCAPE = "/common/webview_landscape";
        public static final String COMMON_READ_WEBVIEW = "/common/read_webview";
        public static final String COMMON_OUT_WEBVIEW = "/common/out_webview";
        public static final String COMMON_PDF = "/common/pdf";
        public static final String COMMON_STOCK = "/common/stock";
        public static final String COMMON_CROP_IMAGE = "/common/cropImage";
        public static final String WEBVIEW_OPEN_ATTACHMENT = "/webview/open_attachment";
        public static final String COMMON_WEBVIEW_FRAGMENT = "/common/webview_fragment";
    }

    /**
     * Spans "/mine", "/account", "/settings", "/sns", "/dialog" and "/guide". Three deprecated
     * constants here are the exact keys of PAGE_REPLACEMENTS, so findPageReplacement gives a newer
     * path for them. The other deprecated constant, MINE_FACE_PLUS_GUIDE, has no entry.
     */
    public static class AccountPaths {
        public static final String DIALOG_TEST = "/dialog/test";
        /**
         * This value is a PAGE_REPLACEMENTS key: findPageReplacement maps it to
         * "/settings/news_live", which findPageModule in turn maps to "libnews".
         */
        @Deprecated
        public static final String MINE_ACCOUNT_NEWS_SETTING = "/mine/account/news_setting";
        public static final String MINE_ACCOUNT_EMAIL_SETTING = "/mine/account/email_setting";
        public static final String MINE_ACCOUNT_EXCHANGE_MONEY_SETTING = "/mine/account/exchange_money_setting";
        public static final String MINE_ACCOUNT_GENERAL_CHANGE = "/mine/account/general_change";
        public static final String MINE_ACCOUNT_PASSPORT_PREVIEW = "/mine/account/passport_preview";
        public static final String MINE_ACCOUNT_LOGIN_BY_PWD = "/mine/account/login_by_pwd";
        /**
         * This and MINE_ACCOUNT_PWD_DURATION_SETTING further down are two distinct paths that
         * differ by "login_" in the last segment.
         */
        public static final String MINE_ACCOUNT_LOGIN_PWD_DURATION_SETTING = "/mine/account/login_pwd_duration_setting";
        /**
         * findPageReplacement maps this value to "/settings/account_safety", the same text as
         * SETTINGS_ACCOUNT_SAFETY lower in this class.
         */
        @Deprecated
        public static final String MINE_ACCOUNT_SECURITY_SETTING = "/mine/account/security_setting";
        public static final String MINE_ACCOUNT_FORGET_PASSWORD = "/mine/account/forget_password";
        public static final String MINE_ACCOUNT_WELCOME_GUIDE = "/mine/account/welcome_guide";//欢迎(完善信息)
        public static final String MINE_ACCOUNT_FILL_INVITE_CODE = "/mine/account/fill_invite_code";//填写邀请码
        public static final String MINE_ACCOUNT_VERIFY_EMAIL = "/mine/account/verify_email";

        public static final String MINE_ACCOUNT_SET_PASSWORD = "/mine/account/set_password";
        public static final String MINE_ACCOUNT_SET_PASSWORD_SUCCESS = "/mine/account/set_password_success";
        public static final String MINE_ACCOUNT_SET_TRADE_PASSWORD = "/mine/account/set_trade_password";
        public static final String MINE_ACCOUNT_SET_EMAIL = "/mine/account/set_email";
        public static final String MINE_ACCOUNT_SET_PHONE = "/mine/account/set_phone";
        public static final String MINE_ACCOUNT_NOTIFICATION_SETTING = "/mine/account/notification_setting";
        public static final String MINE_ACCOUNT_NOTIFICATION_DETAIL_SETTING = "/mine/account/notification_detail_setting";
        public static final String MINE_ACCOUNT_NOTIFICATION_STOCK_LIST = "/mine/account/notification_stock_list";


        public static final String MINE_ACCOUNT_HEADER_SETTING = "/mine/account/header_setting";
        public static final String MINE_ACCOUNT_NICKNAME = "/mine/account/nickname";


        public static final String ACCOUNT_SIDE_BAR_FRAGMENT = "/account/accountSideBarFragment";
        public static final String MINE_ACCOUNT_PERMISSION_ENTRANCE = "/mine/account/permission_entrance";
        public static final String MINE_ACCOUNT_NICKNAME_WARNING = "/mine/account/nickname_warning";
        public static final String MINE_ACCOUNT_SWITCH_ACCOUNT = "/mine/account/switch_account";

        public static final String MINE_SETTING = "/mine/setting";

        public static final String MINE_DEVICE_LIST = "/mine/deviceList";
        public static final String MINE_DEVICE_DETAIL = "/mine/device_detail";
        public static final String MINE_DEVICE_MODIFY = "/mine/device_modify";
        public static final String MINE_TRADE_SETTING = "/mine/tradeSetting";
        public static final String MINE_TRADE_PREFERENCE_SETTING = "/mine/tradePreferenceSetting";
        public static final String MINE_TRADE_MOST_USED_NUM_SETTING = "/mine/tradeMostUsedNumSetting";
        public static final String MINE_TRADE_MOST_USED_AMOUNT_SETTING = "/mine/tradeMostUsedAmountSetting";
        public static final String SNS_PROFILE = "/sns/profile";
        public static final String MINE_CIRCLE_CROP_IMAGE = "/mine/circleCropImage";


        public static final String MINE_ACTIVITY = "/mine/activity";
        public static final String MINE_MESSAGE = "/mine/message";
        public static final String MINE_WATCHLIST_SETTING = "/mine/watchlistSetting";

        public static final String MINE_MESSAGE_GROUP_LIST = "/mine/message/group/list";

        public static final String MINE_USER_FEEDBACK_LIST = "/mine/user_feedback/list";
        public static final String MINE_USER_FEEDBACK_SUBMIT = "/mine/user_feedback/submit";

        public static final String MINE_USER_INFO = "/mine/user_info";
        public static final String MINE_USER_INFO_EDIT = "/mine/user_info_edit";

        public static final String MINE_ACCOUNT_RISE_FALL_SETTING = "/mine/account/rise_fall_setting";
        public static final String MINE_ACCOUNT_FOLLOW_NEWS_SETTING = "/mine/account/follow_news_setting";
        public static final String MINE_ACCOUNT_FOLLOW_LIST_SETTING = "/mine/account/follow_list_setting";
        public static final String MINE_ACCOUNT_NEWS_LANGUAGE_SETTING = "/mine/account/news_language_setting";
        public static final String MINE_ACCOUNT_SECOND_VERIFY_SETTING = "/mine/account/second_verify_setting";
        public static final String MINE_SELECT = "/mine/select";

        /**
         * This has the same text as a PAGE_MODULES key. Although its first segment matches
         * MINE_MODULE, findPageModule returns "panda" for it.
         */
        public static final String MINE_PANDA_AI  = "/mine/panda_ai";

        /**
         * findPageReplacement maps this value to "/settings/notification", the same text as
         * SETTINGS_NOTIFICATION below.
         */
        @Deprecated
        public static final String MESSAGE_NOTIFY  = "/mine/account/message_notify";

        //皮肤设置
        public static final String MINE_ACCOUNT_SKIN_SETTING  = "/mine/account/skin_setting";
        //切换账户
        public static final String MINE_ACCOUNT_SWITCH_ACCOUNT_MANAGE  = "/mine/account/switch_account_manage";
        //语言设置
        public static final String ACCOUNT_LANGUAGE_SETTING  = "/account/languageSetting";
        public static final String MINE_ACCOUNT_PWD_DURATION_SETTING  = "/mine/account/pwd_duration_setting";
        //指纹、面容指导
        @Deprecated
        public static final String MINE_FACE_PLUS_GUIDE  = "/mine/facePlusGuide";
        /**
         * The deprecated face guide constant above has no PAGE_REPLACEMENTS entry, so
         * findPageReplacement returns null for it.
         */
        public static final String MINE_FINGER_GUIDE  = "/mine/fingerGuide";
        //客户经理设置
        public static final String MINE_ACCOUNT_ACCOUNT_TAB  = "/account/accountTab";
        public static final String MINE_CUSTOMER_MANAGER  = "/mine/customer_manager";
        public static final String MINE_BIND_PHONE  = "/mine/bind_phone";
        public static final String MINE_PHONE_BOUND  = "/mine/phone_bound";
        public static final String MINE_THIRD_BOUND  = "/mine/third_bound";
        //隐私、声明
        public static final String SETTINGS_PRIVACY  = "/settings/privacy";
        public static final String ACCOUNT_STATEMENT_SETTING  = "/account/statement_setting";
        //通知设置
        public static final String SETTINGS_NOTIFICATION  = "/settings/notification";
        public static final String SETTINGS_FORTUNE  = "/settings/fortune";
        //智能持仓分组
        public static final String SETTINGS_HOLD_GROUP  = "/settings/hold_group";
        //通用设置
        public static final String SETTINGS_GENERAL  = "/settings/general";

        public static final String SETTINGS_QUOTE  = "/settings/quote";
        public static final String SETTINGS_FORTUNE_ACCOUNT  = "/settings/fortune_account";
        //关于
        public static final String SETTINGS_ABOUT  = "/settings/about";
        //安全设置
        public static final String SETTINGS_ACCOUNT_SAFETY  = "/settings/account_safety";
        /**
         * This is distinct from MINE_ACCOUNT_WELCOME_GUIDE, which lives under "/mine/account".
         */
        public static final String ACCOUNT_WELCOME = "/account/welcome";
        public static final String ACCOUNT_CHECK_PASSWORD = "/account/checkPassword";
        public static final String ACCOUNT_VERI_MY_PHONE = "/account/veriMyPhone";


        public static final String ACCOUNT_APK_UPGRADE_DIALOG  = "/account/apkUpgradeDialog";
        public static final String ACCOUNT_APK_UPGRADE  = "/account/apkUpgrade";
        public static final String ACCOUNT_SPLASH_GUIDE  = "/account/splashGuide";
        public static final String ACCOUNT_PHONE_SELECT_COUNTRY  = "/account/phoneSelectCountry";

        public static final String ACCOUNT_NEW_GUIDE  = "/account/newGuide";
        public static final String ACCOUNT_PHONE_LOGIN  = "/account/phoneLogin";
        public static final String ACCOUNT_VERIFICATION_CODE  = "/account/verificationCode";
        public static final String ACCOUNT_BIOMETRIC_LOGIN  = "/account/biometricLogin";

        //服务
        public static final String ACCOUNT_SERVICE  = "/account/service";
        public static final String ACCOUNT_SINGULAR_SERVICE  = "/account/singular/service";
        public static final String ACCOUNT_QIYUKF_SERVICE  = "/account/qiyukf/service";
        public static final String ACCOUNT_BLOCK_LIST  = "/account/block_list";
        //推送
        public static final String ACCOUNT_FIREBASE_SERVICE  = "/account/firebase_service";
        /**
         * Several values here start a segment with a capital letter, as in "PassportScan" and
         * "DefaultAvatarSelect". Matching is case-sensitive, so callers must copy them as written.
         */
        public static final String ACCOUNT_PASSPORT_SCAN  = "/account/PassportScan";
        public static final String ACCOUNT_BANK_ACCOUNT_VERIFY  = "/account/bankAccountVerify";
        public static final String ACCOUNT_OPEN_RESULT  = "/account/openResult";
        public static final String  ACCOUNT_DEFAULT_AVATAR_SELECT= "/account/DefaultAvatarSelect";
        public static final String ACCOUNT_STOCK_PRICE_NOTIFICATION_SETTING = "/account/StockPriceNotificationSetting";
        public static final String  ACCOUNT_TOTP_GENERATOR= "/account/totp_generator";
        public static final String  ACCOUNT_ID_VERIFY= "/account/idVerify";


        /**
         * This is the only "/guide" path in the class. It has no entry in either lookup table.
         */
        public static final String GUIDE_UPDATE_USER_INFO = "/guide/updateUserInfo";

    }
}
