/*
 * Shows a fixed prompt chip followed by one chip per entry of words, in a FlexboxLayout, as an
 * Epoxy model. The chips are filled through FlexLayoutAdapter with a shared ChipCallback that
 * binds text and tags and handles clicks. Tapping any chip other than the prompt reports a
 * tracking event and, for non-empty text, posts the word on the "search_key_change" event.
 */
package com.melritec.search.ui.result.all.view

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.flexbox.FlexboxLayout
import com.melritec.android.mdmarket.export.util.FlexLayoutAdapter
import com.melritec.android.mdmarket.export.util.FlexLayoutAdapter.ItemBinder
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.search.R

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.market_view_stock_search_recommend)
abstract class SearchRecommendModel : EpoxyModel<FlexboxLayout>() {

    /**
     * Must be set before buildView or bind. Because the prompt is prepended, words[i] ends up at
     * chip position i + 1.
     */
    @EpoxyAttribute
    public lateinit var words: Array<String>

    /**
     * Holds no state; clicks read the index and text back from the view tags that bind sets.
     */
    private val chipCallback = ChipCallback()

    /**
     * The chips are filled when the view is built and refilled on every bind, so a recycled view
     * shows the current words.
     */
    override fun buildView(parent: ViewGroup): View {
        val view = super.buildView(parent)
        FlexLayoutAdapter<Any>()
            .setBinder(chipCallback)
            .fill(
                parent.context,
                view as FlexboxLayout, listOf(parent.context.getString(R.string.market_do_you_want_to_find), *words),
                null
            )
        return view
    }

    override fun bind(view: FlexboxLayout) {
        super.bind(view)
        // Clears the chips from the earlier fill before the same list is added again.
        view.removeAllViews()
        FlexLayoutAdapter<Any>()
            .setBinder(chipCallback)
            .fill(
                view.context,
                view, listOf(view.context.getString(R.string.market_do_you_want_to_find), *words),
                null
            )
    }

    class ChipCallback : ItemBinder<Any> {

        override fun onItemClick(
            itemView: View?,
            position: Int,
            datas: MutableList<Any>?
        ) {
            // For words ["A", "B"], the chips are prompt(0), A(1), B(2); tapping B gives index 2
            // and posts "B", while index 0 does nothing.
            val index = itemView?.getTag(R.id.item_index) as Int
            if (index != 0 && itemView?.tag != null && itemView.tag is String) {
                val text = itemView.tag as? String ?: ""
                // The report is sent even for empty text; only the event post is guarded.
                LbTrackerManager.reportBehaviorWithDetail("10008", 30, text)
                if (!TextUtils.isEmpty(text)){
                    LiveEventBusUtils.postEvent("search_key_change", text)
                }
            }

        }

        override fun bind(itemView: View?, data: Any?, position: Int) {
            val text = data as String
            //推荐股票
            itemView?.findViewById<TextView>(android.R.id.text1)?.text = text
            // Two tags are used: the keyed tag holds the position, and the plain tag holds the
            // chip text that onItemClick posts.
            itemView?.setTag(R.id.item_index, position)
            itemView?.tag = data
        }

        override fun getItemLayoutIdAt(position: Int): Int {
            // Position 0, the prompt, gets the placeholder layout; the word chips use the other
            // layout.
            return if (position == 0)  R.layout.item_recommend_search_placeholder
            else R.layout.market_view_stock_search_recommend
        }
    }
}
