package com.melritec.android.mdtrade.export.inter

import android.view.View
import chart.ChartPoint
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService

/**
 * Records the latest callback values as plain fields; the callbacks do nothing else.
 */
class TradeDrawerState : TradeBoardCallback {
    var mode = STATE_OPEN
    val accountService = RouterTable.openAccountService().holder().getService() as AccountService
    val tradeService = RouterTable.openTradeService().holder().getService() as TradeService
    var counterId = ""

    var isVisible: Boolean = false

    var visibleState = View.GONE

    companion object {
        const val STATE_CLOSED = 0
        const val STATE_OPEN = 1
        /**
         * Computed once when the companion loads, from 230 dp converted to pixels.
         */
        val defaultWidth: Int = 230.intDpToPx().toInt()
    }

    /**
     * heightType starts at this value until onTabSelected replaces it.
     */
    val fullHeight = 1001

    var heightType = fullHeight

    var status = View.GONE

    var drawerStatus = 0

    var isPending = false

    override fun onIndexChanged(drawerStatus: Int) {
        this.drawerStatus = drawerStatus
    }

    override fun onDetach2() {
        isPending = false
    }

    override fun onTabSelected(type: Int) {
        heightType = type
    }

    override fun onEditState(type: Int) {
        mode = type
    }

    override fun onUserTip(counterId: String?) {
        // Hides the status whatever counter is passed; the argument is ignored.
        status = View.GONE
    }

    override fun onPositionChanged(visibleStatus: Int) {
        visibleState = visibleStatus
    }

    override fun onColumnChanged(visibleStatus: Int, direction: Int, needAnim: Boolean) {
        status = visibleStatus
    }

    override fun onPriceRangeChanged(entry: ChartPoint?, preEntry: ChartPoint?) {
        // Only marks a pending change; onDetach2 clears it again.
        isPending = true
    }

    override fun onNightModeChanged(show: Boolean) {
        isVisible = show
    }
}
