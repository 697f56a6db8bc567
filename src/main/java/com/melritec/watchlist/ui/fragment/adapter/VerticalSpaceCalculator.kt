/*
 * Supplies view-binding helpers for stock watchlist rows: a spacing value for the list, collapsing
 * of industry group decorations, binding of an industry group header, and per-mode margins and
 * padding. Rows are grouped by comparing the industry counter_id of the previous, current and next
 * rows, so same-industry rows must sit next to each other in the data. bindIndustryViews reads
 * back visibilities it has just set, so the header must be decided before the event row, and the
 * event row before its unread dot. setItemStyle keeps the applied margin mode in the container's
 * tag so margins change only when the mode changes.
 */
package com.melritec.watchlist.ui.fragment.adapter

import android.net.Uri
import android.text.TextUtils
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.android.mdcomment.export.util.PortaiTracker
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.IndustryInfo
import com.melritec.common.global.entity.StockFollowInfo
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemStockWatchlistBinding
import com.melritec.watchlist.utils.IndustryEventReadStore
import com.melritec.watchlist.utils.WatchHeaderFormatter
import com.melritec.watchlist.utils.WatchListManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import helper.ViewHelper
import appcontext.AppContextHolder
import unnamed.isVisible
import unnamed.setVisibleOrGone

/** A watchlist row's industry: the engine's rows are [StockFollowInfo]s, which carry it. */
private val BaseStock.industry: IndustryInfo?
    get() = (this as? StockFollowInfo)?.industry

/**
 * Holds no state of its own; per-row state lives in the views and in the container's tag.
 */
object VerticalSpaceCalculator {
    /**
     * These strings are written into itemContainer.tag to mark which margin style a recycled row
     * already carries.
     */
    const val portAITag = "portAI";
    const val normalTag = "normal";
    /**
     * Only the exact string "compact" gives 8dp; any other value, including an empty one, gives
     * 12dp, returned in pixels as a Float.
     */
    fun verticalSpace(verticalSpaceModel: String): Float {
        return if (TextUtils.equals("compact", verticalSpaceModel)) {
            8.intDpToPx()
        } else {
            12.intDpToPx()
        }
    }

    /**
     * Only binding is read; hiding all five industry views keeps a recycled row that was bound in
     * grouped mode from showing an old header or group frame.
     */
    fun hideItemViews(
        binding: ItemStockWatchlistBinding?,
        item: BaseStock?,
        position: Int,
        holder: BaseViewHolder?
    ) {
        binding?.industryHeader?.setVisibleOrGone(false)
        binding?.industryEventLayout?.setVisibleOrGone(false)
        binding?.industryEventDot?.setVisibleOrGone(false)
        binding?.industryGroupView?.setVisibleOrGone(false)
        binding?.industryGroupBottom?.setVisibleOrGone(false)
    }

