/*
 * Gathers shared constants for the wealth and market screens: string keys for regions, currencies,
 * markets, holding fields, option fields and fund record types, and int codes for security type,
 * trend, K-line period, page, sort order, load status and display mode. Field keys are also
 * grouped into ordered lists for summary, full option and brief option layouts. Members of the
 * nested interfaces are implicitly public static final. Two static fields are not final and are
 * shared process-wide by every reader.
 */
package com.melritec.common.dataCenter;

import java.util.Arrays;
import java.util.List;

public class DataConstants {

    public static final String WEALTH_LOG = "wealth_log";
    /**
     * The unit of this interval is not stated here; callers must agree on it.
     */
    public static final long REFRESH_INTERVAL = 600L;
    /**
     * Not final: any writer changes this value for all code that reads it afterwards.
     */
    public static long LONG_STATE = 0;
    public static boolean FLAG_STATE = true;

    public interface OrderUiKeys {
        String UI_ORDER = "ui_order";
        String UI_FUND = "ui_fund";
    }

    /**
     * Each security type is a distinct single-bit value: 16, 4 and 2.
     */
    public static final int SECURITY_TYPE_STOCK = 16; //股票
    public static final int SECURITY_TYPE_BOND = 4; //债券
    public static final int SECURITY_TYPE_FUND = 2; //基金
    /*------------------------------报价焦点 start------------------------------*/
    //报价系统地区焦点
    public static final String REGION_MAINLAND = "MAINLAND";
    public static final String REGION_HONGKONG = "HONGKONG";
    public static final String REGION_ABROAD = "ABROAD";
    /**
     * REGION_ALL, AREA_ALL and MARKET_ALL all hold the same string, so an equality check alone
     * cannot tell which kind of key a value came from.
     */
    public static final String REGION_ALL = "ALL";
    public static final String AREA_ALL = "ALL";

    /**
     * Currency values are three-letter uppercase codes compared as exact strings.
     */
    public static final String CURRENCY_USD = "USD";
    public static final String CURRENCY_HKD = "HKD";
    public static final String CURRENCY_CNY = "CNY";
    public static final String CURRENCY_CNH = "CNH";
    public static final String CURRENCY_SGD = "SGD";
    public static final String CURRENCY_JPY = "JPY";
    public static final String CURRENCY_GBP = "GBP";
    public static final String CURRENCY_GBX = "GBX";
    public static final String CURRENCY_EUR = "EUR";
    public static final String CURRENCY_AUD = "AUD";
    public static final String CURRENCY_CAD = "CAD";
    public static final String CURRENCY_MYR = "MYR";
    //报价系统
    public static final String MARKET_ALL = "ALL";
    public static final String MARKET_US = "US";
    public static final String MARKET_HK = "HK";
    public static final String MARKET_CN = "CN";//深圳+上海
    public static final String MARKET_SG = "SG";
    public static final String MARKET_JP = "JP";
    public static final String MARKET_UK = "UK";
    public static final String MARKET_DE = "DE";
    public static final String MARKET_AU = "AU";
    public static final String MARKET_VAHK = "VAHK";
    /**
     * Two dashes stand in for a missing value; ZERO_AMOUNT keeps two decimal places.
     */
    public static final String EMPTY_VALUE = "--";
    public static final String ZERO_AMOUNT = "0.00";


    /**
     * 首页的指数市场对象
     */
    public interface IndexCodes {
        /**
         * Index codes run contiguously from 0 to 3.
         */
        int  INDEX_US = 0;
        int  INDEX_HK = 1;
        int  INDEX_CN = 2;
        int  INDEX_SG = 3;
    }

    /**
     * The sign of each trend code matches the direction: 1 up, -1 down, 0 flat.
     */
    public static final int TREND_FLAT = 0;
    public static final int TREND_UP = 1;
    public static final int TREND_DOWN = -1;

    /**
     * Period codes run contiguously from 0 for day to 4 for year, in order of increasing length.
     */
    public static final int KLINE_DAY = 0; //默认日K线

    public static final int KLINE_WEEK = 1; //默认周K线
    public static final int KLINE_MONTH = 2; //默认月K线
    public static final int KLINE_QUARTER = 3; //默认季K线
    public static final int KLINE_YEAR = 4; //默认年K线



    /**
     * Holding keys share the "_hold" suffix and differ only in the asset prefix.
     */
    public static final String HOLD_STOCK = "stock_hold"; //股票
    public static final String HOLD_OPTION = "option_hold"; //期权

    public static final String FIELD_NAME_CODE = "name_code"; //股票名称 ，代码

    /**
     * These five holding field keys make up both summary lists below.
     */
    public static final String FIELD_MARKET_QUANTITY = "market_quantity"; //市值 持股
    public static final String FIELD_TODAY_INCOME = "today_income"; //当日盈亏
    public static final String FIELD_FLOAT_INCOME = "float_income"; //浮动盈亏
    public static final String FIELD_PRICE_COST = "price_cost"; //成本价
    public static final String FIELD_HOLD_RATIO = "hold_ratio"; //持股比例


