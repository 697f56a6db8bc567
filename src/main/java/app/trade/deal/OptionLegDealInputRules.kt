/*
 * Input rules for multi-leg option orders: they keep the option mode checks and equal-amount text
 * but count in groups rather than sheets, never allow modification, and turn off minimum-quantity
 * and lot-size checks.
 */
package app.trade.deal

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.trade.R

class OptionLegDealInputRules(
    stockDealViewModel: StockDealViewModel?,
) : OptionDealInputRules(stockDealViewModel) {

    override val usesSheets: Boolean
        get() = false

    override val deleteOrderTitleRes: Int
        get() = R.string.wealth_delete_order_option_leg

    /**
     * Leg orders cannot be modified whatever the deal info says.
     */
    override val canModifyOrder: Boolean
        get() = false

    override val failMessageRes: Int
        get() = R.string.deal_order_fail_option_leg

    override val inputHint: String?
        get() = AppContextHolder.getContext().getString(R.string.market_please_input_quantity)

    override val unitRes: Int
        get() = R.string.deal_option_leg_unit

    override val unit: String
        get() = AppContextHolder.getContext().getString(R.string.trade_unit_group)

    override val supportsMinQuantity: Boolean
        get() = false
    override val isLotSizeRequired: Boolean
        get() = false
}
