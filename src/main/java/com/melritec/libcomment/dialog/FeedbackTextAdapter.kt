/*
 * Binds a list of feedback groups to plain TextView chips, each showing the item's reason; tapping
 * a chip passes that item to clickItemListener. Every view is built in code, with no layout file,
 * and takes its colour and background from skin-aware resources.
 */
package com.melritec.libcomment.dialog

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.CommentFeedbackGroupItem
import skin.support.content.res.SkinCompatResources

class FeedbackTextAdapter(val items: List<CommentFeedbackGroupItem>, val clickItemListener: (item: CommentFeedbackGroupItem) -> Unit) : RecyclerView.Adapter<FeedbackTextAdapter.ViewHolder>() {

    /**
     * The padding is converted to pixels once per adapter and reused for every view holder.
     */
    private val verticalPadding = 6.toPx()
    private val horizontalPadding = 8.toPx()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.reason
        // A new listener is set on every bind, so a recycled view always reports the item at its
        // current position.
        holder.textView.setOnClickListener {
            clickItemListener(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = TextView(parent.context)
        textView.textSize = 14f
        // The colour and background are resolved through SkinCompatResources, so they follow the
        // active skin.
        textView.setTextColor(SkinCompatResources.getColor(textView.context, R.color.text_color_2))
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        textView.background = SkinCompatResources.getDrawable(textView.context, R.drawable.common_tag_bg_color_r3)
        return ViewHolder(textView)
    }

    inner class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

}
