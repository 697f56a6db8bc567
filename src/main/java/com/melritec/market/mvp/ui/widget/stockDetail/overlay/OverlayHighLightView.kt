/*
 * Shows a horizontal highlight bar for one stock code, with setting and close buttons, and passes
 * button clicks to one optional listener as integer click types. The divider lines, the root and
 * the inner background read their colors from skin resources once, in the constructor. bindStock
 * always sets the code text, but applies a text color only when the given string passes
 * isValidColor.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.overlay

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.melritec.market.R
import com.melritec.market.databinding.KlineOverlayHighLightBinding
import skin.support.content.res.SkinCompatResources

class OverlayHighLightView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: KlineOverlayHighLightBinding
    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.kline_overlay_high_light, this, true)
        orientation = HORIZONTAL
        binding.settingButton.setOnClickListener {
            // Click type 0 is the setting button and 1 is the close button. Clicks made before a
            // listener is set are ignored.
            listener?.onButtonClick(0)
        }
        binding.closeButton.setOnClickListener {
            listener?.onButtonClick(1)
        }

        binding.highFirstLine.setBackgroundColor(SkinCompatResources.getColor(context, R.color.tag_border_color))
        binding.highSecondLine.setBackgroundColor(SkinCompatResources.getColor(context, R.color.tag_border_color))

        binding.root.setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        binding.realBgView.setBackgroundColor(SkinCompatResources.getColor(context, R.color.tag_bg_color))

    }

    private fun isValidColor(colorString: String?): Boolean {
        if (colorString.isNullOrEmpty()) return false
        // Only #rrggbb (7 characters) or #aarrggbb (9 characters) get past this check, e.g.
        // #ff1192fc. Shorter forms and names such as red are refused before any parsing.
        if ((colorString.length == 7 || colorString.length == 9) && colorString.startsWith("#")) {
            try {
                // Parsing is still needed because a string of the right length and prefix can hold
                // non-hex characters, which makes parseColor throw.
                Color.parseColor(colorString)
                return true
            } catch (e: IllegalArgumentException) {
                return false
            }
        } else {
            return false
        }
    }

    /**
     * stockCode : "700.HK"  // 股票Code
     * colorString : "#ff1192fc" // 股票名字颜色，格式#rrggbb 或 #aarrggbb
     */
    fun bindStock(stockCode: String, colorString: String) {
        binding.stockCodeText.text = stockCode
        // An invalid or empty color leaves the text color the view already had.
        if (isValidColor(colorString)) {
            binding.stockCodeText.setTextColor(Color.parseColor(colorString))
        }
    }


    interface OnButtonClickListener{
        fun onButtonClick(clickType:Int)
    }

    private var listener:OnButtonClickListener? = null

    fun setOnButtonClickListener(listener: OnButtonClickListener) {
        this.listener = listener
    }
}
