/*
 * Shows the fund tab of the watch list: a fund adapter fills the rows, and scrollable header
 * columns are labelled from the fund header keys. initExtraViews sets up the adapter callbacks for
 * sorting, dragging, refreshing and scroll sync, then makes a FundInfoSort the listController.
 * onAfterAdapterUpdate picks the rate column, labels each header TextView and passes the collected
 * SortTypeData list to that controller. refreshWidgetStatus rebuilds the headers before it
 * restores the sort state. The net-value column title gets the latest NAV date from allStocks
 * whenever that date is non-zero.
 */
package com.melritec.watchlist.ui.fragment

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.FundInfo
import com.melritec.common.kotlin.extends_.appendTipSpan
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.watchlist.R
import com.melritec.watchlist.ui.fragment.adapter.FundWatchListAdapter
import com.melritec.watchlist.ui.fragment.adapter.BaseScrollListAdapter
import com.melritec.watchlist.ui.fragment.adapter.ScrollCallbackHolder
import com.melritec.watchlist.ui.fragment.sort.FundInfoSort
import com.melritec.watchlist.ui.fragment.sort.WatchListSortController
import com.melritec.watchlist.ui.fragment.sort.WatchListSortController.SortTypeData
import com.melritec.watchlist.ui.widget.menu.FundTabMenu
import com.melritec.watchlist.utils.WatchListManager
import global.melritec.libpierui.adapter.BaseBindingAdapter
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import app.event2.MainChangeFlag
import app.watchlist.prefs.WatchlistPreferences
import helper.ViewHelper
import unnamed.setVisibleOrGone
import unnamed.toWeakReference

@BindEventBus
open class FundWatchListFragment : BaseWatchListFragment<FundInfo>() {
    /**
     * Empty when there are no stocks or the latest NAV timestamp is 0, and callers then keep the
     * plain nav title; otherwise the timestamp is multiplied by 1000 before DateUtils.MonthDay
     * formats it.
     */
    private val navDateText: String
        get() {
            val navDate: Long = if (allStocks.isEmpty()) 0 else WatchListManager.instance.latestNavTimestamp(allStocks)
            return if (navDate != 0L) {
                DateUtils.MonthDay(navDate * 1000)
            } else {
                ""
            }
        }


    /**
     * Starts from the stored key, or the nearly-1-week-increase key if none is stored. If the
     * controller's header list starts with that key, the second entry is used instead: [a, b, c]
     * with a stored gives b. A key missing from the list is replaced by the fallback sort key,
     * saved together with "key|normal" as the multi-sort. The result is looked up as "key|group"
     * in mDataMap, and QUOTE_CHANGE is returned when that lookup fails.
     */
    private val currentHeaderData: WatchListHeaderData
        get() {
            var rateHeaderKey = WatchlistPreferences.getFundHeaderData()

            if (rateHeaderKey.isNullOrEmpty()) {
                rateHeaderKey = WatchListHeaderData.HEADER_DATA_NEARLY_1_WEEK_INCREASE.key
            }

            if (listController?.getHeaderDataList()?.contains(rateHeaderKey) == true) {
                if (listController?.getHeaderDataList()?.isNotEmpty() == true && listController?.getHeaderDataList()?.get(0) == rateHeaderKey) {
                    if (listController?.getHeaderDataList()?.size!! > 1) {
                        rateHeaderKey = listController?.getHeaderDataList()?.get(1)
                    }
                }
            } else {
                rateHeaderKey = listController?.getFallbackSortKey()
                WatchlistPreferences.setFundHeaderData(rateHeaderKey)
                WatchlistPreferences.setFollowFundMultiSort(rateHeaderKey + "|normal")
            }
            val group = watchType.group
            var headerData: WatchListHeaderData? = if (WatchHeaderData.mDataMap.containsKey("$rateHeaderKey|$group")) {
                WatchHeaderData.mDataMap["$rateHeaderKey|$group"]
            } else {
                WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
            }
            return headerData!!
        }


    /**
     * Scans allStocks by counter_id and keeps the last match; returns null for a null stock or
     * when nothing matches.
     */
    override fun getItemValue(stock: BaseStock?): FundInfo? {
        stock ?: return null
        var itemValue: FundInfo? = null
        for (item in allStocks) {
            if (stock.counter_id == item.counter_id) {
                itemValue = item as FundInfo
            }
        }
        return itemValue
    }

    override val layoutResource: Int
        get() = R.layout.watchlist_menu_fund_tab

    override val watchType: WatchType
        get() = WatchType.TYPE_FUND

