/*
 * A title bar for a deal screen that shows the chosen stock, handles back and settings taps, and
 * opens a stock-picker bottom sheet when the title is tapped. It reads state from dealInterface
 * and reports events through watcher, both inherited from DealStockBaseView. initViews refreshes
 * the title and sets visibility from the warning flag, unless lockVisibility was called first.
 * When a stock is picked, the title is updated at once. The driver then either switches to the new
 * counter or, for the same counter, only updates the order direction.
 */
package com.melritec.mdtrade.widget.normal

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import app.account.AppPreferences
import app.trade.market.StockSelectCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import com.melritec.trade.databinding.MarketDealTopTitleBinding
import helper.ViewHelper
import skin.support.content.res.SkinCompatResources
import java.util.concurrent.TimeUnit

class DealTopTitleView(context: Context, attrs: AttributeSet? = null) : DealStockBaseView(context, attrs) {
    /**
     * Once set by lockVisibility, initViews stops changing visibility. Nothing shown here clears
     * it.
     */
    private var visibilityLocked = false
    private val binding =
        MarketDealTopTitleBinding.inflate(LayoutInflater.from(context), this)
    private var accountService: AccountService =
        RouterTable.openAccountService().get() as AccountService

    init {
        binding.ivSetting.setOnClickListener {
            onOpenRouterClick(it)
        }
        binding.ivBack.setOnClickListener {
            onBackClick(this, context, it)
        }

        // throttleFirst drops taps that arrive within one second of the last accepted one, so a
        // double tap opens only one picker. The tracker receives the counterId, or an empty string
        // when there is none.
        binding.tvStockNameCode.clicks().throttleFirst(1, TimeUnit.SECONDS)?.subscribe {
            watcher?.onTitleClick()
            showStockSelector(dealInterface?.fragmentManager2, 1001, "trade", false)
            var s: String? = ""
            if (StringUtils.isEmpty(dealInterface?.counterId)) {
                s = ""
            } else {
                s = dealInterface?.counterId
            }
            LbTrackerManager.reportBehaviorWithDetail("70000", 16, s)
        }
        ViewHelper.resetTextSize(binding.tvStockNameCode)
    }

    companion object {
        const val DEFAULT_TYPE = 2
    }

    private fun onOpenRouterClick(view: View) {
        RouterTable.openTradeSetting().navigate()
    }

    private fun onBackClick(self: DealTopTitleView, context: Context, view: View) {

        // The close dialog is limited by a stored count. It appears only when regular-hours-only
        // is set, the count is below 3, the counter is not an option and the account is expired.
        // For example, with a count of 2 the dialog shows and the count becomes 3; after that,
        // back simply leaves.
        val r = AppPreferences.getQuickDealDialogCount()
        dealInterface?.let {
            if (it.isRegularHoursOnly
                && r < 3
                && !StockMarketUtils.isOp(it.counterId)
                && self.accountService.isAccountExpired()
            ) {
                TradeOrderHelper.showCloseDialog(context)
                AppPreferences.setQuickDealDialogCount(r + 1);
            } else {
                if (context is Activity) {
                    context.onBackPressed()
                }
            }
        } ?: run {
            if (context is Activity) {
                context.onBackPressed()
            }
        }
    }

    fun refreshViews() {
        initViews()
    }

