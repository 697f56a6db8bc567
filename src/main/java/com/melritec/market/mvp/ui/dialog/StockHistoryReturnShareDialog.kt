/*
 * A share card for a stock's history-return view. It titles the card with the stock, lists the
 * given labels in a disabled segment tab and shows a snapshot of a live view. The share link opens
 * the stock analysis page on its valuation tab.
 */
package com.melritec.market.mvp.ui.dialog

import android.view.View
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.global.entity.StockDetail
import com.melritec.core.uitls.BitmapUtils
import com.melritec.market.R
import com.melritec.market.databinding.DialogStockHistoryReturnShareContentBinding
import com.melritec.market.mvp.ui.utils.PageUrls
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import app.share.ShareData

class StockHistoryReturnShareDialog(
    val viewContent: View? = null,
    val stockDetail: StockDetail? = null,
    val mText: ArrayList<String>? = null
) : CommonBaseShareDialog<DialogStockHistoryReturnShareContentBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_stock_history_return_share_content
    }

    override fun getCardShareKind(): Int = 2

    override fun initParams() {

    }

    override fun setupViews() {
        getBinding()?.shareTitle?.setTitle(stockDetail)
        // mText is copied into a new list, so a null mText gives the tab an empty set of labels.
        val mutableListOf = mutableListOf<String>()
        mText?.forEach { mutableListOf.add(it) }
        getBinding()?.segmentTab?.let {
            it.setTabs(mutableListOf)
            it.setClickEnable(false)
            it.isEnabled = false
        }
        viewContent?.let {
            StockDetailUtils.hideShareViewsRecursive(it)
            // Capture is posted so it runs after a layout pass. The share-only views hidden just
            // before are restored afterwards, even when capture returns null.
            it.post {
                val bitmap = BitmapUtils.captureView(it)
                if (bitmap != null) {
                    getBinding()?.imgContent?.setImageBitmap(bitmap)
                }
                StockDetailUtils.restoreShareViewsRecursive(it)
            }
        }

    }

    override fun getShareData(): ShareData? {
        // Links to the analysis container for this stock's counter_id, with tab_valuation
        // selected.
        val s = PageUrls.buildPageUrlWithTabs(
            "/market/stock_analysis_container",
            stockDetail?.counter_id, "tab_valuation", 1
        )
        return StockDetailUtils.createShareContent(s, stockDetail, R.string.stock_detail_title_history_return)
    }
}
