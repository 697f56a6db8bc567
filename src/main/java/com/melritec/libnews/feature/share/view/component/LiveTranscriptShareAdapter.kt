/*
 * Binds live transcript entries into display-only rows of the share screen, one row per entry,
 * using the news_live_subtitle_item layout. onCreateViewHolder attaches the data binding that
 * convert then reads to fill the time, speaker and content of each row. Two fields steer convert.
 * mode is set by updateTranscripts before it swaps in data, and it picks the time color. selection
 * is set by setSelection, and it colors a character range in each row's content. Content text is
 * not selectable and the more button stays hidden.
 */
package com.melritec.libnews.feature.share.view.component

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.android.libui.textview.SelectionInfo
import com.melritec.core.image.ImageLoader2
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsLiveSubtitleItemBinding
import com.melritec.libnews.feature.live.model.LiveTranscriptsEntity
import com.melritec.libnews.feature.live.view.component.BaseDataBindingHolder
import news.live.kind.LiveSummaryKind

import skin.support.content.res.SkinCompatResources

class LiveTranscriptShareAdapter(data: List<LiveTranscriptsEntity>?,
                                 private val avatarColorMap: HashMap<String, Int>) :
    BaseQuickAdapter<LiveTranscriptsEntity, BaseDataBindingHolder<NewsLiveSubtitleItemBinding>>(R.layout.news_live_subtitle_item, data) {
    private var selection: SelectionInfo? = null
    private var mode: LiveSummaryKind? = null
    /**
     * Runs for each bound row, and rows may be recycled, so visibility and colors are set on both
     * branches of each choice below.
     */
    override fun convert(holder: BaseDataBindingHolder<NewsLiveSubtitleItemBinding>, script: LiveTranscriptsEntity) {
        val context = holder.binding.getRoot().getContext()
        holder.binding.content.setTextIsSelectable(false)
        holder.binding.more.setVisibility(View.GONE)
        holder.binding.time.setText(script.startTimeStr)

        // A null mode, as before updateTranscripts first runs, also takes this branch; only RECAP
        // gets the brand color.
        if (mode!=LiveSummaryKind.RECAP) {
            holder.binding.time.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.text_color_2
                )
            )
        } else {
            holder.binding.time.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    R.color.brand_100
                )
            )
        }

        // Color 0 is fully transparent in ARGB, and SRC_IN keeps that color wherever the drawable
        // paints, so the play indicator's background shows nothing here.
        val colorFilter = PorterDuffColorFilter(0, PorterDuff.Mode.SRC_IN)
        holder.binding.playIndicator.getBackground()?.setColorFilter(colorFilter)


        val speakers = script.speakers.orEmpty()

        // Only the first speaker is shown. An empty list, or a null or empty first name, hides the
        // whole speaker group.
        val name = if(speakers.isEmpty()) null else speakers.first().name
        if (name.isNullOrEmpty()) {
            holder.binding.speakerGroup.setVisibility(View.GONE)
        } else {
            holder.binding.speakerGroup.setVisibility(View.VISIBLE)

            val speaker = speakers.first()
            val showName = speaker.name.orEmpty()
            holder.binding.speakerName.setText(showName)
            holder.binding.speakerName.setTextColor(ContextCompat.getColor(
                holder.binding.speakerName.context,
                R.color.text_color_1
            ));
            holder.binding.speakerDesc.setText(speaker.title.orEmpty())
            val avatar = speaker.avatar.orEmpty()
            // kind 1 marks the host, who gets the built-in avatar
            if (speaker.kind == 1) {
                holder.binding.avatarText.setVisibility(View.GONE)
                holder.binding.speakerIcon.setImageResource(R.mipmap.news_host_speaker_avatar)
            } else {
                ImageLoader2.loadImage(
                    holder.binding.speakerIcon,
                    avatar
                )
                // The initial letter shows only when there is no avatar URL; an empty name leaves
                // it empty.
                holder.binding.avatarText.setVisibility(if (avatar.isEmpty()) View.VISIBLE else View.GONE)
                holder.binding.avatarText.setText(speaker.name?.firstOrNull()?.toString() ?: "")
                // Avatar colors are keyed by the display name. A name missing from the map gets 0,
                // which tints the letter's background transparent.
                val color = avatarColorMap.getOrDefault(showName, 0)
                val colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                holder.binding.avatarText.getBackground()?.setColorFilter(colorFilter)
            }

        }

        val str  = script.content.orEmpty()
        // One selection serves every row. Its range is checked against this row's text below, so
        // an entry shorter than the range shows plainly.
        val start = this.selection?.mStart ?: 0
        val end = this.selection?.mEnd ?: 0
        // Example: for the content "hello world" with a selection of 0 to 5, "hello" gets
        // text_color_1 and the rest gets line_color. An end of 20 fails the length check, so the
        // row falls back to plain text_color_1.
        if (selection != null && start >= 0 && end <= str.length && start < end) {
            val spannable = SpannableString(str)
            val highlightColor = ContextCompat.getColor(holder.itemView.context, R.color.text_color_1)
            val foregroundColorSpan = ForegroundColorSpan(highlightColor)
            spannable.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.binding.content.setText(spannable)
            // The view color dims the unspanned text, while the span keeps its own color over the
            // selected range.
            holder.binding.content.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.line_color))
        } else {
            holder.binding.content.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.text_color_1))
            holder.binding.content.setText(str)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<NewsLiveSubtitleItemBinding> {
        val holder = super.onCreateViewHolder(
            parent,
            viewType
        )
        // convert reads holder.binding, so the binding is attached to the inflated view here,
        // once, when the holder is created.
        val dataBinding = NewsLiveSubtitleItemBinding.bind(holder.itemView)
        holder.binding = dataBinding
        return holder
    }

    fun updateTranscripts(transcripts: List<LiveTranscriptsEntity>?, kind: Int?) {
        // The mode is set before setNewData so that the rows bound for the new data already read
        // it.
        mode = LiveSummaryKind.fromKind(kind)
        setNewData(transcripts)
    }

    fun getSelection(): SelectionInfo? {
        return this.selection
    }

    /**
     * This only stores the range. Rows already on screen keep their look until they are bound
     * again.
     */
    fun setSelection(selectionInfo: SelectionInfo?) {
        this.selection = selectionInfo
    }

    companion object {
        private const val TAG = "LiveTranscriptShareAdapter"
    }
}
