/*
 * Decides whether market screen modules are shown by checking remote feature flags against the
 * module's model name. The flags come from ConfigManager, and in one case also from
 * AppConfigManager. Each rule fires only when the name matches and its flag is off, so names with
 * no rule, including null, fall through to true. isDiscoverModuleEnabled covers discover-page
 * modules. isModuleEnabledForRegion covers market-page modules and also splits the new-stock and
 * index modules by region, and isModuleEnabled is the shortcut that passes no region.
 */
package com.melritec.android.mdmarket.export.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.melritec.common.manager.AppConfigManager;
import com.melritec.common.manager.ConfigManager;

public class MarketFeatureGate {

    /**
     * These codes are compared against the upper-cased region argument, so lower-case input such
     * as "us" still matches.
     */
    private static class RegionCodes {
        public static final String REGION_HK = "HK";
        public static final String REGION_US = "US";
        public static final String REGION_CN = "CN";
        public static final String REGION_SG = "SG";
        public static final String REGION_ALL = "ALL";
    }

    /**
     * Returns false only when the model equals one listed name and that name's flag is disabled.
     * For example, MarketNewStockModel with market_discover_ipo off gives false, while a model no
     * rule names gives true.
     */
    public static boolean isDiscoverModuleEnabled(String model) {
        if (!ConfigManager.getInstance().isFeatureEnabled("market_discover_fluctionevents") && TextUtils.equals(model, "MarketHotStockThingModel")) {
            //异动事件
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_discover_tools") && TextUtils.equals(model, "MarketToolsViewModel")) {
            //金融工具
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_discover_everyoneuses") && TextUtils.equals(model, "MarketWebviewModel")) {
            //everyoneuses
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_discover_stocklist") && TextUtils.equals(model, "LBStockGroupViewModel")) {
            //stocklist
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_discover_fluctionevents") && TextUtils.equals(model, "MarketHotStockThingModel")) {
            //异动事件
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_discover_ipo") && TextUtils.equals(model, "MarketNewStockModel")) {
            //新股速递
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_discover_upcomingearnings") && TextUtils.equals(model, "MarketFinancialReportViewModel")) {
            //即将发财报
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_discover_alsolike") && TextUtils.equals(model, "MarketAllLikeViewModel")) {
            //发现，猜你喜欢
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_discover_industrychain") && TextUtils.equals(model, "MarketIndustryChainViewModel")) {
            //产业链
            return false;
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_discover_screener") && TextUtils.equals(model, "MarketStockFilterViewModel")) {
            //智能选股
            return false;
        }
        // Models that no rule names, including null, are enabled.
        return true;
    }

    /**
     * With a null region, the region-split modules resolve to true, the same as ALL.
     */
    public static boolean isModuleEnabled(String moduleKey) {
        return isModuleEnabledForRegion(moduleKey, null);
    }

