/*
 * Plain holders for a quote's trading setup. ChartsTradingConfig groups a list of trading Ranges
 * and a list of lunch-break Ranges, and each Range carries session and time integers plus its
 * XAxis labels. The outer class adds market identifiers, reference prices, capital figures and
 * overlay stock entries. Every field is public, and there is no logic or checking.
 */
package com.melritec.lib.lbcharts.configure;

import java.util.List;

public class ChartsQuoteConfig {

    public static class Range{
        public int tradeSession;

        public int timeLocation;
        public int timeLength;
        public List<XAxis> xAxisModels;
    }
    public static class XAxis{
        public String text;
        public int textureID;
        public long timeIndex;
        public XAxis(String text, int textureID, long timeIndex) {
            this.text = text;
            this.textureID = textureID;
            this.timeIndex = timeIndex;
        }
        /**
         * Leaves text null and sets textureID and timeIndex to zero until they are assigned.
         */
        public XAxis() {
        }
    }
    public static class ChartsTradingConfig{

        public List<Range> tradingRanges;

        public List<Range> lunchBreakRanges;
    }

    public ChartsTradingConfig tradeRangeModel;

    public List<ChartsTradingConfig> tradeRangeModels;
    public String market;
    public String submarket;
    public String counterID;
    public double baseOffsetPrice;
    //avg price
    public double holdCost;
    public double prevClosePrice;
    public double prevClose5DayPrice;
    public double capital;
    public double circulatingCapital;
    public List<OverlayStockModel> overlayStockArr;

    public static class OverlayStockModel {
        public String name;
        public String counter_id;
        public String code;
        public int type;
    }
}
