/*
 * Input rules for OSL counters: quantities are plain units, orders cannot be modified, and no
 * equal-amount text is shown. The input hint reads the counter and quantity step from the view
 * model's deal info.
 */
package app.trade.deal

import android.text.TextUtils
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.core.uitls.NumberUtils
import com.melritec.trade.R

class OslDealInputRules(
    val viewModel: StockDealViewModel?,
) : DealInputRules {

    override val usesSheets: Boolean
        get() = false
    /**
     * Any mode other than quick deal counts as deal mode, including when the view model is null.
     */
    override val isDealMode: Boolean
        get() = StockDealViewModel.DealMode.QUICK_DEAL != viewModel?.dealMode

    override val deleteOrderTitleRes: Int
        get() = R.string.wealth_delete_order_osl

    override val canModifyOrder: Boolean
        get() = false

    override val failMessageRes: Int
        get() = R.string.deal_order_fail_osl

    override val equalAmountText: String?
        get() = ""

    override val inputHint: String?
        get() {
            // Without a view model the hint is empty; without a counter it is the generic prompt.
            val vm = viewModel ?: return ""
            val info = vm.dealInfo
            return if (TextUtils.isEmpty(info.counterId)) {
                AppContextHolder.getContext().getString(R.string.market_please_input_quantity)
            } else {
                // With a counter the hint names the minimum, the formatted quantity step, e.g. a
                // step of 0.01 gives a least quantity of 0.01.
                AppContextHolder.getContext().getString(
                    R.string.market_least_input_quantity,
                    NumberUtils.format(info.quantityStep)
                )
            }
        }

    override val unitRes: Int
        get() = R.string.market_osl_shares_empty
}
