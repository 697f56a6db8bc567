/*
 * Epoxy view that wraps an InnerCarousel in a jelly layout and can show a drag-to-open "more" view
 * on its right edge. Epoxy sets the three props, and then refreshAfterProps applies them all in
 * one pass. That pass decides whether the right view follows the scroll position, resets the
 * scroll listener, and pushes models into the carousel. When navigationUrl is set, it attaches the
 * shared right view, and dragging it far enough opens that URL.
 */
package com.melritec.common.uiLib.epoxy

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.PageOpener
import com.melritec.common.uiLib.MyJellyLayout
import com.melritec.core.multilingual.LanguageUtils
import global.longbridge.libpierui.widget.RightDragToOpenView
import unnamed.removeFromParent

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.mkt_common_jelly_carousel_view)
class JellyCarouselLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MyJellyLayout(context, attrs, defStyleAttr) {
    @set:ModelProp
    var navigationUrl: String? = null
    /**
     * Stays true until the first refreshAfterProps finishes, so the delayed rebind path can only
     * run on later binds.
     */
    private var isFirstBind: Boolean = true

    @set:ModelProp
    var models: List<EpoxyModel<*>>? = null

    @set:ModelProp
    var numViewsToShowOnScreen: Float? = 1f

    /**
     * Lazy lookup, so it only resolves after the default layout has been inflated into this view.
     */
    private val innerCarousel by lazy {
        findViewById<InnerCarousel>(R.id.inner_carousel)
    }
    /**
     * Built once and reused on every bind, with smaller text for long-text languages. Its reached
     * callback leads to navigate.
     */
    private val jellyRightView by lazy {
        val size = if (LanguageUtils.isLongTextLanguage()) {
            10f
        } else {
            12f
        }
        RightDragToOpenView(context).withTextSize(size).withText(context.getString(R.string.market_hot_stock_group_module_more_mini)).bindJellyLayout(this)
            .withReachedCallback {
                navigate()
            }
    }

    private fun navigate() {
        // A null or empty URL makes the drag callback do nothing.
        if (TextUtils.isEmpty(navigationUrl)) {
            return
        }
        navigationUrl.let {
            PageOpener.openCurrentPageUrl(it)
        }
    }

    @AfterPropsSet
    fun refreshAfterProps() {
        // Elvis binds tighter than >, so this reads (size or 0) > 2: with null models or 2 or
        // fewer, the scroll-driven reveal is off.
        val canJelly = models?.size ?: 0 > 2
        // With enough models the right view starts hidden and the scroll listener reveals it;
        // otherwise a fixed 10 px strip shows from the start.
        setRightAppearWidth(if (canJelly) 0 else 10.toPx())
        // Listeners are cleared on every bind so rebinding never stacks duplicate listeners.
        innerCarousel.clearOnScrollListeners()
        if (canJelly) {
            val distance = 10.toPx();
            // Reveal the right view gradually as the carousel nears its end
            innerCarousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val offset = innerCarousel.computeHorizontalScrollOffset();
                    val range = innerCarousel.computeHorizontalScrollRange();
                    val extend = innerCarousel.computeHorizontalScrollExtent()
                    val left = offset + extend
                    // left2 is the pixels still to scroll. For example, with range 1000, offset
                    // 700 and extent 295, left2 is 5; if distance came to 30 px, the right view
                    // opens 25 px wide.
                    val left2 = range - left
                    if (left2 < distance) {
                        val absOffsetLeft = (distance - left2)
                        setRightAppearWidth(absOffsetLeft)
                    } else {
                        setRightAppearWidth(0)
                    }

                }
            })
        }
        // The old value is kept to detect whether items per screen changed between binds.
        val oldNumViews = innerCarousel.numViewsToShowOnScreen
        innerCarousel.numViewsToShowOnScreen = numViewsToShowOnScreen ?: 1f
        if (!isFirstBind && oldNumViews != innerCarousel.numViewsToShowOnScreen) {
            // Item count per screen changed: clear first, then rebind shortly after
            innerCarousel.setModels(emptyList())
            // Models go back in 50 ms later, after the empty list has been applied.
            innerCarousel.postDelayed(Runnable {
                innerCarousel.setModels(models ?: emptyList())
            }, 50)
        } else {
            innerCarousel.setModels(models ?: emptyList())
        }
        isFirstBind = false
        // Without a URL the right view is removed and the method stops here, so no drag target is
        // shown.
        if (TextUtils.isEmpty(navigationUrl)) {
            setRightView(null)
            return
        }
        (jellyRightView).apply {
            // The same instance is reused, so it is detached from any earlier parent before being
            // set again.
            removeFromParent()
            setPadding(0, 3.intDpToPx().toInt(), 0, 5.intDpToPx().toInt());
            setRightView(jellyRightView)
        }
    }
}
