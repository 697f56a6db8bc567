/*
 * Shows a share dialog for one stock's style analysis. createInstance packs the stock detail,
 * score data, recommended-stock list and selected position into the dialog arguments, and
 * initParams reads them back under the same keys. setupViews passes those fields to the title and
 * share views of the bound layout, so it relies on initParams having filled them. getShareData
 * links the share to the "tab_style" tab at the same position.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.market.R
import com.melritec.market.databinding.StockLbStyleShareContentBinding
import com.melritec.market.mvp.ui.utils.PageUrls
import com.melritec.market.mvvm.entity.RecommendStockBean
import com.melritec.market.mvvm.entity.StockScoreDetailData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import app.share.ShareData

/**
 * LBStyle类型的股票分享
 */
class StockLBStyleShareDialog2(mIShareListener: ShareListener? = null) :
        CommonBaseShareDialog<StockLbStyleShareContentBinding>(mIShareListener) {
    private var stockDetail: StockDetail? = null
    private var stockScoreDetailData: StockScoreDetailData? = null
    /**
     * Selects the entry of stockList to show and the tab position in the shared link; it stays 0
     * when no arguments are set, and getInt also gives 0 when the key is absent.
     */
    private var position: Int = 0
    private var stockList: ArrayList<RecommendStockBean>? = null

    override fun getLayoutResId(): Int {
        return R.layout.stock_lb_style_share_content
    }

    override fun setupViews() {
        getBinding()?.shareTitle?.setTitle(stockDetail)
        getBinding()?.shareView?.bindDetail(stockScoreDetailData, stockList, position)
    }

    override fun initParams() {
        arguments?.also {
            // These keys must match the ones createInstance writes, or the fields stay null.
            stockDetail = it.getSerializable("share_stock_detail") as StockDetail?
            stockScoreDetailData = it.getParcelable("StockScoreDetailData")
            position = it.getInt("position")
            // The cast is nullable, matching the field and createInstance's parameter, which allow null.
            stockList = it.getParcelableArrayList<RecommendStockBean>("stockList")
        }
    }

    /**
     * Builds and returns a new dialog rather than setting up this one; the values go into fragment
     * arguments so the framework can restore them when the dialog is recreated.
     */
    fun createInstance(stockDetail: StockDetail?, stockScoreDetailData: StockScoreDetailData?, list: ArrayList<RecommendStockBean>?, position: Int = 0, mIShareListener: ShareListener? = null): StockLBStyleShareDialog2? {
        val dialog = StockLBStyleShareDialog2(mIShareListener)
        val bundle = Bundle()
        bundle.putSerializable("share_stock_detail", stockDetail)
        bundle.putParcelable("StockScoreDetailData", stockScoreDetailData)
        bundle.putInt("position", position)
        bundle.putParcelableArrayList("stockList", list)
        dialog.arguments = bundle
        return dialog
    }

    override fun getShareData(): ShareData? {
        // The stock's counter_id and position go into the container page link, and a null
        // stockDetail passes a null counter_id.
        return StockDetailUtils.createShareContent(PageUrls.buildPageUrlWithTabs("/market/stock_analysis_container", stockDetail?.counter_id, "tab_style", position),
                stockDetail, R.string.stock_detail_style_analysis)
    }

    override fun getCardShareKind() = 2

}
