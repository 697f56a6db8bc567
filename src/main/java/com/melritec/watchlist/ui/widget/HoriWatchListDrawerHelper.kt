/*
 * Shows the user's watchlist groups in a RecyclerView with a header TextView, and reports taps
 * through the `call` callback. The group list is read from the watchlist manager service once at
 * construction. It is reloaded whenever the manager reports a group-level or full change. One
 * `groups` list backs the adapter, the observer and the count in the header. `setGroupId` marks
 * which group's row is drawn as selected.
 */
package com.melritec.watchlist.ui.widget

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.watchlist.ListResultCallback
import app.watchlist.WatchListRouter
import app.watchlist.WatchlistType
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.addAllSafely
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.kotlin.recycler.addDividerDecoration
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemHoriWatchlistGroupBinding
import com.melritec.watchlist.export.router.WatchListManagerService
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources

@SuppressLint("NotifyDataSetChanged", "ResourceAsColor", "SetTextI18n")
class HoriWatchListDrawerHelper constructor(
    val title: TextView,
    val rvGroup: RecyclerView,
    val owner: FragmentActivity,
    val call: ((group: StockGroup?) -> Unit)
) {
    /**
     * Resolved through the router; the cast throws if the navigation result is not a
     * `WatchListManagerService`.
     */
    private val watchListManager = WatchListRouter.getManagerService().build().navigation() as WatchListManagerService
    private val accountService =
        RouterTable.openAccountService().build().navigation() as AccountService
    /**
     * The adapter is built on this same list, so it must be refilled in place rather than swapped
     * for a new list.
     */
    private val groups = arrayListOf<StockGroup>()
    /**
     * Compared with each item's id during binding to decide which row gets the selected style.
     */
    private var groupId = ""

    init {
        // Reload the groups whenever the group list (or the whole watchlist) changes
        watchListManager.observeFollowList(owner, object : ListResultCallback {
            // `fromCache` and `ids` are ignored; only the change type matters here.
            override fun onResult(fromCache: Boolean, type: WatchlistType, ids: List<String>) {
                // Changes of any other type cannot alter the group list, so they are skipped.
                if (type != WatchlistType.GROUP && type != WatchlistType.ALL) {
                    return
                }
                // `groups` is a `val`, so this refills the instance the adapter already holds.
                groups replaceListContents watchListManager.getAllGroups(accountService.isSecureMode())
                // The observer is registered before the adapter is assigned below, so `?.` skips
                // the refresh if a result arrives that early.
                rvGroup.adapter?.notifyDataSetChanged()
                title.text =
                    owner.getString(R.string.stock_list_group_mine_selection_count, groups.size)
            }
        })
        // Initial load, using the same secure-mode flag as the observer reload.
        groups.addAllSafely(watchListManager.getAllGroups(accountService.isSecureMode()))
        title.setDrawableCompound(
            R.mipmap.ic_watchlist_drawer_close,
            20.intDpToPx(),
            20.intDpToPx(),
            R.color.text_color_2,
            1
        )
        // A tap on the header sends null, while a row tap sends its group, so the receiver can
        // tell the two apart.
        title.setOnClickListener {
            call.invoke(null)
        }
        title.text = owner.getString(
            R.string.stock_list_group_mine_selection_count, groups.size
        )
        val adapter = object : BaseBindingAdapter<ItemHoriWatchlistGroupBinding, StockGroup>(
            groups
        ) {
            override fun onBindItem(
                binding: ItemHoriWatchlistGroupBinding?,
                item: StockGroup?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                if (StockMarketUtils.isHoldings(item?.name)) {
                    // For example, `show_name` "Tech" with a stock count of 5 produces "Tech (5)".
                    binding?.b?.text =
                        "${item?.show_name} (${watchListManager.getGroupStockCount(item?.id)})"
                } else {
                    binding?.b?.text =
                        "${item?.show_name} (${watchListManager.getGroupStockCount(item?.id)})"
                }
                // System groups take a market icon looked up by name; all other groups share a
                // skin-aware custom logo.
                if (item?.isSystem() == true) {
                    binding?.a?.setImageResource(
                        StockMarketUtils.getMarketIconRes(item.name)
                    )
                } else {
                    binding?.a?.setImageResource(
                        SkinCompatResources.getTargetResId(
                            mContext,
                            R.mipmap.ic_custom_group_logo
                        )
                    )
                }
                // For the selected row, the background call also passes text_color_2 and a 1dp
                // value, which the unselected background leaves out.
                if (item?.id == groupId) {
                    binding?.b?.setTextColor(
                        SkinCompatResources.getColor(
                            mContext,
                            R.color.text_color_1
                        )
                    )
                    binding?.root?.background = ShapeDrawables
                        .createSolidDrawable(
                            R.color.front_bg_color_1,
                            50.intDpToPx(),
                            R.color.text_color_2,
                            1.intDpToPx().toFloat()
                        )
                } else {
                    binding?.b?.setTextColor(
                        SkinCompatResources.getColor(
                            mContext,
                            R.color.text_color_1_supplement
                        )
                    )
                    binding?.root?.background = ShapeDrawables
                        .createSolidDrawable(
                            R.color.front_bg_color,
                            50.intDpToPx()
                        )
                }
            }

            override fun getLayoutResId(position: Int): Int {
                return R.layout.item_hori_watchlist_group
            }

        }
        // Reports the tapped group; the holder and position are not used.
        adapter.setOnItemClickListener { group, holder, position ->
            call.invoke(group)
        }
        rvGroup.adapter = adapter
        rvGroup.addDividerDecoration(
            15.intDpToPx(),
            R.color.transparent
        )
        groupId = ""
    }

    /**
     * Every row is rebound because both the previously selected row and the newly selected row
     * have to change their style.
     */
    fun setGroupId(groupId: String) {
        this.groupId = groupId
        rvGroup.adapter?.notifyDataSetChanged()
    }

}
