/*
 * Shows a flipping strip of per-market temperature lines as an Epoxy model view. On attach it
 * registers dataObserver on the view model's marketDataList and asks for data for the supported
 * markets in configured order. Each list change runs refreshContent, which sizes the view, fills
 * the flipper with one styled line per matched market, and wires the click route and a
 * ViewFlipListener. marketModules is the shared state: loadData fills it and later steps match
 * items against it by key, ignoring case.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.view.TemperatureColors
import com.melritec.android.mdmarket.export.market.MarketModule
import com.melritec.android.mdmarket.export.market.MarketModuleManager
import com.melritec.android.mdmarket.export.util.FontMediumStyleSpan
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.kotlin.extends_.sortByComparator
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.router.PageOpener
import com.melritec.market.R
import com.melritec.market.databinding.MarketTemperatureMaketsGroupViewBinding
import com.melritec.market.databinding.MarketTemperatureMarketsItemViewBinding
import com.melritec.market.mvp.ui.fragment.market.utils.MarketConfigHolder
import com.melritec.market.mvp.ui.widget.market.MarketTemperatureText
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem
import com.melritec.market.mvvm.viewmodel.TemperatureViewModel
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TemperatureMarketsGroupView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    /**
     * Inflated straight into this layout and kept internal so ViewFlipListener can reach
     * temperatureView.
     */
    internal val binding = MarketTemperatureMaketsGroupViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * refreshContent calls this with true and this view once a non-empty list is shown.
     */
    @set:CallbackProp
    var visibleCallback: ((Boolean, View) -> Unit)? = null

    init {
        // Called with false at construction and with true only in refreshContent, after a
        // non-empty list arrives.
        setVisibleOrGone(false)
    }

    /**
     * Resolved on the first getViewModel call; the factory casts context to ViewModelStoreOwner,
     * so another kind of context throws at that point.
     */
    private val viewModelLazy =
        lazy(ViewModelFactory(context))

    /**
     * Rebuilds marketModules, then requests data for their keys in sorted order; config [A, B]
     * with modules [B, C, A] yields keys C, A, B, because C has index -1.
     */
    private fun loadData() {
        marketModules.replaceListContents(MarketModuleManager.getSupportMarketModule())
        // order the supported markets by the configured market list
        marketModules.sortByComparator(
            MarketModuleComparator(MarketConfigHolder.getSortedMarkets())
        )

        getViewModel().loadMarketDataList(marketModules.map { it.key }.toTypedArray())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observing before loading lets the result reach dataObserver; LiveData ignores the repeat
        // registration of the same observer with the same owner made in init.
        observeViewModel()
        loadData()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the observer is dropped; a pending flip update is skipped by ViewFlipListener's
        // attached check.
        getViewModel().marketDataList.removeObserver(dataObserver)
    }

    /**
     * Read by populateItems and both listeners; an item whose market has no module here gets no
     * flipper child.
     */
    private val marketModules = ArrayList<MarketModule>()

    /**
     * Called on each refresh, replacing the previous listener so a click reads the latest list.
     */
    private fun setupClickListener(list: List<TemperatureMarketDataItem>) {
        binding.contentLayout.setOnClickListener {
            // The flipper's displayed index maps onto the shown items of the data list; if no item
            // sits there, the route is opened with an empty market.
            val shown = list.filter { item -> marketModules.any { it.key.equals(item.market, true) } }
            val mkt = shown.getOrDefault(binding.marketsFlipper.displayedChild)?.market ?: ""
            PageOpener.openCurrentPageUrl("lb://page/market/temperature/detail?market=$mkt")
        }
    }

    /**
     * Created once per view; valuationText formats the valuation and sentiment numbers, and
     * colorProvider maps each number to its span color.
     */
    private val marketWidget = MarketTemperatureText(context)
    private val colorProvider = TemperatureColors(context)

    /**
     * Reads the current LiveData value instead of the observer argument; a null or empty list sets
     * height to 0 and returns, leaving visibility and the callback untouched.
     */
    private fun refreshContent() {
        val list = getViewModel().marketDataList.value
        if (list.isNullOrEmpty()) {
            layoutParams?.apply {
                height = 0
            }
            return
        }
        layoutParams?.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        setVisibleOrGone(true)
        visibleCallback?.invoke(true, this)
        populateItems(list)
        setupClickListener(list)
        // The flip listener gets the same filtered list the flipper's children come from, so
        // indexes line up: list [A, X, B] with X unsupported gives children A, B, and child 1 maps
        // to B.
        binding.marketsFlipper.setOnViewChangeListener(
            ViewFlipListener(list.filter { item -> marketModules.any { it.key.equals(item.market, true) } }, this@TemperatureMarketsGroupView)
        )
    }

    /**
     * Clears the flipper and adds one line per matched item, shaped as name temp° | value label
     * valuation | emotion label sentiment, each value colored by its number.
     */
    private fun populateItems(list: List<TemperatureMarketDataItem>?) {
        binding.marketsFlipper.removeAllViews()

        list?.forEach { it ->
            val itemBinding = MarketTemperatureMarketsItemViewBinding.inflate(
                LayoutInflater.from(context), binding.marketsFlipper, false
            )

            // Matching ignores case; unmatched items add nothing.
            val module = marketModules.find { module -> module.key.equals(it.market, true) }
            if (module != null) {
                val temp = it.temp.toFloat()
                val size = itemBinding.tvContent.textSize
                val color = colorProvider.colorForTemperature(temp)
                // A lambda, so each divider append gets a fresh string with its own color span.
                val subDivider = {
                    SpannableString("  |  ").apply {
                        setSpan(
                            ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.line_color)),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

                val spannableStringBuilder = SpannableStringBuilder()

                spannableStringBuilder.append(
                    SpannableString(resources.getString(module.nameRes)).apply {
                        setSpan(FontMediumStyleSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                ).append(" ").append(
                    SpannableString("$temp°").apply {
                        setSpan(FontMediumStyleSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(
                            ForegroundColorSpan(color),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )

                spannableStringBuilder.append(subDivider.invoke())


                val valuationV = it.valuation.toFloat()
                val sentimentV = it.sentiment.toFloat()
                spannableStringBuilder.append(
                    SpannableString(resources.getString(R.string.market_temperature_value)).apply {
                        setSpan(FontMediumStyleSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                ).append(" ").append(
                    SpannableString(marketWidget.valuationText(valuationV)).apply {
                        setSpan(FontMediumStyleSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(
                            ForegroundColorSpan(colorProvider.colorForTemperature(valuationV)),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )

                spannableStringBuilder.append(subDivider.invoke())

                spannableStringBuilder.append(
                    SpannableString(resources.getString(R.string.market_temperature_emotion)).apply {
                        setSpan(FontMediumStyleSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                ).append(" ").append(
                    SpannableString(marketWidget.valuationText(sentimentV)).apply {
                        setSpan(FontMediumStyleSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(
                            ForegroundColorSpan(colorProvider.colorForTemperature(sentimentV)),
                            0,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                )


                itemBinding.tvContent.text =
                    spannableStringBuilder
                binding.marketsFlipper.addView(
                    itemBinding.root
                )
            }
        }

        // Flipping starts only for more than one entry, counted on the full list, including items
        // that added no child.
        if ((list?.size ?: 0) > 1) {
            binding.marketsFlipper.startFlipping()
        }
    }

    /**
     * The value is ignored; refreshContent rereads marketDataList itself.
     */
    private val dataObserver = Observer<Any?> {
        refreshContent()
    }

    private fun observeViewModel() {
        // The context must be a LifecycleOwner, or the cast throws.
        getViewModel().marketDataList.observe(context as LifecycleOwner, dataObserver)
    }

    private fun getViewModel() = viewModelLazy.value

    /**
     * Placed last because Kotlin runs initializers in declaration order, so dataObserver and
     * marketModules already exist if the first observe delivers a value at once.
     */
    init {
        observeViewModel()
    }
}
