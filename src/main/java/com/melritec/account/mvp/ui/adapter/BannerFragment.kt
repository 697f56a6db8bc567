/*
 * Shows one page of the splash guide pager and chooses a video, a Lottie animation or an image by
 * the suffix of the banner URL, then styles the title and subtitle for the current language.
 * newInstance packs the arguments, initParams reads them back, and initViews picks the media path,
 * which sets every media view to bannerHeight. When the page is hidden its video stops, and
 * onResume prepares it again after 200 ms. Auto-advance runs over EventBus: a GuideBannerEvent
 * with playNext is posted 2500 ms after a video completes, or after a non-video page resumes,
 * unless a scrolled event has cleared the shared autoPlayEnabled flag.
 */
package com.melritec.account.mvp.ui.adapter

import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aliyun.player.source.UrlSource
import com.melritec.account.R
import com.melritec.account.databinding.AccountFragmentSplashGuideItemBinding
import com.melritec.common.ValueStore
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.UrlUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.image.ImageLoader2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.FileUtils
import com.melritec.core.uitls.LogUtils2
import app.events.EventBusHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 启动引导页中的单个 Banner 页面（视频 / Lottie / 图片）
 */
class BannerFragment : BaseVisibilityFragment<IPresenter<*>>() {

    /**
     * Read from the "item" argument; while it is null, initViews leaves the page empty.
     */
    private var banner: GuideBanner? = null
    private var index: Int = 0
    private lateinit var binding: AccountFragmentSplashGuideItemBinding
    /**
     * Holds the last visibility change so the delayed resume task checks it when it runs, not when
     * it was posted.
     */
    private var isVisible: Boolean = false
    /**
     * Only showVideoBanner sets this, so a video page advances on completion instead of on resume.
     */
    private var playStarted = false
    /**
     * Stays -1, which equals MATCH_PARENT, only when there is no bundle; a bundle without the key
     * gives 0.
     */
    private var bannerHeight: Int = -1

