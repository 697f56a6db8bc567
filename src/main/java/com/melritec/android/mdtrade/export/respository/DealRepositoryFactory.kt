/*
 * Chooses a calculation repository and an order repository from the security code and flags.
 * Option codes go to one of three calculators. Bond contracts use the deadline or plain bond
 * repository, and other options use OptionSellCalculator. Non-option codes get
 * CalculationRepositoryImpl. Order repositories are picked by the priority given in the comment
 * inside createStockDealStrategy.
 */
package com.melritec.android.mdtrade.export.respository

import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.quoteCenter.StockMarketUtils

/**
 * 仓库的工厂
 */
object DealRepositoryFactory {
    /**
     * 根据代码返回计算仓
     */
    fun createRepository(counterId: String?, isDeadLineOption: Boolean = false, isBondContract: Boolean = false): CalculationRepository {
        return when {
            StockMarketUtils.isOp(counterId) -> {
                // isDeadLineOption matters only when isBondContract is true. Otherwise it is
                // ignored.
                if (isBondContract) {
                    if (isDeadLineOption) {
                        DeadlineBondOptionRepository()
                    } else {
                        BondOptionRepository()
                    }
                } else {
                    OptionSellCalculator()
                }
            }
            else -> CalculationRepositoryImpl()
        }
    }
    /**
     * 根据代码返回下单推送的下单仓
     */
    fun createStockDealStrategy(stockDealViewModel: StockDealViewModel): TradeRepository {
        // Order matters here: a multi-leg order (OptionDealRepository3) wins over the option check, and the
        // option check wins over the warrant check.
        return when {
            stockDealViewModel.hasOptionLeg() -> OptionDealRepository3(stockDealViewModel)
            StockMarketUtils.isOp(stockDealViewModel.dealInfo.counterId) -> OptionDealRepository2(stockDealViewModel)
            StockMarketUtils.isWarrant(stockDealViewModel.dealInfo.counterId) -> WarrantDealRepository(stockDealViewModel)
            else -> StockDealRepository(stockDealViewModel)
        }
    }
}
