/*
 * Renders one topic row in an Epoxy list. After Epoxy sets the props, bind fills the icon, the
 * optional label and the keyword-highlighted title. It then picks one of three layouts: a create
 * tip when status is -100, a stock strip with optional article text for the lb_hashtag_top group,
 * or a plain description with a topic count. The stock strip is drawn into llStockContainer by the
 * news service. updateDescription reads that container's visibility, so it has to run after
 * updateStockList.
 */
package com.melritec.libcomment.ui.view.container

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.global.entity.Derivatives
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.createHighlightedSpan
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.HashtagHelper
import com.melritec.libcomment.util.LBTopicMakerEngine
import global.longbridge.libpierui.widget.RoundImageView
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * 话题item
 */
@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_container_item)
class ContainerItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var groupId: String? = null

    @set:ModelProp
    var keyword: String? = null

    @set:ModelProp
    var containerData: Container? = null

    /**
     * Bind only compares this against "select", where it decides whether the alpha mask covers the
     * row. Any other value, including the default, leaves the mask hidden.
     */
    @set:ModelProp
    var actionType = "open" // select 代表选择页面的会有是否支持

    @set:CallbackProp
    var containerClickListener: OnClickListener? = null

    private val ivContainerIcon by bindView<RoundImageView>(R.id.iv_container_icon)
    private val tvContainerTitle by bindView<TextView>(R.id.tv_container_title)
    private val tvContainerActivity by bindView<TextView>(R.id.tv_container_activity)
    private val tvContainerTag by bindView<TextView>(R.id.tv_container_tag)
    private val tvContainerDesc by bindView<TextView>(R.id.tv_container_desc)
    private val tvCommentCount by bindView<TextView>(R.id.tv_comment_count)
    private val viewAlphaMask by bindView<View>(R.id.view_alpha_mask)
    private val llStockContainer by bindView<LinearLayout>(R.id.ll_stocks)

    /**
     * Resolved and cast once per view at construction. The cast throws ClassCastException if the
     * returned service is not an MdNewsService.
     */
    private val mdNewsService = NewsNavApi.api.getNewsService().get() as MdNewsService

    /**
     * Width handed to the news service for laying out stock tags: screen width minus 104dp. For
     * example, a 1080px screen at density 3 gives 1080 - 312 = 768px.
     */
    private var contentWidth = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(104f)


    @AfterPropsSet
    fun bind() {
        // With null containerData nothing is touched, so a recycled row keeps whatever the
        // previous bind left, including its click listener.
        containerData?.let {
            // 封面
            ivContainerIcon.loadImage(
                it.icon.orEmpty(),
                SkinCompatResources.getTargetResId(context, R.mipmap.ic_container_logo)
            )
            // 标签
            if (!it.label_text.isNullOrEmpty()) {
                tvContainerTag.visibility = View.VISIBLE
                tvContainerTag.text = it.label_text
            } else {
                tvContainerTag.visibility = View.GONE
            }
            // 标题
            val highlightTitle = createHighlightedSpan(it.title, keyword.orEmpty(), SkinCompatResources.getColor(context, R.color.link_text_color), true)
            val title = HashtagHelper.buildHashtagTitle(it.hot_type, highlightTitle)
            tvContainerTitle.text = title

            // 最新活动
            if (it.status == -100){
                // Status -100 switches the row to the create tip text. Description, stock strip
                // and comment count are all hidden.
                tvContainerActivity.visibility = View.VISIBLE
                tvContainerActivity.text = context.getString(R.string.comment_hashtag_search_create_tip)
                tvContainerDesc.visibility = View.GONE
                llStockContainer.visibility = View.GONE
                tvCommentCount.setVisibleOrGone(false)
            }else {
                tvContainerActivity.visibility = View.GONE
                // 描述
                if (groupId == "lb_hashtag_top") {
                    // For the lb_hashtag_top group the strip is made visible first, but
                    // updateStockList may hide it again. updateDescription then fills text only
                    // when the strip ended up hidden.
                    tvContainerDesc.visibility = View.GONE
                    llStockContainer.visibility = View.VISIBLE
                    // 统计信息
                    tvCommentCount.setVisibleOrGone(false)
                    // 股票列表
                    updateStockList(it)
                    // 描述
                    updateDescription(it)
                } else {
                    llStockContainer.visibility = View.GONE
                    if (it.description.isNullOrEmpty()) {
                        tvContainerDesc.visibility = View.GONE
                    } else {
                        tvContainerDesc.text = it.description
                        tvContainerDesc.visibility = View.VISIBLE
                    }
                    // 统计信息
                    val topicCount = it.topics_count.parseIntOrZero()
                    // Counts below 50 hide the label, so "49" hides it and "50" shows it. The
                    // label text uses the raw topics_count string, not the parsed number.
                    if (topicCount < 50) {
                        tvCommentCount.setVisibleOrGone(false)
                    } else {
                        tvCommentCount.setVisibleOrGone(true)
                        tvCommentCount.text = resources.getString(R.string.comment_container_comment_count, it.topics_count)
                    }

                }
            }

            // 遮罩
            viewAlphaMask.visibility = if (actionType == "select" && !keyword.isNullOrEmpty() && it.setting?.topic != true) {
                // A null setting or a null topic counts as not true, so the mask also shows for a
                // container with no setting.
                View.VISIBLE
            } else {
                View.GONE
            }

            // This is set on every bind, so a null containerClickListener clears a listener left
            // by an earlier bind.
            setOnClickListener(containerClickListener)
        }

    }

    /**
     * Builds the stock strip from at most the first two counters. With no container or no counters
     * the strip is hidden, which updateDescription relies on.
     */
    private fun updateStockList(containerData: Container?) {
        if (containerData == null || containerData.counters.isNullOrEmpty()) {
            llStockContainer.visibility = View.GONE
        } else {
            llStockContainer.visibility = View.VISIBLE
            val stockList = arrayListOf<Stock>()
            // Every counter is visited, but only indexes 0 and 1 are copied. Five counters
            // therefore yield two Stock entries, each with name, id and change filled and an empty
            // code.
            containerData.counters?.forEachIndexed { index, counter ->
                if (index < 2) {
                    val stock = Stock()
                    stock.name = counter.name
                    stock.counter_id = counter.counter_id
                    stock.change = counter.chg
                    stock.code = ""
                    stockList.add(stock)
                }
            }
            val derivatives = Derivatives()
            derivatives.stocks = stockList
            // The news service builds the tag views inside llStockContainer, sized against
            // contentWidth.
            mdNewsService.setNewsTags(this.context, derivatives, llStockContainer, 3, contentWidth, false)
        }
    }

    /**
     * Shows article text only while the stock strip is hidden. It first hides the description so a
     * recycled row never shows stale text.
     */
    private fun updateDescription(containerData: Container?) {
        tvContainerDesc.setVisibleOrGone(false)
        if (llStockContainer.visibility == View.VISIBLE) {
            return
        }
        // Requires a non-null article. Without one, the description stays hidden from the call
        // above.
        val isShowDescription =
                containerData != null &&
                        containerData.article != null

        var description: CharSequence? = null
        if (isShowDescription) {
            val article = containerData?.article
            // The article title wins, and description_html is used only when the title is null or
            // empty; either one passes through stripHtml. An empty title together with empty HTML
            // gives null.
            description = if (article?.title.isNullOrEmpty()) {
                if (article?.description_html.isNullOrEmpty()) {
                    null
                } else {
                    LBTopicMakerEngine.stripHtml(article?.description_html)
                }
            } else {
                LBTopicMakerEngine.stripHtml(article?.title)
            }
            // Visibility follows the stripped result, so text that strips down to nothing keeps
            // the view hidden.
            tvContainerDesc.setVisibleOrGone(!description.isNullOrEmpty())
            tvContainerDesc.text = description
        }
    }
}
