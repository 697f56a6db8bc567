/*
 * Computes option-strategy field texts and values for other modules through the ARouter provider
 * at /market/option_strategy/service. Each calculation maps the exported strategy type to an
 * OptionStrategyType and takes its calculate object. It then attaches bridges, wraps the field
 * code and strike list in an OptionFieldSortBean and an OptionChainItem, and asks the calculate
 * object for a result. A bridge from registerBridge is kept in a field and set on every
 * calculation until clearCache drops it. A bridge passed with one call is registered for that call
 * only.
 */
package com.melritec.market.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport
import com.melritec.android.mdmarket.export.router.MarketOptionStrategyService
import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.common.kotlin.extends_.getOrDefault
import app.option.OptionDetailProvider
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import com.melritec.market.mvp.ui.widget.option.strategy.calculate.OptionStrategy

@Route(path = "/market/option_strategy/service")
class MarketOptionStrategyServiceImpl : MarketOptionStrategyService {

    /**
     * Bridge used by all later calculations. It is null until registerBridge is called and again
     * after clearCache.
     */
    private var bridge: OptionDetailProvider? = null

    private fun toStrategyType(exportType: OptionStrategyTypeExport): OptionStrategyType {
        // This when has no else branch, so a new OptionStrategyTypeExport constant will not
        // compile until it is mapped here.
        return when (exportType) {
            OptionStrategyTypeExport.OPTION_SINGLE -> OptionStrategyType.OPTION_SINGLE
            OptionStrategyTypeExport.OPTION_VERTICAL_SPREAD -> OptionStrategyType.OPTION_VERTICAL_SPREAD
            OptionStrategyTypeExport.OPTION_COVERED_STOCK -> OptionStrategyType.OPTION_COVERED_STOCK
            OptionStrategyTypeExport.OPTION_STRADDLE -> OptionStrategyType.OPTION_STRADDLE
            OptionStrategyTypeExport.OPTION_STRANGLE -> OptionStrategyType.OPTION_STRANGLE
            OptionStrategyTypeExport.OPTION_COLLAR -> OptionStrategyType.OPTION_COLLAR
        }
    }

    override fun init(context: Context?) {
    }

    override fun clearCache() {
        // Only drops the stored reference; no calculate object is touched.
        bridge = null
    }

    // A bridge passed for a single call is registered under "once_bridge" and removed after that call.
    private fun createCalculate(
        type: OptionStrategyTypeExport,
        bridge: OptionDetailProvider?,
    ): OptionStrategy {
        val strategyType = toStrategyType(type)
        val calculate = strategyType.calculate
        // The per-call bridge is registered before the stored bridge is set. Callers then select
        // it by passing its key to getVolumeText or getFieldValue.
        if (bridge != null) {
            calculate.registerCustomDataBridge(
                bridge,
                "once_bridge"
            )
        }
        // Applied on every call while a bridge is stored, alongside any per-call bridge.
        this.bridge
            ?.run {
                calculate.setCustomDataBridge(this)
            }
        return calculate
    }

    override fun registerBridge(bridge: OptionDetailProvider) {
        this.bridge = bridge
    }

