/*
 * Renders one share-list search row from a StockListInfo and passes clicks and visibility changes
 * back to callbacks supplied by the fragment, identified by the row's index. bind installs the
 * click listener and fills the top view and description with keyword highlighting.
 * onVisibilityStateChanged forwards the row's becoming visible. The lateinit attributes must all
 * be set before bind or a visibility event, or accessing them throws.
 */
package com.melritec.search.ui.result.sharelist

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.search.R
import com.melritec.search.R2
import com.melritec.search.databinding.ItemSearchSharelistBinding
import com.melritec.search.ui.adapter.BindingViewHolder
import skin.support.content.res.SkinCompatResources

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R2.layout.item_search_sharelist)
abstract class ShareListItemModel : EpoxyModelWithHolder<BindingViewHolder<ItemSearchSharelistBinding>>() {

    @EpoxyAttribute
    lateinit var keyWord: String

    @EpoxyAttribute
    var nightMode: Boolean = false

    /**
     * Index in the fragment's list at build time; both callbacks use it to find the item again.
     */
    @EpoxyAttribute
    var position = 0

    @EpoxyAttribute
    lateinit var itemClickListenner: BaseCallbacks.ValueCallback2<Int>

    @EpoxyAttribute
    lateinit var visivilityChangeed: BaseCallbacks.ValueCallback2<Int>

    @EpoxyAttribute
    lateinit var item: StockListInfo


    /**
     * This model does not prevent repeats; reporting each item only once is left to the callback.
     */
    override fun onVisibilityStateChanged(visibilityState: Int, holder: BindingViewHolder<ItemSearchSharelistBinding>) {
        super.onVisibilityStateChanged(visibilityState, holder)
        // 0: the item has become visible
        if (visibilityState == 0) {
            visivilityChangeed.onValue(position)
        }
    }

    override fun bind(holder: BindingViewHolder<ItemSearchSharelistBinding>) {
        // The listener is replaced on every bind, so a recycled view reports the position of the
        // model now bound to it.
        holder.itemView.setOnClickListener {
            itemClickListenner.onValue(position)
        }
        with(holder.binding) {
            topView.setData(item)
            topView.setHighlightTitle(item.title, keyWord)
            // TextUtils.isEmpty is also true for null, so a missing description hides the view.
            if (TextUtils.isEmpty(item.description)) {
                shareListDesc.visibility = View.GONE
            } else {
                shareListDesc.visibility = View.VISIBLE
                // The highlight colour is looked up from skin resources on each bind.
                shareListDesc.setHighlightedText(item.description, keyWord, SkinCompatResources.getColor(holder.itemView.context, R.color.link_text_color), true)

            }
        }


    }
}
