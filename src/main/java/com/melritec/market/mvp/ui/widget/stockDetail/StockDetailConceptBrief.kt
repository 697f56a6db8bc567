/*
 * Shows a stock-detail card with a concept introduction, fetched through a view model shared with
 * the hosting activity, in a collapsible text view. The card hides itself when the intro is empty
 * or the load fails. Loading starts from onCounterIdChanged, once stockDetail is set. A share
 * started from this card's title bar raises a flag, so onShareStart and onShareEnd swap the
 * collapsible text for a plain copy and back. Expanding or collapsing the text nudges the nearest
 * DrawerLayoutScrollView ancestor so the change in height shows.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.android.libui.drawer.DrawerLayoutScrollView
import com.melritec.android.libui.textview.CollapsibleTextView
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailConceptBriefBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import unnamed.setVisibleOrGone

class StockDetailConceptBrief(context: Context, attrs: AttributeSet?) :
    BaseStockDetailView(context, attrs) {


    /**
     * Resolved on first use from the context cast to ViewModelStoreOwner. Views hosted by the same
     * owner get the same instance, and a context that is not an owner fails the cast.
     */
    private val viewModel: StockDetailDataViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(StockDetailDataViewModel::class.java)
    }

    private val binding: StockDetailConceptBriefBinding
    /**
     * Set only by this card's share click. It keeps onShareStart and onShareEnd from swapping
     * views during shares started elsewhere.
     */
    private var scrollPending: Boolean = false

    init {
        binding = StockDetailConceptBriefBinding.inflate(LayoutInflater.from(context), this, true)
        // Stays hidden until getData receives a non-empty intro.
        visibility = View.GONE
        orientation = VERTICAL
        StockDetailUtils.setItemPadding(this)
        StockDetailUtils.setCardStyle(this)
        val title = context.getString(R.string.market_stock_concept_brief)
        binding.titleBar.init(title, true, false, false, object : CommonStockTitleBarView.OnTitleBarClickListener {
            override fun onShareClick() {
                // Set before shareStockDetail so that onShareStart already sees it.
                scrollPending = true
                shareStockDetail()
            }

            override fun onMoreClick() {
            }

            override fun onTipsClick() {
            }
        })

        binding.content.setExpandListener(object : CollapsibleTextView.OnExpandListener {
            override fun onExpand(view: CollapsibleTextView?) {
                scrollParentDown()
            }

            override fun onCollapse(view: CollapsibleTextView?) {
                scrollParentDown()
            }

        })
    }

    /**
     * Precondition: the view must be nested inside a DrawerLayoutScrollView, because the final
     * cast has no fallback when the walk reaches the root.
     */
    private fun scrollParentDown() {
        var vp: ViewParent? = parent
        while (vp != null && vp !is DrawerLayoutScrollView) {
            vp = vp.parent
        }
        (vp as DrawerLayoutScrollView).smoothScrollBy(0, 10)
    }

    private fun setIntro(intro: String) {
        binding.content.text = intro
        // The share copy gets the full text, so the snapshot is never truncated.
        binding.contentShare.text = intro
        // Runs after layout, because lineCount is only measured then. For example, 10 lines is
        // more than 7, so the text shrinks to 4 lines with state 0. With 5 lines, maxLines becomes
        // 5 with state 1.
        binding.content.post {
            val lineCount = binding.content.lineCount
            if (lineCount > 7) {
                binding.content.setMaxLinesOnShrink(4)
                binding.content.setExpandState(0)
            } else {
                binding.content.setMaxLinesOnShrink(lineCount)
                binding.content.setExpandState(1)
            }
        }
    }

    private fun getData() {
        // The first callback handles success and the second handles failure. Both only change
        // visibility or text.
        viewModel.loadConceptsInfo(stockDetail.counter_id, {
            val intro = it.intro
            if (intro.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                setIntro(intro)
            }
        }, {
            visibility = View.GONE
        }, lifecycleOwner)
    }

    override fun onShareEnd() {
        // Restores the on-screen state and clears the flag so the next unrelated share is ignored.
        if (scrollPending) {
            binding.titleBar.setShareVisibility(true)
            binding.content.setVisibleOrGone(true)
            binding.contentShare.setVisibleOrGone(false)
            scrollPending = false
        }
    }

    override fun onShareStart() {
        if (scrollPending) {
            // Hides the share button and shows the untruncated copy for the captured image.
            binding.titleBar.setShareVisibility(false)
            binding.content.setVisibleOrGone(false)
            binding.contentShare.setVisibleOrGone(true)

        }

    }

    override fun onCounterIdChanged(counterId: String) {
        // getData reads stockDetail.counter_id, so no load is attempted before stockDetail exists.
        if (stockDetail == null) {
            return
        }
        getData()
    }
}
