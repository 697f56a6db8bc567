/*
 * Draws one expiring-day option card for an Epoxy list: the underlying's name, price, change, a
 * volume trend chart, and rows for the first call and the first put. Epoxy sets data and then
 * calls bindData, which fills the inflated binding and hands each option row to bindChildOption.
 * The chart's drawing proxy is created once in init and kept in the chart view's tag, so bindData
 * can feed it new data. Tapping the card opens the option list for the underlying; tapping a row
 * opens that contract's detail.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import binding2.BindingAdapters
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.setSizeBounds
import com.melritec.common.kotlin.extends_.skinDrawableFromRes
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.ItemMarketActiveExpiringDayOptionBinding
import com.melritec.market.databinding.ItemMarketActiveExpiringDayOptionChildBinding
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionChildItem
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionItem
import com.melritec.market.mvp.ui.widget.chart.VolumeTrendChart
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import quote.format.formatPercentText
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrInvisible

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class MarketActiveExpiringDayOptionsChildView(context: Context) : FrameLayout(context, null) {

    /**
     * Inflated lazily and attached to this FrameLayout; the first access in init triggers the
     * inflation.
     */
    private val mBinding: ItemMarketActiveExpiringDayOptionBinding? by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_market_active_expiring_day_option,
            this,
            true
        )
    }

    @set:ModelProp
    var data: ExpireOptionItem? = null

    init {
        // One proxy per view, reused across rebinds; bindData casts the tag back, so the tag must
        // stay this object.
        val proxy = VolumeTrendChart()
        mBinding?.volumeChart?.setDrawProxy(proxy)
        mBinding?.volumeChart?.tag = proxy
    }

    private fun bindChildOption(data: ExpireOptionChildItem?, binding: ItemMarketActiveExpiringDayOptionChildBinding) {
        // A row with no matching option is hidden through setVisibleOrInvisible, and the rest of
        // the binding is skipped.
        binding.root.setVisibleOrInvisible(data != null)
        if (data == null) return
        binding.tvOptionDirection.text = data.name
        // 304 − 48 − 10 dp, that is 246 dp in pixels, caps the width of the option name.
        binding.tvOptionDirection.maxWidth = (304.intDpToPx() - 48.intDpToPx() - 10.intDpToPx()).toInt()
        binding.tvOptionDirection.setCompoundDrawableCompat(
            R.mipmap.common_arrow_right_header.skinDrawableFromRes()
                .setSizeBounds(12.intDpToPx(), 12.intDpToPx()),
            direction = 3
        )

        binding.tvOptionPrice.text = data.last_done
        // The colour is resolved from the formatted string, so it follows the sign that the
        // formatter writes.
        val chgStr = data.chg.formatPercentText(100f, 2, "+")
        val chgTxColor = BindingAdapters.resolveChangeColor(chgStr)
        binding.tvOptionChg.setTextColor(chgTxColor)
        binding.tvOptionChg.text = chgStr
        binding.tvOptionVolume.text = StockDetailFormatter.formatScaledValue(
            data.amount,
            data.counter_id,
            binding.root.context,
            0
        )

        // The row has its own listener, so tapping it opens that contract's detail instead of the
        // card's option list.
        binding.root.setTimeThrottledClickListener {
            RouterTable.openStockDetailPlain(0, arrayListOf(data.counter_id)).navigate()
        }
    }

    @AfterPropsSet
    fun bindData() {
        // Nothing is bound until data has been set and the binding exists.
        val data = this.data ?: return
        val bind = this.mBinding ?: return
        bind.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx())
        // The two rows get complementary radii: the first row uses the first two entries and the
        // second row uses the last two.
        bind.childOne.root.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.tag_bg_color,
            floatArrayOf(4.intDpToPx(), 4.intDpToPx(), 0f, 0f)
        )
        bind.childTwo.root.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.tag_bg_color,
            floatArrayOf(0f, 0f, 4.intDpToPx(), 4.intDpToPx())
        )
        bind.tvOptionName.text = "${data.name}(${data.ticker_region})"
        bind.tvPrice.text = data.last_done
        val drawView = bind.volumeChart.tag as VolumeTrendChart
        drawView.setData(data.volume_trend)


        val chgStr = data.chg.formatPercentText(100f, 2, "+")
        val chgTxColor = BindingAdapters.resolveChangeColor(chgStr)
        bind.tvChg.setTextColor(chgTxColor)
        bind.tvChg.text = chgStr

        // Direction is matched without regard to case, and only the first match on each side is
        // used; any further options are ignored.
        val callChild = data.options.firstOrNull {
            it.direction.equals("C", ignoreCase = true)
        }
        val putChild = data.options.firstOrNull {
            it.direction.equals("P", ignoreCase = true)
        }

        bindChildOption(callChild, bind.childOne)
        bindChildOption(putChild, bind.childTwo)
        // The card's amount is formatted with the call contract's counter_id; when there is no
        // call option, an empty id is passed instead.
        bind.tvOptionVolume.text =
            StockDetailFormatter.formatScaledValue(
                data.amount,
                callChild?.counter_id ?: "",
                bind.root.context,
                0,
            )
        bind.root.setTimeThrottledClickListener {
            RouterTable.openOptionList(data.counter_id).navigate()
        }

    }
}
