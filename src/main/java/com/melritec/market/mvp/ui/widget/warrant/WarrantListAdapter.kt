/*
 * Binds warrant rows whose cells scroll sideways together: each new holder's scroll view is
 * registered with the shared ScrollSyncManager, and each bind moves it to the manager's current
 * scroll position so reused rows line up with the rest.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.global.entity.WarrantListItem
import com.melritec.market.R

class WarrantListAdapter(
    var context: Context,
    val dataList: List<WarrantListItem?>?,
    private val scrollManager: ScrollSyncManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = dataList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val realHolder = holder as WarrantListViewHolder
        // Null entries are not bound; their row is hidden so a recycled holder does not show the
        // previous row's data.
        val item = dataList?.get(position)
        realHolder.itemView.visibility = if (item == null) View.INVISIBLE else View.VISIBLE
        item?.let {
            realHolder.bind(it)
        }

        // Runs for every bind, null row or not, so a recycled holder takes the current offset
        // instead of the one it had before.
        realHolder.scrollView.scrollToSynced(scrollManager.scrollPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(
                R.layout.market_view_item_warrant_list,
                parent,
                false
            )
        val holder = WarrantListViewHolder(itemView)
        // Registered once per holder rather than per bind, since holders are reused for many
        // positions.
        scrollManager.addScroll(holder.scrollView)
        return holder
    }
}
