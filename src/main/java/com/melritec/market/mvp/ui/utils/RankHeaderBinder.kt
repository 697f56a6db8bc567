/*
 * Builds a row of sortable rank column headers and keeps their selection and sort arrows in step
 * as the user clicks. bindRankHeaders clears the parent and adds one TextView per indicator. It
 * stores the current sort order in the view's plain tag and the indicator key under
 * R.id.rank_header_data, and onRankHeaderClick reads both back, so they must be set before any
 * click. Clicking the selected header flips its order between descending and 0. Clicking another
 * header selects it as descending and deselects the rest, and updateSortIcon redraws the arrows in
 * both paths.
 */
package com.melritec.market.mvp.ui.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.melritec.android.libui.linearlayout.DividerLinearLayout
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.utils.ColorUtil
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

object RankHeaderBinder {
    /**
     * The value that means descending; any other value, including null or 0, is shown and toggled
     * as ascending.
     */
    const val SORT_ORDER_DESCENDING = 1

    fun bindRankHeaders(context: Context?, sortKey: String?, sortOrder: Int?, indicators: List<MarketRankIndicator>?, viewParent: DividerLinearLayout, clickCallback: (key: String, sortOrder: Int?) -> Unit) {
        // Clearing first lets this be called again with new indicators without duplicating
        // headers.
        viewParent.removeAllViews()
        indicators?.forEachIndexed { _, indicator ->
            val stockDetailHeaderItem = TextView(context)
            stockDetailHeaderItem.text = indicator.name
            stockDetailHeaderItem.textSize = 12f
            stockDetailHeaderItem.maxLines = 1
            stockDetailHeaderItem.gravity = Gravity.CENTER
            // Shrinks text uniformly from 12 down to 8 in steps of 1, with unit 2 meaning sp, so
            // long names fit the fixed 80dp width on one line.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(stockDetailHeaderItem, 8, 12, 1, 2)
            val select = indicator.key == sortKey
            // The color is a state list keyed on selection, so changing isSelected alone switches
            // between text_color_2 and the brand color.
            stockDetailHeaderItem.setTextColor(ColorUtil.createThemedColorStateList(R.color.text_color_2, R.color.common_color_new_brand, ColorUtil.ColorState.SELECT))
            stockDetailHeaderItem.isSelected = select
            // Every header gets the same order, but only the selected header's icon shows it; the
            // click handler reads this tag to decide the toggle.
            stockDetailHeaderItem.tag = sortOrder
            stockDetailHeaderItem.setTag(R.id.rank_header_data, indicator.key)
            updateSortIcon(select, sortOrder, stockDetailHeaderItem)
            stockDetailHeaderItem.compoundDrawablePadding = 4.intDpToPx().toInt()
            val params = LinearLayout.LayoutParams(80.intDpToPx().toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
            // Replaces the CENTER gravity set above, so text and icon sit at the end of the 80dp
            // cell.
            stockDetailHeaderItem.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            stockDetailHeaderItem.layoutParams = params
            stockDetailHeaderItem.setOnClickListener {
                onRankHeaderClick(clickCallback, viewParent, it)
            }
            viewParent.addView(stockDetailHeaderItem)
        }
    }


    fun updateSortIcon(selected: Boolean, sortOrder: Int?, text: TextView) {
        val sortIconRes = if (selected) {
            if (sortOrder != null && sortOrder == SORT_ORDER_DESCENDING) {
                R.mipmap.market_follow_sort_fall
            } else {
                R.mipmap.market_follow_sort_rise
            }
        } else {
            R.mipmap.market_follow_sort_normal
        }
        val sortIcon = text.context?.getDrawable(sortIconRes)
        text.setCompoundDrawableCompat(
            sortIcon,
            6.intDpToPx(),
            10.intDpToPx(),
            0,
            3
        )
    }

    @SensorsDataInstrumented
    private fun onRankHeaderClick(
        clickCallback: (key: String, sortOrder: Int?) -> Unit,
        viewParent: DividerLinearLayout,
        it: View?
    ) {
        // The tag may be null when no sort order was bound; null is treated as ascending.
        val currentSortOrder = (it as TextView).tag as Int?
        val targetKey = it.getTag(R.id.rank_header_data) as String
        val isSelected = it.isSelected
        // The branch depends on isSelected, which bindRankHeaders or an earlier click must have
        // set.
        if (isSelected) {
            // Toggle the sort order of the already selected header
            val targetOrder = if (currentSortOrder == SORT_ORDER_DESCENDING) {
                0
            } else {
                SORT_ORDER_DESCENDING
            }
            // Storing the new order in the tag makes the next click flip it back, for example 1 to
            // 0 to 1.
            it.tag = targetOrder
            clickCallback(targetKey, targetOrder)
            updateSortIcon(true, targetOrder, it)
        } else {
            val childCount: Int = viewParent.childCount
            // Every child is cast to TextView, so the parent must hold only headers built by
            // bindRankHeaders.
            for (index in 0 until childCount) {
                val selectView = viewParent.getChildAt(index) as TextView
                if (selectView === it) {
                    selectView.tag = SORT_ORDER_DESCENDING
                    selectView.isSelected = true
                    updateSortIcon(true, SORT_ORDER_DESCENDING, selectView)
                } else {
                    selectView.isSelected = false
                    // With selected false the order argument has no effect, so unselected headers
                    // always show the neutral icon; their tags are left as they were.
                    updateSortIcon(false, SORT_ORDER_DESCENDING, selectView)
                }
            }
            // The callback fires once, after every header has been updated.
            clickCallback(targetKey, SORT_ORDER_DESCENDING)
        }
        // Reports the click to the Sensors analytics helper after the callback and icon updates
        // have run.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