    fun updateStockTitle(counterId: String?, stockName: String?) {
        // The title can't be tapped for advanced or modifiable orders. Only advanced orders are
        // dimmed to 0.3 alpha, and modifiable orders lose the change-stock icon.
        val isEnable = dealInterface?.isAdvancedOrder != true && dealInterface?.isOrderModifiable != true
        binding.tvStockNameCode.isEnabled = isEnable
        binding.tvStockNameCode.alpha = if (dealInterface?.isAdvancedOrder ?: false) 0.3f else 1f
        if (dealInterface?.isOrderModifiable == true) {
            binding.tvStockNameCode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.tvStockNameCode.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.trade_change_stock, 0)
        }
        // An empty counterId shows the select-a-stock prompt and returns before the
        // modifiable-order branch.
        if (TextUtils.isEmpty(counterId)) {
            binding.tvStockNameCode.setText(R.string.market_please_select_stock)
            return
        }
        if (dealInterface?.isOrderModifiable == true) {
            // A modifiable order shows the combine name of its strategy leg instead of the stock
            // name.
            val combineName = dealInterface?.currentDealInfo?.optionStrategyLeg?.combine_name
            binding.tvStockNameCode.setText(combineName)
            return
        }
        if (StockMarketUtils.isOp(counterId)) {
            val singleLegText = context.getString(R.string.trade_single_leg)
            // For an option counter, the market prefix comes from the underlying counter, not the
            // option itself.
            val marketText = StockMarketUtils.getMarketPrefix(dealInterface?.orderStockInfo?.stock_contract?.underlying_counter_id)
            binding.tvStockNameCode.setText("$marketText $singleLegText")
        } else {
            val marketText = StockMarketUtils.getMarketPrefix(counterId)
            val s = "$marketText $stockName"
            val str = SpannableString(s)
            // The span covers everything after the market prefix, which is the space and the stock
            // name. With a two-character prefix and the name Apple, the text is 8 characters long
            // and the span covers 2 to 8.
            str.setSpan(
                ForegroundColorSpan(SkinCompatResources.getColor(AppContextHolder.get(), R.color.text_color_2)),
                marketText.length,
                s.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvStockNameCode.setText(str)
        }


    }

    fun refreshTitle() {
        updateStockTitle(dealInterface?.counterId, dealInterface?.stockName)

    }

    /**
     * The flag is ignored; a refresh request updates only the title.
     */
    override fun onRefreshRequested(b: Boolean) {
        refreshTitle()
    }

    override fun initViews() {
        refreshTitle()
        if (!visibilityLocked) {
            // With no dealInterface, or isWarningShown not true, the bar is hidden.
            visibility = if (dealInterface?.isWarningShown ?: false) VISIBLE else GONE
        }

    }

    fun lockVisibility() {
        visibilityLocked = true
    }

    fun applyStatusBarPadding() {
        // Sets the top padding rather than adding to it, so repeated calls don't stack. The other
        // paddings are kept.
        setPadding(paddingLeft, QMUIStatusBarHelper.getStatusBarHeight(context), paddingRight, paddingBottom)
    }

    fun showStockSelector(fragmentManager: FragmentManager?, switchType: Int, search_src: String, select_edit: Boolean) {
        try {
            // A null or destroyed fragment manager means no picker is shown.
            if (fragmentManager == null || fragmentManager.isDestroyed) {
                return
            }

            // If the routed result is not a BottomSheetDialogFragment, the cast throws and the
            // catch below only prints the trace.
            var dialog: BottomSheetDialogFragment = RouterTable.openStockChoose(switchType, search_src, select_edit).navigate().get() as BottomSheetDialogFragment
            dialog.show(fragmentManager, "")
            if (dialog is StockSelectCallback) {
                (dialog as StockSelectCallback).apply {
                    this.setOnStockSelectListener(object : TradeService.TradeActionListener {
                        override fun dismissProgress() {
                            watcher?.dismissProgress()
                        }

                        // Closing the deal activity also dismisses the picker.
                        override fun onCloseDealActivity() {
                            watcher?.onCloseDealActivity()
                            dialog.dismiss()
                        }

                        override fun onSelectStock(counterId: String?, stockName: String?, direction: String?) {

                            val data = dealInterface?.driver
                            val oldCounterId = data?.dealInfo?.counterId
                            //选择完股票就更新按钮名字
                            updateStockTitle(counterId, stockName)
                            // The comparison ignores case. A changed counter tells the watcher the
                            // old id, refreshes the driver, switches the deal info and then clears
                            // and announces the new selection, in that order.
                            if (!counterId.equals(oldCounterId, ignoreCase = true)) {
                                watcher?.onOldCounter(oldCounterId)
                                data?.refresh()
                                data?.dealInfo?.switchCounterId(counterId, stockName, direction)
                                watcher?.onClear()
                                watcher?.onCounterSelected(counterId, stockName, direction)
                            } else {
                                // For the same counter only the order action changes, parsed from
                                // direction with 1 passed as the fallback.
                                data?.dealInfo?.orderAction = NumberUtils.parseInt(direction, 1)
                                watcher?.onRefreshRequested(false)
                            }
                            // The picker is dismissed in both branches.
                            dialog.dismiss()
                        }

                        override fun showProgress() {
                            watcher?.showProgress()
                        }
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
}
