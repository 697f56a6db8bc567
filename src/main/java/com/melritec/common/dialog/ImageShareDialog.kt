/*
 * Share dialog that shows a bitmap or, if there is none, an image loaded from a URL, with an
 * optional title, and passes its share kind, share data, QR code content and brand flag to the
 * base dialog through overrides. setupViews dismisses the dialog at once when both image sources
 * are missing. When the share data disables image preview, the card view is pushed off screen to
 * the left rather than placed at x 0. The listener from setClickListener is called with a null
 * view when sharing starts.
 */
package com.melritec.common.dialog

import android.graphics.Bitmap
import android.view.View

import app.share.ShareData

import com.melritec.common.R
import com.melritec.common.databinding.CommonDialogImageShareBinding
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.StringUtils

/**
 * 带图片和文案的通用 dialog
 * @param title 标题
 */
class ImageShareDialog(val bitmap: Bitmap? = null, val imageUrl: String? = null,
                       val shareInfo: ShareData? = null, private val showBrand: Boolean = true, val shareKind: Int = 0,
                       val title: String? = null, val qrCode: String? = null) :
        CommonBaseShareDialog<CommonDialogImageShareBinding>() {

    private var disableImagePreview = false
    private var clickListener: View.OnClickListener? = null

    override fun setupViews() {
        shareInfo?.let {
            // Only an explicit true turns preview off; null leaves it false.
            disableImagePreview = it.disableImagePreview == true
        }
        // 如果图片为空就直接不显示 dialog 了
        if (bitmap == null && imageUrl.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }
        // The bitmap takes priority; the URL is loaded only when the bitmap is null.
        bitmap?.let {
            getBinding()?.let { binding ->
                binding.imageView?.setImageBitmap(it)
            }
        } ?: imageUrl?.let {
            getBinding()?.let { binding ->
                binding.imageView?.let { iv ->
                    ImageLoader2.loadImage(iv, it)
                }
            }
        }
        getCardShareBinding()?.let cardBind@{
            val storeView = it.cardView ?: return@cardBind
            if (disableImagePreview) {
                val width = DensityUtils.screenWidth(context).let { w ->
                    // 如果获取到的值比较小就先给一个临时值
                    when {
                        // A width under 100 px is replaced with 10000, so the card still ends up
                        // fully off screen.
                        w < 100 -> 10000
                        else -> w
                    }
                }
                // A zero-duration animation moves the card left by the screen width at once.
                storeView.animate()
                        .translationX(-width.toFloat())
                        .setDuration(0)
                        .also { animator -> animator.start() }
            } else {
                // Puts the card back at x 0 when preview is allowed.
                storeView.x = 0F
            }
        }
        if (!StringUtils.isEmpty(title)) {
            getBinding()?.titleView?.visibility = View.VISIBLE
            getBinding()?.titleView?.text = title
        }
    }

    /**
     * 操作按钮点击事件
     */
    fun setClickListener(listener: View.OnClickListener?) {
        this.clickListener = listener
    }

    override fun getCardShareKind() = shareKind

    override fun getShareData() = shareInfo

    override fun shouldShowQrCode() = showBrand

    override fun getQrCodeContent(): String? = qrCode

    override fun onShareStarted() {
        // Called with a null view, so the listener must not rely on its argument.
        clickListener?.onClick(null)
    }

    override fun initParams() {
    }

    override fun getLayoutResId() = R.layout.common_dialog_image_share
}
