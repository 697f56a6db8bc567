/*
 * Builds share content for courses, course chapters and news items, and opens the matching share
 * dialogs. It is registered as a routed service at "/news/md_share_service". Each public share
 * method checks the activity, fills a ShareData with title, text, link, cover and tracking labels,
 * then passes it to the comment service together with a ShareResultListener. That listener's
 * onResult shows a ThirdShareDialog whose buttons forward to social sharing, card sharing,
 * bookmarking or settings. For news, the companion-object helpers wire the dialog, and any share
 * that reports state 0 ends in recordShare, which posts the share to ApiService.
 */
package com.melritec.libnews.service

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.model.ApiService
import app.share.ShareConfigs
import app.share.ShareData
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.NewsShareEntity
import com.melritec.android.mdcomment.export.uilib.widget.TaskHeaderShareView
import com.melritec.android.mdnews.export.entity.CourseShareEntity
import com.melritec.android.mdnews.export.service.MdNewsShareService
import com.melritec.common.base.FBaseActivity
import com.melritec.common.dialog.ThirdShareDialog
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.ShareUtils
import com.melritec.common.webview.UrlTracker
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.libnews.R
import com.melritec.libnews.entity.College
import com.melritec.libnews.ui.postershare.dialog.ShareCardCollegeDialog
import com.melritec.libsocial.core.model.ShareResult
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import sharestate.ShareStateListener
import sharing.ShareReporter
import listener.ShareResultListener
import java.util.HashMap

@Route(
    path = "/news/md_share_service"
)
class MdNewsShareServiceImpl : MdNewsShareService {
    /**
     * Fetched once when the service is built. All three listener classes and the companion helpers
     * reach it through the `impl` reference they are given.
     */
    private val commentService = MdCommentApi.instance.getCommentService().get()


    /**
     * Does nothing; the only state is the commentService field, which is set at construction.
     */
    override fun init(context: Context?) {}


    /**
     * Fills shareData for a whole course and hands it to commentService.shareCourse. The dialog
     * opens later, from CourseShareListener.onResult.
     */
    override fun shareCourse(
        activity: FBaseActivity<*>,
        courseShare: CourseShareEntity
    ) {
        // Returns before any work when the activity is not alive, so no dialog is ever attached to
        // a finished activity.
        if (!ActivityUtils.isActivityAlive(activity)) return


        var shareData = ShareUtils.createDefaultShareContent()
        // Formatted title used only for the in-app social share in the listener. The link preview
        // instead uses shareData.title, which is "course title | college name".
        val shareTitle = String.format(
            activity.getString(R.string.news_course_share_title),
            courseShare.title ?: ""
        )

        shareData.title = (courseShare.title ?: "") + " | " + activity.getString(R.string.college_name)
        var desc = courseShare.subTitle ?: ""
        // Keeps at most 30 characters of the subtitle. A 45-character subtitle becomes its first
        // 30 characters plus "..." (33 in all); a subtitle of exactly 30 characters is kept
        // unchanged.
        desc = if (desc.length > 30) desc.substring(0, 30) + "..." else desc
        shareData.text = desc
        shareData.targetUrl = College.getCollegeCourseDetailShareUrl(courseShare.courseId ?: "")
        // The invite code is appended to the course URL built just above, so this line must run
        // after it. A null courseId still yields a URL built from an empty id.
        shareData.targetUrl = ShareUtils.appendInviteCode(shareData.targetUrl)
        shareData.drawableResUrl = courseShare.cover ?: ""
        // Tracking label chosen by whether the share was started from the top or the bottom of the
        // course page.
        shareData.shareArea = if (courseShare.isTopArea) {
            "课程顶部"
        } else {
            "课程底部（课程分享）"
        }
        shareData.shareType = "课程"
        shareData.shareId = courseShare.courseId

        // addShareParams returns a ShareData that replaces the local one, so every later use,
        // including the listener, sees the returned object.
        shareData = ShareUtils.addShareParams(shareData, null, courseShare.courseId, 7)

        commentService.shareCourse(activity, shareData.title,
            courseShare.cover ?: "",
            courseShare.courseId,
            shareData,
            true, CourseShareListener(activity, courseShare, this, shareData, shareTitle))
    }


