/*
 * Binds one fund row per watchlist entry on the "fund" tab. Each bind sets the row's height and
 * end margin from the account signature and screen size, flags funds whose NAV timestamp is behind
 * the newest one in the list, and sends taps to the counter page. onCreateBindItem sets the state
 * background and registers the row's horizontal scroll layout with the shared ScrollSyncManager.
 * onBindItem then moves that layout to the shared offset and keeps a weak reference to the row in
 * subAdapters. Throttled taps on the rate column store the tab's header key and pass the header to
 * headerDataCall.
 */
package com.melritec.watchlist.ui.fragment.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding4.view.clicks
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.FundInfo
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.DensityUtils
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemFundWatchlistBinding
import com.melritec.watchlist.ui.fragment.BaseWatchListFragment
import com.melritec.watchlist.utils.WatchListManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.watchlist.prefs.WatchlistPreferences
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class FundWatchListAdapter(
        group: StockGroup?,
        data: List<BaseStock>,
        scrollManager: ScrollSyncManager,
        sourceData: List<BaseStock>,
        fragmentManager: FragmentManager,
        ) : BaseScrollListAdapter<ItemFundWatchlistBinding>(
        group,
        data,
        scrollManager,
    sourceData,
    fragmentManager
) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_fund_watchlist
    }

    /**
     * The same "fund" value is the key that resolveHeaderData gets when the rate column is tapped.
     */
    override fun getTabName(): String = "fund"

    override fun onBindItem(binding: ItemFundWatchlistBinding?, item: BaseStock?, position: Int, holder: BaseViewHolder?) {

        // The signature is read again on every bind, so a rebound row picks up its current value,
        // and only exact string matches change the layout.
        val signature = RouterTable.openAccountService().provider().service().get() as AccountService
        val isSuperSign = signature.signature.equals("zoom|YES")
        // Only "zoom|YES" gives the 64dp row, and any other signature gives 56dp.
        if (isSuperSign) {
            binding?.fundFollowItemView?.layoutParams?.height = intDpToPx(64).toInt()
        } else {
            binding?.fundFollowItemView?.layoutParams?.height = intDpToPx(56).toInt()
        }
        if (binding?.fundFollowItemView?.barrier?.layoutParams != null) {
            val params = binding.fundFollowItemView?.barrier?.layoutParams as ViewGroup.MarginLayoutParams?
            if(TextUtils.equals("columns|YES",signature.signature)&&  DensityUtils.isLargeScreen(binding?.root?.context)){
                params?.marginEnd = BaseWatchListFragment.columnsMarginEnd()
            }else  if((TextUtils.equals("zoom|YES", signature.signature)|| TextUtils.equals("more|YES", signature.signature))&& DensityUtils.isLargeScreen(binding?.root?.context)){
                params?.marginEnd = BaseWatchListFragment.zoomMarginEnd()
            }else{
                params?.marginEnd = BaseWatchListFragment.defaultMarginEnd()
            }
            binding.fundFollowItemView?.barrier?.layoutParams = params
        }

        applyBackground(binding?.root, item)

        val manager = WatchListManager.getInstance()
        // The newest NAV timestamp across all of mData. If it is 1700 and this fund's
        // nav_timestamp is 1600, showDiffTime is true, so the row is marked as lagging.
        val latestNavTimestamp = manager.latestNavTimestamp(mData)
        // Only FundInfo items carry nav_timestamp, so other BaseStock entries skip bindStock.
        if (item is FundInfo) {
            binding?.fundFollowItemView?.bindStock(stock = item, showDiffTime = latestNavTimestamp > item.nav_timestamp)
        }
        // Both the row click and a tap on the scroll layout open the stock page, but only the row
        // click goes through the tracked handler.
        binding?.fundFollowItemView?.setOnClickListener {
            onFundRowClick(item, position, it)
        }
        binding?.fundFollowItemView?.scrollLayout?.setOnTouchClickListener {
            openStockPage(item, position)
        }

        // Throttled taps on the rate column pass the tab's header data to the header callback
        binding?.fundFollowItemView?.rateLayout?.clicks()?.throttleFirst(1, TimeUnit.SECONDS)?.subscribe {

            // When no header data resolves for this tab, nothing is saved and headerDataCall is
            // not invoked.
            val header = resolveHeaderData(getTabName())
            if (header != null) {
                WatchlistPreferences.setFundHeaderData(header.key)
                headerDataCall?.invoke(header)
            }

        }

        // bindItemViews is applied to the row and again to its scroll layout, because taps on the
        // scroll layout do not reach the row's own handlers.
        bindItemViews(
            binding?.root,
            binding?.fundFollowItemView,
            item,
            position
        )
        bindItemViews(
            binding?.root,
            binding?.fundFollowItemView?.scrollLayout,
            item,
            position
        )
        // Recycled rows jump to the shared horizontal offset, so every visible row shows the same
        // columns.
        binding?.fundFollowItemView?.scrollLayout?.syncScroll(scrollManager.scrollPosition, false)
        // The key is the view's toString, so a rebind of the same view leaves the entry in place.
        // The WeakReference lets the map outlive detached rows without holding them.
        if (!subAdapters.containsKey(binding?.fundFollowItemView.toString())) {
            subAdapters.put(
                binding?.fundFollowItemView.toString(),
                WeakReference(binding?.fundFollowItemView)
            )
        }

    }

    @SensorsDataInstrumented
    private fun onFundRowClick(stock: BaseStock?, position: Int, view: View) {
        openStockPage(stock, position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * A null stock does nothing, and otherwise the page is opened by the stock's counter_id and
     * name.
     */
    override fun openStockPage(stock: BaseStock?, position: Int) {
        if (stock == null) return
        WebNavigator.openCounterPage(stock.counter_id, stock.name)
    }

    override fun onCreateBindItem(binding: ItemFundWatchlistBinding?) {
        super.onCreateBindItem(binding)
        // Builds the state background from transparent and a colour that depends on dark mode, for
        // both the SELECT and PRESS states.
        binding?.root?.background = ShapeDrawables.createStateGradientDrawable(
                R.color.transparent,
                if(accountService.isDarkMode()){
                    R.color.list_bg_color                }else{
                    R.color.line_color
                },
                intDpToPx(0),
            ShapeDrawables.ViewState.SELECT,
            ShapeDrawables.ViewState.PRESS

        )
        binding?.fundFollowItemView?.scrollLayout?.let {
            // Registering the layout here is what lets syncScroll and the manager move all rows
            // together.
            scrollManager.addScroll(it)
        }
    }

    /**
     * The last entry depends on isTied: ITEM_UNTIE for a tied row, otherwise ITEM_TIE, which gives
     * five entries in either case.
     */
    override fun getItemMenuList(isTied: Boolean): Array<WatchListMenuItem> = arrayOf(
        WatchListMenuItem.ITEM_EDIT,
        WatchListMenuItem.ITEM_TOP,
        WatchListMenuItem.ITEM_DOWN,
        WatchListMenuItem.ITEM_UNFOLLOW,
        if (isTied) WatchListMenuItem.ITEM_UNTIE else WatchListMenuItem.ITEM_TIE
    )
}
