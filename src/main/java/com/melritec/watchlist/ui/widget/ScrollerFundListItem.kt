/*
 * Fund row that scrolls horizontally, with a NAV cell, a fund quote-change cell and configurable
 * columns inside columnContainer. bindFund first sizes the text for zoom or normal mode. It then
 * calls updateColumns to rebuild the mapping from channel keys to child positions using the
 * current AccountService channels. Finally it formats each mapped child with
 * WatchHeaderFormatter.setFundText, using the header stored under key + "|fund". The mapping is
 * rebuilt on every bind, so the row follows changes to the channel list without being recreated.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil

import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.global.entity.FundInfo
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemScrollerFundlistBinding
import com.melritec.watchlist.export.widget.TouchSyncHorizontalScrollView
import com.melritec.watchlist.utils.WatchHeaderFormatter

import unnamed.setVisibleOrGone

class ScrollerFundListItem(context: Context, attrs: AttributeSet?) : TouchSyncHorizontalScrollView(context, attrs) {
    private val binding: ItemScrollerFundlistBinding

    val lastDate: AppCompatTextView
    /**
     * Maps a channel key to a child index in columnContainer. It is cleared and refilled by
     * updateColumns on every bind.
     */
    private val columnIndexes = HashMap<String, Int>()
    private val accountService: AccountService = RouterTable.openAccountService().route().instance() as AccountService

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_scroller_fundlist, this, true)
        lastDate = binding.lastDate
    }

    private var pendingFlag = false

    /**
     * Child 0 is never touched, and channel 0 is never mapped. For example, channels [a,b,c,d]
     * become [a,c,d] after removing index 1. Child 1 maps to c, child 2 maps to d, and child 3 and
     * later are hidden because i < 3 fails. The channel list needs at least two entries, or
     * removeAt throws.
     */
    private fun updateColumns() {
        val channel: ArrayList<String> = ArrayList(accountService.channels)
        channel.removeAt(1) // the channel at index 1 has no column in the fund list
        columnIndexes.clear()
        var index = 1
        for (i in 0 until binding.columnContainer.childCount) {
            if (i != 0) {
                val child = binding.columnContainer.getChildAt(i)
                child.setVisibleOrGone(i < channel.size)
                if (index < channel.size) {
                    columnIndexes[channel[index]] = i
                    index++
                }
            }
        }
    }


    fun bindFund(
        stock: FundInfo?,
        zoomMode: Boolean
    ) {
        if (visibility == View.GONE) return
        // Zoom mode switches off autosizing so the fixed sizes hold: 18sp for price and 14sp for
        // change. Normal mode sets 15sp and 12sp and leaves the autosize setting as it was.
        if (zoomMode) {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.scrollPrice, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            binding.scrollPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.scrollChange, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
            binding.scrollChange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            binding.scrollPrice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            binding.scrollChange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
        updateColumns()

        val defaultNavValue = WatchListHeaderData.HEADER_DATA_NAV_VALUE
        // Price and change always use these fixed headers, whatever the channel list holds.
        WatchHeaderFormatter.setFundText(binding.scrollPrice, defaultNavValue, stock)

        val defaultQuoteChange = WatchListHeaderData.HEADER_DATA_FUND_QUOTE_CHANGE
        WatchHeaderFormatter.setFundText(binding.scrollChange, defaultQuoteChange, stock)

        for (columnIndex in columnIndexes) {
            // Guards against a stale index if the container has fewer children than the mapping
            // expects.
            if (columnIndex.value < binding.columnContainer.childCount) {
                val child = binding.columnContainer.getChildAt(columnIndex.value) as TextView
                if (zoomMode) {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(child, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
                    child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                } else {
                    child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
                // A key with no entry in the map yields null, which is passed unchanged to
                // setFundText.
                val headerData = WatchHeaderData.mDataMap[columnIndex.key + "|fund"]
                WatchHeaderFormatter.setFundText(child, headerData, stock)
            }
        }
    }
}