    override fun calculateFieldDepthCount(
        context: Context,
        strategyType: OptionStrategyTypeExport,
        counterId: String,
        strikePriceList: List<StrikePriceInfo>,
        fieldType: Int,
        isCall: Boolean,
        useQuoteExtend: Boolean,
        bridge: OptionDetailProvider?,
    ): String {
        val calculate = createCalculate(
            strategyType,
            bridge
        )
        // Maps the field code to a text key; for example, 1012 gives gamma and 1009 gives premium.
        // 1010 and any code outside 1001 to 1025 give an empty title. calculateFieldData holds the
        // same table, so a new code must be added to both.
        val title = when (fieldType) {
            1001 -> "lastdone"
            1002 -> "bid"
            1003 -> "ask"
            1004 -> "increase_percent"
            1005 -> "increase"
            1006 -> "amount"
            1007 -> "open_interest"
            1008 -> "implied_volatility"
            1011 -> "delta"
            1012 -> "gamma"
            1013 -> "vega"
            1014 -> "theta"
            1015 -> "rho"
            1009 -> "premium"
            1016 -> "high"
            1017 -> "low"
            1018 -> "open"
            1019 -> "balance"
            1020 -> "intrinsic_value"
            1021 -> "time_value"
            1022 -> "mid_price"
            1023 -> "bep"
            1024 -> "distance_bep"
            1025 -> "profit_probability"
            else -> ""
        }
        // Only the field code and title change between calls; the first two arguments are fixed.
        val bean = OptionFieldSortBean(
            0,
            true,
            fieldType,
            title,
        )
        val item = OptionChainItem()
            .apply {
                // The first strike entry becomes strikeInfo. The as? cast leaves it null, rather
                // than throwing, if the value obtained is not a StrikePriceInfo.
                strikeInfo = strikePriceList.getOrDefault(0) as? StrikePriceInfo
                // All entries are also copied into an array, in list order.
                strikeInfos = strikePriceList.toTypedArray()
            }
        // The key is once_bridge only when a bridge came with this call, which matches what
        // createCalculate registered. Otherwise null is passed.
        val volumeCount = calculate.getVolumeText(
            context,
            counterId,
            bean,
            item,
            isCall,
            useQuoteExtend,
            if (bridge != null) "once_bridge" else null,
        )
        // Removed once the text is computed, so the per-call bridge stays registered only for the
        // length of this call.
        if (bridge != null) {
            calculate.clearCustomDataBridge("once_bridge")
        }
        return volumeCount
    }

    override fun calculateFieldData(
        context: Context,
        strategyType: OptionStrategyTypeExport,
        counterId: String,
        strikePriceList: List<StrikePriceInfo>,
        fieldType: Int,
        isCall: Boolean,
        useQuoteExtend: Boolean,
        bridge: OptionDetailProvider?,
    ): String {
        // Same flow as calculateFieldDepthCount, except that the result comes from getFieldValue
        // instead of getVolumeText.
        val calculate = createCalculate(
            strategyType,
            bridge
        )

        val title = when (fieldType) {
            1001 -> "lastdone"
            1002 -> "bid"
            1003 -> "ask"
            1004 -> "increase_percent"
            1005 -> "increase"
            1006 -> "amount"
            1007 -> "open_interest"
            1008 -> "implied_volatility"
            1011 -> "delta"
            1012 -> "gamma"
            1013 -> "vega"
            1014 -> "theta"
            1015 -> "rho"
            1009 -> "premium"
            1016 -> "high"
            1017 -> "low"
            1018 -> "open"
            1019 -> "balance"
            1020 -> "intrinsic_value"
            1021 -> "time_value"
            1022 -> "mid_price"
            1023 -> "bep"
            1024 -> "distance_bep"
            1025 -> "profit_probability"
            else -> ""
        }

        val bean = OptionFieldSortBean(
            0,
            true,
            fieldType,
            title,
        )
        val item = OptionChainItem()
            .apply {
                strikeInfo = strikePriceList.getOrDefault(0) as? StrikePriceInfo
                strikeInfos = strikePriceList.toTypedArray()
            }
        val result = calculate.getFieldValue(
            context,
            counterId,
            bean,
            item,
            isCall,
            useQuoteExtend,
            if (bridge != null) "once_bridge" else null,
        )
        // Cleared only after getFieldValue returns, because that call may read the bridge under
        // the once_bridge key.
        if (bridge != null) {
            calculate.clearCustomDataBridge("once_bridge")
        }
        return result
    }

    /**
     * Resolves the type through toStrategyType and returns its nameRes. getStrategyNameRes below
     * returns contentRes in the same way.
     */
    override fun getStrategyDescriptionRes(strategyType: OptionStrategyTypeExport): Int {
        val type = toStrategyType(strategyType)
        return type.nameRes
    }

    override fun getStrategyNameRes(strategyType: OptionStrategyTypeExport): Int {
        val type = toStrategyType(strategyType)
        return type.contentRes
    }

}
