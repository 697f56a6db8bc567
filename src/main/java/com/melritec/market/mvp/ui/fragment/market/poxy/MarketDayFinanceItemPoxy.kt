/*
 * Epoxy row for a day-finance ranking entry. Once props are set, it fills a StockListItemView with
 * the entry's name, code and counter id, then three indicator cells. Column i pairs
 * rankBean.indicators[i] with rankIndicator[i]. The key and format of that rankIndicator entry
 * choose how the value is formatted, and its color decides whether the cell is coloured. The
 * item's position and the counterIds list are handed to the list view for its click listeners.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator
import com.melritec.market.mvp.ui.utils.RankIndicatorFormatter
import com.melritec.market.widget.StockListItemInfo
import com.melritec.market.widget.StockListItemView

@ModelView(defaultLayout = R.layout.market_day_finance_item_layout)
class MarketDayFinanceItemPoxy(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    @set:ModelProp
    var rankBean: DayFinanceRankItem? = null
    @set:ModelProp
    var rankIndicator: List<MarketRankIndicator>? = null
    @set:CallbackProp
    var clickItemCallback: ((counterId: String)->Unit)? = null
    @set:ModelProp
    var counterIds: ArrayList<String>? = null
    @set:ModelProp
    var position: Int = 0

    /**
     * Looked up lazily on the first bind, after the default layout has been inflated.
     */
    private val stockListItemView by lazy {
        findViewById<StockListItemView>(R.id.day_finace_stock_list_item_view)
    }

    @AfterPropsSet
    fun bindRankData() {
        // Without a rank entry nothing is bound, and earlier content stays.
        rankBean ?: return
        stockListItemView.bindNameAndPrice(rankBean?.name, rankBean?.code, rankBean?.counter_id, false)
        val listIndicators = ArrayList<StockListItemInfo>()
        // Exactly three indicator columns are built; a column with no matching entry in
        // rankBean.indicators is left blank.
        for (i in 0 until 3) {
            val indicator = StockListItemInfo()
            // rankBean was checked non-null by the early return above, so the !! calls below rely
            // on that check.
            if (i >= rankBean!!.indicators.size) {
                listIndicators.add(indicator)
                continue
            }
            // long/short factor columns are always shown as whole percentages
            if (TextUtils.equals(rankIndicator?.getOrDefault(i)?.key, "long_im_factor")) {
                indicator.setValue(
                        RankIndicatorFormatter.format(
                                rankBean!!.indicators[i],
                                "percent_0"
                        )
                )
            } else if (TextUtils.equals(rankIndicator?.getOrDefault(i)?.key, "short_im_factor")) {
                indicator.setValue(
                        RankIndicatorFormatter.format(
                                rankBean!!.indicators[i],
                                "percent_0"
                        )
                )
            } else {
                // Other columns use the format from the matching rankIndicator entry; when
                // rankIndicator is null, the formatter gets a null format.
                indicator.setValue(
                        RankIndicatorFormatter.format(
                                rankBean!!.indicators[i],
                                rankIndicator?.getOrDefault(i)?.format
                        )
                )
            }
            // A cell is drawn coloured only when its indicator color equals "volatile".
            indicator.setColored(
                    TextUtils.equals(
                            rankIndicator?.getOrDefault(i)?.color,
                            "volatile"
                    )
            )
            listIndicators.add(indicator)
        }
        stockListItemView.setStockListItemInfos(listIndicators)
        // position and counterIds go to the list view, which sets up its clicks from them.
        stockListItemView.setClickListeners(position, counterIds)
    }
}
