/*
 * An Epoxy row view that shows one industry-chain stock: its name, market, report type, revenue
 * and net profit with year-on-year changes, and currency, plus either a selection checkbox or a
 * follow control. Epoxy sets the stock, showCheckBox and showFollow props and then calls
 * bindViews. bindViews reads the market's feature flags from ConfigManager, stores them in
 * hasFinancialData and isFollowed, and fills the child views. The click lambda from
 * setLiveClickListener reads isFollowed when the row is tapped, so it follows the latest bind.
 */
package com.melritec.market.mvp.ui.widget.industry

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.checkbox.SilentCheckBox
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.formatOrPlaceholder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.orDefault
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.StockFollowView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.ItemModel
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

@ModelView(
    defaultLayout = 15421
)
class IndustryStockType3ReportView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyle) {
    private val refreshOnAttach: Boolean = !ConfigManager.getInstance().isFundamentalsDataQuoteEnabled
    /**
     * Each child view is looked up on first access and then cached, so none of these may be read
     * before the layout's children exist.
     */
    private val titleViewLazy = lazy {
        findViewById<TextView>(R.id.tv_title)
    }
    private val marketViewLazy = lazy {
        findViewById<TextView>(R.id.tv_title_market)
    }
    private val reportNameViewLazy = lazy {
        findViewById<TextView>(R.id.tv_report_name)
    }
    private val getValueViewLazy = lazy {
        findViewById<TextView>(R.id.tv_get_value)
    }
    private val getValueYoyViewLazy = lazy {
        findViewById<TextView>(R.id.tv_get_value_yoy)
    }
    private val reportValueViewLazy = lazy {
        findViewById<TextView>(R.id.tv_pert_value)
    }
    private val reportValueYoyViewLazy = lazy {
        findViewById<TextView>(R.id.tv_pert_value_yoy)
    }
    private val checkBoxLazy = lazy {
        findViewById<SilentCheckBox>(R.id.scb_view)
    }
    private val rootLazy = lazy {
        findViewById<IndustryStockType3ReportView>(R.id.rl_root)
    }
    private val stockFollowViewLazy = lazy {
        findViewById<StockFollowView>(R.id.sf_view)
    }
    private val currencyViewLazy = lazy {
        findViewById<TextView>(R.id.tv_currency)
    }

    /**
     * bindViews reads this lateinit prop, so Epoxy must set it before the after-props callback
     * runs. IgnoreRequireHashCode lets ItemModel serve as a prop without Epoxy's hashCode
     * requirement.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    lateinit var stock: ItemModel

    @set:ModelProp(defaultValue = "TYPE_SHOW_CHECKBOX")
    var showCheckBox = false

    @set:ModelProp(defaultValue = "TYPE_SHOW_FOLLOW")
    var showFollow = true

    private val checkBox: SilentCheckBox
        get() = checkBoxLazy.value

    private val rlRoot: IndustryStockType3ReportView
        get() = rootLazy.value

    private val stockFollowView: StockFollowView
        get() = stockFollowViewLazy.value

    private val tvCurrency: TextView
        get() = currencyViewLazy.value

    private val tvGetValue: TextView
        get() = getValueViewLazy.value

    private val tvGetValueYOY: TextView
        get() = getValueYoyViewLazy.value

    private val tvMarket: TextView
        get() = marketViewLazy.value

    private val tvReportName: TextView
        get() = reportNameViewLazy.value

    private val tvReportValue: TextView
        get() = reportValueViewLazy.value

    private val tvReportValueYOY: TextView
        get() = reportValueYoyViewLazy.value

    private val tvTitle: TextView
        get() = titleViewLazy.value

    /**
     * Both flags are rewritten on every bind, and the click listener reads isFollowed.
     */
    private var hasFinancialData = false
    private var isFollowed = false

