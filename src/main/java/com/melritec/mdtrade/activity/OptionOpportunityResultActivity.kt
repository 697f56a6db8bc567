/*
 * Shows the result screen for one option opportunity, built from an OptionOpportunityData passed
 * in the launching Intent. initParams reads that data and starts the order-info request, and
 * initViews fills the fixed labels before calling refreshAll for the parts that change. Quote
 * callbacks write the latest price into optionData and schedule a delayed, coalesced redraw
 * through RefreshHandler. Picking another option in the modify dialog changes optionData in place,
 * clears stockInfo, requests order info again and runs refreshAll. The order button runs a
 * PayProcessorChain whose added last step opens the order page with the current option.
 */
package com.melritec.mdtrade.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import helper.ViewHelper
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.android.mdtrade.export.util.PayProcessorChain.DialogRequest
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.base.FBaseActivity
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.dialog.CommonWebDialog
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.UrlUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.TextViewHelper
import com.melritec.mdtrade.data.entity.OptionOpportunityData
import com.melritec.mdtrade.dialogs.ModifyOptionChanceDialog
import com.melritec.mdtrade.quote.single.OptionQuote
import com.melritec.mdtrade.quote.single.QuoteCallback
import com.melritec.mdtrade.utils.MacdDrawer
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeActivityOptionOpportunityResultBinding
import app.trade.deal.DealInputRulesFactory
import lb.push.quote.gateway.QuoteOptionPriceOuterClass
import lb.quote.gateway.OptionDetailResponseOuterClass
import events.CounterNameEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone
import app.events.EventBusHelper
import java.lang.ref.WeakReference

class OptionOpportunityResultActivity:FBaseActivity<IPresenter<*>>(), QuoteCallback {

    companion object {
        private const val TAG = "OptionCombosResultActivity_HK"

        /**
         * Key that start writes the data under and initParams reads it back from, so the data has
         * to be Parcelable.
         */
        private const val EXTRA_DATA_KEY = "extra_data"

        /**
         * MSG_REFRESH is the only message this screen sends to its handler; REFRESH_DELAY_MS is
         * how long price updates are gathered before one redraw.
         */
        private const val MSG_REFRESH = 1003
        private const val REFRESH_DELAY_MS = 300L

        fun start(context: Context?, data: OptionOpportunityData) {
            Intent(context, OptionOpportunityResultActivity::class.java).apply {
                putExtra(EXTRA_DATA_KEY, data)
                context?.startActivity(this)
            }
        }
    }

    private lateinit var binding: TradeActivityOptionOpportunityResultBinding
    /**
     * Both services are fetched once, when the activity object is constructed.
     */
    private val wealthService = RouterTable.openWealthService().get() as WealthService
    private val accountService = RouterTable.openAccountService().get() as AccountService
    private var quoteSubscriber: OptionQuote? = null
    /**
     * Stays a default instance when the extra is missing or has another type; the dialog and quote
     * callbacks change it in place.
     */
    private var optionData = OptionOpportunityData()
    private var stockDealViewModel: StockDealViewModel? = null
    /**
     * Order info for the current counter id, handed to the order dialog; it can be null until the
     * request succeeds or after a new option is picked.
     */
    private var stockInfo: OrderStockInfo? = null
    private val handler = RefreshHandler(this)

