/*
 * Shows a stock's bonus entitlement on a flat rounded card: the stock's name and original
 * quantity, the cash or scrip surplus value and, for scrip events, a price row. The constructor
 * styles the card and wires the tip to a dialog. setData fills the rows and can be called again;
 * any argument that is null leaves its rows untouched.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthLayoutBonusRightsInfoBinding
import com.melritec.wealth.mvp.model.entity.StockBonus
import com.melritec.wealth.mvp.model.entity.StockBonusCashEvent
import com.melritec.wealth.mvp.model.entity.StockBonusScripEvent
import com.melritec.wealth.util.WealthDialogHelper
import global.melritec.libpierui.card.CardConstraintLayout

class BonusRightsInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : CardConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding = WealthLayoutBonusRightsInfoBinding.inflate(LayoutInflater.from(context), this)

    init {
        // An 8dp radius with zero shadow alpha and zero elevation gives a rounded card with no
        // visible shadow.
        cardLayoutHelper.setRadius(intDpToPx(8).toInt())
        cardLayoutHelper.setShadowAlpha(0F)
        cardLayoutHelper.setShadowElevation(0)
        setBackgroundResource(R.color.front_bg_color_1)
        val padding = intDpToPx(16).toInt()
        setPadding(padding, padding, padding, padding)

        mBinding.rightsTip.setOnClickListener {
            WealthDialogHelper.showSimpleDialog(
                context,
                AppContextHolder.getContext().getString(R.string.wealth_registration_number_shares),
                context.getString(R.string.wealth_bonus_rights_tip)
            )
        }
    }

    fun setData(stockBonus: StockBonus?, cashEvent: StockBonusCashEvent?, stockEvent: StockBonusScripEvent?) {
        stockBonus?.let {
            mBinding.stockName.text = stockBonus.getShowName()
            mBinding.stockNum.text = stockBonus.getQuantityOriginShow()
        }

        if (cashEvent != null || stockEvent != null) {
            // A cash event hides the price group. The scrip branch runs after this one, so when
            // both events are given the scrip values overwrite the cash text and the group ends up
            // visible.
            cashEvent?.let {
                mBinding.cash.text = cashEvent.getSurplusValueShow()
                mBinding.groupInterest.visibility = View.GONE
            }
            stockEvent?.let {
                mBinding.cash.text = stockEvent.getSurplusValueShow()
                mBinding.stockInterest.text = stockEvent.getPriceShow()
                mBinding.groupInterest.visibility = View.VISIBLE
            }
        }
    }
}
