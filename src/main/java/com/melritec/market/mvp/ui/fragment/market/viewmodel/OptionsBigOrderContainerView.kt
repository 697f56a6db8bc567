/*
 * Shows a vertical Epoxy list of option big-order quote changes, or a single empty-text row when
 * there are none. The list comes from a LiveData on a MarketOptionsChangeDataModel scoped to the
 * hosting context. Each emission is stored in quoteChanges and triggers a model rebuild, and the
 * build block reads that field to add one item model per change. Alert times are formatted per
 * market and kept in alertTimeCache across rebuilds.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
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

class OptionsBigOrderContainerView @JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SkinCompatConstraintLayout(mContext, attrs, defStyle) {

    private val rvOptionsChange by lazy { findViewById<CommonCarouselVerticalView>(R.id.rv_options_change) }
    private val optionsChangeViewModel by lazy {
        // The context must be a ViewModelStoreOwner, so this model is shared with any other code
        // that asks the same owner for this class.
        ViewModelProvider(context as ViewModelStoreOwner).get(MarketOptionsChangeDataModel::class.java)
    }

    private var quoteChanges: List<QuoteChange>? = null

    private val accountService = RouterTable.openAccountService().provider().get() as AccountService

    // Formatted alert times keyed by "<market>_<alertTime>", access-ordered and capped at 100 entries
    private val alertTimeCache = object : LinkedHashMap<String, String>(32, 0.75f, true) {
        // Checked after each insertion; with access order the evicted entry is the one least
        // recently read or written, so adding a 101st key drops the stalest.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?): Boolean {
            return size > 100
        }
    }

    init {
        inflate(context, R.layout.market_discover_options_change_container_view, this)
        // This is a static setting, so it also applies to carousels created later elsewhere.
        Carousel.setDefaultItemSpacingDp(0)
        rvOptionsChange.withModels {
            // Read at build time, so each rebuild uses the latest list given to
            // onQuoteChangesChanged.
            val quoteChanges = this@OptionsBigOrderContainerView.quoteChanges
            if (quoteChanges.isNullOrEmpty()) {
                OptionsChangeEmptyViewModel().apply {
                    id("OptionsBigOrderContainerView-empty")
                    setEmptyText(resources.getString(R.string.market_options_change_big_order_empty))
                }.addTo(this)
            } else {
                // Built once per rebuild and handed to every row; changes without a counter_id are
                // left out.
                val counterIds = arrayListOf<String>().apply {
                    quoteChanges.mapNotNull { it.counter_id }.let { addAll(it) }
                }
                quoteChanges.forEachIndexed { index, item ->
                    val marketCode = StockMarketUtils.getMarketCode(item.counter_id)
                    var timeStr: String? = ""
                    item.alert_time?.let { time ->
                        val longValue = time.toLong()
                        // The key includes the market code because formatDateInZone is given that
                        // code, so the same timestamp can format differently per market.
                        val key = marketCode + "_" + longValue
                        timeStr = alertTimeCache[key]
                        if (timeStr == null) {
                            // alert_time is multiplied by 1000 before formatting, e.g. 1700
                            // becomes 1700000.
                            val formatted = MarketDateUtils.formatDateInZone(
                                longValue * 1000,
                                marketCode,
                                "HH:mm:ss",
                                false
                            )
                            // A null result is cached as an empty string, so later rebuilds read
                            // "" from the cache without formatting again, while this first pass
                            // passes null on.
                            alertTimeCache[key] = formatted ?: ""
                            timeStr = formatted
                        }
                    }
                    val itemView = OptionsBigOrderContainerItemViewModel()
                    // Ids follow list position, so a row keeps its id when only its data changes.
                    itemView.id("OptionsBigOrderContainerItemView$index")
                    itemView.setItemData(item)
                    itemView.setPosition(index)
                    itemView.setIsNightMode(accountService.isDarkMode())
                    itemView.setFormatAlertTime(timeStr)
                    itemView.setCounterIds(counterIds)
                    itemView.addTo(this)
                }

            }
        }
        // The context must also be a LifecycleOwner; LiveData stops delivering updates once that
        // owner is destroyed.
        optionsChangeViewModel.quoteChanges.observe(context as LifecycleOwner, {
            onQuoteChangesChanged(it)
        })
    }

    private fun onQuoteChangesChanged(quoteChanges: List<QuoteChange>?) {
        this.quoteChanges = quoteChanges
        rvOptionsChange.requestModelBuild()
    }
}
