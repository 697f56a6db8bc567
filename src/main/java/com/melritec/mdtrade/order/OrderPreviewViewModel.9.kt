package com.melritec.mdtrade.order

import androidx.lifecycle.ViewModel
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.OrderStockInfo

// Order preview state and the data holders that carry the text, visibility and colour values shown in the preview cards.
class OrderPreviewViewModel : ViewModel() {
    private var availableCash: Double = 0.0
    private var availableAmount: Double = 0.0
    private var cashCanBuyCount: String? = null
    private var avaiShortQty: String? = null
    private var hasMarginCall: Boolean = false
    private var estimatedFee: String? = null
    private var totalFee: String? = null
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    private lateinit var commissionText: String

    /**
     * Other classes can read this value, but only this view model can change it.
     */
    var availableBuyCount: String? = null
        private set

    private var financingRate: String? = null
    private var financingInterest: Double = 0.0
    private var financingInterestDisplay: String? = null

    private var financingAmount: Double = 0.0
    private var optionStrategyLeg: OptionStrategyLeg? = null
        private set

    /**
     * Like commissionText, this must be assigned before the first read or the read throws.
     */
    private lateinit var currency: String
    private var avgCost2: String? = null
    private var avgCostImage2: Int = 0

    /**
     * The internal constructor means only code in the same module can build these holders.
     */
    data class FinanceAmountData internal constructor(val groupFinanceAmountVisibility: Int, val financeAmountText: String)

    /**
     * Each pair of old and new fields is a separate text and visibility value, so the card can
     * show both the old and new rate or interest at once.
     */
    data class FinanceFeeRateAndInterestData internal constructor(
        val groupFinanceFeeRateVisibility: Int,
        val groupFinancingInterestVisibility: Int,
        val financeFeeRateText: String,
        val financeFeeRateTextColor: Int,
        val financeFeeRateStrikeThruTextFlag: Int,
        val newFinanceFeeRateVisibility: Int,
        val newFinanceFeeRateText: String,
        val financingInterestTextColor: Int,
        val financingInterestText: String,
        val financingInterestStrikeThruTextFlag: Int,
        val newFinancingInterestText: String,
        val newFinancingInterestVisibility: Int
    )

    data class EstimatedFeeData internal constructor(val visibility: Int, val estimateFeeText: String)

    data class FrozenData internal constructor(val visibility: Int, val frozenTitle: String, val frozen: String)

    data class HoldingCostData internal constructor(
        val visibility: Int,
        val avgCost: String,
        val avgCostImage: Int
    )

    data class IMMarinData internal constructor(
        val imMarginVisibility: Int,
        val imMarginBeforeText: String,
        val imMarginAfterText: String,
        val imMarginChangeText: String,
        val imMarginChangeTextColor: Int
    )

    private var quantity: String? = null
    private var price3: Double? = null
    private var marginEnabled: Boolean = false
    /**
     * Unlike the nullable fields below, dealInfo has no empty state and must be set before any
     * read.
     */
    private lateinit var dealInfo: DealInfoBean

    private var orderStockInfo: OrderStockInfo? = null
    private var baseQuoteDetail: BaseQuoteDetail? = null
}
