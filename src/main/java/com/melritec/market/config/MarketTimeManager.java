/*
 * Lazily created singleton implementing LiveSubtitleDisplay; its constructor runs an initialize
 * step with an empty body, and onMarketTime does nothing with the market time it receives.
 */
package com.melritec.market.config;

import display.LiveSubtitleDisplay;

import lb.quote.gateway.MarketTimeOuterClass;

/**
 * 市场时间工具类
 */

public class MarketTimeManager implements LiveSubtitleDisplay {



    public static LiveSubtitleDisplay getInstance() {
        return SingletonHolder.get();
    }

    private MarketTimeManager() {
        initialize();
    }


    private void initialize() {

    }

    /**
     * The JVM initializes this holder on the first getInstance call, creating exactly one
     * instance.
     */
    private static class SingletonHolder {
        private static final MarketTimeManager INSTANCE = new MarketTimeManager();

        static MarketTimeManager get() {
            return INSTANCE;
        }
    }

    @Override
    public void onMarketTime(MarketTimeOuterClass.MarketTime marketTime) {
        
    }
}
