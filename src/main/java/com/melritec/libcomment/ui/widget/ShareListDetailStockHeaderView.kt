/*
 * Renders a row of tappable sort headers for a share list's stock table inside a horizontal scroll
 * strip. Epoxy sets the scroll manager, the header list and the sort callback, then calls
 * refreshContent. That method registers the strip with the shared manager, shows or hides the
 * watchlist title from a config flag, and rebuilds one TextView per header. A tap works out the
 * header's next sort order and passes a copy to mSortCall. The view keeps no sort state, so a new
 * order appears only after the caller supplies updated indicators.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.linearlayout.DividerLinearLayout
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.android.libui.scroll.SyncHorizontalScrollView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.manager.ConfigManager
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.ShareListStockHeader
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ShareListDetailStockHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    private val mGroupIndicator by lazy {
        findViewById<DividerLinearLayout>(R.id.group_indicator)
    }
    private val mGroupIndicatorScroll by lazy {
        findViewById<SyncHorizontalScrollView>(R.id.group_indicator_scroll)
    }
    private val tvFollowView: Lazy<TextView> =
        lazy { findViewById<TextView>(R.id.tv_widget_watchlist_title) }
    /**
     * IgnoreRequireHashCode lets Epoxy accept these prop types even though they do not implement
     * hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var mSyncScrollManager: ScrollSyncManager? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var indicators: List<ShareListStockHeader>? = null

    /**
     * Called with the header copy carrying its next sort order as receiver. When it is null, taps
     * do nothing.
     */
    @set:CallbackProp
    var mSortCall: (ShareListStockHeader.() -> Unit)? = null

    init {
        inflate(context, R.layout.comment_item_share_list_detail_stocks_sort_view, this)
    }

    private fun createIndicatorView(indicator: ShareListStockHeader): TextView {
        return TextView(context).apply {
            this.text = indicator.name
            textSize = 12F
            // Auto-sizing between 10 and 12 sp in 1 sp steps lets long names shrink to fit the
            // fixed width.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 10, 12, 1, TypedValue.COMPLEX_UNIT_SP);
            var drawableResId = R.mipmap.market_follow_sort_normal
            var textColorResId = R.color.text_color_2
            // An order of 0 gets the rise icon and 1 gets the fall icon, both in the brand color.
            // Any other value, including null, keeps the neutral icon and text_color_2.
            when (indicator.sortOrder) {
                0 -> {
                    drawableResId = R.mipmap.market_follow_sort_rise
                    textColorResId = R.color.common_color_new_brand
                }
                1 -> {
                    drawableResId = R.mipmap.market_follow_sort_fall
                    textColorResId = R.color.common_color_new_brand
                }
            }
            val drawable = SkinCompatResources.getDrawable(context, drawableResId)
            setTextColor(SkinCompatResources.getColor(context, textColorResId))
            setCompoundDrawableCompat(drawable, 6.intDpToPx(), 10.intDpToPx(), direction = 3)
            this.compoundDrawablePadding = 4.intDpToPx().toInt()
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            // The width is fixed at 80dp so the columns line up, and a height of -1 is
            // MATCH_PARENT.
            layoutParams =
                LinearLayout.LayoutParams(80.intDpToPx().toInt(), -1)
            setOnClickListener {
                onIndicatorClick(indicator)
            }
        }
    }

    private fun onIndicatorClick(indicator: ShareListStockHeader) {
        // The order cycles 0 → 1 → null → 0. A header at 0 is sent as 1, one at 1 is sent as null,
        // and null or any other value becomes 0.
        val sortOrder = when (indicator.sortOrder) {
            1 -> {
                null
            }
            0 -> {
                1
            }
            else -> {
                0
            }
        }
        mSortCall?.invoke(indicator.copy(sortOrder = sortOrder))
    }

    private fun rebuildIndicators() {
        // Old views are cleared first so repeated prop updates do not pile up duplicate headers. A
        // null list leaves the row empty.
        mGroupIndicator.removeAllViews()
        indicators?.forEach {
            mGroupIndicator.addView(createIndicatorView(it))
        }
    }

    @AfterPropsSet
    fun refreshContent() {
        // The title is visible only while the fundamentals quote flag is enabled. Otherwise it is
        // gone and takes no space.
        tvFollowView.value.setVisibleOrGone(
            ConfigManager.getInstance().isFundamentalsDataQuoteEnabled
        )
        // This links the strip's horizontal offset with other views held by the same manager. A
        // null manager skips it.
        mSyncScrollManager?.addScroll(mGroupIndicatorScroll)
        rebuildIndicators()
    }
}
