/*
 * Binds a screener result row, built by Epoxy from the annotated setters, onto a StockListItemView
 * and slides its follow layout out while the row scrolls sideways. Epoxy sets every prop first,
 * then calls bindStockItem, which hands the row's scroller to the shared ScrollSyncManager, pushes
 * the data and attaches the scroll listener. Scroll start runs slideOutAndHide and scroll end runs
 * slideInAndShow; each cancels the other's animator set before starting its own, so the two never
 * drive translationX together.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.ScreenerResultItem
import com.melritec.market.widget.StockListItemView
import skin.support.widget.SkinCompatLinearLayout
import java.util.ArrayList

/**
 * Epoxy generates a model class from this view, and autoLayout gives it match-parent width and
 * wrap-content height.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketStockFilterItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var nightMode = false

    @set:ModelProp
    var redUp = false

    @set:ModelProp
    var screenerResultItem: ScreenerResultItem? = null

    @set:ModelProp
    var counterIds: ArrayList<String> ?= null

    @set:ModelProp
    var position = 0

    /**
     * With this option Epoxy does not require these prop types to implement hashCode for model
     * diffing.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var addedWatch = false

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var mSyncScrollManager: ScrollSyncManager? = null

    @set:CallbackProp
    var mFollowCallback: ((Boolean) -> Unit)? = null

    @set:CallbackProp
    var mItemCallback: ((String) -> Unit)? = null

    /**
     * The lookup is lazy because the child exists only after init has inflated the layout.
     */
    private val stockListItem by lazy { findViewById<StockListItemView>(R.id.stock_filter_item) }

    init {
        inflate(context, R.layout.market_stock_filter_result_item, this)
        // This default holds only until Epoxy binds a model, since the redUp setter is a prop.
        redUp = true
    }

    /**
     * The !! means counterId must be non-null; the item callback runs before the detail screen
     * opens for that single id.
     */
    private fun openCounterDetail(counterId: String?) {
        val ins = ArrayList<String>()
        ins.add(counterId!!)
        mItemCallback?.invoke(counterId)
        RouterTable.openStockDetailPlain(0, ins).navigate()
    }

    var layoutFinish = false

    private var showAnimatorSet: AnimatorSet? = null

    private var hideAnimatorSet: AnimatorSet? = null

    // Slides the view out to the right and hides it once the animation ends
    private fun slideOutAndHide(deleteFollow: View?, position: Int) {
        // The set is built once and reused, so its animator keeps the view passed on the first
        // call as its target.
        if (hideAnimatorSet == null) {
            // Moves the view from its resting place to 54 dp right of it, out of sight.
            val hideAnimator = ObjectAnimator.ofFloat(deleteFollow, "translationX", 0f, intDpToPx(54).toFloat())
            hideAnimatorSet = AnimatorSet().apply {
                play(hideAnimator)
            }
        }
        // The listener from an earlier call is removed before the new one is added, so the reused
        // set holds a single HideViewOnAnimationEnd.
        hideAnimatorSet?.duration = 900
        hideAnimatorSet?.removeAllListeners()
        hideAnimatorSet?.addListener(HideViewOnAnimationEnd(deleteFollow))
        // Cancelling the show set first stops a running slide-in from fighting this slide-out.
        showAnimatorSet?.run {
            cancel()
        }
        hideAnimatorSet?.start()
    }

    /**
     * A nested class rather than inner, so the listener holds only the animated view and not the
     * row.
     */
    class HideViewOnAnimationEnd(private val deleteFollow: View?) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            if (deleteFollow == null) return
            deleteFollow.visibility = View.GONE
        }

        override fun onAnimationStart(animation: Animator, isReverse: Boolean) {

        }

    }

    // Shows the view and slides it back in from the right
    private fun slideInAndShow(followLayout: View?, position: Int) {
        // The view is made visible before the slide-in starts, so a layout hidden by a finished
        // slide-out can be seen coming back.
        followLayout?.visibility = View.VISIBLE
        if (showAnimatorSet == null) {
            val showAnimator = ObjectAnimator.ofFloat(followLayout, "translationX", intDpToPx(54).toFloat(), 0f)
            showAnimatorSet = AnimatorSet().apply {
                play(showAnimator)
            }
        }
        showAnimatorSet?.duration = 900
        showAnimatorSet?.removeAllListeners()
        showAnimatorSet?.addListener(ShowViewOnAnimationStart(followLayout))
        hideAnimatorSet?.run {
            cancel()
        }
        showAnimatorSet?.start()
    }

    class ShowViewOnAnimationStart(private val followLayout: View?) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
            if (followLayout == null) return
            followLayout.visibility = View.VISIBLE
        }
    }

    @AfterPropsSet
    fun bindStockItem() {
        // Registering the scroller lets the manager keep this row's horizontal offset in step with
        // the other rows.
        val scrollView = stockListItem.getScroller()
        scrollView?.run {
            mSyncScrollManager?.addScroll(this)
        }
        stockListItem.setShowLike(true)
        stockListItem.setData(screenerResultItem)
        stockListItem.setOnScrollStatusListener(object : StockListItemView.OnScrollStatusListener {
            override fun onScrollStart() {
                slideOutAndHide(stockListItem.getFollowLayout(), 0)
            }

            override fun onScrollEnd() {
                slideInAndShow(stockListItem.getFollowLayout(), 0)
            }
        })
        // Click handling receives the bound position and counter ids from the current props.
        stockListItem.setClickListeners(position, counterIds)
    }
}
