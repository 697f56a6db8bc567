/*
 * Builds share payloads for articles, live streams, news, hashtags and stock trends. For articles
 * it also opens the share dialog. Each flow binds a poster view and waits for the view's callback.
 * It then captures the view into a JPEG with viewToBitmapPath and writes mini-program fields,
 * taken from the ShareConfigs entry for a key, into a ShareData. The mini-program flows return
 * that ShareData through ShareResultListener.onResult, and every early exit passes it back
 * unchanged. shareArticle instead goes on to showShareDialog. That method fills title, text, URL
 * and share params, then either sends straight to platform 302 or 303 or shows ThirdShareDialog
 * with its action handlers.
 */
package com.melritec.libcomment.util

import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.NewsShareEntity
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdcomment.export.uilib.widget.TaskHeaderShareView
import com.melritec.common.base.FBaseActivity
import com.melritec.common.dialog.ThirdShareDialog
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.js.JsBridgeShowShareHashTag
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.ShareUtils
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.BitmapUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.postershare.HashTagShareView
import com.melritec.libcomment.ui.postershare.MiniShareStockTrendView
import com.melritec.libcomment.ui.postershare.StockTrendTopicShareModel
import com.melritec.libcomment.ui.postershare.dialog.ShareCardThirdDialog
import com.melritec.libcomment.uilib.LiveShareView
import com.melritec.libcomment.uilib.LongArticleShareView
import com.melritec.libcomment.uilib.NewsShareView
import com.melritec.libcomment.uilib.TopicMiniShareView
import com.melritec.libsocial.core.model.ShareResult
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import appcontext.AppContextHolder
import listener.ArticleAddListener
import listener.ShareResultListener
import sharestate.ShareStateListener
import sharing.ShareReporter
import app.share.ShareConfigs
import app.share.ShareData
import common.view.widget.ViewActionListener
import unnamed.removeFromParent
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object MiniShareUtils {

    /**
     * Tag for LogUtils2 messages from every failure branch in this object.
     */
    private const val TAG = "MiniShareUtils"
    /**
     * Keys for ShareConfigs.getMiniShareConfig. The flow that looks up a key also stores it as
     * ShareData.miniProgramKey.
     */
    private const val TOPIC_KEY = "topic"
    private const val HASHTAG_KEY = "hashtag"
    private const val TREND_KEY = "trend"

    /**
     * Adds an invisible poster view for the article to the activity root, and the view calls
     * shareViewCompleteListener once it is bound. The long-article view reports through
     * onShareViewCaptured, which first detaches it from the root. TopicMiniShareView gets the
     * listener directly, so its view arrives still attached and the later steps remove it. A null
     * article returns without any callback. Synchronized on the MiniShareUtils object, the same
     * lock used by showShareDialog, shareStockTrend, shareTopicFromJson and fillTopicMiniInfo.
     */
    @Synchronized
    private fun showArticleShareView(
        activity: FBaseActivity<*>,
        article: Article?,
        shareViewCompleteListener: ViewActionListener
    ) {
        if (article == null) {
            return
        }
        // Only topic_type 1 with non-empty HTML gets the long-article layout. A topic_type 1
        // article without HTML falls to the else branch and gets the picture tip.
        if (article.topic_type == 1 && !TextUtils.isEmpty(article.description_html)) {
            val longArticleShareView = LongArticleShareView(activity)
            // INVISIBLE, unlike GONE, still measures and lays the view out, so it can be drawn
            // into a bitmap without being seen. The other poster branches use it for the same
            // reason.
            longArticleShareView.visibility = View.INVISIBLE
            activity.getRootView().addView(longArticleShareView)
            // The header is the author name, a space, then the formatted publish date. A null
            // author or name leaves only the leading space. published_at goes through
            // NumberUtils.toSeconds and is multiplied by 1000 before DateUtils.formatDate.
            var name: String? = ""
            if (article.author != null) {
                name = article.author?.name
            }
            longArticleShareView.bindArticle(
                "${name ?: ""} ${DateUtils.formatDate(NumberUtils.toSeconds(article.published_at) * 1000)}",
                article.description_html
            ) { view ->
                onShareViewCaptured(
                    activity, shareViewCompleteListener, view
                )
            }
        } else {
            val topicMiniShareView = TopicMiniShareView(activity)
            topicMiniShareView.visibility = View.INVISIBLE
            activity.getRootView().addView(topicMiniShareView)
            var defaultTip: String = ""

            // The first matching case sets the tip: linked images, then media_kind 1, then
            // media_kind 2, then topic_type 1. Otherwise the tip stays empty. For example, an
            // article with link images and media_kind 1 gets the picture tip, not the
            // trading-record tip.
            if (!CollectionUtils.isEmpty(article.getLinkImages())) {
                defaultTip = activity.getString(R.string.common_posted_his_pic)
            } else if (article.media_kind == 1) {
                defaultTip = activity.getString(R.string.common_posted_his_stock_trading_record)
            } else if (article.media_kind == 2) {
                defaultTip = activity.getString(R.string.common_posted_his_stock_stock_holdings)
            } else {
                if (article.topic_type == 1) {
                    defaultTip = activity.getString(R.string.common_pic)
                }
            }
            // With both HTML and a tip, the tip follows as its own paragraph after a line-break
            // paragraph. With HTML alone, the HTML is used as is. With no HTML, the description is
            // the tip wrapped in a paragraph.
            var description = ""
            if (!TextUtils.isEmpty(article.description_html)) {
                if (!TextUtils.isEmpty(defaultTip)) {
                    val lineBreak = LBTopicMakerEngine.createParagraph("\n").outerHtml()
                    val tip = LBTopicMakerEngine.createParagraph(defaultTip).outerHtml()
                    description = "${article.description_html}$lineBreak$tip"
                } else {
                    description = article.description_html ?: ""
                }
            } else {
                description = LBTopicMakerEngine.createParagraph(defaultTip).outerHtml()
            }

            topicMiniShareView.bind(
                description,
                article.author,
                shareViewCompleteListener
            )
        }
    }


    /**
     * Shows the captured view and detaches it from the activity root before it is handed on. Later
     * removeFromParent calls then have no parent to remove it from.
     */
    private fun onShareViewCaptured(
        activity: FBaseActivity<*>,
        shareViewCompleteListener: ViewActionListener,
        view: View
    ) {
        view.visibility = View.VISIBLE
        activity.getRootView().removeView(view)
        shareViewCompleteListener.perform(view)
    }


    /**
     * Fills a ShareData for the article, then either sends it straight to one platform or shows
     * the share dialog. Title and text are set here first, then overwritten by fillShareInfo
     * according to media_kind. Keyed and badge params are appended last. If the activity fails
     * ActivityUtils.isActivityValid, nothing is built or shown.
     */
    @Synchronized
    private fun showShareDialog(
        activity: FBaseActivity<*>,
        shareView: View,
        mArticle: Article,
        isInFeeds: Boolean,
        onTopicMoreActionListener: ArticleActions.DialogEventListener?,
        onShareStateListener: ShareStateListener?,
        oldShareInfo: ShareData?,
        platform: Int?
    ) {

        if (!ActivityUtils.isActivityValid(activity)) {
            return
        }
        // When oldShareInfo is given, that object is filled in place instead of a fresh default,
        // so the caller's instance receives every field set below.
        var shareContent: ShareData = ShareUtils.createDefaultShareContent()
        if (oldShareInfo != null) {
            shareContent = oldShareInfo
        }
        // targetStock copies only the non-empty stock fields of the incoming share data. It is
        // later passed to the tweet editor by onShareTweetClicked.
        val targetStock = Stock()
        if (!TextUtils.isEmpty(shareContent.counter_id)) {
            targetStock.counter_id = shareContent.counter_id
        }
        if (!TextUtils.isEmpty(shareContent.stockName)) {
            targetStock.name = shareContent.stockName
        }
        if (!TextUtils.isEmpty(shareContent.stockTpl)) {
            targetStock.tpl = shareContent.stockTpl
        }
        // The title falls back from the article title, to the picture label when there is no HTML,
        // to the HTML stripped to plain text. The text uses the same last two fallbacks.
        if (!TextUtils.isEmpty(mArticle.title)) {
            shareContent.title = mArticle.title
        } else if (TextUtils.isEmpty(mArticle.description_html)) {
            shareContent.title = activity.getString(R.string.comment_pic)
        } else {
            shareContent.title = LBTopicMakerEngine.stripHtml(mArticle.description_html)
        }

        if (TextUtils.isEmpty(mArticle.description_html)) {
            shareContent.text = activity.getString(R.string.comment_pic)
        } else {
            shareContent.text = LBTopicMakerEngine.stripHtml(mArticle.description_html)
        }

        // String.format puts the article id into the format slot of the share host plus topic path
        // template.
        val raw = UrlTracker.getShareContent() + CommonConst.WebUrlConfig.topicsPathFormat
        var shareUrl = String.format(raw, mArticle.id)
        // A non-empty language from the account service is added as the dialect_language query
        // parameter. Uri.Builder encodes the value. A null or empty language leaves the URL
        // unchanged.
        val appendedLanguageStr: String? =
            (RouterTable.account().service().get() as AccountService).getLanguage()
        if (!TextUtils.isEmpty(appendedLanguageStr)) {
            val builder = Uri.parse(shareUrl).buildUpon()
            builder.appendQueryParameter("dialect_language", appendedLanguageStr)
            shareUrl = builder.build().toString()
        }
        shareContent.targetUrl = shareUrl
        val shareImageUrl: String? = mArticle.getShareImageUrl()
        if (!TextUtils.isEmpty(shareImageUrl)) {
            shareContent.drawableResUrl = shareImageUrl
        }
        // Mini-program fields, and the capture of the share view, happen only when a "topic"
        // config exists. Without it, the share view is only removed here, not captured.
        val mShareConfig = ShareConfigs.getMiniShareConfig(TOPIC_KEY)

        if (mShareConfig != null) {
            shareContent.userName = mShareConfig.userName
            shareContent.miniProgramKey = TOPIC_KEY
            // ':id' in the configured path and webpage URL becomes the article id. A null path or
            // URL leaves that ShareData field as it was.
            if (mShareConfig.path != null) {
                shareContent.miniPath =
                    mShareConfig.path.replace(":id", mArticle.id)
            }

            if (mShareConfig.webpageUrl != null) {
                shareContent.webPageUrl =
                    mShareConfig.webpageUrl.replace(":id", mArticle.id)
            }

            shareContent.mini_title = shareContent.title
            shareContent.mini_text = ""
            // The capture must run before removeFromParent. An empty path from a failed capture
            // leaves mini_file unset, but the other mini fields stay filled.
            val mini_path = viewToBitmapPath(shareView)
            shareView.removeFromParent()
            if (!TextUtils.isEmpty(mini_path)) {
                shareContent.mini_file = File(mini_path)
            }
        } else {
            shareView.removeFromParent()
        }

        // fillShareInfo runs after title and text are set because it reads them as fallbacks and
        // may replace both.
        fillShareInfo(mArticle, shareContent)
        ShareUtils.addShareKeyedParams(shareContent, "", mArticle.id)
        ShareUtils.appendCommunityBadgeParams(shareContent)
        // Platforms 302 and 303 skip the dialog and go straight to ShareReporter with the filled
        // data. Any other value, including null, falls through to the dialog.
        when (platform) {
            302 -> {
                ShareReporter.share(302, shareContent, onShareStateListener)
                return
            }
            else -> {
                if (303 == platform) {
                    ShareReporter.share(
                        303, shareContent, onShareStateListener
                    )
                    return
                }
            }
        }

        // The card dialog is created now but only shown when the share-card action in the main
        // dialog fires.
        val shareCardDialog = ShareCardThirdDialog.newInstance(shareContent, mArticle)
        // topic_type 2 turns off the fifth and sixth options. The sixth is also off when isInFeeds
        // is true.
        val pageType = mArticle.topic_type == 2
        // A null scopes counts as not bookmarked. This snapshot is what the collect handler
        // toggles from.
        val isCollected = mArticle.scopes != null && mArticle.scopes.isBookmarked
        // 非动态来源、作者屏蔽状态已知且作者不是自己时才显示拉黑入口
        val showBlock = !isInFeeds && mArticle.author?.scopes?.blocked != null &&
                mArticle.author?.scopes?.self != true
        // The current blocked state defaults to false when the author or its scopes is null.
        val dialog = ThirdShareDialog.createWithAllOptions(
            shareContent,
            false,
            false,
            true,
            !pageType,
            !isInFeeds && !pageType,
            isCollected,
            showBlock,
            mArticle.author?.scopes?.blocked ?: false,
            false
        )
        dialog.setCustomView(TaskHeaderShareView(activity))
        dialog.setShareCardListener { view -> onCardDialogShareClicked(shareCardDialog, onShareStateListener, view) }
        dialog.setCollectListener { v -> onTopicShareClicked(mArticle, isCollected, dialog, v) }
        // The edit entry is offered only for the user's own topic tweets. When enableEdit is false
        // the entry is still wired, and a tap shows a notice instead of opening the editor.
        if (mArticle.isSelf() && mArticle.isTopicTweet()) {
            val enableEdit = mArticle.enableEdit()
            dialog.setArticleEditWithState(true, enableEdit) { view ->
                onEditArticleClicked(enableEdit, activity, mArticle, view)
            }
        }

        if (mArticle.isSelf()) {
            dialog.setArticlePrivateListener(true, mArticle.isArticlePrivate()) { view ->
                onPrivateSettingClicked(mArticle, dialog, view)
            }
        }

        if (showBlock) {
            dialog.setBlockListener({ view -> onBlockAuthorClicked(dialog, mArticle, view) })
        }

        // The share callback opens the tweet editor, passing the targetStock built above.
        dialog.setShareCallback { view ->
            onShareTweetClicked(
                mArticle,
                targetStock,
                onShareStateListener,
                dialog,
                view
            )
        }
        // More-action entries are wired only when a listener is given. Own articles get delete,
        // plus edit when topic_type is 1. Other articles get report.
        if (onTopicMoreActionListener != null) {
            if (mArticle.isSelf()) {
                if (1 == mArticle.topic_type) {
                    dialog.setArticleEditListener({ v -> onTopicEditClicked(onTopicMoreActionListener, dialog, v) })
                }
                dialog.setDeleteListener { v -> onTopicDeleteClicked(onTopicMoreActionListener, dialog, v) }
            } else {
                dialog.setReportListener { v -> onTopicReportClicked(onTopicMoreActionListener, dialog, v) }
            }
        }
        if (onShareStateListener != null) {
            dialog.setShareStateListener(onShareStateListener)
        }
        dialog.show(activity.supportFragmentManager)
    }

    /**
     * Shows a bottom notice when editing is disabled. Otherwise it opens the rich editor on the
     * article with its member id and the type string Member. The tap is passed to click tracking
     * after either branch, as in every handler below.
     */
    @SensorsDataInstrumented
    private fun onEditArticleClicked(
        enableEdit: Boolean,
        activity: FBaseActivity<*>,
        mArticle: Article,
        view: View
    ) {
        if (!enableEdit) {
            BottomTipDialog()
                .setTitleText(activity.getString(R.string.common_notice))
                .setContent1Text(activity.getString(R.string.commont_edit_disable_tip))
                .show(activity)
        } else {
            RichEditLauncher.openTopicEditorEditArticle(activity, mArticle.getMemberId(), "Member", mArticle)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Passes the article to CommentService.saveArticle, then closes the dialog.
     * dismissAllowingStateLoss avoids the exception a plain dismiss throws once the host's state
     * has been saved.
     */
    @SensorsDataInstrumented
    private fun onPrivateSettingClicked(mArticle: Article, dialog: ThirdShareDialog, view: View) {
        (MdCommentApi.instance.getCommentService().get() as CommentService).saveArticle(mArticle)
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBlockAuthorClicked(dialog: ThirdShareDialog, mArticle: Article, view: View) {
        // Closes the dialog first, then asks the comment service to block the article's member id.
        dialog.dismissAllowingStateLoss()
        (MdCommentApi.instance.getCommentService().get() as CommentService).blockUser(mArticle.getMemberId())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Opens the comment editor with a JSON request to tweet this topic: the article serialized as
     * source and the stock as a JSON string. The dialog closes only when the editor reports an
     * added article. The share-state listener gets a success result right away, against the
     * current top activity, before the editor returns.
     */
    @SensorsDataInstrumented
    private fun onShareTweetClicked(
        mArticle: Article,
        stock: Stock,
        onShareStateListener: ShareStateListener?,
        dialog: ThirdShareDialog,
        view: View
    ) {
        val service = MdCommentApi.instance.getCommentService().get() as CommentService
        val source = JsonUtils.toJSONObject(JsonUtils.toJson(mArticle))
        val id = mArticle.id
        val params = JSONObject()
        // If a put throws JSONException, the stack trace is printed and the editor still opens
        // with whatever params were already set.
        try {
            params.put("type", "tweet")
            params.put("target_type", "Topic")
            params.put("target_id", id)
            params.put("source", source)
            params.put("stock", JSON.toJSONString(stock))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        service.openEditorFromJs(params, object : ArticleAddListener {
            override fun onArticleAdded(article: Any?) {
                dialog.dismissAllowingStateLoss()
            }

            override fun onCompleted() {
            }
        })
        onShareStateListener?.onShareState(AppContextHolder.getTopActivity(), ShareResult(ShareResult.STATE_SUCCESS))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The edit, delete and report handlers share one order: listener callback, then dismiss, then
     * click tracking.
     */
    @SensorsDataInstrumented
    private fun onTopicEditClicked(
        listener: ArticleActions.DialogEventListener,
        dialog: ThirdShareDialog,
        view: View
    ) {
        listener.onEditClick()
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onTopicDeleteClicked(
        listener: ArticleActions.DialogEventListener,
        dialog: ThirdShareDialog,
        view: View
    ) {
        listener.onDeleteClick()
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onTopicReportClicked(
        listener: ArticleActions.DialogEventListener,
        dialog: ThirdShareDialog,
        view: View
    ) {
        listener.onReportClick()
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Shows the card dialog on the activity that is on top now, which may differ from the one that
     * opened the share dialog. Success is reported only when that activity is a FragmentActivity
     * and passes isActivityValid. Click tracking runs either way.
     */
    @SensorsDataInstrumented
    private fun onCardDialogShareClicked(
        cardDialog: ShareCardThirdDialog,
        onShareStateListener: ShareStateListener?,
        view: View
    ) {
        if (AppContextHolder.getTopActivity() != null && AppContextHolder.getTopActivity() is FragmentActivity &&
            ActivityUtils.isActivityValid(AppContextHolder.getTopActivity())
        ) {
            val topActivity = AppContextHolder.getTopActivity()
            cardDialog.show((topActivity as AppCompatActivity).supportFragmentManager)
            onShareStateListener?.onShareState(AppContextHolder.getTopActivity(), ShareResult(ShareResult.STATE_SUCCESS))
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Requests the opposite of the bookmark state captured when the dialog was built, then closes
     * the dialog. Each opening of the dialog therefore toggles once from that snapshot.
     */
    @SensorsDataInstrumented
    private fun onTopicShareClicked(
        mArticle: Article,
        isCollected: Boolean,
        dialog: ThirdShareDialog,
        view: View
    ) {
        ShareUtils.parseAndCollectBookmark("Topic", mArticle.id, !isCollected)
        dialog.dismissAllowingStateLoss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Bridges the poster-view callback to showShareDialog, keeping the arguments given to
     * shareArticle.
     */
    private fun onArticleShareReady(
        activity: FBaseActivity<*>,
        mArticle: Article,
        isInFeeds: Boolean,
        onTopicMoreActionListener: ArticleActions.DialogEventListener?,
        onShareStateListener: ShareStateListener?,
        shareInfo: ShareData?,
        platform: Int?,
        shareView: View
    ) {
        showShareDialog(
            activity,
            shareView,
            mArticle,
            isInFeeds,
            onTopicMoreActionListener,
            onShareStateListener,
            shareInfo,
            platform
        )
    }

    /**
     * 显示分享弹框
     *
     * @param isInFeeds 分享帖子的来源是否为动态
     * @param onTopicMoreActionListener 点击更多回调监听
     */
    @JvmStatic
    @JvmOverloads
    fun shareArticle(
        activity: FBaseActivity<*>, mArticle: Article,
        isInFeeds: Boolean = true, isShowSetting: Boolean = false,
        shareInfo: ShareData?,
        onTopicMoreActionListener: ArticleActions.DialogEventListener? = null,
        onShareStateListener: ShareStateListener? = null,
        platform: Int? = null,
        showPrivateSetting: Boolean = false
    ) {
        // The dialog opens only after the poster view's completion callback fires. A null article
        // passed from Java produces no view and no dialog.
        showArticleShareView(activity, mArticle) { view: View ->
            onArticleShareReady(
                activity,
                mArticle,
                isInFeeds,
                onTopicMoreActionListener,
                onShareStateListener,
                shareInfo,
                platform,
                view
            )
        }
    }


    /**
     * Replaces title and text by media_kind, using string templates filled with the author name
     * and the app name. Kinds 1 to 4 get a kind-specific title and keep any existing text, falling
     * back to the summary template. Kind 0 with images and no plain text gets the picture title.
     * Other kind-0 articles keep their title and always take the summary template. Unknown kinds
     * leave both unchanged. For example, media_kind 2 from author A with empty text gets the
     * position title naming A and the template text.
     */
    private fun fillShareInfo(
        article: Article,
        shareInfo: ShareData
    ) {
        val resources = AppContextHolder.getResources()
        val title: String?
        val text: String?
        val lb = resources.getString(R.string.app_lb_name)
        val textTemplate = resources.getString(R.string.comment_share_summary_normal, lb)
        val name = article.author?.name ?: ""
        val mediaKind = article.media_kind
        // The stripped text is only checked for emptiness, to tell picture-only posts apart.
        val content: CharSequence = LBTopicMakerEngine.stripHtml(article.description_html)
        when (mediaKind) {
            0 -> {
                if (!article.images.isNullOrEmpty() && content.length == 0) {
                    title = resources.getString(R.string.comment_share_title_pic, name)
                    if (shareInfo.text.isNullOrEmpty()) {
                        text = textTemplate
                    } else {
                        text = shareInfo.text
                    }
                } else {
                    title = shareInfo.title
                    text = resources.getString(R.string.comment_share_summary_normal, lb)
                }
            }
            1 -> {
                title = resources.getString(R.string.comment_share_title_order, name)
                text =
                    if (shareInfo.text.isNullOrEmpty()) textTemplate else shareInfo.text
            }
            2 -> {
                title = resources.getString(R.string.comment_share_title_position, name)
                text =
                    if (shareInfo.text.isNullOrEmpty()) textTemplate else shareInfo.text
            }
            3 -> {
                title = resources.getString(R.string.comment_share_title_ipo, name)
                text =
                    if (shareInfo.text.isNullOrEmpty()) textTemplate else shareInfo.text
            }
            4 -> {
                title = resources.getString(R.string.comment_share_title_income, name)
                text =
                    if (shareInfo.text.isNullOrEmpty()) textTemplate else shareInfo.text
            }
            else -> {
                title = shareInfo.title
                text = shareInfo.text
            }
        }
        shareInfo.title = title
        shareInfo.text = text
    }


    /**
     * 将 View 截图保存为图片，返回图片路径，截图失败时返回空字符串
     */
    @JvmStatic
    fun viewToBitmapPath(view: View?): String {
        // Captures the view as an ARGB_8888 bitmap, with the sizes and other arguments passed
        // straight to BitmapUtils.captureViewImpl, then writes it to a generated path as JPEG.
        val saveW = BitmapUtils.captureViewImpl(
            view, Int.MIN_VALUE, Int.MIN_VALUE, Bitmap.Config.ARGB_8888, false, -1
        )
        val mini_path = BitmapUtils.generateImagePath()
        // A null bitmap returns the empty string. Every caller in this object checks the result
        // with TextUtils.isEmpty before using it as mini_file.
        if (saveW == null) {
            LogUtils2.log(TAG, "viewToBitmapPath bitmap 为空")
            return ""
        }
        BitmapUtils.saveAsJpeg(saveW, mini_path)
        return mini_path
    }

    @JvmStatic
    fun shareLive(
        activity: FBaseActivity<*>, id: String,
        oldShareInfo: ShareData, time: String,
        showRedTip: Boolean, next: ShareResultListener
    ) {
        // The live poster is bound without being attached to the activity root. Its callback runs
        // onLiveShareReady, then fillMiniProgramInfo with the live config key.
        val shareView =
            LiveShareView(
                activity
            )
        shareView.bindShareInfo(oldShareInfo, time, showRedTip) { view: View? ->
            this.onLiveShareReady(
                activity, id, oldShareInfo,
                next, view
            )
        }
    }

    private fun onLiveShareReady(
        activity: FBaseActivity<*>,
        id: String,
        oldShareInfo: ShareData,
        onMiniProgramShareInfoListener: ShareResultListener,
        shareView: View?
    ) {
        // shareView is asserted non-null here, so a null from the bind callback throws
        // NullPointerException.
        fillMiniProgramInfo(
            activity,
            id,
            shareView!!,
            oldShareInfo,
            "live",
            onMiniProgramShareInfoListener
        )
    }

    @JvmStatic
    fun shareNews(
        activity: FBaseActivity<*>?,
        news: NewsShareEntity?,
        oldShareInfo: ShareData,
        key: String?,
        onMiniProgramShareInfoListener: ShareResultListener
    ) {
        // A null news entity returns oldShareInfo at once. Otherwise activity must be non-null,
        // and the caller's key picks the mini-program config in onNewsShareClicked.
        if (news == null) {
            LogUtils2.log(TAG, "hashTag 为空")
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }

        val newsShareView = NewsShareView(activity!!)
        newsShareView.bindNewsShare(news) { v ->
            onNewsShareClicked(
                key,
                onMiniProgramShareInfoListener,
                oldShareInfo,
                newsShareView,
                news,
                v
            )
        }
    }

    /**
     * Uses the caller's key both for the config lookup and as miniProgramKey. The news view is
     * never attached to the root, so nothing is removed here.
     */
    private fun onNewsShareClicked(
        miniProgramKey: String?,
        onMiniProgramShareInfoListener: ShareResultListener,
        oldShareInfo: ShareData,
        shareView: NewsShareView,
        newsShareEntity: NewsShareEntity,
        v: View
    ) {
        val mShareConfig = ShareConfigs.getMiniShareConfig(miniProgramKey)
        if (mShareConfig == null) {
            LogUtils2.log(TAG, "miniShareConfig 为空")
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }
        val mini_path = viewToBitmapPath(shareView)
        if (TextUtils.isEmpty(mini_path)) {
            LogUtils2.log(TAG, "viewToBitmapPath path 为空")
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }
        // Fields are written only after both the config and the capture succeed, so any failure
        // returns the ShareData untouched. mini_title copies the existing title and mini_text is
        // cleared.
        oldShareInfo.mini_title = oldShareInfo.title
        oldShareInfo.mini_text = ""
        oldShareInfo.mini_file = File(mini_path)
        oldShareInfo.userName = mShareConfig.userName
        oldShareInfo.miniProgramKey = miniProgramKey
        // addShareParams gets the news id, with 11 when the key is exactly event and 2 otherwise.
        ShareUtils.addShareParams(oldShareInfo, null, newsShareEntity.id, if ("event" == miniProgramKey) 11 else 2)
        onMiniProgramShareInfoListener.onResult(oldShareInfo)
    }

    @JvmStatic
    fun shareHashTag(
        activity: FBaseActivity<*>?,
        hashTag: JsBridgeShowShareHashTag?,
        miniPath: String?,
        oldShareInfo: ShareData,
        onMiniProgramShareInfoListener: ShareResultListener
    ) {
        // A null hashTag returns oldShareInfo at once. Otherwise activity must be non-null and the
        // caller's miniPath is kept for the click handler.
        if (hashTag == null) {
            LogUtils2.log(TAG, "hashTag 为空")
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }


        val hashTagShareView = HashTagShareView(activity!!)
        hashTagShareView.bindHashTag(hashTag) { view: View ->
            onHashTagShareClicked(
                onMiniProgramShareInfoListener,
                oldShareInfo, hashTagShareView, miniPath,
                hashTag, view
            )
        }
    }

    /**
     * Follows the news flow but with the fixed hashtag key. Here the mini path comes from the
     * caller rather than the config, mini_title is cleared, and ':id' in the webpage URL becomes
     * the tag id.
     */
    private fun onHashTagShareClicked(
        onMiniProgramShareInfoListener: ShareResultListener,
        oldShareInfo: ShareData,
        shareView: HashTagShareView,
        path: String?,
        tag: JsBridgeShowShareHashTag,
        v: View
    ) {
        val mShareConfig = ShareConfigs.getMiniShareConfig(HASHTAG_KEY)
        if (mShareConfig == null) {
            LogUtils2.log(TAG, "miniShareConfig 为空")
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }
        val mini_path = viewToBitmapPath(shareView)
        if (TextUtils.isEmpty(mini_path)) {
            LogUtils2.log(TAG, "viewToBitmapPath path 为空")
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }
        oldShareInfo.mini_title = ""
        oldShareInfo.mini_text = ""
        oldShareInfo.mini_file = File(mini_path)
        oldShareInfo.userName = mShareConfig.userName
        oldShareInfo.miniProgramKey = HASHTAG_KEY
        oldShareInfo.miniPath = path
        if (mShareConfig.webpageUrl != null) {
            oldShareInfo.webPageUrl = mShareConfig.webpageUrl.replace(":id", tag.id)
        }
        onMiniProgramShareInfoListener.onResult(oldShareInfo)
    }


    @Synchronized
    @JvmStatic
    fun shareStockTrend(
        activity: FBaseActivity<*>?,
        trend: StockTrendTopicShareModel?,
        oldShareInfo: ShareData,
        onMiniProgramShareInfoListener: ShareResultListener
    ) {
        // A null activity or trend returns oldShareInfo before any view is created, so there is
        // nothing to detach.
        if (activity == null || trend == null) {
            LogUtils2.log(TAG, "activity 或 trend 为空")
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }
        val shareView = MiniShareStockTrendView(activity)
        shareView.visibility = View.INVISIBLE
        // The trend poster is attached invisibly so it lays out. onStockTrendShareReady detaches
        // it on each of its exits.
        activity.getRootView().addView(shareView)
        shareView.bindData(trend) { view: View ->
            onStockTrendShareReady(
                onMiniProgramShareInfoListener,
                oldShareInfo,
                shareView,
                activity,
                trend, view
            )
        }
    }

    private fun onStockTrendShareReady(
        onMiniProgramShareInfoListener: ShareResultListener,
        oldShareInfo: ShareData,
        shareView: MiniShareStockTrendView,
        activity: FBaseActivity<*>,
        trend: StockTrendTopicShareModel,
        v: View
    ) {
        val mShareConfig = ShareConfigs.getMiniShareConfig(TREND_KEY)
        if (mShareConfig == null) {
            LogUtils2.log(TAG, "miniShareConfig 为空")
            // This early exit must also detach the view that shareStockTrend added to the root.
            activity.getRootView().removeView(shareView)
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }
        val mini_path = viewToBitmapPath(shareView)
        // Detached right after capture, so both the empty-path exit and the success path leave the
        // root clean.
        activity.getRootView().removeView(shareView)
        if (TextUtils.isEmpty(mini_path)) {
            LogUtils2.log(TAG, "viewToBitmapPath path 为空")
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }
        oldShareInfo.mini_title = oldShareInfo.title
        oldShareInfo.mini_text = ""
        oldShareInfo.mini_file = File(mini_path)
        oldShareInfo.userName = mShareConfig.userName
        oldShareInfo.miniProgramKey = TREND_KEY
        val type: String
        // targetType Institute maps to institutes, Group to groups, and anything else, including
        // null, to profiles.
        type = if (trend.targetType == "Institute") {
            "institutes"
        } else {
            if (trend.targetType == "Group") "groups" else "profiles"
        }
        // Every slash in the counter id becomes a dot, so X/Y becomes X.Y.
        val mCounterId = trend.counterId.replace("/", ".")
        // The same ':id', ':type' and ':counterId' substitutions apply to the config path, the
        // webpage URL and the target URL. A null path or URL leaves that field unchanged.
        if (mShareConfig.path != null) {
            oldShareInfo.miniPath = mShareConfig.path.replace(":id", trend.targetId)
                .replace(":type", type).replace(":counterId", mCounterId)
        }


        if (mShareConfig.webpageUrl != null) {
            oldShareInfo.webPageUrl = mShareConfig.webpageUrl
                .replace(":id", trend.targetId)
                .replace(":type", type)
                .replace(":counterId", mCounterId)
        }

        // With share host H, type groups, id 7 and counter id X.Y, the target URL becomes
        // H/groups/7/stocks-view/X.Y.
        val targetUrlTemplate =
            String.format("%s/:type/:id/stocks-view/:counterId", UrlTracker.getShareContent())
        val targetUrl = targetUrlTemplate
            .replace(":id", trend.targetId)
            .replace(":type", type)
            .replace(":counterId", mCounterId)

        oldShareInfo.targetUrl = targetUrl
        // This flow passes no ids to addShareParams, only the value 100.
        ShareUtils.addShareParams(oldShareInfo, null, null, 100)
        onMiniProgramShareInfoListener.onResult(oldShareInfo)
    }

    @Synchronized
    @JvmStatic
    fun shareTopicFromJson(
        activity: FBaseActivity<*>,
        topicJson: String?,
        miniPath: String,
        oldShareInfo: ShareData,
        onMiniProgramShareInfoListener: ShareResultListener
    ) {
        // A failed parse or null JSON gives a null article and returns oldShareInfo unchanged.
        // Otherwise showArticleShareView picks the poster, and fillTopicMiniInfo captures it with
        // the caller's miniPath.
        val article = JsonUtils.jsonToObject(topicJson, Article::class.java)
        if (article == null) {
            LogUtils2.log(TAG, "topic 为空")
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }
        showArticleShareView(activity, article) { shareView: View ->
            onTopicMiniShareReady(
                activity,
                article,
                miniPath,
                oldShareInfo,
                onMiniProgramShareInfoListener,
                shareView
            )
        }
    }

    @Synchronized
    private fun fillTopicMiniInfo(
        activity: FBaseActivity<*>,
        topicId: String,
        path: String,
        shareView: View,
        oldShareInfo: ShareData,
        onMiniProgramShareInfoListener: ShareResultListener
    ) {
        // Detaches the poster on each exit. This matters for the TopicMiniShareView case, which
        // arrives still attached to the root.
        val mShareConfig = ShareConfigs.getMiniShareConfig(TOPIC_KEY)
        if (mShareConfig == null) {
            LogUtils2.log(TAG, "miniShareConfig 为空")
            shareView.removeFromParent()
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }
        val mini_path = viewToBitmapPath(shareView)
        shareView.removeFromParent()
        if (TextUtils.isEmpty(mini_path)) {
            LogUtils2.log(TAG, "viewToBitmapPath path 为空")
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }
        // Unlike the dialog flow, both mini_title and mini_text are cleared, and miniPath is the
        // caller's path, not the configured one.
        oldShareInfo.mini_title = ""
        oldShareInfo.mini_text = ""
        oldShareInfo.mini_file = File(mini_path)
        oldShareInfo.userName = mShareConfig.userName
        oldShareInfo.miniProgramKey = TOPIC_KEY
        oldShareInfo.miniPath = path
        if (mShareConfig.webpageUrl != null) {
            oldShareInfo.webPageUrl = mShareConfig.webpageUrl.replace(":id", topicId)
        }
        onMiniProgramShareInfoListener.onResult(oldShareInfo)
    }

    private fun onTopicMiniShareReady(
        activity: FBaseActivity<*>,
        article: Article,
        path: String,
        shareInfo: ShareData,
        onMiniProgramShareInfoListener: ShareResultListener,
        shareView: View
    ) {
        // Passes the article id on as topicId for the webpage URL substitution.
        fillTopicMiniInfo(
            activity,
            article.id,
            path,
            shareView,
            shareInfo,
            onMiniProgramShareInfoListener
        )
    }


    /**
     * 填充配置文件中的小程序信息
     */
    private fun fillMiniProgramInfo(
        activity: FBaseActivity<*>,
        id: String,
        shareView: View,
        oldShareInfo: ShareData,
        shareConfigKey: String,
        onMiniProgramShareInfoListener: ShareResultListener
    ) {
        // Neither failure exit logs, and both return oldShareInfo unchanged. Unlike the other
        // flows, mini_text copies the text as well as the title. miniPath is the configured path
        // with ':id' replaced by the given id.
        val mShareConfig = ShareConfigs.getMiniShareConfig(shareConfigKey)
        if (mShareConfig == null) {
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }
        val mini_file = viewToBitmapPath(shareView)
        if (TextUtils.isEmpty(mini_file)) {
            onMiniProgramShareInfoListener.onResult(oldShareInfo)
            return
        }
        oldShareInfo.userName = mShareConfig.userName
        oldShareInfo.mini_title = oldShareInfo.title
        oldShareInfo.mini_text = oldShareInfo.text
        oldShareInfo.mini_file = File(mini_file)
        oldShareInfo.miniProgramKey = shareConfigKey
        oldShareInfo.miniPath = mShareConfig.path.replace(":id", id)
        if (mShareConfig.webpageUrl != null) {
            oldShareInfo.webPageUrl = mShareConfig.webpageUrl.replace(":id", id)
        }
        onMiniProgramShareInfoListener.onResult(oldShareInfo)
    }
}
