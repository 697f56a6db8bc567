/*
 * Takes a scaled bitmap of a share card view and hands it to a listener, with captureForShare as
 * the only entry point. For the community forward target 313 it searches the view tree for a
 * QrCodeForCardShareView and hides it and the brand line. It then lays the view out shorter so
 * both fall outside the capture, and shows them again after the listener returns. Other targets,
 * or a tree without the QR view, are captured as they are. The listener is called synchronously
 * within captureForShare.
 */
package com.melritec.common.uiLib.share

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import com.melritec.common.R
import com.melritec.core.uitls.BitmapUtils

internal class ScreenShotHelper(
    private val listener: OnGetImageListener?,
) {

    /**
     * Receives the captured bitmap; captureForShare calls it once per capture, before any hidden
     * views are shown again.
     */
    fun interface OnGetImageListener {
        fun onGetImage(bitmap: Bitmap?)
    }

    /**
     * Forces a layout at the full measured width but only viewHeight tall, so the scaled capture
     * leaves out whatever lies below that height.
     */
    private fun captureView(screenShoot: View, viewHeight: Int): Bitmap {
        screenShoot.layout(
            0,
            0,
            screenShoot.measuredWidth,
            viewHeight,
        )
        val bitmap: Bitmap = BitmapUtils.captureViewScaled(screenShoot, 0, 750, true)
        return bitmap
    }

    /**
     * Depth-first search in child order; the root itself is never tested, and the first match
     * wins.
     */
    private fun findQrCodeView(rootView: View): View? {
        if (rootView is ViewGroup) {
            val childCount = rootView.childCount
            for (index in 0 until childCount) {
                val childAt = rootView.getChildAt(index)
                if (childAt is QrCodeForCardShareView) {
                    return childAt
                }
                val found = findQrCodeView(childAt)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }

    private fun hideBrand(brandAreaView: View?, brandLine: View?) {
        brandAreaView?.let { it.visibility = View.GONE }
        brandLine?.let { it.visibility = View.GONE }
    }

    private fun showBrand(brandAreaView: View?, brandLine: View?) {
        brandAreaView?.let { it.visibility = View.VISIBLE }
        brandLine?.let { it.visibility = View.VISIBLE }
    }


    fun captureForShare(
        screenShoot: View,
        targetShare: Int,
    ) {
        // With no listener nothing is captured at all.
        if (null == listener) {
            return
        }
        if ((targetShare == 313)) {
            // 社区转发：截图时隐藏二维码区域
            val qrCodeView = findQrCodeView(screenShoot)
            if (qrCodeView != null) {
                val brandAreaView = screenShoot.findViewById<View?>(R.id.brand_d_line)
                hideBrand(qrCodeView, brandAreaView)
                val qrCodePadding = brandAreaView?.measuredHeight?:0
                // Cut height, e.g. a 1200px view with a 300px QR area and a 2px brand line gives
                // 898px; a missing brand line counts as 0.
                val viewHeight = (screenShoot.measuredHeight - qrCodeView.measuredHeight) - qrCodePadding
                val bitmap = captureView(screenShoot, viewHeight)
                listener.onGetImage(bitmap)
                showBrand(qrCodeView, brandAreaView)
                return
            }

            val bitmap = BitmapUtils.captureViewScaled(screenShoot, 0, 750, true)
            listener.onGetImage(bitmap)
        } else {
            val bitmap = BitmapUtils.captureViewScaled(screenShoot, 0, 750, true)
            listener.onGetImage(bitmap)
        }
    }
}
