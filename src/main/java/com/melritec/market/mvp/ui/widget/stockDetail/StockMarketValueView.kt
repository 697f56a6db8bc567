/*
 * Compound view showing a stock's market value with an optional description, a currency label and
 * a tips icon that opens a conversion dialog. setMarketValueInfo stores every input in fields and
 * then refreshes each child. setMarketValue later updates only the value, keeping minValue,
 * currency and the tip state. StockDetailUtils formats the value text as either a range or an
 * undetermined value, chosen by minValue.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.param.MarketValueConversionDialog
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

class StockMarketValueView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var descView: TextView? = null
    private var totalView: TextView? = null
    private var currencyView: TextView? = null
    private var unitView: TextView? = null
    private var tipsView: ImageView? = null
    /**
     * Zero means no value: the currency label and the tips icon are hidden while this equals 0.0.
     */
    private var marketValue: Double = 0.0
    private var minValue: Double = 0.0
    private var counterId: String? = null
    private var currency: String? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.stock_market_value_view, this, true)
        descView = findViewById(R.id.tv_value_desc)
        totalView = findViewById(R.id.tv_market_value_total)
        currencyView = findViewById(R.id.tv_market_value_currency)
        unitView = findViewById(R.id.tv_market_value_unit)
        tipsView = findViewById(R.id.img_market_value_tips)
    }

    /**
     * The listener reads the fields at click time, so the dialog gets the latest values; the click
     * is tracked even without a FragmentManager, but then no dialog opens.
     */
    private fun updateTipsVisibility(visible: Boolean = true, manager: FragmentManager? = null) {
        tipsView?.visibility = if (visible) View.VISIBLE else View.GONE
        tipsView?.setOnClickListener {
            StockTrackEvents.trackStockElementClick("overview-top", "market-cap", counterId)
            manager?.let {
                MarketValueConversionDialog.showWithMinValue(it, counterId, currency, marketValue, minValue)
            }

        }
    }

    private fun refreshMarketValueText() {
        // For example, a minValue of 0.0 or any negative number takes the undetermined branch,
        // while 1.5 takes the range branch with both values.
        if (minValue > 0) {
            StockDetailUtils.setMarketValueRange(totalView, unitView, marketValue, minValue)
        } else {
            StockDetailUtils.setMarketValueUndetermined(totalView, unitView, marketValue)
        }
    }

    private fun setCurrency(visible: Boolean) {
        currencyView?.visibility = if (visible) View.VISIBLE else View.GONE
        currencyView?.text = currency
    }

    private fun setDesc(desc: String? = null) {
        descView?.visibility = if (desc.isNullOrEmpty()) View.GONE else View.VISIBLE
        descView?.text = desc
    }

    fun setMarketValueInfo(counterId: String?, marketValue: Double = 0.0, desc: String? = null, currency: String? = "",
                           showCurrencyTips: Boolean = true, fragmentManager: FragmentManager? = null, minValue: Double = 0.0) {
        this.counterId = counterId
        this.currency = currency
        this.marketValue = marketValue
        this.minValue = minValue
        setDesc(desc)
        refreshMarketValueText()
        // Fields are assigned before these calls because the helpers read the fields, not the
        // arguments.
        setCurrency(this.marketValue != 0.0)
        updateTipsVisibility(this.marketValue != 0.0 && showCurrencyTips, fragmentManager)
    }

    /**
     * Writes the text directly without touching marketValue, so only a later refresh with a
     * changed value replaces it.
     */
    fun setValueAndUnit(valueStr: String?, unitStr: String?) {
        totalView?.text = valueStr
        unitView?.text = unitStr
    }

    fun setMarketValue(marketValue: Double = 0.0) {
        // An unchanged value returns early, leaving any text set by setValueAndUnit in place.
        if (marketValue == this.marketValue) {
            return
        }
        this.marketValue = marketValue
        refreshMarketValueText()
        setCurrency(this.marketValue != 0.0)
    }

    fun getCurrency(): String? {
        return currency
    }

    fun setMaxValueWidth(width: Float) {
        // width is in dp and is converted to pixels; nothing happens if the total view was not
        // found.
        val tv = totalView ?: return
        tv.maxWidth = DensityUtils.dp2px(width)
    }
}
