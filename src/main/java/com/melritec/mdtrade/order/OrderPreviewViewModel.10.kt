package com.melritec.mdtrade.order

import android.view.View
import androidx.lifecycle.ViewModel
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class OrderPreviewViewModel : ViewModel() {
    /**
     * Fee amounts start as the string "0.0" rather than null, so they can be shown before any fee
     * is loaded. They are still nullable, so readers must handle null.
     */
    private var totalFee: String? = "0.0"
    private var estimatedFee: String? = "0.0"
    private var thirdFee: String? = "0.0"
    private var mode: Int = 0
    private var commissionFee: String? = "0.0"
    private var otherFees: String? = "0.0"
    private var accountNo: String? = ""
    private var currency: String? = ""
    private var marginEnabled = true
    private var orderType: String? = ""
    private var estimatedAmount: Double = 0.0
    private var price2: String? = null
    /**
     * Reading dealInfo before it is assigned throws UninitializedPropertyAccessException, so every
     * reader must run after it has been set.
     */
    private lateinit var dealInfo: DealInfoBean
    private var price3: Double? = null
    private var optionStrategyLeg: OptionStrategyLeg? = null
    private var orderStockInfo: OrderStockInfo? = null
    private var baseQuoteDetail: BaseQuoteDetail? = null

    data class TotalFeeData(val visibility: Int, val totalFeeText: String)

    // 数量 ，委托价格处理的p
    data class PriceQtyData(
        val groupQtyVisibility: Int,
        val qtyPriceTitleText: String,
        val orderPriceText: String,
        val qtyPriceText: String,
        val qtyPriceVisibility: Int,
    )

    data class MaintenanceMarginData(
        val mMMarginVisibility: Int,
        val mMMarginBeforeText: String,
        val mMMarginAfterText: String,
        val mMMarginChangeText: String,
    )

    // 第三方费用
    data class ThirdFeeData(val visibility: Int, val thirdFeeText: String)

    data class OtherCurrencyAmountData(
        val groupOtherCurrencyAmountVisibility: Int,
        val groupOtherCurrencyAmountText: String,
    )

    data class MarginFactorData(val im_factor: String, val mm_factor: String)
    data class PlatformData(
        val platformVisibility: Int,
        val isPlatformSupportClick: Boolean,
        val newPlatformVisibility: Int,
        val newPlatformText: String,
        val oldPlatformText: String,
        val oldPlatformSkinColor: Int,
        val oldPlatformRightDrawableResId: Int,
        val oldPlatformStrikeThruTextFlag: Int,
        val onClick: ((View?) -> Unit)? = null
    )


    class StrikeThruTextFlag {
        /**
         * SOURCE retention means the annotation is dropped at compile time and cannot be checked
         * by reflection; it only marks intent in the source.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class StrikeThruTextFlagAnnotation

        companion object {
            /**
             * These are plain Int constants, so nothing stops an out-of-range value from being
             * passed where a flag is expected.
             */
            const val FLAG_NONE = 0
            const val FLAG_STRIKE_THRU = 1
            const val FLAG_DOUBLE_STRIKE_THRU = 2
        }
    }
}
