/*
 * Epoxy row for one stock in an industry list, showing its name, market tag, main industry, and
 * top business name and ratio, plus an optional selection checkbox and follow button. After Epoxy
 * sets stock, showCheckBox and showFollow, bindStock derives two per-market flags from
 * ConfigManager. isFollowed decides whether the fundamentals fields show data or "--". isTradable
 * drives checkbox and follow visibility, grey text and whether row clicks reach the listener.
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
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.StockFollowView
import com.melritec.market.mvvm.viewmodel.ItemModel
import helper.ViewHelper
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

@ModelView(defaultLayout = R.layout.view_industry_stock_type3_material)
class IndustryStockType3MaterialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TYPE_SHOW_CHECKBOX = false
        const val TYPE_SHOW_FOLLOW = true
    }

    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvMarket by lazy { findViewById<TextView>(R.id.tv_title_market) }
    private val tvIndustryValue by lazy { findViewById<TextView>(R.id.tv_industry_value) }
    private val tvGetValue by lazy { findViewById<TextView>(R.id.tv_get_value) }
    private val tvGetValueText by lazy { findViewById<TextView>(R.id.tv_get_value_text) }
    private val checkBox by lazy { findViewById<SilentCheckBox>(R.id.scb_view) }
    private val rlRoot by lazy { findViewById<IndustryStockType3MaterialView>(R.id.rl_root) }
    private val stockFollowView by lazy { findViewById<StockFollowView>(R.id.sf_view) }
    private val clFollow by lazy { findViewById<ConstraintLayout>(R.id.cl_flollow) }

    /**
     * This must be set before bindStock runs, or the lateinit read throws; the option lets
     * ItemModel be a prop without Epoxy requiring a hashCode override.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    lateinit var stock: ItemModel

    /**
     * Both flags start false and are recomputed on every bind, so a recycled view does not keep
     * the previous stock's flags.
     */
    private var isFollowed: Boolean = false
    private var isTradable: Boolean = false
    private val followEnabled: Boolean = !ConfigManager.getInstance().isFundamentalsDataQuoteEnabled

    /**
     * In selection mode, a tradable stock shows the checkbox in place of the market tag and hides
     * the follow view.
     */
    @set:ModelProp(defaultValue = "TYPE_SHOW_CHECKBOX")
    var showCheckBox: Boolean = false
        set(value) {
            field = value
        }

    @set:ModelProp(defaultValue = "TYPE_SHOW_FOLLOW")
    var showFollow: Boolean = true
        set(value) {
            field = value
        }


    @AfterPropsSet
    fun bindStock() {
        val stockMarket = StockMarketUtils.getNormalizedMarket(stock.counter_id)
        isFollowed = ConfigManager.getInstance().isFundamentalEnabled(stockMarket)
        isTradable = ConfigManager.getInstance().isSecuritiesMarketEnabled(stockMarket)
        val textColor3 = context.getColor(R.color.text_color_3)

        // For example, showCheckBox true with a tradable market gives checkbox VISIBLE and tag
        // INVISIBLE, so the tag's slot keeps its width; every other combination gives checkbox
        // GONE and tag VISIBLE.
        checkBox.visibility = if (showCheckBox && isTradable) View.VISIBLE else View.GONE
        tvMarket.visibility = if (!showCheckBox || !isTradable) View.VISIBLE else View.INVISIBLE
        checkBox.isChecked = stock.chose
        tvTitle.text = if (TextUtils.isEmpty(stock.name)) "--" else stock.name
        tvMarket.text = if (TextUtils.isEmpty(stock.market)) "--" else stock.market
        tvMarket.setTextColor(StockMarketUtils.getMarketColor(stock.market))
        // Industry, business name and ratio show "--" whenever fundamentals are off for the
        // market, even when the stock carries data.
        tvIndustryValue.text = if (TextUtils.isEmpty(stock.main_industry) || !isFollowed) "--" else stock.main_industry
        ViewHelper.applyNumberStyle(tvGetValue)
        tvGetValue.text = if (isFollowed) NumberUtils.formatPercent(
            NumberUtils.parseNumber(
                stock.max_business_ratio
            )
        ) else "--"
        tvGetValueText.text = if (TextUtils.isEmpty(stock.max_business_name) || !isFollowed) "--" else stock.max_business_name
        // The checkbox is made inert, so it only mirrors stock.chose and does not take taps
        // itself.
        checkBox.isFocusable = false
        checkBox.isClickable = false
        checkBox.isEnabled = false
        // The first chosen stock gets a background built from brand_10, brand_60, card_radius_2
        // and a 0.5dp width; other stocks get the skinned border drawable.
        if (stock.isFirstChose) {
            val borderWith = context.resources.getDimension(R.dimen.card_radius_2)
            rlRoot.background = ShapeDrawables.createSolidDrawable(R.color.brand_10, borderWith, R.color.brand_60, 0.5f.dpToPx())
        } else {
            rlRoot.background = SkinCompatResources.getDrawable(context, R.drawable.bg_sp_stroke_r8_border)
        }
        // The follow view shows only when not in selection mode, when showFollow is true and when
        // the market is tradable; it is bound either way.
        stockFollowView.visibility = if (showCheckBox || !showFollow || !isTradable) View.GONE else View.VISIBLE
        stockFollowView.bindCounter(stock.counter_id, stock.name, follow_scene = "产业链个股")
        // Grey text_color_3 overrides the market colour set above; the else branch resets the
        // title colour because a recycled view may still be grey.
        if (!isTradable) {
            tvTitle.setTextColor(textColor3)
            tvMarket.setTextColor(textColor3)
        } else {
            tvTitle.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        }
    }


    // Clicks are forwarded only for stocks whose market is tradable.
    @CallbackProp
    fun setLiveClickListener(listener: OnClickListener?) {
        // isTradable is read at tap time, from the latest bind; a wrapper is installed even for a
        // null listener, so the row stays clickable and taps are dropped.
        setOnClickListener { view ->
            if (listener != null && isTradable) listener.onClick(view)
        }
    }

}
