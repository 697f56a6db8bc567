/*
 * Holds page codes as numeric strings, grouped mostly by leading digit: 1 for watchlist and
 * search, 2 for discovery, market, news, college and live pages, 3 for wealth, 4 for the personal
 * area, 5 for login, 6 for identity, 7 for trading, 8 for stock detail and financial data, and 9
 * for the shared web view. There is no logic; the class only supplies values.
 */
package com.melritec.libtrack.entity;

/**
 * All members are compile-time constant strings, so callers copy the values in when they are
 * compiled; changing a code here takes effect only after those callers are rebuilt.
 */
public class LbTrackerPageName {
    /**
     * 自选相关
     **/
    public static final String PAGE_FOLLOW = "10000";
    /**
     * The watchlist block runs without gaps from 10000 to 10008, with the search page at the end.
     */
    public static final String PAGE_FOLLOW_FILTER = "10001";
    public static final String PAGE_FOLLOW_GROUP_SEARCH = "10002";
    public static final String PAGE_FOLLOW_GROUP_EDIT = "10003";
    public static final String PAGE_FOLLOW_GROUP_SYSTEM_LIST_EDIT = "10004";
    public static final String PAGE_FOLLOW_GROUP_CUSTOM_EDIT_POP = "10005";
    public static final String PAGE_FOLLOW_GROUP_CUSTOM_LIST_EDIT = "10006";
    public static final String PAGE_FOLLOW_NEWS = "10007";
    public static final String PAGE_SEARCH = "10008";

    /**
     * 发现
     **/
    public static final String PAGE_FIND_STOCK = "20000";
    /**
     * Discovery codes are not declared in numeric order and skip some numbers, such as 20015 and
     * 20025 to 20027, so check the whole class before picking a new code.
     */
    public static final String PAGE_FIND_FUND = "20001";
    public static final String PAGE_FIND_FUND_LIST = "20002";
    public static final String PAGE_SUBJECT_GROUP = "20003";
    public static final String PAGE_SUBJECT_LIST = "20004";
    public static final String PAGE_STOCK_RANK = "20005";
    public static final String PAGE_STOCK_RANK_LIST = "20006";
    public static final String PAGE_ETF_CATEGORY = "20007";
    public static final String PAGE_ETF_CATEGORY_LIST = "20008";
    public static final String PAGE_STOCK_AH_LIST = "20009";
    public static final String PAGE_STOCK_IPO_LIST = "20010";
    public static final String PAGE_IMPORTANT_NEWS = "20011";
    public static final String PAGE_NEWS_DETAIL = "20012";
    public static final String PAGE_FLASH_NEWS = "20013";
    public static final String PAGE_EVENT_DETAIL = "20014";
    public static final String PAGE_TAB_NEWS = "20016";
    public static final String PAGE_MARKET_HOME = "20017";
    /**
     * This code is 100 above PAGE_MARKET_HOME and sits outside the 200xx run used by its
     * neighbours.
     */
    public static final String PAGE_MARKET_HOME_NEW = "20117";
    public static final String PAGE_MARKET_STOCK_TAB_LIST = "20018";
    public static final String PAGE_MARKET_STOCK_RANK_LIST = "20019";
    public static final String PAGE_MARKET_STOCK_HOT_LIST = "20020";
    public static final String PAGE_FLASH_SHARE = "20021";
    public static final String PAGE_STOCK_FLASH_NEWS = "20022";
    public static final String PAGE_FIND_NEWS = "20023";
    public static final String PAGE_MARKET_LITE_LIST = "20024";
    public static final String PAGE_CONCEPT_STOCK = "20029";
    public static final String PAGE_HOT_CONCEPT_LIST = "20028";
    /**
     * Same value as PAGE_CONCEPT_STOCK, so events tagged with either page cannot be told apart,
     * and a switch over page codes cannot list both constants as case labels because Java rejects
     * duplicate case values.
     */
    public static final String PAGE_EVENT_CONCEPT = "20029";
    public static final String PAGE_EVENT_HOT = "20030";
    /**
     * Shares 20030 with PAGE_EVENT_HOT, with the same consequences for recorded data and for
     * switch statements.
     */
    public static final String PAGE_RICH_TEXT_EDIT = "20030";
    public static final String PAGE_STOCK_CHOOSE = "20031";
    public static final String PAGE_COMMENT_TOPIC_DETAIL = "20032";
    public static final String PAGE_TOPIC_SUBJECT = "20033";
    public static final String PAGE_NEWS_VOICE = "20036";
    public static final String PAGE_NEWS_VOICE_LIST = "20037";
    /**
     * 20060 is placed among the 2004x codes rather than in numeric order.
     */
    public static final String PAGE_MARKET_ALL_HOT_STOCK_GROUP = "20060";
    public static final String PAGE_QUOTE_CHANGE_DETAIL = "20041";
    public static final String PAGE_MARKET_RANK_EDIT = "20040";
    public static final String PAGE_HOT_LIST = "20042";
    public static final String PAGE_COLLEGE_HOME = "20050";
    public static final String PAGE_COLLEGE_RECENTLY = "20051";
    public static final String PAGE_COLLEGE_DETAIL = "20052";
    public static final String PAGE_COLLEGE_CHAPTER_DETAIL = "20053";
    public static final String PAGE_IPO_NEW = "20055";

