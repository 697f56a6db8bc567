/*
 * Epoxy model for one user row in the search results, bound to item_search_user. bind fills in the
 * avatar and highlights keyWord in the nickname and description using the skin's link colour.
 * Clicks and the VISIBLE visibility state are both forwarded to the fragment's callbacks with this
 * row's position, which the fragment resolves back to a user.
 */
package com.melritec.search.ui.result.user

import android.annotation.SuppressLint
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.VisibilityState
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.global.entity.SearchUser
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.search.R
import com.melritec.search.databinding.ItemSearchUserBinding
import com.melritec.search.ui.adapter.BindingViewHolder
import skin.support.content.res.SkinCompatResources

@EpoxyModelClass(layout = R.layout.item_search_user)
@SuppressLint("NonConstantResourceId")
abstract class SearchUserItemModel: EpoxyModelWithHolder<BindingViewHolder<ItemSearchUserBinding>>() {
    @EpoxyAttribute
    lateinit var item: SearchUser
    @EpoxyAttribute
    lateinit var keyWord:String
    @EpoxyAttribute
    var position:Int = 0
    @EpoxyAttribute
    lateinit var itemClickListenner: BaseCallbacks.ValueCallback2<Int>
    @EpoxyAttribute
    lateinit var visivilityChangeed: BaseCallbacks.ValueCallback2<Int>
    override fun bind(holder: BindingViewHolder<ItemSearchUserBinding>) {


        // The listener is set again on every bind, so a recycled view always reports the position
        // of the model currently bound to it.
        holder.itemView.setOnClickListener { holder.handleClick() }
        holder.binding.userAvatar.setUserData(item)
        holder.binding.userDescription.setHighlightedText(
            item.description,
            keyWord,
            SkinCompatResources.getColor(holder.itemView.context, R.color.link_text_color),
            true
        )
        holder.binding.userName.setHighlightedText(
            item.nickname,
            keyWord,
            SkinCompatResources.getColor(holder.itemView.context, R.color.link_text_color),
            true)


    }

    private fun BindingViewHolder<ItemSearchUserBinding>.handleClick() {
        itemClickListenner.onValue(position)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: BindingViewHolder<ItemSearchUserBinding>) {
        super.onVisibilityStateChanged(visibilityState, holder)
        // Only VISIBLE is forwarded and every other state is ignored; the callback itself decides
        // whether an exposure has already been reported.
        if (visibilityState == VisibilityState.VISIBLE)
            visivilityChangeed.onValue(position)
    }
}
