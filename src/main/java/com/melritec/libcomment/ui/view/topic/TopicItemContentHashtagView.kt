/*
 * An Epoxy model view that builds a scrollable row of tag chips from the recommended stocks and
 * the article. After Epoxy sets the props, renderTagViews clears the row. It adds one chip per
 * ranking tag of the first recommended stock, then one "#" chip for the article's first container,
 * and hides the scroll view when no chip was added. Each chip's click goes to RouterTable: by
 * rank_type for ranking tags, or by container kind for the container chip.
 */
package com.melritec.libcomment.ui.view.topic

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.libcomment.databinding.CommentTopicContentHashtagViewBinding
import com.melritec.libcomment.databinding.CommentTopicItemHeaderTagViewBinding
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendTag

import skin.support.constraint.SkinCompatConstraintLayout

import unnamed.setVisibleOrGone

/**
 * 话题Item item_tag view！
 *可以复用的区域视图！
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicItemContentHashtagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout at construction. llTag holds the chips and
     * hashtagScrollView wraps it.
     */
    private val binding: CommentTopicContentHashtagViewBinding =
        CommentTopicContentHashtagViewBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    /**
     * Only the first entry's recommend_tags are read, but the whole list being non-empty also
     * gates the container chip.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var recommendStocks: List<TopicActivityFeaturedRecommendStock>? = null

    /**
     * Only the first entry of its containers list can produce a chip.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var data: Article? = null



    /**
     * Rebuilds the whole row on every bind, so a recycled view shows only the current props.
     */
    @AfterPropsSet
    fun renderTagViews() {
        // The posted block runs after layout, once the chips added below have been measured. The
        // scroll view's width is capped at this view's width: chips 900px wide in a 600px view
        // give 600, and chips 400px wide give 400.
        binding.llTag.post {
            val scrollWidth = if (binding.llTag.width > this.width) this.width else binding.llTag.width
            binding.hashtagScrollView.layoutParams = binding.hashtagScrollView.layoutParams.apply {
                this.width = scrollWidth
            }
        }
        // Clearing first keeps chips from a previous bind from piling up.
        binding.llTag.removeAllViews()
        recommendStocks?.firstOrNull()?.recommend_tags?.let { recommendTags ->
            recommendTags.forEach { tagTitle ->
                if (tagTitle.rank_info?.rank_title.isNullOrEmpty()) {
                    // A tag with a null or empty rank_title gets no chip, so rank_title is
                    // non-null when appended below.
                    return@forEach
                }
                // Because attachToRoot is true, each chip is appended to llTag in list order.
                val viewBinding =
                    CommentTopicItemHeaderTagViewBinding.inflate(
                        LayoutInflater.from(context),
                        binding.llTag,
                        true
                    )
                //增加个Market前缀
                val headerTagString = SpannableStringBuilder()
                val market = tagTitle.rank_info?.market
                // A non-empty market becomes a coloured prefix followed by a space. For example,
                // market "US" and title "Top" give "US Top" with only "US" tinted by the market
                // colour.
                if (market?.isNotEmpty() == true) {
                    val sb = SpannableString(market)
                    sb.setSpan(
                        ForegroundColorSpan(StockMarketUtils.getMarketColor(market)),
                        0,
                        sb.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    headerTagString.append(sb)
                    headerTagString.append(" ")
                }
                headerTagString.append(tagTitle.rank_info?.rank_title)
                viewBinding.headerTagText.text = headerTagString
                viewBinding.root.setOnClickListener {
                    onRecommendTagClick(tagTitle)
                }
            }
        }
        /**
         * 如果有推荐榜，则通联或者容器相关tag在下面展示一个
         */
        if (!recommendStocks.isNullOrEmpty()) {
            // Added whenever recommendStocks is non-empty, even if no ranking chip was produced
            // above.
            data?.containers?.firstOrNull()?.let { container ->
                val title = container.title
                val viewBinding =
                    CommentTopicItemHeaderTagViewBinding.inflate(
                        LayoutInflater.from(context),
                        binding.llTag,
                        true
                    )
                viewBinding.headerTagText.text = "# $title"
                viewBinding.root.setOnClickListener {
                    onContainerClick(container)
                }
            }
        }
        // Row visibility follows the chip count, so an empty result hides the whole scroll area.
        if (binding.llTag.childCount == 0) {
            binding.hashtagScrollView.setVisibleOrGone(false)
        } else {
            binding.hashtagScrollView.setVisibleOrGone(true)
        }

    }

    private fun onRecommendTagClick(tagTitle: TopicActivityFeaturedRecommendTag) {
        // rank_type null does nothing. Type 1 opens the hot stock list with init_tag_key, or "" if
        // that is missing. Type 3 opens hot-stock moves for the market. Any other value opens the
        // rank list by market and categories.
        when (tagTitle.rank_info?.rank_type) {
            null -> {
            }

            1 -> {
                val initTagKey = tagTitle.rank_info?.init_tag_key ?: ""
                RouterTable.openStockHotList("", initTagKey).navigate()
            }

            3 -> {
                RouterTable.openHotStockMoveByMarket(null, tagTitle.rank_info?.market).navigate()
            }

            else -> {
                val market = tagTitle.rank_info?.market
                var defaultMarket = market
                // Mainland China markets are collapsed to "CN" for the rank list, while other
                // markets, including null, pass through unchanged.
                if (StockMarketUtils.isChinaMainland(market)) {
                    defaultMarket = "CN"
                }
                RouterTable.openRankList(
                    defaultMarket,
                    tagTitle.rank_info?.first_category,
                    tagTitle.rank_info?.sec_category
                ).navigate()
            }
        }
    }

    private fun onContainerClick(container: Container) {
        // A container opens by id; otherwise a non-empty hashtag_id opens the hashtag page by
        // that hashtag id. With neither, the click does nothing.
        if (container.isContainer) {
            RouterTable.openCommentContainerById(container.id).navigate()
        } else if (!TextUtils.isEmpty(container.hashtag_id)) {
            // The isEmpty check already excludes null, so the elvis only satisfies the parameter
            // type.
            RouterTable.openCommentContainerHashtagId(container.hashtag_id ?: "").navigate()
        }
    }
}