    /*直播*/
    public static final String PAGE_LIVE_INDEX = "20070";
    /**
     * The live pages take 20070 to 20072 inside the discovery range.
     */
    public static final String PAGE_LIVE_LIST = "20071";
    public static final String PAGE_LIVE_DETAIL = "20072";

    /**
     * 财报
     **/
    public static final String PAGE_FINANCIAL_COMBINE_CHART = "80001";
    /**
     * The stock detail codes start at 80000, which is declared further down; 80009 and 80010 are
     * declared under the personal data heading below, and 80002 and 80007 are not used in this
     * class.
     */
    public static final String PAGE_COMPANY_ACT_LIST = "80003";
    public static final String PAGE_STOCK_INDUSTRY_LIST = "80004";
    public static final String PAGE_INDEX_DETAIL= "80005";
    public static final String PAGE_ETF_DETAIL = "80006";
    public static final String PAGE_IPO_DETAIL = "80008";
    public static final String PAGE_IPO_MAIN_PAGE= "80011";
    public static final String PAGE_STOCK_DETAIL_NEW = "80000";
    public static final String PAGE_STOCK_FILTER = "80012";
    public static final String PAGE_STOCK_FILTER_PICK= "80013";
    public static final String PAGE_STOCK_FILTER_RESULT= "80014";
    public static final String PAGE_STOCK_DETAIL_NO_QUOTE = "80015";
    public static final String PAGE_TRADES_DETAIL = "80016";
    public static final String PAGE_COMPANY_COMPARE = "80017";
    public static final String PAGE_TRANSACTION_DETAIL = "80018";
    /**专题专栏*/
    public static final String PAGE_SUPPLY_CHAINS="80020";
    /**
     * 80019 follows 80020 here; together they are the highest codes in the 8xxxx block.
     */
    public static final String PAGE_Arbitrage = "80019";

    /**我的数据*/
    public static final String PAGE_TODAY_ORDER = "80009";
    public static final String PAGE_HISTORY_ORDER = "80010";

    /*交易相关页面*/
    public static final String PAGE_DEAL_BUY = "70000";
    /**
     * Trading codes run from 70000 to 70022 with 70008 and 70017 to 70019 unused.
     */
    public static final String PAGE_REPEAT_ORDER = "70001";
    public static final String PAGE_BUY_CHECK = "70002";
    public static final String PAGE_DEAL_SELL = "70003";
    public static final String PAGE_SELL_CHECK = "70004";
    public static final String PAGE_FUND_BUY = "70005";
    public static final String PAGE_FUND_SELL = "70006";
    public static final String PAGE_FUND_ORDER = "70007";
    public static final String PAGE_IPO_DEAL = "70009";
    public static final String PAGE_WEALTH_IPO_RECORD_DETAIL = "70010";
    public static final String PAGE_WEALTH_IPO_RECORDS = "70011";
    //弹窗选择
    public static final String PAGE_DEAL_SELECT_FRAGMENT = "70012";
    public static final String PAGE_LITE_STOCK = "70013";
    //盯点下单
    public static final String PAGE_MARKET_DEAL_POINT_ORDER_LIST = "70014";
    //盯市图表设置
    public static final String PAGE_MARKET_CHART_SET = "70015";
    //条件单列表
    public static final String PAGE_MARKET_CONDITION_LIST = "70016";
    public static final String PAGE_TRADE_SETTING = "70020";
    public static final String PAGE_TOGGLE_FINGER = "70021";
    public static final String PAGE_IB_ORDER_MODIFY = "70022";

