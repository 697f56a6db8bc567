/*
 * Describes the point under a chart highlight, with fields named after the snake_case keys in the
 * sample below. The kline, minute, trade_point and pre_kline fields each hold a nested model
 * object.
 */
package com.melritec.lib.lbcharts.model;

import java.util.Map;

public class HighLightInfo {

    /**
     * prev_close : 30.48
     * kline : {"timestamp":1594431000,"close":30.58,"open":30.6,"high":30.7,"low":30.42,"prev_close":30.48,"amount":1.9817453E7,"balance":605687.0,"turnover_rate":"0.20%","factor_a":1.0,"factor_b":0.0}
     * trade_session : 0
     * index : 0
     * minute : {"timestamp":1594444800,"price":30.72,"avg_price":30.73,"amount":27448.0,"balance":843084.0,"line_no":34}
     * trade_point : {"timestamp":1591955400,"buy":{"amount":2.815055695E7,"trade_counts":918232,"avg_price":66.8,"amountStr":"2814.80万"},"sell":{"amount":2.122637565E7,"trade_counts":1167352,"avg_price":58.31,"amountStr":"2120.14万"},"begin_timestamp":1591017600,"end_timestamp":1591103999}
     * data : {"HV6":0.206}
     */

    public float prev_close;
    public Kline kline;
    public int trade_session;
    public int index;
    public Minute minute;
    public TradePoint trade_point;
    /**
     * A raw Map without type parameters; in the sample it maps one string key to a number, so
     * readers must cast the values themselves.
     */
    public Map data;
    public PreKline pre_kline;
}
