/*
 * Shows a tappable stock-screener entry whose title comes from a server list of entrances, picked
 * by the location from the XML attribute or from updateLocation. Entrances are fetched per
 * language into a companion cache shared by all instances. Each request's callback rebinds the
 * view that issued it if that view is still attached. Binding reads only the cache, so
 * updateLocation loads before it binds.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import helper.ViewHelper
import callback.RequestCallback2
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.MarketItemStockPickerEntranceViewBinding
import com.melritec.market.mvvm.entity.ScreenerEntrance
import com.melritec.market.mvvm.entity.ScreenerEntrances
import com.melritec.market.mvvm.ui.activity.SimpleStockPickerActivity
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

class StockPickerEntranceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    private val binding = MarketItemStockPickerEntranceViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var location: String? = null
    private var market: String? = null

    init {
        ViewHelper.styleTextView(binding.descriptionView)

        // The attribute is read once and recycled before binding; updateLocation is called here
        // without a market, so market stays null until a later call.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StockPickerEntranceView)
        val location = typedArray.getString(R.styleable.StockPickerEntranceView_location)
        typedArray.recycle()

        updateLocation(location)
    }

    /**
     * Hidden when no location is set. If the cache for the current language is not loaded yet, or
     * no entry matches the location, the view is hidden until the load callback binds
     * again.
     */
    private fun bindEntrance() {
        val location = location
        if (location.isNullOrEmpty()) {
            setVisibleOrGone(false)
            return
        }

        val language = LanguageUtils.getCurrentLanguage()
        val entrances = entrancesCache[language]
        val entrance = entrances?.find { it.location == this.location }
        if (entrance == null) {
            setVisibleOrGone(false)
            return
        }

        setVisibleOrGone(true)

        binding.descriptionView.text = entrance.entrance_title
        // Each bind replaces the listener; the entrance is captured, but market is read from the
        // field at click time.
        setOnClickListener {
            SimpleStockPickerActivity.start(context, entrance.theme_id, entrance.entrance_title, market)
        }
    }

    private fun getApiLocationParam(): String {
        // The same fixed, comma-joined set of nine location keys is requested whatever location
        // this view has, so one cached response can serve every instance.
        return "" +
                "overview_dividend_yield" + "," +
                "financials_dividend_column" + "," +
                "summary_dividend_column" + "," +
                "overview_pe" + "," +
                "financials_profit_roe" + "," +
                "financials_liabilities_turnover" + "," +
                "financials_latest_report" + "," +
                "financials_profit_eps" + "," +
                "financials_liabilities_asset"
    }

    private fun loadData() {
        val language = LanguageUtils.getCurrentLanguage()
        val entrances = entrancesCache[language]
        // Only a non-empty cached list skips the request; a missing, null or empty entry fetches
        // again, and views created before the first reply each send their own request.
        if (!entrances.isNullOrEmpty()) {
            return
        }

        MarketApi2.instance.getScreenerEntrance(getApiLocationParam())
            .enqueue(EntranceLoadCallback(language, this))
    }

    fun updateLocation(location: String?, market: String? = null) {
        this.location = location
        this.market = market

        loadData()
        bindEntrance()
    }

    private class EntranceLoadCallback(
        private val language: String,
        private val view: StockPickerEntranceView
    ) : RequestCallback2<ScreenerEntrances> {

        override fun onReqSuccess(result: ScreenerEntrances?) {
            // The result is stored even when null, under the language captured when the request
            // was made rather than the language current now.
            entrancesCache[language] = result?.lists

            if (!view.isAttachedToWindow) {
                return
            }
            view.bindEntrance()
        }

        override fun onReqFailed(code: Int, message: String) {
            // failures are ignored; the entrance simply stays unbound
        }
    }

    companion object {

        /**
         * Keyed by language and held in the companion, so entries outlive every view; nothing
         * shown removes them.
         */
        private val entrancesCache: MutableMap<String, List<ScreenerEntrance>?> = LinkedHashMap()
    }
}
