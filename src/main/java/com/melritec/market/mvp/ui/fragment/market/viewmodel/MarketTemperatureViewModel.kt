/*
 * Supplies the market temperature section to an Epoxy-driven market page. It shares a
 * TemperatureViewModel scoped to the hosting context and observes that model's per-market data map
 * once the market config is bound. Whenever the map changes, it asks the host to rebuild models.
 * buildModel then reads the entry for the current market and adds a single header model, while
 * refresh requests a rebuild before it starts a new load.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem
import com.melritec.market.mvvm.viewmodel.TemperatureViewModel
import app.trade.market.MarketContextProvider

class MarketTemperatureViewModel : BaseMarketEpoxyViewModel() {

    /**
     * Created on first use, so context must already be a ViewModelStoreOwner by then; the cast is
     * unchecked.
     */
    private val temperatureViewModelLazy: Lazy<TemperatureViewModel> = lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[TemperatureViewModel::class.java]
    }

    private fun getTemperatureViewModel(): TemperatureViewModel {
        return temperatureViewModelLazy.value
    }

    private fun observeTemperatureData() {
        (context as? LifecycleOwner)?.let { lifecycleOwner ->
            getTemperatureViewModel().marketData.observe(lifecycleOwner) { map ->
                onTemperatureDataChanged(map)
            }
        }
    }

    /**
     * The map contents are not used here; buildModel reads the current value itself during the
     * rebuild.
     */
    private fun onTemperatureDataChanged(map: Map<String, TemperatureMarketDataItem?>) {
        requestBuildModelCallBack?.invoke()
    }

    override fun bindMarketConfig(config: MarketContextProvider) {
        super.bindMarketConfig(config)
        observeTemperatureData()
    }

    override fun buildModel(controller: EpoxyController?) {
        // Adds the model while loading is true or not yet set; once loading is false, nothing is
        // added.
        if (getTemperatureViewModel().loading.value != false) {
            val temperatureData = getTemperatureViewModel().marketData.value?.get(mMarket)
            controller?.let {
                MarketTemperatureAndTitleBarViewModel_().apply {
                    id("marketTemperatureAndTitleBarView")
                    setTemperatureData(temperatureData)
                    setTitle(mMarket)
                    onVisibilityStateChanged { model, view, percentVisibleHeight ->
                        onTitleBarVisibilityChanged(model, view, percentVisibleHeight)
                    }
                    it.add(this)
                }
            }

        }
    }

    override fun loadData(forceLoad: Boolean) {
        getTemperatureViewModel().loadMarketData(mMarket)
    }

    override fun refresh() {
        requestBuildModelCallBack?.invoke()
        loadData(true)
    }

    private fun onTitleBarVisibilityChanged(
        titleBarModel: MarketTemperatureAndTitleBarViewModel_,
        view: MarketTemperatureAndTitleBarView,
        percentVisibleHeight: Int
    ) {
        // Only the visible percentage is passed on; the model and view are not used.
        updateModelVisibleState(percentVisibleHeight)
    }

}
