/*
 * Shows a risk-danger panel with two tabs, one for depositing funds and one for offsetting
 * positions. The view starts hidden until updateUI is first called. updateUI pulls risk values
 * from WealthDataManager, fills the margin value and the remembered amount, then calls
 * updateDescription, which reads that margin text back to build the highlighted description. The
 * tab listener stores the selected position in nowSegmentSelectPos. Both updateDescription and the
 * action button's click handler branch on that field, so tab 0 leads to the deposit web page and
 * tab 1 to a face-verified order screen.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import helper.ViewHelper

import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.utils.SpanHighlighter
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.ViewWealthRiskDangerBinding
import com.melritec.wealth.mvp.ui.activity.MarginCalculatorActivity
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.ProfitColorHelper

import kotlin.jvm.JvmOverloads

import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class WealthRiskDangerView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private lateinit var mBinding: ViewWealthRiskDangerBinding
    /**
     * Index of the selected tab: 0 means the deposit tab and any other value means the offset tab;
     * it starts at 0 and only the tab listener changes it.
     */
    private var nowSegmentSelectPos = 0
    /**
     * Resolved through the router on first use, which is the first click on the action button
     * while the offset tab is selected.
     */
    private val tradeService by lazy {
        RouterTable.openTradeService().build().navigation() as TradeService
    }
    /**
     * Text highlighted in the description tip; it stays empty until updateUI sees a risk value
     * other than "--", and keeps its last value after that.
     */
    private var amount = ""

    init {
        mBinding = ViewWealthRiskDangerBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        // Stays hidden until updateUI makes it visible.
        visibility = View.GONE
        initView()
    }

    private fun initView() {
        mBinding.rbButton.setOnClickListener {
            val accountService = RouterTable.openAccountService().build().navigation() as AccountService
            // Deposit tab: if the primary capital is not a main account, a toast is shown instead
            // of the deposit page; a null primary capital goes straight on to the page.
            if (nowSegmentSelectPos == 0) {
                val primaryCapital = accountService.getPrimaryCapital()
                if (primaryCapital != null && !primaryCapital.isMainAccount()) {
                    ToastUtils.showDToastRes(R.string.wealth_toast_to_main_deposit)
                    return@setOnClickListener
                }
                RouterTable.openWebviewApi(CommonConst.WebUrlConfig.depositUrl, LBJsApi::class.java).start()
            } else {

                val item = accountService.getPrimaryCapital()
                // 不支持 OB 主账号 操作
                if (item != null && item.isOBAccount() && item.isMainAccount()) {
                    ToastUtils.showDToastRes(R.string.wealth_toast_trade_not_supported)
                    return@setOnClickListener
                }

                // The order screen opens only from onSuccess, the one callback handled here, so it
                // opens only after face verification succeeds.
                tradeService.showFaceVerify(ProfitColorHelper.findFragmentManagerFromView(this), object : TradeService.VerifyCallback {
                    override fun onSuccess() {
                        TradeOrderRouter.api.openOrderByCounter("", "", "2").navigate()
                    }
                })
            }
        }

        mBinding.segmentTab.setTabs(mutableListOf(
            context.getString(R.string.wealth_fund_deposit),
            context.getString(R.string.wealth_offset_position)
        ))

        // Keeps the segment control in step with the field's initial value of 0.
        mBinding.segmentTab.setCurrentItem(nowSegmentSelectPos)

        mBinding.segmentTab.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                // Stored before updateDescription runs, because it reads this field to pick its
                // texts.
                this@WealthRiskDangerView.nowSegmentSelectPos = position
                updateDescription()
                // The calculator entry is shown only on the offset tab.
                if (this@WealthRiskDangerView.nowSegmentSelectPos == 0) {
                    mBinding.rbCalculator.visibility = View.GONE
                    return
                } else {
                    mBinding.rbCalculator.visibility = View.VISIBLE
                }
            }
        })

        mBinding.rbCalculator.setOnClickListener {
            MarginCalculatorActivity.start(context)
        }

        ViewHelper.applyStyle(mBinding.tvMarginValue)
        ViewHelper.applyStyle(mBinding.rbCalculator)
    }

    /**
     * Fills the description, button text and button visibility for the current tab, then the tip.
     * On tab 0 it formats the text already in tvMarginValue and bolds its first occurrence, so
     * tvMarginValue must be filled first; the button shows only when the assets_menu_deposit
     * feature is enabled. On any other tab the button is always visible.
     */
    fun updateDescription() {
        if (nowSegmentSelectPos == 0) {
            mBinding.tvDescription.text = SpanHighlighter.boldFirstMatch(context.getString(R.string.wealth_risk_deposit_description, mBinding.tvMarginValue.text), mBinding.tvMarginValue.text)
            mBinding.rbButton.text = context.getString(R.string.wealth_fund_deposit)
            mBinding.rbButton.visibility = if (ConfigManager.getInstance().isFeatureEnabled("assets_menu_deposit")) View.VISIBLE else View.GONE
        } else {
            mBinding.tvDescription.text = context.getString(R.string.wealth_risk_sell_description)
            mBinding.rbButton.text = context.getString(R.string.wealth_offset_position2)
            mBinding.rbButton.visibility = View.VISIBLE
        }

        // Runs on both tabs: amount is inserted into the tip text and its first occurrence is
        // colored with text_color_1.
        mBinding.tvDescriptionTip.text = SpanHighlighter.colorFirstMatch(context.getString(R.string.wealth_risk_description_tip, amount), SkinCompatResources.getColor(context, R.color.text_color_1), amount)
    }

    /**
     * Shows the view, then reveals the danger layout only when pendingCount equals the
     * wealth_account_risk_dangerous resource id; for any other value the layout is hidden again on
     * each call.
     */
    fun updateUI() {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
        val pendingCount = WealthDataManager.getInstance().pendingCount
        val riskCurrency = WealthDataManager.getInstance().riskCurrency
        val engineState = WealthDataManager.getInstance().engineState
        mBinding.layoutDanger.visibility = View.GONE
        if (R.string.wealth_account_risk_dangerous == pendingCount) {
            // A "--" value leaves amount unchanged, so the tip keeps its previous amount, or empty
            // text if none was ever set.
            if (!TextUtils.equals(engineState, "--")) {
                amount = WealthDataManager.getInstance().getLastUpdate() + " " + riskCurrency
            }
            // Must be set before updateDescription, which embeds this text; the result is the
            // formatted engineState, a space, then riskCurrency.
            mBinding.tvMarginValue.text = AmountFormatUtils.formatAmount(engineState) + " " + riskCurrency
            mBinding.layoutDanger.visibility = View.VISIBLE
            updateDescription()
        }
    }

}
