/*
 * Holds one price level for display: the source order item, the running volume up to it, and slots
 * for display text and ratios that callers fill in.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.orderbook.depth;

import lb.quote.gateway.OrderBookResponseOuterClass.OrderBookResponse;

public class OrderBookLevel {
    /**
     * Separate from cumulativeVolume; getTotalVolume and setTotalVolume read and write this field.
     */
    private long     volumeTotal;
    private OrderBookResponse.OrderItem totalVolume;
    private String    displayText;
    private long cumulativeVolume;
    private float ratio;
    private float depthRatio;

    public long getTotalVolume() { return volumeTotal; }
    public OrderBookResponse.OrderItem getItem() { return totalVolume; }
    /**
     * Always returns an empty string.
     */
    public String getSubtitle() { return ""; }
    /**
     * Needs setItem to have been called with an item first, or this call fails.
     */
    public String getPrice() { return totalVolume.getPrice(); }
    public String getDisplayText() { return displayText; }
    public long getCumulativeVolume() { return cumulativeVolume; }
    public float getRatio() { return ratio; }
    public float getDepthRatio() { return depthRatio; }
    public void setTotalVolume(long totalVolume) { this.volumeTotal = totalVolume; }
    public void setItem(OrderBookResponse.OrderItem item) { this.totalVolume = item; }
    public void setDisplayText(String displayText) { this.displayText = displayText; }
    public void setCumulativeVolume(long cumulativeVolume) { this.cumulativeVolume = cumulativeVolume; }
    public void setRatio(float ratio) { this.ratio = ratio; }
    public void setDepthRatio(float ratio) { this.depthRatio = ratio; }
}
