/*
 * Shows a live item's status as a small tip. renderStatus first hides every status block, then
 * shows the one that matches the status code: the start time for 1, the living block and dot for
 * 2, or the duration for 3 and 4. It also shows a red envelope card when the entity flags one and
 * the caller has not disabled it. After layout, a posted check hides the envelope text when the
 * card reaches past 90% of the parent's width. That threshold is computed once and kept in
 * maxRight. Detaching from the window cancels any dot animator stored on the dot view.
 */
package com.melritec.android.mdnews.export.ulib

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.melritec.android.mdnews.export.R
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.android.mdnews.export.inter.ILiveBannerUtil
import com.melritec.core.uitls.DateUtils
import com.melritec.libplayer.util.TimeFormatUtils

import kotlin.jvm.internal.Ref

import skin.support.constraint.SkinCompatConstraintLayout

class LiveStatusTipView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    // 直播中
    private val rlStatusLiving by lazy { findViewById<RelativeLayout>(R.id.rl_status_living) }
    private val dotAnimatorLiving by lazy { findViewById<View>(R.id.rb_tip_living) }

    //未开始
    private val llStatusPre by lazy { findViewById<LinearLayout>(R.id.ll_status_pre) }
    private val tvStatusPreTime by lazy { findViewById<TextView>(R.id.tv_status_pre) }

    // 回放时间
    private val tvStatusBackTime by lazy { findViewById<TextView>(R.id.tv_status_back) }

    //红包卡片
    private val linearRedEnvelope by lazy { findViewById<LinearLayout>(R.id.linear_red_envelope) }
    private val tvRedEnvelope by lazy { findViewById<AppCompatTextView>(R.id.tv_red_envelope) }

    private val liveBannerUtil: ILiveBannerUtil =
        OverlayNavApi.api.getLiveBannerUtil().get() as ILiveBannerUtil
    /**
     * -1 means the threshold is not computed yet; the first check fills it from the parent width
     * and later checks reuse it.
     */
    private val maxRight = Ref.FloatRef()

    init {
        inflate(context, R.layout.news_live_status_tip_view, this)
        maxRight.element = -1f
        // Posting defers the check until after layout, when right edges and the parent width are
        // measured.
        post {
            updateRedEnvelopeVisibility(maxRight)
        }
    }

    // Hides the red envelope text once the card reaches beyond 90% of the parent's width
    private fun updateRedEnvelopeVisibility(maxRight: Ref.FloatRef) {
        if (maxRight.element == -1f) {
            // The parent must be a ViewGroup or this cast throws; a width of 1000 gives 900, so a
            // card whose right edge is 950 loses its text.
            maxRight.element = (parent as ViewGroup).width * 0.9f
        }
        if (linearRedEnvelope.right > maxRight.element) {
            tvRedEnvelope.visibility = View.GONE
        } else {
            tvRedEnvelope.visibility = View.VISIBLE
        }

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The safe cast yields null when no ObjectAnimator is stored under this tag, so nothing is
        // cancelled.
        val animator =
            dotAnimatorLiving.getTag(R.id.news_live_dot_animator_tag) as? ObjectAnimator
        animator?.cancel()
    }

    @JvmOverloads
    fun renderStatus(liveEntity: LiveEntity?, disableRedEnvelop: Boolean = false) {
        if (liveEntity == null) {
            return
        }
        // All status views are reset first so a reused view shows no leftover state; the living
        // block stays INVISIBLE and keeps its space.
        rlStatusLiving.visibility = View.INVISIBLE
        llStatusPre.visibility = View.GONE
        tvStatusBackTime.visibility = View.GONE
        linearRedEnvelope.visibility = if (liveEntity.red_envelop_flag && !disableRedEnvelop) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // An earlier check may have hidden the text, so it is shown again before the posted check
        // decides.
        tvRedEnvelope.visibility = View.VISIBLE
        post {
            updateRedEnvelopeVisibility(maxRight)
        }
        // Status codes other than 1 to 4 leave every status view hidden.
        when (liveEntity.status) {
            1 -> {
                // 未开始
                llStatusPre.visibility = View.VISIBLE
                tvStatusPreTime.text = DateUtils.formatStartTime(liveEntity.started_at)

            }
            2 -> {
                rlStatusLiving.visibility = View.VISIBLE
                liveBannerUtil.updateDot(dotAnimatorLiving)
            }
            3, 4 -> {
                // 结束或者回放
                tvStatusBackTime.visibility = View.VISIBLE
                // The duration is multiplied by 1000 before formatting, so 90 is passed on as
                // 90000.
                tvStatusBackTime.text = TimeFormatUtils.formatDuration(liveEntity.duration * 1000)
            }
        }

    }

    fun setData(entity: LiveEntity?) {
        renderStatus(entity)
    }
}
