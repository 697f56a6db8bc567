/*
 * Shows a round voice-news button whose look follows the state of NewsService. A listener
 * registered while attached reacts to onLoadEnd by toggling the animation and the stop image; a
 * click either opens the voice list or starts playback through refreshNews. Skin changes redraw
 * both backgrounds, since they resolve skin-specific resources.
 */
package com.melritec.libnews.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.NewsService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ShapeDrawables
import com.melritec.libnews.R
import com.melritec.libnews.databinding.MarketLayoutFollowNewsVoiceViewBinding

import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatRelativeLayout

class FollowNewsVoiceView(context: Context?, attrs:AttributeSet?, defStyleAttr:Int
    ) : SkinCompatRelativeLayout(context, attrs, defStyleAttr) {
    /**
     * The !! throws during construction if the router returns no NewsService target.
     */
    var newsService:NewsService=RouterTable.openNewsService().call().target()!!
    /**
     * The listener refers to binding, which is declared later, but callbacks arrive only after
     * onAttachedToWindow registers it, when construction has finished.
     */
    var onNewsVoicePlayerEventListener: NewsService.NewsListener = object : NewsService.NewsListener {
        override fun onLoadStart(percent: Int) {

        }

        // Two independent states: loaded decides whether the animation plays or pauses, and
        // enabled decides whether the animation or the stop image is visible.
        override fun onLoadEnd(status: Int) {
            if(newsService.isNewsLoaded()){
                binding.animationView.playAnimation()
            }else{
                binding.animationView.pauseAnimation()
            }
            if(newsService.isNewsEnabled()){
                binding.animationView.visibility = View.VISIBLE
                binding.stopImage.visibility = View.GONE
            }else{
                binding.animationView.visibility = View.GONE
                binding.stopImage.visibility = View.VISIBLE
            }
        }

        override fun onLoadFail(progress: Int) {

        }

        override fun onLoadUrl(newsId: String?) {

        }

    }
    /**
     * Inflating with this as parent attaches the layout directly to this view.
     */
    private val binding = MarketLayoutFollowNewsVoiceViewBinding.inflate(LayoutInflater.from(context),this)
    /**
     * The init block runs after the property initializers above it, so binding already exists for
     * updateBackground.
     */
    init {
        setOnClickListener {
            // Each branch reports a tracker event with its own detail label.
            if(newsService.isNewsEnabled()){
                RouterTable.openVoiceList().call()
                LbTrackerManager.reportBehaviorWithDetail("10007", 21, "唤起列表")
            }else{
                newsService.refreshNews()
                LbTrackerManager.reportBehaviorWithDetail("10007", 21, "点击播放")
            }
        }
        updateBackground()
    }

    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    private fun updateBackground(){
        // getTargetResId picks the drawable for the active skin, which is why applySkin calls
        // updateBackground again.
        binding.animationView.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.market_shape_oval_front_bg_border_line))
        binding.stopImage.background =
            ShapeDrawables.createSolidDrawable(R.color.front_bg_color, 12.toPx().toFloat())
    }

    override fun applySkin() {
        super.applySkin()
        updateBackground()
    }

    /**
     * Registration is paired with removal in onDetachedFromWindow, so the service never holds the
     * listener of a detached view.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        newsService.addNewsListener(onNewsVoicePlayerEventListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        newsService.removeNewsListener(onNewsVoicePlayerEventListener)
    }
}
