/*
 * Turns a click on a share entry into a share. When the builder supplies an image listener, that
 * listener gets a callback. When the callback receives a view, a TaskExecutor task captures it
 * through ScreenShotHelper, saves it as a JPEG, stores the file on the share info and then
 * dispatches. Without an image listener the share is dispatched at once. Either way the panel
 * listener is dismissed as soon as performShare starts the flow.
 */
package com.melritec.common.uiLib.share

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.BitmapUtils
import sharing.ShareReporter
import java.io.File

/**
 *  @brief 分享平台实现：生成分享入口并分发分享操作
 */
@Suppress("unused")
class SharePlatformImpl(context: Context) : SharePlatformBase(context) {
    companion object {

        /**
         * A null view ends the flow silently: nothing is captured or shared.
         */
        private fun shareAsync(targetShare: Int, platform: SharePlatformImpl, view: View?) {
            if (null == view) {
                return
            }
            TaskExecutor.post {
                captureAndShare(view, targetShare, platform)
            }
        }

        private fun captureAndShare(view: View, targetShare: Int, platform: SharePlatformImpl) {
            val helper = ScreenShotHelper(ScreenShotHelper.OnGetImageListener {
                onBitmapCaptured(platform, targetShare, it)
            })
            helper.captureForShare(view, targetShare)
        }

        /**
         * Runs inside the same TaskExecutor task as the capture, so dispatchShare also runs there.
         */
        private fun onBitmapCaptured(
            platform: SharePlatformImpl,
            targetShare: Int,
            bitmap: Bitmap?
        ) {
            // The JPEG is saved to a new file in the picture folder and the share file points
            // there.
            val appRootPath = BitmapUtils.generateFilePath(false)
            BitmapUtils.saveAsJpeg(bitmap, appRootPath)
            val shareData = platform.builder?.shareInfo
            if (shareData != null) {
                shareData.file = File(appRootPath)
            }
            platform.dispatchShare(targetShare)
        }
    }

    override fun performShare(targetShare: Int) {

        val libBuilder = builder
        val getImageListener = libBuilder?.getImageListener
        if (null != getImageListener) {
            getImageListener.onAction(
                { view: View? -> shareAsync(targetShare, this@SharePlatformImpl, view) },
                CommonSharePlatformViewNew.getShareName(targetShare)
            )
        } else {
            dispatchShare(targetShare)
        }

        // Dismiss runs even while the share is still waiting on the image listener or the posted
        // task.
        if (null != libBuilder) {
            val shareListener = libBuilder.shareListener
            if (null != shareListener) {
                shareListener.dismiss()
            }
        }
    }

    override fun createShareViews(): MutableList<View> {
        val list = mutableListOf<View>()
        val shareItems = buildShareItems()
        // 不展示浏览器打开入口
        shareItems.removeAll { (it.platformTarget == 115) }

        shareItems.forEach {
            list.add(createShareView(it))
        }

        return list
    }

    /**
     * Reports the chosen name to the share listener and to tracking first. It then either hands
     * the saved image path to melriTecListener for the community target 313 or passes the share
     * info to ShareReporter. Without share info only the share listener is told.
     */
    private fun dispatchShare(shareTarget: Int) {
        val shareName = CommonSharePlatformViewNew.getShareName(shareTarget)

        builder?.shareListener?.share(shareName)

        val shareData = builder?.shareInfo
        shareData?.let {
            TrackEvents.trackChooseShareMethod(it.title, it.shareId, it.targetUrl, it.shareType, it.shareArea, shareName)
            if (shareTarget == 313) {
                builder?.melriTecListener?.onText(shareData.file?.path)
            } else {
                ShareReporter.share(shareTarget, shareData, null)
            }
        }


    }
}
