/*
 * Binds one warrant row. The name and code go to text views, and the item is handed to the row's
 * horizontal scroll view. A tap opens the stock detail for the item's counter_id.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.WarrantListItem
import com.melritec.common.router.RouterTable
import com.melritec.market.R

class WarrantListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var nameView: AppCompatTextView = itemView.findViewById(R.id.tv_name)
    var codeView: AppCompatTextView = itemView.findViewById(R.id.tv_code)
    var scrollView: WarrantItemScrollView = itemView.findViewById(R.id.scroll_view)

    fun bind(item: WarrantListItem?) {
        // A null item leaves the row's previous content and click listener untouched.
        if (item == null) {
            return
        }

        itemView.setOnClickListener {
            RouterTable.openStockDetail(0, ArrayList<String>().apply { add(item.counter_id) }).navigate()
        }
        nameView.text = item.name
        codeView.text = item.code
        scrollView.setData(item)
    }
}
