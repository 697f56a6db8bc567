/*
 * Shows a stock's forecast on a skinned card and reports the forecast view's Boolean result to a
 * host callback once. newInstance stores the StockDetail, initParams reads it back, and initViews
 * starts the load and sets the rounded background. applySkin sets the background again so it
 * follows skin changes.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Bundle
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.market.R
import com.melritec.market.databinding.FragStockDetailPerformanceForcastBinding
import skin.support.content.res.SkinCompatResources

class StockDetailPerformanceFragment : MBaseFragment<FragStockDetailPerformanceForcastBinding>() {

    companion object {
        fun newInstance(
                stockDetail: StockDetail?
        ): StockDetailPerformanceFragment = StockDetailPerformanceFragment().also {
            it.arguments = Bundle().apply {
                putSerializable("stockDetail", stockDetail)
            }
        }
    }

    private var stockDetail: StockDetail? = null
    /**
     * Receives the Boolean that forecastView passes to its callback, forwarded unchanged.
     */
    private var emptyCallback: ((Boolean) -> Unit)? = null

    /**
     * Returns early when the binding or container is null. The drawable comes through
     * SkinCompatResources so the active skin decides it.
     */
    private fun applyBackground() {
        val container = mBinding?.container ?: return
        container.background = SkinCompatResources.getDrawable(context, R.drawable.common_main_fg_top_radius_20)
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_stock_detail_performance_forcast
    }

    override fun initDataBinding() {}

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        stockDetail = bundle?.getSerializable("stockDetail") as? StockDetail
    }

    /**
     * Set after the first report even when no callback was registered then, so a callback set
     * later never gets a report.
     */
    private var callbackInvoked: Boolean = false

    override fun initViews() {
        mBinding
                ?.forecastView
                ?.loadForecast(stockDetail) {
                    if (!callbackInvoked) {
                        emptyCallback?.invoke(it)
                        callbackInvoked = true
                    }
                }
        applyBackground()
    }

    /**
     * Register this before the forecast first reports, or the result is lost.
     */
    fun setEmptyCallback(emptyCallback: (isEmpty: Boolean) -> Unit) {
        this.emptyCallback = emptyCallback
    }

    override fun applySkin() {
        super.applySkin()

        applyBackground()
    }
}
