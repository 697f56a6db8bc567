/*
 * Shows a looping image banner of articles in an Epoxy list. setBannerData stores the list,
 * configures the BannerViewPager, builds one page URL per article from its first link image and
 * starts the loop, while a null list hides the view and stops looping. Page clicks look up the
 * article by position in the stored list, so articles and the page list must stay index-aligned.
 * Epoxy visibility changes are forwarded for every article to the listener set through
 * setVisibleListener.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.CommentNavigator
import com.zhpan.bannerview.BannerViewPager
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout
import common.view.widget.VisibilityAwareItem

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.layout_post_top_new_box)
class PostFeatureTopNewBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SkinCompatFrameLayout(context, attrs, defStyle) {
    /**
     * Shared by the holder creator, the page click handler and the visibility callback; replaced
     * on each bind.
     */
    private var articles: ArrayList<Article>? = null
    private var visibleListener: VisibilityAwareItem<Any>? = null

    private val bannerViewPager: BannerViewPager<String?, NewsBannerAdapter> by lazy {
        findViewById<BannerViewPager<String?, NewsBannerAdapter>>(R.id.banner_view)
    }

    private fun setupBannerView() {
        bannerViewPager.run {
            // The holder creator captures the articles reference as it stands now, which is why
            // setupBannerView runs again on every non-null bind.
            setHolderCreator { NewsBannerAdapter(DensityUtils.dpToPx(8f), SkinCompatResources.getTargetResId(this@PostFeatureTopNewBoxView.context, R.mipmap.market_find_toutiao_banner), articles) }
            setIndicatorStyle(2)
                    .setIndicatorSliderGap(DensityUtils.dpToPx(3f))
                    .setIndicatorSliderWidth(DensityUtils.dpToPx(6f))
                    .setIndicatorMargin(DensityUtils.dpToPx(2f), 0, DensityUtils.dpToPx(2f), DensityUtils.dpToPx(4f))
            // The position maps straight onto articles because the page list has exactly one entry
            // per article.
            setOnPageClickListener { position: Int ->
                articles?.get(position)?.let {
                    CommentNavigator.openItem(it.type, it.id,null,false,it.content_via,it.source_url,null, null, null)
                    TrackEvents.trackNewsContentClick(it.id,"新闻", TrackEvents.getCurrentTabName(), -1, null,it.getSourceName(), it.pin, it.pin_from, it.tracking_info)
                }
            }
        }
    }

    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        // Every stored article gets the same state, whatever page is showing; nothing is
        // dispatched while the listener or the list is null.
        articles?.forEach {
            visibleListener?.dispatchVisibility(null, it, visibilityState)
        }
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setBannerData(articleList: ArrayList<Article>?) {
        // Stopping the loop keeps the hidden banner from continuing to page.
        if (articleList == null) {
            articles = null
            visibility = View.GONE
            bannerViewPager.stopLoop()
            return
        }
        articles = articleList
        setupBannerView()
        // An article without a link image still adds an entry, possibly null, so indexes keep
        // matching articles.
        val images = java.util.ArrayList<String?>()
        articleList.forEach() {
            images.add(it.getLinkImages()?.safeGet(0)?.url)
        }
        // Because null URLs still count as entries, this check depends on the number of articles
        // rather than on how many real images exist; three image-less articles leave the view
        // visible.
        visibility = if (CollectionUtils.isEmpty(images)) View.GONE else View.VISIBLE
        bannerViewPager.create(images)
        bannerViewPager.startLoop()
    }

    /**
     * Stored only for onVisibilityChanged and may be null.
     */
    @CallbackProp
    fun setVisibleListener(visibleListener: VisibilityAwareItem<Any>?) {
        this.visibleListener = visibleListener
    }
}
