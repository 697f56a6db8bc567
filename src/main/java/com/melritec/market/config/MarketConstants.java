/*
 * Holds string constants for exchange codes and trading-session names in two nested classes, with
 * no behaviour or state.
 */
package com.melritec.market.config;

/**
 * market 相关常量
 */
public class MarketConstants {
    /**
     * 常用证券交易所代码
     */
    public static class UsExchangeCode {
        /**
         * Each value here is the same text as its constant name.
         */
        public static final String USAA = "USAA";
        public static final String USAB = "USAB";
        public static final String USOP = "USOP";
        public static final String US_USON = "US_USON";
        public static final String USOQ = "USOQ";
    }

    /**
     * 交易时段
     */
    public static class TradingSession {
        /**
         * 盘中
         */
        public static final String TRADING = "trading";
        /**
         * 盘前
         */
        public static final String PRE_TRADING = "pre_trading";
        /**
         * 盘后
         */
        public static final String POST_TRADING = "post_trading";
    }
}
