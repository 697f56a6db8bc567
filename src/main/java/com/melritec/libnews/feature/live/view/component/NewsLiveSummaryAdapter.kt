/*
 * Binds transcript entries to timeline rows: time, title, content text, speaker avatars, and
 * dashed connectors that are hidden at the two ends of the list. When highlighting is on, numbers
 * in the content are colored with the brand color, together with an adjacent currency prefix or
 * percent suffix. The resulting spans are cached per content string in a 20-entry LRU cache.
 * setHighlightsEnabled only flips a flag, so rows already bound keep their old text until they are
 * bound again.
 */
package com.melritec.libnews.feature.live.view.component

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.LruCache
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsLiveSummaryItemBinding
import com.melritec.libnews.feature.live.model.LiveTranscriptsEntity
import skin.support.SkinCompatManager

open class NewsLiveSummaryAdapter(
    data: List<LiveTranscriptsEntity>?,
    val avatarColorMap: HashMap<String, Int>
) :
    BaseQuickAdapter<LiveTranscriptsEntity, BaseDataBindingHolder<NewsLiveSummaryItemBinding>>(
        R.layout.news_live_summary_item,
        data
    ) {

    /**
     * The cache is keyed by the raw content string only, and the highlight color is captured when
     * an entry is built, so a cached span keeps that color.
     */
    private val spanCache = LruCache<String, SpannableString>(20)
    private var highlightsEnabled: Boolean = false
    private val skinEnabled: Boolean = true

    private fun highlightText(
        text: String?,
        context: Context,
    ): SpannableString {
        // When highlighting is disabled or the content is empty, the cache is bypassed and
        // unstyled text is returned; null content becomes an empty string.
        if (text.isNullOrEmpty() || !highlightsEnabled) return SpannableString(text ?: "")

        val cached = spanCache[text]
        if (cached != null && cached.isNotEmpty()) return cached

        val spannable = SpannableString(text)
        val highlightColor = ContextCompat.getColor(context, R.color.common_color_new_brand)
        // Unit matching is case-insensitive through lowerText, so "USD" and "usd" both match;
        // spans are still placed on the original text.
        val lowerText = text.lowercase()
        addSegmentSpans(
            text = text,
            lowerText = lowerText,
            spannable = spannable,
            highlightColor = highlightColor
        )
        spanCache.put(text, spannable)
        return spannable
    }

    override fun convert(
        holder: BaseDataBindingHolder<NewsLiveSummaryItemBinding>,
        script: LiveTranscriptsEntity
    ) {
        // Adapter position decides the connectors: with three items, row 0 hides the top line, row
        // 2 hides the bottom line, and row 1 shows both.
        val position = holder.bindingAdapterPosition
        holder.binding.time.text = script.startTimeStr
        holder.binding.title.text = script.title ?: ""
        holder.binding.content.text = highlightText(script.content, holder.itemView.context)
        val speakers = script.speakers ?: emptyList()
        if (speakers.isNotEmpty()) {
            holder.binding.speakerGroup.isVisible = true
            holder.binding.avatar.setAvatars(speakers, avatarColorMap)
        } else {
            holder.binding.speakerGroup.isVisible = false
        }
        holder.binding.topDashedLine.isVisible = position != 0
        holder.binding.bottomDashedLine.isVisible = position != itemCount - 1
    }

    fun setHighlightsEnabled(highlightsContent: Boolean) {
        highlightsEnabled = highlightsContent
    }

    // Failures while (un)registering observers are ignored
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        try {
            super.registerAdapterDataObserver(observer)
        } catch (_: Throwable) {
        }
    }

    protected open fun isSkinEnabled(): Boolean = skinEnabled

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        try {
            super.unregisterAdapterDataObserver(observer)
        } catch (_: Throwable) {
        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseDataBindingHolder<NewsLiveSummaryItemBinding> {
        val inflater = if (isSkinEnabled()) {
            LayoutInflater.from(parent.context)
        } else {
            SkinCompatManager.getInstance().getLayoutInflater(parent.context) ?: LayoutInflater.from(parent.context)
        }
        val binding = NewsLiveSummaryItemBinding.inflate(inflater, parent, false)
        val holder = BaseDataBindingHolder<NewsLiveSummaryItemBinding>(binding.root)
        holder.binding = binding
        return holder
    }

    companion object {
        /**
         * Matches digit runs joined by . or , separators, so "1,234.56" is a single match, while
         * "3." matches only "3" because a separator must be followed by digits.
         */
        private val numberRegex = Regex("[0-9]+(?:[.,][0-9]+)*")
        private val currencyUnits =
            listOf("$", "hk$", "s$", "¥", "￥", "usd", "hkd", "sgd", "cny", "rmb")
                .sortedByDescending { it.length }
        private val percentUnits = listOf("%").sortedByDescending { it.length }

    }

    // Highlights every number, widened to a leading currency unit and a trailing
    // percent unit (optionally separated by one space)
    private fun addSegmentSpans(
        text: String,
        lowerText: String,
        spannable: SpannableString,
        highlightColor: Int,
    ) {
        val segments = mutableListOf<Triple<Int, Int, ForegroundColorSpan>>()
        val matches = numberRegex.findAll(text)
        for (match in matches) {
            val numberStart = match.range.first
            val numberEndExclusive = match.range.last + 1

            // A currency unit must touch the number, so "USD 5" highlights only "5" because no
            // space is allowed before the number.
            var segmentStart = numberStart
            for (unit in currencyUnits) {
                // The length check keeps the start of the region non-negative, so a number at
                // index 0 is never extended to the left.
                if (segmentStart >= unit.length &&
                    lowerText.regionMatches(
                        segmentStart - unit.length,
                        unit,
                        0,
                        unit.length
                    )
                ) {
                    segmentStart -= unit.length
                    break
                }
            }

            var segmentEnd = numberEndExclusive
            for (unit in percentUnits) {
                if (segmentEnd + unit.length <= text.length &&
                    lowerText.regionMatches(
                        segmentEnd,
                        unit,
                        0,
                        unit.length
                    )
                ) {
                    segmentEnd += unit.length
                    break
                }
                // This form is tried only after the adjacent form fails; "12 %" extends the
                // segment by two characters, covering both the space and the percent sign.
                if (segmentEnd + 1 + unit.length <= text.length &&
                    text[segmentEnd] == ' ' &&
                    lowerText.regionMatches(segmentEnd + 1, unit, 0, unit.length)
                ) {
                    segmentEnd += 1 + unit.length
                    break
                }
            }

            segments.add(
                Triple(segmentStart, segmentEnd, ForegroundColorSpan(highlightColor)),
            )
        }

        segments.forEach { (start, end, span) ->
            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
