/*
 * Adapter for the outer list, where each row is one WarrantConfigFilter rendered by
 * WarrantFilterListViewHolder. Each row is inflated from a layout holding a WarrantFilterItemList,
 * and at bind time it receives the adapter's current callback.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.global.entity.WarrantConfigFilter
import com.melritec.market.R
import app.ui.callback.ClickCallback

class WarrantFilterListAdapter(
    var context: Context, val dataList: List<WarrantConfigFilter>?, callback: ClickCallback
) : RecyclerView.Adapter<WarrantFilterListViewHolder>() {

    /**
     * Mutable: rows bound after a change receive the new callback, while rows already bound keep
     * the old one.
     */
    var callback: ClickCallback? = callback

    override fun getItemCount(): Int {
        // A null or empty list yields zero rows.
        return if (dataList?.isNotEmpty() == true) {
            dataList.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: WarrantFilterListViewHolder, position: Int) {
        dataList?.let {
            it[position]?.let { item ->
                holder.bind(item, callback)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantFilterListViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.market_view_warrant_filter_item, parent, false)
        return WarrantFilterListViewHolder(view)
    }
}
