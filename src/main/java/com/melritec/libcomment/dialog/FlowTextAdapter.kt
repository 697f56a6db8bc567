/*
 * Shows a list of stocks as tag views and marks the one that matches curStock as selected; tapping
 * a tag hands that stock to selectedStock. The background for each tag comes from bgCreate, and
 * each tag is drawn by calling bind after all of its setters.
 */
package com.melritec.libcomment.dialog

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity
import com.melritec.libcomment.ui.view.CommentProfileStockTagItemView

class FlowTextAdapter(val stocks: List<TopicStockSecurity>,
                      val curStock: TopicStockSecurity?,
                      val bgCreate: (selected: Boolean) -> Drawable, val selectedStock: (item: TopicStockSecurity) -> Unit) : RecyclerView.Adapter<FlowTextAdapter.ViewHolder>() {

    override fun getItemCount(): Int = stocks.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = stocks[position]
        // Matching uses counter_id when curStock has a non-empty one, and falls back to
        // counter_name otherwise; with no curStock, the name is compared against null.
        holder.tagView.setCurSelected(if (!curStock?.counter_id.isNullOrEmpty()) {
            curStock?.counter_id == item.counter_id
        } else {
            curStock?.counter_name == item.counter_name
        })
        holder.tagView.setMarket(item.market)
        holder.tagView.setName(item.counter_name)
        // A zero yearly topic count shows as blank rather than "0"; for example, 5 shows as "5".
        holder.tagView.setCount(if (item.year_topics_count == 0) "" else item.year_topics_count.toString())
        holder.tagView.setBgCreate(bgCreate)
        holder.tagView.setClickListener { selectedStock(item) }
        // bind is called last, after every setter for this position.
        holder.tagView.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CommentProfileStockTagItemView(parent.context))
    }

    inner class ViewHolder(val tagView: CommentProfileStockTagItemView) : RecyclerView.ViewHolder(tagView)
}