    override fun getLayoutId(): Int {
        return R.layout.account_fragment_splash_guide_item
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = AccountFragmentSplashGuideItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initParams(bundle: Bundle?) {
        banner = bundle
            ?.getParcelable("item")
        bundle?.let { index = it.getInt("idx") }

        bundle?.let {
            bannerHeight = it.getInt("bannerHeight")
        }
    }

    override fun initViews() {
        banner?.let { item ->
            val url = item.url
            if (url.endsWith(".mp4")) {
                showVideoBanner(url)
            } else if (url.endsWith(".json")) {
                showLottieBanner(url)
            } else {
                showImageBanner(url)
            }

            // Runs for every media type after the media path is chosen.
            binding.tvMain.text = item.title
            binding.tvSub.text = item.subtitle

            // Chinese gets a 42sp title and a subtitle of at most 2 lines; other languages get
            // 26sp and 3 lines.
            if (LanguageUtils.isChinese()) {
                val paint = binding.tvMain.paint
                // Stroking the glyphs as well as filling them thickens the title without a bold
                // typeface.
                paint?.run {
                    style = Paint.Style.FILL_AND_STROKE
                    strokeWidth = 1.5f
                }
                binding.tvMain.textSize = 42f
                binding.tvSub.textSize = 15f
                binding.tvSub.maxLines = 2
                // With a multiplier of 0, each line is exactly the added pixels tall; at density
                // 3, 55dp gives 165 px per title line.
                binding.tvMain.setLineSpacing(DensityUtils.dpToPx(55f).toFloat(), 0f)
                binding.tvSub.setLineSpacing(DensityUtils.dpToPx(25f).toFloat(), 0f)
            } else {
                val paint = binding.tvMain.paint
                paint?.run {
                    style = Paint.Style.FILL_AND_STROKE
                    strokeWidth = 1.1f
                }
                binding.tvMain.textSize = 26f
                binding.tvSub.textSize = 15f
                binding.tvSub.maxLines = 3
                binding.tvMain.setLineSpacing(DensityUtils.dpToPx(40f).toFloat(), 0f)
                binding.tvSub.setLineSpacing(DensityUtils.dpToPx(22f).toFloat(), 0f)
            }
            (binding.tvSub.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = DensityUtils.dpToPx(14f)
                binding.tvSub.layoutParams = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called for every page, including image and Lottie pages.
        binding.playerView.releasePlayer()
        LogUtils2.log(TAG, "onDestroyView $index:")
        // Pairs with the registration in onViewCreated.
        EventBusHelper.unregisterIfRegistered(this)
    }

    override fun onFragmentVisibleChange(isVisibleToUser: Boolean) {
        super.onFragmentVisibleChange(isVisibleToUser)
        this.isVisible = isVisibleToUser
        // Only stops here; playback starts again through onResume.
        if (!isVisibleToUser) {
            stopVideo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideBannerEvent(event: GuideBannerEvent) {
        LogUtils2.log(TAG, "event--scrolled=${event.scrolled}")
        // autoPlayEnabled lives in the companion, so one scroll stops auto-advance on every page,
        // and this class never sets it back to true.
        if (event.scrolled) {
            autoPlayEnabled = false
        }
    }

    override fun onPause() {
        super.onPause()
        LogUtils2.log(TAG, "onPause $index:")
    }

    override fun onResume() {
        super.onResume()
        LogUtils2.log(TAG, "onResume $index:")
        // For a video page, prepare leads to the prepared listener, which starts playback.
        scheduleResumePlay()
        // Image and Lottie pages have no completion callback, so their advance timer starts on
        // resume.
        if (!playStarted) {
            scheduleNextBanner()
        }
    }

    private fun stopVideo() {
        // Pages that are not video have a hidden player and are skipped; errors from stopping are
        // ignored.
        if (binding.playerView.visibility == View.VISIBLE) {
            try {
                LogUtils2.log(TAG, "stopPlay $index:")
                binding.playerView.stopPlayer()
            } catch (t: Throwable) {
            }
        }
    }

    private fun scheduleResumePlay() {
        TaskExecutor.instance.postDelayed({
            if (isVisible) {
                if (binding.playerView.visibility == View.VISIBLE) {
                    try {
                        LogUtils2.log(TAG, "resumePlay $index:")
                        binding.playerView.prepare()
                    } catch (t: Throwable) {
                    }
                }
            }
        }, 200)
    }

    private fun scheduleNextBanner() {
        if (!autoPlayEnabled) {
            return
        }
        // The flag is checked again when the task fires, so a scroll during the 2500 ms wait
        // cancels the advance.
        TaskExecutor.instance.postDelayed({
            if (autoPlayEnabled) {
                // Carries this page's index so the receiver knows which page finished.
                EventBusHelper.post(
                    GuideBannerEvent(
                        playNext = true,
                        index = index
                    )
                )
            }
        }, RESTART_DELAY_MS)
    }

    private fun showVideoBanner(url: String) {
        playStarted = true
        // The image view stays visible as a poster above the player until the first frame renders.
        binding.imageView.visibility = View.VISIBLE
        binding.animationView.visibility = View.GONE
        binding.playerView.visibility = View.VISIBLE
        binding.playerCover.visibility = View.VISIBLE
        binding.playerView.createPlayer("player_$index")
        binding.playerView.aliPlayer?.let { player ->
            player.setAutoPlay(false)
            player.setMute(true)
            player.setLoop(false)
            player.setOnRenderingStartListener {
                // Moves to the main dispatcher before hiding the poster view.
                CoroutineScope(Dispatchers.Main).launch {
                    LogUtils2.log(TAG, "OnRenderingStart:$index")
                    binding.imageView.visibility = View.GONE
                }
            }
            player.setOnPreparedListener {
                LogUtils2.log(TAG, "OnPrepared:$index")
                binding.playerView.startPlayer()
            }
            // Completion is what moves a video page forward.
            player.setOnCompletionListener {
                LogUtils2.log(TAG, "OnCompletion:$index")
                scheduleNextBanner()
            }
        }
        binding.playerView.setSurfaceType(true)
        val src = UrlSource()
        src.setUri(url)
        binding.playerView.setDataSource(src)

        // A bitmap cached under the video URL becomes the poster; without one the poster view
        // stays empty.
        val bitmap = ValueStore.get(url, Bitmap::class.java)
        LogUtils2.log(TAG, " $index-- $url -- $bitmap")
        if (bitmap != null) {
            binding.imageView.setImageBitmap(bitmap)
        }

        applyBannerHeight(binding.playerView)
        applyBannerHeight(binding.imageView)
    }
    /**
     * 显示 Lottie 动画封面（.json）
     */
    private fun showLottieBanner(url: String) {
        binding.playerView.visibility = View.GONE
        binding.imageView.visibility = View.GONE

        binding.animationView.visibility = View.VISIBLE
        binding.playerCover.visibility = View.VISIBLE
        // File URLs are read into a JSON string, HTTP URLs are fetched by Lottie, and any other
        // value is passed to setAnimation as an asset name.
        if (UrlUtils.isFileUrl(url)) {
            binding.animationView.setAnimationFromJson(FileUtils.readFileToString(UrlUtils.getPath2(url)), null)
        } else if (UrlUtils.isHttpUrl(url)) {
            binding.animationView.setAnimationFromUrl(url)
        } else {
            binding.animationView.setAnimation(url)
        }
        applyBannerHeight(binding.animationView)
    }

    private fun showImageBanner(url: String) {
        binding.imageView.visibility = View.VISIBLE
        binding.animationView.visibility = View.GONE
        binding.playerView.visibility = View.GONE
        binding.playerCover.visibility = View.VISIBLE

        // Any URL that is neither file nor HTTP shows a solid-colour drawable instead.
        if (UrlUtils.isFileUrl(url)) {
            ImageLoader2.loadImage(binding.imageView, UrlUtils.getPath2(url))
        } else if (UrlUtils.isHttpUrl(url)) {
            ImageLoader2.loadImage(binding.imageView, url)
        } else {
            binding.imageView.setImageDrawable(
                ShapeDrawables.createSolidDrawable(
                    R.color.account_guide_user_text
                )
            )
        }
        applyBannerHeight(binding.imageView)
    }

    private fun applyBannerHeight(v: View) {
        val lp = v.layoutParams
        // Has no effect if the view has no layout params yet.
        if (lp != null) {
            lp.height = bannerHeight
            v.layoutParams = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers before super so events are received from the moment the view exists.
        EventBusHelper.registerIfNeeded(this)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val RESTART_DELAY_MS = 2500L
        /**
         * A mutable flag shared by all instances; see onGuideBannerEvent.
         */
        var autoPlayEnabled = true
        const val TAG = "SplashBanner"

        /**
         * The bundle keys here must match those read in initParams.
         */
        fun newInstance(banner: GuideBanner, bannerIdx: Int, bannerHeight: Int): BannerFragment {
            val fragment = BannerFragment()
            val args = Bundle()
            args.putParcelable("item", banner)
            args.putInt("idx", bannerIdx)
            args.putInt("bannerHeight", bannerHeight)
            fragment.arguments = args
            return fragment
        }
    }
}
