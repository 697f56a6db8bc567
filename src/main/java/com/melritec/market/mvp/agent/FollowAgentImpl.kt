/*
 * Exposes follow and unfollow of a counter as a routed service. Each call builds a new
 * FollowStockTask for that counter id and triggers it through its listener callbacks. The
 * non-toast variants pass showToast as false, and init does nothing.
 */
package com.melritec.market.mvp.agent

import android.content.Context
import common.view.widget.BooleanResultCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.router.service.FollowAgentService

@Route(path = "/market/service/follow_agent")
class FollowAgentImpl : FollowAgentService {

    override fun isFollowingAgent(counterId: String): Boolean {
        return FollowStockTask(counterId).isStockFollowed()
    }

    override fun followAgent(stockName: String?, counterId: String, listener: BooleanResultCallback?) {
        followAgentWithToast(stockName, counterId, false, listener)
    }

    override fun unfollowAgent(counterId: String, listener: BooleanResultCallback?) {
        unfollowAgentWithToast(counterId, false, listener)
    }

    override fun followAgentWithToast(stockName: String?, counterId: String, showToast: Boolean, listener: BooleanResultCallback?) {
        // Following is done through onStockNameChanged. The stock name given here appears in the
        // notification sent after the add succeeds.
        FollowStockTask(counterId, showToast, listener).onStockNameChanged(stockName)
    }

    override fun unfollowAgentWithToast(counterId: String, showToast: Boolean, listener: BooleanResultCallback?) {
        // Unfollowing is done through onDismiss, which removes the counter from the watchlist.
        FollowStockTask(counterId, showToast, listener).onDismiss()
    }

    override fun init(context: Context?) {
    }

}
