/*
 * Shows FollowBannerBean items in an auto-looping banner pager whose height follows the first
 * item's image aspect ratio. setBannerData is the entry point: a non-empty list shows the view,
 * has setupBanner install the binder, indicator style and pager height, then creates the pages and
 * starts looping, while a null or empty list hides the view. When the binder's callback reports a
 * bean, that bean is dropped from a copy of the list and the copy re-enters setBannerData, so
 * removing the last item hides the view. Looping stops on pause and on detach, and restarts on
 * resume only after the host has called bindLifecycle.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.FollowBannerBean
import com.zhpan.bannerview.BannerViewPager
import skin.support.widget.SkinCompatFrameLayout
import unnamed.setVisibleOrGone

class FollowCreateAccountBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatFrameLayout(context, attrs) {
    private val bannerView: BannerViewPager<FollowBannerBean, FollowBannerBinder>

    init {
        LayoutInflater.from(context).inflate(R.layout.market_layout_follow_create_account_banner, this, true).let {
            bannerView = it.findViewById(R.id.banner_view)
        }
    }

    private fun setupBanner(banners: List<FollowBannerBean>) {
        // The callback captures the list given to this call and removes only the first matching
        // bean from a copy, so the caller's list is never changed; calling setBannerData again
        // runs setupBanner again and installs a fresh binder.
        val viewHolder = FollowBannerBinder {
            val newData = banners.toMutableList()
            newData.remove(it)
            setBannerData(newData)
        }
        // The creator returns the same binder instance for every page instead of building one per
        // page.
        bannerView.setHolderCreator {
            viewHolder
        }
        bannerView.run {
            setIndicatorStyle(2)
            setIndicatorSliderGap(DensityUtils.dpToPx(3f))
            setIndicatorSliderWidth(DensityUtils.dpToPx(6f))
            setIndicatorMargin(0, 0, 0, DensityUtils.dpToPx(4f))
        }
        bannerView.setOnPageClickListener {
        }
        val bean  = banners?.firstOrNull()
        if(bean == null){
            return
        }
        // Scale the banner height so the first image keeps its aspect ratio at the available width
        val screenWidth = DensityUtils.getScreenWidth(context)
        // Margins count only when the params are MarginLayoutParams; null or other params count as
        // 0. For example, a screen 1080 px wide with 16 px margins on each side and no padding
        // gives a width of 1048.
        val width = screenWidth - (layoutParams as? ViewGroup.MarginLayoutParams).run {
            this?.marginStart ?: 0
        } - layoutParams.run {
            (this as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        } - paddingStart - paddingEnd
        // Continuing the example, an image 686 wide and 200 high gives ratio 686 / 1048 ≈ 0.6546,
        // and the height becomes 200 / 0.6546 ≈ 305.5, which toInt truncates to 305 px.
        val ratio = bean.image_width * 1.0f / width
        // An image_width of 0 or less gives a ratio of 0 or less, so the view is hidden instead of
        // getting a nonsensical height.
        if (ratio <= 0) {
            setVisibleOrGone(false)
            return
        }
        val height2 = bean.image_height / ratio
        // Only the inner pager's height is changed; this frame's own layout params are left alone.
        val layoutParams = bannerView.layoutParams
        layoutParams.height = height2.toInt()
        bannerView.setLayoutParams(layoutParams);
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                bannerView.stopLoop()
            }

            override fun onResume(owner: LifecycleOwner) {
                // This checks the pager's own visibility, not the frame's, so a loop stopped in
                // onPause stays stopped whenever the pager is not VISIBLE.
                if (bannerView.visibility == View.VISIBLE) {
                    bannerView.startLoop()
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stopping here keeps pages from advancing after the view leaves the window, even when no
        // lifecycle was bound.
        bannerView.stopLoop()
    }

    fun setBannerData(banners: List<FollowBannerBean>?) {
        if (banners.isNullOrEmpty().not()) {
            setVisibleOrGone(true)
            // setupBanner must run before create(banners) so the binder and height are set before the
            // data arrives.
            setupBanner(banners!!)
            bannerView.create(banners)
            bannerView.startLoop()
        } else {
            setVisibleOrGone(false)
        }
    }
}
