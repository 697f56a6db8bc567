/*
 * Shows a single icon, a pair of icons, or a rotating set cycled through three ImageSwitchers.
 * setImages picks the layout from the list size and stores the list only when it has three or more
 * entries. A self-reposting tickRunnable drives the rotation. scheduleTick posts it only while the
 * loop is wanted, the view is resumed and enough images are stored, and onTick advances the images
 * and then reposts. setResumed and window attach or detach start and stop the loop, and
 * lastSwitchTime keeps consecutive switches at least intervalMillis apart.
 */
package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageSwitcher
import android.widget.ImageView
import com.melritec.account.R
import com.melritec.account.databinding.ViewAccountImageMarqueeBinding
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.CollectionUtils
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setAllGone
import unnamed.setAllVisible

class ImageMarqueeView(context: Context, attrs: AttributeSet?) :
    SkinCompatConstraintLayout(context, attrs) {
    private val binding = ViewAccountImageMarqueeBinding.inflate(LayoutInflater.from(context), this)
    private var resumed: Boolean = false
    private var images: List<String>? = null
    private var switchers = mutableListOf<ImageSwitcher>()
    /**
     * Rotation offset into images; grows by one per switch and is reduced modulo the list size
     * where it is used.
     */
    private var imageIndex = 0
    private var lastSwitchTime = 0L
    private val intervalMillis = 3000L

    private fun showNextImages() {
        // While the view is hidden, ticks keep being rescheduled but change nothing. When it is
        // not resumed, the following scheduleTick stops the loop.
        if (visibility != View.VISIBLE || !resumed) return
        val images = images
        if (images.isNullOrEmpty()) return
        lastSwitchTime = System.currentTimeMillis()
        switchers.forEach { it.visibility = View.VISIBLE }
        switchers.forEachIndexed { index, switcher ->
            val next = switcher.nextView
            ImageLoader2.loadPlaceholderRes(
                next as ImageView,
                images[(imageIndex + index + 1) % images.size],
                R.mipmap.common_ic_app_logo
            )
            switcher.showNext()
        }
        imageIndex++
    }

    private fun scheduleTick(continueLoop: Boolean, delay: Long = intervalMillis) {
        // Clears any pending tick first, so repeated calls never stack parallel loops.
        removeCallbacks(tickRunnable)
        if (continueLoop && resumed && CollectionUtils.sizeOf(this.images) >= 3) {
            val now = System.currentTimeMillis()
            // Keeps at least intervalMillis between two switches
            val scheduleDelay = if (now - lastSwitchTime < intervalMillis) {
                // Example: if the last switch was 1000 ms ago, the delay becomes 2000 ms whatever
                // delay was requested. So setResumed's 10 ms only applies once the interval has
                // fully passed.
                intervalMillis - (now - lastSwitchTime)
            } else {
                delay
            }
            postDelayed(tickRunnable, scheduleDelay.coerceAtLeast(10))
        }
    }

    init {
        // Hidden until setImages receives a non-empty list.
        visibility = View.GONE
    }

    fun setResumed(resumed: Boolean) {
        this.resumed = resumed
        scheduleTick(resumed, delay = 10)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scheduleTick(true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scheduleTick(false)
        // Reset the switchers when the view leaves the window.
        switchers.forEach { it.reset() }
    }

    fun setImages(images: List<String>?) {
        if (images.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        when (images.size) {
            1 -> {
                this.images = null
                setAllGone(binding.switcher0, binding.switcher1, binding.switcher2, binding.fIcon1)
                setAllVisible(binding.fIcon0)
                ImageLoader2.loadPlaceholderRes(binding.icon0, images[0], R.mipmap.common_ic_app_logo)
            }

            2 -> {
                this.images = null
                setAllGone(binding.switcher0, binding.switcher1, binding.switcher2)
                setAllVisible(binding.fIcon0, binding.fIcon1, binding.icon0, binding.icon1)
                ImageLoader2.loadPlaceholderRes(binding.icon1, images[0], R.mipmap.common_ic_app_logo)
                // Loaded in reverse: the first image goes to icon1 and the second to icon0.
                ImageLoader2.loadPlaceholderRes(binding.icon0, images[1], R.mipmap.common_ic_app_logo)
            }

            else -> {
                // Stored only for three or more images; the one- and two-image branches clear the
                // previous list, so any pending tick ends the loop.
                this.images = images
                setAllGone(binding.fIcon0, binding.fIcon1)

                // Listed in reverse, so list position 0, which gets the lowest next index, is
                // switcher2.
                switchers = mutableListOf(binding.switcher2, binding.switcher1, binding.switcher0)
                switchers.forEach {
                    // setFactory creates the switcher's child views, so it runs only on a switcher
                    // that has none yet. This keeps repeated setImages calls from adding more
                    // children.
                    if (it.childCount <= 0) it.setFactory { createImageView(this) }
                }
                scheduleTick(true)
            }
        }
    }

    companion object {
        /**
         * Kept in the companion, so the owning view is passed in explicitly.
         */
        private fun createImageView(image: ImageMarqueeView): View {
            val imageView = ImageView(image.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            imageView.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            return imageView
        }

        private fun onTick(image: ImageMarqueeView) {
            image.showNextImages()
            image.scheduleTick(true)
        }
    }

    /**
     * The same Runnable instance is both posted and removed, which lets removeCallbacks in
     * scheduleTick cancel the pending tick.
     */
    private val tickRunnable = Runnable {
        onTick(this)
    }
}
