/*
 * Shows the trades screen for one counter: a header with last price, change and an
 * extended-session price row, plus two child panes for tick-by-tick detail and trade statistics,
 * switched by a tab indicator. newInstance packs the counter, session, tab and sub-market into
 * arguments that every later step reads back. initDataBinding binds two view models to the layout,
 * and initObserver feeds the counter's StockIndexData into updateIndexData. initViews builds the
 * child fragments and the tab, refresh and back handlers. handleBackPress unsubscribes and reloads
 * the counter for the session this screen was opened with.
 */
package com.melritec.market.mvp.ui.fragment

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import helper.ViewHelper
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.base.FixedTransactionTooLargeActivity
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.indicate.SwitchIndicator
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.ThemeTintHelper
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragTransactionBinding
import com.melritec.market.mvp.ui.utils.MarketUtils
import com.melritec.market.mvvm.entity.StockIndexData
import com.melritec.market.mvvm.viewmodel.TransactionViewModel
import com.melritec.market.mvvm.viewmodel.UsBeforeAfterTransactionViewModel
import com.melritec.market.util.TradeSessionUtils
import app.quote.SecurityInfoProvider
import java.lang.ref.WeakReference
import skin.support.content.res.SkinCompatResources

class TransactionFragment : MBaseFragment<FragTransactionBinding>() {
    /**
     * Copied from the "tradeType" argument in initViews. handleBackPress uses it to restore the
     * snapshot cache and reload the counter.
     */
    private var tradeSession: Int = 0

    /**
     * Index of the pane being shown. It starts at 0, so switchTab ignores a request for index 0
     * until another tab has been selected.
     */
    private var currentIndex: Int = 0

    private lateinit var viewModel: TransactionViewModel
    private lateinit var afterViewModel: UsBeforeAfterTransactionViewModel
    private  lateinit var detailFragment: TransactionDetailFragment
    /**
     * Supplies the riseColor, fallColor and flatColor used for every price and change text on this
     * screen.
     */
    private val accountService:AccountService= RouterTable.openAccountService().build().get() as AccountService
    /**
     * Empty until initObserver reads the "subMarket" argument. After that it is passed to the
     * MarketUtils checks in updateIndexData and to the reload in handleBackPress.
     */
    private var subMarket:String="";
    private val volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()
    override fun getLayoutId(): Int {
        return R.layout.frag_transaction
    }

    /**
     * Both view models come from getActivityViewModel and become the layout's data and afterData.
     * setLifecycleOwner lets the binding follow LiveData while this fragment is alive. isVAHK is
     * true only for counters that isOslMarketCounter accepts.
     */
    override fun initDataBinding() {
        viewModel = getActivityViewModel(TransactionViewModel::class.java)
        afterViewModel = getActivityViewModel(UsBeforeAfterTransactionViewModel::class.java)

        mBinding.setLifecycleOwner(this)
        mBinding.data = viewModel
        mBinding.afterData = afterViewModel
        val counterId = getStringExtra("counterId")
        mBinding.isVAHK = StockMarketUtils.isOslMarketCounter(counterId)
    }

