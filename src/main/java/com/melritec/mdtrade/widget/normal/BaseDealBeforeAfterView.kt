/*
 * Works out which trading sessions the current order can use, and shows the view only when at
 * least one of them is available. Each account, manual, fill-data or term change re-reads the
 * driver's dealInfo and orderStockInfo into three flags, then calls onSupportFlagsChanged, which
 * by default updates visibility. supportSessions builds an ordered list of session constants from
 * those flags and narrows it to what the channel info allows for the deal type. getDefaultSessions
 * picks a session index from the flags, the quote status and that list.
 */
package com.melritec.mdtrade.widget.normal

import com.melritec.common.quoteCenter.StockMarketUtils
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.mdtrade.utils.TradeOrderHelper

abstract class BaseDealBeforeAfterView constructor(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {
    private var supportRth = false
    private var supportOverNight = false
    private var supportOptionExtend = false
    protected override fun initViews() {}
    override fun onAccountChanged(item: CapitalAccountItem?) {
        super.onAccountChanged(item)
        refreshSupportFlags()
    }

    override fun onManualChanged(isByManual: Boolean) {
        super.onManualChanged(isByManual)
        refreshSupportFlags()
    }

    override fun onFillDataChanged(data: DealFillOriginData?) {
        super.onFillDataChanged(data)
        refreshSupportFlags()
    }

    override fun onTermChanged(longTerm: Int) {
        super.onTermChanged(longTerm)
        refreshSupportFlags()
    }

    open fun onSupportFlagsChanged() {
        updateVisibility()
    }

    fun refreshSupportFlags() {
        // If either the deal info or the order stock info is missing, the flags keep their
        // previous values and no change callback fires.
        val dealInfo = dealInterface.driver?.dealInfo ?: return
        val orderStockInfo = dealInterface.driver?.orderStockInfo?.value ?: return
        supportRth = DealUtils.isRthSession(orderStockInfo, dealInfo.dealType)

        // 夜盘与期权延长时段仅在 time_in_force 为 0 时支持
        supportOverNight = DealUtils.isOvernightSession(orderStockInfo, dealInfo.dealType) && dealInfo.time_in_force == 0
        supportOptionExtend = DealUtils.isExtendSession(orderStockInfo, dealInfo.dealType) && dealInfo.time_in_force == 0
        onSupportFlagsChanged()
    }

    open fun updateVisibility() {
        // Hidden only when all three flags are false.
        visibility = if (!supportOverNight && !supportRth && !supportOptionExtend) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun getDefaultSessions(): Int {
        val viewModel = dealInterface.driver
        val quoteDetail = viewModel?.quoteDetail?.value
        // Checks run in priority order: the extend session returns 4, then an overnight quote
        // returns 3. Otherwise the first entry of supportSessions is mapped through
        // TradeOrderHelper, with 0 when the list is empty.
        if (supportOptionExtend && StockMarketUtils.isValidStatus(quoteDetail?.trade_status ?: -1)) {
            return 4
        }
        if (supportOverNight && quoteDetail != null && quoteDetail.isOverNightStatus) {
            return 3
        }
        val sessions = supportSessions
        return if (!sessions.isEmpty()) {
            TradeOrderHelper.getTradeSessionIndex(sessions[0])
        } else {
            0
        }
    }

    val supportSessions: List<String>
        get() {
            val validTimes: MutableList<String> = ArrayList()
            // When option extend is supported, the other two flags are not consulted for this
            // list.
            if (supportOptionExtend) {
                validTimes.add(CommonConst.LEVEL_TWO)
                validTimes.add(CommonConst.LEVEL_ONE)
                validTimes.add(CommonConst.LEVEL_FOUR)
            } else {
                if (supportRth) {
                    validTimes.add(CommonConst.LEVEL_TWO)
                    validTimes.add(CommonConst.LEVEL_ONE)
                }
                if (supportOverNight) {
                    validTimes.add(CommonConst.LEVEL_THREE)
                }
            }

            // 按服务端返回的该订单类型支持时段过滤
            dealInterface?.driver?.let {
                it.orderStockInfo?.value?.channel_infos?.let { channelInfo ->
                    dealInterface.driver?.dealInfo?.let { dealInfo ->
                        val supportValidOrderTypes = channelInfo.getOrderTypeSupportSessions(dealInfo.dealType)
                        // A null server list leaves validTimes unfiltered. A non-null one keeps
                        // only matching entries, in validTimes' order: with rth and overnight both
                        // true and a server list of LEVEL_THREE and LEVEL_ONE, the result is
                        // LEVEL_ONE, LEVEL_THREE.
                        if (supportValidOrderTypes != null) {
                            val temp: MutableList<String> = ArrayList()
                            for (item in validTimes) {
                                if (supportValidOrderTypes.contains(item)) {
                                    temp.add(item)
                                }
                            }
                            return temp
                        }
                    }
                }
            }
            return validTimes
        }

    /**
     * These setters change a flag without calling onSupportFlagsChanged, so visibility is not
     * updated until the next refresh or updateVisibility call.
     */
    fun setSupportRth(supportRth: Boolean) {
        this.supportRth = supportRth
    }

    fun setSupportOverNight(supportOverNight: Boolean) {
        this.supportOverNight = supportOverNight
    }

    fun setSupportOptionExtend(supportOptionExtend: Boolean) {
        this.supportOptionExtend = supportOptionExtend
    }

    val isSupportRth: Boolean
        get() = supportRth
    val isSupportOverNight: Boolean
        get() = supportOverNight
    val isSupportOptionExtend: Boolean
        get() = supportOptionExtend
}
