/*
 * Answers tenant configuration questions from ConfigManager, reading a string value or a feature
 * flag on each call with nothing cached.
 */
package com.melritec.watchlist.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.manager.ConfigManager
import com.melritec.watchlist.export.router.WatchListTenantConfigService

@Route(path = "/watchlist/tenantConfig/service")
class WatchListTenantConfigServiceImpl : WatchListTenantConfigService {

    override fun init(context: Context?) {

    }

    override fun getTenantCode(): String {
        val str = ConfigManager.getInstance().getStringValue("name_code_display")
        // A null or empty value falls back to "hk", so the returned code is never empty.
        return if (str.isNullOrEmpty()) {
            "hk"
        } else {
            str
        }
    }

    override fun isMultiTenantEnabled(): Boolean {
        // Reads the "market_us_option" flag.
        return ConfigManager.getInstance().isFeatureEnabled("market_us_option")
    }

    override fun isGroupSortEnabled(): Boolean {
        return ConfigManager.getInstance().isFeatureEnabled("watch_list_smart_sorting")
    }

    /**
     * Backed by the "watch_list_symbol_tag" flag, read on every call like the other switches.
     */
    override fun isSymbolTagEnabled(): Boolean {
        return ConfigManager.getInstance().isFeatureEnabled("watch_list_symbol_tag")
    }
}
