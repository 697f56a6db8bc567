/*
 * A strip, hidden at first, that shows a bound counter's long and short margin ratios and whether
 * its market is inside the intraday window, with a countdown to the window's end. bindCounter
 * stores the id, sets visibility from the saved intraday setting, and starts two async requests
 * whose callbacks write into the binding. The countdown runs on a main-looper Handler that reads
 * the shared endTime. The market-time callback, attaching and becoming visible start the
 * countdown; detaching and hiding stop it. While attached, the view reacts to setting-change
 * events and capital account switches.
 */
package com.melritec.mdtrade.widget.intraday

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import callback.RequestCallback2
import api.FundApi
import com.melritec.android.mdmarket.export.entity.StockMarginRatio
import com.melritec.android.mdmarket.export.util.DayTradeTimeHelper
import event.IntradaySettingChangedEvent
import app.trade.settings.TradePreferences
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import common.view.widget.CapitalAccountSwitchListener
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.utils.hasCompleteCounterSetting
import com.melritec.trade.R
import com.melritec.trade.databinding.LayoutDealIntradayExpandLayoutBinding
import java.math.RoundingMode
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.setVisibleOrGone
import app.events.EventBusHelper
import appcontext.AppContextHolder

class IntradayQuickExpandView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CapitalAccountSwitchListener {
    private var counterId: String? = null
    private var binding = LayoutDealIntradayExpandLayoutBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Compared in handleMessage against System.currentTimeMillis()/1000, so it holds seconds. 0
     * means outside the intraday window, and startCountdown then schedules nothing.
     */
    private var endTime: Long = 0L

    /**
     * The only `what` the handler acts on. stopCountdown removes every message regardless of its
     * value.
     */
    private val countdownWhat = Int.MAX_VALUE / 2

    private var accountService: AccountService =
        RouterTable.openAccountService().get() as AccountService

    //更新保证金比例
    private fun loadMarginRatio(counterId: String) {
        // Each ratio is im_factor times 100, truncated to two decimals. For example, im_factor
        // 0.255 gives 25.5, then "25.50%". A null result or a failed request leaves the previous
        // text unchanged.
        FundApi.getMarginRatio(counterId).enqueue(object : RequestCallback2<StockMarginRatio> {
            override fun onReqSuccess(result: StockMarginRatio?) {
                if (result == null) return
                // The long side shows the not-supported text unless long.financeable is true. A
                // null long part counts as not financeable.
                val marginRatio = if (result.long?.financeable == true) {
                    NumberUtils.toBigDecimal(DecimalUtils.multiplyStrings(NumberUtils.toBigDecimal(result.long?.im_factor).toString(), "100").toString())
                        .setScale(2, RoundingMode.DOWN).toString() + "%"
                } else {
                    AppContextHolder.get().getString(R.string.trade_not_support)
                }
                // The short side uses short_sellable in the same way, so the label reads
                // "long/short", e.g. "25.50%/" followed by the not-supported text.
                val shortMarginRatio = if (result.short?.short_sellable == true) {
                    NumberUtils.toBigDecimal(DecimalUtils.multiplyStrings(NumberUtils.toBigDecimal(result.short?.im_factor).toString(), "100").toString())
                        .setScale(2, RoundingMode.DOWN).toString() + "%"
                } else {
                    AppContextHolder.get().getString(R.string.trade_not_support)
                }
                binding.marginRatio.text = marginRatio + "/" + shortMarginRatio
            }

            override fun onReqFailed(code: Int, message: String?) {
            }
        })
    }

    /**
     * Each tick recomputes the remaining time from the wall clock instead of decrementing, so
     * delayed ticks do not drift. Each tick then schedules the next one, one second later, until
     * stopCountdown clears the queue.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == countdownWhat) {
                val now = System.currentTimeMillis() / 1000
                val timeFormat = DateUtils.formatCountdown(endTime - now)
                binding.intradayTime.text = timeFormat
                sendEmptyMessageDelayed(countdownWhat, 1000)
            }
        }
    }

    init {
        // The view starts hidden; updateTradeableState is what shows it.
        visibility = View.GONE
    }

    /**
     * Returns false for a null or empty id. Otherwise it checks whether the saved intraday setting
     * is complete for this counter.
     */
    private fun isTradeable(): Boolean {
        return if (counterId.isNullOrEmpty()) {
            false
        } else {
            TradePreferences.intradaySetting
                .hasCompleteCounterSetting(counterId!!)
        }
    }

    /**
     * 查询当前是否在盘中、且返回结束时间戳
     */
    private fun loadMarketTime(counterId: String) {
        // The market code is derived from the counter id and upper-cased with the default locale
        // before the state query.
        val code = StockMarketUtils.getMarketCode(counterId)
        DayTradeTimeHelper.fetchDayTradeState(
            code.uppercase(Locale.getDefault()), object : DayTradeTimeHelper.DayTradeTimeCallback {
                override fun onDayTradeState(isIntrdayTime: Boolean, endTime: Long) {
                    if (isIntrdayTime) {
                        this@IntradayQuickExpandView.endTime = endTime
                        binding.intradayStatus.setText(R.string.market_tradeday_in_time)
                    } else {
                        // Zeroing endTime outside the window means the next startCountdown call
                        // schedules no tick.
                        this@IntradayQuickExpandView.endTime = 0
                        binding.intradayStatus.setText(R.string.market_tradeday_not_in_time)
                        binding.intradayTime.text = ""
                    }
                    // Restarts while attached, so a stale countdown from the previous counter is
                    // cancelled even when the market is closed; a detached view only cancels it.
                    if (isAttachedToWindow) startCountdown() else stopCountdown()
                }
            })
    }

    private fun startCountdown() {
        stopCountdown()
        // The first tick fires after one second, so when the window opens, the time text stays as
        // it was until then.
        if (endTime != 0L) {
            handler.sendEmptyMessageDelayed(countdownWhat, 1000)
        }
    }

    private fun stopCountdown() {
        handler.removeCallbacksAndMessages(null)
    }

    private fun updateTradeableState() {
        this.setVisibleOrGone(isTradeable())
    }

    fun bindCounter(counterId: String?) {
        this.counterId = counterId
        // A null or empty id is still stored, but visibility and the previously shown texts are
        // left as they were.
        if (counterId.isNullOrEmpty()) return

        updateTradeableState()
        loadMarginRatio(counterId)
        loadMarketTime(counterId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
        accountService.addAccountSwitchListener(this)
        // After re-attaching, the countdown resumes only if the view is visible.
        if (visibility == View.VISIBLE) startCountdown()
    }

    override fun onCapitalAccountSwitch(account: CapitalAccountItem?) {
        // Re-binding with the stored id refreshes visibility, margin ratios and market time for
        // the new account.
        bindCounter(counterId)//切换账户重新查询保证金比例
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopCountdown()
        EventBusHelper.unregisterIfRegistered(this)
        accountService.removeAccountSwitchListener(this)
    }

    /**
     * 监听日内一键交易参数保存变更
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSettingChangeEvent(event: IntradaySettingChangedEvent?) {
        updateTradeableState()
    }


    /**
     * This also fires when an ancestor changes visibility (changedView). Visibility is re-derived
     * first, then the countdown follows the reported visibility.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        updateTradeableState()
        when (visibility) {
            View.VISIBLE -> {
                startCountdown()
            }
            View.INVISIBLE, View.GONE -> {
                stopCountdown()
            }
        }
    }
}
