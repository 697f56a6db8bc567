/*
 * Epoxy card for one stock screener, showing its name and one inflated row per stock. After Epoxy
 * sets data, updateUi hides the card if data is null, or rebuilds every row and wires the taps. It
 * then queues an idle-time loadScreener call for the same id. Tapping the icon loads the screener
 * through the view model, fills its fields and launches the filter result screen. The view model
 * comes from the hosting context used as a ViewModelStoreOwner. It is created lazily, so the cast
 * only happens on first use, and it throws if the context is not such an owner.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemDailyReportScreenerStockViewBinding
import com.melritec.market.databinding.MarketItemDailyReportScreenerViewBinding
import com.melritec.market.mvp.ui.activity.StockFilterResultActivity
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketDailyReportViewModule
import com.melritec.market.mvp.ui.utils.StockFilterUtils
import com.melritec.market.mvvm.entity.ScreenerStocks
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.visibleOrGone
import helper.ViewHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class DailyReportScreenerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatConstraintLayout(context, attrs) {

    private val binding = MarketItemDailyReportScreenerViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val radius = 8.toPx().toFloat()
        // The eight values are x/y radius pairs for the four corners, so every corner gets the
        // same radius.
        background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.tag_bg_color,
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        )
        val pading = 16.toPx()
        setPadding(pading, pading, pading, pading)
        ViewHelper.applyTextStyle(binding.tvTitle)
        // Removes any children the layout declares, so only rows added in updateUi are shown.
        binding.layoutContainer.removeAllViews()
    }

    /**
     * This option stops Epoxy from requiring that ScreenerStocks implement hashCode.
     */
    @set:[ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])]
    var data: ScreenerStocks? = null

    private val viewModule: MarketDailyReportViewModule by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(MarketDailyReportViewModule::class.java)
    }

    private fun openScreener(id: String?) {
        if (id == null) {
            return
        }
        // The callback receives the loaded screener and only then opens the result activity.
        viewModule.loadScreener(id) { screener ->
            StockFilterUtils.fillScreenerFields(screener)
            StockFilterResultActivity.launchWithScreener(context, 1, screener)
        }
    }

    private fun loadScreenerLater(id: String?) {
        if (id == null) {
            return
        }
        // Returning false removes the idle handler after it runs once. The load therefore happens
        // a single time, when the main queue next goes idle.
        Looper.getMainLooper().queue.addIdleHandler {
            viewModule.loadScreener(id)
            false
        }
    }

    @AfterPropsSet
    fun updateUi() {
        // The local copy allows a smart cast and fixes the value captured by the listeners below.
        val data = data
        if (data == null) {
            this.visibleOrGone(false)
            return
        }
        this.visibleOrGone(true)
        // Clearing the container first stops a rebind from appending duplicate rows.
        binding.layoutContainer.removeAllViews()
        binding.tvTitle.text = data.name
        binding.ivIcon.setOnClickListener {
            openScreener(data.id)
        }
        // A null stock list leaves the card with a title but no rows.
        data.stocks?.forEach { stock ->
            val binding = MarketItemDailyReportScreenerStockViewBinding.inflate(LayoutInflater.from(context), null, false)
            ViewHelper.applyTextStyle(binding.tvStockName)
            ViewHelper.applyTextStyle(binding.tvStockMarket)
            ViewHelper.applyTextStyle(binding.tvStockCode)
            ViewHelper.applyTextStyle(binding.tvReason)
            // Only a case-insensitive "in" shows the in icon. Any other value, including null,
            // shows the out icon.
            binding.ivInOut.setImageResource(if ("in".equals(stock.direction, true)) R.mipmap.market_daily_report_screener_in else R.mipmap.market_daily_report_screener_out)
            binding.tvStockName.text = stock.name
            StockMarketUtils.setTextWithDefaultSize(binding.tvStockMarket, stock.market)
            binding.tvStockCode.text = stock.code
            binding.tvReason.text = stock.reason
            binding.root.setOnClickListener {
                // A stock without counter_id makes the row tap do nothing.
                val counterId = stock.counter_id ?: return@setOnClickListener
                RouterTable.openStockDetailPlain(0, arrayListOf(counterId)).navigate()
            }
            this.binding.layoutContainer.addView(binding.root)
        }
        // Runs on every bind that has an id.
        loadScreenerLater(data.id)
    }
}
