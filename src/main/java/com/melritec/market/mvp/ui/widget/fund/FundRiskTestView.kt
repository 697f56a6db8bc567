/*
 * A card that shows the user's fund risk-assessment level beside one recommended fund and its
 * earning rate. It stays hidden until bind supplies a FundMainViewModel and LifecycleOwner. bind
 * then observes the view model's userRule and fund LiveData, wires the click handlers and asks the
 * view model to load the risk assessment. Either observer can make the card visible. Visibility
 * has two layers: setVisibility records the requested value, and setUIEnabled can force the card
 * GONE without losing that request, restoring it when re-enabled.
 */
package com.melritec.market.mvp.ui.widget.fund

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import helper.ViewHelper
import com.melritec.android.mdmarket.export.entity.FundUserRule
import com.melritec.android.mdmarket.export.util.TimePeriodUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.Fund
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.PageOpener
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.track.EventTracker
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewRiskTestBinding
import com.melritec.market.mvvm.viewmodel.FundMainViewModel
import com.melritec.market.util.FundUtils
import global.melritec.libpierui.card.CardConstraintLayout
import java.math.BigDecimal
import java.math.RoundingMode
import skin.support.content.res.SkinCompatResources

/**
 * 基金风险测评
 */
class FundRiskTestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MarketViewRiskTestBinding
    private lateinit var viewModel: FundMainViewModel
    private var fund: Fund? = null
    private var userRule: FundUserRule? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Resolved through the router when the view is constructed; it supplies the rise and fall
     * colours used for the earning rate.
     */
    val accountService: AccountService = RouterTable.openAccountService().build().get() as AccountService
    private var uiEnabled = true
    /**
     * Last value passed to setVisibility; it is applied only while uiEnabled is true, so it
     * survives a period with the UI disabled.
     */
    private var requestedVisibility: Int = View.GONE

    init {
        binding = MarketViewRiskTestBinding.inflate(LayoutInflater.from(context), this)
        uiEnabled = true
        requestedVisibility = View.GONE
        getCardLayoutHelper().setRadius(7.intDpToPx().toInt())
        getCardLayoutHelper().setShadowAlpha(0.15f)
        getCardLayoutHelper().setShadowElevation(6.intDpToPx().toInt())
        setPadding(16.intDpToPx().toInt(), 20.intDpToPx().toInt(), 16.intDpToPx().toInt(), 20.intDpToPx().toInt())
        setBackgroundColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_17))

        EventTracker.trackViewClick(binding.riskLevelText, "市场|基金", "风险测评入口")
        EventTracker.trackViewClick(binding.fundCard, "市场|基金", "推荐基金")
        // Goes through the overridden setVisibility, so the card starts GONE and
        // requestedVisibility also stays GONE until an observer shows it.
        this.visibility = View.GONE
    }

    private fun loadData() {
        viewModel.loadRiskAssessment()
    }

    private fun initListener() {
        ViewHelper.resetTextSize(binding.riskLevelText)
        binding.riskLevelText.setOnClickListener {
            // Clicks do nothing until the userRule observer has stored a non-null rule.
            userRule?.let { rule ->
                TrackReporter.reportClick("home_rec", "rec_left")
                LbTrackerManager.reportBehaviorDefault("20001", 20)
                // A pending assessment only shows an informational dialog and returns without
                // opening any page.
                if (rule.isPending()) {
                    val desDialog = CommonDialog.create("", context.getString(R.string.market_fund_risk_test_pending))
                    desDialog.setRightBtn(R.string.comm_affirm) {
                        desDialog.dismissAllowingStateLoss()
                    }
                    desDialog.show(context)
                    return@setOnClickListener
                }
                // Untested or expired users are sent to the questionnaire (form_link), everyone
                // else to their result (result_link); a null or blank link opens nothing.
                val url = if (rule.isNotTested() || rule.isExpired()) {
                    rule.form_link
                } else {
                    rule.result_link
                }
                if (!url.isNullOrBlank()) {
                    PageOpener.openCurrentPageUrlWithCheck(
                        CommonConst.WebUrlConfig.replacePlaceholders(url), true
                    )
                }
            }
        }
        binding.fundCard.setOnClickListener {
            fund?.let {
                TrackReporter.reportClick("home_rec", "rec_right", it.getCounter_id())
                WebNavigator.openCounterPage(
                    it.getCounter_id(),
                    it.getName()
                )
            }
        }
        // Forwards to riskLevelText so riskTestEntry gets the same rule handling and click tracking.
        binding.riskTestEntry.setOnClickListener {
            binding.riskLevelText.performClick()
        }
    }

    private fun updateEarningRate() {
        val rate = NumberUtils.parseBigDecimal(fund?.getEarning_rate())
        // Example: a rate of 0.12345 becomes 12.345, which HALF_DOWN rounds to 12.34, giving
        // "+12.34%". A rate of -0.05 gets no added sign because BigDecimal prints its own minus,
        // giving "-5.00%". Zero gives "0.00%".
        val percent = rate.compareTo(BigDecimal.ZERO).let { if (it > 0) "+" else "" } +
            rate.multiply(BigDecimal(100)).setScale(2, RoundingMode.HALF_DOWN).toPlainString() + "%"
        binding.fundRateText.text = percent
        binding.fundRateText.setTextColor(
            when {
                // The colour is chosen from the formatted text: a leading "+" means rise, a
                // leading "-" means fall unless the text is the "--" placeholder, and anything
                // else such as "0.00%" uses the neutral text colour.
                binding.fundRateText.text.toString().startsWith("+") -> accountService.getRiseColor()
                binding.fundRateText.text.toString()
                    .startsWith("-") && binding.fundRateText.text.toString() != "--" -> accountService.getFallColor()

                else -> context.getColor(R.color.text_color_3)
            }
        )
        // rateUpIcon is shown only for a strictly positive rate.
        binding.rateUpIcon.visibility = if (rate.compareTo(BigDecimal.ZERO) == 1) View.VISIBLE else View.GONE
    }

    fun observeData() {
        viewModel.userRule.observe(lifecycleOwner) {
            // Null values are stored too, so hasRule reflects the latest emission, but only a
            // non-null rule updates the text and shows the card.
            userRule = it
            if (it == null) return@observe
            visibility = View.VISIBLE
            binding.riskLevelText.text = it.desc
            binding.riskLevelText.setTextColor(
                context.getColor(
                    FundUtils.getFundRiskColor(
                        it.user_level
                    )
                )
            )

        }
        viewModel.fund.observe(lifecycleOwner) {
            // The card is shown before the name check, so a null or nameless fund still makes it
            // visible; that fund is not stored and the previously shown fund row stays as it was.
            visibility = View.VISIBLE
            if (it?.name == null || it.name.isBlank()) return@observe
            fund = it
            ViewHelper.resetTextSize(binding.fundNameText)
            binding.fundNameText?.text = fund?.name

            binding.fundPeriodText?.text = TimePeriodUtils.getLabelWithRate(it.timeInterval, false)
            updateEarningRate()
        }
    }

    /**
     * Observers are registered before loadData so the loaded results reach them. bind must run
     * before refreshData because viewModel and lifecycleOwner are lateinit.
     */
    fun bind(vm: FundMainViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = vm
        this.lifecycleOwner = lifecycleOwner
        observeData()
        initListener()
        loadData()
    }

    fun hasRule() = userRule != null

    fun clearRule() {
        // Only drops the stored rule: the displayed level text and visibility stay until the next
        // emission.
        userRule = null
    }

    override fun applySkin() {
        // Re-reads the skin colour so a skin switch updates the background the same way init set
        // it.
        setBackgroundColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_17))
    }

    fun refreshData() {
        loadData()
    }

    /**
     * Bypasses the overridden setVisibility so requestedVisibility is not overwritten with GONE
     * when disabling.
     */
    fun setUIEnabled(enabled: Boolean) {
        uiEnabled = enabled
        super.setVisibility(if (enabled) requestedVisibility else View.GONE)
    }

    override fun setVisibility(visibility: Int) {
        requestedVisibility = visibility
        super.setVisibility(if (uiEnabled) visibility else View.GONE)
    }
}
