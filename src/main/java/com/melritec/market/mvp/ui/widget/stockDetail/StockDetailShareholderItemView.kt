/*
 * Renders one shareholder row in a stock detail screen as an Epoxy model view: a name plus a
 * horizontally scrolling strip of three stat columns (share change, percent held, report date).
 * Epoxy sets `mSyncScrollManager` and `data`, then calls `bind`, which registers the strip with
 * the shared scroll manager. `bind` then fills the name and rebuilds the stat columns. When the
 * name is cut off or the row has stocks to list, the name gets a menu icon and opens a popup on
 * click. A skin change re-runs `bind` so colors and drawables are re-read.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.kotlin.extends_.PopupAnchor
import com.melritec.common.kotlin.extends_.formatStringNumber
import com.melritec.common.kotlin.extends_.showAlignedToAnchor
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.core.uitls.px
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailShareholderItemViewBinding
import com.melritec.market.mvvm.entity.CompanyShareHolderBean2
import com.melritec.market.mvvm.entity.CompanyShareHolderStock
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper
import unnamed.setRightDrawable

/**
 * 股票詳情， 公司股權持倉明細--百大股東，主要機構持股 Item view
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StockDetailShareholderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Shared across rows by the parent list; `bind` registers this row's `indicatorScroll` with it
     * so the stat strips scroll together.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var mSyncScrollManager: ScrollSyncManager? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var data: CompanyShareHolderBean2? = null
    private val binding = MarketStockDetailShareholderItemViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Supplies the rise and fall colors used for the share change column.
     */
    private val accountService =
        RouterTable.openAccountService().navigate().get() as AccountService

    /**
     * Picks text and color from the sign of the parsed change. Unparseable or null input counts as
     * 0.0 and shows the "no change" string. For example, "-1500" takes the fall color and is
     * formatted by locale with the sign flag, plus the unit suffix unless the language omits stock
     * units.
     */
    private fun addSharesChangedView(chg: String?) {
        val change = chg.toDoubleOrDefault(0.0)
        val unit = resources.getString(R.string.common_stock_unit2)
        var color: Int
        val text: String = if (change == 0.0) {
            color = SkinCompatResources.getColor(context, R.color.text_color_2)
            resources.getString(
                R.string.stock_detail_shareholder_nochange
            )
        } else {
            if (change > 0.0) {
                color = accountService.getRiseColor()
            } else {
                // NaN fails the zero, positive and negative tests alike, so it lands in this
                // neutral-color branch.
                color = when {
                    change < 0.0 -> accountService.getFallColor()
                    else -> SkinCompatResources.getColor(context, R.color.text_color_2)
                }
            }
            val formatVal = if (LanguageUtils.omitsStockUnit()) {
                ChartNumberFormat.formatByLocale(change, true)
            } else {
                ChartNumberFormat.formatByLocale(change, true) + unit
            }
            formatVal

        }
        // Each column is a fixed-width text view (90 px here, 66 for percent, 80 for date), so the
        // strip lines up across rows.
        val tv = TextViewFactory.createTextView(context, 12F, 90.px)
        tv.setTextColor(color)
        tv.text = text
        binding.groupIndicator.addView(tv)
    }

    private fun addStatViews() {
        // Clearing first keeps repeated binds from stacking columns; the add order below sets the
        // column order.
        binding.groupIndicator.removeAllViews()
        addSharesChangedView(data?.shares_changed)
        addPercentView(data?.percent_of_shares)
        addDateView(data?.report_date)
    }

    private fun addPercentView(owned: String?) {
        // A null percent shows as "0.00%".
        val formattedOwned = owned?.formatStringNumber(2) ?: "0.00"
        val displayNumber = "$formattedOwned%"
        val tv = TextViewFactory.createTextView(context, 14F, 66.px)
        tv.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        tv.text = displayNumber
        binding.groupIndicator.addView(tv)
    }

    private fun addDateView(time: String?) {
        val tv = TextViewFactory.createTextView(context, 12F, 80.px)
        tv.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        tv.text = time
        binding.groupIndicator.addView(tv)
    }

    /**
     * Runs after Epoxy has set all props, and again from `applySkin`.
     */
    @AfterPropsSet
    fun bind() {
        mSyncScrollManager?.addScroll(binding.indicatorScroll)
        val shareholderName = data?.shareholder_name ?: ""
        binding.tvName.text = shareholderName
        val stocks = data?.stocks
        // No popup when the name fits and there are no stocks to list
        if (!ViewHelper.isTextOverflow(binding.tvName, shareholderName) && (stocks == null || stocks.isEmpty())) {
            binding.tvName.setRightDrawable(null)
            binding.tvName.setOnClickListener(null)
            addStatViews()
            return
        }
        // The name either overflows or has stocks, so it gets the menu icon and a click that opens
        // the popup.
        binding.tvName.setRightDrawable(
            SkinCompatResources.getDrawable(
                context,
                R.mipmap.icon_stock_menu
            )

        )
        binding.tvName.setOnClickListener {
            showNamePopup(shareholderName, stocks, it)
        }
        addStatViews()
    }

    /**
     * The y offset of minus the name's height plus padding puts the popup over the name. For
     * example, a 40 px tall name with 10 px padding gives x 10 and y -30. A null stock list is
     * passed on as empty.
     */
    private fun showNamePopup(name: String, list: List<CompanyShareHolderStock>?, anchor: View) {
        val padding = 10f.px
        val popupWindow = NamePopWindow(context, name, list ?: emptyList()).build()
        popupWindow.showAlignedToAnchor(
            anchor,
            PopupAnchor.RELATE_ANCHOR,
            padding,
            -binding.tvName.height.toFloat() + padding
        )
    }

    /**
     * Re-binding reloads skin-dependent colors, the menu drawable and the stat columns.
     */
    override fun applySkin() {
        super.applySkin()
        bind()
    }
}
