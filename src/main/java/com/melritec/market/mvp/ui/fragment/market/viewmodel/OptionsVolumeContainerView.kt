/*
 * A vertical carousel card lists the top options-volume quote changes and rebuilds whenever the
 * shared MarketOptionsChangeDataModel publishes a new list. Construction inflates the layout,
 * registers an Epoxy withModels block on the carousel, and then subscribes to quoteChangeTop. Each
 * emission goes through updateChanges, which stores the list and requests a rebuild that reads it.
 * The build shows one empty-state model for a null or empty list; otherwise it adds one item model
 * per quote, carrying its rank, the dark-mode flag and a cached per-market date label. The hosting
 * Context must be both a ViewModelStoreOwner and a LifecycleOwner, because init casts it to both.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.airbnb.epoxy.Carousel
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.QuoteChange
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDataModel
import skin.support.constraint.SkinCompatConstraintLayout

class OptionsVolumeContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private var quoteChanges: List<QuoteChange>? = null

    private val rvOptionsChangeDelegate = lazy {
        findViewById<CommonCarouselVerticalView>(R.id.rv_options_change)
    }

    private val optionsChangeViewModelDelegate = lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(MarketOptionsChangeDataModel::class.java)
    }
    private val accountService = RouterTable.openAccountService().provider().get() as AccountService
    /**
     * Keys are market plus alert time, so quotes with the same time and market share one formatted
     * label.
     */
    private val dateLabelCache = LruStringCache()

    init {
        inflate(context, R.layout.market_discover_options_change_container_view, this)
        // Carousel.setDefaultItemSpacingDp is a static setting, so it changes the default for
        // every Carousel without explicit spacing, not only this one.
        Carousel.setDefaultItemSpacingDp(0)
        rvOptionsChangeDelegate.value.withModels {
            if (quoteChanges.isNullOrEmpty()) {
                OptionsChangeEmptyViewModel().apply {
                    setIdString("OptionsVolumeContainerView-empty")
                    setEmptyText(resources.getString(R.string.market_options_change_volumn_empty))
                }.addTo(this)
            } else {
                // A 0-based rank counter; id and volumeLevel read the same value before the
                // increment, so the third quote gets id OptionsVolumeContainerItemView2 and level
                // 2.
                var level = 0
                // The non-null counter_ids are collected once in list order, and this same list
                // instance is handed to every item model.
                val symbols = ArrayList<String>(quoteChanges?.mapNotNull { it.counter_id } ?: emptyList())
                quoteChanges?.forEach { quote ->
                    val market = StockMarketUtils.getMarketCode(quote.counter_id)
                    var alertTime: String? = "";
                    quote.alert_time?.toLong()?.let {
                        // Alert time is in seconds, e.g.
                        // 90000 gives "US_90000" for a US market code.
                        val dateKey = "${market}_${it}"
                        // On a cache miss the label is formatted from milliseconds (seconds times
                        // 1000) in the market's zone and then stored; a null label is stored as an
                        // empty string.
                        alertTime = dateLabelCache[dateKey] ?: run {
                            MarketDateUtils.formatDateInZone(it * 1000, market, "MM.dd", false).also { label ->
                                dateLabelCache[dateKey] = label ?: ""
                            }
                        }
                    }
                    OptionsVolumeContainerItemViewModel().apply {
                        id("OptionsVolumeContainerItemView${level}")
                        quote(quote)
                        volumeLevel(level++)
                        // The dark-mode flag is read again on every rebuild, so a theme change
                        // shows up only after the next emission.
                        isHighlighted(accountService.isDarkMode())
                        name(alertTime)
                        symbols(symbols)
                    }.addTo(this)
                }
            }
        }
        optionsChangeViewModelDelegate.value.quoteChangeTop.observe(context as LifecycleOwner, Observer {
            updateChanges(it)
        })
    }

    private fun updateChanges(list: List<QuoteChange>?) {
        quoteChanges = list
        rvOptionsChangeDelegate.value.requestModelBuild()
    }

}