    /**
     * Redraws the header from one StockIndexData update. It first shows or hides the
     * extended-quote row and sets its label, then colours and formats the main change, and finally
     * fills the extended row's price text.
     */
    private fun updateIndexData(counterId: String, data: StockIndexData) {
        // The precision is chosen from the counter and its lastDone. It is used only for the
        // signed change in the two extended-row branches below.
        val decimals = StockMarketUtils.getPriceDecimals(counterId, data.lastDone)
        val tradeStatus = data.tradeStatus
        val dayClose = StockMarketUtils.isCheckStatus(tradeStatus)
        var nightClose = !dayClose && StockMarketUtils.isStatus207(tradeStatus)
        if (RemoteFeatureConfig.isOptionsOvernight && StockMarketUtils.isOp(counterId)) {
            nightClose = MarketUtils.getTradeSessions(subMarket).contains(1)
        }
        // When trading is available for this counter and submarket, the extended-quote row shows
        // only during a pre-market status. Otherwise US non-option counters get a status label,
        // and everything else hides the row. In the US branch only the text is set; visibility is
        // left as it was before.
        if (MarketUtils.isTradeAvailable(counterId, subMarket)) {
            if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
                mBinding.tvStockTradeAfterLabel.visibility = View.VISIBLE
                mBinding.tvStockTradeAfterPrice.visibility = View.VISIBLE
                mBinding.tvStockTradeAfterLabel.text = resources.getString(R.string.market_trade_status_us_prev);
                mBinding.extendQuoteSpace.visibility = View.VISIBLE
            } else {
                mBinding.tvStockTradeAfterLabel.visibility = View.GONE
                mBinding.tvStockTradeAfterPrice.visibility = View.GONE
                mBinding.extendQuoteSpace.visibility = View.GONE
            }
        } else
            if (StockMarketUtils.isUsCounter(counterId) && !StockMarketUtils.isOp(counterId)) {
                // Only the label text changes here; the status codes follow the inline comments.
                // Status 204 shares the after-hours label, and any other status clears the label
                // to an empty string.
                mBinding.tvStockTradeAfterLabel.text = when (tradeStatus) {
                    //美股盘前
                    201 -> {
                        resources.getString(R.string.market_trade_status_us_prev)
                    }
                    207 -> {
                        //美股夜盘
                        resources.getString(R.string.market_trade_status_us_overnight)
                    }
                    203 -> {
                        //美股盘后
                        resources.getString(R.string.market_trade_status_us_after)
                    }
                    204 -> {
                        resources.getString(R.string.market_trade_status_us_after)
                    }
                    else -> {
                        ""
                    }
                }
            } else {
                mBinding.tvStockTradeAfterLabel.visibility = View.GONE
                mBinding.tvStockTradeAfterPrice.visibility = View.GONE
                mBinding.extendQuoteSpace.visibility = View.GONE
            }
        // Colour by sign of the change: positive uses riseColor, negative uses fallColor,
        // and zero uses flatColor.
        if (data.changeAmount > 0) {
            mBinding.tvLastDoneExtra.setTextColor(accountService.riseColor)
            mBinding.tvLastDone.setTextColor(accountService.riseColor)
            mBinding.tvChangeRate.setTextColor(accountService.riseColor)
        } else if (data.changeAmount < 0) {
            mBinding.tvLastDoneExtra.setTextColor(accountService.fallColor)
            mBinding.tvLastDone.setTextColor(accountService.fallColor)
            mBinding.tvChangeRate.setTextColor(accountService.fallColor)
        } else {
            mBinding.tvLastDoneExtra.setTextColor(accountService.flatColor)
            mBinding.tvLastDone.setTextColor(accountService.flatColor)
            mBinding.tvChangeRate.setTextColor(accountService.flatColor)
        }
        // Always formatted with three decimal places, independent of the decimals value computed
        // above.
        mBinding.tvLastDoneExtra.text = StockMarketUtils.getDecimalFormat(3).format(data.changeAmount)
        // The change is extendQuoteLastdone minus a base price that choosePriceText picks for the
        // current status. For example, lastDone "10.5" with base "10" gives a change of 0.5 and a
        // ratio of 0.5 / 10 = 0.05, which formatSignedPercent2 turns into the bracketed
        // percentage.
        if (MarketUtils.isTradeAvailable(counterId, subMarket)) {
            var lastDone = data.extendQuoteLastdone
            var preclose = StockMarketUtils.choosePriceText(data.tradeStatus, data.extendQuotePreclose, data.extendQuoteLastdone)
            var changeNamount = DecimalUtils.subtractStrings(lastDone, preclose)
            var changeAmount = StockMarketUtils.formatSignedNumber(changeNamount, decimals)
            var changePrencent = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(changeNamount.toString(), preclose))
            var text = "$lastDone  $changeAmount  ($changePrencent)"
            TextViewHelper.setTextIfDifferent(mBinding.tvStockTradeAfterPrice, text)
            // The colour depends on the Double change: above zero means rise, exactly 0.0 means
            // flat, and anything else means fall.
            if (changeNamount > 0) {
                mBinding.tvStockTradeAfterPrice.setTextColor(accountService.riseColor)
            } else if (changeNamount == 0.0) {
                mBinding.tvStockTradeAfterPrice.setTextColor(accountService.flatColor)
            } else {
                mBinding.tvStockTradeAfterPrice.setTextColor(accountService.fallColor)
            }
        } else
            if (StockMarketUtils.isCheckStatus(tradeStatus)) {
                TradeSessionUtils.setTradeStatusText(
                    mBinding.tvStockTradeAfterPrice,
                    counterId,
                    data.tradeStatus,
                    data.pretrade_close,
                    data.lastDone,
                    data.marketLastDone,
                    accountService,
                    false
                )

            } else if (StockMarketUtils.isStatus207(tradeStatus)) {
                // A 207 status uses the overnight prices instead. For example, overnightLastDone
                // "5.2" against overnightPreclose "5" gives a change of 0.2. When neither status
                // matches, the extended row keeps whatever text it had before.
                var prencent = data.overnightPreclose
                val changeNamount = DecimalUtils.subtractStrings(data.overnightLastDone, prencent)
                val changeAmount = StockMarketUtils.formatSignedNumber(changeNamount, decimals)
                val changePrencent = StockMarketUtils.formatSignedPercent2(DecimalUtils.divideStrings(changeNamount.toString(), prencent))
                val text = data.overnightLastDone + "  " + changeAmount + "  (" + changePrencent + ")"
                TextViewHelper.setTextIfDifferent(mBinding.tvStockTradeAfterPrice, text)
                if (changeNamount > 0) {
                    mBinding.tvStockTradeAfterPrice.setTextColor(accountService.riseColor)
                } else if (changeNamount == 0.0) {
                    mBinding.tvStockTradeAfterPrice.setTextColor(accountService.flatColor)
                } else {
                    mBinding.tvStockTradeAfterPrice.setTextColor(accountService.fallColor)
                }
            }
    }

    /**
     * subMarket is assigned before the observer is registered, so the first update already sees
     * it. If stockIndexes has no LiveData for this counter, nothing is observed and the header
     * never updates.
     */
    override fun initObserver() {
        val counterId = getStringExtra("counterId")
        subMarket = getStringExtra("subMarket")
        viewModel.stockIndexes[counterId]?.observe(this, Observer<StockIndexData> { updateIndexData(counterId, it) })
    }

    override fun initViews() {
        if (arguments?.getBoolean("fromHorizontal") ?: false) {
            SystemUiUtils.applySystemUi(rootView, true)
        }
        // Top padding equal to the status-bar height keeps the title row below the status bar.
        mBinding.clTitle.setPaddingRelative(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0);
        LbTrackerManager.reportEvent("80018")

        val textColor1 = SkinCompatResources.getColor(context, R.color.text_color_1)
        mBinding.tvSimpleName.setTextColor(textColor1)
        ViewHelper.applyTextStyle(mBinding.tvSimpleName)
        ViewHelper.applyTextStyle(mBinding.tvLastDone)
        ViewHelper.applyTextStyle(mBinding.tvLastDoneExtra)
        ViewHelper.applyTextStyle(mBinding.tvChangeRate)
        mBinding.tvStockTradeAfterLabel.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        ViewHelper.applyTextStyle(mBinding.tvStockTradeAfterLabel)

        ViewHelper.applyTextStyle(mBinding.tvStockTradeAfterPrice)
        mBinding.ivRefresh.drawable.setTint(R.color.text_color_1.skinColorFromRes())

        //逐笔明细
        detailFragment = TransactionDetailFragment().apply {
            arguments = Bundle().apply {
                putString("counterId", this@TransactionFragment.getStringExtra("counterId"))
                putInt("modelType", this@TransactionFragment.getIntExtra("modelType"))
                putInt("tradeType", this@TransactionFragment.getIntExtra("tradeType"))
                putString("subMarket", this@TransactionFragment.getStringExtra("subMarket"))
                putBoolean("supportOvernight", this@TransactionFragment.getBooleanExtra("supportOvernight"))
            }
        }
        val counterId = getStringExtra("counterId")
        //成交统计
        val statisticsFragment = TransactionStatisticsFragment.newInstance(counterId, getIntExtra("tradeType"), getBooleanExtra("supportOvernight"))
        // commitAllowingStateLoss lets the add go through even after the state has been saved, at
        // the cost of the transaction not being part of that saved state.
        childFragmentManager.beginTransaction()
            .add(R.id.group_transaction_detail, detailFragment)
            .add(R.id.group_transaction_statistics, statisticsFragment)
            .commitAllowingStateLoss()
        //tradeSession
        tradeSession = getIntExtra("tradeType")

        //tab
        mBinding.switchGroup.setMenus(arrayOf(
            resources.getString(R.string.market_stock_ticker),
            resources.getString(R.string.market_transaction_statistics)
        ))

        // The initial tab is applied without animation. With currentIndex starting at 0, an index
        // of 0 returns early and the layout's own initial visibility stays.
        val tabIndex = getIntExtra("tabIndex")
        mBinding.switchGroup.setCheckIndex(tabIndex)
        switchTab(tabIndex, false)
        mBinding.switchGroup.setItemCheckListener(object : SwitchIndicator.OnItemCheckListener {
            override fun onItemChecked(index: Int) {
                // The tracked detail label is "逐笔明细" for index 0 and "成交统计" for any other index.
                LbTrackerManager.reportBehaviorWithDetail("80018", 1, if (index == 0) "逐笔明细" else "成交统计")
                switchTab(index)
            }
        })

        //back
        mBinding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        //refresh
        mBinding.ivRefresh.setOnClickListener {
            // Resetting the rotation to 0 lets the 360-degree spin replay on every tap. The data
            // refresh goes to the detail pane when it is visible and to the statistics pane
            // otherwise.
            it.rotation = 0f
            it.animate().rotation(360f).setDuration(1000).start()
            if (mBinding.groupTransactionDetail.visibility == View.VISIBLE) {
                detailFragment.refreshData()
            } else {
                statisticsFragment.refreshData()
            }
        }

        val counterI = getStringExtra("counterId")
        //capital
        if (StockMarketUtils.isOp(counterI)|| StockMarketUtils.isOslMarketCounter(counterI)) {
            mBinding.switchGroup.setVisibility(View.GONE)

            mBinding.tvTransactionSingleTitle.setVisibility(View.VISIBLE)
        } else {
            if (!ConfigManager.getInstance().isFeatureEnabled("stockdetail_capitalflow")) {
                mBinding.switchGroup.setVisibility(View.GONE)
                mBinding.tvTransactionSingleTitle.setVisibility(View.VISIBLE)
            } else {
                mBinding.switchGroup.visibility = View.VISIBLE
                mBinding.tvTransactionSingleTitle.setVisibility(View.GONE)
            }
        }
        ThemeTintHelper.tintImageViews(
            mutableListOf(
                mBinding.ivBack,
                mBinding.ivRefresh
            )
        )
        rootView.setBackgroundColor(SkinCompatResources.getColor(context, R.color.tag_bg_color))
    }

    /**
     * Moves between the detail pane (index 0) and the statistics pane (any other index). Animated,
     * index 1 slides detail from 0 to -50dp while fading it from 1 to 0, and slides statistics
     * from 50dp to 0 while fading it from 0 to 1. The listeners make each pane visible when the
     * animation starts and set the outgoing pane to GONE when it ends. Index 0 runs the reverse.
     */
    private fun switchTab(index: Int, animator: Boolean = true) {
        if (currentIndex == index) return
        if (animator) {
            mBinding.groupTransactionDetail.translationX = if (index == 0) (-50).intDpToPx() else 0f

            mBinding.groupTransactionDetail.alpha = if (index == 0) 0f else 1f
            mBinding.groupTransactionStatistics.translationX = if (index == 0) 0f else 50.intDpToPx()
            mBinding.groupTransactionStatistics.alpha = if (index == 0) 1f else 0f
            mBinding.groupTransactionDetail.animate()
                .translationX(if (index == 0) 0f else (-50).intDpToPx())
                .alpha(if (index == 0) 1f else 0f)
                .setListener(VisibilityAnimatorListener(mBinding.groupTransactionDetail, index == 0))
                .start()
            mBinding.groupTransactionStatistics.animate()
                .translationX(if (index == 0) 50.intDpToPx() else 0f)
                .alpha(if (index == 0) 0f else 1f)
                .setListener(VisibilityAnimatorListener(mBinding.groupTransactionStatistics, index == 1))
                .start()
            // Called on every animated switch, whichever direction it goes.
            detailFragment.hideAndScrollToEnd()
        } else {
            // The non-animated path sets the final visibility directly instead of relying on the
            // animation listeners.
            mBinding.groupTransactionDetail.translationX = if (index == 0) 0f else 50.intDpToPx()
            mBinding.groupTransactionDetail.alpha = if (index == 0) 1f else 0f
            mBinding.groupTransactionStatistics.translationX = if (index == 0) (-50).intDpToPx() else 0f
            mBinding.groupTransactionStatistics.alpha = if (index == 0) 0f else 1f
            mBinding.groupTransactionDetail.visibility = if (index == 0) View.VISIBLE else View.GONE
            mBinding.groupTransactionStatistics.visibility = if (index == 0) View.GONE else View.VISIBLE
        }
        currentIndex = index
    }

    /**
     * Teardown runs in a fixed order: stop the detail observers, unsubscribe from trades, reset
     * the trade count to 0, restore the snapshot cache, reload the counter, and only then invoke
     * the callback. The isInitialized check covers calls made before initViews has created
     * detailFragment.
     */
    fun handleBackPress(callback: (() -> Unit)?) {
        val counterId = getStringExtra("counterId")
        LbTrackerManager.reportAuth("80018")
        if (::detailFragment.isInitialized) detailFragment.removeObservers()
        volcengineService.i("QuoteScribeLog", "TransactionFragment onBackPress")
        viewModel.unsubscribeTrades(counterId)

        // The count is reset only if a LiveData already exists for this counter; otherwise nothing
        // happens.
        viewModel.tradeCounts[counterId]?.value = 0

        viewModel.restoreSnapCache(counterId, tradeSession)
        viewModel.loadCounter(counterId, tradeSession, -2, true, subMarket)
        callback?.invoke()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Swipe-back is turned off while this fragment is attached to that activity type, and
        // onDetach turns it back on.
        if (context is FixedTransactionTooLargeActivity) {
            context.setSwipeBackEnable(false)
        }
    }

    override fun onDetach() {
        super.onDetach()
        if (context is FixedTransactionTooLargeActivity) {
            (context as FixedTransactionTooLargeActivity).setSwipeBackEnable(true)
        }
    }

    /**
     * Drives pane visibility around a property animation. It holds the view through a
     * WeakReference so a pending animation does not keep the view alive.
     */
    class VisibilityAnimatorListener
        (view: View, val toggle: Boolean) :
        Animator.AnimatorListener {
        private val viewRef = WeakReference<View>(view)
        override fun onAnimationRepeat(animation: Animator) {

        }

        // Only the outgoing pane (toggle false) is hidden at the end. A cancelled animation leaves
        // the visibility that was set at start.
        override fun onAnimationEnd(animation: Animator) {
            if (!toggle) {
                viewRef.get()?.visibility = View.GONE
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
            viewRef.get()?.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val TAG = "TransactionFragment"

        /**
         * Option counters always get modelType 2. With a null provider, subMarket is stored as
         * empty and "supportOvernight" is not put into the arguments.
         */
        fun newInstance(mCounterId: String, modelType: Int, tradeSession: Int, mCurrentIndex: Int, iBaseSecurityInfoProvide: SecurityInfoProvider?, fromHorizontal: Boolean): TransactionFragment {
            val fragment = TransactionFragment()
            val args = Bundle()
            args.putString("counterId", mCounterId)
            args.putInt("modelType", if (StockMarketUtils.isOp(mCounterId)) 2 else modelType)
            args.putInt("tradeType", tradeSession)
            args.putInt("tabIndex", mCurrentIndex)
            var subMarket = ""
            if (iBaseSecurityInfoProvide != null) {
                subMarket = iBaseSecurityInfoProvide.subMarket ?: ""
                args.putBoolean("supportOvernight", iBaseSecurityInfoProvide.isSupportOvernight())
            }
            args.putString("subMarket", subMarket)
            args.putBoolean("fromHorizontal", fromHorizontal)
            fragment.arguments = args
            return fragment
        }
    }
}
