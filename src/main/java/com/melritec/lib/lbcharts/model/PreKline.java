package com.melritec.lib.lbcharts.model;

/**
 * Flat record with the timestamp held as long and every other numeric value as float or double,
 * including tradeStatus.
 */
public class PreKline {
    /**
     * Epoch seconds, held as long like Kline's so a current time keeps its exact second.
     */
    public long timestamp;//K线时间
    public float open;//开盘价
    public float high;//最高价
    public float low;//最低价
    public float close;//收盘价
    public float prev_close;//完整的前收价
    public double amount;//成交额
    public double balance;//成交量
    public float turnover_rate;//换手率
    public double total_balance;//成交额
    public double total_amount;//总成交量
    public float timestampInterval;//当前数据时间距离上根记录的数据时长，单位：秒
    public boolean isOddLot;//是否散户数据标识
    public float factor_a;// a系数
    public float factor_b;// b系数
    public float adjustPrevClose;// AdjustPrevclose
    public float adjustOpen;// AdjustOpen
    public float adjustHigh;// AdjustHigh
    public float adjustLow;// AdjustLow
    public float adjustClose;// AdjustClose
    public float tradeStatus;// 交易状态，k线专用字段
    public float compareValue;//变盘价，k线专用字段
    public float avg_price;//均价，分时专用字段
    public float timeZoneOffsetSeconds;//数据源的时区偏移，分时专用字段
}
