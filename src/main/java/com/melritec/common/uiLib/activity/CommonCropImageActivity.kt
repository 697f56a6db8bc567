/*
 * Lets the user crop a local image file to a set aspect ratio with rotation turned off; the title
 * bar's right button saves the crop as a JPEG at quality 90, and a missing input path or a failed
 * crop shows the same error toast.
 */
package com.melritec.common.uiLib.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.R
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.BitmapUtils
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.UCropView
import java.io.File

/**
 * Crops an image ("path") to a fixed width/height ratio ("ratio") into a new file; the web page's
 * pending photo callback gets the new path, and the result carries uCrop's output extras.
 */
@Route(path = "/common/cropImage")
class CommonCropImageActivity : FBaseActivity<IPresenter<*>>() {
    private val cropView: UCropView by bindView(R.id.ucrop_view)
    private val titleBar: CustomTitleBar by bindView(R.id.custom_title_bar)

    override fun getLayoutId(): Int = R.layout.common_activity_crop_image

    /**
     * finish() does not stop the code that follows it, so initViews checks the path again before
     * using it.
     */
    override fun initParams() {
        if (TextUtils.isEmpty(intent.getStringExtra("path"))) {
            ToastUtils.showErrorToastRes(R.string.common_select_img_error)
            finish()
        }
    }

    override fun initViews() {
        val path = intent.getStringExtra("path") ?: return
        val cropImageView = cropView.cropImageView
        // Without a ratio extra the crop is square.
        cropImageView.targetAspectRatio = intent.getFloatExtra("ratio", 1f)
        cropImageView.setRotateEnabled(false)
        // The first Uri is the image to crop; the second is a new file from BitmapUtils that the
        // cropped result is written to.
        cropImageView.setImageUri(Uri.fromFile(File(path)), Uri.fromFile(File(BitmapUtils.generateImagePath())))
        titleBar.titleBarRightBtn.setOnClickListener {
            cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, object : BitmapCropCallback {
                override fun onBitmapCropped(resultUri: Uri, imageWidth: Int, imageHeight: Int) {
                    // The web page's pending callback, when one is set, gets the plain file path
                    // of the saved crop.
                    LBJsApi.pendingPhotoCallback?.onFileSelected(resultUri.path)
                    // The extras use uCrop's result keys, so a caller can read this result as it
                    // would read one from uCrop; both offsets are fixed at 0.
                    setResult(RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", resultUri)
                        .putExtra("com.yalantis.ucrop.CropAspectRatio", cropImageView.targetAspectRatio)
                        .putExtra("com.yalantis.ucrop.ImageWidth", imageWidth).putExtra("com.yalantis.ucrop.ImageHeight", imageHeight)
                        .putExtra("com.yalantis.ucrop.OffsetX", 0).putExtra("com.yalantis.ucrop.OffsetY", 0))
                    finish()
                }

                // The screen stays open after a failed crop, so the button can be pressed again.
                override fun onCropFailure(t: Throwable) {
                    ToastUtils.showErrorToastRes(R.string.common_select_img_error)
                }
            })
        }
    }
}
