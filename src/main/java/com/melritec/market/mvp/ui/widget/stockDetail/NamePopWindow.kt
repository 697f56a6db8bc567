/*
 * Defines a popup that shows a shareholder name with one market-and-code row for each stock in the
 * list. configure fills the binding that XBasePop provides for the layout returned by getLayoutId.
 * The init block gives the popup a transparent background and stops it from closing on outside
 * touches. It shows and hides with 100 ms animations that combine a fade with a slide from or to
 * the bottom.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.dialog.XBasePop
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockDetailShareHolderNamePopBinding
import com.melritec.market.databinding.MarketStockDetailShareHolderNamePopItemBinding
import com.melritec.market.mvvm.entity.CompanyShareHolderStock
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import unnamed.setVisibleOrGone

internal class NamePopWindow(context: Context, val name: String, val stocks: List<CompanyShareHolderStock>) : XBasePop<MarketStockDetailShareHolderNamePopBinding>(context, ViewGroup.LayoutParams.WRAP_CONTENT) {
    init {
        // Color 0 is fully transparent, so only the layout's own drawables show.
        setBackgroundColor(0)
        // The popup stays open when the user touches outside it.
        setOutSideDismiss(false)
    }

    override fun getMargins(): FloatArray {
        // Both margin values are 8 dp converted to pixels.
        return floatArrayOf(intDpToPx(8).toFloat(), intDpToPx(8).toFloat())
    }

    override fun getLayoutId(): Int {
        return R.layout.market_stock_detail_share_holder_name_pop
    }

    override fun configure() {
        // The stock area is kept at least 180 units wide, as converted by toPx.
        binding.flexLayout.minimumWidth = 180.toPx()
        binding.nameText.text = name
        if (stocks.isEmpty()) {
            // With an empty list, the stock area is hidden and only the name is shown.
            binding.flexLayout.setVisibleOrGone(false)
            return
        } else {
            binding.flexLayout.setVisibleOrGone(true)
            for (item in stocks) {
                // attachToParent is true, so each row is added to flexLayout as it is inflated and
                // no addView call is needed.
                val cell = MarketStockDetailShareHolderNamePopItemBinding.inflate(LayoutInflater.from(context), binding.flexLayout, true)
                // The market label is set through the shared helper so it uses that helper's
                // default text size.
                StockMarketUtils.setTextWithDefaultSize(cell.tvMarket, item.market)
                cell.tvCode.text = item.code
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT.duration(100L)).withTranslation(TranslationConfig.TO_BOTTOM.duration(100L)).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN.duration(100L)).withTranslation(TranslationConfig.FROM_BOTTOM.duration(100L)).toShow()
    }
}
