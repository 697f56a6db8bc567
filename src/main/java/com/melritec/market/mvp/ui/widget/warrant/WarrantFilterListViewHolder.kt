/*
 * Holds one outer-list row and passes its WarrantConfigFilter and callback to the
 * WarrantFilterItemList inside it; a null config leaves the row as it was last bound.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.WarrantConfigFilter
import com.melritec.market.R
import app.ui.callback.ClickCallback

class WarrantFilterListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var itemList: WarrantFilterItemList = itemView.findViewById(R.id.filter_list_item)

    fun bind(filterConfigItem: WarrantConfigFilter?, callback: ClickCallback?) {
        filterConfigItem?.let {
            itemList.bind(it, callback)
        }
    }
}
