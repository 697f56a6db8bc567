/*
 * Plain data holder for one symbol's order-book snapshot. It keeps a time plus an ask side and a
 * bid side, each with a total volume and a list of entries carrying price, volume, order count and
 * broker details, all kept as strings.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth;

import java.util.List;

public class OrderBookSnapshot {

    public String symbol;
    public String time;
    public OrderSide asks;
    public OrderSide bids;

    public static class OrderSide {
        public String totalVolume;
        public List<OrderEntry> orders;
    }

    public static class OrderEntry {
        public String volume;
        public String price;
        public String orderCount;
        public List<BrokerDetail> brokers;
    }

    public static class BrokerDetail {
        public String brokerId;
        public String brokerName;
        public String brokerCode;
    }
}
