/*
 * Draws one row of rank indicator values as text on a layer view. setFieldList stores the
 * indicator definitions, setCounterId stores the id used for scaled values, and setData stores the
 * values and rebuilds the layer. Values pair with indicators by index, each formatted by the
 * indicator's format and colored by its color. Only setData rebuilds, so fields and counter id
 * should be set before it.
 */
package com.melritec.market.mvp.ui.layer

import android.content.Context
import android.util.AttributeSet
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.watchlist.export.widget.draw.BaseDrawLayerView
import com.melritec.watchlist.export.widget.draw.DrawDsl
import com.melritec.market.mvp.ui.utils.RankIndicatorFormatter

class ExpireOptionsDataLayer(context: Context, attrs: AttributeSet?) : BaseDrawLayerView(context, attrs) {
    /**
     * valueSize is the drawn width of each text, while labelSize is the item width given both to
     * the row and to every text.
     */
    private val valueSize = 95.dp()
    private val labelSize = 50.dp()
    private val emptyText = "--"
    private val indicators = ArrayList<MarketRankIndicator>()

    private val values = ArrayList<String>()

    /**
     * Empty until setCounterId runs, and while empty every "big" value shows "--".
     */
    private var counterId = ""

    override fun getLayerBuilder(): DrawDsl.ContainerBuilder.() -> Unit = {
        recycle()
        addRow({
            gravity(64)
            spacing = 5.dp()
            itemWidth(labelSize)
        }) {
            indicators.forEachIndexed { index, item ->
                val value = values.safeGet(index) ?: ""
                addText(formatValue(item, value)) {
                    width = valueSize
                    itemWidth = labelSize
                    textSize = 12.dp()
                    textColor = resolveColor(item, value)
                    maxLines = 20
                }
            }
        }
    }

    private fun resolveColor(indicator: MarketRankIndicator, data: String): Int {
        // An empty value always uses text_color_1, whatever the indicator's color setting.
        if (data.isEmpty()) {
            return R.color.text_color_1.skinColorFromRes()
        }
        indicator.color.run {
            return when (this) {
                "regular" -> R.color.text_color_1.skinColorFromRes()
                "volatile" -> RankIndicatorFormatter.adjustColor(0, data)
                else -> R.color.text_color_1.skinColorFromRes()
            }
        }
    }

    private fun formatValue(indicator: MarketRankIndicator, data: String): String {
        // The "table" check comes before the empty check, so such cells stay blank instead of
        // showing "--".
        if (indicator.format == "table") return ""
        if (data.isEmpty()) return emptyText
        return indicator.format.run {
            when (this) {
                "raw" -> data
                "percent" -> if (indicator.color == "volatile") StockMarketUtils.formatSignedPercent2(data.toDoubleOrDefault()) else StockMarketUtils.formatPercent2Plain(data.toDoubleOrDefault())
                "big" -> {
                    if (counterId.isEmpty()) {
                        emptyText
                    } else {
                        StockDetailFormatter.formatScaledValue(data, counterId, context, 0)
                    }
                }
                else -> emptyText
            }
        }
    }


    fun setFieldList(fields: List<MarketRankIndicator>) {
        // Does not rebuild the layer, so new fields appear only after the next setData.
        indicators.replaceListContents(fields)
    }

    fun setData(datas: List<String>) {
        values.replaceListContents(datas)
        rebuildLayer()
    }

    fun setCounterId(counterId: String) {
        // Does not rebuild either, so "big" values change only on the next setData.
        this.counterId = counterId
    }
}
