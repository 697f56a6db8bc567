/*
 * Epoxy model for a topic-tags header row showing a title and a jump link whose visibility and
 * click handler both follow whether jumpClickListener is set.
 */
package com.melritec.search.ui.result.community.view

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melritec.search.ui.adapter.ViewHolderBase

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = com.melritec.search.R.layout.item_topic_tags)
abstract class TopicTagTitleModel : EpoxyModelWithHolder<ViewHolderBase>() {
    @EpoxyAttribute
    lateinit var title: String
    @EpoxyAttribute
    var jumpClickListener: View.OnClickListener? = null


    override fun bind(holder: ViewHolderBase) {
        super.bind(holder)
        holder.setText3(com.melritec.search.R.id.tv_topic_tag_title, title)
        // The jump link's visibility is driven only by whether a listener exists.
        holder.setViewVisibleOrInvisible(com.melritec.search.R.id.tv_jump_topic_tags, jumpClickListener != null)
        // A null listener is also passed through here, which clears any handler left on a recycled
        // view.
        holder.findView<View>(com.melritec.search.R.id.tv_jump_topic_tags).setOnClickListener(jumpClickListener)
    }
}
