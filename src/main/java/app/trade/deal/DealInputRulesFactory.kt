/*
 * Chooses which DealInputRules implementation governs an order form, from the order, the counter
 * id or the deal view model.
 */
package app.trade.deal

import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.quoteCenter.StockMarketUtils

object DealInputRulesFactory {
    fun forOrder(order: OrderCompose?): DealInputRules {
        // An option-leg order gets leg rules without a view model; every other order is resolved
        // by its counter id alone.
        if (order?.isOptionLegOrder() == true) {
            return OptionLegDealInputRules(null)
        }
        return forCounterAndModel(order?.getCounterId(), null)
    }

    fun forCounter(counterId: String?): DealInputRules = forCounterAndModel(counterId, null)

    fun forCounterAndModel(
        counterId: String?,
        stockDealViewModel: StockDealViewModel? = null,
    ): DealInputRules {
        // Checks run in order, so a view model with an option leg wins over the counter's market;
        // anything not an option or OSL counter falls back to share rules.
        return when {
            stockDealViewModel?.hasOptionLeg() == true -> OptionLegDealInputRules(stockDealViewModel)
            StockMarketUtils.isOp(counterId) -> OptionDealInputRules(stockDealViewModel)
            StockMarketUtils.isOslMarketCounter(counterId) -> OslDealInputRules(stockDealViewModel)
            else -> SharesDealInputRules(stockDealViewModel)
        }
    }
}
