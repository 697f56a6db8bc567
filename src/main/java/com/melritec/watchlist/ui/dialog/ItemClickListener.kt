/*
 * Handles taps on the mode list in WatchlistTypeBottomDialog. A tap passes the chosen mode string
 * to the dialog's account service and adjusts the mini chart switch and the global mini chart flag
 * for that mode. It then posts refresh events through EventBusHelper and closes the dialog.
 */
package com.melritec.watchlist.ui.dialog

import android.text.TextUtils
import android.view.View
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.common.utils.track.TrackReporter
import com.melritec.watchlist.databinding.ItemWatchlistTypeBinding
import com.melritec.watchlist.ui.fragment.BaseWatchListFragment
import com.melritec.watchlist.utils.WealthWatchListFlags
import global.melritec.libpierui.adapter.BaseBindingAdapter
import events.ThreadExecutor
import app.events.EventBusHelper

class ItemClickListener(
    private val adapter: BaseBindingAdapter<ItemWatchlistTypeBinding, String>,
    private val dialog: WatchlistTypeBottomDialog,
) : RecyclerItemClickListener.OnItemClickListener {
    /**
     * Long presses are ignored.
     */
    override fun onItemLongPress(view: View?, position: Int) = Unit

    override fun onItemClick(view: View?, position: Int) {
        val item = adapter.getItem(position)
        // The mode string is stored first, but the checks below compare only the tapped string.
        dialog.accountService.setCurrency(item)
        // These modes do not show the mini chart, so it is switched off
        if (TextUtils.equals(item, "columns|YES") || TextUtils.equals(item, "zoom|YES")) {
            dialog.miniChartCheckBox?.setCheckedSilent(false)
            dialog.miniChartView?.isEnabled = false
            WealthWatchListFlags.wealthWatchListEnabled = false
            EventBusHelper.post(ThreadExecutor(WatchlistTypeBottomDialog.REFRESH_MINUTE_CHART, ""))
            val signature = dialog.accountService.getSignature()
            TrackReporter.instance.reportWatchlistElementClick(
                "列表模式切换",
                BaseWatchListFragment.getModeName(signature),
            )
        }
        if (TextUtils.equals(item, "more|YES") || TextUtils.equals(item, "optional|YES")) {
            // Restores the switch state that the dialog's companion remembered while a more or
            // optional mode was active.
            WealthWatchListFlags.wealthWatchListEnabled = WatchlistTypeBottomDialog.isMiniChartEnabled()
            EventBusHelper.post(ThreadExecutor(WatchlistTypeBottomDialog.REFRESH_MINUTE_CHART, ""))
        }

        // Posted for every tap, after any mini chart refresh. A null item is sent as an empty
        // string.
        EventBusHelper.post(ThreadExecutor(WatchlistTypeBottomDialog.REFRESH_MODE, item ?: ""))

        dialog.dismiss()
    }
}
