/*
 * Renders one rank list row as an Epoxy model view. Epoxy stores each prop in its field, then
 * calls bindStockItem once all are set, which passes them together to StockListItemView. If
 * rankBean is null, nothing is bound and the row keeps whatever it showed before.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.widget.StockListItemView

@ModelView(defaultLayout = R.layout.market_rank_item_model)
class MarketRankDataItemPoxy(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val stockListItemView by lazy {
        findViewById<StockListItemView>(R.id.stock_list_item_view)
    }

    @set:ModelProp
    var rankBean: MarketRankItemData? = null

    @set:ModelProp
    var rankTag: MarketRankSecTag? = null

    @set:CallbackProp
    var clickItemCallback: ((stockItem: String) -> Unit)? = null

    /**
     * Index of this row in the rank list, passed along with counterIds so the row knows its place
     * in the list.
     */
    @set:ModelProp
    var position = 0

    @set:ModelProp
    var counterIds: ArrayList<String> = arrayListOf()

    /**
     * rankTag, position and counterIds are used only when rankBean is non-null.
     */
    @AfterPropsSet
    fun bindStockItem() {
        rankBean?.let {
            stockListItemView.bindMarketRankItem(it, true, rankTag, position, counterIds)
        }
    }

}
