/*
 * Shows a titled list of related stocks in an inner EpoxyRecyclerView, collapsed to the first
 * MAX_VISIBLE_STOCKS until the expand toggle is selected, with an optional bottom tips line. Epoxy
 * calls the @ModelProp setters, which only store values, then calls refresh. refresh hides the
 * view when there are no stocks, or otherwise updates the toggle and rebuilds the inner models
 * from shStocks. The toggle's selected flag is the only expand state: a click logs a fold or
 * unfold event, flips the flag and rebinds. Visibility changes of the whole view are forwarded,
 * once per live entity, to a listener that hands exposure work to a TrackExecutor keyed by entity
 * id.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.ExposureTask
import com.melritec.common.utils.track.TrackEvents
import com.melritec.common.utils.track.TrackExecutor
import com.melritec.libnews.R
import com.melritec.libnews.entity.RelatedStock
import skin.support.widget.SkinCompatLinearLayout
import common.view.widget.VisibilityAwareItem

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class NewsDetailRelativeStockView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * These lazy lookups need the layout inflated first, which init does before touching tvExpand
     * or epoxyRv.
     */
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvExpand by lazy { findViewById<TextView>(R.id.tv_expand) }
    private val epoxyRv by lazy { findViewById<EpoxyRecyclerView>(R.id.epoxy_rv_stock) }
    private val tvBmpTips by lazy { findViewById<TextView>(R.id.tv_bmp_bottom_tips) }
    private val tracker = TrackExecutor()
    private val visibilityTracker by lazy { EpoxyVisibilityTracker() }
    /**
     * When visible, this queues an ExposureTask under the entity's key. When hidden while the
     * inner list is scrolling, it calls trackEvent with the same key. When hidden while the list
     * is idle, it does nothing.
     */
    private val visibilityListener = object : VisibilityAwareItem<LiveEntity>() {
        override fun onVisibilityChanged(position: Int?, liveEntity: LiveEntity, visible: Boolean) {
            // For an entity with id 42, this gives "42_NewsDetailRelativeStockItemView".
            val key = "${liveEntity.id}_NewsDetailRelativeStockItemView"
            if (visible) {
                tracker.execute(ExposureTask(key) {
                    trackExposure(liveEntity)
                })
            } else if (epoxyRv.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                tracker.trackEvent(key)
            }
        }

        private fun trackExposure(liveEntity: LiveEntity) {
            // The content type and page labels are fixed here; both remaining arguments are null.
            CommunityTracker.trackContentExposure(
                liveEntity.id,
                "文章详情页",
                "直播",
                null,
                null
            )
        }
    }

    /**
     * The setters write these fields and refresh reads them; nothing here copies the lists.
     */
    private var stocks: List<RelatedStock>? = null
    private var showBmp: Boolean = false
    private var lives: List<LiveEntity>? = null
    private var newsContentId: String? = null

    // While collapsed, only the first MAX_VISIBLE_STOCKS stocks are shown
    private val shStocks get() = if ((stocks?.size ?: 0) > MAX_VISIBLE_STOCKS && !tvExpand.isSelected) stocks?.subList(0, MAX_VISIBLE_STOCKS) else stocks

    init {
        orientation = VERTICAL
        // Inflating attaches the layout's children to this vertical LinearLayout; every lazy view
        // above depends on it.
        inflate(context, R.layout.news_detail_recommend_stock_list_view, this)
        // Child views never take focus, so focus stays on this container.
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

        tvExpand.background = ShapeDrawables.createSolidDrawable(
            colorRes = R.color.tag_bg_color,
            radius = intDpToPx(50)
        )

        // The inner list gets a visibility tracker so its item models receive visibility
        // callbacks.
        visibilityTracker.attach(epoxyRv)
    }

    companion object {
        /**
         * With 7 stocks collapsed, 5 are bound and the toggle shows. With exactly 5 stocks, all
         * are bound and the toggle is gone.
         */
        const val MAX_VISIBLE_STOCKS = 5
        const val DEFAULT_SHOW_BMP = false
    }

    /**
     * Epoxy passes a visibility state constant. Each live entity is dispatched with a null
     * position, and a null lives list dispatches nothing.
     */
    @OnVisibilityStateChanged
    fun onStockVisibilityChanged(visibilityState: Int) {
        lives?.forEach {
            visibilityListener.dispatchVisibility(null, it, visibilityState)
        }
    }

    /**
     * Selected means expanded, so the label then offers to fold.
     */
    private fun updateExpandState() {
        if ((stocks?.size ?: 0) > MAX_VISIBLE_STOCKS) {
            tvExpand.visibility = View.VISIBLE
        } else {
            tvExpand.visibility = View.GONE
        }

        if (tvExpand.isSelected) {
            tvExpand.setText(R.string.common_collapsible_text_fold)
        } else {
            tvExpand.setText(R.string.common_collapsible_text_unfold)
        }

        // The listener is replaced on each call. The logged name reflects the state before the
        // flip, so expanding logs "unfold".
        tvExpand.setOnClickListener {
            TrackEvents.trackNewsElementClick(
                if (tvExpand.isSelected) "fold" else "unfold",
                -1,
                null,
                null,
                newsContentId
            )
            // The flip must come first so that the label and shStocks both reflect the new state.
            tvExpand.isSelected = !tvExpand.isSelected
            updateExpandState()
            bindStocks(shStocks)
        }
    }

    /**
     * Each call rebuilds every model. Items have index-based ids, with a 12dp spacer between items
     * but none after the last: 3 stocks give stock0, space0, stock1, space1, stock2.
     */
    private fun bindStocks(stocks: List<RelatedStock>?) {
        epoxyRv.withModels {
            stocks?.forEachIndexed { index, relatedStock ->
                add(NewsDetailRelativeStockItemViewModel().apply {
                    id("NewsDetailRelativeStockItemView$index")
                    this.setRelatedStock(relatedStock)
                    setLiveEntities(lives)
                    setPosition(index)
                    setPageName(newsContentId)
                })

                if (index != stocks.lastIndex) {
                    add(SpaceViewModel().apply {
                        id("NewsDetailRelativeStockItemView-space-$index")
                        spaceDecoration(LayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, intDpToPx(12).toInt()))
                    })
                }
            }
        }
    }

    /**
     * Setters only store values; nothing renders until refresh.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setStocks(stocks: List<RelatedStock>?) {
        this.stocks = stocks
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setLives(lives: List<LiveEntity>?) {
        this.lives = lives
    }

    /**
     * This id becomes each item's page name and is sent with toggle click events.
     */
    @ModelProp
    fun setNewsContentId(newsContentId: String?) {
        this.newsContentId = newsContentId
    }

    fun getNewsContentId(): String? {
        return newsContentId
    }

    /**
     * The default refers to the companion constant, so the tips stay hidden when this prop is
     * unset.
     */
    @ModelProp(defaultValue = "DEFAULT_SHOW_BMP")
    fun setShowBmp(showBmp: Boolean) {
        this.showBmp = showBmp
    }

    fun getShowBmp(): Boolean {
        return showBmp
    }

    fun getStocks(): List<RelatedStock>? {
        return stocks
    }

    fun getLives(): List<LiveEntity>? {
        return lives
    }

    /**
     * Epoxy runs this after all props are set. A null or empty stocks list hides the view, sets
     * any existing layout height to 0 and skips binding.
     */
    @AfterPropsSet
    fun refresh() {
        if (stocks.isNullOrEmpty()) {
            visibility = View.GONE
            layoutParams?.height = 0
            return
        } else {
            visibility = View.VISIBLE
            layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        tvTitle.text = resources.getString(R.string.news_detail_relative_stock)
        updateExpandState()
        bindStocks(shStocks)
        tvBmpTips.visibility = if (showBmp) View.VISIBLE else View.GONE
    }
}
