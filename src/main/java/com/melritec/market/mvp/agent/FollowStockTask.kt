/*
 * Adds one counter id to the watchlist or removes it, and reports the outcome through an optional
 * BooleanResultCallback. The work starts from the StockNameListener callbacks: onStockNameChanged
 * adds and onDismiss removes. On success the listener gets true or false, the stock follow list is
 * notified, an optional toast is shown and the follow count for this counter is fetched again.
 * Only the add path also sends a follow notification. On failure the server message is toasted and
 * the listener gets onFailure.
 */
package com.melritec.market.mvp.agent

import android.text.TextUtils
import appcontext.AppContextHolder
import common.view.widget.BooleanResultCallback
import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.rust.RustEngine
import com.melritec.market.R
import com.melritec.watchlist.export.router.WatchListManagerService
import stock.share.ui.StockNameListener
import app.watchlist.WatchListRouter
import app.watchlist.WatchlistType

class FollowStockTask : StockNameListener {

    /**
     * The manager is looked up once, when the task is constructed, and every operation uses it.
     */
    private val mWatchListManager = WatchListRouter.instance.getManagerService().get()
    private val mListener: BooleanResultCallback?
    private val mCounterId: String
    private val showToast: Boolean

    @JvmOverloads
    constructor(mCounterId: String, showToast: Boolean = false, mListener: BooleanResultCallback? = null) {
        this.mCounterId = mCounterId
        this.showToast = showToast
        this.mListener = mListener
    }

    /**
     * Lets callers pass a listener without a toast flag; showToast stays false.
     */
    constructor(mCounterId: String, mListener: BooleanResultCallback?) : this(mCounterId, false, mListener)

    /**
     * 弹出完成关注通知
     */
    private fun showNotification(nameCn: String?) {
        val accountService = RouterTable.openAccountService().get() as AccountService
        // A null or empty name is replaced by the placeholder string, so the message always names
        // something.
        val stockName = if (TextUtils.isEmpty(nameCn))
            AppContextHolder.getContext().getString(R.string.common_text_placeholder)
        else
            nameCn!!
        val content = AppContextHolder.getContext().getString(R.string.account_notify_follow_stock, stockName)
        val types = ArrayList<String>()
        // The displayed stock name is placed both in the message text and in the types list.
        types.add(stockName)
        accountService.submitOrder(true, null, content, types, null, 5, null)
    }

    fun isStockFollowed(): Boolean {
        return mWatchListManager.hasCounter(mCounterId)
    }

    override fun onDismiss() {
        // With an empty counter id, the method returns before any request. The listener gets
        // neither a result nor a failure.
        if (TextUtils.isEmpty(mCounterId)) {
            return
        }
        mWatchListManager.removeStocksFromGroups(
                arrayListOf(mCounterId), emptyList<Long>(), true, object : RustEngine.EngineCallback {
            // On failure the listener gets onFailure rather than a result, and the server message is
            // shown as a toast.
            override fun onError(code: Long, message: String) {
                ToastUtils.showToast(message)
                mListener?.onFailure()
            }

            override fun onSuccess() {
                // false tells the listener that the counter is now not followed.
                mListener?.onResult(false)
                mWatchListManager.notifyFollowListCallBack(WatchlistType.STOCK)
                if (showToast) {
                    ToastUtils.showTopToastSimpleRes(R.string.market_follow_delete_success)
                }
                StockFollowCountDataCenter.instance.fetchCounts(listOf(mCounterId))
            }
        })
    }

    override fun onStockNameChanged(name: String?) {
        // The same empty-id rule applies here, and the listener is not called.
        if (TextUtils.isEmpty(mCounterId)) {
            return
        }
        mWatchListManager.addStocksToGroups(
                arrayListOf(mCounterId), emptyList<Long>(), object : RustEngine.EngineCallback {
            override fun onError(code: Long, message: String) {
                ToastUtils.showToast(message)
                mListener?.onFailure()
            }

            override fun onSuccess() {
                // true tells the listener that the counter is now followed.
                mListener?.onResult(true)
                mWatchListManager.notifyFollowListCallBack(WatchlistType.STOCK)
                if (showToast) {
                    ToastUtils.showTopToastSimpleRes(R.string.market_follow_add_success)
                }
                // The notification is sent only after the add succeeds and uses the name passed to
                // this callback.
                showNotification(name)
                StockFollowCountDataCenter.instance.fetchCounts(listOf(mCounterId))
            }
        })
    }
}
