/*
 * Builds a fixed color legend. Nine change values from -5 to 5 become IndustryColorData items,
 * shown by GlobalIndustryColorAdapter with cell size and text size read from XML attributes.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.R
import com.melritec.market.mvvm.adapter.GlobalIndustryColorAdapter
import com.melritec.market.mvvm.entity.IndustryColorData

class MarketIndustryColorRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        initAdapter(attrs)
    }

    fun initAdapter(attrs: AttributeSet?) {
        // When the attributes are absent, color_size defaults to 38 dp and color_text_size to 9.
        val t = context.obtainStyledAttributes(attrs, R.styleable.MarketIndustryColorRecycleView)
        val size = t.getDimension(R.styleable.MarketIndustryColorRecycleView_color_size, 38.intDpToPx().toFloat())
        val textSize = t.getFloat(R.styleable.MarketIndustryColorRecycleView_color_text_size, 9f)
        t.recycle()

        // Both -5.0 and 5.0 appear twice, giving nine entries ordered from lowest to highest.
        val ds = arrayOf(-5.0, -5.0, -2.0, -0.5, 0.0, 0.5, 2.0, 5.0, 5.0)

        val datas = arrayListOf(*ds)
        val dataColors = ArrayList<IndustryColorData>()
        datas.forEach {
            val item = IndustryColorData()
            item.chg = it
            dataColors.add(item)
        }
        adapter = GlobalIndustryColorAdapter(dataColors, -1, size.toInt(), textSize)
    }
}
