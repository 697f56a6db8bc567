package com.melritec.android.mdmarket.export.router

import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.manager.ConfigManager

/**
 * 租户配置服务接口
 */
interface MarketTenantConfigService : IProvider {

    /** 获取自定义 tab 的默认 key */
    fun getDefaultMarketTab(): String = ""

    /** 是否允许编辑 tab */
    fun isMarketEditEnabled(): Boolean = isFeatureEnabled("market_edit")

    /** 是否开启 livetrading */
    fun isLiveTradingEnabled(): Boolean = isFeatureEnabled("livetrading_switch")

    /** 是否开启交易 (key a guess) */
    fun isTradeEnabled(): Boolean = isFeatureEnabled("trade")

    /** 是否市场发现 */
    fun isDiscoverEnabled(): Boolean = isFeatureEnabled("market_discover")

    /** 是否市场发现工具 */
    fun isDiscoverToolsEnabled(): Boolean = isFeatureEnabled("market_discover_tools")

    /** 个股详情页是否可分享 (key a guess) */
    fun isShareEnabled(): Boolean = isFeatureEnabled("stock_detail_share")

    // ========== 设置项权限 ==========

    /** 总开关 setting-control */
    fun isSettingControlEnabled(): Boolean = isFeatureEnabled("setting-control")

    /** 是否展示行情 setting-quotes */
    fun isSettingQuotesEnabled(): Boolean = isFeatureEnabled("setting-quotes")

    /** 自选设置 setting-watchlist */
    fun isSettingWatchlistEnabled(): Boolean = isFeatureEnabled("setting-watchlist")

    /** 异动提醒 setting-pricealert */
    fun isSettingPriceAlertEnabled(): Boolean = isFeatureEnabled("setting-pricealert")

    /** 市场 setting-market */
    fun isSettingMarketEnabled(): Boolean = isFeatureEnabled("setting-market")

    // ========== 有序 Marketing Tab 列表 ==========

    fun isAlwaysAvailable(): Boolean = true

    /**
     * Returns the list of visible market tabs in a fixed order:
     * CN -> HK -> SG -> US -> stock connect (only when [needCNHK] is true).
     */
    fun getMarketPortalTabs(needCNHK: Boolean = false): ArrayList<String> {
        // A new list is built on every call, so callers may mutate the result without affecting
        // later calls. The add order below fixes the tab order, and a disabled flag just drops
        // that tab, e.g. only cn and us on gives [market_cn, market_us].
        val tabs = arrayListOf<String>()
        if (isFeatureEnabled("market_cn")) tabs.add("market_cn")
        if (isFeatureEnabled("market_hk")) tabs.add("market_hk")
        if (isFeatureEnabled("market_sg")) tabs.add("market_sg")
        if (isFeatureEnabled("market_us")) tabs.add("market_us")
        // Stock connect needs both the caller's needCNHK and its own flag. With the default false
        // it is never listed, even when enabled.
        if (needCNHK && isFeatureEnabled("market_stock_connect")) {
            tabs.add("market_stock_connect")
        }
        return tabs
    }

    /**
     * Passes true so that a tenant whose only enabled tab is stock connect still counts as having
     * portal tabs.
     */
    fun hasMarketPortalTabs(): Boolean = getMarketPortalTabs(true).isNotEmpty()

    /**
     * Private, so implementations cannot override it. Every default method above reads
     * ConfigManager afresh on each call, so toggling a flag changes results without rebuilding
     * this service.
     */
    private fun isFeatureEnabled(key: String): Boolean = ConfigManager.getInstance().isFeatureEnabled(key)
}
