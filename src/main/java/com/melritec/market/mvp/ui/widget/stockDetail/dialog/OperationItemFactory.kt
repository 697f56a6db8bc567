/*
 * Decides which operation entries the stock detail popup shows, using the counter id, derivative
 * codes, tpl and canTrade values in a Bundle, together with remote switches and feature flags.
 * buildOperationItems clears a shared insertion-ordered map and fills it key by key, with
 * restricted markets getting only GROUP and SETTING. It then appends DCA and removes DISCUSS or
 * SETTING when their flags are off. Display order is the order in which keys were first inserted,
 * and the caller receives a fresh list copied from the map.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.dialog

import android.os.Bundle
import app.option.ServiceLocator
import app.bradavo.RegularSavingPlanSupport
import com.melritec.android.mdmarket.export.router.MarketTenantConfigService
import com.melritec.common.global.entity.StockDetailOperationItemBean
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils

object OperationItemFactory {

    /**
     * Insertion order of this LinkedHashMap is the menu order, and its keys equal each entry's
     * type string. It is object-level state that every build reuses and clears, so a result stays
     * stable only in the returned copy.
     */
    private val operationsCache = linkedMapOf<String, StockDetailOperationItemBean>()

    /**
     * A missing counterId reads as an empty string, not null.
     */
    private fun Bundle.readCounterId(): String = getString("counterId") ?: ""

    private fun Bundle.readDerivativesList(): List<String> {
        return getStringArrayList("DerivativesList") ?: arrayListOf()
    }

    /**
     * Bundle.getInt yields 0 for a missing key. A missing tpl therefore takes the default NOTICE
     * branch, and a missing canTrade turns NOTICE off.
     */
    private fun Bundle.readTpl(): Int = getInt("tpl")

    private fun Bundle.readCanTrade(): Int = getInt("canTrade")

    fun buildOperationItems(bundle: Bundle?): List<StockDetailOperationItemBean> {
        // A null bundle returns an empty list without touching the cache.
        if (bundle == null) {
            return listOf()
        }
        val items = ArrayList<StockDetailOperationItemBean>()
        val derivativesList = bundle.readDerivativesList()
        val canTrade = bundle.readCanTrade()
        val tpl = bundle.readTpl()
        val counterId = bundle.readCounterId()
        // Cleared first so that entries from a previous call cannot survive into this one.
        operationsCache.clear()
        if (StockMarketUtils.isRestrictedMarket(counterId)) {
            operationsCache["GROUP"] = StockDetailOperation.OPERATION_GROUP.toItemBean()
            operationsCache["SETTING"] = StockDetailOperation.OPERATION_SETTING.toItemBean()
        } else {
            val optionChain = AppConfigManager.getInstance().isSwitchOn("option_chain")
            val salesLink = AppConfigManager.getInstance().isSwitchOn("HK_WT_1220")
            if (derivativesList.isNotEmpty()) {
                // OP is checked before WT. A list that contains OP while option_chain is off still
                // gets DISCUSS if it also contains WT and HK_WT_1220 is on.
                if (derivativesList.contains("OP") && optionChain) {
                    operationsCache["DISCUSS"] =
                        StockDetailOperation.OPERATION_DISCUSS.toItemBean()
                } else if (derivativesList.contains("WT") && salesLink) {
                    operationsCache["DISCUSS"] =
                        StockDetailOperation.OPERATION_DISCUSS.toItemBean()
                }
            }

            // Example: tpl 20 with canTrade 1, quote_alert on and PriceAlert_Warrants off adds no
            // NOTICE. tpl 35 never adds one, and an unlisted tpl such as 2 always does.
            if (canTrade > 0 && ConfigManager.getInstance().isFeatureEnabled("quote_alert")) {
                when (tpl) {
                    13, 14, 1, 20 -> {
                        if (tpl == 20) {
                            if (AppConfigManager.getInstance().isSwitchOn("PriceAlert_Warrants")) {
                                operationsCache["NOTICE"] =
                                    StockDetailOperation.OPERATION_NOTICE.toItemBean()
                            }
                        } else {
                            operationsCache["NOTICE"] =
                                StockDetailOperation.OPERATION_NOTICE.toItemBean()
                        }
                    }
                    31, 33, 32 -> {
                        if (AppConfigManager.getInstance().isSwitchOn("PriceAlert_Warrants")) {
                            operationsCache["NOTICE"] =
                                StockDetailOperation.OPERATION_NOTICE.toItemBean()
                        }
                    }
                    35 -> {

                    }
                    else -> {
                        operationsCache["NOTICE"] =
                            StockDetailOperation.OPERATION_NOTICE.toItemBean()
                    }
                }
            }

            // This is true only for the eight listed tpl values, and COMPLAINT also needs the
            // feedback flag. So tpl 2 can get NOTICE but never COMPLAINT.
            val canShow: Boolean = if ((tpl == 13 || tpl == 14 || tpl == 1 || tpl == 20 || tpl == 31 || tpl == 32 || tpl == 33 || tpl == 35)) {
                true
            } else {
                false
            }
            operationsCache["GROUP"] = StockDetailOperation.OPERATION_GROUP.toItemBean()
            if (canShow && ConfigManager.getInstance().isFeatureEnabled("stock_toolbar_feedback_icon")) {
                operationsCache["COMPLAINT"] =
                    StockDetailOperation.OPERATION_COMPLAINTS.toItemBean()
            }
            operationsCache["SETTING"] = StockDetailOperation.OPERATION_SETTING.toItemBean()
            if (!StockMarketUtils.isOslMarketCounter(counterId)) {
                operationsCache["MARK"] = StockDetailOperation.OPERATION_MARK.toItemBean()
            }
        }

        // DCA is added outside the market branch, so it can appear for restricted markets too and
        // always sorts last.
        if (RegularSavingPlanSupport.isRegularSavingPlanSupported()) {
            operationsCache["DCA"] = StockDetailOperation.OPERATION_DCA.toItemBean()
        }
        // These removals come after everything is built, so they override any earlier decision to
        // add DISCUSS or SETTING.
        if (!ConfigManager.getInstance().isFeatureEnabled("stock_toolbar_post_icon")) {
            operationsCache.remove("DISCUSS")
        }
        if (!(ServiceLocator.instance.tenantConfigService().get() as MarketTenantConfigService).isSettingControlEnabled()) {
            operationsCache.remove("SETTING")
        }
        items.clear()
        // Copies the values into a new list so that the next clear of the cache does not change
        // what the caller holds.
        items.addAll(operationsCache.values.toList())
        return items
    }
}
