/*
 * Draws a sortable header row of three shareholder columns (change, owned, report date) and
 * reports a tap on a column's sort control to the owner through a callback. Epoxy sets the props,
 * then calls refreshHeader. That method registers the header's scroll container with the shared
 * scroll manager and rebuilds every column from sortField and sortOrder. A tap never changes the
 * view itself: the arrows only change when new sort props arrive and the header is rebuilt.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.dpToPxFloat
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailShareholderHeaderViewBinding
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.getRightDrawable

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StockDetailShareholderDetailHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated straight into this layout; groupIndicator is the row that holds the columns and
     * groupIndicatorScroll is the container handed to the scroll manager.
     */
    private val binding = MarketStockDetailShareholderHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The Epoxy option means this prop type need not supply its own hashCode for model diffing.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var mSyncScrollManager: ScrollSyncManager? = null
    /**
     * Receives a copy of the tapped column with its next sort order; it is never called during a
     * rebuild.
     */
    @set:CallbackProp
    var mSortCall: ((SortHead) -> Unit)? = null
    /**
     * Compared against "asc" and "desc"; any other value, including null, draws the neutral arrow.
     */
    @set:ModelProp
    var sortOrder: String? = null
    /**
     * One of "chg", "owned" or "time" selects the column whose arrow shows sortOrder; every other
     * column is drawn unsorted.
     */
    @set:ModelProp
    var sortField: String? = null

    private fun buildHeader() {
        // buildHeader runs after every prop update, so the old columns must be removed or each
        // refresh would add three more.
        binding.groupIndicator.removeAllViews()

        LinearLayout(context).apply {
            // The change column is a 90px container, so the tip icon and the sortable label sit
            // together at its right edge.
            layoutParams = LinearLayout.LayoutParams(90.toPx(), LinearLayout.LayoutParams.MATCH_PARENT)
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(24.toPx(), 12.toPx())
                // The 12px left padding inside the 24px-wide frame leaves a 12px-wide area for the
                // icon.
                setPadding(12.toPx(), 0, 0, 0)
                setImageResource(R.mipmap.market_field_tip)
                // Tapping the icon opens a bottom dialog that explains the change column, separate
                // from the label's sort tap.
                setOnClickListener {
                    val dialog = BottomTipDialog()
                    dialog.setTitleText(resources.getString(R.string.stock_detail_share_holder_chg))
                            .setContent1Text(resources.getString(R.string.stock_detail_share_holder_chg_tip))
                            .show(context)
                }
            }.also {
                addView(it)
            }
            createIndicatorView(SortHead(resources.getString(R.string.stock_detail_share_holder_chg), "chg", sortOrder).apply {
                // This overrides the order passed to the constructor. With sortField "owned" and
                // sortOrder "desc", this column gets null and draws the neutral arrow.
                this.sortOrder = if (this@StockDetailShareholderDetailHeaderView.sortField == "chg") this@StockDetailShareholderDetailHeaderView.sortOrder else null
            }, LinearLayout.LayoutParams.WRAP_CONTENT)
                    .apply {
                        text = resources.getString(R.string.stock_detail_share_holder_chg)
                        gravity = Gravity.CENTER_VERTICAL
                        // These drawables replace the ones createIndicatorView set. The label
                        // keeps its sort colour, but its left and right images come from here.
                        setCompoundDrawables(SkinCompatResources.getDrawable(context, R.mipmap.market_field_tip), null, getRightDrawable(), null)
                        compoundDrawablePadding = 4.toPx()
                    }.also {
                        addView(it)
                    }
        }.also {
            binding.groupIndicator.addView(it)
        }

        binding.groupIndicator.addView(
                createIndicatorView(SortHead(resources.getString(R.string.stock_detail_share_holder_owned), "owned", null).apply {
                    this.sortOrder = if (this@StockDetailShareholderDetailHeaderView.sortField == "owned") this@StockDetailShareholderDetailHeaderView.sortOrder else null
                }, 66.toPx())
        )

        binding.groupIndicator.addView(
                createIndicatorView(SortHead(resources.getString(R.string.stock_detail_share_holder_report_date), "time", null).apply {
                    this.sortOrder = if (this@StockDetailShareholderDetailHeaderView.sortField == "time") this@StockDetailShareholderDetailHeaderView.sortOrder else null
                }, 80.toPx())
        )
    }

    private fun createIndicatorView(indicator: SortHead, width: Int): TextView {
        return TextView(context).apply {
            this.text = indicator.name
            textSize = 12f
            // Text shrinks from 12sp to as small as 10sp, in 1sp steps, when the label does not
            // fit its fixed width.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 10, 12, 1, 2)
            var drawableRes = R.mipmap.market_follow_sort_normal
            var colorRes = R.color.text_color_2
            // For example, "desc" gives the falling arrow and the brand colour, while null keeps
            // the neutral arrow and text_color_2.
            when (indicator.sortOrder) {
                "asc" -> {
                    drawableRes = R.mipmap.market_follow_sort_rise
                    colorRes = R.color.common_color_new_brand
                }
                "desc" -> {
                    drawableRes = R.mipmap.market_follow_sort_fall
                    colorRes = R.color.common_color_new_brand
                }
            }
            val drawable = SkinCompatResources.getDrawable(context, drawableRes)
            setTextColor(SkinCompatResources.getColor(context, colorRes))
            setCompoundDrawableCompat(drawable, 6.dpToPxFloat(), 10.dpToPxFloat(), direction = 3)

            compoundDrawablePadding = 4.dpToPxFloat().toInt()
            layoutParams = LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT)
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            // The listener captures the SortHead used to build this label. Its order is therefore
            // the one shown on screen until the next rebuild.
            setOnClickListener {
                // cycles asc -> desc -> unsorted -> asc
                val order = when (indicator.sortOrder) {
                    "asc" -> "desc"
                    "desc" -> null
                    else -> "asc"
                }
                this@StockDetailShareholderDetailHeaderView.mSortCall?.invoke(
                        indicator.copy(sortOrder = order)
                )
            }
        }
    }

    /**
     * Epoxy calls this once the props for a bind are set, so the rebuild sees the current
     * sortField and sortOrder together.
     */
    @AfterPropsSet
    fun refreshHeader() {
        mSyncScrollManager?.addScroll(binding.groupIndicatorScroll)
        buildHeader()
    }

    /**
     * sortOrder is a var so the builder can clear it for columns that are not being sorted; copy
     * leaves the original untouched when the next order is sent.
     */
    data class SortHead(val name: String, val sortField: String, var sortOrder: String?)
}
