/*
 * Rebuilds its rows from scratch on each bindProducts call. A null or empty list leaves it empty,
 * null entries are skipped, and a missing picture or name is passed on as an empty string.
 */
package com.melritec.market.mvp.ui.widget.stocknoquote

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.image.ImageLoader2
import com.melritec.market.mvvm.entity.QuoteProduct

/**
 * The no-quote page's product list (StockDetailNoQuoteCompanyProductView's `layout_products`): one row a
 * product, its picture and its name.
 */
class CompanyProductsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun bindProducts(products: List<QuoteProduct?>?) {
        // Clearing first makes a second bind replace the rows rather than add to them.
        removeAllViews()
        products?.filterNotNull()?.forEach { product ->
            val row = LinearLayout(context)
            row.gravity = Gravity.CENTER_VERTICAL
            row.setPadding(0, DensityUtils.dpToPx(6f), 0, DensityUtils.dpToPx(6f))
            val pic = ImageView(context)
            row.addView(pic, LayoutParams(DensityUtils.dpToPx(40f), DensityUtils.dpToPx(40f)))
            ImageLoader2.loadImage(pic, product.pic.orEmpty())
            val name = TextView(context)
            name.text = product.name.orEmpty()
            // Zero width with weight 1 lets the name fill the row's space left after the 40 dp
            // picture and the 12 dp margin.
            row.addView(name, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = DensityUtils.dpToPx(12f) })
            addView(row)
        }
    }
}
