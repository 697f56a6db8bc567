/*
 * Shows margin details for an option order: non-day margin, added margin requirement, portfolio
 * margin relief and the total, each formatted with the currency. newInstance puts the inputs into
 * the fragment arguments. preInit reads them back into fields and sets the title, close icon and
 * dismiss button, and initContainerView fills the rows. Filling stops early for a CLOSE direction,
 * when buyLimit reports that details are unavailable, or when there is no quantity. In those cases
 * the rows keep their layout text. BuyLimit computes each amount from the quantity string.
 */
package com.melritec.mdtrade.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.android.mdtrade.export.entity.BuyLimit
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.trade.R
import java.text.DecimalFormat
import unnamed.setVisibleOrGone

/**
 *
 * @Description 保证金影响弹层
 */
class OptionMarginEffectDialog: BaseDialog() {
    /**
     * When this is null, every computed amount is null, so those rows show the placeholder.
     */
    var buyLimit: BuyLimit? = null

    /**
     * 操作方向字段
     */
    var operateDirection: String? = null

    /**
     * 币种
     */
    var currency: String? = null

    /**
     * 用户输入股数
     */
    var userInputQuantity: String? = null

    companion object Factory {
        /**
         * The keys written here must match the ones preInit reads; keeping the values in arguments
         * lets them be restored if the fragment is recreated.
         */
        fun newInstance(
            buyLimit: BuyLimit?,
            operateDirection: String?,
            currency: String?,
            userInputQuantity: String?
        ): OptionMarginEffectDialog {
            val args = Bundle()
            args.putParcelable("buyLimit", buyLimit)
            args.putString("operateDirection", operateDirection)
            args.putString("currency", currency)
            args.putString("userInputQuantity", userInputQuantity)
            val fragment = OptionMarginEffectDialog()
            fragment.arguments = args
            return fragment
        }
    }


    override fun getContentLayoutResId(): Int = R.layout.dialog_option_margin_effect

    @SuppressLint("SetTextI18n")
    override fun initContainerView(view: View?) {
        super.initContainerView(view)
        // Used for any amount that comes back null.
        val emptyValue = getString(R.string.common_text_placeholder)
        setTitleStart()
        // Set before the early returns so that the relief row follows the feature flag even for
        // closing orders.
        view?.findViewById<LinearLayout>(R.id.ll_portfolio_margin_relief)?.setVisibleOrGone(
            AppConfigManager.getInstance().isFeatureEnabled("trade_option_strategies_margin")
        )
        if ("CLOSE" == operateDirection) {
            return
        }

        // Only an explicit false stops here. A null buyLimit passes through and ends up showing
        // placeholders.
        if (buyLimit?.isOptionMarginDetailsAvailable() == false)
            return
        if(userInputQuantity.isNullOrEmpty()){
            return
        }

        // No grouping separator and two fixed decimals: 1234.5 becomes "1234.50" and 0.456 becomes
        // "0.46".
        val format = DecimalFormat("#0.00")

        val tvNonDoomsdayMargin = view?.findViewById<TextView>(R.id.tv_non_doomsday_margin)
        val tvAddMarginRequirements = view?.findViewById<TextView>(R.id.tv_add_margin_requirements)
        val tvPortfolioMarginRelief = view?.findViewById<TextView>(R.id.tv_portfolio_margin_relief)
        val tvTotalMarginImpact = view?.findViewById<TextView>(R.id.tv_total_margin_impact)

        val nonDoomsdayMargin = buyLimit?.getNonDoomsdayMargin(userInputQuantity)
        val addMarginRequirements = buyLimit?.getAddMarginRequirements(userInputQuantity)
        // A null relief becomes "", and in that case the relief text view is left untouched rather
        // than set to the placeholder.
        val portfolioMarginRelief = if (!TextUtils.isEmpty(userInputQuantity)) {
            buyLimit?.getPortfolioMarginRelief(userInputQuantity)?.toString() ?: ""
        } else {
            ""
        }

        //非日内保证金
        tvNonDoomsdayMargin?.text = if (nonDoomsdayMargin == null) emptyValue else "${format.format(nonDoomsdayMargin)} $currency"

        //加仓保证金要求
        tvAddMarginRequirements?.text = if (addMarginRequirements == null) emptyValue else "${format.format(addMarginRequirements)} $currency"

        //投资组合保证金减免
        if (!TextUtils.isEmpty(portfolioMarginRelief)) {
            var marginReliefText = "${format.format(portfolioMarginRelief.toDoubleOrDefault())} $currency"
            // A value of zero or more is shown as a deduction, so 12.5 with USD reads "-12.50
            // USD". A negative value keeps its own sign, so -3 reads "-3.00 USD".
            if (portfolioMarginRelief.toDoubleOrDefault() >= 0) {
                marginReliefText = "-$marginReliefText"
            }
            tvPortfolioMarginRelief?.text = marginReliefText
        }

        //综合保证金总要求
        val allMarginRequirement = buyLimit?.getAllMarginRequirement(userInputQuantity)
        tvTotalMarginImpact?.text = if (allMarginRequirement == null) emptyValue else "${format.format(allMarginRequirement)} $currency"

    }

    /**
     * Restores the fields from the keys written by newInstance; the fields stay null when no
     * arguments were set.
     */
    override fun preInit() {

        buyLimit = arguments?.getParcelable("buyLimit")
        operateDirection = arguments?.getString("operateDirection")
        currency = arguments?.getString("currency")
        userInputQuantity = arguments?.getString("userInputQuantity")

        setCloseIconVisable(true)
        setDismissRightBtn(R.string.common_i_know)
        setTitle(R.string.trade_margin_requirement_details)
    }
}
