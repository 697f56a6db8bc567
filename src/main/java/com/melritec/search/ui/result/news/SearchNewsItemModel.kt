/*
 * Renders one news search result row in an Epoxy list. The title, or the description when the
 * title is empty, is passed through the holder's tag stripper, which removes <mark> markers and
 * colors the marked text. The row reports its own position to one callback on click and to another
 * when it becomes visible. The holder keeps reusable offset lists that each highlight pass clears
 * and refills.
 */
package com.melritec.search.ui.result.news

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import appcontext.AppContextHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.VisibilityState
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.core.uitls.DateUtils
import com.melritec.search.R
import com.melritec.search.databinding.ItemSearchNewsBinding
import com.melritec.search.entity.SearchNewsInfo
import com.melritec.search.ui.adapter.ViewHolderBase
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources

/**
 * 搜索
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_search_news)
abstract class SearchNewsItemModel : EpoxyModelWithHolder<SearchNewsItemModel.Holder>() {
    @EpoxyAttribute
    lateinit var item: SearchNewsInfo

    /**
     * Passed back unchanged to both callbacks, so callers identify the row only by this index.
     */
    @EpoxyAttribute
    var position: Int = 0
    @EpoxyAttribute
    lateinit var itemClickListenner: BaseCallbacks.ValueCallback2<Int>

    @EpoxyAttribute
    lateinit var visivilityChangeed: BaseCallbacks.ValueCallback2<Int>

    /**
     * Chooses the title color: text_color_2 when true, text_color_1 otherwise.
     */
    @EpoxyAttribute
    var highlighted: Boolean = false

    /**
     * When false, the <mark> tags are still removed but no color spans are added.
     */
    @EpoxyAttribute
    var needHighlight: Boolean = true


    @SensorsDataInstrumented
    private fun onItemClick(view: View) {
        itemClickListenner.onValue(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onVisibilityStateChanged(visibilityState: Int, holder: Holder) {
        super.onVisibilityStateChanged(visibilityState, holder)
        // Only the VISIBLE state reaches the callback; every other state is handled by the
        // superclass alone.
        if (visibilityState == VisibilityState.VISIBLE) {
            visivilityChangeed.onValue(position)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bind(holder: Holder) {
        // The click listener is set again on every bind, so it always reports the position of the
        // model bound last.
        holder.itemView.setOnClickListener {
            onItemClick(it)
        }
        val color = if (highlighted) R.color.text_color_2 else R.color.text_color_1
        holder.binding.title.setTextColor(SkinCompatResources.getColor(holder.itemView.context, color))
        // A null or empty title falls back to the description, and a null description becomes an
        // empty string.
        var title = if (TextUtils.isEmpty(item.title)) {
            item.description ?: ""
        } else {
            item.title ?: ""
        }
        holder.binding.title.text = holder.buildHighlightedText(title, needHighlight)
        // The date line is set only when a timestamp is present, and cleared otherwise.
        item.publish_at_timestamp?.let { pub ->
            val date = DateUtils.format(pub.toLongOrZero() * 1000)
            holder.binding.date.text = "${item.source_name} · $date"
        } ?: run {
            holder.binding.date.text = ""
        }
    }


    class Holder : ViewHolderBase() {
        lateinit var binding: ItemSearchNewsBinding
        override fun bindView(itemView: View) {
            binding = ItemSearchNewsBinding.bind(itemView)
            super.bindView(itemView)
        }

        /**
         * Read once when the holder is created, using the application context rather than the
         * row's context.
         */
        val linkColor: Int = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.link_text_color)
        val linkSpan = ForegroundColorSpan(linkColor)

        private val highlightStart = "<mark>"
        private val highlightEnd = "</mark>"

        /**
         * These lists are shared across calls and cleared at the start of each non-empty call.
         * Entry i of each list bounds the i-th highlighted segment.
         */
        private val highlightStarts = mutableListOf<Int>()
        private val highlightEnds = mutableListOf<Int>()

        // 去掉 <mark> 标签，并记录每段高亮文字在结果中的起止位置
        fun buildHighlightedText(msg: String, needHighlight: Boolean): SpannableString {
            if (TextUtils.isEmpty(msg)) {
                return SpannableString("")
            }
            highlightStarts.clear()
            highlightEnds.clear()
            var result = msg
            // Each offset is taken after the earlier tags are removed, so it matches the final
            // text. For example, "a<mark>b</mark>c" gives start 1, then "ab</mark>c" gives end 2,
            // and the result is "abc" with "b" marked. An unclosed <mark> runs to the end of the
            // text.
            do {
                val startIndex = result.indexOf(highlightStart)
                if (startIndex == -1) {
                    break
                }
                highlightStarts.add(startIndex)
                result = result.replaceFirst(highlightStart, "")
                val endIndex = result.indexOf(highlightEnd)
                highlightEnds.add(if (endIndex == -1) result.length else endIndex)
                result = result.replaceFirst(highlightEnd, "")
            } while (true)

            val spannableString = SpannableString(result)
            // Without any tags, the stripped text is returned with no spans.
            if (highlightStarts.size == 0) return SpannableString(result)

            if (needHighlight) {
                for (i in 0 until highlightStarts.size) {
                    // A new span is created for each range because one span object can hold only
                    // one range in a Spannable.
                    spannableString.setSpan(ForegroundColorSpan(linkColor), highlightStarts[i], highlightEnds[i], Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            return spannableString
        }
    }
}
