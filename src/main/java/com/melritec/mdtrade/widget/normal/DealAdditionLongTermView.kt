/*
 * Shows the time-in-force and expiry of an attached order on a round select button and lets the
 * user change them through a popup. initViews keeps the driver's deal info and opens the popup
 * with its addition_time_in_force and addition_expire_time. The popup's callback writes the choice
 * back and refreshes the button text.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.mdtrade.utils.DealPopWindowUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R

/**
 * 附加订单有效期选择
 */
class DealAdditionLongTermView(
    context: Context, attributeSet: AttributeSet?
) : DealStockBaseView(context, attributeSet) {

    /**
     * Set in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mDealInfoBean: DealInfoBean

    private val marketSelectButtonLazy =
        lazyFindView<MarketSelectRoundButton>(R.id.market_select_button)
    private val marketSelectButton: MarketSelectRoundButton
        get() = marketSelectButtonLazy.value

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.market_deal_long_term, this, true)

        // The 16 dp horizontal padding is converted to pixels once and applied to both sides.
        val paddingHorizontal = intDpToPx(16).toInt()
        setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
    }

    override fun initViews() {
        val viewModel = dealInterface.driver
        // Needs driver and its dealInfo to be non-null here; if either is null, the !! throws
        // NullPointerException.
        mDealInfoBean = viewModel?.dealInfo!!
        marketSelectButton.setOnClickListener {
            DealPopWindowUtils.showLongTermPopupWindow(
                marketSelectButton.anchorView,
                dealInterface.fragmentManager2,
                mDealInfoBean.counterId,
                DealUtils.getDefaultTimeInForces(),
                mDealInfoBean.addition_time_in_force,
                mDealInfoBean.addition_expire_time,
                TimeInForceSelectListener(this)
            )
        }
        showMarketSelect()
        updateMarketSelectContent()
    }

    private class TimeInForceSelectListener constructor(private val view: DealAdditionLongTermView) :
        (Int?, String?) -> Unit {

        /**
         * A null type leaves the bean unchanged; otherwise both fields are overwritten, a null
         * expire_time included.
         */
        override fun invoke(type: Int?, expire_time: String?) {
            type ?: return
            view.mDealInfoBean.apply {
                addition_time_in_force = type
                addition_expire_time = expire_time
            }
            view.updateMarketSelectContent()
        }
    }

    private fun updateMarketSelectContent() {
        val viewModel = dealInterface.driver
        viewModel?.dealInfo?.let {
            marketSelectButton.setContent(
                TradeOrderHelper.getTimeInForceText(
                    it.addition_time_in_force,
                    it.counterId,
                    it.addition_expire_time
                )
            )
        }
    }

    fun showMarketSelect() {
        this.visibility = View.VISIBLE
        // The selection can be changed only while the form is not valid.
        marketSelectButton.setSelectCanChange(!dealInterface.isFormValid)
    }

    /**
     * Resets to time-in-force 0 with no expiry and redraws the button; does nothing without driver
     * deal info.
     */
    fun resetExpirySettings() {
        dealInterface.driver?.dealInfo?.let {
            it.addition_time_in_force = 0
            it.addition_expire_time = null
            updateMarketSelectContent()
        }
    }
}
