/*
 * An Epoxy row view for one hot-list stock entry. It collects the bean, its rank index and the
 * counter ids as props, then hands all three to StockListItemView in a single call after every
 * prop is set.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdmarket.export.entity.HotListBean
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.widget.StockListItemView

@ModelView(defaultLayout = 15435)
class MarketLbHotPoxyItem(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {



    /**
     * The default names the companion constant, so an unset index binds as 0.
     */
    @set:ModelProp(defaultValue = "DEFAULT_HOT_INDEX")
    var hotIndex = DEFAULT_HOT_INDEX

    @set:ModelProp
    var counterIds: ArrayList<String> = arrayListOf()

    @set:ModelProp
    var hotBean: HotListBean? = null

    @set:CallbackProp
    var clickItemCallback: ((counterId: String) -> Unit)? = null

    private val lbhotStockListItemView by lazy { findViewById<StockListItemView>(R.id.lbhot_stock_list_item) }


    companion object {

        const val DEFAULT_HOT_INDEX = 0
        /**
         * Resolved once, when the companion is first used, and shared by every instance.
         */
        val accountService = RouterTable.openAccountService().build().target() as AccountService
    }

    @AfterPropsSet
    fun bind() {
        // hotBean may still be null here and is passed on as is.
        lbhotStockListItemView.bindHotData(
            hotBean,
            hotIndex,
            counterIds
        )
    }
}
