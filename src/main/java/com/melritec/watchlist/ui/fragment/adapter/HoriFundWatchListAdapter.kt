/*
 * Binds fund rows for the horizontal fund group layout. It follows the same flow as the fund list:
 * flagging funds whose NAV timestamp lags the newest one, syncing each row's scroll layout through
 * ScrollSyncManager, and keeping rows weakly in subAdapters. It does not size rows by signature or
 * handle rate-column taps. Every attempt to open a stock shows a "not supported" toast instead.
 */
package com.melritec.watchlist.ui.fragment.adapter

import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.FundInfo
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemHoriFundGroupBinding
import com.melritec.watchlist.utils.WatchListManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.lang.ref.WeakReference

class HoriFundWatchListAdapter(
        group: StockGroup?,
        data: List<BaseStock>,
        scrollManager: ScrollSyncManager,
        sourceData: List<BaseStock>,
        fragmentManager: FragmentManager,
) : BaseScrollListAdapter<ItemHoriFundGroupBinding>(
        group,
        data,
        scrollManager,
        sourceData,
        fragmentManager
) {
    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_hori_fund_group
    }

    override fun getTabName(): String = "fund"

    override fun onBindItem(binding: ItemHoriFundGroupBinding?, item: BaseStock?, position: Int, holder: BaseViewHolder?) {
        val manager = WatchListManager.getInstance()
        // Same rule as the fund list: a fund is flagged when the newest nav_timestamp in mData is
        // greater than its own.
        val latestNavTimestamp = manager.latestNavTimestamp(mData)
        if (item is FundInfo) {
            binding?.horiFundFollowItemView?.bindStock(stock = item, showDiffTime = latestNavTimestamp > item.nav_timestamp)
        }
        // The row click and the scroll-layout tap both end in openStockPage, which here only shows
        // a toast.
        binding?.horiFundFollowItemView?.setOnClickListener { view->
            onHoriFundRowClick(item, position, view)
        }
        binding?.horiFundFollowItemView?.scrollLayout?.setOnTouchClickListener {
            openStockPage(item, position)
        }
        // Puts the recycled row at the shared horizontal offset before it is shown.
        binding?.horiFundFollowItemView?.scrollLayout?.syncScroll(scrollManager.scrollPosition, false)
        // Keyed by the view's toString and held weakly, so each view is recorded once and is not
        // kept alive by the map.
        if (!subAdapters.containsKey(binding?.horiFundFollowItemView.toString())) {
            subAdapters[binding?.horiFundFollowItemView.toString()] = WeakReference(binding?.horiFundFollowItemView)
        }
    }

    @SensorsDataInstrumented
    private fun onHoriFundRowClick(stock: BaseStock?, position: Int, view: View) {
        openStockPage(stock, position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The stock and position are ignored, and the toast text comes from the
     * watchlist_hori_not_support string.
     */
    override fun openStockPage(stock: BaseStock?, position: Int) {
        ToastUtils.showTopToast(mContext.getString(R.string.watchlist_hori_not_support))
    }

    override fun onCreateBindItem(binding: ItemHoriFundGroupBinding?) {
        super.onCreateBindItem(binding)
        // Unlike the fund list, the background reacts only to the PRESS state, not SELECT.
        binding?.root?.background = ShapeDrawables.createStateGradientDrawable(
                R.color.transparent,
                if(accountService.isDarkMode()){
                    R.color.list_bg_color                }else{
                    R.color.line_color
                },
                0.intDpToPx(),
            ShapeDrawables.ViewState.PRESS
        )
        binding?.horiFundFollowItemView?.scrollLayout?.let {
            // Without this registration, the row would not follow the other rows' horizontal
            // scrolling.
            scrollManager.addScroll(it)
        }
    }

    /**
     * Always four entries with no tie or untie option, whatever isTied is.
     */
    override fun getItemMenuList(isTied: Boolean): Array<WatchListMenuItem> = arrayOf(
        WatchListMenuItem.ITEM_EDIT,
        WatchListMenuItem.ITEM_TOP,
        WatchListMenuItem.ITEM_DOWN,
        WatchListMenuItem.ITEM_UNFOLLOW
    )
}
