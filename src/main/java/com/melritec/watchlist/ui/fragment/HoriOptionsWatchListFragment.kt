/*
 * Shows an options watch list for HorizontalWatchListActivity, building on OptionWatchListFragment
 * and using its own horizontal layout resource. getExtraHeaderView creates the AllTabHoriMenu and
 * stores it in groupMenu, and initExtraViews and onAfterAdapterUpdate then fill its name and count
 * labels and click handlers. Rows are bound from displayStocks, while the adapter also receives
 * allStocks. A remote delete of the shown group moves the activity to the all-stocks group.
 */
package com.melritec.watchlist.ui.fragment

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.kotlin.extends_.sortSafely
import com.melritec.common.ws.OperationType
import com.melritec.common.ws.RemoteOperation
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemHoriStockGroupBinding
import com.melritec.watchlist.export.manager.OrientationManager
import com.melritec.watchlist.ui.activity.HorizontalWatchListActivity
import com.melritec.watchlist.ui.fragment.adapter.HoriOptionsWatchListAdapter
import com.melritec.watchlist.ui.widget.menu.AllTabHoriMenu
import com.melritec.watchlist.utils.WatchListManager
import unnamed.setVisibleOrGone

@SuppressLint("SetTextI18n")
@BindEventBus
class HoriOptionsWatchListFragment :
    OptionWatchListFragment(), listener.RemoteOperationListener {
    override val layoutResource: Int get() = R.layout.watchlist_menu_all_tab_hori
    /**
     * Always returns true and does not override a parent member.
     */
    fun isEmptyViewEnabled(): Boolean = true
    override val watchType: WatchType get() = WatchType.TYPE_HORI_OPTIONS

    override fun onPrepareLayout() {
        // The attached check keeps getString from running without a host context. It hides the
        // create-list button and sets the empty-list text.
        if (isAdded && !isDetached) {
            emptyView.tvCreateStockList.setVisibleOrGone(false)
            emptyView.tvDataEmpty.text = getString(R.string.market_follow_list_empty)
        }

    }

    override fun onWsOperation(operation: RemoteOperation) {
        // Responds only to a DELETE_GROUP operation for this fragment's own groupId, and only when
        // the host is a live HorizontalWatchListActivity. The switch needs a group flagged
        // isAllGroup, and without one nothing changes.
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
     * Ranks enabled options headers by their position in the account's saved options header keys,
     * and puts unsaved keys at rank 100 after them. For example, saved [x] with headers y and x
     * gives [x, y].
     */
    override val sortedCounterIds: List<String> get() {
        val headerData = accountService.getOptionsHeaderKeys()
        val headers = WatchHeaderData.mAllData
            .filter { it.group == "options" && it.enable }
            .toMutableList()
        // keys missing from headerData sort after the listed ones
        headers.sortSafely(Comparator { o1, o2 ->
            (if (headerData.contains(o1.key)) headerData.indexOf(o1.key) else 100)
                .compareTo(if (headerData.contains(o2.key)) headerData.indexOf(o2.key) else 100)
        })
        return headers.map { it.key }
    }

    /**
     * The binding is null when the item view has no data binding attached, and then the row is
     * left unbound.
     */
    override fun bindStockItem(viewHolder: RecyclerView.ViewHolder, pos: Int, baseStock: BaseStock?) {
        val b = DataBindingUtil.getBinding<ItemHoriStockGroupBinding>(viewHolder.itemView)
        // The stock is read from displayStocks at pos, not from the baseStock argument, so pos must
        // index the shown list.
        b?.scrollItemLayout?.bindData(displayStocks[pos], false, true)
    }

    override fun createAdapter(): HoriOptionsWatchListAdapter {
        // The adapter receives displayStocks for its rows and allStocks separately.
        return HoriOptionsWatchListAdapter(currentGroup, displayStocks, scrollHelper, allStocks, childFragmentManager)
    }

    /**
     * Unlike the fund variant, it only refreshes the labels and never asks the activity to switch
     * groups. A group with null counter_ids shows "(0)".
     */
    override fun onAfterAdapterUpdate() {
        super.onAfterAdapterUpdate()
        groupMenu?.sortRateLabel?.text = currentGroup?.show_name ?: ""
        groupMenu?.headerText?.text = "(${currentGroup?.counter_ids?.size ?: 0})"
    }

    override fun getExtraHeaderView(): View {
        // Saves the menu in groupMenu, so the cast on the next line holds only while that field
        // still holds this AllTabHoriMenu.
        groupMenu = AllTabHoriMenu(binding.root as ViewGroup)
        return (groupMenu as AllTabHoriMenu).headerView
    }

    override fun initExtraViews() {
        super.initExtraViews()
        // The direction button re-enables rotation and then exits horizontal mode. The group label
        // opens the group selector. Each handler checks first that the host is a live
        // HorizontalWatchListActivity.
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
        // Sets the labels now, so the header shows the current group before the next adapter
        // update.
        groupMenu?.sortRateLabel?.text = currentGroup?.show_name ?: ""
        groupMenu?.headerText?.text = "(${currentGroup?.counter_ids?.size ?: 0})"
    }
}
