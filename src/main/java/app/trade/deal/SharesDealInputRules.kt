/*
 * Input rules for ordinary shares, the factory's fallback: quantities are in shares, and
 * modification is delegated to DealUtils. The input hint states a minimum quantity that depends on
 * the market and deal type, read from the view model's deal info and lot size.
 */
package app.trade.deal

import android.text.TextUtils
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.trade.R

class SharesDealInputRules(
    val viewModel: StockDealViewModel?,
) : DealInputRules {

    override val usesSheets: Boolean
        get() = false

    /**
     * Only quick deal is excluded, so a null view model also counts as deal mode.
     */
    override val isDealMode: Boolean
        get() = StockDealViewModel.DealMode.QUICK_DEAL != viewModel?.dealMode
    override val deleteOrderTitleRes: Int
        get() = R.string.wealth_delete_order_new

    override val canModifyOrder: Boolean
        get() {
            val vm = viewModel ?: return false
            val info = vm.dealInfo
            return DealUtils.canModify(info.counterId, info.dealType)
        }

    override val failMessageRes: Int
        get() = R.string.deal_order_fail

    override val equalAmountText: String?
        get() = ""

    override val inputHint: String?
        get() {
            val vm = viewModel ?: return ""
            val info = vm.dealInfo
            // No counter yet, or an "ODD" deal type in any letter case, gets the generic prompt
            // with no minimum.
            return if (
                TextUtils.isEmpty(info.counterId)
                || "ODD".equals(info.dealType, ignoreCase = true)
            ) {
                AppContextHolder.getContext().getString(R.string.market_please_input_quantity)
            } else if (StockMarketUtils.isChinaStock(info.counterId)) {
                AppContextHolder.getContext().getString(R.string.market_least_input_quantity, "100")
            } else {
                // Other markets show the view model's lot size, e.g. a lot of 500 gives a least
                // quantity of 500.
                AppContextHolder.getContext().getString(
                    R.string.market_least_input_quantity,
                    NumberUtils.formatQuantity(vm.getQtyStepLotSize())
                )
            }
        }

    override val unitRes: Int
        get() = R.string.trade_shares_empty
}
