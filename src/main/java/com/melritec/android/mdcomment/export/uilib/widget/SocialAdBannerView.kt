/*
 * Hosts a looping banner of social ad popups, driven by Epoxy. Epoxy sets popups, targetType and
 * the close callback, then calls refreshBanners, which drops popups without an icon and then
 * either builds and starts the banner or stops and hides it. When the context is a
 * FragmentActivity, a lifecycle observer restarts the loop on resume, but only while the banner is
 * visible, and stops it on pause. The observer is removed on detach and added back on reattach.
 * Closing a page asks SocialAdPopupLoader to prefetch popups for the current target type before
 * the external close callback runs.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.databinding.CommentSocialAdBannerViewBinding
import com.melritec.android.mdcomment.export.util.BannerTracker
import com.melritec.android.mdcomment.export.util.SocialAdPopupLoader
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.core.uitls.DensityUtils
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SocialAdBannerView @JvmOverloads constructor(
        context: Context,
        attrs:AttributeSet? = null
): SkinCompatLinearLayout(context,attrs){

    private val binding = CommentSocialAdBannerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var popups:List<SocialAdPopup>? = null
    private var targetType:String? = null
    private var closeClickListener:((SocialAdPopup?)->Unit)? = null
    /**
     * Stays null when the context is not a FragmentActivity. In that case only setBannerData and
     * detachment start or stop the loop.
     */
    private var observedLifecycle: Lifecycle? = null
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    init {
        orientation = VERTICAL
        val fragmentActivity = context as? FragmentActivity
        observeLifecycle(fragmentActivity?.lifecycle)
    }

    private fun observeLifecycle(lifecycle: Lifecycle?){
        observedLifecycle = lifecycle
        lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (binding.bannerView.visibility == View.VISIBLE){
                    binding.bannerView.startLoop()
                }
            }

            override fun onPause(owner: LifecycleOwner) {
                binding.bannerView.stopLoop()
            }
        }
        lifecycleObserver?.let { lifecycle?.addObserver(it) }
    }

    private fun initBanner(banners:List<SocialAdPopup>){
        // This callback reads targetType and closeClickListener at the moment of a close, so prop
        // updates made later still apply to banners that are already built.
        val bannerAdapter = SocialAdBannerBinder {
            SocialAdPopupLoader.prefetchPopups(targetType,it?.id,it?.type)
            closeClickListener?.invoke(it)
        }

        binding.bannerView.setHolderCreator { bannerAdapter }
        // 指示器样式、间距与边距
        binding.bannerView.setIndicatorStyle(2).setIndicatorSliderGap(DensityUtils.dpToPx(3f)).setIndicatorSliderWidth(DensityUtils.dpToPx(6f)).setIndicatorMargin(0,0,0,
            DensityUtils.dpToPx(5f))
        binding.bannerView.setOnPageClickListener {
        }
        binding.bannerView.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                BannerTracker.trackBannerExposure(activityId = banners.getOrNull(position)?.id,activityTitle = banners.getOrNull(position)?.title)
            }
        })
        // The first page's exposure is tracked here, each time the banner is built, in addition to
        // the page-change callback above.
        BannerTracker.trackBannerExposure(activityId = banners.getOrNull(0)?.id,activityTitle = banners.getOrNull(0)?.title)
    }

    private fun setBannerData(resultBanners:List<SocialAdPopup>?){
        // Example: three popups, one of them with a null icon, give a two-page banner. If every
        // icon is null or empty, the filtered list is empty and the else branch hides the banner.
        var banners = resultBanners?.filter { !it.icon.isNullOrEmpty() }
        // On a null or empty result the banner is stopped and hidden.
        if (banners!=null && banners.isNotEmpty()){
            binding.bannerView.visibility = View.VISIBLE
            initBanner(banners)
            // initBanner runs before create, so the holder creator and the listeners are already
            // set when the pages are created.
            binding.bannerView.create(banners)
            binding.bannerView.startLoop()
        } else {
            binding.bannerView.stopLoop()
            binding.bannerView.visibility = View.GONE
        }
    }

    fun getCloseClickListener():((SocialAdPopup?)->Unit)? = closeClickListener

    fun getPopups():List<SocialAdPopup>? = popups

    fun getTargetType():String? = targetType

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        lifecycleObserver?.let { observedLifecycle?.addObserver(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The loop is stopped on detach even when no lifecycle was found. The observer is also
        // removed so that a detached view no longer reacts to resume.
        binding.bannerView.stopLoop()
        lifecycleObserver?.let { observedLifecycle?.removeObserver(it) }
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setPopups(popups:List<SocialAdPopup>?){
        this.popups = popups
    }

    @ModelProp
    fun setTargetType(targetType:String?){
        this.targetType = targetType
    }

    @CallbackProp
    fun setCloseClickListener(closeClickListener:((SocialAdPopup?)->Unit)?){
        this.closeClickListener = closeClickListener
    }

    @AfterPropsSet
    fun refreshBanners(){
        val data = this.popups?:emptyList()
        setBannerData(data)
    }
}
