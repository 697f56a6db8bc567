/*
 * Shows a watch-list group in a horizontal layout as a StockWatchListFragment subclass, with a
 * header menu for switching groups and leaving horizontal mode. The menu is created in
 * getExtraHeaderView, wired in initExtraViews, and its labels are refreshed after each adapter
 * update and in selectGroup. Group changes go through HorizontalWatchListActivity: the menu label
 * asks it for a group selector, and a remote delete of the shown group makes it switch to the
 * group flagged isAllGroup. Column order comes from sortedCounterIds, which filters and sorts
 * headers by the account's header keys.
 */
package com.melritec.watchlist.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.sortWithComparator
import com.melritec.common.ws.OperationType
import com.melritec.common.ws.RemoteOperation
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemHoriStockGroupBinding
import com.melritec.watchlist.export.manager.OrientationManager
import com.melritec.watchlist.ui.activity.HorizontalWatchListActivity
import com.melritec.watchlist.ui.fragment.adapter.HoriStockWatchListAdapter
import com.melritec.watchlist.ui.widget.menu.AllTabHoriMenu
import com.melritec.watchlist.utils.WatchListManager
import listener.RemoteOperationListener
import unnamed.setVisibleOrGone

@SuppressLint("SetTextI18n")
@BindEventBus
class HoriStockWatchListFragment : StockWatchListFragment(), RemoteOperationListener {

    override val layoutResource: Int
        get() = R.layout.watchlist_menu_all_tab_hori

    fun isEmptyViewEnabled(): Boolean {
        return true
    }

    override val watchType get() = WatchType.TYPE_HORI_STOCK

    /**
     * Hides the create-list link and sets the empty text. It is skipped when the fragment is not
     * attached, because getString needs an attached context.
     */
    override fun onPrepareLayout() {
        if (!isAdded || isDetached) return
        emptyView.tvCreateStockList.setVisibleOrGone(false)
        emptyView.tvDataEmpty.text = getString(com.melritec.watchlist.R.string.market_follow_list_empty)
    }

    override fun isAnimateEnabled(): Boolean {
        return false
    }

    /**
     * Reacts only to a DELETE_GROUP operation for the group shown here, then moves the host to the
     * first group flagged isAllGroup. It does nothing if the host is gone, destroyed or of another
     * type, or if no such group exists.
     */
    override fun onWsOperation(operation: RemoteOperation) {
        if (OperationType.DELETE_GROUP.key == operation.operation && operation.group_id == groupId) {
            if (activity == null || activity?.isDestroyed == true || activity !is HorizontalWatchListActivity) {
                return
            }
            WatchListManager.getInstance().getGroups().firstOrNull { it.isAllGroup == true }?.let {
                (activity as HorizontalWatchListActivity).switchToGroup(it)
            }
        }
    }

    /**
     * Keeps the enabled headers of the "general" group and orders them by
     * accountService.generalHeaderKeys. For example, keys [c, a] with enabled headers a, b, c give
     * c, a, b: b is not in the list, so it sorts last.
     */
    override val sortedCounterIds: List<String> get() {
        val counterIds = accountService.generalHeaderKeys
        val mAllData = WatchHeaderData.mAllData
        val data = mAllData.filter { it.group == "general" && true == it.enable }.toMutableList()
        data.sortWithComparator(HeaderOrderComparator(counterIds))
        return data.map { it.key }
    }

    /**
     * Orders headers by their position in [headerData]; keys not in it go last.
     */
    private class HeaderOrderComparator(private val headerData: List<String>) : Comparator<WatchListHeaderData> {
        override fun compare(p1: WatchListHeaderData?, p2: WatchListHeaderData?): Int {
            // first - second is negative when p1's key comes earlier in headerData, and two
            // missing keys compare equal.
            val first: Int = if (headerData.contains(p1?.key)) headerData.indexOf(p1?.key) else 100
            val second: Int = if (headerData.contains(p2?.key)) headerData.indexOf(p2?.key) else 100
            return first - second
        }

    }

    override fun setOnFooterClick(call: (View) -> Unit) {
        super.setOnFooterClick(call)
    }

    override fun onAfterAdapterUpdate() {
        super.onAfterAdapterUpdate()
        // Shows the group name and its stock count, such as "(12)", or "(0)" when the group or its
        // counter_ids is null.
        groupMenu?.sortRateLabel?.text = currentGroup?.show_name ?: ""
        groupMenu?.headerText?.text = "(" + (currentGroup?.counter_ids?.size ?: 0) + ")"
    }

    /**
     * Switches the fragment to another group in place. The new id goes into the arguments under
     * "groupId" before the refresh calls, and the labels come from the given group rather than
     * currentGroup. onIdsSelected gets the subscribed symbols from before the switch, and
     * onIdsDeselected gets those from after it.
     */
    fun selectGroup(group: StockGroup) {
        onIdsSelected(getSubscribedSymbols().toList())
        arguments = (arguments ?: android.os.Bundle()).apply { putString("groupId", group.id) }
        groupMenu?.sortRateLabel?.text = group.show_name
        groupMenu?.headerText?.text = "(" + (group.counter_ids?.size ?: 0) + ")"
        onDataRefreshRequested(true)
        onStocksUpdated(emptyList())
        syncDisplayStocks()
        onRefreshRequested()
        refreshWidgetStatus()
        updateMenuState()
        onIdsDeselected(getSubscribedSymbols().toList())
    }

    override fun getExtraHeaderView(): View {
        // Stores the menu in groupMenu. Every later use goes through ?., so those uses do nothing
        // while it is still null.
        groupMenu = AllTabHoriMenu(binding.root as ViewGroup)
        return (groupMenu as AllTabHoriMenu).headerView
    }

    override fun initExtraViews() {
        super.initExtraViews()
        groupMenu?.marketChangeDirection?.setOnClickListener {
            if (activity == null || activity?.isDestroyed == true || activity !is HorizontalWatchListActivity) {
                return@setOnClickListener
            }
            // Turns rotation back on before asking the activity to leave horizontal mode.
            OrientationManager.setRotationEnabled(true)
            (activity as HorizontalWatchListActivity).exitHorizontalMode()
        }
        groupMenu?.sortRateLabel?.setOnClickListener {
            if (activity != null && activity?.isDestroyed != true && activity is HorizontalWatchListActivity) {
                (activity as HorizontalWatchListActivity).showGroupSelector()
            }
        }
        groupMenu?.sortRateLabel?.text = currentGroup?.show_name ?: ""
        groupMenu?.headerText?.text = "(" + (currentGroup?.counter_ids?.size ?: 0) + ")"
    }

    override fun updateItemView(viewHolder: RecyclerView.ViewHolder, pos: Int, baseStock: BaseStock?, stockGroup: StockGroup?) {
        // Binds the row from displayStocks at pos, not from the baseStock argument. Rows without
        // an ItemHoriStockGroupBinding are left unchanged.
        DataBindingUtil.getBinding<ItemHoriStockGroupBinding>(viewHolder.itemView)?.scrollItemLayout?.bindData(displayStocks[pos], isPortAIMode = false, isHorizontal = true)
    }

    override fun createAdapter(): HoriStockWatchListAdapter {
        // Passes the fragment's own displayStocks and allStocks lists to the adapter, along with
        // the currentGroup at creation time.
        return HoriStockWatchListAdapter(currentGroup, displayStocks, scrollHelper, allStocks, childFragmentManager)
    }

}
