/*
 * Renders a compact industry-chain stock card as an Epoxy model view. Epoxy sets the props (stock,
 * type, showCheckBox, showFollow) and then calls refreshView. refreshView reads market config
 * flags for the stock, fills four labelled metric cells, picks the background and toggles the
 * checkbox and follow control. The isFollowed and isTradable flags computed there are later read
 * by the click path, so clicks rely on refreshView having run for the current stock.
 */
package com.melritec.market.mvp.ui.widget.industry

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.checkbox.SilentCheckBox
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.StockFollowView
import com.melritec.market.mvvm.viewmodel.ItemModel
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

/**
 * 产业链小卡
 */
@ModelView(defaultLayout = R.layout.model_industry_type3_view)
class IndustryStockType3ModelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    companion object {
        // Default values referenced by name from the @ModelProp annotations
        const val TYPE = 0
        const val TYPE_SHOW_CHECKBOX = false
        const val TYPE_SHOW_FOLLOW = true
    }

    /**
     * Read by refreshView without an initialization check, so Epoxy must set it before the
     * after-props callback. IgnoreRequireHashCode lets ItemModel serve as a prop without Epoxy
     * requiring equals/hashCode on it.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    lateinit var stock: ItemModel

    /**
     * Only the value 2 selects the assets/revenue layout; any other value, including null and the
     * default 0, selects the ROE/ratio layout.
     */
    @set:ModelProp(defaultValue = "TYPE")
    var type: Int? = TYPE

    @set:ModelProp(defaultValue = "TYPE_SHOW_CHECKBOX")
    var showCheckBox: Boolean = false

    @set:ModelProp(defaultValue = "TYPE_SHOW_FOLLOW")
    var showFollow: Boolean = true

    /**
     * Both flags are recomputed on every refreshView from the stock's market and persist so
     * handleClick can read isTradable; before the first refresh they stay false.
     */
    private var isFollowed: Boolean = false
    private var isTradable: Boolean = false

    private val tvTitle: TextView by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMarket: TextView by lazy { findViewById<TextView>(R.id.tv_title_market) }

    private val tvWealth: TextView by lazy { findViewById<TextView>(R.id.tv_wealth) }
    private val tvWealthValue: TextView by lazy { findViewById<TextView>(R.id.tv_wealth_value) }

    private val tvMarketName: TextView by lazy { findViewById<TextView>(R.id.tv_market) }
    private val tvMarketValue: TextView by lazy { findViewById<TextView>(R.id.tv_market_value) }

    private val tvNet: TextView by lazy { findViewById<TextView>(R.id.tv_net) }
    private val tvNetValue: TextView by lazy { findViewById<TextView>(R.id.tv_net_value) }

    private val tvPerft: TextView by lazy { findViewById<TextView>(R.id.tv_perft) }
    private val tvPerftValue: TextView by lazy { findViewById<TextView>(R.id.tv_perft_value) }

    private val checkBox: SilentCheckBox by lazy { findViewById<SilentCheckBox>(R.id.scb_view) }
    private val rlRoot: IndustryStockType3ModelView by lazy { findViewById<IndustryStockType3ModelView>(R.id.rl_root) }
    private val stockFollowView: StockFollowView by lazy { findViewById<StockFollowView>(R.id.sf_view) }
    private val clFollow: ConstraintLayout by lazy { findViewById(R.id.cl_flollow) }

    /**
     * Evaluated once when the view is constructed, so a later config change is not picked up by
     * recycled instances. It gates only the market-value cell in the type-2 layout.
     */
    private val marketValueHidden = !ConfigManager.getInstance().isFundamentalsDataQuoteEnabled()
    @AfterPropsSet
    fun refreshView() {
        val normalizedMarket = StockMarketUtils.getNormalizedMarket(stock.counter_id)
        isFollowed = ConfigManager.getInstance().isFundamentalEnabled(normalizedMarket)
        isTradable = ConfigManager.getInstance().isSecuritiesMarketEnabled(normalizedMarket)

        val defColor = context.getColor(R.color.text_color_3)
        // The checkbox replaces the market label only when both the prop and the market allow
        // trading. isInvisible keeps the label's space so the title does not shift.
        val flag = showCheckBox && isTradable
        checkBox.isVisible = flag
        tvMarket.isInvisible = flag
        checkBox.isChecked = stock.chose
        tvTitle.text = stock.name
        tvMarket.text = stock.market
        tvMarket.setTextColor(StockMarketUtils.getMarketColor(stock.market))
        // Every value cell falls back to this placeholder when its source string is empty or its
        // config gate is off.
        val unknown = "--"
        when {
            type != 2 -> {
                tvWealth.text = "ROE"
                tvMarketName.text = resources.getString(R.string.common_wealth_level_tip_title)
                tvPerft.text = resources.getString(R.string.market_relation_industry_chose_profit)
                tvNet.text = resources.getString(R.string.market_relation_industry_chose_turnover)
                // ROE arrives as a percent number, so it is divided by 100 before formatting; for
                // example "12.5" becomes 0.125.
                tvWealthValue.text = if (!TextUtils.isEmpty(stock.roe) && isFollowed) {
                    NumberUtils.formatPercent(NumberUtils.parseDouble(stock.roe) / 100)
                } else unknown

                tvMarketValue.text = if (!TextUtils.isEmpty(stock.leverage) && isFollowed) {
                    NumberUtils.formatValue(stock.leverage)
                } else unknown

                tvNetValue.text = if (!TextUtils.isEmpty(stock.assetTurn) && isFollowed) {
                    NumberUtils.formatValue(stock.assetTurn)
                } else unknown

                tvPerftValue.text = if (!TextUtils.isEmpty(stock.net_profit_margin) && isFollowed) {
                   NumberUtils.formatPercent(NumberUtils.parseDouble(stock.net_profit_margin) / 100)
                } else unknown
            }

            else -> {
                tvWealth.text = resources.getString(R.string.common_wealth_title)
                tvNet.text = resources.getString(R.string.market_industry_data_revenue)
                tvPerft.text = resources.getString(R.string.market_income_curreny)
                tvMarketName.text = resources.getString(R.string.market_market_value_short)
                tvWealthValue.text = if (!TextUtils.isEmpty(stock.total_assets) && isFollowed) NumberUtils.formatValue(stock.total_assets) else unknown
                // Unlike the other cells, market value is gated by the global fundamentals-quote
                // switch rather than by the per-market isFollowed flag.
                tvMarketValue.text = if (!TextUtils.isEmpty(stock.mkt_val) && !marketValueHidden) NumberUtils.formatValue(stock.mkt_val) else unknown
                tvNetValue.text = if (!TextUtils.isEmpty(stock.operating_revenue) && isFollowed) NumberUtils.formatValue(stock.operating_revenue) else unknown
                tvPerftValue.text = if (!TextUtils.isEmpty(stock.net_profit) && isFollowed) NumberUtils.formatValue(stock.net_profit) else unknown
            }
        }

        // The checkbox is display-only and mirrors stock.chose, so taps fall through to the card's
        // own click listener.
        checkBox.isFocusable = false
        checkBox.isClickable = false
        checkBox.isEnabled = false
        // Both branches assign a background because Epoxy recycles views; without the else branch
        // a highlighted card could keep its highlight when rebound to another stock.
        if (stock.isFirstChose) {
            rlRoot.background = ShapeDrawables.createSolidDrawable(R.color.brand_10, 8.intDpToPx(), R.color.brand_60, 0.5f.dpToPx())
        } else {
            rlRoot.background = SkinCompatResources.getDrawable(context, R.drawable.bg_sp_stroke_r8_border)
        }
        // Example: with showCheckBox true and a tradable market, flag is true, so the follow
        // control is hidden even when showFollow is true.
        stockFollowView.isVisible = flag.not() && showFollow && isTradable

        // Binding happens even when the follow view is hidden, so it always holds the current
        // counter.
        stockFollowView.bindCounter(stock.counter_id, stock.name, follow_scene = "产业链个股")
        // For non-tradable markets, this dims the market label and overrides the market color set
        // earlier. Tradable stocks reset only the title, so the market label keeps its market
        // color.
        if (!isTradable) {
            tvTitle.setTextColor(defColor)
            tvMarket.setTextColor(defColor)
        } else {
            tvTitle.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        }
    }

    @CallbackProp
    fun setLiveClickListener(listener: View.OnClickListener?) {
        // Each call replaces the previous listener. A null listener still installs a handler, and
        // that handler does nothing.
        setOnClickListener {
            handleClick(listener, it)
        }
    }

    private fun handleClick(listener: View.OnClickListener?, view: View) {
        // isTradable comes from the last refreshView, so clicks on cards whose market is not
        // enabled for trading are dropped.
        if (listener != null && isTradable) {
            listener.onClick(view)
        }
    }
}
