/*
 * Shows one live subtitle line in the requested language and hides it after a timeout.
 * showSubtitle drops empty text and any entry whose current_time is earlier than the one on
 * screen. Each shown line cancels the pending hide and schedules a new one after duration, which
 * is 15 s by default. setSetting can change the duration and the alignment. setMode switches
 * margins, padding and text size between Small and the larger display modes.
 */
package com.melritec.libnews.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.melritec.android.mdnews.export.entity.LiveSettingEntity
import com.melritec.common.global.entity.LiveSocketEntity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.libnews.databinding.NewsLivingSubtitleViewBinding
import app.display.DisplayMode
import unnamed.setVisibleOrGone

class LivingSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SubtitleView2 {

    private val binding = NewsLivingSubtitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This is posted with postDelayed and always removed before being posted again, so only the
     * latest subtitle's hide timer is pending.
     */
    private val hideRunnable = Runnable {
        hideSubtitle(this)
    }

    /**
     * The last subtitle shown; its current_time is the floor for the next one.
     */
    private var subtitle: LiveSocketEntity.LiveSubtitle? = null

    private var duration = DEFAULT_DURATION

    companion object {
        private const val DEFAULT_DURATION = 15_000L

        /**
         * Small mode uses 12 sp text, 8/4 dp horizontal/vertical padding and 12 dp side margins.
         * Other modes use 18 sp, 16/8 dp and 16 dp. Margins are only changed when the view's
         * layout params support them.
         */
        fun applyTextStyle(subtitleView: TextView, mode: DisplayMode) {

            subtitleView.setTextSize(if (mode == DisplayMode.Small) 12f else 18f)

            val padding = (if (mode == DisplayMode.Small) 8 else 16).intDpToPx().toInt()
            val verticalPadding = (if (mode == DisplayMode.Small) 4 else 8).intDpToPx().toInt()
            subtitleView.setPadding(padding, verticalPadding, padding, verticalPadding)

            val margin = (if (mode == DisplayMode.Small) 12 else 16).intDpToPx().toInt()
            val layoutParams = subtitleView.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginStart = margin
                layoutParams.marginEnd = margin
                subtitleView.layoutParams = layoutParams
            }
        }
    }


    private fun hideSubtitle(view: LivingSubtitleView) {
        view.binding.subTitle.setVisibleOrGone(false)
    }

    override fun setMode(mode: DisplayMode) {


        // Small mode uses no side margin and a 12 dp bottom margin. Other modes use 73 dp sides
        // and a 24 dp bottom.
        binding.frameLayout.apply {
            val margin = (if (mode == DisplayMode.Small) 0 else 73).intDpToPx().toInt()
            val bottomMargin = (if (mode == DisplayMode.Small) 12 else 24).intDpToPx().toInt()
            val layoutParams = layoutParams
            if (layoutParams is MarginLayoutParams) {
                layoutParams.marginStart = margin
                layoutParams.marginEnd = margin
                layoutParams.bottomMargin = bottomMargin
            }
        }

        applyTextStyle(binding.subTitle, mode)
    }

    override fun showSubtitle(subtitle: LiveSocketEntity.LiveSubtitle?, language: String) {
        subtitle ?: return

        // For example, if the shown line has time 5000, an entry with 4000 is ignored, while an
        // entry with 5000 or later is shown.
        if (this.subtitle != null && subtitle.getCurrent_time() < (this.subtitle?.getCurrent_time() ?: 0L)) {
            return
        }

        val subtitleText = subtitle.getLanguageText(language)
        // Returning here leaves the current text and its hide timer untouched.
        if (subtitleText.isNullOrEmpty()) {
            return
        }
        removeCallbacks(hideRunnable)
        binding.subTitle.setVisibleOrGone(true)
        binding.subTitle.text = subtitleText
        this.subtitle = subtitle
        postDelayed(hideRunnable, duration)
    }

    override val view: View get() = this

    override fun setSetting(setting: LiveSettingEntity?) {
        setting ?: return
        // A zero or negative duration keeps the previous value.
        setting.getStt_online_subtitle_duration().takeIf { it > 0 }?.let { duration = it.toLong() }
        setting.getStt_online_subtitle_align()?.let {
            // "center" in any letter case centers the text horizontally. Any other value aligns it
            // left. Both keep it at the bottom. The cast requires subTitle to sit directly inside
            // a FrameLayout.
            val gravity: Int = if (it.equals("center", true)) {
                Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            } else {
                Gravity.LEFT or Gravity.BOTTOM
            }

            (binding.subTitle.layoutParams as FrameLayout.LayoutParams).gravity = gravity
        }
    }


}