    /**
     * Arrays.asList gives a fixed-size list: add and remove throw, while set changes it for every
     * reader of this shared constant.
     */
    public static final List<String> SUMMARY_FIELDS =
            Arrays.asList(FIELD_MARKET_QUANTITY, FIELD_PRICE_COST, FIELD_TODAY_INCOME, FIELD_FLOAT_INCOME, FIELD_HOLD_RATIO);
    /**
     * Holds exactly the same five keys in the same order as SUMMARY_FIELDS.
     */
    public static final List<String> SUMMARY_FIELDS_ALT =
            Arrays.asList(FIELD_MARKET_QUANTITY, FIELD_PRICE_COST, FIELD_TODAY_INCOME, FIELD_FLOAT_INCOME, FIELD_HOLD_RATIO);

    /*------------------------------Option------------------------------*/
    public static final String FIELD_IMPLIED_VOLATILITY = "implied_volatility"; //隐含波动率
    public static final String FIELD_REMAINING_DAYS = "remaining_days"; //剩余天数


    /**
     * Each greek key is its lowercase name.
     */
    public static final String FIELD_DELTA = "delta";
    public static final String FIELD_THETA = "theta";
    public static final String FIELD_GAMMA = "gamma";
    public static final String FIELD_VEGA = "vega";
    public static final String FIELD_RHO = "rho";
    /**
     * The greeks and implied volatility: always shown in the option columns, never sortable.
     */
    public static final List<String> OPTION_GREEK_FIELDS = Arrays.asList(
            FIELD_DELTA, FIELD_IMPLIED_VOLATILITY, FIELD_THETA, FIELD_GAMMA, FIELD_VEGA, FIELD_RHO);

    public static final String FIELD_PREMIUM = "premium";
    public static final String FIELD_TIME_VALUE = "time_value";
    public static final String FIELD_INTRINSIC_VALUE = "intrinsic_value";
    public static final String FIELD_OPEN_INTEREST = "open_interest";


    /**
     * Seventeen keys in display order: name, quantity, the greeks with remaining days, the four
     * option value keys, then the summary fields in a different order from SUMMARY_FIELDS.
     */
    public static final List<String> OPTION_FIELDS = Arrays.asList(
            FIELD_NAME_CODE, FIELD_MARKET_QUANTITY, FIELD_DELTA, FIELD_IMPLIED_VOLATILITY, FIELD_THETA,
            FIELD_REMAINING_DAYS, FIELD_GAMMA, FIELD_VEGA, FIELD_RHO, FIELD_PREMIUM, FIELD_TIME_VALUE,
            FIELD_INTRINSIC_VALUE, FIELD_OPEN_INTEREST,
            FIELD_PRICE_COST, FIELD_TODAY_INCOME, FIELD_FLOAT_INCOME, FIELD_HOLD_RATIO
            );
    /**
     * Six keys, every one also present in OPTION_FIELDS, with gamma before theta here unlike
     * there.
     */
    public static final List<String> OPTION_BRIEF_FIELDS = Arrays.asList(
            FIELD_NAME_CODE, FIELD_MARKET_QUANTITY, FIELD_DELTA, FIELD_GAMMA, FIELD_THETA, FIELD_REMAINING_DAYS
            );

    /**
     * Page types run 0 to 3, with the summary page at 0 rather than the hold page.
     */
    public static final int PAGE_TYPE_HOLD = 1;
    public static final int PAGE_TYPE_SUMMARY = 0;
    public static final int PAGE_TYPE_ORDER = 2;
    public static final int PAGE_TYPE_RECORD = 3;
    /**
     * Zero is not a sort code; no sorting is -1, ascending 1 and descending 2.
     */
    public static final int SORT_NONE = -1;
    public static final int SORT_ASC = 1;
    public static final int SORT_DESC = 2;
    /**
     * Status codes run 0 to 3, with success and failure as the two terminal values after loading.
     */
    public static final int STATUS_INIT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_SUCCESS = 2;
    public static final int STATUS_FAILED = 3;
    /**
     * Display modes start at 1, so 0 is not a valid mode.
     */
    public static final int MODE_SIMPLE = 1;
    public static final int MODE_DETAIL = 2;

    /**
     * Fund type keys are lowercase snake case, so ALL here is "all", distinct from the uppercase
     * "ALL" keys above.
     */
    public interface FundTypeKeys {
        String ALL = "all";
        String DEPOSIT = "deposit";
        String WITHDRAW = "withdraw";
        String EXCHANGE = "exchange";
        String TRANSFER = "transfer";
        String CARD = "card";

        String FUND_TRANSFER = "fund_transfer";
        String MAIN_SUB = "main_sub";
        String TRADE = "trade";
        String CONDITION = "condition";
        String ORDERS = "orders";
        String RECORDS = "records";


        String DAILY = "daily";
        String SETTING = "setting";
        String PROFIT = "profit";
        String HK_CGIS_NORTHBOUND_TRANSFER = "hk_cgis_northbound_transfer";
        String CORPORATE_ACTION = "corporate_action";
        String BILL = "bill";
        String STOCK_INVESTMENT_PLAN = "stock_investment_plan";//定投
    }

    //资产报表
    public interface ReportDateKeys {
        /**
         * This key is mixed case, unlike the lowercase keys elsewhere, and must match exactly.
         */
        String REPORT_DATE = "ReportDate";
    }

    public interface RouteUrls {
        /**
         * Both route strings share the same scheme and page prefix and differ only in the record
         * segment.
         */
        String COMMON_RECORD_DETAIL = "lb://page/fortune/common_record/detail";
        String CHARGE_BILLING_DETAIL = "lb://page/fortune/charge_billing/detail";
    }

}
