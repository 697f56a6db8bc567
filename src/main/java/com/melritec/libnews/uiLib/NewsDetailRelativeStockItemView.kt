/*
 * Shows one stock related to a news article as an Epoxy list row, with an optional live-stream
 * line under it. bindData configures the embedded StockItemFollowView, routes follow and unfollow
 * callbacks to two tracking events, then calls updateLiveStatus. updateLiveStatus picks the first
 * live linked to the stock's counter_id, shows it and stores it both in matchedLive and in the
 * description view's tag. onStockClick reads that tag to open the live, and onVisibilityChanged
 * forwards the stored live to visibleListener. A click on the row itself opens stock detail only
 * for listed counters, and it is reported to tracking in every case.
 */
package com.melritec.libnews.uiLib

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.lottie.LottieAnimationView
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.TrackEvents
import com.melritec.libnews.R
import com.melritec.libnews.entity.RelatedStock
import com.melritec.libnews.ui.widget.StockItemFollowView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import common.view.widget.VisibilityAwareItem
import java.util.ArrayList
import skin.support.constraint.SkinCompatConstraintLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NewsDetailRelativeStockItemView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * IgnoreRequireHashCode lets these props skip Epoxy's requirement that their types implement
     * hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var stock: RelatedStock? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var lives: List<LiveEntity>? = null

    /**
     * Only updateLiveStatus writes this, resetting it to null before each search.
     * onVisibilityChanged reads it, so rows without a matching live dispatch nothing.
     */
    private var matchedLive: LiveEntity? = null

    /**
     * Keeps the listener registered on the Lottie view so the next bind can remove it; otherwise
     * listeners would pile up on a recycled row.
     */
    private var liveAttachListener: LiveAttachStateListener? = null

    @set:ModelProp
    var position: Int = 0

    @set:ModelProp
    var newsContentId: String? = null

    /**
     * May be null, in which case visibility changes are not dispatched anywhere.
     */
    @set:CallbackProp
    var visibleListener: VisibilityAwareItem<LiveEntity>? = null

    init {
        View.inflate(
            context,
            R.layout.news_detail_recommend_stock_item_view,
            this
        )
    }

    /**
     * Declared after init but lazy, so the lookup happens only after the layout has been inflated.
     */
    private val stockItemFollowView by lazy { findViewById<StockItemFollowView>(R.id.market_item_market) }

    @AfterPropsSet
    fun bindData() {
        val item =
            this.stock ?: return
        stockItemFollowView.needDelay = false
        // "20012" is the same string passed to reportBehaviorWithDetail when the row is clicked.
        stockItemFollowView.pageName = "20012"
        stockItemFollowView.controlId = 76
        stockItemFollowView.needPreAndAfter = true
        // A new listener is set on every bind. It captures item, but reads position and
        // newsContentId from the fields when the callback fires.
        stockItemFollowView.onFollowListener = (object :
            StockItemFollowView.FollowListener {
            override fun onFollow(isFollow: Boolean) {
                TrackEvents.trackArticleEvent(
                    "资讯相关股票",
                    item.name,
                    item.counter_id,
                    if (isFollow) "关注" else "取消关注"
                )
                TrackEvents.trackNewsElementClick(
                    if (isFollow) "like" else "unlike",
                    position,
                    item.market,
                    item.counter_id,
                    newsContentId
                )
            }
        })
        // The live line is updated after setData, and its child views are looked up inside
        // stockItemFollowView.
        stockItemFollowView.setData(item)
        updateLiveStatus()
        setOnClickListener { view ->
            onStockItemClick(item, view)
        }
    }


    /**
     * If there is no stock or a missing child view, the method returns early and leaves the
     * previous description and animation as they were, including matchedLive. A missing lives
     * list is treated as empty.
     */
    private fun updateLiveStatus() {
        val stock = stock ?: return
        val lives = lives.orEmpty()
        val lottieLiveView =
            stockItemFollowView.findViewById<LottieAnimationView>(R.id.lottie_live_view) ?: return
        val tvDescription =
            stockItemFollowView.findViewById<TextView>(R.id.tv_description) ?: return
        // The old attach listener and match are cleared before the search, so a stock with no live
        // leaves neither behind.
        liveAttachListener?.let { lottieLiveView.removeOnAttachStateChangeListener(it) }
        liveAttachListener = null
        matchedLive = null
        // The first related live wins. For lives [A unrelated, B related, C related], B is shown
        // and C is ignored.
        for (live in lives) {
            if (live.isRelatedWithStock(stock.counter_id)) {
                matchedLive = live
                break
            }
        }

        with(tvDescription) {
            // The tag carries the live (or null) to onStockClick, which reads it from the clicked
            // view, not from matchedLive.
            tag = matchedLive
            val live = matchedLive
            if (live == null) {
                lottieLiveView.visibility = View.GONE
                visibility = View.GONE
                setOnClickListener(null)
            } else {
                applyLiveStatus(lottieLiveView, live.status)
                // The text is the status string formatted with the "[%s]" pattern, followed
                // directly by the live title.
                text = live.getStatusString(this@NewsDetailRelativeStockItemView.context, "[%s]") + live.title
                visibility = View.VISIBLE
                setOnClickListener {
                    onStockClick(stock, it)
                }
            }
        }
    }

    @SensorsDataInstrumented
    private fun onStockClick(stock: RelatedStock, it: View) {
        // If the description has no tag, only the auto-track click is reported and nothing is
        // opened.
        val li = it.tag ?: run {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            return
        }
        // updateLiveStatus only ever sets this tag to a LiveEntity or null, so the cast matches.
        li as LiveEntity
        RouterTable.openNewsLiveDetailById(li.id).start()
        TrackEvents.trackNewsContentClick(
            stock.counter_id,
            "直播",
            "相关直播"
        )
        CommunityTracker.trackContentClick(
            li.id,
            "文章详情页",
            "直播",
            null,
            null
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    @SensorsDataInstrumented
    private fun onStockItemClick(item: RelatedStock, it: View) {
        val market = item.counter_id
        // Only counters in the listed set open stock detail, as a one-element list starting at
        // index 0; the tracking calls below run either way.
        if (StockMarketUtils.isInListedSet(market)) {
            val minStockList: ArrayList<String> = ArrayList()
            minStockList.add(market)
            RouterTable.openStockDetailPlain(0, minStockList).start()
        }
        LbTrackerManager.reportBehaviorWithDetail(
            "20012",
            9,
            market
        )
        TrackEvents.trackNewsDetailBehavior(
            item.counter_id,
            item.name,
            "相关证券"
        )
        TrackEvents.trackNewsContentClick(
            item.counter_id,
            "股票",
            "资讯详情"
        )
        TrackEvents.trackNewsElementClick(
            "stock",
            position,
            item.market,
            item.counter_id,
            newsContentId
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    private fun applyLiveStatus(lottieLiveView: LottieAnimationView, liveStatus: Int) {
        lottieLiveView.visibility = View.VISIBLE
        // Status 2 plays a looping asset animation and registers an attach listener. Every other
        // status shows a static icon and registers no listener.
        if (2 == liveStatus) {
            lottieLiveView.setAnimation("common_live_ing.json")
            lottieLiveView.setRepeatCount(ValueAnimator.INFINITE)
            lottieLiveView.playAnimation()
            // The attach listener added here replaces the one from the previous bind.
            val listener = LiveAttachStateListener(lottieLiveView)
            liveAttachListener = listener
            lottieLiveView.addOnAttachStateChangeListener(listener)
        } else {
            lottieLiveView.setImageResource(R.mipmap.icon_stock_live)
        }
    }

    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        // With no matched live, nothing is dispatched; when there is one, the first argument
        // passed is always null.
        val live = matchedLive ?: return
        visibleListener?.dispatchVisibility(null, live, visibilityState)
    }

    /**
     * Pauses the endless animation while the view is detached and resumes it on reattach; it acts
     * on the Lottie view it holds, not on the v argument.
     */
    private class LiveAttachStateListener(private val view: LottieAnimationView) :
        View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(v: View) {
            view.playAnimation()
        }

        override fun onViewDetachedFromWindow(v: View) {
            view.pauseAnimation()
        }
    }
}