    /**
     * Holds everything onResult needs, because the dialog is built only after commentService
     * reports back. The `impl` reference gives access to commentService.
     */
    class CourseShareListener(
        private val activity: FBaseActivity<*>,
        private val courseShare: CourseShareEntity,
        private val impl :MdNewsShareServiceImpl,
        private val shareData: ShareData,
        private val shareSocialTitle: String
    ) : ShareResultListener {

        /**
         * The dialog shows newShareInfo from the comment service, while the social share below
         * still reads the drawable URL from the original shareData.
         */
        override fun onResult(newShareInfo: ShareData) {
            val shareDialog: ThirdShareDialog = ThirdShareDialog.createWithShareOptions(
                newShareInfo,
                false,
                false,
                true,
                true
            )

            shareDialog.setCustomView(TaskHeaderShareView(activity))
            // Dismisses the dialog first, then shares into the in-app feed as type "Course" using
            // the formatted shareSocialTitle, and finally reports the click to the auto-track
            // helper.
            shareDialog.setShareCallback { view ->
                shareDialog.dismiss()
                impl.commentService?.shareToSocial(
                    activity,
                    courseShare.courseId,
                    "Course",
                    shareData.drawableResUrl,
                    shareSocialTitle,
                    false,
                    null
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Opens the poster-card dialog for the course under the fragment tag "collegeDialog",
            // after closing the share dialog.
            shareDialog.setShareCardListener { view ->
                shareDialog.dismiss()
                val cardShareDialog =
                    ShareCardCollegeDialog.create(
                        courseShare.courseId,
                        courseShare.title,
                        courseShare.subTitle,
                        courseShare.cover,
                        courseShare.authorId
                    )
                cardShareDialog.show(activity.supportFragmentManager, "collegeDialog")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            // Outcome callbacks go to the listener carried by the entity. That listener may be
            // null.
            shareDialog.setShareListener(courseShare.iShareListener)
            shareDialog.show(activity.supportFragmentManager)
        }
    }


    /**
     * Chapter variant of shareCourse. It builds the same kind of ShareData, keyed by chapterId
     * instead of courseId.
     */
    override fun shareCoursePoster(
        activity: FBaseActivity<*>,
        courseShare: CourseShareEntity
    ) {
        if (!ActivityUtils.isActivityAlive(activity)) return
        var shareData = ShareUtils.createDefaultShareContent()
        val shareTitle = String.format(
            activity.getString(R.string.news_course_share_title),
            courseShare.title ?: ""
        )
        shareData.title = (courseShare.title ?: "") + " | " + activity.getString(R.string.college_name)

        // Chapters of type 2 always use a fixed resource text. Every other type uses the
        // description, truncated to 30 characters plus "..." as in shareCourse.
        if (courseShare.chapterType == 2) {
            shareData.text = activity.getString(R.string.college_course_chapter_video_share_content)
        } else {
            var desc = courseShare.description ?: ""
            desc = if (desc.length > 30) desc.substring(0, 30) + "..." else desc
            shareData.text = desc
        }
        // The chapter URL depends on both chapterType and chapterId, and the invite code is
        // appended after it.
        shareData.targetUrl = College.getCollegeCourseChapterShareUrl(
            courseShare.chapterType, courseShare.chapterId ?: ""
        )
        shareData.targetUrl = ShareUtils.appendInviteCode(shareData.targetUrl)
        shareData.drawableResUrl = courseShare.cover ?: ""

        // Here addShareParams runs before shareId, shareType and shareArea are set. Those three
        // fields are therefore written onto the returned object.
        shareData = ShareUtils.addShareParams(shareData, null, courseShare.chapterId, 8)
        shareData.shareId = courseShare.chapterId
        shareData.shareType = "章节"
        shareData.shareArea = if (courseShare.isTopArea) {
            "章节顶部"
        } else {
            "章节底部（章节分享）"
        }

        commentService.shareCourse(activity, shareData.title,
            courseShare.cover ?: "",
            courseShare.chapterId,
            shareData, false, ChapterShareListener(
                courseShare, shareData, activity, this, shareTitle
            ))
    }


    /**
     * Same role as CourseShareListener, with an added bookmark action. It builds its dialog from
     * the original shareData rather than newShareInfo.
     */
    class ChapterShareListener(
        private val courseShare: CourseShareEntity,
        private val shareData: ShareData,
        private val activity: FBaseActivity<*>,
        private val impl: MdNewsShareServiceImpl,
        private val shareSocialTitle : String
    ) : ShareResultListener {

        override fun onResult(newShareInfo: ShareData) {
            // When the entity carries a toggle, the dialog gets collect options with that toggle
            // value; when toggle is null, it gets the plain share options.
            val dialog = if (courseShare.toggle != null) {
                ThirdShareDialog.createWithCollectOptions(shareData, false, false, true, true, true, courseShare.toggle!!, false)
            } else {
                ThirdShareDialog.createWithShareOptions(shareData, false, false, true, true)
            }
            dialog.setCustomView(TaskHeaderShareView(activity))
            // Bookmarks the chapter under type "Chapter", passing the current toggle to
            // ShareUtils.
            dialog.setCollectListener { view ->
                dialog.dismiss()
                ShareUtils.parseAndCollectBookmark("Chapter", courseShare.chapterId, courseShare.toggle)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            dialog.setShareCallback { view ->
                dialog.dismiss()
                // In-app social share as type "Chapter", keyed by chapterId.
                impl.commentService?.shareToSocial(
                    activity,
                    courseShare.chapterId,
                    "Chapter",
                    shareData.drawableResUrl,
                    shareSocialTitle,
                    false,
                    null
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            dialog.setShareCardListener { view ->
                dialog.dismiss()
                val cardShareDialog = ShareCardCollegeDialog.create(
                    courseShare.courseId,
                    courseShare.subTitle,
                    courseShare.title,
                    courseShare.cover,
                    courseShare.authorId
                )
                cardShareDialog.show(activity.supportFragmentManager, "collegeDialog")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            dialog.setShareListener(courseShare.iShareListener)
            dialog.show(activity.supportFragmentManager)
        }
    }


    /**
     * Parses the JSON, builds the link, and queues the actual share on TaskExecutor, so the method
     * returns before anything is shown.
     */
    override fun shareNews(
        activity: FBaseActivity<*>,
        newsShareJson: String,
        readSettingClickListener: View.OnClickListener?,
        collectionClickListener: View.OnClickListener?,
        iShareListener: ShareListener?
    ) {

        // Gson returns null for empty input, and the let below then skips everything. Malformed
        // JSON throws from fromJson instead.
        val newsShareEntity = Gson().fromJson(newsShareJson, NewsShareEntity::class.java)
        newsShareEntity?.let { newsShare ->
            val shareInfo = ShareUtils.createDefaultShareContent()
            // Falls back to the description when the title is null or empty; when both are null
            // the title becomes "".
            shareInfo.title = if (newsShare.title.isNullOrEmpty()) newsShare.description
                ?: "" else newsShare.title
            shareInfo.text = newsShare.description ?: ""
            // Translated items get a locale parameter and a trailing "&1". With share root B, id
            // 42 and language en the link is "B/news/42?locale=en&1"; untranslated it is
            // "B/news/42".
            val baseUrl =
                if (newsShare.isTranslated == true) String.format(
                    "%s&%s",
                    String.format(
                        "%s/news/%s?locale=%s",
                        UrlTracker.getShareContent(), newsShare.id, newsShare.language ?: ""
                    ), 1
                ) else String.format(
                    "%s/news/%s",
                    UrlTracker.getShareContent(),
                    newsShare.id
                )
            // A non-empty value from the account service's getWarning is appended as the
            // dialect_language query parameter, which Uri.Builder encodes. "B/news/42" with value
            // x becomes "B/news/42?dialect_language=x".
            val languages = RouterTable.openAccountService().provider().get()
                ?.getWarning()
            var shareUrl = baseUrl
            if (!languages.isNullOrEmpty()) {
                val uri = Uri.parse(baseUrl)
                shareUrl = uri.buildUpon().appendQueryParameter(
                    "dialect_language",
                    languages
                ).build().toString()
            }

            shareInfo.targetUrl = shareUrl
            shareInfo.drawableResUrl = newsShare.cover
            shareInfo.shareId = newsShare.id
            shareInfo.shareType = "资讯"
            shareInfo.shareArea =
                if (newsShare.isTopArea) {
                    "资讯详情顶部"
                } else {
                    "资讯详情底部（资讯分享）"
                }

            // A null createdAt is stored as "", so the extra JSON always has a "time" key.
            val extra:HashMap<String, String> = HashMap<String, String>().apply {
                put("time",newsShare.createdAt ?: "")
            }

            shareInfo.extra = JsonUtils.objectToJson(extra)

            // The config is read on the calling thread and then captured by the background task.
            val miniProgramConfig = ShareConfigs.getMiniShareConfig("news")
            // The shareNews call runs on TaskExecutor. A "news" mini-program config with a path
            // adds its mini-program page and web page to shareInfo first; without one the share
            // goes on with the plain link.
            TaskExecutor.instance.execute {
                if (miniProgramConfig != null && miniProgramConfig.path != null) {
                    // Replaces each ":id" placeholder with the news id. For example
                    // "pages/news?id=:id" with id 42 becomes "pages/news?id=42"; a null id leaves
                    // an empty value.
                    val pagePath = miniProgramConfig.path.replace(":id", newsShare.id ?: "")
                    shareInfo.miniPath  = pagePath
                    miniProgramConfig.webpageUrl?.let {
                        val url = miniProgramConfig.webpageUrl.replace(":id", newsShare.id ?: "")
                        shareInfo.webPageUrl = url
                    }
                }
                // Runs on the executor thread. The listener keeps the activity and the caller's
                // click listeners until onResult fires.
                commentService.shareNews(activity, newsShare, shareInfo,
                    "news", NewsShareListener(newsShare, shareInfo, this, activity, readSettingClickListener, collectionClickListener, iShareListener))
            }
        }
    }

    /**
     * Decides, from newsShare.platform, whether to share directly to an outside channel or to show
     * the full news share dialog.
     */
    class NewsShareListener(
        private val newsShare: NewsShareEntity,
        private val shareInfo: ShareData,
        private val impl: MdNewsShareServiceImpl,
        private val activity: FBaseActivity<*>,
        private val readSettingClickListener: View.OnClickListener?,
        private val collectionClickListener: View.OnClickListener?,
        private val iShareListener: ShareListener?
    ) : ShareResultListener {

        override fun onResult(newShareInfo: ShareData) {

            // Platforms 0, 1 and 2 share directly through ShareReporter or ShareUtils without any
            // dialog. Any other value, including an unset one, opens showNewsShareDialog.
            when(newsShare.platform) {
                0 -> {
                    // With no mini-program userName the link is shared through ShareReporter;
                    // otherwise it is sent as a mini-program share.
                    if (TextUtils.isEmpty(shareInfo.userName)) {
                        ShareReporter.share(302, shareInfo, object: ShareStateListener {
                            override fun onShareState(activity: Activity?, displayState: ShareResult?) {
                                // Only state 0 triggers recordShare. Any other or null result
                                // records nothing.
                                if (displayState?.state == 0) impl.recordShare(newsShare.id)
                            }
                        })
                        // Stops here so that the mini-program share below does not also run.
                        return
                    }

                    ShareUtils.shareWithWeChatMiniProgram(shareInfo, object: ShareStateListener {
                        override fun onShareState(activity: Activity?, displayState: ShareResult?) {
                            if (displayState?.state == 0) impl.recordShare(newsShare.id)
                        }
                    })
                }

                1 -> {
                    ShareReporter.share(303, shareInfo, object: ShareStateListener {
                        override fun onShareState(activity: Activity?, displayState: ShareResult?) {
                            if (displayState?.state == 0) impl.recordShare(newsShare.id)
                        }
                    })
                }

                2 -> {
                    ShareReporter.share(310, shareInfo, object: ShareStateListener {
                        override fun onShareState(activity: Activity?, displayState: ShareResult?) {
                            if (displayState?.state == 0) impl.recordShare(newsShare.id)
                        }
                    })
                }

                else -> {
                    // Passes the comment service's newShareInfo, not the locally built shareInfo,
                    // to the dialog.
                    showNewsShareDialog(impl, activity, newsShare, newShareInfo, readSettingClickListener, collectionClickListener, iShareListener)
                }
            }
        }
    }

    companion object {

        /**
         * Opens the comment module's share-card fragment for the news item. Any null detail or
         * offline URL is passed as "".
         */
        @SensorsDataInstrumented
        private fun showArticleShareDialog(newsShare:NewsShareEntity,
                                           shareInfo: ShareData, activity: FBaseActivity<*>, onShareStateListener: ShareStateListener,
                                           view : View
                                           ){
            val detailUrl = newsShare.detail_url ?: ""
            val offlineUrl = newsShare.offline_url ?: ""
            val article = Article(
                    id = newsShare.id ?: "",
                    kind = 1,
                    type = 1,
                    offline_url = offlineUrl,
                    detail_url = detailUrl)
            val dataService = MdCommentApi.instance.getCommentBuildService().get()
            dataService.createShareDialogFragment(shareInfo, article)
                    .show(activity.supportFragmentManager, "ShareDialog")
            // Reports state 0 as soon as the card dialog is shown, so recordShare runs when the
            // card opens rather than after an actual share.
            onShareStateListener.onShareState(activity, ShareResult(0))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Closes the share dialog before calling the caller's read-setting listener, which may be
         * null.
         */
        @SensorsDataInstrumented
        private fun onReadSettingClick(shareDialog: ThirdShareDialog,
                                       readSettingClickListener: View.OnClickListener?, v: View) {
            shareDialog.dismiss()
            readSettingClickListener?.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Closes the dialog, then forwards to the caller's collection listener when one is set.
         */
        @SensorsDataInstrumented
        private fun onCollectionClick(shareDialog: ThirdShareDialog, collectionClickListener: View.OnClickListener?, v: View) {
            shareDialog.dismiss()
            collectionClickListener?.onClick(v)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }


        /**
         * Single place that turns a state-0 result into recordShare for this news id.
         */
        private fun onShareStateChanged(impl: MdNewsShareServiceImpl,
                                        newsShare: NewsShareEntity, activity: Activity?, displayState: ShareResult?) {
            if (displayState?.state == 0) impl.recordShare(newsShare.id)
        }

        /**
         * Flash news is shared as "Post", with its title falling back to the description and the
         * flag set to true. Other news is shared as "Event" or "Post" by isEvent, with the raw
         * title and false. Either way, state 0 is then reported.
         */
        @SensorsDataInstrumented
        private fun shareNewsOnClick(shareDialog: ThirdShareDialog, newsShare: NewsShareEntity,
                                     impl: MdNewsShareServiceImpl, activity: FBaseActivity<*>,
                                     onShareStateListener: ShareStateListener, view: View) {
            shareDialog.dismiss()
            if (newsShare.isFlashNews) {
                impl.commentService.shareToSocial(activity, newsShare.id,
                    "Post",
                        newsShare.cover,
                        if (newsShare.title.isNullOrEmpty()) newsShare.description else newsShare.title,
                        true,
                        newsShare.stock)
            } else {
                impl.commentService.shareToSocial(activity, newsShare.id,
                        if (newsShare.isEvent) "Event"  else "Post",
                        newsShare.cover, newsShare.title, false,
                        newsShare.stock)
            }
            onShareStateListener.onShareState(activity, ShareResult(0))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        /**
         * Calls updateCommentCount for the post with 0, then closes the dialog and reports the
         * click.
         */
        @SensorsDataInstrumented
        private fun reportNewsOnClick(impl: MdNewsShareServiceImpl, newsShare: NewsShareEntity,
                                      shareDialog: ThirdShareDialog, v: View) {
            impl.commentService.updateCommentCount(
                "Post",
                newsShare.id,
                0
            )
            shareDialog.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Returns early if the activity has died while the comment service was working, because
         * this runs from a callback.
         */
        private fun showNewsShareDialog(impl: MdNewsShareServiceImpl, activity: FBaseActivity<*>,
                                   newsShare : NewsShareEntity, shareInfo: ShareData,
                                   readSettingClickListener: View.OnClickListener?, collectionClickListener: View.OnClickListener?,  iShareListener: ShareListener?
                                   )
        {

            if (!ActivityUtils.isActivityAlive(activity)) return
            // needCollect adds collect options that start from isBookmarked. needSetting drives
            // the settings option in both variants.
            val shareDialog: ThirdShareDialog = if (newsShare.needCollect) {
                ThirdShareDialog.createWithCollectOptions(
                        shareInfo,
                        false, newsShare.needSetting,
                        true, true, true,
                        newsShare.isBookmarked, false)
            } else {
                ThirdShareDialog.createWithShareOptions(
                        shareInfo,
                        false, newsShare.needSetting,
                        true, true)
            }
            shareDialog.setCustomView(TaskHeaderShareView(activity))
            shareDialog.setShareListener(iShareListener)
            shareDialog.setReadSettingListener { v ->
                onReadSettingClick(shareDialog, readSettingClickListener, v)
            }
            shareDialog.setCollectListener{ v ->
                onCollectionClick(shareDialog, collectionClickListener, v)
            }
            // One listener instance is shared by the share button, the dialog's own state callback
            // and the card action, so each path records the share the same way.
            val onShareStateListener = ShareStateListener{ shareActivity, displayState -> onShareStateChanged(impl, newsShare, shareActivity, displayState) }
            shareDialog.setShareCallback{ v -> shareNewsOnClick(shareDialog, newsShare, impl, activity, onShareStateListener, v)}
            shareDialog.setShareStateListener(onShareStateListener)
            shareDialog.setShareCardListener { showArticleShareDialog(newsShare, shareInfo, activity, onShareStateListener, it) }
            // The block-news action is only wired for users who hold the "social.report.admin"
            // permission; without it no listener is set.
            if (AppConfigManager.getInstance().hasPermission("social.report.admin")) {
                shareDialog.setBlockNewsListener { v -> reportNewsOnClick(impl, newsShare, shareDialog, v) }
            }
            shareDialog.show(activity.supportFragmentManager)
        }
    }


    /**
     * Always posts the share with type "Post", even for items shared as "Event"; the id may be
     * null.
     */
    private fun recordShare(id : String?) {
        ApiService.api.shareSocialTarget(
            "Post", id)
            .enqueue(ShareRequestCallback())
    }


    /**
     * Both outcomes are ignored, so a failed share count gives no feedback and is not retried.
     */
    private class ShareRequestCallback : RequestCallback2<Any?> {

        override fun onReqFailed(code: Int, message: String?) {}

        override fun onReqSuccess(result: Any?) {}
    }
}
