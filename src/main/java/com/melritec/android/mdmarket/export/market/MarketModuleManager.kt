/*
 * Keeps two registries that map market module types and discover modules to view-model classes.
 * initModuleMap fills them from services added through registerModuleService.
 * getMarketSupportModule and the getViewModelFrom lookups only read those maps, so they return
 * nothing until initModuleMap has run. The lists of available markets come from other sources:
 * tenant portal tabs and ConfigManager feature flags.
 */
package com.melritec.android.mdmarket.export.market

import app.option.ServiceLocator
import com.melritec.android.mdmarket.export.router.MarketTenantConfigService
import com.melritec.android.mdmarket.export.util.MarketFeatureGate
import com.melritec.common.manager.ConfigManager
import com.melritec.core.uitls.LogUtils2

object MarketModuleManager {

    private val mMarketModuleService =
        HashMap<MarketModuleType, Class<*>>()
    private val mDiscoverModuleService = HashMap<DiscoverModule, Class<*>>()

    /**
     * Resolved once, when the object is first accessed, so ServiceLocator must be ready before any
     * member of this object is used.
     */
    private val mMarketTenantConfigService =
        ServiceLocator.instance.tenantConfigService().get()

    /**
     * Registration order matters: in initModuleMap a later service overwrites an earlier service's
     * class for the same key.
     */
    private val mModuleServiceList = arrayListOf<MarketModuleService>()


    /**
     * Keeps only the modules from getMarketModule that have a registered class, in their original
     * order; a null result gives an empty array.
     */
    fun getMarketSupportModule(market: String): Array<MarketModuleType> {
        val allModules = getMarketModule(market)
        val supportMarketModule = arrayListOf<MarketModuleType>()
        allModules?.let {
            it.forEach { moduleType ->
                if (mMarketModuleService.containsKey(moduleType)) {
                    supportMarketModule.add(moduleType)
                }
            }
        }
        return supportMarketModule.toTypedArray()
    }

    fun getSupportMarketModule(needCNHK: Boolean = false): List<MarketModule> {
        // Tab ids other than the five listed are dropped, so ["market_hk", "other"] yields [HK].
        return mMarketTenantConfigService.getMarketPortalTabs(needCNHK)
            .map {
                when (it) {
                    "market_cn" -> MarketModule.CN
                    "market_stock_connect" -> MarketModule.CNHK
                    "market_hk" -> MarketModule.HK
                    "market_sg" -> MarketModule.SG
                    "market_us" -> MarketModule.US
                    else -> null
                }
            }.filterNotNull()
    }

    /**
     * Checks the flags in a fixed CN, HK, SG, US order and returns their keys; CNHK is never added
     * here.
     */
    fun getSupportMarkets(): List<String> {
        val supportList = arrayListOf<String>()
        if (ConfigManager.getInstance().isFeatureEnabled("market_cn")) {
            supportList.add(MarketModule.CN.key)
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_hk")) {
            supportList.add(MarketModule.HK.key)
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_sg")) {
            supportList.add(MarketModule.SG.key)
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_us")) {
            supportList.add(MarketModule.US.key)
        }
        return supportList
    }

    /**
     * Returns null when no service supplied a class; otherwise the stored class is cast without a
     * check.
     */
    fun getViewModelFromDiscover(module: DiscoverModule): Class<BaseMarketEpoxyViewModel>? {
        return if (mDiscoverModuleService.containsKey(module)) {
            mDiscoverModuleService[module] as Class<BaseMarketEpoxyViewModel>
        } else null
    }

    fun getViewModelFromMarket(module: MarketModuleType): Class<BaseMarketEpoxyViewModel>? {
        return if (mMarketModuleService.containsKey(module)) {
            mMarketModuleService[module] as Class<BaseMarketEpoxyViewModel>
        } else null
    }

    fun initModuleMap() {
        // Building is skipped only when both maps already hold entries; if either is empty, both
        // are walked again and existing keys are overwritten.
        if (mMarketModuleService.isEmpty() || mDiscoverModuleService.isEmpty()) {
            MarketModuleType::class.java.enumConstants.forEach { key ->
                mModuleServiceList.forEach {
                    val classFromMarketModuleType = it.getClassFromMarketModuleType(key)
                    // A gated-out class skips only the current service, because return@forEach
                    // leaves the inner lambda, so later services are still asked for the same key.
                    if (!MarketFeatureGate.isModuleEnabled(classFromMarketModuleType?.simpleName)) {
                        LogUtils2.i("tony", "supportMarketModule ${classFromMarketModuleType?.simpleName}")
                        return@forEach
                    }
                    if (classFromMarketModuleType != null) {
                        mMarketModuleService[key] = classFromMarketModuleType
                    }
                }
            }
            DiscoverModule::class.java.enumConstants.forEach {
                mModuleServiceList.forEach { moduleService ->
                    val classFromDiscoverModuleType = moduleService.getClassFromDiscoverModuleType(it)
                    if (!MarketFeatureGate.isDiscoverModuleEnabled(classFromDiscoverModuleType?.simpleName)) {
                        return@forEach
                    }
                    classFromDiscoverModuleType?.let { vm -> mDiscoverModuleService[it] = vm }
                }
            }
        }
    }

    /**
     * Services that are equal to one already in the list are ignored. Call this before
     * initModuleMap, because once both maps are filled, new services are never consulted.
     */
    fun registerModuleService(service: MarketModuleService) {
        if (mModuleServiceList.contains(service)) return
        mModuleServiceList.add(service)
    }


    /**
     * Both methods default to null, so a service implements only the lookups it supports.
     */
    interface MarketModuleService {
        // 子类实现
        fun getClassFromMarketModuleType(module: MarketModuleType): Class<*>? = null
        fun getClassFromDiscoverModuleType(module: DiscoverModule): Class<*>? = null
    }
}
