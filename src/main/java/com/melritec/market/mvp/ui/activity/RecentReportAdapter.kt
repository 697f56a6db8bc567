/*
 * Shows rows of recent financial reports whose horizontal scroll positions are kept in step. Each
 * row reports scrolling through scrollForwarder, which records the offset in scrollX and passes
 * the event to the outer listener. Rows get that offset when bound and again when attached.
 * attachedHolders tracks the rows currently on screen, so callers can reach every visible row.
 */
package com.melritec.market.mvp.ui.activity

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melritec.market.mvvm.entity.FinancialRecentReportItem
import com.melritec.market.mvvm.ui.widget.MarketFinancialRecentReportItemView
import global.longbridge.libpierui.widget.LBHorizontalScrollView

class RecentReportAdapter(
    var reports: List<FinancialRecentReportItem>,
    private val scrollListener: LBHorizontalScrollView.ScrollChangeListener
) : RecyclerView.Adapter<RecentReportAdapter.ItemViewHolder>() {

    /**
     * Last horizontal offset reported by any row; 0 until the first scroll.
     */
    private var scrollX = 0

    val attachedHolders: MutableList<ItemViewHolder> = arrayListOf()

    /**
     * Shared by every row, so a scroll in one row updates the offset later rows start at.
     */
    private val scrollForwarder = LBHorizontalScrollView.ScrollChangeListener { scrollX, scrollY, oldScrollX, oldScrollY ->
        this@RecentReportAdapter.scrollX = scrollX
        scrollListener.onScroll(scrollX, scrollY, oldScrollX, oldScrollY)
    }

    class ItemViewHolder(
        val reportView: MarketFinancialRecentReportItemView
    ) : RecyclerView.ViewHolder(reportView) {
        fun bind(entity: FinancialRecentReportItem, scrollChangeListener: LBHorizontalScrollView.ScrollChangeListener, scrollX: Int) {
            reportView.bindReport(entity, scrollChangeListener, scrollX)
        }
    }

    override fun getItemCount() = reports.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(reports[position], scrollForwarder, scrollX)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(MarketFinancialRecentReportItemView(parent.context))
    }

    override fun onViewAttachedToWindow(holder: ItemViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A row may have been bound before the latest scroll, so it is re-synced each time it
        // comes on screen.
        holder.reportView.syncScroll(scrollX)
        // Added on attach and removed on detach, so the list holds only holders that are attached
        // now.
        attachedHolders.add(holder)
    }

    override fun onViewDetachedFromWindow(holder: ItemViewHolder) {
        super.onViewDetachedFromWindow(holder)
        attachedHolders.remove(holder)
    }
}
