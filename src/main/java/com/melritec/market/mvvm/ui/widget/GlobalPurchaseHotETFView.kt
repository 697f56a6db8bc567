/*
 * A feature view that lists hot ETFs for the market in its arguments. loadData attaches the
 * adapter and requests the list with 5 as the second argument. It fills the adapter on a non-empty
 * result and hides the whole view when the result is empty or the request fails. Tapping the title
 * reports a behaviour event and opens the ETF category screen. onReload, also called on detach,
 * cancels the last request if it is still live.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import callback.RequestCallback2
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.network.RequestCall
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.MarketViewGlobalMarketHotEtfBinding
import com.melritec.market.mvp.ui.activity.USEtfCategoryActivity
import com.melritec.market.mvvm.adapter.GlobalHotETFAdapter
import com.melritec.market.mvvm.entity.GlobalHotETFData
import com.melritec.market.mvvm.ui.baseview.BaseFeatureView

class GlobalPurchaseHotETFView(context: Context?, attrs: AttributeSet? = null) : BaseFeatureView(context, attrs) {
    private val binding: MarketViewGlobalMarketHotEtfBinding
    private val adapter: GlobalHotETFAdapter = GlobalHotETFAdapter()
    private var request: RequestCall<FPageResult<GlobalHotETFData>>? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_view_global_market_hot_etf, this, false)
        this.addView(binding.root)
        binding.tvTitle.paint.isFakeBoldText = true
        binding.tvTitle.setOnClickListener {
            LbTrackerManager.reportBehaviorDefault("70013", 40)
            USEtfCategoryActivity.startActivity(this@GlobalPurchaseHotETFView.context)
        }
    }


    override fun getModuleName(): String? {
        return "热门ETF"
    }

    override fun loadData() {
        // The adapter is attached on each load rather than in init.
        binding.recyclerView.adapter = adapter
        val market = arguments.getString("market")
        request = MarketApi2.instance.getGlobalHotEtf(market, 5)
        request?.enqueue(object : RequestCallback2<FPageResult<GlobalHotETFData>> {
            override fun onReqSuccess(result: FPageResult<GlobalHotETFData>?) {
                // A null result, a null list or an empty list all hide the view. Nothing here
                // makes it visible again, so a later successful load leaves it hidden.
                if (result == null || result.list == null || result.list.isEmpty()) {
                    this@GlobalPurchaseHotETFView.visibility = View.GONE
                    return
                }
                adapter.setNewData(result.list)
            }

            override fun onReqFailed(code: Int, message: String?) {
                this@GlobalPurchaseHotETFView.visibility = View.GONE
            }
        })
    }

    override fun onReload() {
        // Only the most recent request is kept, so only that one can be cancelled here.
        request?.run { if (!isCanceled) cancel() }
    }

    /**
     * Cancelling on detach stops a pending callback from updating a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onReload()
    }

    override fun isTrackable(): Boolean {
        return true
    }
}
