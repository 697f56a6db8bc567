/*
 * Builds a share card for a stock or warrant page. It shows a title taken from whichever detail
 * object is present and a snapshot image of a caller-supplied view. The optional watermark, source
 * row and background colour are applied when the views are set up. After that, a short delayed
 * step hides the source view's background, captures the view to a file, decodes the file into the
 * card's image and restores the background. On dismissal, the base class handles the event first
 * and then the optional listener hears about it.
 */
package com.melritec.market.mvp.ui.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.view.View
import androidx.annotation.ColorRes
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.core.uitls.BitmapUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockOverviewShareContentBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import app.share.ShareData
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import java.io.File

/**
 * 股票/窝轮 详情的区别只在于标题
 */
class OverviewShareDialog2(
    val shareView: View? = null,
    val stockDetail: StockDetail? = null,
    iShareListener: ShareListener? = null,
    private val shareInfo: ShareData? = null,
    val showDolphinView: Boolean? = false
) : CommonBaseShareDialog<StockOverviewShareContentBinding>(iShareListener) {
    /**
     * Set through setDismissListener and called only after the base class has handled the
     * dismissal.
     */
    private var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Stays null unless setBgColorRes is called. It is read only in setupViews, so a value set
     * after the views are built has no effect.
     */
    private var bgColorRes: Int? = null
    private var warrantDetail: WarrantDetail? = null

    /**
     * 兼容 窝轮分享
     */
    constructor(shareView: View? = null, stockDetail: StockDetail? = null, warrantDetail: WarrantDetail?,
                iShareListener: ShareListener? = null, shareInfo: ShareData? = null):
            this(shareView, stockDetail, iShareListener, shareInfo, false){
        // Assigned after the primary constructor has run. setupViews uses it only when stockDetail
        // is null.
        this.warrantDetail = warrantDetail
    }

    /**
     * 分享图片bitmap
     */
    private var shareBitmap: Bitmap? = null

    override fun setupViews() {
        // The stock title takes priority: if both details are given, the warrant detail is
        // ignored. If neither is given, the title view is hidden.
        if (stockDetail != null) {
            getBinding()?.shareTitleView?.setTitle(stockDetail)
        } else if (warrantDetail != null) {
            getBinding()?.shareTitleView?.setTitle(warrantDetail)
        } else {
            getBinding()?.shareTitleView?.setVisibleOrGone(false)
        }
        shareView?.let {
            // The snapshot is taken 100 ms later on the dialog's own view. If that view is null,
            // no capture is scheduled and the image stays empty.
            view?.postDelayed({ prepareShareView(it) }, 100)
        }
        // A null value is treated the same as false, so the source row is hidden.
        if (showDolphinView == true) {
            getBinding()?.waterMarkView?.background =
                SkinCompatResources.getDrawable(context, R.drawable.market_dolphin_research_water_mark)
            getBinding()?.sourceLayout?.visibility = View.VISIBLE
        } else {
            getBinding()?.sourceLayout?.visibility = View.GONE
        }
        bgColorRes?.let { colorRes ->
            getBinding()?.rootLayout?.setBackgroundResource(colorRes)
        }
    }

    override fun getLayoutResId(): Int = R.layout.stock_overview_share_content

    override fun initParams() {
    }

    private fun prepareShareView(shareView: View) {
        // Keeps the original background so it can be put back after hideShareBackground has
        // cleared it for the capture.
        val backgroundRes = shareView.background
        StockDetailUtils.hideShareBackground(shareView)
        saveViewImage(shareView) { path ->
            if (path != null && path.isNotEmpty()) {
                shareBitmap = BitmapUtils.decodeFile(File(path))
                shareBitmap?.let { bitmap ->
                    getBinding()?.imageView?.setImageBitmap(bitmap)
                }
            }
            // Runs whether or not the capture produced a file, so the source view never stays
            // without its background.
            StockDetailUtils.restoreShareBackground(shareView, backgroundRes)
        }
    }

    override fun getCardShareKind(): Int {
      return 2
    }

    override fun getShareData(): ShareData? = shareInfo

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    /**
     * Has an effect only when called before setupViews runs.
     */
    fun setBgColorRes(@ColorRes res: Int) {
        bgColorRes = res
    }

    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener) {
        this.dismissListener = dismissListener
    }
}
