/*
 * Draws a fixed, non-sortable header row with the same three shareholder columns and widths as the
 * sortable header: change, owned and report date. The only extra behaviour is that tapping the
 * change label opens a bottom tip dialog. Epoxy sets the scroll manager prop and then calls
 * refreshHeader. That method registers the row's scroll container so the shared manager can keep
 * it in step, then rebuilds the labels.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.dpToPxFloat
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailShareholderHeaderViewBinding
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StockDetailShareholderHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Uses the same layout binding as the sortable header, so the columns go into groupIndicator
     * inside groupIndicatorScroll.
     */
    private val binding = MarketStockDetailShareholderHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var mSyncScrollManager: ScrollSyncManager? = null

    private fun buildHeader() {
        // Clearing first keeps a repeated refresh from stacking duplicate labels.
        binding.groupIndicator.removeAllViews()
        binding.groupIndicator.addView(
                LinearLayout(context).apply {
                    // The change label sits at the right edge of a 90px container, which gives the
                    // column the same width as in the sortable header.
                    layoutParams = LinearLayout.LayoutParams(90.toPx(), LinearLayout.LayoutParams.MATCH_PARENT)
                    gravity = Gravity.END
                    TextViewFactory.createTextView(context, 12f, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                        setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                        text = resources.getString(R.string.stock_detail_share_holder_chg)
                        gravity = Gravity.CENTER_VERTICAL
                        // Puts the 12dp tip icon beside the label, tinted to match the text
                        // colour.
                        setDrawableCompound(R.mipmap.market_field_tip, 12.dpToPxFloat(), 12.dpToPxFloat(), R.color.text_color_2, 1)
                        compoundDrawablePadding = 4.toPx()
                        // Here the whole label, not a separate icon, opens the dialog that
                        // explains the change column.
                        setOnClickListener {
                            BottomTipDialog()
                                    .setTitleText(resources.getString(R.string.stock_detail_share_holder_chg))
                                    .setContent1Text(resources.getString(R.string.stock_detail_share_holder_chg_tip))
                                    .show(context)
                        }
                    }.also {
                        addView(it)
                    }
                }
        )
        binding.groupIndicator.addView(
                TextViewFactory.createTextView(context, 12f, 66.toPx()).apply {
                    setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                    text = resources.getString(R.string.stock_detail_share_holder_owned)
                }
        )
        binding.groupIndicator.addView(
                TextViewFactory.createTextView(context, 12f, 80.toPx()).apply {
                    setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                    text = resources.getString(R.string.stock_detail_share_holder_report_date)
                }
        )
    }

    /**
     * Runs after Epoxy has set the props, so the scroll manager is known before the row is
     * rebuilt.
     */
    @AfterPropsSet
    fun refreshHeader() {
        mSyncScrollManager?.addScroll(binding.groupIndicatorScroll)
        buildHeader()
    }
}
