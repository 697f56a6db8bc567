/*
 * Shares a financial report as an image. It snapshots the supplied container with a temporary
 * solid background, decodes the saved file and shows the bitmap in the binding's image view.
 * Layout and share kind are supplied through the base class hooks.
 */
package com.melritec.market.mvp.ui.dialog

import android.view.ViewGroup

import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.BitmapUtils
import com.melritec.market.R
import com.melritec.market.databinding.DialogShareContentFinancialReportBinding

import java.io.File

class FinancialReportShareDialog(val shareContainer: ViewGroup? = null) :
    CommonBaseShareDialog<DialogShareContentFinancialReportBinding>() {
    override fun setupViews() {
        shareContainer?.let {
            val bgBackup = it.background
            it.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1)
            // The original background is restored inside the non-empty-path branch, after the
            // bitmap is decoded.
            saveViewImage(it) { path ->
                if (!path.isNullOrEmpty()) {
                    val bitmap = BitmapUtils.decodeFile(File(path))
                    bitmap?.let { bmp ->
                        getBinding()?.run {
                            image?.setImageBitmap(bmp)
                        }
                    }
                    it.background = bgBackup
                }
            }
        }
    }

    override fun getCardShareKind(): Int {
        // Fixed share-kind value handed to the base dialog.
        return 4
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_share_content_financial_report
    }

    override fun initParams() = Unit
}
