/*
 * Narrows a caller's list of order types, held as plain strings or PopupListItemBean2 items, in
 * two passes. The first pass filters by the counter's market using a per-market list config. The
 * second checks an explicit set of supported codes. Both passes remove entries through the list
 * iterator, so the caller's list is changed in place and returned. A null or empty input yields a
 * new empty list, and items of any other element type are never removed.
 */
package app.ordertype

import android.text.TextUtils
import com.melritec.android.mdmarket.export.entity.PopupListItemBean2
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils

object OrderTypeFilter {

    /**
     * Counter filtering runs first, and its result, not the raw argument, feeds the support-set
     * check.
     */
    fun <T> filter(counterId: String?, dealTypeList: MutableList<T>?, orderInfoSupport: Set<String?>?): List<T> {
        val filterByCounter = filterByCounter(counterId, dealTypeList)
        return filterSupported(filterByCounter, orderInfoSupport)
    }

    /**
     * 过滤出现在支持范围内的订单
     */
    private fun <T> filterSupported(dealTypeList: MutableList<T>?, orderInfoSupport: Set<String?>?): MutableList<T> {
        if (dealTypeList == null || dealTypeList.isEmpty()) {
            return ArrayList()
        }
        // The support set is skipped for the target channel or when no set is given, so every
        // remaining item is kept.
        if (CapitalAccountHelper.getInstance()
                .isTargetChannel() || orderInfoSupport == null || orderInfoSupport.isEmpty()
        ) {
            return dealTypeList
        }
        val it = dealTypeList.listIterator()
        while (it.hasNext()) {
            when (val item = it.next()) {
                is String -> {
                    if (!orderInfoSupport.contains(item)) {
                        it.remove()
                    }
                }

                is PopupListItemBean2 -> {
                    // Items are matched by the string form of their value; a null value becomes
                    // null and is kept only if the set holds null.
                    if (!orderInfoSupport.contains(item.value?.toString())) {
                        it.remove()
                    }
                }
            }
        }
        return dealTypeList
    }

    /**
     * 按照交易市场返回对应的订单类型
     *
     */
    private fun <T> filterByCounter(
            counterId: String?,
            dealTypeList: MutableList<T>?
    ): MutableList<T> {
        if (dealTypeList == null || dealTypeList.isEmpty()) {
            return ArrayList()
        }
        val it = dealTypeList.listIterator()
        while (it.hasNext()) {
            // Each item is resolved to a code; unknown element types and null values become empty
            // and are skipped, so they survive this pass.
            val type = when (val item =it.next()) {
                is String -> {item}
                is PopupListItemBean2 -> {item.value?.toString() ?: ""}
                else -> ""
            }
            if (TextUtils.isEmpty(type)) {
                continue
            }
            // A null key, returned for warrants, unmatched markets or option types other than MOC,
            // leaves the config null.
            val tencentKey = resolveConfigKey(counterId, type)
            val supportConfig = loadSupportConfig(tencentKey)
            if (!isSupportedType(counterId, supportConfig, type)) {
                it.remove()
            }
        }
        return dealTypeList
    }

    private fun resolveConfigKey(counterId: String?, dealType: String?): String? {
        return when {
            // Branch order matters: a counter that also passes a later market check is resolved by
            // the first match.
            StockMarketUtils.isWarrant(counterId) -> {
                null
            }

            StockMarketUtils.isOp(counterId) -> {
                if ("MOC" == dealType) "trade_order_type_us" else null
            }

            StockMarketUtils.isHkCounter(counterId) -> {
                "trade_order_type_hk"
            }

            StockMarketUtils.isUsCounter(counterId) -> {
                "trade_order_type_us"
            }

            StockMarketUtils.isChinaStock(counterId) -> {
                "trade_order_type_cn"
            }

            StockMarketUtils.isSingaporeCounter(counterId) -> {
                "trade_order_type_sg"
            }

            else -> null
        }
    }

    private fun loadSupportConfig(supportTradeTencentKey: String?): List<String?>? {
        if (TextUtils.isEmpty(supportTradeTencentKey)) {
            return null
        }
        return ConfigManager.getInstance().getListConfig(supportTradeTencentKey)
    }

    /**
     * Amendable and GT types, as DealUtils judges them, always pass. MOC needs a non-empty config,
     * and outside the target channel so do HK LO and SpecialLO. Otherwise a missing or empty
     * config allows every code, and a present one must list it. Example: a US counter with config
     * [LO, MOC] keeps LO and drops MO.
     */
    private fun isSupportedType(counterId: String?, supportConfig: List<String?>?, type: String?): Boolean {
        if (DealUtils.isAmendableDeal(type)) {
            return true
        }
        if (DealUtils.isGtDeal(type)) {
            return true
        }
        if ("MOC" == type && (supportConfig == null || supportConfig.isEmpty())) {
            return false
        }
        if (!CapitalAccountHelper.getInstance().isTargetChannel() && StockMarketUtils.isHkCounter(counterId)) {
            if ((supportConfig == null || supportConfig.isEmpty()) && ("LO" == type || "SpecialLO" == type)) {
                return false
            }
        }
        return TextUtils.isEmpty(type) || supportConfig == null || supportConfig.isEmpty() || supportConfig.contains(type)
    }

}