    /**
     * Example with industries A, A, B: row 0 shows the header (position 0) and hides the bottom
     * (next is A). Row 1 hides the header and shows the bottom (next is B). Row 2 shows both,
     * since its industry changes and it has no next row.
     */
    fun bindIndustryViews(
        binding: ItemStockWatchlistBinding?,
        item: BaseStock?,
        preItem: BaseStock?,
        nextItem: BaseStock?,
        position: Int,
        holder: BaseViewHolder?,
        data: List<BaseStock>
    ) {

        // Rows without an industry have a null counter_id, and two adjacent null rows compare
        // equal, so they share a single header. Each call in the block is null-safe, so it also
        // runs when binding is null.
        binding?.industryHeader.let {
            val lastInId = preItem?.industry?.counter_id
            val cuId = item?.industry?.counter_id
            it?.setVisibleOrGone(position == 0 || lastInId != cuId)
            val params = it?.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.topMargin = if (position == 0) 4.toPx() else 12.toPx()
            }
            // Assigning layoutParams back makes the view request a layout so the new top margin
            // takes effect.
            it?.layoutParams = params
        }
        binding?.industryGroupView?.setVisibleOrGone(true)
        if (nextItem?.industry?.counter_id == item?.industry?.counter_id) {
            binding?.industryGroupBottom?.setVisibleOrGone(false)
        } else {
            binding?.industryGroupBottom?.setVisibleOrGone(true)
        }
        // This overrides the check above for the last row: a final row with no industry compares
        // null to null and would otherwise hide the bottom.
        if (nextItem == null) {
            binding?.industryGroupBottom?.setVisibleOrGone(true)
        }
        // A row without an industry is labelled with the shared "others" string and loses its
        // market, change, event views and header click. The early return skips every later step,
        // but the header and group visibility set above still apply.
        val industry =
            if (item == null || item.industry == null) {
                binding?.industryEventLayout?.setVisibleOrGone(false)
                binding?.industryEventDot?.setVisibleOrGone(false)
                binding?.tvIndustryMarket?.setVisibleOrGone(false)
                binding?.tvIndustryMarket?.text = ""
                binding?.tvIndustryName?.setText(R.string.common_others)
                binding?.tvIndustryChange?.text = ""
                binding?.industryHeader?.setOnClickListener(null)
                return
            } else {
                item.industry
            }
        binding?.tvIndustryMarket?.apply {
            ViewHelper.applyTextStyle(this)
            setVisibleOrGone(true)
        }

        // The non-null assertions hold because the early return above has already ruled out a null
        // item or industry.
        StockMarketUtils.setColoredText(binding?.tvIndustryMarket, item!!.industry!!.market, 12f)
        binding?.tvIndustryName?.apply {
            ViewHelper.applyTextStyle(this)
        }
        binding?.tvIndustryChange?.apply {
            ViewHelper.applyTextStyle(this)
        }

        binding?.tvIndustryName?.text = item!!.industry!!.name
        // The change is only formatted when cached quote fields exist for the industry's
        // counter_id. Otherwise the formatter receives a null type, -1.0 and a null security.
        val security = QuoteDataCenter.getInstance().getCachedStockFields(industry?.counter_id)
        binding?.tvIndustryChange?.apply {
            if (security != null && security.field != null) {
                val b = StockMarketUtils.formatChange(
                    security.field.getPrevClose(),
                    security.field.getLastDone(), 6
                )
                WatchHeaderFormatter.setStockText(
                    this, WatchListHeaderData.HEADER_DATA_QUOTE_CHANGE, b,
                    security
                )
            } else {
                WatchHeaderFormatter.setStockText(
                    this, null, -1.0, null
                )
            }
        }

        // An absent event gives an empty description. Because the event row also needs the header
        // to be visible, only the first row of a group can show it.
        val event = WatchListManager.instance.findIndustryEvent(item?.industry?.counter_id)
        val portAIDesc = event?.value ?: ""
        val visible = binding?.industryHeader?.isVisible() ?: false
        binding?.tvIndustryEvent?.text = portAIDesc
        binding?.industryEventLayout?.setVisibleOrGone(visible && portAIDesc.isNotEmpty())
        // The click hides the dot at once and passes the URI-encoded industry name in the query.
        // It sends the counter_ids of every row in data that shares this industry, with an empty
        // string for a null id. Marking the event read by key and last_updated_at lets isUpToDate
        // keep the dot hidden on later binds.
        binding?.industryEventLayout?.setOnClickListener {
            binding?.industryEventDot?.setVisibleOrGone(false)
            val createUrl = "?counter_id=${
                item?.industry?.counter_id ?: ""
            }&industry=${Uri.encode(item?.industry?.name)}&from=watchlist"
            val stockemList = data.filter { stock ->
                stock.industry?.counter_id == item?.industry?.counter_id
            }.map { stock ->
                stock?.counter_id ?: ""
            }
            val service = RouterTable.openGlobalCommentService().navigate()
                .getResult() as GlobalCommentService
            service.openIndustryPage(AppContextHolder.getContext(), createUrl, ArrayList(stockemList))
            IndustryEventReadStore.markEventRead(event?.key, event?.last_updated_at)
            PortaiTracker.trackPortaiClick("关注-行业事件", "", "")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The unread dot shows only while the event row is visible and the event has not been read yet
        val isFold = binding?.industryEventLayout?.isVisible() ?: false
        // isFold is read after the event row's visibility was set above, so moving that step below
        // this one would leave a stale dot state.
        binding?.industryEventDot?.setVisibleOrGone(
            isFold && !IndustryEventReadStore.isUpToDate(
                event?.key,
                event?.last_updated_at
            )
        )

