package com.melritec.market.config;

import com.melritec.common.manager.ConfigManager;

import java.util.List;

/**
 * The market's remote settings the trade list reads: the configured trade statistics (regular and
 * extended hours); an empty list means the statistics tab has nothing to show.
 */
public final class MarketConfig {
    private static final MarketConfig INSTANCE = new MarketConfig();

    public static MarketConfig getInstance() {
        return INSTANCE;
    }

    public List<String> getStatisticsConfigs() {
        return ConfigManager.getInstance().getListConfig("trade_statistics");
    }

    public List<String> getExtendedStatisticsConfigs() {
        return ConfigManager.getInstance().getListConfig("extended_trade_statistics");
    }
}
