/*
 * Enumerates trading-session states, each tied to an integer code held in value. Every code is
 * distinct, so a value matches at most one constant. The 1xx codes sit alongside the 2xx
 * US-prefixed states and the codes from 1000 upward.
 */
package com.melritec.common.global.entity

/**
 * The enum declares no lookup from value back to a constant, so callers compare value against each
 * entry themselves.
 */
enum class TradeStatus(val value: Int) {
    /**
     * 未知
     */
    UNKNOWN(-1),

    /**
     * 未注册标的报价
     */
    NO_REGISTOR_QUOTE(0),

    CLEAN(101),

    /**
     * 开盘前竞价时段
     */
    OPEN_BID(102),

    /**
     * 正常交易时段
     */
    TRADING(105),

    /**
     * 午间休市
     */
    NOON_CLOSE(106),

    /**
     * 收盘竞价时段
     */
    CLOSE_BID(107),

    CLOSING(108),

    /**
     * 暗盘等待时段
     */
    DARK_WAIT(110),

    /**
     * 暗盘交易时段
     */
    DARK_TRADING(111),

    /**
     * 暗盘休市时段
     */
    DARK_CLOSING(112),

    /**
     * 定价交易时段
     */
    AFTER_FIX(120),

    /**
     * 半日交易时段
     */
    HALF_CLOSING(121),

    /**
     * 未开盘时段
     */
    NOT_OPENED(122),

    /**
     * 美股盘前/延长交易时段
     */
    US_PREV(201),

    /**
     * 美股正常交易时段
     */
    US_TRADING(202),

    /**
     * 美股盘后/延长交易时段
     */
    US_AFTER(203),

    /**
     * 美股收盘时段
     */
    US_CLOSING(204),

    /**
     * 美股休市时段
     */
    US_STOP(205),

    /**
     * 美股收盘休盘时段
     */
    US_CLEAN(206),

    PER_MARKET_CLEAN(209),

    /**
     * Codes from 1000 upward follow the 2xx US range; by the comments shown here they include the
     * listing, suspension and halt states.
     */
    REFRESH(1000),

    DELIST(1001),

    /**
     * 待上市时段
     */
    PREPARE(1002),

    CODE_CHANGE(1003),

    /**
     * 停牌交易时段
     */
    STOP(1004),

    /**
     * 待开盘时段
     */
    WILL_OPEN(1005),

    /**
     * 停牌交易时段
     */
    COMMON_SUSPEND(1006),

    EXPIRE(1007),

    NO_QUOTE(1008),

    UNITED(1009),

    /**
     * 停牌待复牌
     */
    TRADING_HALT(1010),

    /**
     * 待上市
     */
    WAIT_LISTING(1011)
}
