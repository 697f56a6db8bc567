/*
 * Shares a live broadcast. shareLive builds the share payload from the LiveEntity and passes it,
 * with a ThirdShareCallback, to the comment service's permission-checked share. When that callback
 * runs, it either shares straight to WeChat or opens the platform dialog. The dialog's optional
 * entries (in-app share, poster card, report) come from the Builder's flags. The report entry
 * parses cached JSON into a bottom-sheet list, and picking an item opens a detail dialog whose
 * back action rebuilds the list from the same reportJson.
 */
package com.melritec.libnews.ui.newslive

import android.text.TextUtils
import android.view.View
import appcontext.AppContextHolder
import com.alibaba.fastjson.TypeReference
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdcomment.export.uilib.widget.TaskHeaderShareView
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.base.FBaseActivity
import com.melritec.common.dialog.ThirdShareDialog
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.track.TrackEvents
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.libnews.R
import com.melritec.libnews.dialog.LiveReportDetailDialog
import com.melritec.libnews.entity.LiveReportEntity
import com.melritec.libnews.manager.NewsCache
import com.melritec.libnews.ui.postershare.dialog.ShareCardLiveDialog
import global.longbridge.libpierui.dialog.AlertBottomSheetDialog
import listener.ShareResultListener
import app.share.ShareData
import sharing.ShareReporter
import sharestate.ShareStateListener
import skin.support.content.res.SkinCompatResources

/**
 * The builder is kept for the whole lifetime, and every share path reads the activity, entity,
 * flags and listeners back from it.
 */
class LiveShareUtil private constructor(private var builder: Builder?) {
    /**
     * Refreshed from NewsCache each time a report-enabled dialog is built, so the detail dialog's
     * back action can rebuild the list from the same data.
     */
    private var reportJson: String? = null

    /**
     * Both arguments are nullable, and shareLive returns silently if either is null. All flags
     * start false, so no extra dialog entries appear unless they are enabled.
     */
    class Builder(val activity: FBaseActivity<*>?, val liveEntity: LiveEntity?) {

        var clickPlatformListener: ShareListener? = null
        var withLiveReport = false
        var withLbShare = false
        var withPosterShare = false
        var shareStateListener: ShareStateListener? = null

        fun withClickPlatformListener(clickPlatformListener: ShareListener) = apply {
            this.clickPlatformListener = clickPlatformListener
        }

        fun withLbShare(withLbShare: Boolean) = apply { this.withLbShare = withLbShare }

        fun withLiveReport(withLiveReport: Boolean) = apply {
            this.withLiveReport = withLiveReport
        }

        fun withPosterShare(withPosterShare: Boolean) = apply {
            this.withPosterShare = withPosterShare
        }

        fun withShareStateListener(shareStateListener: ShareStateListener?) = apply {
            this.shareStateListener = shareStateListener
        }

        /**
         * Returns the builder itself without creating a LiveShareUtil; only build does that.
         */
        fun done() = this

        fun build() = LiveShareUtil(this)
    }

