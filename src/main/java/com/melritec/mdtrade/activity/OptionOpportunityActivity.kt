/*
 * Shows a holding's two option strategies, protective and covered, as tappable cards, and on a tap
 * fetches a matching option contract and opens the result screen with it. The router fills
 * stockHold from the "stock_hold" extra before initViews reads it. The holding's long-position
 * flag picks each card's title and description. Each card is shown only when its quantity is above
 * zero. The requesting flag blocks new taps until the request's success or failure callback clears
 * it. The screen joins the event bus in initViews, leaves it in onDestroy, and any
 * CounterNameEvent closes it.
 */
package com.melritec.mdtrade.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.entity.OpportunityInfo
import com.melritec.mdtrade.data.entity.OptionOpportunity
import com.melritec.mdtrade.data.entity.OptionOpportunityData
import com.melritec.mdtrade.dialogs.OptionCombosRiskDialog
import com.melritec.trade.databinding.TradeActivityOptionOpportunityBinding
import helper.ViewHelper
import callback.RequestCallback2
import events.CounterNameEvent
import app.events.EventBusHelper
import unnamed.setVisibleOrGone
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/trade/option/opportunity")
class OptionOpportunityActivity : FBaseActivity<IPresenter<*>>() {

    /**
     * Set by the generated injector from the launching intent's parcelable extra; it stays null if
     * the extra is absent, so every read here uses safe calls.
     */
    @JvmField
    @Autowired(name = "stock_hold")
    var stockHold: StockHold? = null

    private lateinit var binding: TradeActivityOptionOpportunityBinding
    private var wealthService = (RouterTable.openWealthService().get() as WealthService)

    // Prevents a second opportunity request while one is in flight
    private var requesting = false


    /**
     * Returns 0 because the content view is set through view binding in initContentView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initContentView() {
        binding = TradeActivityOptionOpportunityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }

    override fun initParams() {
    }

    override fun initViews() {
        EventBusHelper.registerIfNeeded(this)
        ViewHelper.applyTitleStyle(binding.tvContentTitle)
        ViewHelper.applyTitleStyle(binding.tvYieldTitle)
        ViewHelper.applyTitleStyle(binding.tvShieldTitle)
        binding.titleBar.titleBarSubTitle.visibility = View.VISIBLE

        binding.titleBar.titleBarSubTitle.text = "${stockHold?.showName} ${stockHold?.showCode}"

        binding.stockHoldView.setCounterId(stockHold?.counter_id)

        // One long-position flag drives both the name and the description of both cards, so their
        // wording always changes together.
        val hasLongPosition = DealUtils.hasLongPosition(stockHold?.counter_id)
        binding.tvShieldContent.text = OptionOpportunity.PROTECTIVE.getDes(hasLongPosition)
        binding.tvYieldContent.text = OptionOpportunity.COVERED.getDes(hasLongPosition)

        binding.tvShieldTitle.text = OptionOpportunity.PROTECTIVE.getOpportunityName(hasLongPosition)
        binding.tvYieldTitle.text = OptionOpportunity.COVERED.getOpportunityName(hasLongPosition)

        binding.clShield.setOnClickListener {
            requestOpportunity(OptionOpportunity.PROTECTIVE)
        }

        binding.clYield.setOnClickListener {
            requestOpportunity(OptionOpportunity.COVERED)
        }

        // The help link keeps its layout-defined visibility unless the config gives a non-empty
        // URL; only then does it get a click handler.
        val helpUrl = ConfigManager.getInstance().getFullUrl("combination_options_help_url")
        if (!TextUtils.isEmpty(helpUrl)) {
            binding.tvLink.setOnClickListener {
                RouterTable.openWebviewApi(helpUrl, LBJsApi::class.java).open()
            }
            binding.tvLink.visibility = View.VISIBLE
        }

        // A null holding or quantity falls back to 0f, which hides the card; for example, an
        // interest_eligible_quantity of "0" hides the yield card, and "100" shows it.
        binding.clYield.setVisibleOrGone((stockHold?.interest_eligible_quantity?.toFloat() ?: 0f) > 0)
        binding.clShield.setVisibleOrGone((stockHold?.insurable_quantity?.toFloat() ?: 0f) > 0)
    }

    private fun requestOpportunity(type: OptionOpportunity) {
        if (requesting) return
        requesting = true
        // Inside apply, bare counterId and stockHold mean the data object's fields. The qualified
        // this reaches the activity's holding, while data.stockHold is looked up again through
        // wealthService.
        val data = OptionOpportunityData().apply {
            optionOpportunity = type
            counterId = this@OptionOpportunityActivity.stockHold?.counter_id
            stockHold = wealthService.findStockHold(counterId)
            isLongPosition = DealUtils.hasLongPosition(counterId)
            // The contract direction follows from the strategy together with whether the counter
            // is held long.
            contractDirection = optionOpportunity.getContractDirection(isLongPosition)
        }

        // The query sends the counter id, the strategy's posTag and the upper-cased position
        // string; the callback is bound to this activity's lifecycle.
        TradeService2.api8.getOpportunityInfo(
                data.counterId,
                data.optionOpportunity.posTag,
                data.getPositionStr().uppercase()
        ).bindLifecycle(this).subscribe(object : RequestCallback2<OpportunityInfo> {
            // The flag is cleared before navigating, so a return to this screen accepts taps
            // again. A null result leaves all four contract fields null.
            override fun onReqSuccess(result: OpportunityInfo?) {
                requesting = false
                data.optionCounterId = result?.counter_id
                data.expireDate = result?.expire_date
                data.contractMultiplier = result?.contract_multiplier
                data.strikePrice = result?.strike_price

                OptionOpportunityResultActivity.start(context, data)
            }

            // Only a non-empty server message is toasted, but the flag is reset either way so the
            // user can retry.
            override fun onReqFailed(code: Int, message: String?) {
                if (message?.isNotEmpty() == true) {
                    ToastUtils.showToast(message)
                }
                requesting = false
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregisterIfRegistered(this)
    }

    /**
     * The event's content is not read, so any CounterNameEvent, even a null one, finishes the
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideEvent(event: CounterNameEvent?) {
        finish()
    }


    /**
     * The wealth amount display is turned off while the screen is paused and turned back on in
     * onResume.
     */
    override fun onPause() {
        super.onPause()
        wealthService.setShowAmount(false)

    }

    override fun onResume() {
        super.onResume()
        wealthService.setShowAmount(true)
    }

    var combosRiskDialog: OptionCombosRiskDialog? = null

    companion object {
        private const val TAG = "OptionOpportunityActivity_HK"
    }
}
