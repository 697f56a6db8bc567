/*
 * Dispatches a chosen share target. Targets 313 and 319 are handled directly: 313 sends null text
 * to melriTecListener, and 319 opens finalUrl in a VIEW intent. Every other target must have its
 * app installed, then goes through shareToTarget, which tracks the choice, adjusts the share info
 * for that target and hands it to ShareReporter. All state comes from the inherited builder: its
 * shareInfo is changed in place before sharing, and its shareListener is given the share name and
 * then dismissed. createShareViews builds one view per base-class share item, leaving out platform
 * 112.
 */
package com.melritec.common.uiLib.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import appcontext.AppContextHolder
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.LongPortService
import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.uitls.ActivityUtils
import com.melritec.libsocial.core.manager.SocialPlatformManager
import sharing.ShareReporter

class ShareTargetController(
    context: Context
) : SharePlatformBase(context) {

    override fun performShare(targetShare: Int) {
        if (targetShare == 313) {
            builder?.melriTecListener?.onText(null)
            builder?.shareListener?.share(CommonSharePlatformViewNew.getShareName(targetShare))
            builder?.shareListener?.dismiss()
        } else if (targetShare == 319) {
            // Nothing happens for 319 when builder or shareInfo is null. Otherwise the URL domain
            // is applied first so that finalUrl is ready before it is parsed into the intent.
            builder?.shareInfo?.let { shareInfo ->
                try {
                    ShareUtils.applyShareUrlDomainByConfig(shareInfo)
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(shareInfo.finalUrl)
                    ActivityUtils.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                builder?.shareListener?.share(CommonSharePlatformViewNew.getShareName(targetShare))
                builder?.shareListener?.dismiss()
                // 埋点: 分享平台选择
                TrackEvents.trackChooseShareMethod(
                    shareInfo.title,
                    shareInfo.shareId,
                    shareInfo.targetUrl,
                    shareInfo.shareType,
                    shareInfo.shareArea,
                    "浏览器打开"
                )
            }
        } else {
            val isInstalled =
                SocialPlatformManager.isPlatformInstalled(AppContextHolder.getContext(), targetShare)
            // Without the matching app installed, a short toast is shown and dismiss is never
            // called, so the panel stays open.
            if (isInstalled) {
                builder?.shareInfo?.let {
                    // In a supported region, a non-empty shareTitle replaces both mini_title and
                    // title. Elsewhere only mini_title is set, and it takes shareTitle even when
                    // that is empty.
                    if ((RouterTable.openLongPortService().route().service().get() as LongPortService).isSupportedRegion()) {
                        if (!TextUtils.isEmpty(it.shareTitle)) {
                            it.mini_title = it.shareTitle
                            it.title = it.mini_title
                        }
                    } else {
                        it.mini_title = it.shareTitle
                    }
                    // The domain and file path are prepared before shareToTarget so the reporter
                    // gets the finished info; dismiss follows the hand-off.
                    ShareUtils.applyShareUrlDomainForType(it, targetShare)
                    CommonSharePlatformViewNew.prepareShareFilePath(builder?.shareInfo)
                    shareToTarget(targetShare)
                    builder?.shareListener?.dismiss()
                }
            } else {
                Toast.makeText(AppContextHolder.getContext(), "未安装应用", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun createShareViews(): List<View> {
        val views = arrayListOf<View>()
        val shareItems = buildShareItems()
        // Items with platformId 112 are removed, so no view is created for them.
        shareItems.removeAll { it.platformId == 112 }
        shareItems.forEach { item ->
            val view = createShareView(item)
            views.add(view)
        }
        return views
    }

    /**
     * 执行分享
     */
    private fun shareToTarget(shareTarget: Int) {
        // When socialItem is present, it overwrites the title, URL, summary and image just before
        // reporting.
        val socialItem = getShareModelByTarget(shareTarget)
        val shareName = CommonSharePlatformViewNew.getShareName(shareTarget)
        this.builder?.shareListener?.share(shareName)
        this.builder?.shareInfo?.let { info ->
            var shareInfo = info
            // 埋点: 分享平台选择
            TrackEvents.trackChooseShareMethod(
                info.title,
                info.shareId,
                info.targetUrl,
                info.shareType,
                info.shareArea,
                shareName
            )

            // Target 303, and target 302 without a userName, share the result of
            // truncateShareInfo; all other targets share info as it is.
            when (shareTarget) {
                303 -> {
                    shareInfo = CommonSharePlatformViewNew.truncateShareInfo(info)
                }

                302 -> {
                    if (!TextUtils.isEmpty(info.userName)) {
                        ShareUtils.shareWithWeChatMiniProgram(info, builder?.shareStateListener)
                        // With a userName, 302 uses the mini-program share and returns early,
                        // skipping the socialItem overrides and ShareReporter. Tracking and the
                        // share name were already sent above.
                        return
                    } else
                        shareInfo = CommonSharePlatformViewNew.truncateShareInfo(info)
                }
            }
            // These writes go to shareInfo, which is either the truncated result or the builder's
            // own object.
            socialItem?.let {
                shareInfo.title = it.share_title
                shareInfo.targetUrl = it.share_url
                shareInfo.text = it.share_summary
                shareInfo.drawableResUrl = it.share_image
            }
            ShareReporter.share(
                shareTarget,
                shareInfo,
                this.builder?.shareStateListener
            )
        }
    }
}