    /**
     * The empty-state button posts MainChangeFlag on the default EventBus.
     */
    override fun onPrepareLayout() {
        emptyView.ivDataEmpty.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.common_list_empty))
        emptyView.tvDataEmpty.setText(R.string.market_follow_list_empty_fund)
        emptyView.apply {
            tvCreateStockList.setText(R.string.market_follow_expro_fund)
            tvCreateStockList.setOnClickListener {
                EventBus.getDefault().post(MainChangeFlag())
            }
        }
    }

    /**
     * The adapter gets the fragment's own displayStocks, allStocks and scrollHelper references, so
     * the callbacks below work on the same lists it draws.
     */
    override fun createAdapter(): BaseBindingAdapter<out ViewDataBinding, BaseStock> {

        return FundWatchListAdapter(currentGroup, displayStocks, scrollHelper, allStocks, childFragmentManager)

    }

    fun onHeaderDataUpdated(data: WatchListHeaderData) {
        groupMenu?.marketFollowSortRate?.text = context?.getString(data.res)
    }

    /**
     * Holds the fund header keys from the account service; onAfterAdapterUpdate uses their order
     * to assign the header columns.
     */
    override val sortedCounterIds: List<String>
        get() = accountService.fundHeaderKeys


    /**
     * After the base refresh, every view sorted by net value gets the dated title; if no date
     * exists, those views keep their text.
     */
    override fun refreshAdapter(forceUpdate: Boolean) {
        super.refreshAdapter(forceUpdate)
        val navTextViews = listController?.getSortViews(WatchListHeaderData.HEADER_DATA_NAV_VALUE)
        val navDateText = navDateText
        if (navDateText.isNotEmpty() && navTextViews != null) {
            for (navTextView in navTextViews) {
                navTextView?.text = context.run { context?.getString(R.string.market_fund_nav_value_title, navDateText) }
            }
        }
    }

    override fun onAfterAdapterUpdate() {
        val mDataMap = WatchHeaderData.mDataMap
        // 去掉第二个表头
        val restLastRemoveHeadData: MutableList<String> = ArrayList()
        restLastRemoveHeadData.addAll(sortedCounterIds)
        // Example: keys [nav, w1, m1, m3] become [nav, m1, m3].
        if (restLastRemoveHeadData.size > 1) {
            restLastRemoveHeadData.removeAt(1)
        }
        val sortTypes = ArrayList<SortTypeData>()
        val currentHeaderData: WatchListHeaderData = currentHeaderData

        groupMenu?.marketFollowSortRate?.text = getString(currentHeaderData.res)
        // QUOTE_CHANGE hides the rate label, and that label is not registered as sortable.
        val isRateShow: Boolean = currentHeaderData == WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE
        groupMenu?.marketFollowSortRate?.setVisibleOrGone(currentHeaderData != WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE)
        // The last-price slot is always registered as the net-value sort, with false as the third
        // argument.
        sortTypes.add(
                SortTypeData(
                        groupMenu?.marketFollowSortLastPrice?.toWeakReference(),
                        WatchListHeaderData.HEADER_DATA_NAV_VALUE,
                        false
                )
        )
        if (!isRateShow) {
            sortTypes.add(
                    SortTypeData(
                            groupMenu?.marketFollowSortRate?.toWeakReference(),
                            currentHeaderData,
                            false
                    )
            )
        }

        val layoutParams: ViewGroup.MarginLayoutParams = groupMenu?.scrollSpace2?.layoutParams as ViewGroup.MarginLayoutParams
        // The wider columns margin applies only when the signature is exactly "columns|YES" and
        // the spacing mode is not "compact".
        if (TextUtils.equals(accountService.signature, "columns|YES") && accountService.verticalSpaceMode() != "compact") {
            layoutParams.marginEnd = BaseWatchListFragment.columnsMarginEnd()
        } else {
            layoutParams.marginEnd = BaseWatchListFragment.defaultMarginEnd()
        }
        groupMenu?.scrollSpace2?.layoutParams = layoutParams
        (groupMenu?.scrollView?.getChildAt(0) as ViewGroup?)?.let { viewGroup ->
            var index = 0
            // Only TextView children take an index. With 3 remaining keys and 5 TextViews, the
            // first 3 are shown and the last 2 are hidden.
            for (i in 0 until viewGroup.childCount) {
                val view: View = viewGroup.getChildAt(i)
                if (view is TextView) {
                    view.setVisibleOrGone(index < restLastRemoveHeadData.size)
                    if (index < restLastRemoveHeadData.size) {
                        val lifeHeadData = restLastRemoveHeadData[index]
                        view.setTag(R.id.watch_header_data, lifeHeadData)
                        val watchHeaderData = mDataMap["$lifeHeadData|${watchType.group}"]
                        // For a key with no header data, the tag is set but the text and sort type
                        // are skipped; index still moves on so that later keys stay aligned.
                        if (watchHeaderData == null) {
                            index++
                            continue
                        }
                        val headerDataTips = watchHeaderData.tips
                        // The short label is used when simpleRes is non-zero, and the full label
                        // otherwise.
                        val text: String = getString(
                                if (watchHeaderData.simpleRes == 0) watchHeaderData.res else watchHeaderData.simpleRes
                        )
                        val textView = view
                        // Text size is fitted to the option list's column width and its min and
                        // max text sizes.
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewHelper.fitTextSize(OptionWatchListFragment.columnWidth, text ?: "", OptionWatchListFragment.minTextSize, OptionWatchListFragment.maxTextSize))
                        textView.text = text
                        // The net-value column swaps in the dated title and fits its size again
                        // for the longer text.
                        if (lifeHeadData == WatchListHeaderData.HEADER_DATA_NAV_VALUE.key) {
                            val navDateText = navDateText
                            if (navDateText.isNotEmpty()) {
                                val navText: String? = context?.getString(R.string.market_fund_nav_value_title, navDateText)
                                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ViewHelper.fitTextSize(OptionWatchListFragment.columnWidth, navText ?: "", OptionWatchListFragment.minTextSize, OptionWatchListFragment.maxTextSize))
                                textView.text = navText
                            }
                        }
                        if (headerDataTips.isNotEmpty()) {
                            // Non-empty tips are added as a tip span sized intSpToPx(8).
                            textView.appendTipSpan(headerDataTips, intSpToPx(8), 1)
                        }
                        sortTypes.add(SortTypeData(view.toWeakReference(), mDataMap["$lifeHeadData|${watchType.group}"]!!))
                        index++
                    }
                }
            }
        }
        // Sort types reach the controller in this order: last price, then the rate label when it
        // is shown, then the scroll columns.
        listController?.setSortTypes(sortTypes)
    }

    /**
     * restoreSortState runs only after onAfterAdapterUpdate has registered the current sort views
     * again.
     */
    override fun refreshWidgetStatus() {
        super.refreshWidgetStatus()
        onAfterAdapterUpdate()
        listController?.restoreSortState()
    }

    override fun onStocksUpdated(stockList: List<BaseStock>) {
        // An empty input reloads the current group from WatchListManager, and the refresh callback
        // relies on this by passing emptyList().
        val list = stockList.ifEmpty {
            WatchListManager.instance.getGroupStocks(currentGroup)
        }
        allStocks.replaceListContents(list)
    }

    override fun getExtraHeaderView(): View {
        // groupMenu is assigned here, and every header method reads it through null-safe calls
        // that do nothing until this has run.
        groupMenu = FundTabMenu(binding.root as ViewGroup)
        return (groupMenu as FundTabMenu).headerView
    }

    override fun initExtraViews() {
        groupMenu?.emptySpaceView?.setVisibleOrGone(false)
        val scrollView: SyncHorizontalScrollView? = groupMenu?.scrollView
        scrollView?.let {
            scrollHelper.addScroll(it)
        }

        (adapter as BaseScrollListAdapter<*>).setHeaderDataCall {
            // Tapping a header reports a tracker event, sets the sort header and styles the bottom
            // view. The bottom view is shown only while a sort is active, and the divider only
            // while none is.
            val headerTitle: String? = context?.getString(it.res)
            LbTrackerManager.reportBehaviorWithDetail("10000", 18, headerTitle)

            listController?.setSortHeader(it)
            groupMenu?.bottomView?.run {
                setBackgroundResource(SkinCompatResources.getTargetResId(this@FundWatchListFragment.context, R.drawable.bg_btn_revoke_sort))
            }
            groupMenu?.bottomView?.run {
                (this as TextView).setTextColor(SkinCompatResources.getColor(this@FundWatchListFragment.context, R.color.common_color_new_brand))
            }
            groupMenu?.bottomView?.run {
                setVisibleOrGone(listController?.hasActiveSort() ?: false)
            }
            groupMenu?.dividerView?.run {
                setVisibleOrGone(!(listController?.hasActiveSort() ?: false))
            }
            groupMenu?.marketFollowSortRate?.run {
                text = headerTitle
            }
            listController?.setCurrentGroup(true)
        }

        (adapter as BaseScrollListAdapter<*>).setMoveCall { fromPosition, toPosition ->
            val stocks = displayStocks
            // Dragging is ignored for an empty list or while the controller is sorting, so that a
            // sorted order is not changed by hand.
            if (CollectionUtils.isEmpty(stocks) || listController?.isSorting() == true) {
                return@setMoveCall
            }

            // Adjacent swaps bubble the item into place: moving 1 to 3 swaps (1,2) then (2,3), and
            // moving 3 to 1 swaps (3,2) then (2,1).
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(stocks, i, i + 1)
                }
            } else if (toPosition + 1 <= fromPosition) {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(stocks, i, i - 1)
                }
            }
            // Listeners are notified after every move, once the swaps are done.
            notifyStockOrderChanged()
        }

        (adapter as BaseScrollListAdapter<*>).setRefreshCall {
            // Stocks are reloaded from the group, then the display list is synced, then the
            // adapter is refreshed, in that order.
            onStocksUpdated(emptyList())
            syncDisplayStocks()
            refreshAdapter()
        }

        (adapter as ScrollCallbackHolder).setScrollCall {
            // Row scroll offsets are copied to the header scroll view so the columns stay lined
            // up.
            scrollView?.syncScroll(it)
        }

        (adapter as BaseScrollListAdapter<*>).setOnItemsRemoved {
            // The menu state is updated only once the last stock has been removed.
            if (allStocks.isEmpty()) {
                updateMenuState()
            }
        }
        listController = FundInfoSort(watchType)
    }
}
