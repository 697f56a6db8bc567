/*
 * One labelled step of the IPO timeline: a bold description, a date and a WealthIPOProgressView,
 * inflated from a view binding. setData aligns the texts with where the progress dot sits (start,
 * centre or end). It styles the step as current (badge background and padding), lit (brand colour)
 * or unlit (level_2 colour), then passes the lit flag and position to the progress view. The
 * POSITION_ constants are shared with the progress view.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthViewIpoStatusBinding
import com.melritec.wealth.mvp.model.entity.IPORecordTimeline
import skin.support.content.res.SkinCompatResources

class WealthIPOStatusView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private var mBinding: WealthViewIpoStatusBinding
    private val mTvDesc: TextView
    private val mTvDate: TextView
    private val mViewProgress: WealthIPOProgressView
    private val mPadding: Int

    init {
        // Horizontal padding for the description while it shows the current-step badge.
        mPadding = DensityUtils.dpToPx(context, 4f)
        mBinding = WealthViewIpoStatusBinding.inflate(LayoutInflater.from(context), this, true)

        mTvDesc = mBinding.tvDesc
        mTvDesc.paint.isFakeBoldText = true
        mTvDate = mBinding.tvDate
        mViewProgress = mBinding.viewProgress
    }

    fun setData(pos: Int, timeline: IPORecordTimeline, isCurrent: Boolean) {
        mTvDesc.text = timeline.desc
        mTvDate.text = timeline.time
        // The cast requires the description's parent in the inflated layout to be a LinearLayout;
        // otherwise it throws ClassCastException.
        var lp = mTvDesc.layoutParams as LinearLayout.LayoutParams
        when (pos) {
            POSITION_START -> {
                lp.gravity = Gravity.START
                // For a current start step, the text is centred inside its badge, while the badge
                // itself and the date stay at the start.
                if (isCurrent) {
                    mTvDesc.gravity = Gravity.CENTER_HORIZONTAL;
                } else {
                    mTvDesc.gravity = Gravity.START
                }
                mTvDate.gravity = Gravity.START
            }
            POSITION_END -> {
                lp.gravity = Gravity.END
                if (isCurrent) {
                    mTvDesc.gravity = Gravity.CENTER_HORIZONTAL;
                } else {
                    mTvDesc.gravity = Gravity.END
                }
                mTvDate.gravity = Gravity.END
            }
            else -> {
                lp.gravity = Gravity.CENTER_HORIZONTAL
                mTvDesc.gravity = Gravity.CENTER_HORIZONTAL
                mTvDate.gravity = Gravity.CENTER_HORIZONTAL
            }
        }
        // The parameters are assigned again because setLayoutParams requests a new layout, while
        // only changing lp's gravity in place would not.
        mTvDesc.layoutParams = lp
        // Being current takes precedence over timeline.light for the text styling, but the
        // progress view below still follows timeline.light only.
        if (isCurrent) {
            mTvDesc.setBackgroundResource(R.mipmap.wealth_bg_ipo_status_current)
            mTvDesc.setPadding(mPadding, 0, mPadding, 0)
            mTvDesc.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_new_main_bg))
            mTvDate.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_brand))
        } else {
            if (timeline.light) {
                // Clears the badge and padding that an earlier current-state bind may have set on
                // this view.
                mTvDesc.setBackgroundResource(R.color.transparent)
                mTvDesc.setPadding(0, 0, 0, 0)
                mTvDesc.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_brand))
                mTvDate.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_brand))
            } else {
                mTvDesc.setBackgroundResource(R.color.transparent)
                mTvDesc.setPadding(0, 0, 0, 0)
                mTvDesc.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_level_2))
                mTvDate.setTextColor(SkinCompatResources.getColor(context, R.color.common_color_level_2))
            }
        }
        mViewProgress.setLight(timeline.light, pos)
    }

    /**
     * Any other position value falls into the middle-step branches both here and in the progress
     * view.
     */
    companion object {
        const val POSITION_START = 1
        const val POSITION_MIDDLE = 2
        const val POSITION_END = 3
    }
}
