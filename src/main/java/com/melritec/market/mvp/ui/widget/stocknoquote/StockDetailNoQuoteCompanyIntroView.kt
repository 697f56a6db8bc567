/*
 * Shows a list of stock descriptions for the current counter beneath a company intro. A counter
 * change with a stock detail available stores the host's counter id and requests descriptions
 * through MarketApi3, bound to the view's lifecycle owner. A successful reply replaces stockList,
 * installs a fresh adapter, and hides the whole view when the list is empty; failures leave the
 * previous content as it was.
 */
package com.melritec.market.mvp.ui.widget.stocknoquote

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import callback.RequestCallback2
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi3
import com.melritec.market.databinding.MarketViewDetailNoQuoteCompanyIntroBinding
import com.melritec.market.mvp.model.entity.StockDescription
import com.melritec.market.mvp.ui.adapter.StockRecommendReadAdapter
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView

class StockDetailNoQuoteCompanyIntroView : BaseStockDetailView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val binding: MarketViewDetailNoQuoteCompanyIntroBinding =
        DataBindingUtil.inflate<MarketViewDetailNoQuoteCompanyIntroBinding>(
            LayoutInflater.from(context), R.layout.market_view_detail_no_quote_company_intro,
            this, false
        )

    private val rvStock by lazyFindView<RecyclerView>(R.id.rv_stock)

    private var counterId: String = ""

    private val stockList: ArrayList<StockDescription> = ArrayList()

    /**
     * binding is declared above, so it is already inflated when this block adds its root. The list
     * gets a rounded 8 dp background and the layout stacks vertically.
     */
    init {
        addView(binding.root)
        rvStock.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(8))
        orientation = LinearLayout.VERTICAL
    }

    private fun getStockList() {
        // An empty counter id sends no request.
        if (!TextUtils.isEmpty(counterId)) {
            MarketApi3.instance.getDescriptions(counterId, 2).bindLifecycle(lifecycleOwner).enqueue(object :RequestCallback2<FPageResult<StockDescription>>{
                override fun onReqSuccess(result: FPageResult<StockDescription>) {
                    bindStockList(result.list)
                }

                // Errors are ignored, so the last list and visibility stay on screen.
                override fun onReqFailed(errorCode: Int, message: String) { }
            })
        }
    }

    private fun bindStockList(list: List<StockDescription>?) {
        // A null list changes nothing. An empty list hides both the recycler and this view, and a
        // non-empty one shows both.
        if (list != null) {
            stockList.clear()
            stockList.addAll(list)
            rvStock.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            // A new adapter is created on every response, backed by the same stockList that was
            // just refilled.
            val adapter = StockRecommendReadAdapter(stockList, 3, DensityUtils.dp2pxFloat(10f))
            rvStock.adapter = adapter
            rvStock.adapter?.notifyDataSetChanged()
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Rebuilt here so the background colour follows the current skin.
        rvStock.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(8))
    }

    override fun onCounterIdChanged(counterId: String) {
        if (stockDetailInterface?.getStockDetail() != null) {
            // The id is read from the host, not taken from the parameter, before the request is
            // made.
            this.counterId = stockDetailInterface.getCounterId()
            getStockList()
        }
    }

    override fun refreshData() {

    }
}
