package com.melritec.market.mvp.model.entity;

import com.melritec.lib.lbcharts.model.Minute;

/**
 * 增加 分时图的盘前 盘中 盘后 状态
 */
public class MinuteWithTradeSession {

    public Minute minute;
    public int tradeSession;

}
