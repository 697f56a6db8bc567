/*
 * Shows a GONE-by-default card pager of FollowBannerBean items for account opening; it becomes
 * visible only when setData gets a non-empty list. A single inner FollowBannerViewHolder instance
 * serves every page and reads the outer banners, bannerPager and context directly. Exposures are
 * reported for page 0 on each setData and for every later page selection. Tapping a page opens its
 * link unless the login check handles the tap, and tapping close removes the bean from the shared
 * list, rebuilds the pager and hides the view once the list is empty. startAutoPlay and
 * stopAutoPlay act only while the view is VISIBLE.
 */
package com.melritec.market.mvp.ui.widget

import app.adapter.ItemViewBinder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.SpanHighlighter
import com.melritec.common.webview.WebNavigator
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketLayoutFollowCreateAccountSimpleBinding
import com.melritec.market.mvp.model.entity.FollowBannerBean
import com.zhpan.bannerview.BannerViewPager
import global.longbridge.libpierui.button.RoundButton
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatRelativeLayout

class FollowCreateAccountSimpleView(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int) :
    SkinCompatRelativeLayout(context!!, attrs, defStyleAttr) {
    private val binding = MarketLayoutFollowCreateAccountSimpleBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds the caller's list itself, not a copy, so a close tap removes the item from the
     * caller's list as well.
     */
    private var banners: MutableList<FollowBannerBean>? = null
    private var bannerPager: BannerViewPager<FollowBannerBean, FollowBannerViewHolder>? = null
    private lateinit var followBannerViewHolder: FollowBannerViewHolder
    private var accountItem: CapitalAccountItem? = null
    /**
     * The service is looked up once, when the view is constructed, and is then used only in
     * onDetachedFromWindow.
     */
    private val accountService = RouterTable.openAccountService().route()
        .getService() as AccountService

    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    init {
        // The view stays hidden until setData supplies at least one banner.
        visibility = View.GONE
        initBannerPager()
    }

    private fun initBannerPager() {
        bannerPager = binding.bannerView as BannerViewPager<FollowBannerBean, FollowBannerViewHolder>
        binding.bannerView.run {
            setIndicatorStyle(2)
            setIndicatorSliderGap(DensityUtils.dpToPx(3f))
            setIndicatorSliderWidth(DensityUtils.dpToPx(6f))
            setIndicatorMargin(0, 0, 0, DensityUtils.dpToPx(4f))
        }

        // One holder instance is built here and returned by the creator for every page.
        followBannerViewHolder = FollowBannerViewHolder()
        bannerPager?.setHolderCreator {
            followBannerViewHolder
        }
        binding.bannerView.setOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                val dataList = banners
                // This skips positions that are no longer in the list, for example position 2 when
                // a close tap has shrunk the list to two items.
                if (dataList == null || dataList.size <= position) {
                    return
                }
                FollowBannerController.trackBannerExposure(dataList[position], position)
            }

        })
    }

    fun setData(item: CapitalAccountItem?, newBanners: MutableList<FollowBannerBean>?) {
        accountItem = item
        banners = newBanners
        // A null or empty list hides the view, but the item and the list are still stored first.
        if (CollectionUtils.isCollectionEmpty(newBanners)) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        bannerPager?.create(newBanners)
        // Page 0 is reported on every setData call, separately from onPageSelected.
        FollowBannerController.trackBannerExposure(newBanners?.get(0), 0)
    }

    fun startAutoPlay() {
        if (visibility == View.VISIBLE) {
            bannerPager?.startLoop()
        }
    }

    /**
     * While the view is not VISIBLE, this does nothing, so hiding the view first skips stopLoop.
     */
    fun stopAutoPlay() {
        if (visibility == View.VISIBLE) {
            bannerPager?.stopLoop()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // On detach the view hands itself to the account service through setPayload.
        accountService.setPayload(this)
    }

    fun setShow(show: Boolean) {
        setVisibility(if (show) View.VISIBLE else View.GONE)
    }

    /**
     * Because the class is inner, a bind reads and changes the outer banners and bannerPager.
     * Since the one instance binds every page, its fields always refer to the page bound most
     * recently.
     */
    inner class FollowBannerViewHolder: ItemViewBinder<FollowBannerBean> {
        private var titleView: TextView? = null
        private var subtitleView: TextView? = null
        private var checkButton: RoundButton? = null
        private var rightImage: ImageView? = null
        private var closeView: View? = null
        private var banner: FollowBannerBean? = null

        override fun getLayoutId(): Int {
            return R.layout.market_layout_follow_banner
        }

        override fun bindView(itemView: View?, data: FollowBannerBean?, position: Int, size: Int) {
            // A bind with a null item or null view leaves the holder's fields unchanged.
            data ?: return
            itemView ?: return
            banner = data
            titleView = itemView.findViewById<TextView>(R.id.tv_title)?.apply {
                paint?.isFakeBoldText = true
            }
            subtitleView = itemView.findViewById(R.id.tv_sub_title)
            checkButton = itemView.findViewById(R.id.rb_banner_check)
            rightImage = itemView.findViewById(R.id.iv_right)
            closeView = itemView.findViewById<View>(R.id.fl_banner_close)?.apply {
                setOnClickListener() {
                    // This removes the first equal bean from the shared list before the pager is
                    // rebuilt, so the rebuilt pages show only what remains; for example, closing
                    // the only banner leaves size 0, and setShow(false) hides the view.
                    banners?.remove(data)
                    setShow(banners?.size != 0)
                    bannerPager?.create(banners)
                    FollowBannerController.dismissBanner(data)
                }
            }
            subtitleView?.text = data.subtitle
            bindTitle(data)
            checkButton?.text = data.button_text
            loadImage(data.image_url, rightImage, data.type)
            itemView.setOnClickListener() {
                // If the login check returns true, the click is neither tracked nor opens the
                // link.
                if (WebNavigator.handleLoginRequired(context, data.link_url)) {
                    return@setOnClickListener
                }
                // The position is the one captured when this page was bound.
                FollowBannerController.trackBannerClick(data, position)
                PageOpener.openCurrentPageUrl(data.link_url)
            }
        }

        private fun bindTitle(bean: FollowBannerBean?) {
            val title = bean?.title
            // The brand color is read through the skin resources on each bind, so it matches the
            // skin active at that time.
            val brandColor = SkinCompatResources.getColor(context, R.color.common_color_brand)
            val keywords = bean?.highlight_title_strs
            // A null title becomes an empty string; the highlight keywords are passed along as
            // they are, even when null.
            titleView?.text = SpanHighlighter.colorAllMatches(title?.toString() ?: "", brandColor, keywords)
        }

        private fun loadImage(url: String?, ivView: ImageView?, type: Int) {
            // A null url skips loading and leaves the image view as it is.
            if (context == null || url == null) {
                return
            }
            ImageLoader2.loadCrossFade(context!!, ivView!!, url)
        }
    }
}
