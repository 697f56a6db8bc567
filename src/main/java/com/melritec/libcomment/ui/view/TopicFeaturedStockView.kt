/*
 * Renders one featured stock row for a topic list. Epoxy sets inAgg, marginTop and topicStock,
 * then bindProps fills in the name, market tags, code, colored change percentage and optional
 * intro, binds the follow button and applies margins chosen by inAgg. Rise, fall and flat colors
 * come from an AccountService resolved through the router on first use. While attached, the view
 * listens on the default EventBus for CounterFollowEvent and rebinds the follow button of its
 * current stock; a click opens that stock's detail page.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.android.mdcomment.export.entity.TopicStock
import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.uiLib.CommonStockFollowView
import com.melritec.libcomment.R
import common.view.widget.BooleanResultCallback
import app.stock.event.CounterFollowEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import skin.support.constraint.SkinCompatConstraintLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.item_topic_featured_stock_view)
class TopicFeaturedStockView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val topicStockNameView by bindView<AppCompatTextView>(R.id.tv_topic_stock_name)
    private val commonStockFollowView by bindView<CommonStockFollowView>(R.id.common_stock_follow_view)
    private val topicStockTypeView by bindView<TextView>(R.id.tv_topic_stock_type)
    private val topicStockLiteTypeView by bindView<TextView>(R.id.tv_topic_stock_lite_type)
    private val topicStockCodeView by bindView<TextView>(R.id.tv_topic_stock_code)
    private val topicStockRateView by bindView<TextView>(R.id.tv_topic_stock_rate)
    private val viewSplitLine by bindView<View>(R.id.view_split_line)
    private val topicStockIntroView by bindView<TextView>(R.id.tv_topic_stock_intro)

    // Resolves the service through the router entry matching its class.
    private val accountService by lazy {
        // Fixed to AccountService, so the when always takes its first branch and the final cast
        // matches. Being lazy, the route is resolved at the first color lookup in bindProps, not
        // at construction.
        val serviceClass: Class<*> = AccountService::class.java
        val provider = when (serviceClass) {
            AccountService::class.java -> RouterTable.accountServiceRoute().navigation().provider()
            GlobalCommentService::class.java -> RouterTable.globalCommentServiceRoute().navigation().provider()
            NewsService::class.java -> RouterTable.newsServiceRoute().navigation().provider()
            WealthService::class.java -> RouterTable.wealthServiceRoute().navigation().provider()
            WealthDataService::class.java -> RouterTable.wealthDataServiceRoute().navigation().provider()
            MarketService::class.java -> RouterTable.marketServiceRoute().navigation().provider()
            FollowAgentService::class.java -> RouterTable.followAgentServiceRoute().navigation().provider()
            FollowService::class.java -> RouterTable.followServiceRoute().navigation().provider()
            else -> throw IllegalArgumentException("${serviceClass.name} is not supported!")
        } as IProvider?
        provider as AccountService
    }

    /**
     * True for an aggregated list: side margins become zero, and the intro gets a fixed 40.toPx()
     * height and stays visible even when blank.
     */
    @set:ModelProp
    var inAgg: Boolean = false

    @set:ModelProp
    var marginTop: Int = 0

    /**
     * When null, bindProps and follow events leave the row as it was.
     */
    @set:ModelProp
    var topicStock: TopicStock? = null

    private fun bindFollowView(counterId: String, name: String) {
        // Requests follow counts for this one counter before the follow view binds it.
        StockFollowCountDataCenter.instance.fetchCounts(arrayListOf(counterId))
        // Both callbacks bind the follow view again.
        commonStockFollowView.bindCounter(counterId).withListener(object : BooleanResultCallback {
            override fun onFailure() {
                bindFollowView(counterId, name)
            }

            override fun onResult(result: Boolean) {
                bindFollowView(counterId, name)
            }
        })
    }

    private fun updateLayoutMargins() {
        // Both casts require existing params of these types, so the row must already have
        // MarginLayoutParams from its parent; missing or other params make the cast throw.
        val containerLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        val introLayoutParams = topicStockIntroView.layoutParams as ConstraintLayout.LayoutParams
        // Example: marginTop 12 with inAgg false gives start 64.toPx(), end 20.toPx(), top 12 and
        // a wrap-content intro; with inAgg true it gives 0, 0, 12 and a 40.toPx() intro. marginTop
        // is used as given, without toPx.
        if (inAgg) {
            containerLayoutParams.marginStart = 0
            containerLayoutParams.marginEnd = 0
            containerLayoutParams.topMargin = marginTop
            introLayoutParams.height = 40.toPx()
        } else {
            containerLayoutParams.marginStart = 64.toPx()
            containerLayoutParams.marginEnd = 20.toPx()
            containerLayoutParams.topMargin = marginTop
            introLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Assigning the params back applies the changed values and requests a new layout.
        topicStockIntroView.layoutParams = introLayoutParams
        layoutParams = containerLayoutParams
    }

    /**
     * Epoxy calls this after all props are set, so inAgg and marginTop are current when the intro
     * visibility and margins are decided.
     */
    @AfterPropsSet
    fun bindProps() {
        topicStock?.let {
            topicStockNameView.text = it.name
            StockMarketUtils.setTextWithDefaultSize(topicStockTypeView, it.market)
            StockMarketUtils.bindTextAndStroke(topicStockLiteTypeView, " Lite ")
            // The Lite tag shows unless isOutsideMainTimeZone reports true for the counter id.
            topicStockLiteTypeView.visibility = if (StockMarketUtils.isOutsideMainTimeZone(it.counter_id)) View.GONE else View.VISIBLE
            topicStockCodeView.text = it.code
            topicStockRateView.text = ""
            // A null change gives 0.0 and the flat color; for example, change "1.25" gives 1.25
            // and the rise color.
            val rate = it.change?.toDoubleOrDefault(0.0) ?: 0.0
            topicStockRateView.setTextColor(when {
                rate > 0.0 -> accountService.getRiseColor()
                rate < 0.0 -> accountService.getFallColor()
                else -> accountService.getFlatColor()
            })
            topicStockRateView.text = StockMarketUtils.formatSignedPercent2(rate)
            (it.intro ?: "").let { topicIntro ->
                if (topicIntro.isBlank() && !inAgg) {
                    // A blank intro hides the split line and intro only outside aggregation; in
                    // aggregation both stay visible, so the row keeps its fixed intro height.
                    viewSplitLine.visibility = View.GONE
                    topicStockIntroView.visibility = View.GONE
                } else {
                    viewSplitLine.visibility = View.VISIBLE
                    topicStockIntroView.visibility = View.VISIBLE
                    topicStockIntroView.text = topicIntro
                }
            }
            bindFollowView(it.counter_id, it.name)
            // Runs on every bind, so a new inAgg or marginTop value reaches the layout params.
            updateLayoutMargins()
            // The listener captures this bind's topicStock; a blank counter id makes the click do
            // nothing.
            setOnClickListener { _ ->
                if (it.counter_id.isBlank()) {
                    return@setOnClickListener
                }
                RouterTable.openStockDetailPlain(0, arrayListOf(it.counter_id)).navigation()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the unregister in onDetachedFromWindow, so only attached rows receive follow
        // events.
        EventBus.getDefault().register(this)
    }

    /**
     * Any CounterFollowEvent rebinds the follow view, whichever counter it names, using the
     * topicStock current when the event arrives.
     */
    @Subscribe
    fun onCounterFollowChanged(event: CounterFollowEvent) {
        topicStock?.let {
            bindFollowView(it.counter_id, it.name)
        }
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }
}
