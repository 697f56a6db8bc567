/*
 * Epoxy item view that renders the macro-economic card as rows of MarketEconomicCardItemView
 * inside binding.llRoot, or an empty-state view when there are no items. After Epoxy sets
 * economicData and maxSize, updateItems reuses existing rows, appends or trims rows to match the
 * data, and then sets the card height. The height depends on one row height kept in the companion
 * object and shared by every instance. The first card to bind measures it in a posted callback,
 * and later cards reuse it until resetItemHeight sets it back to -1.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.get
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdmarket.export.entity.MarketEconomicEntity
import com.melritec.android.mdmarket.export.entity.MarketEconomicItemEntity
import com.melritec.android.mdmarket.export.view.MarketEconomicCardItemView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.router.PageOpener
import com.melritec.market.R
import com.melritec.market.databinding.MarketEconomicCardEmptyViewBinding
import com.melritec.market.databinding.MarketEconomicCardViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.widget.SkinCompatFrameLayout

/**
 * 宏观经济卡片视图
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketEconomicCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyle) {
    /**
     * Inflated with attachToParent set to true, so the card layout is added to this frame at
     * construction.
     */
    private val binding = MarketEconomicCardViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Fixed pixels added once to the computed card height, on top of the per-row sum.
     */
    private val basePadding = intDpToPx(40).toInt()
    /**
     * Pixel space between rows; it is also subtracted from a measured row height when that row
     * shows its divider.
     */
    private var itemGap = intDpToPx(33).toInt()

    /**
     * 宏观经济数据
     */
    @set:ModelProp
    var economicData: MarketEconomicEntity? = null

    /**
     * 最大个数
     */
    @set:ModelProp
    var maxSize: Int = 0

    /**
     * Clears every row before inflating the empty layout, so the container then holds exactly one
     * child.
     */
    private fun showEmptyView() {
        binding.llRoot.removeAllViews()
        val emptyView = MarketEconomicCardEmptyViewBinding.inflate(LayoutInflater.from(context))
        binding.llRoot.addView(emptyView.root)
    }

    /**
     * Used only for rows appended in updateItems; the click listener captures this row's data.
     */
    private fun addItemView(data: MarketEconomicItemEntity, showDivider: Boolean) {
        val child = MarketEconomicCardItemView(context)
        child.bindData(data,showDivider)
        child.setOnClickListener { onNewItemClick(data,it) }
        binding.llRoot.addView(child)
    }

    private fun measureFirstChild() {
        (binding.llRoot[0] as? MarketEconomicCardItemView)?.apply {
            // Posting defers the read until the row has been laid out and can report a real
            // height.
            post {
                measureItemHeight(this, this@MarketEconomicCardView)
            }
        }
    }

    /**
     * Rebinds a reused row and replaces its click listener, so a click opens the new data's url
     * rather than the one bound earlier.
     */
    private fun bindItemView(cachedCardView: MarketEconomicCardItemView, data: MarketEconomicItemEntity, showDivider: Boolean) {
        cachedCardView.bindData(data,showDivider)
        cachedCardView.setOnClickListener { onBoundItemClick(data,it) }
    }

    private fun updateLayoutHeight() {
        if (itemHeight > 0 && maxSize > 0) {
            layoutParams?.apply {
                // The height follows maxSize, not the item count, and is capped at
                // MAX_VISIBLE_ITEMS rows. For example, itemHeight 100, itemGap 99, basePadding 120
                // and maxSize 3 give 3*100 + 2*99 + 120 = 618 px, while a maxSize of 15 counts as
                // 10 rows.
                val childSize = maxSize.coerceAtMost(MAX_VISIBLE_ITEMS)
                height = childSize * itemHeight + (childSize - 1) * itemGap + basePadding
                // Reassigning the params makes the view request a layout with the new height;
                // writing the field alone would not.
                layoutParams = this
            }
        }
    }

    @AfterPropsSet
    fun updateItems() {
        val dataItems = economicData?.items
        if (dataItems.isNullOrEmpty()) {
            //空状态
            showEmptyView()
        } else {
            //移除空状态
            if (binding.llRoot.childCount == 1) {
                // A single child may be the empty view, which the cast to
                // MarketEconomicCardItemView below would fail on, so it is cleared. A lone item
                // row is also removed and then re-added by the loop.
                binding.llRoot.removeAllViews()
            }
            val end = economicData?.items?.size ?: 0
            //复用和更新
            val lastItem = dataItems.last()
            for (i in 0 until end) {
                economicData?.items?.get(i)?.apply {
                    if (i < binding.llRoot.childCount) {
                        // showDivider is false for any item equal to the last item, so the final
                        // row has no divider.
                        bindItemView(binding.llRoot[i] as MarketEconomicCardItemView,this,this != lastItem)
                    } else {
                        //追加
                        addItemView(this,this != lastItem)
                    }
                }
            }
            //移除多余的
            if (binding.llRoot.childCount > end) {
                // Removal runs from the end down to index end, so lower indices stay valid while
                // views are removed.
                for (i in binding.llRoot.childCount - 1 downTo end) {
                    binding.llRoot.removeViewAt(i)
                }
            }

            // While the shared itemHeight is -1, the height is set only after measureFirstChild's
            // posted callback; once it is known, the height is applied at once.
            if (itemHeight == -1 && binding.llRoot.childCount > 0) {
                measureFirstChild()
            } else {
                updateLayoutHeight()
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // item height
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        private const val MAX_VISIBLE_ITEMS = 10

        /**
         * One measured row height serves every card; -1 means it has not been measured yet.
         */
        @Volatile
        private var itemHeight = -1

        /**
         * Sets the shared height back to unmeasured, so the next card that binds measures a row
         * again.
         */
        fun resetItemHeight() {
            itemHeight = -1
        }

        /**
         * Skips detached rows and zero heights, leaving itemHeight at -1 so a later bind tries
         * again.
         */
        private fun measureItemHeight(firstChild: MarketEconomicCardItemView, parent: MarketEconomicCardView) {
            if (firstChild.isAttachedToWindow) {
                val height = firstChild.height
                if (height > 0) {
                    //不是最后一个
                    val div = firstChild.findViewById<View>(R.id.divider)
                    // With a visible divider the row's height includes the gap, so itemGap is
                    // subtracted to get the bare row height, and the layout formula adds the gap
                    // back between rows.
                    itemHeight = if (div != null && div.visibility == View.VISIBLE) {
                        height - parent.itemGap
                    } else {
                        height
                    }
                    parent.updateLayoutHeight()
                }
            }
        }
    }

    /**
     * 埋点
     **/
    @SensorsDataInstrumented
    private fun onNewItemClick(
        bean: MarketEconomicItemEntity,
        view: View
    ) {
        // Opens the row's url and then reports the click to Sensors Data; onBoundItemClick does
        // the same for reused rows.
        PageOpener.openCurrentPageUrl(bean.url)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBoundItemClick(
        bean: MarketEconomicItemEntity,
        view: View
    ) {
        PageOpener.openCurrentPageUrl(bean.url)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