    /**
     * 延迟更新期权现价和步骤1收益。
     */
    class RefreshHandler(activity: OptionOpportunityResultActivity) : Handler(Looper.getMainLooper()) {
        // The handler holds the activity weakly, so a pending delayed message does not keep a
        // closed screen alive; a collected reference makes the message a no-op.
        val activityRef = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only MSG_REFRESH is ever posted, so every message leads to the price redraw without
            // checking msg.what.
            activityRef.get()?.updatePriceDisplay()
        }
    }

    /**
     * 重订阅期权推送（subscribe/unsubscribe/loadData）。
     */
    private fun resubscribeQuote() {
        // The old subscription is stopped before it is replaced, so pushes for a previously
        // selected counter stop coming in.
        quoteSubscriber?.unsubscribe()
        // loadData fetches the detail once and subscribe starts pushes; both report back through
        // onOptionDetailLoaded and onOptionPriceUpdated, which drop data for other counters.
        quoteSubscriber = OptionQuote(optionData.optionCounterId, this).also {
            it.loadData()
            it.subscribe()
        }
    }

    /**
     * 根据是否选择期权，切换空状态布局和正常布局的可见性。
     */
    private fun updateButtonVisibility() {
        // The empty shield is shown exactly when the tip, action arrow and detail block are
        // hidden, so the four views switch as a group.
        if (optionData.isSelectOption) {
            binding.clEmptyShield.setVisibleOrGone(false)
            binding.clTip.setVisibleOrGone(true)
            binding.ivOrderAction.setVisibleOrGone(true)
            binding.clOptionDetailInfo.setVisibleOrGone(true)
        } else {
            binding.clEmptyShield.setVisibleOrGone(true)
            binding.clTip.setVisibleOrGone(false)
            binding.ivOrderAction.setVisibleOrGone(false)
            binding.clOptionDetailInfo.setVisibleOrGone(false)
        }
    }

    /**
     * 绑定按钮点击事件。
     */
    private fun bindClickListeners() {
        // The normal and empty layouts each have their own buttons for the same two actions, and
        // every click is time throttled so a double tap does not open two dialogs.
        binding.rbChangeOption.setTimeThrottledClickListener {
            showModifyDialog()
        }
        binding.rbEmptyChangeOption.setTimeThrottledClickListener {
            showModifyDialog()
        }
        binding.commonRbLeft.setTimeThrottledClickListener {
            showInfoDialog()
        }
        binding.rbEmptyViewExample.setTimeThrottledClickListener {
            showInfoDialog()
        }
        binding.commonRbRight.setTimeThrottledClickListener {
            showOrderDialog()
        }
    }

    /**
     * Handler 延迟更新。
     */
    private fun scheduleRefresh() {
        // Messages are not queued for a screen that is closing, since onDestroy clears the handler
        // only once.
        if (isDestroyed || isFinishing) {
            return
        }

        // Updates are coalesced: pushes at 0, 100 and 250 ms send one message at 0 ms, and the
        // redraw at 300 ms reads whichever optionLastDone arrived last.
        if (handler.hasMessages(MSG_REFRESH)) {
            return
        }

        handler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY_MS)
    }

    /**
     * 全量刷新：控制按钮可见性、股票信息、期权价格、重订阅。
     */
    private fun refreshAll() {
        // Visibility is set first, then the text, then the price from the current optionLastDone;
        // resubscribing last means later quote callbacks overwrite that price.
        updateButtonVisibility()
        updateStockDisplay()
        updatePriceDisplay()
        resubscribeQuote()
    }

    /**
     * 打开交易下单页。
     */
    private fun openTrade() {
        // With no counter id selected the order page is not opened.
        val optionCounterId = optionData.optionCounterId ?: return
        val dealInfo = DealInfoBean()
        dealInfo.counterId = optionCounterId
        dealInfo.inputQty = optionData.getOptionQty()
        dealInfo.orderAction = optionData.optionOpportunity.action
        dealInfo.dealType = ""
        dealInfo.pageTag = CommonConst.ChannelName.OPPORTUNITY
        TradeOrderRouter.api.openOrder(dealInfo).navigate()
    }

    /**
     * 显示修改期权对话框。
     */
    private fun showModifyDialog() {
        // The callback copies the picked item's five fields and marks a selection, clears
        // stockInfo so the order dialog never gets the previous counter's info, asks for the new
        // info and then redraws everything.
        ModifyOptionChanceDialog.newInstance(optionData).also { dialog ->
            dialog.selectCallback = { item ->
                optionData.optionCounterId = item.optionCounterId
                optionData.strikePrice = item.strikePrice
                optionData.contractDirection = item.contractDirection
                optionData.expireDate = item.expireDate
                optionData.optionLastDone = item.optionLastDone
                optionData.isSelectOption = true
                stockInfo = null
                initViewModel()

                refreshAll()
            }
        }.show(supportFragmentManager, "OptionChanceDialog_HK")
    }

    private fun initViewModel() {
        // The ViewModel is scoped to the hosting activity, so calling this again after a new pick
        // reuses the same StockDealViewModel.
        val context = `getContext`() as FragmentActivity
        stockDealViewModel =
            ViewModelProvider(context).get(StockDealViewModel::class.java)
        // The stock info request is sent only when an option is named. Options picked later
        // through the dialog trigger this load again.
        val counterId = optionData.optionCounterId ?: return
        stockDealViewModel?.requestOrderInfo(counterId) { success, info, errorMsg ->
            if (success) {
                // Drops late replies: if the user switches from counter A to B before A's reply
                // arrives, A's info no longer matches optionCounterId and is ignored; a success
                // with null info also leaves stockInfo as it was.
                if (info != null && counterId == optionData.optionCounterId) {
                    stockInfo = info
                }
            } else {
                // A failed request is only logged, so stockInfo stays null for the order dialog.
                LogUtils2.info(TAG, "   get order info in error.")
            }
        }
    }

    private fun showInfoDialog() {
        // The lowercased position string and the opportunity's sampleUrlEnding are added as query
        // parameters to the sample page URL, which opens in a web dialog.
        val position = optionData.getPositionStr().lowercase()
        val params = hashMapOf(
            "type" to optionData.optionOpportunity.sampleUrlEnding,
            "position" to position
        )
        val sampleUrl = UrlUtils.appendParams(CommonConst.WebUrlConfig.OPTION_OPPORTUNITY_SAMPLE, params)
        CommonWebDialog.create(sampleUrl).show(supportFragmentManager)
    }

    /**
     * 更新期权实时价格和步骤1收益信息。不重建按钮。
     */
    private fun updatePriceDisplay() {
        // Gives the helper both the latest price and the placeholder string resource for the price
        // field.
        TextViewHelper.setTextOrResId(
            binding.tvOptionPriceValue,
            optionData.optionLastDone,
            R.string.common_text_placeholder
        )

        // 步骤1：获得/避免收益
        val desPair = optionData.optionOpportunity.getPriceIncomeDes(optionData)
        // The pair holds the step-1 text first and its tip second.
        binding.tvStep1.text = desPair.first
        binding.tvStep1Tip.text = desPair.second

        // 收益価格
        val priceIncome = optionData.optionOpportunity.getPriceIncome(optionData)
        // An empty or null income hides the label; otherwise it is shown in the account's rise
        // color.
        if (TextUtils.isEmpty(priceIncome)) {
            binding.tvIncomePrice.setVisibleOrGone(false)
        } else {
            binding.tvIncomePrice.setTextColor(accountService.getRiseColor())
            binding.tvIncomePrice.setVisibleOrGone(true)
            binding.tvIncomePrice.text = priceIncome
        }
    }

    /**
     * 更新股票信息和步骤2收益信息。
     * 所有 updateXxx 均可重复调用。
     */
    private fun updateStockDisplay() {
        // The name is built before the selection check so the empty and normal layouts show the
        // same text; with no stockHold the code part is empty and the text starts with a space.
        val stockName = "${optionData.stockHold?.showCode.orEmpty()} " +
                "${CommonConst.OPTION_CONTRACT_DIRECTION.getDisplayName(optionData.contractDirection)}"
        // Without a selected option only the empty-layout name is set, and the code, quantity and
        // step-2 fields keep their old text.
        if (!optionData.isSelectOption) {
            binding.tvEmptyOptionName.text = stockName
            return
        }
        binding.tvOptionName.text = stockName
        binding.tvOptionCodeValue.text = optionData.getOptionShowCode()
        // The header quantity uses the trade_max_s format and passes false to formatContractQty,
        // while the deal line below uses the one-argument form.
        binding.tvOptionQtyValue.text = getString(
            R.string.trade_max_s,
            TradeDisplayUtils.formatContractQty(optionData.getOptionQty(), false)
        )

        binding.tvDealOptionName.text = optionData.getOptionShowCode2()
        binding.tvDealOptionQty.text =
            TradeDisplayUtils.formatContractQty(optionData.getOptionQty())

        // 步骤2：到期的效果
        val desPair2 = optionData.optionOpportunity.getEffectDes(optionData)
        binding.tvStep2.text = desPair2.first
        binding.tvStep2Tip.text = desPair2.second

        binding.tvAction.apply {
        }

    }

    /**
     * The request carries the current counter id and stockInfo, which may be null. The MacdDrawer
     * default processor is added first and the anonymous processor last; it ignores its arguments
     * and calls openTrade.
     */
    fun showOrderDialog() {
        val dialogRequest = DialogRequest(this)
        dialogRequest.code = optionData.optionCounterId
        dialogRequest.stockInfo = stockInfo
        val chain = PayProcessorChain()
        chain.addProcessor(MacdDrawer.DefaultProcessor())
        chain.addProcessor(object : AbstractPayProcessor() {
            override fun process(
                dialogRequest: DialogRequest,
                processor: AbstractPayProcessor
            ) {
                openTrade()
            }
        })
        chain.process(dialogRequest, chain)
    }




    /**
     * binding is lateinit and is set here, so this has to run before initViews or any update
     * method touches a view.
     */
    override fun initContentView() {
        binding = TradeActivityOptionOpportunityResultBinding.inflate(
            LayoutInflater.from(this)
        )
        setContentView(binding.root)
    }

    override fun initParams() {
        // Data of another Parcelable type is ignored and the default OptionOpportunityData is
        // kept.
        intent.getParcelableExtra<Parcelable>(EXTRA_DATA_KEY)?.let {
            if (it is OptionOpportunityData) {
                optionData = it
            }
        }
        // Called after optionData is set, so the first order-info request can use the passed-in
        // counter id.
        initViewModel()
    }

    override fun initViews() {
        // Registration lets onHideEvent receive CounterNameEvent on the main thread.
        EventBusHelper.registerIfNeeded(this)

        // 绑定按钮点击
        bindClickListeners()

        ViewHelper.applyPressFeedback(binding.tvOptionOpportunityName)
        ViewHelper.applyPressFeedback(binding.tvAction)
        ViewHelper.applyPressFeedback(binding.tvEmptyAction)
        ViewHelper.applyPressFeedback(binding.tvOptionName)
        ViewHelper.applyPressFeedback(binding.tvEmptyOptionName)
        ViewHelper.applyPressFeedback(binding.tvStep1)
        ViewHelper.applyPressFeedback(binding.tvStep2)

        // isLongPosition is the argument that picks the title text.
        val nameId = optionData.isLongPosition
        val name = optionData.optionOpportunity.getOpportunityName(nameId)
        binding.customTitleBar.titleBarTitle.text = name
        binding.customTitleBar.titleBarSubTitle.visibility = View.VISIBLE
        // If stockHold is null, empty strings are shown in place of the name and code.
        binding.customTitleBar.titleBarSubTitle.text =
            "${optionData.stockHold?.showName.orEmpty()} ${optionData.stockHold?.showCode.orEmpty()}"

        // 正股持仓信息
        binding.stockHoldView.setCounterId(optionData.stockHold?.counter_id)

        binding.apply {
            tvAction.text = getString(CommonConst.ORDER_ACTION.getNameRes(optionData.optionOpportunity.action))
            tvAction.setTextColor(
                CommonConst.ORDER_ACTION.getColor(optionData.optionOpportunity.action)
            )
            tvEmptyAction.text = getString(CommonConst.ORDER_ACTION.getNameRes(optionData.optionOpportunity.action))
            tvEmptyAction.setTextColor(
                CommonConst.ORDER_ACTION.getColor(optionData.optionOpportunity.action)
            )

            // An action of 1 gets the blue brand styling for the chip, arrow and line; any other
            // value gets the cyan and green set.
            if (optionData.optionOpportunity.action == 1) {
                rbThink.setBgColorRes(R.color.brand_10)
                rbThink.setTextColorResId(R.color.common_color_new_brand)
                ivOrderAction.setImageResource(R.mipmap.trade_down_arrow_round_blue)
                ivCircleLine.setBackgroundResource(R.mipmap.trade_bg_line_circle_blue)
            } else {
                rbThink.setBgColorRes(R.color.color_cyan_10)
                rbThink.setTextColorResId(R.color.color_cyan_100)
                ivOrderAction.setImageResource(R.mipmap.trade_down_arrow_round_green)
                ivCircleLine.setBackgroundResource(R.mipmap.trade_bg_line_circle_green)
            }

            // 操作描述
            tvThinkTip.text =
                optionData.optionOpportunity.getActionDes(optionData.isLongPosition)

            // 持仓股动作
            tvHoldStockAction.setTextColor(accountService.getRiseColor())

            // 持仓股代码
            tvHoldStockCode.text = optionData.stockHold?.showCode

            // 持仓股数量
            TextViewHelper.setTextIfChanged(
                tvHoldStockQty,
                `getContext`().getString(
                    DealInputRulesFactory.forCounter(optionData.stockHold?.counter_id).unitRes,
                    HoldUtils.toFormattedDecimal(optionData.getStockHoldCalQty())
                )
            )

            tvDealOptionAction.text = getString(CommonConst.ORDER_ACTION.getNameRes(optionData.optionOpportunity.action))
            tvDealOptionAction.setTextColor(
                CommonConst.ORDER_ACTION.getColor(optionData.optionOpportunity.action)
            )

            // 副标题与底部提示文字
            tvOptionOpportunityName.text =
                optionData.optionOpportunity.getOpportunitySubTitle(optionData.isLongPosition)
            // An empty tip for this position and held quantity hides the tip view.
            optionData.optionOpportunity.getNoticeTip(optionData.isLongPosition, optionData.getStockHoldCalQty()).let { tip ->
                if (TextUtils.isEmpty(tip)) {
                    tvTip.setVisibleOrGone(false)
                } else {
                    tvTip.setVisibleOrGone(true)
                    tvTip.text = tip
                }
            }
        }

        // 触发首次全量刷新（自动根据 isSelectOption 控制按钮可见性）
        refreshAll()
    }

    /**
     * Besides stopping quotes and the event bus, pending refresh messages are removed so no redraw
     * runs on a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        quoteSubscriber?.unsubscribe()
        EventBusHelper.unregisterIfRegistered(this)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * 期权详情加载完成后更新现价。
     */
    override fun onOptionDetailLoaded(optionDetailResponse: OptionDetailResponseOuterClass.OptionDetailResponse?) {
        super<QuoteCallback>.onOptionDetailLoaded(optionDetailResponse)
        // A null response gives a null counterId, which is dropped unless optionCounterId is also
        // null, in which case optionLastDone becomes null.
        if (optionDetailResponse?.counterId != optionData.optionCounterId) {
            return
        }

        optionData.optionLastDone = optionDetailResponse?.lastDone

        scheduleRefresh()
    }

    /**
     * 接受到期权推送过来的数据
     */
    override fun onOptionPriceUpdated(t: QuoteOptionPriceOuterClass.QuoteOptionPrice?) {
        // A null push is rejected before its counterId is read.
        if (t == null || t.counterId != optionData.optionCounterId) {
            return
        }

        optionData.optionLastDone = t.lastDone

        scheduleRefresh()
    }

    /**
     * Returns 0 because the layout is set from the binding in initContentView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    /**
     * Any CounterNameEvent, even a null one, closes this screen without its content being checked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideEvent(event: CounterNameEvent?) {
        finish()
    }

    /**
     * Amount display is turned off while the screen is paused and back on in onResume.
     */
    override fun onPause() {
        super.onPause()
        wealthService.setShowAmount(false)
    }

    override fun onResume() {
        super.onResume()
        wealthService.setShowAmount(true)
    }
}
