/*
 * Shows the trading-session selector (the force_only_rth value) on the order page and writes the
 * chosen session into the driver's deal info. The view starts hidden and inflates its layout only
 * the first time the base class makes it visible. For an order that is being modified, it shows
 * the existing session as grey read-only text. Otherwise it shows a selector button that opens a
 * popup of the supported sessions. The selection is kept as sessionIndex. Whenever the stored
 * value changes, the watcher receives getForceOnlyRth(), which is null while the view is not
 * visible.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.mdtrade.utils.DealPopWindowUtils
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import app.trade.deal.DealStockDataWatcher
import skin.support.content.res.SkinCompatResources
import unnamed.isVisible
import unnamed.setAllGone
import unnamed.setAllVisible

//市场-交易-前后收时段触发选择器
class DealBeforeAfterView(context: Context, attrs: AttributeSet?) : BaseDealBeforeAfterView(context, attrs), DealStockDataWatcher {

    /**
     * Stays null until initializeView runs, so every use before that goes through a safe call.
     */
    var marketSelectButton: MarketSelectRoundButton? = null //市场选择button
    private var tvDefaultStatus: TextView? = null
    private var tvBeforeAfterTitle: TextView? = null

    /**
     * Holds the index that TradeOrderHelper.getTradeSessionIndex derives from a session constant.
     * getTradeSessionConst turns it back into the constant for the button text, the popup
     * preselection and getForceOnlyRth.
     */
    private var sessionIndex: Int = 0 //当前选择的有效时间的下标

    fun refreshDisplayPlaceholder() {}

    /**
     * For a modifiable order, shows the order's existing session as fixed text. Otherwise, shows
     * the selector seeded from getDefaultSessions(). The selector is clickable only when
     * supportSessions has more than one entry, so with 0 or 1 entries the button stays inert.
     */
    private fun refreshDisplay() {
        if (this.dealInterface.isOrderModifiable) {
            setDefaultNotEnableStatus(this.dealInterface.currentDealInfo.force_only_rth)
        } else {
            setAllGone(tvDefaultStatus)
            setAllVisible(marketSelectButton)
            if (this.dealInterface.isOrderModifiable) {
                this.setForceOnlyRth(this.dealInterface.currentDealInfo.force_only_rth)
            } else {
                this.setForceOnlyRth(TradeOrderHelper.getTradeSessionConst(getDefaultSessions()))
            }
            marketSelectButton?.setContent(TradeOrderHelper.getTradeSessionName(TradeOrderHelper.getTradeSessionConst(this.sessionIndex)))
            marketSelectButton?.setSelectClickEnable(supportSessions.size > 1)
        }
    }

    /**
     * Guards the one-time layout inflation and listener setup in initializeView.
     */
    private var initialized: Boolean = false

    //默认隐藏
    init {
        // Starts gone, and inflation is deferred until updateVisibility reports the view as
        // visible.
        visibility = View.GONE
    }

    /**
     * Runs on every visible update, and the early return keeps the layout from being inflated
     * twice or getting duplicate listeners.
     */
    private fun initializeView() {
        if (initialized) return
        initialized = true
        LayoutInflater.from(context).inflate(R.layout.market_deal_before_after, this, true)
        marketSelectButton = findViewById(R.id.market_select_button)
        tvDefaultStatus = findViewById(R.id.tv_default_status)
        tvBeforeAfterTitle = findViewById(R.id.tv_before_after_title)
        marketSelectButton!!.setSelectEnable(true)
        // Opens a popup anchored to the button that lists supportSessions with the current
        // constant preselected, and passes the picked value to setSessionValue.
        marketSelectButton!!.setOnClickListener {
            DealPopWindowUtils.showDealDayValidity(
                    marketSelectButton!!.anchorView,
                    supportSessions,
                    TradeOrderHelper.getTradeSessionConst(this.sessionIndex),
                    {
                        this.setSessionValue(it)
                    }
            )
            watcher?.trackClick("切换有效期")
        }
        // Opens a web page whose address comes from the "preaftertrade" config entry.
        tvBeforeAfterTitle!!.setOnClickListener {
            //打开前后收地址
            RouterTable.openWebview(ConfigManager.getInstance().getStringConfig("preaftertrade")).navigate()
        }
        // Refreshes now that the child views exist; earlier refreshes could only update dealInfo
        // and sessionIndex.
        refreshDisplay()
    }

    private fun setSessionValue(sessionValue: String?) {
        // Updates the index, dealInfo and button text; the next line then notifies the watcher
        // even when the pick equals the current session.
        onCodeChanged(sessionValue)
        watcher?.onCodeChanged(getForceOnlyRth())
    }

    /**
     * Read-only mode: the selector is hidden, and the session name is drawn in text_color_3 while
     * still being written into dealInfo.
     */
    private fun setDefaultNotEnableStatus(session: String?) {
        setAllVisible(tvDefaultStatus)
        setAllGone(marketSelectButton)
        tvDefaultStatus?.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_3))
        tvDefaultStatus?.text = TradeOrderHelper.getTradeSessionName(session)
        setForceOnlyRth(session)
    }

    private fun setForceOnlyRth(forceOnlyRth: String?) {
        //记下交易时段
        val oldForceOnlyRth = dealInterface.driver?.dealInfo?.force_only_rth
        sessionIndex = TradeOrderHelper.getTradeSessionIndex(forceOnlyRth)
        dealInterface.driver?.dealInfo?.force_only_rth = forceOnlyRth
        if (oldForceOnlyRth != forceOnlyRth) {
            watcher?.onCodeChanged(getForceOnlyRth())
        }
    }

    override fun onTermChanged(show: Int) {
        super<BaseDealBeforeAfterView>.onTermChanged(show)
        refreshDisplay()
    }

    override fun updateVisibility() {
        // The base class decides visibility; initialization follows only when the result is
        // visible.
        super.updateVisibility()
        if (this.isVisible()) {
            initializeView()
        }
    }

    override fun onFillDataChanged(detail: DealFillOriginData?) {
        super<BaseDealBeforeAfterView>.onFillDataChanged(detail)
        // A non-empty session from the fill data is applied directly; a null or empty one falls
        // back to a full refresh from defaults.
        if (!TextUtils.isEmpty(detail?.forceOnlyRth)) {
            this.onCodeChanged(detail?.forceOnlyRth)
        } else {
            refreshDisplay()
        }
    }

    override fun onCodeChanged(forceOnlyRth: String?) {
        super<DealStockDataWatcher>.onCodeChanged(forceOnlyRth)
        setForceOnlyRth(forceOnlyRth)
        this.marketSelectButton?.setContent(TradeOrderHelper.getTradeSessionName(forceOnlyRth))
    }

    override fun onCounterSelected(counterId: String?, symbol: String?, orderAction: String?) {
        refreshDisplay()
    }

    override fun onManualChanged(isManual: Boolean) {
        super<BaseDealBeforeAfterView>.onManualChanged(isManual)
        refreshDisplay()
    }

    fun getForceOnlyRth(): String? {
        // A hidden view (GONE or INVISIBLE) reports no session at all.
        if (visibility != View.VISIBLE) return null
        // For the target channel, the result is always LEVEL_ONE, regardless of the selected
        // index.
        if (CapitalAccountHelper.getInstance().isTargetChannel) {
            return CommonConst.LEVEL_ONE
        }
        return TradeOrderHelper.getTradeSessionConst(this.sessionIndex)
    }


}
