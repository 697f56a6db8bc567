/*
 * Options row that scrolls horizontally; each child of columnContainer shows one field chosen by
 * the region codes from AccountService. Both setData and setNullPlaceholder first rebuild the
 * mapping from code to child index through updateColumns and then fill each mapped child. setData
 * formats option values through WatchHeaderFormatter.setOptionText. setNullPlaceholder writes each
 * column's placeholder in the flat colour. Both return early while the view is GONE.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemScrollerOptionslistBinding
import com.melritec.watchlist.utils.WatchHeaderFormatter

import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse

import unnamed.setVisibleOrGone

class ScrollerOptionsListItem(context: Context, attrs: AttributeSet?) : SyncHorizontalScrollView(context, attrs) {

    private val binding: ItemScrollerOptionslistBinding
    private val accountService: AccountService = RouterTable.openAccountService().route().instance() as AccountService
    /**
     * Maps a region code to a child index, and is rebuilt on every setData or setNullPlaceholder
     * call.
     */
    private val columnIndexes = HashMap<String, Int>()

    private val placeholder = "--"

    init {
        binding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_scroller_optionslist, this, true)
    }

    /**
     * Unlike the fund row, mapping starts at child 0 and keeps every code. For example, codes
     * [x,y] with four children map child 0 to x and child 1 to y, and hide children 2 and 3.
     */
    private fun updateColumns() {
        val codes = accountService.regionCodes
        columnIndexes.clear()
        val columnNumber = binding.columnContainer.childCount
        var index = 0

        for (i in 0 until columnNumber) {
            val child = binding.columnContainer.getChildAt(i)
            child.setVisibleOrGone(i < codes.size)
            if (index < codes.size) {
                columnIndexes[codes[index]] = i
                index++
            }
        }
    }


    fun setData(stock: OptionFieldsResponse.Security?) {
        if (visibility == View.GONE) return

        updateColumns()
            for (columnIndex in columnIndexes) {
                if (columnIndex.value < binding.columnContainer.childCount) {
                    val child = binding.columnContainer.getChildAt(columnIndex.value) as TextView
                    // The header key is the code joined with "|options". A missing entry gives
                    // null, which is passed on to the formatter.
                    val headerData = WatchHeaderData.mDataMap[columnIndex.key + "|options"]
                    WatchHeaderFormatter.setOptionText(child, headerData, stock)
                }

            }


    }

    fun setNullPlaceholder(counterId: String) {
        if (visibility == View.GONE) return
        updateColumns()
            for (columnIndex in columnIndexes) {
                if (columnIndex.value < binding.columnContainer.childCount) {
                    val child = binding.columnContainer.getChildAt(columnIndex.value) as TextView
                    val headerData = WatchHeaderData.mDataMap[columnIndex.key + "|options"]
                    // A null header sets null text, which a TextView shows as empty.
                    child.text = headerData?.defaultPlaceHolder
                    // Every placeholder uses the flat colour, whatever field the column shows.
                    child.setTextColor(accountService.flatColor)
                }
            }



    }
}
