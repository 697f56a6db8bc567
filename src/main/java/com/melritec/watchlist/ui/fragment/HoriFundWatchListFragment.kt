/*
 * Shows a fund watch list for HorizontalWatchListActivity, building on FundWatchListFragment.
 * getExtraHeaderView creates the FundTabHoriMenu and stores it in groupMenu, and initExtraViews
 * and onAfterAdapterUpdate then fill its labels and click handlers; before groupMenu is set, their
 * null-safe calls do nothing. Each time the adapter updates, the group name and stock count are
 * refreshed, and a group that is not a fund type is handed back to the activity. A remote delete
 * of the shown group moves the activity to the all-stocks group.
 */
package com.melritec.watchlist.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.sortSafely
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.ws.OperationType
import com.melritec.common.ws.RemoteOperation
import com.melritec.core.uitls.logMessage
import com.melritec.watchlist.R
import com.melritec.watchlist.export.manager.OrientationManager
import com.melritec.watchlist.ui.activity.HorizontalWatchListActivity
import com.melritec.watchlist.ui.fragment.adapter.HoriFundWatchListAdapter
import com.melritec.watchlist.ui.widget.menu.FundTabHoriMenu
import com.melritec.watchlist.utils.WatchListManager
import unnamed.setVisibleOrGone

@SuppressLint("SetTextI18n")
@BindEventBus
class HoriFundWatchListFragment : FundWatchListFragment(), listener.RemoteOperationListener {

    override val watchType: WatchType get() = WatchType.TYPE_HORI_FUND
    override fun onPrepareLayout() {
        // Runs only while the fragment is attached, because getString needs a host context. It
        // hides the create-list button and shows the follow-list-empty text.
        if (isAdded && !isDetached) {
            emptyView.tvCreateStockList.setVisibleOrGone(false)
            emptyView.tvDataEmpty.text = getString(R.string.market_follow_list_empty)
        }


    }

    override fun createAdapter(): HoriFundWatchListAdapter {
        // The same allStocks list is passed both as the second and as the fourth argument.
        return HoriFundWatchListAdapter(currentGroup, allStocks, scrollHelper, allStocks, childFragmentManager)
    }

    /**
     * Acts only on a DELETE_GROUP operation whose group_id matches this fragment's groupId, and
     * only while a live HorizontalWatchListActivity hosts it. If no group has isAllGroup set,
     * nothing changes.
     */
    override fun onWsOperation(operation: RemoteOperation) {
        if (operation.operation == OperationType.DELETE_GROUP.key && operation.group_id == groupId) {
            if (activity != null && activity?.isDestroyed != true && activity is HorizontalWatchListActivity) {
                val allGroup = WatchListManager.getInstance().getGroups().firstOrNull { it.isAllGroup }
                if (allGroup != null) {
                    (activity as HorizontalWatchListActivity).switchToGroup(allGroup)
                }
                return
            }

        }
    }

    /**
     * Column keys for enabled fund headers, ordered by the account's saved fund header keys. For
     * example, with saved keys [b, a] and headers a, b, c, the ranks are a=1, b=0 and c=100, so
     * the result is [b, a, c].
     */
    override val sortedCounterIds: List<String> get() {
        val headerData = accountService.getFundHeaderKeys()
        val headers = WatchHeaderData.mAllData
            .filter { it.group == "fund" && it.enable }
            .toMutableList()
        // keys missing from headerData sort after the listed ones
        headers.sortSafely(Comparator { o1, o2 ->
            (if (headerData.contains(o1.key)) headerData.indexOf(o1.key) else 100)
                .compareTo(if (headerData.contains(o2.key)) headerData.indexOf(o2.key) else 100)
        })
        return headers.map { it.key }
    }

    /**
     * Uses the parent's update first, then refreshes the labels. The count is the size of
     * counter_ids, so three ids show "(3)" and a null list shows "(0)". A group whose name
     * isFundsType rejects is passed to the host activity's switchToGroup.
     */
    override fun onAfterAdapterUpdate() {
        super.onAfterAdapterUpdate()
        // A null group shows an empty label.
        groupMenu?.sortRateLabel?.text = currentGroup?.show_name ?: ""
        groupMenu?.headerText?.text = "(${currentGroup?.counter_ids?.size ?: 0})"
        val group = currentGroup
        if (group != null && !StockMarketUtils.isFundsType(group.name)) {
            if (activity != null && activity?.isDestroyed != true && activity is HorizontalWatchListActivity) {
                (activity as HorizontalWatchListActivity).switchToGroup(group)
            }
        }
    }

    /**
     * Sets only the count label, and takes it from the given group rather than from currentGroup.
     */
    fun updateStockCount(group: StockGroup) {
        groupMenu?.headerText?.text = "(${group.counter_ids?.size ?: 0})"
    }

    /**
     * Stores the new menu in groupMenu, which the label and click code reads later. The cast holds
     * only while groupMenu still refers to this FundTabHoriMenu.
     */
    override fun getExtraHeaderView(): View {
        groupMenu = FundTabHoriMenu(binding.root as ViewGroup)
        return (groupMenu as FundTabHoriMenu).headerView
    }

    /**
     * The direction button turns rotation back on before it leaves horizontal mode. The group
     * label opens the activity's group selector. Both handlers check that the host is a live
     * HorizontalWatchListActivity.
     */
    override fun initExtraViews() {
        super.initExtraViews()
        groupMenu?.marketChangeDirection?.setOnClickListener {
            if (activity != null && activity?.isDestroyed != true && activity is HorizontalWatchListActivity) {
                OrientationManager.setRotationEnabled(true)
                (activity as HorizontalWatchListActivity).exitHorizontalMode()
            }
        }
        groupMenu?.sortRateLabel?.setOnClickListener {
            if (activity != null && activity?.isDestroyed != true && activity is HorizontalWatchListActivity) {
                (activity as HorizontalWatchListActivity).showGroupSelector()
            }
        }
        groupMenu?.sortRateLabel?.text = currentGroup?.show_name ?: ""
        groupMenu?.headerText?.text = "(${currentGroup?.counter_ids?.size ?: 0})"
        // Writes a debug log with the group's show name and the number of stocks WatchListManager
        // returns for it.
        logMessage(
            "测试横屏",
            "initListener__" + currentGroup?.show_name + "--" + WatchListManager.getInstance().getGroupStocks(currentGroup).size
        )
    }
}
