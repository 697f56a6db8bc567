/*
 * Shows a rolling two-line live subtitle in a RecyclerView. The lines list is shared with
 * SubtitleAdapter, with the newest text at index 0. The reversed layout places index 0 at the
 * bottom. showSubtitle uses the break flag and the previousSubtitle state to choose between
 * starting a new line and rewriting the newest one. The whole view hides after duration with no
 * new non-break entry.
 */
package com.melritec.libnews.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.android.mdnews.export.entity.LiveSettingEntity
import com.melritec.common.global.entity.LiveSocketEntity
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.core.uitls.LogUtils2
import com.melritec.libnews.databinding.NewsLivingSubtitleView2lineBinding
import app.display.DisplayMode
import unnamed.setVisibleOrGone

class LivingSubtitleView2Line @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SubtitleView2 {

    private val binding = NewsLivingSubtitleView2lineBinding.inflate(LayoutInflater.from(context), this, true)

    private val hideRunnable = Runnable {
        hideView(this)
    }

    /**
     * This is the adapter's backing list, so every change here must be followed by the matching
     * notify call.
     */
    private val lines = mutableListOf<String>()
    private var subtitle: LiveSocketEntity.LiveSubtitle? = null
    /**
     * This holds the in-progress line's latest partial entry. It is null right after a break,
     * which makes the next entry start a new line.
     */
    private var previousSubtitle: LiveSocketEntity.LiveSubtitle? = null

    private var duration = DEFAULT_DURATION

    init {
        // The subtitle overlay does not take clicks or focus.
        isEnabled = false
        isClickable = false
        isFocusable = false
        initView()
    }

    private fun hideView(view: LivingSubtitleView2Line) {
        view.setVisibleOrGone(false)
    }

    /**
     * Example: ["B","A"] plus "C" becomes ["C","B","A"] and is trimmed to ["C","B"]. The removal
     * is reported against the old list (position 1, count 1) before the insert at 0 is reported,
     * matching the order the adapter saw.
     */
    private fun addLine(subtitle: String) {
        lines.add(0, subtitle)

        if (lines.size > 2) {
            val size = lines.size
            lines.subList(2, size).clear()
            LogUtils2.log("LivingSubtitleView", "size ${lines.size}")

            binding.recyclerView.adapter?.notifyItemRangeRemoved(1, size - 2)
        }

        binding.recyclerView.adapter?.notifyItemInserted(0)
        binding.recyclerView.scrollToPosition(0)

        // The adapter's bind takes the position, so the line pushed from position 0 to 1 is
        // rebound for its new slot.
        refreshHolder(1)
    }

    private fun initView() {

        val layoutManager = object : LinearLayoutManager(binding.recyclerView.context) {
            // Scrolling is disabled; reverseLayout stacks position 0 at the bottom with older
            // lines above it.
            override fun canScrollVertically(): Boolean = false
        }.apply {
            reverseLayout = true
        }

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = SubtitleAdapter(lines)
        }
    }

    private fun refreshHolder(position: Int) {
        // This only rebinds a holder that is currently laid out; otherwise the adapter binds the
        // line normally later.
        val holder = binding.recyclerView.findViewHolderForAdapterPosition(position)
        if (holder is SubtitleAdapter.ViewHolder) {
            val subtitles = (binding.recyclerView.adapter as? SubtitleAdapter)?.subtitles

            subtitles?.let {
                val line = it.getOrNull(position) ?: return
                holder.bind(line, position)
            }
        }
    }

    private fun replaceLine(subtitle: String) {
        // A break with no lines yet has nothing to rewrite, so nothing is drawn.
        if (lines.isEmpty()) {
            return
        }
        lines[0] = subtitle
        refreshHolder(0)
    }

    override fun setMode(mode: DisplayMode) {

        binding.recyclerView.apply {
            val margin = (if (mode == DisplayMode.Small) 0 else 73).intDpToPx().toInt()
            val bottomMargin = (if (mode == DisplayMode.Small) 12 else 24).intDpToPx().toInt()
            val layoutParams = layoutParams
            if (layoutParams is MarginLayoutParams) {
                layoutParams.marginStart = margin
                layoutParams.marginEnd = margin
                layoutParams.bottomMargin = bottomMargin
            }
        }


        (binding.recyclerView.adapter as? SubtitleAdapter)?.apply {
            // The adapter's mode changes how rows are styled, so every row is rebound.
            setMode(mode)
            notifyDataSetChanged()
        }
    }

    override fun showSubtitle(subtitle: LiveSocketEntity.LiveSubtitle?, language: String) {
        subtitle ?: return

        // After a break previousSubtitle is null, so any time is accepted for the first entry of
        // the next line.
        if (previousSubtitle != null && subtitle.getCurrent_time() < (previousSubtitle?.getCurrent_time() ?: 0L)) {
            return
        }

        val subtitleText = subtitle.getLanguageText(language)
        if (subtitleText.isNullOrEmpty()) {
            return
        }

        setVisibleOrGone(true)

        // A break finalizes the newest line in place and clears previousSubtitle. This return
        // skips the hide-timer reset.
        if (subtitle.isIs_break()) {
            replaceLine(subtitleText)
            this.subtitle = subtitle
            previousSubtitle = null
            return
        }

        when {
            // Both add branches mean a new line starts whenever no partial entry is pending.
            // Example: A, A', then break A'' all write one line; the next B is added above it.
            this.subtitle == null && previousSubtitle == null -> addLine(subtitleText)
            this.subtitle != null && previousSubtitle == null -> addLine(subtitleText)
            else -> replaceLine(subtitleText)
        }
        previousSubtitle = subtitle

        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, duration)
    }

    override val view: View get() = this

    companion object {
        private const val DEFAULT_DURATION = 15_000L
    }

    override fun setSetting(setting: LiveSettingEntity?) {
        setting ?: return
        // A missing or non-positive value returns early and keeps the current duration.
        duration = setting.getStt_online_subtitle_duration().takeIf { it > 0 }?.toLong() ?: return
    }

}
