/*
 * Binds one SearchTopicTag to the item_search_topic_tag layout through a data-binding holder. bind
 * sets the click handler, the "#"-prefixed highlighted title, the follower and post count lines,
 * the icon and an optional label. A separate visibility hook reports the row's position when its
 * state becomes 0. Every lateinit attribute must be set before bind or onVisibilityStateChanged
 * runs, otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.melritec.search.ui.result.community.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.search.databinding.ItemSearchTopicTagBinding
import com.melritec.search.entity.SearchTopicTag
import com.melritec.search.ui.adapter.BindingViewHolder
import skin.support.content.res.SkinCompatResources

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = com.melritec.search.R.layout.item_search_topic_tag)
abstract class TopicTagModel : EpoxyModelWithHolder<BindingViewHolder<ItemSearchTopicTagBinding>>() {
    @EpoxyAttribute
    lateinit var item: SearchTopicTag
    /**
     * Used as the highlight term. Unlike the item view, it is not null-checked.
     */
    @EpoxyAttribute
    lateinit var keyWord: String
    @EpoxyAttribute
    lateinit var itemClickListenner: BaseCallbacks.ValueCallback2<Int>
    @EpoxyAttribute
    lateinit var visivilityChangeed: BaseCallbacks.ValueCallback2<Int>
    @EpoxyAttribute
    var position = 0

    override fun bind(holder: BindingViewHolder<ItemSearchTopicTagBinding>) {
        holder.itemView.setOnClickListener {
            itemClickListenner.onValue(position)
        }
        holder.binding.data = item
        val key = keyWord
        // The title is shown as a hashtag, so "travel" is displayed as "#travel" with the keyword
        // highlighted.
        holder.binding.title.setHighlightedText("#${item.title}", key, SkinCompatResources.getColor(holder.itemView.context, com.melritec.search.R.color.link_text_color), true)
        // The count comes first, then the localized common_follow word, separated by a space; 42
        // gives "42 " followed by that word.
        holder.binding.starCount.text = String.format("%s %s", item.stars_count, holder.itemView.context.getString(com.melritec.search.R.string.common_follow))
        holder.binding.topicCount.text = String.format("%s %s", item.topics_count, holder.itemView.context.getString(com.melritec.search.R.string.common_dynamic))
        // A null icon URL is passed as an empty string. The second argument is icon_tag_head
        // resolved against the current skin.
        holder.binding.icon.loadImage(item.icon ?: "", SkinCompatResources.getTargetResId(holder.itemView.context, com.melritec.search.R.mipmap.icon_tag_head))
        // TextUtils.isEmpty covers both null and "", so either hides the label.
        if (TextUtils.isEmpty(item.label)) {
            holder.binding.label.visibility = View.GONE
        } else {
            holder.binding.label.visibility = View.VISIBLE
            holder.binding.label.text = item.label
        }
    }

    /**
     * super runs first, then only state 0 invokes the callback.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, holder: BindingViewHolder<ItemSearchTopicTagBinding>) {
        super.onVisibilityStateChanged(visibilityState, holder)
        if (visibilityState == 0) {
            visivilityChangeed.onValue(position)
        }
    }

}
