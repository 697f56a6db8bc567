/*
 * Shows a live-stream card with a cover image, a status pill and a red-envelope tip. The init
 * block inflates the layout, and the child views are looked up lazily after that. After the first
 * layout pass, the init block decides once whether the red-envelope text fits. Callers drive the
 * card through updateLiveStatus, which resets the indicators, picks the pill's text and background
 * from a status code, and then loads the cover.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.inter.ILiveBannerUtil
import com.melritec.common.kotlin.extends_.dp
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.TimeFormat
import com.melritec.libcomment.R
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

class CommonTopicLiveView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * These lazy lookups resolve on first access, which comes after init has inflated the
     * children.
     */
    private val ivLiveCover: ImageView by lazy { findViewById(R.id.riv_image) }

    private val viewLiveStatus: View by lazy { findViewById(R.id.ll_live_status) }
    private val tvLiveStatus: TextView by lazy { findViewById(R.id.tv_live_status) }
    private val viewLivePre: View by lazy { findViewById(R.id.view_live_pre) }
    private val viewTipLiving: View by lazy { findViewById(R.id.rb_tip_living) }
    private val viewRedEnvTip: View by lazy { findViewById(R.id.linear_red_envelope) }
    /**
     * Used only to animate the live dot for status 2.
     */
    private val liveBannerUtil =
            OverlayNavApi.api.getLiveBannerUtil().get() as ILiveBannerUtil

    private val tvRedEnvelope: View by lazy { findViewById(R.id.tv_red_envelope); }

    init {
        LayoutInflater.from(context).inflate(R.layout.common_topic_live_layout, this)
        val minSpace = 10.dp
        // Deferred until after layout, so the views' right edges hold real positions rather than
        // zero.
        post {
            updateRedEnvelopeVisibility(this, minSpace)
        }
    }

    private fun updateRedEnvelopeVisibility(view: CommonTopicLiveView, i: Int) {
        // The text is hidden when the gap between the cover's right edge and the tip's right edge
        // is under i. For example, with cover right 300px, tip right 295px and i 30px (10dp at 3x
        // density), 5 < 30, so the text becomes GONE. This check runs only once, not after later
        // updateLiveStatus calls.
        if (view.ivLiveCover.right - view.viewRedEnvTip.right < i) {
            view.tvRedEnvelope.visibility = View.GONE
        } else {
            view.tvRedEnvelope.visibility = View.VISIBLE
        }
    }

    /**
     * A null URL becomes an empty string, and the skin's placeholder is shown.
     */
    private fun setLiveCoverUrl(imageUrl: String?) {
        ImageLoader2.loadPlaceholderRes(
                ivLiveCover,
                imageUrl ?: "",
                SkinCompatResources.getTargetResId(context, R.mipmap.bg_rect_placehold)
        )
    }

    /**
     * Status codes: 1 is upcoming, 2 is live, 3 and 4 show a duration, and 5 is playback. Any
     * other code hides the pill.
     */
    fun updateLiveStatus(
            status: Int = 1,
            liveDuration: Long = 0L, isShowRedEnvelopFlag: Boolean = false,
            startedAt: Long = 0L, liveCoverUrl: String?
    ) {
        // Reset first so a reused card keeps no indicator from a previous status.
        viewLiveStatus.visibility = View.VISIBLE
        viewTipLiving.visibility = View.GONE
        viewLivePre.visibility = View.GONE
        viewRedEnvTip.visibility = if (isShowRedEnvelopFlag) View.VISIBLE else View.GONE
        when (status) {
            1 -> {
                viewLivePre.visibility = View.VISIBLE
                // The upcoming state shows the formatted start time on the translucent dark
                // background.
                tvLiveStatus.text = DateUtils.formatStartTime(startedAt)
                viewLiveStatus.setBackgroundResource(R.color.color_07121C_60)
            }
            2 -> {
                viewTipLiving.visibility = View.VISIBLE
                // The live state animates its tip and uses the brand colour instead of the dark
                // background.
                liveBannerUtil.updateDot(viewTipLiving)
                tvLiveStatus.setText(R.string.comment_live_playing_topiclist)
                viewLiveStatus.setBackgroundResource(R.color.common_color_new_brand1)
            }
            3,
            4 -> {
                // liveDuration is formatted for both status 3 and status 4.
                tvLiveStatus.text = TimeFormat.formatDuration(liveDuration)
                viewLiveStatus.setBackgroundResource(R.color.color_07121C_60)
            }
            5 -> {
                tvLiveStatus.setText(R.string.comment_live_playback_ing_topiclist)
                viewLiveStatus.setBackgroundResource(R.color.color_07121C_60)
            }
            else -> viewLiveStatus.visibility = View.GONE
        }
        // The cover is loaded for every status, including unknown ones.
        setLiveCoverUrl(liveCoverUrl)
    }
}
