/*
 * Loads orders for one counter from TradeService2 and hands them to a DealDataCallback listener.
 * setFilter stores a state and direction and reloads; loadOrders replaces any earlier request with
 * one built from that filter, the current capital account's channel and, for the "all" state, the
 * saved status filter. On success the previous and new lists go to OrderManager before the new
 * list replaces the old one. The listener then gets the list with any track log data captured for
 * the call; on failure it is told and the log is uploaded.
 */
package com.melritec.mdtrade.data.respository

import android.text.TextUtils

import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.utils.trackdata.TrackDataUtils
import com.melritec.core.network.RequestCall
import com.melritec.core.network.TrackLogData
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.manager.OrderManager

import app.trade.settings.TradePreferences

import app.trade.deal.DealDataCallback

import callback.RequestCallback2

class OrderRepository(var counterId: String) {
    private var request: RequestCall<FPageResult<Order>>? = null
    private var direction: String = ""
    private var state: String = ""

    var orders: ArrayList<Order>? = ArrayList()
        private set
    var listener: DealDataCallback? = null

    fun setFilter(state: String, direct: String) {
        this.direction = direct
        this.state = state
        loadOrders()
    }

    fun loadOrders(page: Int = 0) {
        // The listener hears this before any request is built, even when the call later fails.
        listener?.onLoaded()
        // Only an already executed request is cancelled; a null or never-executed one is simply
        // replaced.
        if (request?.isExecuted == true) {
            request?.cancel()
        }
        // Only the "all" filter (state "0" or empty) passes the saved status filter
        val status: String? = if (state == "0" || TextUtils.isEmpty(state)) {
            TradePreferences.getOrderStatusFilter(true)
        } else {
            // For example, state "2" sends a null status, so the saved filter is not applied.
            null
        }
        // With no current account the channel is passed as null.
        val currentAccount = CapitalAccountHelper.getInstance().getCurrentAccount()
        request = TradeService2.api8.getTodayOrders(
            counterId,
            state,
            direction,
            currentAccount?.account_channel,
            status
        )
        request?.enqueue(object : RequestCallback2<FPageResult<Order>> {
            private var trackLogData: TrackLogData? = null
            override fun onReqSuccess(result: FPageResult<Order>) {
                // This must run before the next line, while orders still holds the previous
                // result.
                OrderManager.getInstance().mergeLastDone(orders, result.list)
                orders = result.list as ArrayList<Order>?
                OrderManager.getInstance().setExecType(orders, page)
                // trackLogData is still null here if onTrackLogData has not run for this call.
                listener?.onDataChanged(orders, trackLogData)
            }

            override fun onTrackLogData(
                trackLogData: TrackLogData?,
                result: FPageResult<Order>
            ) {
                super.onTrackLogData(trackLogData, result)
                // Kept on the callback so both the success and failure paths can use it.
                this.trackLogData = trackLogData
            }

            override fun onReqFailed(code: Int, message: String) {
                listener?.onError()
                TrackDataUtils.upload(trackLogData)
            }

        })
    }
}