    /*财富视图*/
    public static final String PAGE_WEALTH_MAIN = "30000";
    /*资金账号*/
    public static final String PAGE_WEALTH_ACCOUNT ="30002";
    /*基金订单查询*/
    public static final String PAGE_WEALTH_ORDER_QUERY = "30004";
    /*基金PAGE*/
    public static final String PAGE_WEALTH_RECORD_UT = "30005";
    /*基金资产*/
    public static final String PAGE_WEALTH_RECORD_FUND = "30006";
    /**
     * 30007 sits under the fund assets heading next to 30006; 30001 and 30003 are not used by the
     * wealth block.
     */
    public static final String PAGE_WEALTH_RECORD_STATEMENT = "30007";
    /*财富页面*/
    public static final String PAGE_WEALTH_WITHDRAW = "30016";
    /**
     * The withdrawal, card, convert and MMF pages take 30016 to 30025 in declaration order.
     */
    public static final String PAGE_WEALTH_WITHDRAW_RECORD = "30017";
    public static final String PAGE_WEALTH_CARD = "30018";

    public static final String PAGE_WEALTH_CARD_ADD = "30019";

    public static final String PAGE_WEALTH_CARD_DETAIL = "30020";

    public static final String PAGE_WEALTH_CONVERT = "30021";

    public static final String PAGE_WEALTH_CONVERT_RECORD = "30022";

    public static final String PAGE_WEALTH_MMF = "30023";

    public static final String PAGE_WEALTH_MMF_RECORD = "30024";

    public static final String PAGE_WEALTH_MMF_DETAIL = "30025";
    /**
     * 30030 is declared before 30029, and 30026 to 30028 are not used.
     */
    public static final String PAGE_WEALTH_MMF_RECORD_SINGLE = "30030";
    public static final String PAGE_WEALTH_UT_PROFIT = "30029";

    /*LOGIN PAGE*/
    public static final String PAGE_NEW_GUIDE = "50000";
    /**
     * Login codes run from 50000 to 50009.
     */
    public static final String PAGE_LOGIN_REGISTER = "50001";
    public static final String PAGE_PHONE_LOGIN_NEW = "50002";
    public static final String PAGE_VERIFY_CODE = "50003";
    public static final String PAGE_INVITE_CODE = "50004";
    public static final String PAGE_PWD_LOGIN = "50005";
    public static final String PAGE_PWD_FORGET= "50006";
    public static final String PAGE_PWD_RESET= "50007";
    public static final String PAGE_ONE_LOGIN = "50008";
    public static final String PAGE_BIND_PHONE = "50009";
    /**
     * Holds the same 50002 as PAGE_PHONE_LOGIN_NEW, so the two names are interchangeable wherever
     * the code is compared.
     */
    public static final String PAGE_PHONE_LOGIN_REGISTER = "50002";

    /**
     * 11111 lies in the 1xxxx range used by the watchlist block rather than with the other login
     * codes, so the leading digit does not always identify the section.
     */
    public static final String PAGE_LOGIN_ABTEST = "11111";

    /**
     * 我的
     **/
    public static final String PAGE_MINE = "40000";
    // 通知中心
    public static final String PAGE_NOTIFYCATIONS = "40001";
    // 资讯通知
    public static final String PAGE_NOTIFYCATIONS_NEWS = "40002";
    // 个人信息
    public static final String PAGE_USER_INFO = "40003";
    // 昵称编辑
    public static final String PAGE_NICKNAME_EDIT = "40004";
    // 消息中心
    public static final String PAGE_MESSAGE_MANAGER = "40021";
    // 消息详情
    public static final String PAGE_MESSAGE_DETAIL = "40015";
    // 推送消息
    public static final String PAGE_PUSH_MESSAGE = "40019";
    // 设置
    public static final String PAGE_SETTING = "40013";
    /*通用设置*/
    public static final String PAGE_GENERAL_SETTING = "40100";
    /*直播提醒*/
    public static final String PAGE_NOTIFYCATIONS_LIVES = "40039";

    /**
     * 40010 closes the personal block after 40013, 40100 and 40039, so this block is not in
     * numeric order either; the identity, dialog and web view codes below, 60001, 11000 and 90000,
     * each stand alone under their own heading, and 11000 again falls in the 1xxxx range.
     */
    public static final String PAGE_EVENT = "40010";

    /**
     * 身份
     */
    public static final String PAGE_ID_CARD = "60001";

    /*弹窗pv*/
    public static final String PAGE_EVENT_DIALOG = "11000";

    /*webview 通用页 90000*/
    public static final String PAGE_WEBVIEW="90000";


}
