/*
 * Chooses which of the current, pre-market or overnight price strings to show for a market code
 * and status level, and parses the chosen string with NumberUtils.parseDouble.
 */
package com.melritec.market.util;

import com.melritec.core.uitls.NumberUtils;

/**
 * 统一报价优先级选择
 */
public class QuotePriceSelector {

    /**
     * 按市场和状态选择展示价
     */
    public static double pickPriceByMarket(int market,
                                           int statusLevel,
                                           String currentStrPrice,
                                           String preStrPrice,
                                           String overNightStrPrice) {
        // Markets 0, 4 and 2 always use the current, overnight and pre prices. Market 1 uses the
        // pre price only at status 201, so market 1, status 201 and pre "10.5" give 10.5. Every
        // other case parses the current price.
        if (market == 0) {
            return NumberUtils.parseDouble(currentStrPrice);
        }
        if (market == 4) {
            return NumberUtils.parseDouble(overNightStrPrice);
        }
        if (market == 2) {
            return NumberUtils.parseDouble(preStrPrice);
        }
        if (market == 1) {
            if (statusLevel == 201) {
                return NumberUtils.parseDouble(preStrPrice);
            }
            if (statusLevel == 202
                    || statusLevel == 203) {
                return NumberUtils.parseDouble(currentStrPrice);
            }
        }
        return NumberUtils.parseDouble(currentStrPrice);
    }
}