    /**
     * Result listener handed to shareWithPermission. In shareLive, shareInfo and cardShareInfo
     * receive the same ShareData object.
     */
    class ThirdShareCallback(
        private val shareId: String, private val directTarget: Int,
        private val shareInfo: ShareData,
        private val shareUtil: LiveShareUtil,
        private val activity: FBaseActivity<*>,
        private val liveEntity: LiveEntity,
        private val cardShareInfo: ShareData
    ) : ShareResultListener {
        override fun onResult(info: ShareData) {
            // Applies the share parameters again to the ShareData delivered here, using the same
            // share id.
            ShareUtils.addShareParams(info, null, shareId, 6)
            // 302 shares straight to WeChat instead of opening the platform dialog
            if (302 == directTarget) {
                TrackEvents.trackShareClick(shareInfo.title, shareInfo.shareId, shareInfo.targetUrl, shareInfo.shareType, shareInfo.shareArea)
                // A ShareData without a userName goes through ShareReporter with the direct
                // target; one with a userName is sent as a WeChat mini program.
                if (TextUtils.isEmpty(info.userName)) {
                    ShareReporter.share(directTarget, info, shareUtil.builder?.shareStateListener)
                } else {
                    ShareUtils.shareWithWeChatMiniProgram(info, shareUtil.builder?.shareStateListener)
                }
                // Reported without going through isSupportedPlatform.
                shareUtil.builder?.clickPlatformListener?.share("微信")
            } else {
                // The in-app share and poster entries follow withLbShare and withPosterShare; the
                // other options are fixed.
                val shareDialog = ThirdShareDialog.createWithCollectOptions(info, false, false, shareUtil.builder!!.withLbShare,
                        shareUtil.builder!!.withPosterShare, false, false, true)
                shareDialog.setCustomView(TaskHeaderShareView(activity))

                // Platform clicks pass through isSupportedPlatform before they reach the builder's
                // clickPlatformListener.
                shareDialog.setShareListener(PlatformShareListener((shareUtil)))

                if(shareUtil.builder?.withLbShare == true) {
                    shareDialog.setShareCallback(View.OnClickListener {
                        shareDialog.dismiss()
                        // The dialog is already dismissed, so a disabled comment service just
                        // makes the tap do nothing.
                        if (!LiveReminderHelper.isCommentServiceEnabled()) {
                            return@OnClickListener
                        }
                        if (shareUtil.commentService != null) {
                            // The cover-title setting (false when the setting is absent) is copied
                            // onto the entity before serialising, so it carries into the LiveModel
                            // built by the JSON round trip.
                            liveEntity.show_cover_title = liveEntity.getSettingBean()?.isShow_cover_title ?: false
                            val shareInfo = JsonUtils.jsonToObject(JsonUtils.objectToJson(liveEntity),LiveModel::class.java)
                            shareUtil.commentService.alert(activity, shareInfo)
                        }
                    })
                }

                if(shareUtil.builder?.withPosterShare == true) {
                    shareDialog.setShareCardListener(View.OnClickListener {
                        shareDialog.dismiss()
                        // started_at is scaled by 1000 before it is passed; for example,
                        // 1700000000 becomes 1700000000000.
                        ShareCardLiveDialog.create(cardShareInfo, liveEntity.started_at * 1000, liveEntity.getSettingBean()?.isShow_cover_title
                                ?: false, liveEntity.red_envelop_flag)
                                .show(activity.supportFragmentManager, "ThirdShareLiveDialog")
                    })
                }

                if(shareUtil.builder?.withLiveReport == true) {
                    shareUtil.reportJson = NewsCache.getRawTranslateConfig()
                    // When the config is empty, a null inform listener is set, so the report entry
                    // gets no click action.
                    shareDialog.setInformListener(if (TextUtils.isEmpty(shareUtil.reportJson)) null else View.OnClickListener {
                        shareDialog.dismiss()
                        shareUtil.showLiveReportDialog(shareUtil.reportJson)
                    })
                }

                shareDialog.setShareStateListener(shareUtil.builder?.shareStateListener)

                shareDialog.show(activity.supportFragmentManager)
            }
        }

        /**
         * Forwards only the platform labels accepted by isSupportedPlatform; any other label is
         * dropped.
         */
        private class PlatformShareListener(private val shareUtil: LiveShareUtil) : ShareListener {
            override fun share(platform: String) {
                if (shareUtil.isSupportedPlatform(platform)) {
                    shareUtil.builder?.clickPlatformListener?.share(platform)
                }
            }
        }
    }

    /**
     * Resolved on first access, which is normally the call in shareLive; the cast throws if the
     * service is not a CommentService.
     */
    private val commentServiceLazy = lazy {
        MdCommentApi.instance.getCommentService().get() as CommentService
    }

    private val commentService: CommentService
        get() = commentServiceLazy.value

    /**
     * Same as shareLive(-1), which opens the platform dialog.
     */
    fun shareDefault() {
        shareLive()
    }

    /**
     * Only exact matches of these labels return true; null or any other string returns false.
     */
    private fun isSupportedPlatform(platform: String?): Boolean {
        return when (platform) {
            "微信", "朋友圈", "微博", "钉钉", "分享卡片",
            "QQ", "Twitter", "转发", "WhatsApp", "FaceBook", "Ins" -> true
            else -> false
        }
    }

