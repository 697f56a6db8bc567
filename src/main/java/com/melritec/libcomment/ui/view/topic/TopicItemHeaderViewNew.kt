/*
 * Renders the header row of a topic feed item in one of three layouts: a featured recommended
 * stock, the article's first container or hashtag, or the plain author. Epoxy sets the article and
 * recommendStocks props, then calls bindAll. bindAll first resets the shared views through
 * hideAll, then picks one bind method in priority order. The stock and container layouts reuse the
 * same name, rate and cover views as the author layout. In those two layouts, tapping the cover
 * opens a two-entry popup on commonFilterView, where entry 0 replays the name click and entry 1
 * opens the author profile.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.textview.LinkTextView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdnews.export.api.OverlayNavApi
import com.melritec.android.mdnews.export.inter.IDialogUtil
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.UserProfileNavigator
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentViewTopicItemHeaderNewBinding
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock
import com.melritec.libcomment.util.HashtagHelper
import com.melritec.libcomment.util.NewsItemHelper
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone
import helper.ViewHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemHeaderViewNew @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's only content and
     * binding.root is this view.
     */
    private val binding = CommentViewTopicItemHeaderNewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved once per view instance through the router; supplies the rise and fall colors for
     * the stock change rate.
     */
    private val accountService: AccountService = RouterTable.openAccountService().open().get() as AccountService
    private val tipDialogUtil = OverlayNavApi.api.getTipDialog().get() as IDialogUtil

    init {
        ViewHelper.configure(binding.tvCounterName)
        ViewHelper.configure(binding.tvCounterRate)
        // tvTime may hold author-line text built by NewsItemHelper, so it gets a link-aware
        // movement method.
        binding.tvTime.movementMethod = LinkTextView.MovementMethodProvider.getInstance()
    }

    /**
     * IgnoreRequireHashCode lets Epoxy accept this list prop without enforcing a hashCode
     * implementation on its element type.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var recommendStocks: List<TopicActivityFeaturedRecommendStock>? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var article: Article? = null

    @set:ModelProp
    var position: Int? = null


    /**
     * Fallback layout used when there are no recommended stocks and the first container has no
     * title.
     */
    private fun bindArticleHeader() {
        setVisibleOrGone(binding.root, true)
        ImageLoader2.loadPlaceholderRes(binding.roundImgCover, article?.author?.avatar
                ?: "", R.mipmap.comment_feed_deault_user_avatar)
        setVisibleOrGone(binding.tvCounterName, true)
        binding.tvCounterName.text = article?.author?.name
        // A missing or unparsable published_at becomes 0 through toLongOrZero before formatting.
        binding.tvTime.text = DateUtils.formatTime(article?.published_at.toLongOrZero())
        binding.tvCounterName.setOnClickListener { UserProfileNavigator.openUser(context, article?.author) }
        // The avatar forwards to the name click, so both open the same author profile.
        binding.roundImgCover.setOnClickListener { binding.tvCounterName.performClick() }
    }

    private fun bindContainer() {
        // Only the first container is used; if there is none, nothing is bound here.
        article?.containers?.firstOrNull()?.let { container ->
            setVisibleOrGone(binding.root, true)
            setVisibleOrGone(binding.ivAvatar, true)
            // In this layout the round cover shows a hashtag icon chosen by hot_type, and the
            // author avatar moves to ivAvatar.
            binding.roundImgCover.setImageResource(HashtagHelper.getHashtagIconResId(container.hot_type))
            ImageLoader2.loadPlaceholder(binding.ivAvatar, article?.author?.avatar ?: "")
            setVisibleOrGone(binding.tvCounterName, true)
            binding.tvCounterName.text = container.title
            binding.tvTime.text = NewsItemHelper.buildAuthorLine(context, article)
            binding.tvCounterName.setOnClickListener {
                // A real container opens by id; otherwise a non-empty hashtag_id opens the hashtag
                // page, and with neither the click does nothing.
                if (container.isContainer) {
                    RouterTable.openCommentContainerById(container.id).open()
                } else if (!TextUtils.isEmpty(container.hashtag_id)) {
                    RouterTable.openCommentContainerHashtagId(container.hashtag_id ?: "").open()
                }
            }
            binding.roundImgCover.setOnClickListener {
                showTopicFilter(it)
            }
        }
    }

    private fun showTopicFilter(view: View) {
        val items = arrayListOf<PopupListItemBean>()
        // Entry indices 0 and 1 are the values the selector callback receives and are matched
        // below.
        items.add(PopupListItemBean(resources.getString(R.string.comment_filter_view_topic),
                0))
        items.add(PopupListItemBean(resources.getString(R.string.comment_filter_view_user, article?.author?.name
                ?: ""),
                1))
        binding.commonFilterView.setItems(items, 0)
        binding.commonFilterView.showPopupSelector {
            if (it == 0) {
                binding.tvCounterName.performClick()
            } else {
                UserProfileNavigator.openUser(binding.commonFilterView.context, article?.author)
            }
        }
    }

    private fun bindRecommendStock() {
        setVisibleOrGone(binding.root, true)
        setVisibleOrGone(binding.ivAvatar, true)
        setVisibleOrGone(binding.roundImgCover1, true)
        // Only the first recommended stock is shown.
        val stock = recommendStocks?.firstOrNull()
        if (stock != null) {
            ImageLoader2.loadPlaceholderRes(binding.roundImgCover, StockMarketUtils.getTickerImageUrl(stock.counter_id), R.mipmap.comment_feed_deault_user_avatar)
            setVisibleOrGone(binding.tvCounterName, true)
            setVisibleOrGone(binding.tvCounterRate, true)
            binding.tvCounterName.text = stock.name
            // The change is scaled by 100 for display, e.g. "0.0123" becomes 1.23 and is shown
            // with a leading "+". A change of exactly 0 gets no plus sign but still uses the rise
            // color.
            val rate = stock.change.toDoubleOrDefault()
            val rateColor = if (rate < 0) accountService.getFallColor() else accountService.getRiseColor()
            if (rate > 0) {
                binding.tvCounterRate.text = "+" + NumberUtils.formatPercent(rate * 100)
            } else {
                binding.tvCounterRate.text = NumberUtils.formatPercent(rate * 100)
            }
            binding.tvCounterRate.setTextColor(rateColor)
            // Opens the stock detail page for this stock's counter_id, or for an empty id if
            // counter_id is null.
            binding.tvCounterName.setOnClickListener { RouterTable.openStockDetailPlain(0, arrayListOf(stock.counter_id ?: "")).open() }
            ImageLoader2.loadPlaceholder(binding.ivAvatar, article?.author?.avatar ?: "")
            binding.roundImgCover.setOnClickListener {
                showStockFilter(stock, it)
            }
        } else {
            setVisibleOrGone(binding.tvCounterName, false)
            setVisibleOrGone(binding.tvCounterRate, false)
        }
        // Set in both branches, so the author line shows even when no stock is bound.
        binding.tvTime.text = NewsItemHelper.buildAuthorLine(context, article)
    }

    private fun showStockFilter(stock: TopicActivityFeaturedRecommendStock, view: View) {
        val items = arrayListOf<PopupListItemBean>()
        // The first entry's label includes the market prefix of the stock's counter_id.
        items.add(PopupListItemBean(resources.getString(R.string.comment_filter_view_stock,
                StockMarketUtils.getMarketPrefix(stock.counter_id)), 0))
        items.add(PopupListItemBean(resources.getString(R.string.comment_filter_view_user, article?.author?.name
                ?: ""),
                1))
        binding.commonFilterView.setItems(items, 0)
        binding.commonFilterView.showPopupSelector {
            if (it == 0) {
                binding.tvCounterName.performClick()
            } else {
                UserProfileNavigator.openUser(binding.commonFilterView.context, article?.author)
            }
        }
    }

    /**
     * Epoxy reuses views, so views that only some layouts show are hidden here before each bind.
     * tvCounterName is not hidden here because every bind method sets its visibility.
     */
    private fun hideAll() {
        setVisibleOrGone(binding.root, false)
        setVisibleOrGone(binding.ivAvatar, false)
        setVisibleOrGone(binding.tvCounterRate, false)
        setVisibleOrGone(binding.ivOutLink, false)
        setVisibleOrGone(binding.roundImgCover1, false)
    }

    @AfterPropsSet
    fun bindAll() {
        // With a null article nothing is reset or rebound, so the view keeps its previous content.
        article?.let {
            val containers = it.containers
            val isValidPosition = (recommendStocks?.size ?: 0) > 0
            val container = containers?.firstOrNull()
            hideAll()
            // Priority is: any recommended stock, then a titled first container, then the author
            // header. For example, one stock plus a titled container still shows the stock layout.
            if (isValidPosition) {
                bindRecommendStock()
            } else if (!container?.title.isNullOrEmpty()) {
                bindContainer()
            } else {
                bindArticleHeader()
            }
            // For non-post articles ivOutLink stays hidden from hideAll. For posts it shows only
            // when content_via is non-zero.
            if (it.isPost()) {
                setVisibleOrGone(binding.ivOutLink, it.content_via != 0)
                binding.ivOutLink.setOnClickListener {
                    tipDialogUtil.showNewsOutLinkTipDialog(context)
                }
            }

        }
    }

}