    public static boolean isModuleEnabledForRegion(String moduleKey, @Nullable String region) {
        if (!ConfigManager.getInstance().isFeatureEnabled("market_distribution") && TextUtils.equals(moduleKey, "MarketOrdistributionModel")) {
            return false;
        }
        // RMB股
        if (!ConfigManager.getInstance().isFeatureEnabled("market_rmb_stocks") && TextUtils.equals(moduleKey, "MarketRankRMBViewModel")) {
            return false;
        }
        // 涨跌分布
        if (!ConfigManager.getInstance().isFeatureEnabled("market_fluctuation") && TextUtils.equals(moduleKey, "MarketQuoteChangeViewModel")) {
            return false;
        }
        // 排行
        if (!ConfigManager.getInstance().isFeatureEnabled("market_rank") && TextUtils.equals(moduleKey, "MarketRankViewModel")) {
            return false;
        }
        // 行业、热力图
        if (!ConfigManager.getInstance().isFeatureEnabled("market_industry")
                && !ConfigManager.getInstance().isFeatureEnabled("market_heatmap")
                && TextUtils.equals(moduleKey, "MarketIndustryViewModel")) {
            // The industry module stays visible if either the industry or the heatmap flag is on;
            // it is hidden only when both are off.
            return false;
        }
        // 概念板块
        if (!ConfigManager.getInstance().isFeatureEnabled("market_concept") && TextUtils.equals(moduleKey, "MarketConceptViewModel")) {
            return false;
        }
        // 热门
        if (!ConfigManager.getInstance().isFeatureEnabled("market_hotlist") && TextUtils.equals(moduleKey, "MarketLbHotViewModel")) {
            return false;
        }
        // 投资风格
        if (!ConfigManager.getInstance().isFeatureEnabled("market_investstyle") && TextUtils.equals(moduleKey, "MarketInvestStyleViewModel")) {
            return false;
        }
        // 美股期权
        if (!(ConfigManager.getInstance().isFeatureEnabled("market_us_option") && AppConfigManager.getInstance().isEnabled("option_chain")) && TextUtils.equals(moduleKey, "MarketOptionsChangeViewModel")) {
            // MarketOptionsChangeViewModel is checked here and again just below, so it stays
            // enabled only when market_us_option, option_chain and market_us_optionfluctions are
            // all on.
            return false;
        }
        // 期权异动
        if (!ConfigManager.getInstance().isFeatureEnabled("market_us_optionfluctions") && TextUtils.equals(moduleKey, "MarketOptionsChangeViewModel")) {
            return false;
        }
        // AH股
        if (!ConfigManager.getInstance().isFeatureEnabled("market_cn_ah") && TextUtils.equals(moduleKey, "MarketAHViewModel")) {
            return false;
        }
        // 热门ETF
        if (!ConfigManager.getInstance().isFeatureEnabled("market_us_etf") && TextUtils.equals(moduleKey, "HotETFModelNew")) {
            return false;
        }
        // 期权排行
        if (!ConfigManager.getInstance().isFeatureEnabled("market_us_optionrank") && TextUtils.equals(moduleKey, "MarketOptionsListViewModel")) {
            return false;
        }
        // 新股速递（分市场判断）
        if (TextUtils.equals(moduleKey, "MarketNewStockModel")) {
            // 如果region为空，默认为ALL
            if (TextUtils.isEmpty(region)) {
                return true;
            }
            // Only US and HK have an IPO flag. ALL is always on, and any other region, including
            // CN and SG, returns false.
            switch (region.toUpperCase()) {
                case RegionCodes.REGION_US:
                    return ConfigManager.getInstance().isFeatureEnabled("market_us_ipo");
                case RegionCodes.REGION_HK:
                    return ConfigManager.getInstance().isFeatureEnabled("market_hk_ipo");
                case RegionCodes.REGION_ALL:
                    return true;
                default:
                    return false;
            }
        }
        // 市场指数（分市场判断）
        if (TextUtils.equals(moduleKey, "MarketAllIndexViewModel")) {
            // 如果region为空，默认为ALL
            if (TextUtils.isEmpty(region)) {
                return true;
            }
            // Each of the four markets has its own index flag. ALL is always on, and a region not
            // listed here returns false.
            switch (region.toUpperCase()) {
                case RegionCodes.REGION_US:
                    return ConfigManager.getInstance().isFeatureEnabled("market_us_index_module");
                case RegionCodes.REGION_HK:
                    return ConfigManager.getInstance().isFeatureEnabled("market_hk_index_module");
                case RegionCodes.REGION_CN:
                    return ConfigManager.getInstance().isFeatureEnabled("market_cn_index_module");
                case RegionCodes.REGION_SG:
                    return ConfigManager.getInstance().isFeatureEnabled("market_sg_index_module");
                case RegionCodes.REGION_ALL:
                    return true;
                default:
                    return false;
            }
        }
        // Modules with no matching rule are enabled.
        return true;
    }

}
