/*
 * Lays out the scrolling column strip of a fund row: a fixed net-value and change pair plus a
 * variable set of text columns. Each setData call first rebuilds the column order. Fund headers
 * are sorted by the account's saved channel order, child views of groupContainer are shown or
 * hidden to match, and positionMap records which child shows which header key. setData then
 * formats the two fixed fields and each mapped child through WatchHeaderFormatter.
 */
package com.melritec.watchlist.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.melritec.android.mdaccount.export.entity.WatchHeaderData
import com.melritec.android.mdaccount.export.entity.WatchListHeaderData
import com.melritec.common.global.entity.FundInfo
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.sortWithComparator
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.ItemScrollerFundlistBinding
import com.melritec.watchlist.export.widget.TouchSyncHorizontalScrollView
import com.melritec.watchlist.utils.WatchHeaderFormatter
import unnamed.setDividersWithDefaults
import unnamed.setVisibleOrGone

class HoriScrollerFundListItem(context: Context, attrs: AttributeSet?) :
    TouchSyncHorizontalScrollView(context, attrs) {
    private var flag: Boolean = false
    private val binding =
        DataBindingUtil.inflate<ItemScrollerFundlistBinding>(
            LayoutInflater.from(context),
            R.layout.item_scroller_fundlist, this, true
        )

    private val accountService = RouterTable.openAccountService().provider().target()!!
    /**
     * Maps a header key to its groupContainer child index; it is cleared and rebuilt by each
     * refreshColumns call.
     */
    private val positionMap = hashMapOf<String, Int>()
    val lastDate: AppCompatTextView = binding.lastDate

    init {
        // Places 16 dp transparent dividers between the columns.
        binding.groupContainer.setDividersWithDefaults(intDpToPx(16), R.color.transparent)
    }

    private fun refreshColumns() {
        val headerData = accountService.getChannels()
        val headerList = WatchHeaderData.mAllData.filter {
            it.group == "fund"
        }.toMutableList()
        // Keys missing from the saved order are sorted to the end
        headerList.sortWithComparator(Comparator<WatchListHeaderData> { o1, o2 ->
            val index1 =
                if (headerData.contains(o1.key)) headerData.indexOf(o1.key) else 100
            val index2 =
                if (headerData.contains(o2.key)) headerData.indexOf(o2.key) else 100
            index1.compareTo(index2)
        })
        val list = headerList.map { it.key }
        val newColumn = mutableListOf<String>().apply {
            addAll(list)
            // Needs at least two fund headers, since removeAt throws an IndexOutOfBoundsException
            // otherwise.
            removeAt(1)
        }

        positionMap.clear()
        var fundIndex = 1
        // Child 0 is skipped and child i shows newColumn[i]: for sorted keys [a, b, c, d] the list
        // becomes [a, c, d], child 1 gets c, child 2 gets d, children from 3 on are GONE, and a is
        // not mapped.
        for (index in 0 until (binding.groupContainer.childCount)) {
            if (index == 0) continue
            binding.groupContainer.getChildAt(index).setVisibleOrGone(index < newColumn.size)
            if (fundIndex < newColumn.size) {
                val keyName = newColumn[fundIndex]
                positionMap[keyName] = index
                fundIndex += 1
            }
        }
    }

    fun setData(stock: FundInfo?) {
        // A hidden strip skips both the column rebuild and the formatting.
        if (visibility == View.GONE) return
        refreshColumns()
        val headerFormatter = WatchHeaderFormatter
        headerFormatter.setFundText(
            binding.scrollPrice,
            WatchListHeaderData.HEADER_DATA_NAV_VALUE,
            stock
        )
        headerFormatter.setFundText(
            binding.scrollChange,
            WatchListHeaderData.HEADER_DATA_FUND_QUOTE_CHANGE,
            stock
        )
        positionMap.forEach { (header, position) ->
            if (position < binding.groupContainer.childCount) {
                // Each mapped child must be a TextView, and its header data is looked up under the
                // header key with a "|fund" suffix.
                val text = binding.groupContainer.getChildAt(position) as TextView
                val keyHeader = "$header|fund"
                val headerData = WatchHeaderData.mDataMap[keyHeader]
                headerFormatter.setFundText(text, headerData, stock)
            }
        }
    }

}
