/*
 * Follow toggle button for one stock. bindCounter stores the stock and creates a FollowStockTask
 * whose callbacks update the checked state, the loading indicator and the listener. Clicks pass
 * through a throttle before toggleFollow runs on the main thread. Until bindCounter has run with
 * an id, toggleFollow does nothing and isFollowing returns false, because no task exists yet.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import common.view.widget.BooleanResultCallback
import com.melritec.android.libui.widget.CommonToggleImageButton
import com.melritec.common.kotlin.extends_.throttle
import com.melritec.common.utils.ThemeTintHelper
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.market.R
import com.melritec.market.mvp.agent.FollowStockTask
import kotlinx.coroutines.GlobalScope

class StockFollowView(context: Context, attrs: AttributeSet?) : CommonToggleImageButton(context, attrs) {
    private var eventListener: BooleanResultCallback? = null
    private var agent: FollowStockTask? = null
    private var counterId: String? = null//标的id
    private var counterName: String? = null
    private var showToast = false
    private var followScene: String? = null  //跟踪用，关注场景

    /**
     * Clicks go through throttle with 500 and GlobalScope, and the emitted call is posted to the
     * main thread because toggling touches the view.
     */
    private val toggleCallback = throttle<Boolean>(500, GlobalScope, destinationFunction = {
        TaskExecutor.runOnMainThread {
            toggleFollow()
        }
    })


    init {
        setOnClickListener {
            toggleCallback.invoke(true)
        }
    }


    /**
     * A null counterId does nothing here and leaves any earlier task in place; otherwise the
     * checked state is seeded from the new task's isStockFollowed, and an unchecked icon is tinted
     * white.
     */
    private fun initView() {
        counterId?.let {
            // Dropping the old task reference only; results of an older task are ignored once
            // this view is bound to another stock.
            agent?.apply {
                agent = null
            }
            agent = FollowStockTask(it, showToast, object : BooleanResultCallback {
                override fun onFailure() {
                    setLoadingVisible(false)
                    eventListener?.onFailure()
                }

                override fun onResult(t: Boolean) {
                    // Compares against the id captured when this task was built, so results for an
                    // earlier binding are dropped; onFailure has no such check.
                    if (counterId != it) return
                    setLoadingVisible(false)
                    setCheck(t)
                    if (!t) {
                        ThemeTintHelper.tintDrawableWhite(getImageICon()?.drawable)
                    }
                    eventListener?.onResult(t)
                }
            })
            setCheck(agent?.isStockFollowed() ?: false)
            if (!isChecked()) {
                ThemeTintHelper.tintDrawableWhite(getImageICon()?.drawable)
            }
        }
    }

    fun bindCounter(counterId: String?, counterName: String?, showToast: Boolean = false, setDefaultIcon: Boolean = true, follow_scene: String? = null) {
        this.counterId = counterId
        this.counterName = counterName
        this.followScene = follow_scene
        this.showToast = showToast
        initView()
        if (setDefaultIcon) {
            setImageResources(R.mipmap.common_stock_item_follow, R.mipmap.market_iv_stock_detail_unfollow)
        }
    }

    /**
     * Shows loading and reports the state from before the change, then calls onDismiss when
     * checked or onStockNameChanged with counterName otherwise; the task's callbacks hide the
     * loading indicator again.
     */
    fun toggleFollow() {
        agent?.apply {
            setLoadingVisible(true)
            reportFollow(isFollowing())
            if (isChecked()) {
                onDismiss()
            } else {
                onStockNameChanged(counterName)
            }
        }
    }

    fun isFollowing(): Boolean {
        return agent?.isStockFollowed() ?: false
    }

    //关注埋点
    private fun reportFollow(isFollow: Boolean) {
        // Tracking runs only when a follow scene was passed to bindCounter.
        if (!TextUtils.isEmpty(followScene)) {
            StockTrackEvents.trackFollowStock(followScene, counterName, counterId, isFollow)
        }
    }

    fun setOnFollowEventListener(eventListener: BooleanResultCallback?) {
        this.eventListener = eventListener
    }
}
