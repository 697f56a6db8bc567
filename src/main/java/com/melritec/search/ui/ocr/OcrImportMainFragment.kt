/*
 * Runs the OCR import start screen: a button opens the photo picker, the picked paths are stored
 * and sent to CropImagesActivity, and the cropped result moves navigation on to the stock
 * recognition screen. originalImages carries state from the pick callback to onActivityResult, so
 * picked and cropped paths reach the next screen together.
 */
package com.melritec.search.ui.ocr

import android.content.Intent

import androidx.core.os.bundleOf

import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.appendAll
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.activity.PhotoPickerActivity
import com.melritec.common.uiLib.activity.PhotoPickerCallback
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.search.R
import com.melritec.search.databinding.FragOcrImportMainBinding

class OcrImportMainFragment : MBaseFragment<FragOcrImportMainBinding>() {
    /**
     * Result code expected from cropping; the request code checked is one less, 998.
     */
    val cropResultCode = 999
    override fun getLayoutId(): Int {
        return R.layout.frag_ocr_import_main
    }

    override fun initDataBinding() {
    }

    override fun initViews() {
        mBinding.startImportButton.background =
            ShapeDrawables.createSolidDrawable(R.color.common_color_new_brand, 50.intDpToPx().toFloat())

        mBinding.startImportButton.setOnClickListener {
            // The callback lives on the PhotoPickerActivity class rather than this instance, so it
            // is set before each launch and the latest click replaces any earlier one.
            PhotoPickerActivity.callback = (object : PhotoPickerCallback {
                override fun onPicked(paths: List<String>?) {
                    cropSelectedImages(paths)
                }
            })

            val activity = requireContext()
            PhotoPickerActivity.launch(activity, 5)
        }


        // Simplified and Traditional Chinese each get their own sample picture; every other
        // language falls back to the English one.
        if (LanguageUtils.isChineseSimplified()) {
            mBinding.templeImage.setImageResource(R.mipmap.icon_ocr_temple_picture_cn)
        } else if (LanguageUtils.isChineseTraditional()) {
            mBinding.templeImage.setImageResource(R.mipmap.icon_ocr_temple_picture_hk)
        } else {
            mBinding.templeImage.setImageResource(R.mipmap.icon_ocr_temple_picture_en)
        }
    }

    private val originalImages = ArrayList<String>()

    private fun cropSelectedImages(fileList: List<String>?) {
        // Null or empty lists return early, leaving the paths from any earlier pick in place.
        fileList ?: return
        if (fileList.isEmpty()) {
            return
        }
        // Picked paths replace those of earlier picks, so original_imgs holds only the current
        // round.
        originalImages.clear()
        originalImages.addAll(fileList)
        CropImagesActivity.start(context, fileList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null != data && requestCode == cropResultCode - 1 && resultCode == cropResultCode) {
            val imgs = data.getStringArrayExtra("imgs")
            val currentDestination = nav().currentDestination
            // Navigates only while the main fragment is still the current destination, so a result
            // arriving after navigation has moved on is ignored.
            if (currentDestination != null && currentDestination.id == R.id.ocrImportMainFragment) {
                val bundle = bundleOf(
                    "imgs" to imgs,
                ).apply {
                    // For example, picking a.jpg and b.jpg sends their cropped paths as imgs and
                    // [a.jpg, b.jpg] as original_imgs.
                    putStringArray("original_imgs", originalImages.toTypedArray())
                }
                nav().navigate(
                    R.id.action_ocrImportMainFragment_to_ocrStockRecognizeFragment,
                    bundle
                )
            }

        }
    }
}
