/*
 * Inflates the disclaimer layout and adds its root to this skinnable linear layout.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.melritec.market.R
import com.melritec.market.databinding.ArbitrageDisclaimerBinding
import skin.support.widget.SkinCompatLinearLayout

class ArbitrageDisclaimerView(context: Context, attrs: AttributeSet?) : SkinCompatLinearLayout(context, attrs) {
    /**
     * The root is not attached during inflation, so init adds it explicitly.
     */
    private val binding = DataBindingUtil.inflate<ArbitrageDisclaimerBinding>(LayoutInflater.from(context), R.layout.arbitrage_disclaimer, this, false)

    init {
        addView(binding.root)
    }
}