        // The stock detail page for the industry counter_id is opened on its "overview" tab.
        // Tracking of the entry click happens only when an id exists, while the auto-track call
        // runs on every click.
        binding?.industryHeader?.setOnClickListener {
            val counterId = item?.industry?.counter_id
            if (counterId != null) {
                val params = arrayListOf(counterId)
                RouterTable.openStockDetailWithTab(
                    0,
                    params,
                    "overview"
                )
                    .navigate()
                PortaiTracker.trackPortaiClick("关注-行业入口", "", "")
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Reading the tag with toString on a null tag gives "null", which matches neither tag, so the
     * margins are always applied on a view's first bind.
     */
    fun setItemStyle(
        binding: ItemStockWatchlistBinding?,
        item: BaseStock?,
        nextItem: BaseStock?,
        position: Int,
        isPortAIMode: Boolean,
        watchListMode: String,
        verticalSpaceModel: String,
        isDemo: Boolean = false
    ) {
        if (isPortAIMode) {


            // The tag records the applied style so the margins are only changed when the mode switches
            if (!TextUtils.equals(binding?.itemContainer?.tag.toString(), portAITag)) {
                val margin = 16.toPx()
                binding?.itemContainer?.apply {
                    this.layoutParams = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        setMarginStart(margin)
                        setMarginEnd(margin)
                    }
                }

                val itemMargin = 12.toPx()
                binding?.itemContent?.apply {
                    this.layoutParams = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        setMarginStart(itemMargin)
                    }
                }
                binding?.itemContainer?.tag = portAITag
            }
            // Both branches set 12dp top and bottom padding and keep the current horizontal
            // padding.
            val nextInId = nextItem?.industry?.counter_id
            val cuId = item?.industry?.counter_id
            if (TextUtils.equals(nextInId, cuId) && nextItem != null) {
                binding?.itemContent?.apply {
                    setPadding(paddingLeft, 12.intDpToPx().toInt(), paddingRight, 12.intDpToPx().toInt())

                }
            } else {
                binding?.itemContent?.apply {
                    setPadding(paddingLeft, 12.intDpToPx().toInt(), paddingRight, 12.intDpToPx().toInt())
                }
            }
        } else {
            if (!TextUtils.equals(binding?.itemContainer?.tag.toString(), normalTag)) {
                binding?.itemContainer?.apply {
                    this.layoutParams = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        setMarginStart(0)
                        setMarginEnd(0)
                    }
                }
                binding?.itemContent?.apply {
                    this.layoutParams = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                        setMarginStart(16.toPx())
                    }
                }
                binding?.itemContainer?.tag = normalTag
            }

            // Unlike the portAI branch, this mode also resets horizontal padding to 0. Demo rows
            // get 8dp vertically, and all other rows get no padding at all.
            if (isDemo) {
                binding?.itemContent?.apply {
                    setPadding(0, 8.intDpToPx().toInt(), 0, 8.intDpToPx().toInt())
                }
            } else {
                binding?.itemContent?.apply {
                    setPadding(0, 0.intDpToPx().toInt(), 0, 0.intDpToPx().toInt())

                }

            }


        }

    }
}
