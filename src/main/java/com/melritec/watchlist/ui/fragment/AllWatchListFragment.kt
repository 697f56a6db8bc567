/*
 * Shows the all-stocks watch list and swaps its empty view for a follow-recommendation view placed
 * in the list footer. Both setOnFooterClick and each content refresh call updateEmptyState. That
 * method weighs the current group's stock count against a configured threshold and against what
 * the other groups hold. The follow view is created lazily and attached only through the callback
 * stored by setOnFooterClick, so that call must happen before the view can reach the footer. A bus
 * event carrying true hides the slogan in the binding, and false shows it again.
 */
package com.melritec.watchlist.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.watchlist.R
import com.melritec.watchlist.ui.widget.MarketUnNestMayFollowView
import com.melritec.watchlist.utils.WatchListManager
import global.melritec.libpierui.adapter.BaseBindingAdapter
import com.melritec.common.router.RouterTable
import skin.support.content.res.SkinResources
import unnamed.removeFromParent
import unnamed.setVisibleOrGone

@BindEventBus
class AllWatchListFragment : StockWatchListFragment() {

    /**
     * Footer callback kept from setOnFooterClick; while it is null the follow view is never
     * attached anywhere.
     */
    private var viewCallback: ((view: View) -> Unit)? = null
    /**
     * Built on the first updateEmptyState pass that needs it and reused on every later pass.
     */
    private var followView: MarketUnNestMayFollowView? = null

    override val watchType: WatchType
        get() = WatchType.TYPE_ALL

    override fun onPrepareLayout() {
        emptyView.ivDataEmpty.setImageResource(SkinResources.resolveResId(context, R.mipmap.common_list_empty))
        emptyView.tvDataEmpty.setText(R.string.market_follow_list_empty)
        emptyView.tvCreateStockList.setText(R.string.common_add_self_select_stock)
        emptyView.tvCreateStockList.setVisibleOrGone(true)
        // Opens stock search and reports the tracker event with these fixed arguments.
        emptyView.tvCreateStockList.setOnClickListener {
            RouterTable.openSearchStocks().navigate()
            LbTrackerManager.reportBehaviorDefault(
                "10000",
                13
            )
        }
    }

    override fun createAdapter(): BaseBindingAdapter<out ViewDataBinding, BaseStock> {
        return super.createAdapter().apply {
            setHeaderFooterEmpty(true, true)
        }
    }

    override fun setOnFooterClick(call: (view: View) -> Unit) {
        super.setOnFooterClick(call)
        viewCallback = call
        // Re-evaluates at once with loading on, so the follow view can be attached through the
        // newly stored callback and filled.
        updateEmptyState(true, true)
    }

    override fun onContentRefreshed(resume: Boolean, stockChange: Boolean) {
        super.onContentRefreshed(resume, stockChange)
        // Runs after every refresh; recommendations are fetched again only when stockChange is
        // true.
        updateEmptyState(resume, stockChange)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LiveEventBus.get("follow_slogan_marketmayfollowview_show", Boolean::class.javaObjectType)
            .observe(this, Observer {
                binding.tvSlog.setVisibleOrGone(!it)
            })
    }

    // Creates the follow view on first use; afterwards hands it to the footer callback unless it is already in the footer
    private fun addFollowViewToFooter() {
        if (followView != null) {
            // Without a footer callback there is nowhere to attach the view yet.
            viewCallback ?: return
            val itemViewLayout = adapter?.footerLayout ?: return
            // Already inside the footer, so adding it again would duplicate it.
            if (itemViewLayout.indexOfChild(followView) != -1) {
                return
            }
            // Detach from any earlier parent first, because Android refuses to add a view that
            // still has one.
            followView?.removeFromParent()
            viewCallback?.invoke(followView!!)
        } else {
            followView = MarketUnNestMayFollowView(context)
            followView?.setOnAddStockClickListener {
                // Does nothing while groupId is null; otherwise the found group's id, or null when
                // no group matches, becomes the manager's current group before search opens.
                groupId?.let { id ->
                    val group = WatchListManager.getInstance().findGroup(id)
                    WatchListManager.getInstance().updateCurrentGroupId(group?.id)
                    RouterTable.openSearchStocks().navigate()
                }
            }
        }
    }

    private fun updateEmptyState(resume: Boolean, refreshData: Boolean) {

        val refreshDataThreshold = AppConfigManager.getInstance().newGuideRecommendCondition

        val currentGroupCount = WatchListManager.getInstance()
            .getGroupStockCount(currentGroup?.id)
        // Counts entries in the first group whose name is a funds type; 0 when there is no such
        // group.
        val optionCount = WatchListManager.getInstance().getGroups().find {
            StockMarketUtils.isFundsType(it.name)
        }?.counter_ids?.size ?: 0
        val hasOption = optionCount > 0
        val customGroupCount =
            WatchListManager.getInstance().getGroups().count { it.isCustom }
        // True only when the current group is empty but a custom group exists or the funds group
        // has entries; for example, a count of 0 with two custom groups gives true.
        val useRecommend = currentGroupCount <= 0 && (customGroupCount > 0 || hasOption)

        // The follow view replaces the empty view while the list is short or empty with stocks held elsewhere
        if (useRecommend || currentGroupCount < refreshDataThreshold) {

            addFollowViewToFooter()
            if (refreshData) {
                // Fetches only on stock changes; a plain resume keeps the data already shown.
                followView?.loadData()
            }
            // The empty view is switched off so the footer's follow view stands in for it.
            adapter?.isUseEmpty(false)
            // The add-stock list appears only in the recommend case; with a threshold of 5 and 3
            // stocks, the follow view shows without it.
            followView?.setAddStockListVisible(useRecommend)
            followView?.setVisibleOrGone(true)
        } else {
            // Enough stocks: the empty view is restored and the follow view, if it exists, is
            // hidden.
            adapter?.isUseEmpty(true)
            followView?.setVisibleOrGone(false)
        }
    }

}
