/*
 * Registers a tenant config service with the router; init does nothing, so loading it sets up no
 * state.
 */
package com.melritec.market.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdmarket.export.router.MarketTenantConfigService

@Route(path = "/market/tenantConfig/service")
class MarketTenantConfigServiceImpl : MarketTenantConfigService {
    override fun init(context: Context?) {

    }
}
