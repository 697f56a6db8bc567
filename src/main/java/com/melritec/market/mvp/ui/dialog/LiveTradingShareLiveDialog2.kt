/*
 * Share dialog for a live-trading room. Its share data links to the room built from counterId and
 * counterName, and its card preview is made from bitmaps captured from the passed views. The
 * captures run one after another through ViewShotHelper callbacks: first the K-line view, then the
 * info view, then the trade view, but only when it is a LiveTradingTransactionView with
 * showTransaction set. Each bitmap fills its own image in the binding, and the trade image is
 * hidden whenever no trade bitmap is produced.
 */
package com.melritec.market.mvp.ui.dialog

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import app.share.ShareData
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.market.R
import com.melritec.market.databinding.DialogShareContentLiveTradingBinding
import com.melritec.market.mvp.ui.utils.stockshare.ViewShotHelper
import com.melritec.market.mvp.ui.widget.liveTrading.LiveTradingTransactionView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

class LiveTradingShareLiveDialog2(private val counterId: String?, private val counterName: String?, private val kLineView: View, private val infoView: View, private val tradView: View?, iShareListener: ShareListener? = null) : CommonBaseShareDialog<DialogShareContentLiveTradingBinding>(iShareListener) {

    override fun initParams() {

    }

    override fun getShareData(): ShareData? {
        val path = "lb://page/live/trading?counter_id=${counterId}"
        val stockDetail = StockDetail()
        stockDetail.stock_name = counterName
        stockDetail.counter_id = counterId
        return StockDetailUtils.createShareContent(path, stockDetail, R.string.live_trading_live)
    }

    override fun getCardShareKind(): Int = 8

    override fun getLayoutResId(): Int = R.layout.dialog_share_content_live_trading

    private var shareHelper: ViewShotHelper? = null
    override fun setupViews() {
        shareHelper = ViewShotHelper()
        // Starts the capture chain; each following capture begins inside the previous callback, so
        // the views are shot in sequence.
        shareHelper?.captureDelayed(kLineView, false, {
            onBitmapReady(it)
        })
    }

    private fun updateShareLayoutParams() {
        val lp = getBinding()?.image?.layoutParams as? ViewGroup.MarginLayoutParams
            ?: ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
        // Only reached after a trade bitmap has been shown, so the K-line image gets its 120dp end
        // margin just in that case.
        lp.marginEnd = 120.intDpToPx().toInt()
        getBinding()?.image?.layoutParams = lp
    }

    private fun onBitmapReady(bitmap: Bitmap?) {
        // The K-line bitmap is carried in the closure until the info capture completes.
        shareHelper?.captureDelayed(infoView, false, {
            onKLineShared(bitmap, it)
        })
    }

    private fun onKLineShared(bitmap: Bitmap?, bitmap1: Bitmap?) {
        // The smart cast works because tradView is a private val.
        if (tradView is LiveTradingTransactionView && tradView.showTransaction) {
            shareHelper?.captureDelayed(tradView, false, {
                onTradeShared(it)
            })
        } else {
            getBinding()?.tradeImage?.visibility = View.GONE
        }
        // The K-line and info images are set straight away, without waiting for the trade capture
        // to finish.
        getBinding()?.image?.setImageBitmap(bitmap); getBinding()?.infoImage?.setImageBitmap(bitmap1)
    }

    private fun onTradeShared(bitmap: Bitmap?) {

        // A null capture hides the trade image and leaves the K-line image's margins unchanged.
        if (bitmap != null) {
            getBinding()?.tradeImage?.run {
                visibility = View.VISIBLE; this.setImageBitmap(bitmap)
            }
            updateShareLayoutParams()
        } else {
            getBinding()?.tradeImage?.visibility = View.GONE
        }
    }
}