    // -1 opens the platform share dialog
    fun shareLive(directTarget: Int = -1) {
        // The guards run in order: a missing or finishing activity, a missing entity, then an
        // invalid activity. Each one returns without sharing.
        val activity = builder?.activity ?: return
        if (activity.isFinishing) {
            return
        }
        val live = builder?.liveEntity ?: return

        if (!ActivityUtils.isActivityValid(activity)) {
            return
        }
        val liveId = live.id.toString()
        val shareInfo = ShareUtils.createDefaultShareContent()
        // A null description becomes empty; one of 45 characters is cut to its first 30.
        var description = live.description ?: ""
        if (description.length > 30) {
            description = description.substring(0, 30)
        }
        shareInfo.title = live.title
        // The title keeps the raw live title, while shareTitle may use the red-envelope wording
        // from buildShareTitle.
        shareInfo.shareTitle = buildShareTitle(live)
        shareInfo.text = description
        shareInfo.drawableResUrl = live.cover
        // For live id 123 this gives the share base from UrlTracker followed by "/lives/123".
        val targetUrl = String.format("%s/lives/%s", UrlTracker.getShareContent(), liveId)
        shareInfo.targetUrl = targetUrl
        // The formatted start time, a space, and the news_live string.
        val liveTimeDes = "${DateUtils.formatTimestamp(live.started_at)} ${activity.getString(R.string.news_live)}"
        // The returned ShareData is given the live id, type and area, and this one object is used
        // for both the share info and the card info.
        val shareParams = ShareUtils.addShareParams(shareInfo, null, liveId, 6).apply {
            shareId = liveId
            shareType = "直播"
            shareArea = "直播顶部（直播分享)"
        }
        commentService.shareWithPermission(activity, liveId, shareParams, liveTimeDes, live.red_envelop_flag, ThirdShareCallback(liveId, directTarget, shareParams, this, activity,live, shareParams))
    }

    /**
     * 302 takes the direct WeChat branch in ThirdShareCallback.
     */
    fun shareToWeChat() {
        shareLive(302)
    }

    /**
     * Its back action reopens the report list, so the user can move between the list and the
     * detail dialog repeatedly.
     */
    private fun showReportDetailDialog(item: LiveReportEntity?) {
        val activity = builder?.activity ?: return
        if (activity.isFinishing || builder?.liveEntity == null) {
            return
        }
        val dialog = LiveReportDetailDialog.newInstance(item, builder?.liveEntity?.id.toString())
        dialog.setOnBackClickListener {
            showLiveReportDialog(reportJson)
        }
        dialog.show(activity.supportFragmentManager, "reportDetailDialog")
    }

    private fun showLiveReportDialog(json: String?) {
        val activity = builder?.activity ?: return
        // Nothing is shown when the JSON is empty, or later when it parses to no items.
        if (activity.isFinishing || TextUtils.isEmpty(json)) {
            return
        }
        val items: ArrayList<LiveReportEntity>? = JsonUtils.jsonToObjectByType(json, object : TypeReference<ArrayList<LiveReportEntity>>() {}.type)
        if (CollectionUtils.isCollectionEmpty(items)) {
            return
        }
        val builder = AlertBottomSheetDialog.Builder(activity)
        // Items are added in list order, so the clicked position indexes the same entity in items.
        for (entity in items!!) {
            builder.addColoredItem(entity.label, SkinCompatResources.getColor(activity, R.color.link_text_color))
        }
        builder.setCancelTextRes(R.string.comm_cancel, SkinCompatResources.getColor(activity, R.color.link_text_color))
        val dialog = builder.setTitle(R.string.share_report_title)
                .createWithItemClickListener { _, _, position -> showReportDetailDialog(items[position]) }
        dialog.show(activity.supportFragmentManager, "reportItemDialog")
    }

    /**
     * With the red-envelope flag set, returns the localized template filled with the user's name,
     * or an empty name when there is no user. Otherwise returns the title, which is null for a
     * null entity.
     */
    fun buildShareTitle(liveEntity: LiveEntity?): String? {
        return if (liveEntity?.red_envelop_flag == true) {
            val user = liveEntity.copy().user
            val name = if (user != null) user.name else ""
            AppContextHolder.getContext().getString(com.melritec.android.mdnews.export.R.string.news_live_red_wx_share_title, name)
        } else {
            liveEntity?.title
        }
    }
}
