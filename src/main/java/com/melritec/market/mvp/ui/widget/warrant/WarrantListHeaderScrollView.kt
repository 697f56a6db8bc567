/*
 * Horizontally scrolling header row for the warrant list that builds one tappable column title per
 * configured head and tracks a single sorted column. Heads come from WarrantConfigManager when
 * setInitData is called, and the column keyed "amount" starts in state 1 with the fall arrow.
 * Tapping a header either moves the sort to it or cycles its state, redraws the arrows, and
 * reports the sort key and state to the ListActionCallback.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.ui.callback.ListActionCallback
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.common.global.entity.WarrantConfigHead
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewWarrantListHeaderScrollBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources

class WarrantListHeaderScrollView(context: Context, attrs: AttributeSet?) :
    SyncHorizontalScrollView(context, attrs) {

    /**
     * Receives onSortChanged; null until setInitData, and taps before then only update the icons.
     */
    private var callback: ListActionCallback? = null
    /**
     * Sort key of the active column, or -1 when there is none; taken from a head's sort field,
     * except that the amount column seeds it from getAmountSort().
     */
    private var sortedKey: Int = -1
    /**
     * 0 shows the normal icon, 1 the fall arrow and 2 the rise arrow, matching updateSortIcon.
     */
    private var sortState: Int = 0
    /**
     * Inflated and attached to this view during construction, before the init block runs.
     */
    private val binding: MarketViewWarrantListHeaderScrollBinding =
        MarketViewWarrantListHeaderScrollBinding.inflate(LayoutInflater.from(context), this, true)

    private fun createHeaderView(head: WarrantConfigHead): AppCompatTextView {
        val headerItem = AppCompatTextView(context)
        val params =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Each header gets a fixed width and height from dimensions; long names are cut with an
        // ellipsis on one line.
        params.width = resources.getDimension(R.dimen.warrant_item_width).toInt()
        params.height = resources.getDimension(R.dimen.warrant_list_header_height).toInt()
        headerItem.layoutParams = params
        headerItem.ellipsize = TextUtils.TruncateAt.END
        headerItem.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        headerItem.setLines(1)
        headerItem.text = head.name
        headerItem.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        headerItem.textSize = 12F
        headerItem.compoundDrawablePadding = 4.intDpToPx().toInt()
        headerItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_normal, 0)

        // Only the amount column starts with the fall arrow and state 1, and each call for it
        // overwrites both sort fields, so repopulating the headers resets the sort to amount.
        if (head.key == "amount") {
            headerItem.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.market_follow_sort_fall, 0)
            sortState = 1
            sortedKey = WarrantConfigManager.getInstance().getAmountSort().toInt()
        }

        // The head is kept as the tag so the shared click listener knows which column was tapped.
        headerItem.tag = head
        headerItem.setOnClickListener(headerClickListener)
        return headerItem
    }

    private fun populateHeaders() {
        val headList = WarrantConfigManager.getInstance().getHeads2()

        // A null or empty list leaves any existing headers in place.
        if (headList?.isNotEmpty() == true) {
            binding.headerContainer.removeAllViews() // 确保不会重复添加视图
            headList.forEach {
                if (it != null) {
                    binding.headerContainer.addView(createHeaderView(it))
                }
            }
        }
    }

    @SensorsDataInstrumented
    private fun onHeaderClicked(v: View) {
        val head = v.tag as WarrantConfigHead
        val newKey = head.sort
        // Example: with amount active in state 1, tapping another column resets the old arrow and
        // makes the new key active in state 1; tapping it again gives 2, then 0, then 1.
        if (sortedKey != newKey) {
            // The previous header is looked up by using sortedKey as a child index in the
            // container.
            val oldHeader = binding.headerContainer.getChildAt(sortedKey)
            if (sortedKey != -1) {
                updateSortIcon(oldHeader as AppCompatTextView, 0)
            }
            sortedKey = newKey
            sortState = 1
        } else {
            sortState = (sortState + 1) % 3
        }
        updateSortIcon(v as AppCompatTextView, sortState)
        // The reported state may be 0, in which case the column shows no arrow but its key stays
        // active.
        callback?.onSortChanged(sortedKey, sortState)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun updateSortIcon(v: AppCompatTextView, sortType: Int) {
        when (sortType) {
            // Skin-aware resource ids are used here, unlike the raw ids set when a header is
            // created.
            0 -> v.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                SkinCompatResources.getSkinResId(context, R.mipmap.market_follow_sort_normal),
                0
            )
            1 -> v.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                SkinCompatResources.getSkinResId(context, R.mipmap.market_follow_sort_fall),
                0
            )
            2 -> v.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                SkinCompatResources.getSkinResId(context, R.mipmap.market_follow_sort_rise),
                0
            )
            else -> {
            }
        }
    }

    /**
     * Initialized during construction, and headers are only built later in setInitData, so
     * createHeaderView never sees it unset.
     */
    private val headerClickListener = View.OnClickListener(this::onHeaderClicked)

    init {
        initSortState()
    }

    fun setInitData(callback: ListActionCallback?) {
        this.callback = callback
        populateHeaders()
    }

    fun initSortState() {
    }
}
