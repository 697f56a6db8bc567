/*
 * Renders one investment-style card for the stock given by counterId, showing a name, a change
 * figure, rise and fall counts and a minute trend chart. Epoxy sets the props and then calls bind.
 * bind picks the primary or secondary change view from viewType, binds it to live stock data,
 * sizes and draws the chart from the cached quote, and sets the name. The rise and fall counts are
 * filled from the stock callback registered in setChg. A skin observer, registered only while
 * attached, redraws the card background, and tapping the card opens stock detail and reports the
 * click.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.DashPathEffect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.CommonChgTextView
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.market.R
import com.melritec.market.databinding.MarketEpoxyViewInvestStyleChartBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import quote.format.calcMinuteCount
import helper.ViewHelper
import appcontext.AppContextHolder
import skin.support.observe.SkinObserver
import skin.support.SkinCompatManager
import skin.support.constraint.SkinCompatConstraintLayout

/**
 * 投资风格item
 */
@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class MarketInvestStyleItemModelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyle) {

    @set:ModelProp
    var viewType: Int = VIEW_TYPE_PRIMARY

    /**
     * A value of -1 means no explicit count, so the live stock's figure is shown instead. Any
     * other value, including 0, overrides the stock.
     */
    @set:ModelProp
    var riseNum: Int = -1

    @set:ModelProp
    var fallNum: Int = -1

    @set:ModelProp
    var counterId: String? = null

    @set:ModelProp
    var stockName: String? = null

    @set:ModelProp
    var changeTag: Int = 0

    private val binding: MarketEpoxyViewInvestStyleChartBinding

    private val grayColor: Int = ContextCompat.getColor(
        AppContextHolder.getAppContext(),
        R.color.color_C8D0D6
    )

    private val accountService: AccountService =
        RouterTable.openAccountService().provider().get() as AccountService

    private fun setChg(chgTv: CommonChgTextView?) {
        if (chgTv != null) {
            // On each stock value, the callback recomputes both counts. Explicit riseNum and
            // fallNum win; otherwise the stock's rise and fall are used, and with no stock an
            // unset count becomes empty. Example: riseNum 5, fallNum -1 and stock.fall "3" show 5
            // up and 3 down.
            chgTv.bindStockFull(
                counterId,
                callbackRate = BaseCallbacks.StockValueCallback<Stock?, Double?, Int> { stock: Stock?, _: Double?, _: Int ->
                    val (upStockNum, downStockNum) = if (stock != null) {
                        val upStockNum = if (riseNum != -1) {
                            riseNum.toString()
                        } else {
                            stock.rise
                        }
                        val downStockNum = if (fallNum != -1) {
                            fallNum.toString()
                        } else {
                            stock.fall
                        }
                        Pair(upStockNum, downStockNum)
                    } else {
                        val upStockNum = if (riseNum != -1) {
                            riseNum.toString()
                        } else {
                            ""
                        }
                        val downStockNum = if (fallNum != -1) {
                            fallNum.toString()
                        } else {
                            ""
                        }
                        Pair(upStockNum, downStockNum)
                    }
                    updateNumText(binding.tvRiseNum, upStockNum, true)
                    updateNumText(binding.tvFallNum, downStockNum, false)
                })
        }
    }

    private fun updateNumText(tv: TextView?, num: String?, isUp: Boolean = true) {
        if (tv != null) {
            // A null or empty count gets icon resource 0, meaning no icon, and orPlaceholder
            // supplies the text. Otherwise the icon depends on the new-user flag and the
            // direction, at 12 units passed through toPx.
            tv.setDrawableCompound(
                if (num.isNullOrEmpty()) {
                    0
                } else {
                    StockDetailUtils.getChangeIconRes(accountService.isNewUser, isUp)
                },
                12.toPx().toFloat(),
                12.toPx().toFloat(),
                direction = 1
            )
            tv.text = StockDetailUtils.orPlaceholder(num)
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with attachToRoot true places the layout inside this view, so binding is ready
        // before applySkin and bind use it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.market_epoxy_view_invest_style_chart,
            this,
            true
        )
        ViewHelper.resetTextSize(binding.tvName)

        applySkin()
        // counterId and stockName are read at tap time, so the handler follows later rebinds.
        setOnClickListener { view ->
            StockDetailUtils.openStockDetail(this@MarketInvestStyleItemModelView.counterId)
            TrackReporter.instance.trackMarketElementClick("投资风格", "stock") {
                this["style"] = stockName
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * 主题切换时重新应用皮肤
     */
    private val skinObserver = SkinObserver { _, _ -> applySkin() }

    @AfterPropsSet
    fun bind() {
        binding.viewType = viewType
        val chgBinding =
            if (viewType == VIEW_TYPE_PRIMARY) {
                binding.tvChg
            } else {
                binding.tvChgSecondary
            }
        setChg(chgBinding)

        // When no quote is cached, trade status 0 and timestamp 0 go into the minute count.
        val stock = QuoteDataCenter.getInstance().getCachedStock(counterId)
        binding.chartView.setMinutesTrendCount(
            counterId.calcMinuteCount(
                stock?.trade_status ?: 0,
                stock?.timestamp ?: 0L
            )
        )
        // The chart line uses a dash of 12 on and 6 off, starting at phase 0.
        binding.chartView.updateChart(
            counterId,
            DashPathEffect(
                floatArrayOf(12f, 6f),
                0f
            )
        )
        binding.name = stockName ?: ""
    }

    override fun applySkin() {
        super.applySkin()
        binding.container.background = ShapeDrawables.createSolidDrawable(
            R.color.front_bg_color_1,
            context.resources.getDimension(R.dimen.card_radius_2)
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The observer is removed again in onDetachedFromWindow, so the manager does not keep a
        // detached view. applySkin reruns to pick up a theme change made while detached.
        SkinCompatManager.getInstance().addObserver(skinObserver)
        applySkin()
    }

    override fun onDetachedFromWindow() {
        SkinCompatManager.getInstance().deleteObserver(skinObserver)
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * Any viewType other than VIEW_TYPE_PRIMARY uses the secondary change view.
         */
        const val VIEW_TYPE_PRIMARY = 0
        const val VIEW_TYPE_SECONDARY = 1
    }

}
