package com.melritec.mdtrade.order

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import kotlin.Unit

// Holds the order preview's backing state fields and the nested data holders that
// describe the cash, commission, deduction, and estimate rows shown on the preview screen.
class OrderPreviewViewModel : ViewModel() {
    /**
     * lateinit, so reading dealInfo before it is assigned throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    private lateinit var dealInfo: DealInfoBean
    private var accountNo: String? = null
    private var cashCanBuyCount: String? = null
    private var orderStockInfo: OrderStockInfo? = null
    private var baseQuoteDetail: BaseQuoteDetail? = null
    private var currency: String? = null
    private var buyBackQty: String? = null
    private var estimatedFee: String? = null
    private var totalFee: String? = null
    private var quantity: String? = null
    /**
     * Starts at 0.0 rather than null, so an amount that was never set cannot be told apart from a
     * real zero amount.
     */
    private var estimatedAmount: Double = 0.0
    private var orderType: String? = null
    private var price2: String? = null
    private var price3: Double? = null

    private var marginEnabled: Boolean = false
    /**
     * Zero is never a valid resource ID, so it stands for no average-cost image until one is
     * assigned.
     */
    private var avgCostImage = 0
    private var optionStrategyLeg: OptionStrategyLeg? = null

    /**
     * Each visibility field here holds a View visibility constant such as View.VISIBLE or
     * View.GONE, passed straight to the matching row.
     */
    data class AmountBeyondCashTipData(val visibility: Int, val text: String)

    data class CurrencyCashData(
        val groupCurrencyCrashVisibility: Int,//是否展示购买力
        val currencyCrashText: String,
        val currencyCrashTradeAfterText: String,
        val currencyCrashTradeChangeText: String
    )

    data class EstimateTotalData(
        val visibility: Int,
        val title: String,
        val totalText: String
    )

    /**
     * onClick defaults to null, so a row built without a handler has nothing to invoke even when
     * isCommissionClick is true.
     */
    data class CommissionData(
        val commissionVisibility: Int,
        val newCommissionVisibility: Int,
        val oldCommission: String,
        val newCommission: String,
        val oldCommissionStrikeThruTextFlag: Int,
        @ColorInt val oldCommissionColor: Int,
        @DrawableRes val oldRightDrawableResId: Int,
        val isCommissionClick:Boolean,
        val onClick: ((View) -> Unit)? = null
    )

    data class DeductionData(
        val visibility: Int,
        val currencyDeduction: String,
        val deductionTitle: String,
        @DrawableRes val rightDrawableResId: Int,
        val isSupportClick:Boolean,
        val onClick: ((View) -> Unit)? = null
    )
    data class AvailableCashData(
        val availableCashVisibility: Int,
        val availableCashBeforeText: String,
        val availableCashAfterText: String,
        val availableCashChangeText: String
    )
}
