/*
 * Shows a live item's state overlay: one of three status blocks picked by the live status code,
 * plus an optional red-envelope badge. bindLiveStatus resets every block before showing the one
 * for the current status. After layout, a posted check hides the badge's text when the badge would
 * extend past 90% of the parent's width. An animator stored on the dot view is cancelled when the
 * view leaves the window.
 */
package com.melritec.libnews.uiLib

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.core.uitls.TimeFormat
import com.melritec.core.uitls.DateUtils
import com.melritec.libnews.R
import com.melritec.libnews.utils.LiveBannerUtil
import kotlin.jvm.internal.Ref
import skin.support.constraint.SkinCompatConstraintLayout

class LiveStatusTipView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val rlStatusLiving: RelativeLayout by lazy {
        findViewById(R.id.rl_status_living)
    }
    private val dotAnimatorLiving: View by lazy {
        findViewById(R.id.rb_tip_living)
    }
    private val llStatusPre: LinearLayout by lazy {
        findViewById(R.id.ll_status_pre)
    }
    private val tvStatusPreTime: TextView by lazy {
        findViewById(R.id.tv_status_pre)
    }
    private val tvStatusBackTime: TextView by lazy {
        findViewById(R.id.tv_status_back)
    }
    private val linearRedEnvelope: LinearLayout by lazy {
        findViewById(R.id.linear_red_envelope)
    }
    private val tvRedEnvelope: AppCompatTextView by lazy {
        findViewById(R.id.tv_red_envelope)
    }
    private val liveBannerUtil = LiveBannerUtil()
    /**
     * Holds the right-edge limit in pixels; -1 means not yet computed, and it is computed once and
     * then reused.
     */
    private val maxRight = Ref.FloatRef()

    init {
        inflate(context, R.layout.news_live_status_tip_view, this)
        maxRight.element = -1f
        // Posted so the check runs after layout, when the parent width and the badge's right edge
        // are known.
        post {
            updateRedEnvelopeVisibility(maxRight)
        }
    }

    private fun updateRedEnvelopeVisibility(maxRight: Ref.FloatRef) {
        if (maxRight.element == -1f) {
            // Computed only once, from the parent's width at that moment: a 1000 px wide parent
            // gives 900. This requires the parent to be a ViewGroup when the posted action runs.
            maxRight.element = (parent as ViewGroup).width * 0.9f
        }
        // Compares the badge container's right edge against the limit; at the 900 limit, a right
        // edge of 950 hides the text and 880 shows it.
        if (linearRedEnvelope.right > maxRight.element) {
            tvRedEnvelope.visibility = View.GONE
        } else {
            tvRedEnvelope.visibility = View.VISIBLE
        }
    }

    @JvmOverloads
    fun bindLiveStatus(liveEntity: LiveEntity?, disableRedEnvelop: Boolean = false) {
        // A null entity leaves the view unchanged.
        liveEntity ?: return
        rlStatusLiving.visibility = View.INVISIBLE
        llStatusPre.visibility = View.GONE
        tvStatusBackTime.visibility = View.GONE
        linearRedEnvelope.visibility = if (liveEntity.red_envelop_flag && !disableRedEnvelop) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Shown first so the posted check measures the badge with its text, then hides the text if
        // that is too wide.
        tvRedEnvelope.visibility = View.VISIBLE
        post {
            updateRedEnvelopeVisibility(maxRight)
        }
        // Any status other than 1 to 4 leaves all three status blocks hidden.
        when (liveEntity.status) {
            1 -> {
                llStatusPre.visibility = View.VISIBLE
                tvStatusPreTime.text = DateUtils.formatDateTime(liveEntity.started_at)
            }
            2 -> {
                rlStatusLiving.visibility = View.VISIBLE
                liveBannerUtil.updateDot(dotAnimatorLiving)
            }
            3, 4 -> {
                tvStatusBackTime.visibility = View.VISIBLE
                // The duration is multiplied by 1000 before formatting, so 90 becomes 90000.
                tvStatusBackTime.text = TimeFormat.formatDuration(liveEntity.duration * 1000)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (dotAnimatorLiving.getTag(R.id.news_live_dot_animator_tag) as? ObjectAnimator)?.cancel()
    }

    /**
     * Binds with the badge allowed whenever the entity's flag is set.
     */
    fun setData(liveEntity: LiveEntity?) {
        bindLiveStatus(liveEntity)
    }
}
