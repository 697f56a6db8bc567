/*
 * Renders one stock row for an Epoxy list: name and market label, the change for the chosen
 * period, previous close, P/E, market value, a selection checkbox and a follow control. Epoxy
 * assigns the @ModelProp setters and then calls bindStockData, which reads two ConfigManager flags
 * and the QuoteDataCenter cache and rewrites every child view on each bind. bindStockData sets
 * inWatchlist, and the click listener from setLiveClickListener reads it at click time, so taps
 * are forwarded only for rows that passed that check on their last bind. Child views are looked up
 * lazily by id, so they resolve only after the default layout has been inflated.
 */
package com.melritec.market.mvp.ui.widget.industry

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.checkbox.SilentCheckBox
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.StockFollowView
import com.melritec.market.mvvm.viewmodel.ItemModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

@ModelView(defaultLayout = 15418)
class IndustryStockType3View @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Source of the rise, fall and flat text colours; the cast throws ClassCastException if the
     * router returns any other type.
     */
    private val accountService: AccountService = RouterTable
            .openAccountService()
            .get() as AccountService
    /**
     * The default names the companion constant, so it is false; even when true, the checkbox only
     * shows for rows where inWatchlist holds.
     */
    @set:ModelProp(defaultValue = "TYPE_SHOW_CHECKBOX")
    var showCheckBox = false

    //展示自选
    @set:ModelProp(defaultValue = "TYPE_SHOW_FOLLOW")
    var showFollow: Boolean = true

    companion object {
        const val TYPE_SHOW_CHECKBOX = false
        const val TYPE_SHOW_FOLLOW = true
    }

    /**
     * Stays false until the first bind, so clicks before then are not forwarded.
     */
    private var inWatchlist = false
    @set:ModelProp
    var quoteIndex: Int = 0
    private val tvTitle: TextView by lazy {
        findViewById<TextView>(R.id.tv_title)
    }
    private val tvMarket: TextView by lazy {
        findViewById<TextView>(R.id.tv_title_market)
    }

    private val tvPriceYestoryValue: TextView by lazy {
        findViewById<TextView>(R.id.price_yestory_value)
    }
    private val tvPriceUpValue: TextView by lazy {
        findViewById<TextView>(R.id.price_up_value)
    }
    private val tvPriceEpsValue: TextView by lazy {
        findViewById<TextView>(R.id.price_eps_value)
    }
    private val tvMarketValueValue: TextView by lazy {
        findViewById<TextView>(R.id.market_value_value)
    }
    private val checkBox: SilentCheckBox by lazy {
        findViewById<SilentCheckBox>(R.id.scb_view)
    }
    private val rlRoot: IndustryStockType3View by lazy {
        findViewById<IndustryStockType3View>(R.id.rl_root)
    }
    private val stockFollowView: StockFollowView by lazy {
        findViewById<StockFollowView>(R.id.sf_view)
    }
    private val clFollow: ConstraintLayout by lazy {
        findViewById<ConstraintLayout>(R.id.cl_flollow)
    }
    /**
     * IgnoreRequireHashCode lets Epoxy accept ItemModel as a prop without requiring it to
     * implement hashCode; being lateinit, it must be set before bindStockData runs.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    lateinit var stock: ItemModel

    /**
     * 0 selects last_day_chg, 1 selects month_chg, and any other value selects year_chg.
     */
    @set:ModelProp
    var upDownType = 0

    /**
     * Read once at construction, so a recycled view keeps the value it was created with; when
     * true, change, previous close, P/E and market value all show "--".
     */
    private val loggedOut: Boolean = !ConfigManager.getInstance().isFundamentalsDataQuoteEnabled();

    @AfterPropsSet
    fun bindStockData() {
        // The counter id is normalized first, so the config lookup uses the normalized market
        // value rather than the raw id.
        val counterId = StockMarketUtils.getNormalizedMarket(stock.counter_id)
        inWatchlist = ConfigManager.getInstance().isSecuritiesMarketEnabled(counterId)

        val errorColor = context.getColor(R.color.text_color_3)
        tvTitle.text = stock.name
        tvMarket.text = stock.market
        tvMarket.setTextColor(StockMarketUtils.getMarketColor(stock.market));
        var newQuote = QuoteDataCenter.getInstance().getCachedStock(stock.counter_id);
        // When the checkbox shows, the market label becomes INVISIBLE rather than GONE, so it
        // keeps its space and the title does not shift.
        val showCheckbox = showCheckBox && inWatchlist;
        checkBox.visibility = if (showCheckbox) View.VISIBLE else View.GONE
        tvMarket.visibility = if (showCheckbox) View.INVISIBLE else View.VISIBLE
        checkBox.isChecked = stock.chose;
        val tempValue = when (upDownType) {
            0 -> {
                stock.last_day_chg
            }
            1 -> {
                stock.month_chg
            }
            else -> {
                stock.year_chg
            }
        }
        // This is formatted on every bind, but it is shown only when the raw value is non-empty
        // and loggedOut is false; a null tempValue also yields "--".
        val percent2 = StockMarketUtils.formatSignedPercent2(NumberUtils.parseDouble(tempValue));
        tvPriceUpValue.text = if (TextUtils.isEmpty(tempValue) || loggedOut) {
            "--"
        } else {
            percent2
        }
        // Colouring and previous close need a cached quote; without one, the change text uses
        // the flat highlight colour.
        if (newQuote != null && !loggedOut) {
            // The sign is taken from a leading '+' or '-' first, then from the parsed value; for
            // example "-1.25" is down, and an unsigned "0.00" counts as neither if it parses to 0.
            val isUpVar =
                (tempValue != null && tempValue.startsWith("+")) || NumberUtils.parseFloat(
                    tempValue
                ) > 0.0f
            val isDownVar1 =
                (tempValue != null && tempValue.startsWith("-")) || NumberUtils.parseFloat(
                    tempValue
                ) < 0.0f
            var color: Int
            // The flat colour is used only when neither sign matches; if both match, the rise
            // colour wins because the fall colour is applied only when isUpVar is false.
            if (!isUpVar && !isDownVar1) {
                color =
                    accountService.getFlatColor()
            } else {
                color = accountService.getRiseColor();
                val downColor = accountService.getFallColor()
                if (!isUpVar) {
                    color = downColor
                }
            }
            tvPriceUpValue.setTextColor(color)
            tvPriceYestoryValue.text = newQuote.prev_close
        } else {
            tvPriceUpValue.setTextColor(accountService.getFlatColor())
            tvPriceYestoryValue.text = "--"
        }
        tvPriceEpsValue.text = if (TextUtils.isEmpty(stock.pe) || loggedOut) "--" else NumberUtils.formatDecimal(
            stock.pe,
            2
        )
        tvMarketValueValue.text =
            if (TextUtils.isEmpty(stock.mkt_val) || loggedOut) "--" else NumberUtils.formatDecimal(
                stock.mkt_val,
                2
            )
        // The checkbox takes no input, so taps reach the row listener and the checked state comes
        // only from stock.chose.
        checkBox.isFocusable = false
        checkBox.isClickable = false
        checkBox.isEnabled = false
        // The brand-tinted rounded background with a 0.5dp stroke marks rows whose isFirstChose is
        // set; all other rows get the skinned bordered background.
        if (stock.isFirstChose) {
            rlRoot.background = ShapeDrawables.createSolidDrawable(R.color.brand_10, 8.intDpToPx(), R.color.brand_60, 0.5f.dpToPx());
        } else {
            rlRoot.background = SkinCompatResources.getDrawable(context, R.drawable.bg_sp_stroke_r8_border);
        }
        // The follow view shows only when the checkbox is hidden, showFollow is true and
        // inWatchlist holds; bindCounter is still called when it is hidden.
        stockFollowView.visibility = if (showCheckbox || !showFollow || !inWatchlist)
            View.GONE else View.VISIBLE
        stockFollowView.bindCounter(stock.counter_id, stock.name, follow_scene = "产业链个股")

        // The text_color_3 colour overrides the market colour set earlier; in the else branch the
        // market label keeps its market colour and only the title is reset.
        if (!inWatchlist) {
            tvTitle.setTextColor(errorColor)
            tvMarket.setTextColor(errorColor)
        } else {
            tvTitle.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        }
    }

    /**
     * Installs a wrapper even when the listener is null; the tracking call runs on every click,
     * while the listener runs only if inWatchlist is true at click time.
     */
    @CallbackProp
    fun setLiveClickListener(onClickListener: OnClickListener?) {
        setOnClickListener { view ->
            if (onClickListener != null && inWatchlist) {
                onClickListener.onClick(view)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

}
