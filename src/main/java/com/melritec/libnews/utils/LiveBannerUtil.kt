package com.melritec.libnews.utils

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdnews.export.inter.ILiveBannerUtil
import com.melritec.libnews.R

/**
 * A router-registered provider that makes a live-indicator dot visible, sets the red dot
 * background and keeps it blinking. `init` does nothing, so `updateDot` needs no prior setup.
 */
@Route(name = "provider service for news module", path = "/news_single/live_banner_util")
class LiveBannerUtil : ILiveBannerUtil{
    override fun updateDot(dotView: View) {
        val animatorTag = R.id.news_live_dot_animator_tag
        (dotView.getTag(animatorTag) as? ObjectAnimator)?.cancel()
        dotView.visibility = View.VISIBLE
        dotView.setBackgroundResource(R.drawable.news_living_red_dot)
        // Alpha goes from 0 to 1 in 1000 ms and then reverses, so one blink lasts 2 s. It repeats
        // until it is cancelled through the tag.
        val animator = ObjectAnimator.ofFloat(dotView, "alpha", 0f, 1f).apply {
            duration = 1000
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.REVERSE
            start()
        }
        dotView.setTag(animatorTag, animator)
    }

    /**
     * Intentionally empty, and no state is prepared.
     */
    override fun init(context: Context?) {

    }
}