    @AfterPropsSet
    fun bindViews() {
        // The market is normalized from counter_id, and that single value drives both
        // ConfigManager flags.
        val market = StockMarketUtils.getNormalizedMarket(stock.counter_id)
        hasFinancialData = ConfigManager.getInstance().isFundamentalEnabled(market)
        isFollowed = ConfigManager.getInstance().isSecuritiesMarketEnabled(market)
        val tcColor = context.getColor(R.color.text_color_3)
        // Checkbox mode needs the prop and an enabled market. If showCheckBox is true but the
        // market is disabled, the checkbox is gone and the market label stays visible.
        val isCheckBox = showCheckBox && isFollowed
        checkBox.visibility = if (isCheckBox) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the market label's space, so the title does not shift
        // when the checkbox replaces it.
        tvMarket.visibility = if (isCheckBox) View.INVISIBLE else View.VISIBLE
        checkBox.isChecked = stock.chose
        tvTitle.text = stock.name.orDefault { "--" }
        tvMarket.text = stock.market.orDefault { "--" }
        tvMarket.setTextColor(StockMarketUtils.getMarketColor(stock.market))
        tvReportName.text = stock.financial_report_type.orDefault { "--" }
        // Revenue and net profit appear only when fundamentals are enabled for the market.
        // Otherwise they show "--".
        tvGetValue.text = if (hasFinancialData) stock.operating_revenue.formatOrPlaceholder() else "--"
        tvReportValue.text = if (hasFinancialData) stock.net_profit.formatOrPlaceholder() else "--"
        tvCurrency.text = stock.currency.orDefault { "--" }
        // The year-on-year fields are always filled here first. The hasFinancialData branch at the
        // end then overwrites them, so it must stay after these calls.
        StockDetailUtils.setChangePercent(tvGetValueYOY, stock.operating_revenue_yoy)
        StockDetailUtils.setChangePercent(tvReportValueYOY, stock.net_profit_yoy)
        // The checkbox only displays state. Taps go to the row's own click listener.
        checkBox.isFocusable = false
        checkBox.isClickable = false
        checkBox.isEnabled = false
        // The first chosen item gets a brand-colored fill with an 8dp radius and a 0.5dp border.
        // Every other item gets the skinned bordered background.
        rlRoot.background = if (stock.isFirstChose) {
            ShapeDrawables.createSolidDrawable(
                R.color.brand_10,
                intDpToPx(8),
                R.color.brand_60,
                0.5f.dpToPx()
            )
        } else {
            SkinCompatResources.getDrawable(context, R.drawable.bg_sp_stroke_r8_border)
        }
        // The follow control shows only when no checkbox is shown, showFollow is true and the
        // market is enabled. For example, showFollow true with a disabled market hides it.
        stockFollowView.visibility = if (isCheckBox || !showFollow || !isFollowed) View.GONE else View.VISIBLE
        // The counter is bound even when the follow view is hidden.
        stockFollowView.bindCounter(
            stock.counter_id,
            stock.name,
            follow_scene = "产业链个股"
        )
        // For a disabled market, the grey color overrides the market color set earlier.
        if (!isFollowed) {
            tvTitle.setTextColor(tcColor)
            tvMarket.setTextColor(tcColor)
        } else {
            tvTitle.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        }
        if (!hasFinancialData) {
            tvGetValueYOY.text = "--"
            tvReportValueYOY.text = "--"
            tvGetValueYOY.setTextColor(tcColor)
            tvReportValueYOY.setTextColor(tcColor)
        }
    }

    @CallbackProp
    fun setLiveClickListener(clickListener: OnClickListener?) {
        // A new listener replaces any earlier one. A null listener still installs this lambda, so
        // the row stays clickable but does nothing. Clicks are also dropped while the market is
        // disabled.
        setOnClickListener {
            if (clickListener != null && isFollowed) {
                clickListener.onClick(it)
            }
        }
    }

    companion object {
        // Default values referenced by name from the epoxy props above
        const val TYPE_SHOW_CHECKBOX = false
        const val TYPE_SHOW_FOLLOW = true
    }
}
