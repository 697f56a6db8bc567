package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.text.DynamicLayout
import android.text.Layout
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdcomment.export.util.PortaiTracker
import com.melritec.android.mdnews.export.api.NewsNavApi
import com.melritec.android.mdnews.export.databinding.MarketItemNoticeDecItemBinding
import com.melritec.android.mdnews.export.entity.NewsNotice
import com.melritec.android.mdnews.export.service.MdNewsService
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.AiBrandHelper
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import helper.ViewHelper
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

/**
 * 公告列表
 *
 */
@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.market_item_stock_notice)
class NoticeItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Fetched once when the view is built; refreshView uses it only to check whether the current
     * item has already been read.
     */
    private val newsService: MdNewsService = NewsNavApi.api.getNewsService().get()

    /**
     * refreshView reads this without a check, so Epoxy must set it before the after-props callback
     * runs.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    lateinit var item: NewsNotice

    @set:ModelProp
    var position: Int? = 0

    @set:CallbackProp
    var itemClickListener: OnClickListener? = null

    @field:DrawableRes
    @set:ModelProp
    var backgroundRes: Int? = null

    /**
     * Given in dp and converted in refreshView; when null, the root keeps the padding it already
     * has on that side.
     */
    @set:ModelProp
    var paddingVertical: Int? = null

    @set:ModelProp
    var paddingHorizontal: Int? = null

    /**
     * Passed to the Port AI tracking events so they can be tied to the counter this list belongs
     * to.
     */
    @set:ModelProp(defaultValue = "")
    var counterId: String = ""

    private val tvTime: TextView by lazy { findViewById<TextView>(R.id.market_tv_stock_notice_time) }
    private val ivPortAi: ImageView by lazy { findViewById<ImageView>(R.id.iv_portai) }
    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.market_tv_stock_notice_item_title) }
    private val llDecItems: LinearLayout by lazy { findViewById<LinearLayout>(R.id.ll_dec_items) }
    private val vRoot: View by lazy { findViewById<View>(R.id.root) }

    /**
     * Epoxy calls this once all props are set, and it redoes every part of the binding because the
     * view may be reused for another item.
     */
    @AfterPropsSet
    fun refreshView() {
        backgroundRes?.let {
            vRoot.setBackgroundResource(it)
        }
        // For example, paddingVertical 8 becomes 8dp in pixels on top and bottom, while a null
        // paddingHorizontal keeps the current start and end padding.
        vRoot.setPadding(
                paddingHorizontal?.intDpToPx()?.toInt() ?: vRoot.paddingStart,
                paddingVertical?.intDpToPx()?.toInt() ?: vRoot.paddingTop,
                paddingHorizontal?.intDpToPx()?.toInt() ?: vRoot.paddingEnd,
                paddingVertical?.intDpToPx()?.toInt() ?: vRoot.paddingBottom
        )
        ViewHelper.applyStyle(tvTitle)
        tvTime.text = item.getDisplayTime(context)
        // The Port AI icon appears only for published articles that have fundamental items;
        // otherwise it is hidden, so a reused view does not show a stale icon.
        if (!item.fundamental_items.isNullOrEmpty() && item.isArticlePublish) {
            ivPortAi.setVisibleOrGone(true)
            ivPortAi.setOnClickListener { v ->
                val id = item.id
                (MdCommentApi.instance.getCommentService().get() as CommentService).bindClickAction(v, item.fundamental_items.joinToString("\n"), {
                    vRoot.performClick()
                    PortaiTracker.trackPortaiClick("公告列表_查看详细解读", counterId, item.post_id ?: "")
                }, resources.getString(R.string.market_notice_port_ai_title, AiBrandHelper.getBrandName()), resources.getString(R.string.market_notice_port_ai_more))
                ArticleTracker.trackContentClick(item?.post_id, "新闻", "机器人")
                PortaiTracker.trackPortaiClick("公告列表_机器人", counterId, id ?: "")
            }
        } else {
            ivPortAi.setVisibleOrGone(false)
        }

        // The read state is looked up before the title color is chosen, so items already read show
        // in the secondary color.
        val isRead = newsService.isArticleRead(item.id)
        // An item with an empty display title hides the whole view, and no listener or tag is set
        // for it.
        if (!TextUtils.isEmpty(item.disTitle)) {
            visibility = VISIBLE
            tvTitle.text = item.disTitle
            populateDescriptionItems()
            tvTitle.setTextColor(
                    if (isRead) ContextCompat.getColor(context, R.color.common_color_secondary) else SkinCompatResources.getColor(context, R.color.common_color_main)
            )
            // The visible start time is reset on every bind.
            item.setViewStartVisibleTime(System.currentTimeMillis())
            vRoot.setOnClickListener {
                // The title turns to the read color at once, without waiting for a rebind.
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_color_secondary))
                (NewsNavApi.api.getNewsService().get() as MdNewsService).openNews(item.id)
                // Published articles open the news detail by post_id; any other item opens the
                // notice page by id.
                if(item.isArticlePublish){
                    RouterTable.openNewsDetail(item.post_id, 0, "").navigate()
                }else{
                    NewsNavApi.api.openNotice(item.id).navigate()
                }
                LbTrackerManager.reportBehaviorWithDetail("80000", 39, item.id)
                // The external listener runs only after the item's own navigation and tracking.
                itemClickListener?.onClick(vRoot)
            }
            tag = item
        } else {
            visibility = GONE
        }
    }

    private fun populateDescriptionItems() {
        llDecItems.setVisibleOrGone(!item.description_items.isNullOrEmpty())
        // Rows from an earlier bind are cleared before new ones are inflated.
        llDecItems.removeAllViews()
        // The width uses this view's own padding, not the root's.
        val maxTextWidth = DensityUtils.getScreenWidth(context) - paddingStart - paddingEnd
        // Lines are counted across all items; the item that reaches five lines is cut off there
        var totalLineCount = 0
        item.description_items?.forEach { item ->
            val bind = MarketItemNoticeDecItemBinding.inflate(LayoutInflater.from(context), llDecItems, true)
            bind.tvDec.text = item
            // This lambda's item is one description string, not the notice; its line count is
            // measured with the row's paint at maxTextWidth.
            val lines = DynamicLayout(item, bind.tvDec.paint, maxTextWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).lineCount
            totalLineCount += lines
            if(totalLineCount >= 5){
                // With items of 2, 2 and 3 lines the running totals are 2, 4 and 7, so the third
                // row gets 5 - 4 = 1 line and any later items are not added.
                bind.tvDec.maxLines = 5 - (totalLineCount - lines)
                return
            }
        }
    }

}
