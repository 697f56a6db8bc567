package app.trade.deal

import appcontext.AppContextHolder
import com.melritec.trade.R

/**
 * Per-instrument input settings for the deal page; one instance is chosen by
 * DealInputRulesFactory.
 */
interface DealInputRules {
    val usesSheets: Boolean
    val isOptionListMode: Boolean
        get() = false
    val deleteOrderTitleRes: Int
    val canModifyOrder: Boolean
    val failMessageRes: Int
    val equalAmountText: String?
    val inputHint: String?
    val unitRes: Int
    val unit: String
        get() = AppContextHolder.getContext().getString(R.string.common_stock_unit3)
    val supportsMinQuantity: Boolean
        get() = true
    val isLotSizeRequired: Boolean
        get() = true
    val isDealMode: Boolean
    /** The quantity popup offers the commonly used quantities and amounts (where the account's setting allows them). */
    fun isCommonlyUsedEnabled(): Boolean = true
}
