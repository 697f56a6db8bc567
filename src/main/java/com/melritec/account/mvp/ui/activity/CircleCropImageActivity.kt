/*
 * Lets the user crop an image, passed as a file-path extra, to a square area and returns the saved
 * result. initParams turns the "path" extra into a file Uri. If the extra is empty, it shows an
 * error toast and finishes instead. initViews loads the image into the gesture crop view with a
 * new output path from BitmapUtils, sets the crop rectangle once the overlay has been measured,
 * and starts the crop from the title bar's right button. A successful crop notifies any pending
 * web photo callback, sets the result extras and closes the screen; a failure only shows a toast
 * and keeps the screen open.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.text.TextUtils
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.account.R
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.BitmapUtils
import com.melritec.core.uitls.DensityUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import java.io.File
import skin.support.annotation.SkinDisabled

@SkinDisabled
@Route(path = "/mine/circleCropImage")
open class CircleCropImageActivity : FBaseActivity<IPresenter<*>>() {
    private val cropImageView: GestureCropImageView by bindView(R.id.image_view_crop)
    private val overlayView: ImageView by bindView(R.id.view_overlay)
    private val titleBar: CustomTitleBar by bindView(R.id.custom_title_bar)
    /**
     * Stays null when the path extra is empty, in which case initViews loads no image.
     */
    var imageUri: Uri? = null
    override fun initParams() {
        val imagePath: String? = intent.getStringExtra("path")
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showErrorToastRes(R.string.common_select_img_error)
            finish()
            return
        }
        imageUri = Uri.fromFile(File(imagePath!!))
    }

    override fun initViews() {
        // A 1f ratio keeps the crop square, and with rotation disabled the user can only move and
        // scale the image.
        cropImageView.targetAspectRatio = 1f
        cropImageView.setRotateEnabled(false)
        imageUri?.let {
            cropImageView.setImageUri(it, Uri.fromFile(File(BitmapUtils.generateImagePath())))
        }
        // Crop area is laid out against a 375-wide design, scaled to the overlay's width
        overlayView.post {
            val rectF = RectF()
            // Posting defers this until after layout, so measuredWidth is filled in. Example for
            // an overlay 750 px wide: dp10 = 20, top = 202, bottom = 800 + 202 = 1002, and the
            // right edge is the screen width minus 20, because it is taken from the screen width
            // rather than the overlay's.
            val dp10 = 10 * (overlayView.measuredWidth / 375f)
            val width = overlayView.measuredWidth * 1f
            val dp101 = 101 / 375f * width
            val dp400 = 400 / 375f * width
            rectF.set(dp10, dp101, DensityUtils.screenWidth(context) - 2 * dp10 + dp10, dp400 + dp101)
            cropImageView.setCropRect(rectF)
        }
        titleBar.titleBarRightBtn.setOnClickListener {
            // Writes a JPEG at quality 90 to the output Uri given in setImageUri.
            cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, object : BitmapCropCallback {
                override fun onBitmapCropped(resultUri: Uri, imageWidth: Int, imageHeight: Int) {
                    // When no photo callback is pending, the path is not forwarded and only the
                    // activity result carries the cropped file.
                    LBJsApi.pendingPhotoCallback?.onFileSelected(resultUri.path)
                    // uCrop 2.2.0 reports no crop offsets.
                    setResultUri(resultUri, cropImageView.targetAspectRatio, 0, 0, imageWidth, imageHeight)
                    finish()
                }

                override fun onCropFailure(t: Throwable) {
                    ToastUtils.showErrorToastRes(R.string.common_select_img_error)
                }
            })
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.account_activity_circle_crop_image
    }
    protected fun setResultUri(uri: Uri?, resultAspectRatio: Float, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int) {
        // Result code -1 is Activity.RESULT_OK. The extras use uCrop's key names, so callers that
        // read a uCrop result can parse this intent.
        setResult(-1, Intent().putExtra("com.yalantis.ucrop.OutputUri", uri).putExtra("com.yalantis.ucrop.CropAspectRatio", resultAspectRatio).putExtra("com.yalantis.ucrop.ImageWidth", imageWidth).putExtra("com.yalantis.ucrop.ImageHeight", imageHeight).putExtra("com.yalantis.ucrop.OffsetX", offsetX).putExtra("com.yalantis.ucrop.OffsetY", offsetY))
    }
}
