/*
 * Renders one hot-stock event card as an Epoxy model view. It shows market, code, name, event time
 * and alert reason, plus a colored percentage change with a pre/post-market and up/down label, the
 * stock's labels and an optional post title with an icon. Epoxy writes the @ModelProp fields, then
 * calls bindItem (marked @AfterPropsSet), which reads them all and resets every child view and
 * listener, so a recycled card carries nothing from its previous item. The background comes from
 * bgDrawableID when it is nonzero, otherwise from a rounded card shape. A skin observer, added on
 * attach and removed on detach, reapplies that background when the skin changes.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemHotStockThingBinding
import com.melritec.market.mvp.model.entity.HotItemEntry

import kotlin.jvm.JvmOverloads

import helper.ViewHelper
import skin.support.observe.SkinObserver
import skin.support.constraint.SkinCompatConstraintLayout
import appcontext.AppContextHolder

/**
 * 热门事件
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class HotStockItemViewThing @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyle) {

    companion object {
        /**
         * Used by name as the default of otherItemLabEmpty, so a model that never sets it gets a
         * collapsed label area when this card has no labels.
         */
        const val DEFAULT_LAB_EMPTY = true
    }

    /**
     * Zero means no custom background; both bindItem and applySkin test against 0 before resolving
     * the drawable.
     */
    @set:ModelProp
    var bgDrawableID = 0

    /**
     * When this is null or has no stock, bindItem takes its fallback branch and only blanks
     * market, code, name, labels and the root click.
     */
    @set:ModelProp
    var hotItemEntry: HotItemEntry? = null

    /**
     * Zero lets the post title wrap freely; any other value pins both minLines and maxLines to it
     * with an end ellipsis.
     */
    @set:ModelProp
    var articleTitleLine = 0

    @set:ModelProp
    var redUp: Boolean = false

    /**
     * Matters only when this card has no labels: true hides the label area (GONE), false adds a
     * blank placeholder label and keeps the area INVISIBLE so it still takes up space.
     */
    @set:ModelProp(defaultValue = "DEFAULT_LAB_EMPTY")
    var otherItemLabEmpty: Boolean = false

    /**
     * Marked DoNotHash, so a change in position alone does not count as a model change; it is read
     * only as the 1-based index sent with click tracking.
     */
    @set:ModelProp(options = [ModelProp.Option.DoNotHash])
    var position: Int = 0
    /**
     * Built on the first bind that reaches the article step and reused by every later bind of this
     * view.
     */
    private var newsIconSpan: ImageSpan? = null
    private val labelMargin: Float = 6.toPx().toFloat()
    private val paddingSmall: Float = 8.toPx().toFloat()
    private val paddingLarge: Float = 14.toPx().toFloat()
    private val paddingMedium: Float = 10.toPx().toFloat()
    /**
     * Reused as the top and bottom padding of each label view.
     */
    private val strokeWidth = 1.toPx()
    private val horizontalPadding = 2.toPx()
    private val containerPadding = 16.toPx()
    /**
     * Kept in a field so the same instance can be removed in onDetachedFromWindow.
     */
    private val skinObserver = SkinObserver { _, _ -> applySkin() }
    private var cornerRadius = context.resources.getDimension(R.dimen.card_radius_2)

    /**
     * Lazy, so the service is looked up only when a post title is first built or clicked.
     */
    private val commentBuildService by lazy {
        MdCommentApi.instance.getCommentBuildService().get() as CommentBuildService
    }

    private val accountService by lazy {
        RouterTable.openAccountService().execute().provide() as AccountService
    }

    private lateinit var binding: MarketItemHotStockThingBinding

    init {
        // The layout must be inflated into this view before bind(this) below can find its
        // children.
        LayoutInflater.from(context).inflate(R.layout.market_item_hot_stock_thing, this)
        setPadding(containerPadding, containerPadding, containerPadding, containerPadding)
        applySkin()
        binding = MarketItemHotStockThingBinding.bind(this)
        // redUp starts from the account's new-user flag; otherItemLabEmpty starts true, matching
        // DEFAULT_LAB_EMPTY.
        redUp = accountService.isNewUser
        otherItemLabEmpty = true
    }

    /**
     * Builds one label chip: a wrap-content TextView with a 6dp end margin, a skinned stroke
     * background and bold 10sp text.
     */
    private fun createLabelView(lab: String): TextView {
        val textView = TextView(context)
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.marginEnd = labelMargin.toInt()
        textView.layoutParams = layoutParams
        textView.gravity = Gravity.CENTER
        textView.setPadding(horizontalPadding, strokeWidth, horizontalPadding, strokeWidth)
        textView.background = skin.support.content.res.SkinCompatResources.getDrawable(
            context,
            R.drawable.shape_sp_stroke_r0
        )
        textView.text = lab
        textView.textSize = 10f
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.setTextColor(context.getColor(R.color.text_color_2))
        return textView
    }

    @SuppressLint("SetTextI18n")
    @AfterPropsSet
    fun bindItem() {
        // Reapplied here because the props may have changed since applySkin last ran on attach.
        if (bgDrawableID != 0) {
            background = skin.support.content.res.SkinCompatResources.getDrawable(context, bgDrawableID)
        }
        hotItemEntry?.stock?.let { stock ->
            StockMarketUtils.setTextWithDefaultSize(binding.tvMarket, stock.market)
            binding.tvCode.text = stock.code
            ViewHelper.applyStockFont(binding.tvCode)
            ViewHelper.applyStockFont(binding.tvMarket)
            binding.tvName.text = stock.name ?: ""
            //时间
            val timestamp = NumberUtils.parseLong(hotItemEntry?.timestamp) * 1000L
            val market = hotItemEntry?.stock?.market ?: ""
            // Formats the time in the stock market's own zone as "MM.dd HH:mm".
            val dateTime = MarketDateUtils.formatDateInZone(timestamp, market, "MM.dd HH:mm", true)
            binding.tvTime.text = dateTime
            //事件描述
            binding.tvReason.text = hotItemEntry?.alert_reason ?: ""
            //事件的涨跌幅度
            val ratio = ((hotItemEntry?.stock?.change ?: 0.0) * 100)
            binding.tvChange.text = AppContextHolder.getAppContext().getString(R.string.market_stock_hot_thing, ratio)
            binding.tvChange.setTextColor(
                when {
                    ratio > 0 -> {
                        accountService.getRiseColor()
                    }
                    ratio < 0 -> {
                        accountService.getFallColor()

                    }
                    else -> {
                        accountService.getFlatColor()

                    }
                }
            )
            //涨到/跌到
            binding.tvChangeLabel.visibility = View.VISIBLE
            // Pre-market or post-market prefix (empty during normal trading or a null status),
            // then "up to" or "down to"; a ratio of exactly 0 reads as up.
            binding.tvChangeLabel.text = StringBuilder().apply {
                append(
                    if (StockMarketUtils.isPreMarketStatus(
                            stock.trade_status ?: 0
                        )
                    ) context.getString(R.string.market_list_trade_status_pre)
                    else if (StockMarketUtils.isPostMarketStatus(
                            stock.trade_status ?: 0
                        )
                    ) context.getString(R.string.market_list_trade_status_after)
                    else ""
                )
                append(
                    if (ratio >= 0) context.getString(R.string.market_stock_up_to)
                    else context.getString(R.string.market_stock_down_to)
                )
            }.toString()

            // Cleared on every bind, because recycled views would otherwise keep the previous
            // stock's labels; null or empty labels are skipped.
            binding.labelContainer.removeAllViews()
            stock.labels?.forEach {
                if (!it.isNullOrEmpty()) {
                    //添加 label
                    binding.labelContainer.addView(createLabelView(it))
                }
            }
            if (binding.labelContainer.childCount == 0) {
                if (otherItemLabEmpty) {
                    //其他项 label 均为空
                    binding.labelArea.visibility = View.GONE
                } else {
                    //添加默认空 label
                    binding.labelContainer.addView(createLabelView(""))
                    binding.labelArea.visibility = View.INVISIBLE
                }
            } else {
                binding.labelArea.visibility = View.VISIBLE
            }
            // The icon is scaled to 12dp square and aligned to the text baseline.
            if (newsIconSpan == null) {
                val drawable = ContextCompat.getDrawable(context, R.mipmap.img_stock_hot_news)!!
                drawable.setBounds(0, 0, 12.toPx(), 12.toPx())
                newsIconSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
            }
            val article = hotItemEntry?.post
            // Emptied first because the icon and title are added with append, which would
            // otherwise stack onto the old text.
            binding.tvArticle.text = ""
            if (articleTitleLine != 0) {
                binding.tvArticle.ellipsize = TextUtils.TruncateAt.END
                binding.tvArticle.minLines = articleTitleLine
                binding.tvArticle.maxLines = articleTitleLine
                binding.tvArticle.gravity = Gravity.CENTER_VERTICAL
            } else {
                binding.tvArticle.minLines = 0
                binding.tvArticle.maxLines = Int.MAX_VALUE
            }
            // Cleared first so a card without a post does not keep the editor click of an earlier
            // item.
            binding.tvArticle.setOnClickListener(null)
            article?.let {
                val spannable = commentBuildService.buildTitleSpannable(
                    context,
                    article,
                    binding.tvArticle.textSize
                )
                if (spannable.isNotEmpty()) {
                    // The span covers "icon" (indices 0 to 4), so the icon replaces the word and
                    // the trailing space stays as a gap before the title; nothing is shown if the
                    // title spannable is empty, but the click is still set.
                    val content = SpannableString("icon ")
                    content.setSpan(newsIconSpan, 0, content.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    binding.tvArticle.append(content)
                    binding.tvArticle.append(spannable)
                }
                binding.tvArticle.setOnClickListener {
                    commentBuildService.openCommentEditor(
                        article.type,
                        article.id,
                        "0",
                        false,
                        article.content_via,
                        article.source_url
                    )
                }
            }
            // Tracking and navigation happen only for a non-empty counter_id; for position 0 the
            // reported index is "1", and the detail page opens with a one-element list.
            binding.root.setOnClickListener {
                stock.counter_id?.let {
                    if (it.isNotEmpty()) {
                        TrackReporter.reportModuleElementClick(
                            "hot-mover",
                            "card",
                            (position + 1).toString(),
                            it
                        )
                        RouterTable.openStockDetailPlain(0, arrayListOf(it)).execute()
                    }
                }
            }
        } ?: run {
            // Only these fields and the root click are reset when there is no stock.
            binding.tvMarket.text = ""
            binding.tvCode.text = ""
            binding.tvName.text = ""
            binding.labelContainer.removeAllViews()
            binding.root.setOnClickListener(null)
        }
    }

    /**
     * Called from init, on attach and by the skin observer; the eight floats are the x and y radii
     * of the four corners, all set to the card radius.
     */
    override fun applySkin() {
        super.applySkin()
        background = if (bgDrawableID != 0) {
            skin.support.content.res.SkinCompatResources.getDrawable(context, bgDrawableID)
        } else {
            ShapeDrawables.createCornerRadiiDrawable(
                R.color.front_bg_color_1,
                floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                )
            )
        }
    }

    /**
     * The skin may have changed while detached, so the background is reapplied after the observer
     * is added.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        skin.support.SkinCompatManager.getInstance().addObserver(skinObserver)
        applySkin()
    }

    /**
     * The observer is removed before super so a detached view gets no skin callbacks.
     */
    override fun onDetachedFromWindow() {
        skin.support.SkinCompatManager.getInstance().deleteObserver(skinObserver)
        super.onDetachedFromWindow()
    }
}
