/*
 * Builds a vertical legend with one inflated row per PieDot, each showing a rounded color dot, a
 * name and a rate. setData rebuilds the child views and the bindings list together, so a binding's
 * list index, its child order and the index sent to onItemClick all match. updateSelection then
 * restyles rows by that same index, so it has an effect only after setData has added rows.
 */
package com.melritec.android.mdmarket.export.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.databinding.MarketPieChartDotItemBinding
import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.utils.DrawableUtils
import h5.highlight
import h5.normal
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

internal class LBUSPieChartDotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatLinearLayout(context, attrs) {

    /**
     * Parallel to the child rows in pieDots order, which lets updateSelection address a row by
     * position without searching the view tree.
     */
    private val bindings = mutableListOf<MarketPieChartDotItemBinding>()

    /**
     * Receives the zero-based index the row had when setData built it.
     */
    var onItemClick: ((Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /**
     * A null or out-of-range position styles every row as unselected; e.g. position 1 with three
     * rows selects row 1 and resets rows 0 and 2.
     */
    fun updateSelection(position: Int?) {
        bindings.forEachIndexed { index, binding ->
            if (position != null && index == position) {
                binding.root.setBackgroundResource(R.drawable.common_front_bg_color_2_r6)
                binding.nameText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                binding.nameText.highlight()
            } else {
                // Resource id 0 clears the selected background that an earlier call may have set.
                binding.root.setBackgroundResource(0)
                binding.nameText.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
                binding.nameText.normal()
            }
        }
    }

    fun setData(pieDots: List<PieDot>) {
        // Views and bindings are cleared together so that rows from earlier data cannot stay on
        // screen or shift the indexes.
        removeAllViews()
        bindings.clear()
        // Inflating with attachToRoot true adds each row to this layout directly, in list order.
        pieDots.forEachIndexed { index, s ->
            val binding = MarketPieChartDotItemBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
            binding.dotView.background = DrawableUtils.createRoundDrawable(color = s.color, radius = 6.dp)
            // A null name or rate shows as empty text rather than failing.
            binding.nameText.text = s.name ?: ""
            binding.rateText.text = s.rate ?: ""
            binding.rateText.highlight()
            binding.root.setOnClickListener {
                // Each listener captures its own loop index, so a click reports the position the
                // row had when it was built.
                onItemClick?.invoke(index)
            }
            bindings.add(binding)
        }
    }
}
