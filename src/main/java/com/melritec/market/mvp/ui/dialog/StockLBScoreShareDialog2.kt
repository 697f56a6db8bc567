/*
 * Builds a share card for a stock's score detail, shown either alone or against a compared stock.
 * startIntent creates a new dialog and stores every input in its arguments Bundle, and initParams
 * reads them back under the same keys. setupViews then passes all of them in one call to the
 * shared score view, which does the drawing. The share payload depends only on the stock detail.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import app.share.ShareData
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.global.entity.StockDetail
import com.melritec.market.R
import com.melritec.market.databinding.StockLbScoreShareContentBinding
import com.melritec.market.mvvm.entity.StockHistoryRatingBean
import com.melritec.market.mvvm.entity.StockIndustryListBean
import com.melritec.market.mvvm.entity.StockRatingScoreDataDetail
import com.melritec.market.mvvm.entity.StockScoreDetailData
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

class StockLBScoreShareDialog2 : CommonBaseShareDialog<StockLbScoreShareContentBinding>() {

    private var stockDetail: StockDetail? = null
    private var scoreDetail: StockScoreDetailData? = null
    private var industryRatingData: StockScoreIndustryRatingData? = null
    private var position = 0
    private var compareName: String? = null
    private var compareLetter: String? = null
    private var compareBean: StockRatingScoreDataDetail? = null
    private var industryList: List<StockIndustryListBean>? = null
    private var ratingList: ArrayList<StockHistoryRatingBean>? = null

    /**
     * Called on any instance, this returns a new dialog and leaves the receiver untouched. Despite
     * its nullable return type, it always returns the dialog it built.
     */
    fun startIntent(
        stockDetail: StockDetail?,
        compareName: String?,
        compareLetter: String?,
        detail: StockScoreDetailData?,
        ratingData: StockScoreIndustryRatingData?,
        bean: StockRatingScoreDataDetail?,
        industryList: ArrayList<StockIndustryListBean>?,
        ratingList: ArrayList<StockHistoryRatingBean>?,
        position: Int = 0
    ): StockLBScoreShareDialog2? {
        val dialog = StockLBScoreShareDialog2()
        val bundle = Bundle()
        bundle.putSerializable("share_stock_detail", stockDetail)
        bundle.putParcelable("StockScoreDetailData", detail)
        bundle.putParcelable("StockScoreIndustryRatingData", ratingData)
        bundle.putParcelable(
            "StockRatingScoreDataDetail",
            bean
        )
        bundle.putParcelableArrayList(
            "StockIndustryListBean",
            industryList
        )
        bundle.putString("compareName", compareName)
        bundle.putString("compareLetter", compareLetter)
        // When no position is passed, the default of 0 is stored, and getInt in initParams also
        // yields 0 if the key is absent.
        bundle.putInt("position", position)
        bundle.putParcelableArrayList("ratingList", ratingList)
        dialog.arguments = bundle
        return dialog
    }

    /**
     * The share payload is built from the stock detail alone, not from the scores shown on the
     * card.
     */
    override fun getShareData(): ShareData? {
        return StockDetailUtils.createShareBean(stockDetail)
    }

    /**
     * These keys must match the ones written in startIntent; a missing key leaves its field null
     * and position at 0.
     */
    override fun initParams() {
        arguments?.let {
            stockDetail = it.getSerializable("share_stock_detail") as StockDetail?
            scoreDetail = it.getParcelable("StockScoreDetailData")
            industryRatingData = it.getParcelable("StockScoreIndustryRatingData")
            position = it.getInt("position")
            compareBean = it.getParcelable(
                "StockRatingScoreDataDetail"
            )
            compareName = it.getString("compareName")
            compareLetter = it.getString("compareLetter")
            // The cast is nullable, so a Bundle without "StockIndustryListBean" leaves the list null.
            industryList = it.getParcelableArrayList<StockIndustryListBean>("StockIndustryListBean")
            // Same for "ratingList": a null list passed to startIntent leaves it null.
            ratingList = it.getParcelableArrayList<StockHistoryRatingBean>("ratingList")
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.stock_lb_score_share_content
    }

    /**
     * If the binding is null, nothing is drawn. industryList is passed as a new mutable copy, so
     * changes made by the view never reach the stored list, and a null list stays null.
     */
    override fun setupViews() {
        getBinding()?.let {
            it.shareTitle.setTitle(stockDetail)
            it.shareView.bindScoreData(
                stockDetail?.counter_id,
                stockDetail?.stock_name,
                compareName,
                compareLetter,
                scoreDetail,
                industryRatingData,
                compareBean,
                industryList?.toMutableList(),
                ratingList,
                position
            )
        }
    }

    override fun getCardShareKind(): Int {
        return 2
    }
}
