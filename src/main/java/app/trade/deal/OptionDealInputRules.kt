/*
 * Input rules for option counters: quantities are entered in sheets, and texts and flags come from
 * option string resources. Values that need deal data read it from the view model; without one,
 * modification is refused and the equal-amount text is empty. The class is open so
 * OptionLegDealInputRules can reuse the mode checks and change the rest.
 */
package app.trade.deal

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.trade.R

open class OptionDealInputRules(
    val viewModel: StockDealViewModel?,
) : DealInputRules {

    override val usesSheets: Boolean
        get() = true

    /**
     * Both the option list and the normal deal screen count as deal mode; a null view model gives
     * false.
     */
    override val isDealMode: Boolean
        get() = viewModel?.dealMode == StockDealViewModel.DealMode.OPTION_LIST || viewModel?.dealMode == StockDealViewModel.DealMode.DEAL
    override val isOptionListMode: Boolean
        get() = viewModel?.dealMode == StockDealViewModel.DealMode.OPTION_LIST

    override val deleteOrderTitleRes: Int
        get() = R.string.wealth_delete_order_option

    override val canModifyOrder: Boolean
        get() {
            val vm = viewModel ?: return false
            val info = vm.dealInfo
            // Whether an order can be changed is left to DealUtils.canModify for this counter and
            // deal type.
            return DealUtils.canModify(info.counterId, info.dealType)
        }

    override val failMessageRes: Int
        get() = R.string.deal_order_fail_option

    override val equalAmountText: String?
        get() {
            val vm = viewModel ?: return ""
            // The per-sheet unit count is cut to an Int before formatting, e.g. 100.0 shows as
            // 100.
            return AppContextHolder.getContext().getString(
                R.string.market_one_sheet_equal,
                vm.dealInfo.optionUnitNum.toInt()
            )
        }

    override val inputHint: String?
        get() = AppContextHolder.getContext().getString(R.string.market_please_input_sheets)

    override val unitRes: Int
        get() = R.string.market_option_unit

    override val unit: String
        get() = AppContextHolder.getContext().getString(R.string.trade_option_unit)
}
