/*
 * Implements the global comment service as an ARouter-registered provider that other modules call
 * to open post editors, share screenshots and images, open AI chat, wiki and analysis web dialogs,
 * fetch templates, hot questions and ad popups, and send tracking events. Many methods hand their
 * arguments straight to RichEditLauncher, ArticleTracker, BannerTracker or SocialApi. The
 * web-dialog entry points first check a fast-click throttle. Those that read a base URL from
 * AppConfigManager ask for an async config refresh and drop the request when the URL is missing,
 * and append extra query text through the private appendUrlParams extension. Chat actions that
 * need consent go through runWhenLoggedIn, which can first show the agreement dialog and sets the
 * shared pendingLoginState flag.
 */
package com.melritec.libcomment.service

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.android.mdcomment.export.util.ArticleTracker
import com.melritec.android.mdcomment.export.util.BannerTracker
import com.melritec.android.mdcomment.export.util.SocialAdPopupLoader
import com.melritec.common.dialog.ThirdShareSingleScreenCapDialog
import com.melritec.common.global.entity.ChatGptTemplate
import com.melritec.common.global.entity.HashTag
import com.melritec.common.global.entity.IPOHolding
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.global.entity.Stock
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.PageOpener
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.common.webview.JsApiHandler
import com.melritec.common.webview.LBWebView
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.libcomment.R
import com.melritec.libcomment.dialog.ChatGptEventWebDialog
import com.melritec.libcomment.dialog.ChatGptWebDialog
import com.melritec.libcomment.dialog.ChatGptWikiWebDialog
import com.melritec.libcomment.dialog.ChatWebViewCache
import com.melritec.libcomment.entity.ChatGptHotQuestion
import com.melritec.libcomment.entity.ChatGptTemplates
import com.melritec.libcomment.ui.activity.UserSearchActivity
import com.melritec.libcomment.ui.postershare.dialog.ShareCardIpoDialog
import com.melritec.libcomment.util.ArticleActions
import com.melritec.libcomment.util.RichEditLauncher
import app.community.api.SocialApi
import callback.RequestCallback2
import callback.RequestCallback3
import appcontext.AppContextHolder
import skin.support.content.res.SkinCompatResources
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Registered under this path so ARouter can find the implementation of GlobalCommentService;
 * callers get the provider from the router rather than constructing it.
 */
@Route(path = "/community/service_global")
class GlobalCommentServiceImpl : GlobalCommentService {
    /**
     * Goes through shareFile with a fixed share kind, so it has the same guards as shareFile: a
     * live AppCompatActivity, a non-empty path and the account flag.
     */
    override fun shareFileToPlatform(path: String?, showToast: Boolean, iShareListener: ShareListener?) {
        shareFile(path, showToast, 999, iShareListener)
    }

    override fun shareMember(activity: Activity?, memberId: String?, memberType: String?, localPath: String?) {
        RichEditLauncher.openEditorWithPic(
            activity = activity,
            memberId = memberId,
            memberType = memberType,
            localPath = localPath
        )
    }

    override fun shareImageToPlatform(activity: Activity?, imagePath: String?, media_kind: Int) {
        RichEditLauncher.openEditorWithMediaKind(activity, imagePath, media_kind)
    }

    /**
     * The share listener is accepted but not passed to the editor; only the path, media kind and
     * the filtered tag list go on.
     */
    override fun shareWithTags(activity: Activity?, path: String?, media_kind: Int, tagList: List<HashTag>?, iShareListener: ShareListener?) {
        val isTagsEmpty = tagList.isNullOrEmpty()
        val hashTags = arrayListOf<HashTag>()
        // A null or empty tagList skips the scan, so the editor gets an empty list rather than
        // null.
        if (!isTagsEmpty) {
            // Only the first tag of type "Hashtag" is passed on
            for (it in tagList!!) {
                // Null elements are skipped and the comparison ignores case. For example, with
                // tags typed "Stock", "hashtag" and "Hashtag", only the second one is kept.
                if (it != null && "Hashtag".equals(it.feature_type, true)) {
                    hashTags.add(it)
                    break
                }
            }
        }

        RichEditLauncher.openEditorWithHashTags(
            activity = activity,
            imagePath = path,
            mediaKind = media_kind,
            hashtags = hashTags
        )
    }

    override fun shareStockWithLink(activity: Activity?, stock: Stock?, path: String?, target_link_info: String?, iShareListener: ShareListener?) {
        RichEditLauncher.openEditorWithStock(
            activity = activity,
            imagePath = path,
            targetLinkInfo = target_link_info,
            stock = stock
        )
    }

    override fun shareStock(activity: Activity?, stock: Stock?, localPath: String?, modeClass: String?) {
        RichEditLauncher.openStockEditorWithMode(activity, stock, localPath, modeClass)
    }

    override fun trackPortAiContentClick(content_id: String?, content_type: String?, click_type: String?, select_info: String?) {
        ArticleTracker.trackContentClick(content_id, content_type, click_type, select_info)
    }

    /**
     * Copies the stocks into a new list, so the editor receives an empty list, not null, when
     * stocks is null.
     */
    override fun shareStockList(activity: Activity?, targetId: String?, targetType: String?, stocks: List<Stock>?, path: String?, target_link_info: String?) {
        var symbolAdded = arrayListOf<Stock>()
        if (stocks != null) {
            for (item in stocks) {
                symbolAdded.add(item)
            }
        }
        RichEditLauncher.openEditorWithImage(
            activity = activity,
            targetId = targetId,
            targetType = targetType,
            imagePath = path,
            targetLinkInfo = target_link_info,
            stocks = symbolAdded
        )
    }

    /**
     * The dialog appears only when the current activity is a live AppCompatActivity, the path is
     * non-empty and the account flag is true. In any other case the call returns silently and the
     * listener is never called.
     */
    override fun shareFile(path: String?, showToast: Boolean, shareKind: Int,
                                     iShareListener: com.melritec.common.uiLib.listener.ShareListener?) {
        val activity = AppContextHolder.getCurrentActivity()
        if (activity != null && activity is AppCompatActivity && ActivityUtils.isActivityAlive(activity)) {
            if (!TextUtils.isEmpty(path)) {
                // Assumes the account service provider returns an instance; a null result throws
                // at the !! operator. The same assumption is made in runWhenLoggedIn and
                // showAgreementDialog.
                var isVisitor = RouterTable.openAccountService().provider().get()!!.isVisibleAccount
                if (isVisitor) {
                    LogUtils2.debug("setOnScreenCapListener", path)
                    // Starts from the default share content and overrides memberId with the
                    // account's region value and memberType with getShareChannel, so memberType is
                    // always "Member".
                    val shareData = ShareUtils.createDefaultShareContent().apply {
                        this.memberId = RouterTable.openAccountService().provider().get()!!.region
                        this.memberType = this@GlobalCommentServiceImpl.getShareChannel()
                    }
                    if (showToast) {
                        ToastUtils.showToast(R.string.save_image_to_system_album_success)
                    }
                    // The listener and the file path are set on the dialog before it is added, so
                    // the dialog has both when it shows.
                    val dialog = ThirdShareSingleScreenCapDialog.create(shareData, shareKind).also {
                        it.setShareListener(iShareListener)
                        it.setShareUrl(path)
                    }
                    // commitAllowingStateLoss lets the dialog be added even if the activity has
                    // already saved its state; in that case the transaction is not restored after
                    // recreation.
                    activity.supportFragmentManager.beginTransaction()
                        .add(dialog, "screenCapDialog").commitAllowingStateLoss()
                }
            }
        }
    }

    override fun isCommentEnabled(): Boolean {
        return ArticleActions.INSTANCE.checkCommentPermission()
    }

    override fun getShareChannel(): String {
        return "Member"
    }

    /**
     * Shows the IPO share card on the current activity only when that activity is a live
     * AppCompatActivity; otherwise the holding is dropped.
     */
    override fun shareIpoHolding(shareJson: IPOHolding?) {
        val activity = AppContextHolder.getCurrentActivity()
        if (activity != null && activity is AppCompatActivity && ActivityUtils.isActivityAlive(activity)) {
            ShareCardIpoDialog.newInstance(shareJson).show(activity.supportFragmentManager)
        }
    }

    /**
     * A throttled click and a null or empty URL are both ignored; a valid URL opens the chat
     * dialog only after the account check in runWhenLoggedIn passes.
     */
    override fun showWebDialog(fragmentManager: FragmentManager, url: String?) {
        if (ClickThrottle.isFastClick()) {
            return
        }
        if (url.isNullOrEmpty()) {
            return
        }
        runWhenLoggedIn {
            openChatDialog(fragmentManager, url)
        }
    }

    /**
     * Opens the AI article page. The base URL comes from config and urlParams are appended; for
     * example, base "p" with "?a=1" becomes "p?a=1".
     */
    override fun openDeepLink(context: Context?, urlParams: String?) {
        if (context == null) return
        if (ClickThrottle.isFastClick()) {
            return
        }
        // When config has no article URL, this request is dropped and only an async config refresh
        // is started, so a later call may succeed.
        val aiArticleUrl = AppConfigManager.getInstance().getAiArticleUrl()
        if (aiArticleUrl.isNullOrEmpty()) {
            AppConfigManager.getInstance().fetchAppConfigAsync()
            return
        }
        val realUrl = aiArticleUrl.appendUrlParams(urlParams)
        ChatGptWebDialog().apply {
            arguments = Bundle().apply {
                putString("url", realUrl)
            }
        }.show(context)
    }

    /**
     * Opens the given URL in a chat dialog whose maximum height leaves 44dp free at the top of the
     * screen.
     */
    override fun openUrl(context: Context?, url: String?) {
        if (context == null) return
        if (ClickThrottle.isFastClick()) {
            return
        }
        val dialog = ChatGptWebDialog().apply {
            arguments = Bundle().apply {
                // The return in the else branch exits openUrl itself, because apply is inline. An
                // empty URL therefore only refreshes config and never shows the dialog.
                if (!url.isNullOrEmpty()) {
                    putString("url", url)
                    // For example, a screen height of 2000px at density 3 gives 2000 − 132 =
                    // 1868f.
                    putFloat("max_height", (DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(44f)).toFloat())
                } else {
                    AppConfigManager.getInstance().fetchAppConfigAsync()
                    return
                }
            }
        }
        dialog.show(context)
    }

    /**
     * Opens the wiki dialog on the configured wiki URL with urlParams appended, then tracks a
     * content click using the keyword taken from that final URL.
     */
    override fun openWebWithParams(context: Context?, urlParams: String?) {
        if (context == null) return
        if (ClickThrottle.isFastClick()) {
            return
        }
        // The dialog and bundle are created before the config check; if the wiki URL is missing,
        // both are discarded unused.
        val chatGptWikiWebUrl = ChatGptWikiWebDialog()
        val bundle = Bundle()
        val wikiUrl = AppConfigManager.getInstance().getAiWikiUrl()
        if (wikiUrl.isNullOrEmpty()) {
            AppConfigManager.getInstance().fetchAppConfigAsync()
            return
        }
        val realUrl = wikiUrl.appendUrlParams(urlParams)
        bundle.putString("url", realUrl)
        chatGptWikiWebUrl.arguments = bundle
        chatGptWikiWebUrl.show(context)

        // Reads the keyword from the URL after params were appended, so a keyword passed in
        // urlParams is tracked. With no keyword parameter, the content id is null.
        val wordParam = Uri.parse(realUrl).getQueryParameter("keyword")
        ArticleTracker.trackContentClick(contentId = wordParam, contentType = "百科")
    }

    /**
     * Needs a FragmentActivity context; any other context, a null context or a throttled click
     * returns without doing anything.
     */
    override fun openIndustryPage(context: Context?, param: String?, industryCounterIds: List<String>?) {
        if (context == null) {
            return
        }
        if (ClickThrottle.isFastClick()) {
            return
        }
        if (context is FragmentActivity) {
            if (context.supportFragmentManager == null) {
                return
            }
        } else {
            // 如果上下文不是FragmentActivity，我们应中断执行
            return
        }

        // The analyze URL is read inside the callback, so it is read at the moment the action
        // runs, which can be after the agreement dialog is confirmed.
        runWhenLoggedIn {
            val chatGptEventWebUrl = ChatGptEventWebDialog()
            val bundle = Bundle()
            val analyzeUrl = AppConfigManager.getInstance().getAiAnalyzeUrl()
            if (analyzeUrl.isNullOrEmpty()) {
                AppConfigManager.getInstance().fetchAppConfigAsync()
                return@runWhenLoggedIn
            }
            // An empty param leaves the URL unchanged; appendUrlParams would give the same result,
            // so the branch only skips the string builder.
            val finalUrl = if (param.isNullOrEmpty()) analyzeUrl else analyzeUrl.appendUrlParams(param)
            bundle.putString("url", finalUrl)
            // The industry ids travel as a String array under key_industry_ids and are left out
            // entirely when the list is null.
            industryCounterIds?.let {
                bundle.putStringArray("key_industry_ids", industryCounterIds.toTypedArray())
            }
            chatGptEventWebUrl.arguments = bundle
            chatGptEventWebUrl.show(context)
        }
    }

    override fun init(context: Context?) {

    }

    override fun showUserSearchActivity(context: Context?, articleId: String?) {
        UserSearchActivity.start(context, articleId)
    }

    override fun createWebJsApi(webView: LBWebView, activity: Activity): JsApiHandler {
        return CommentJsBridge(webView, activity)
    }

    override fun clearChatWebCache() {
        ChatWebViewCache.getInstance().destroyAll()
    }

    /**
     * Passes on only the first template of the response, or null when the result or its list is
     * null or empty. On failure the callback is not called at all.
     */
    override fun fetchChatGptTemplate(target_id: String?, target_type: String?, popup: Boolean, callback: (ChatGptTemplate?) -> Unit) {
        ApiCache.loadWithStrategy(
            0,
            SocialApi.api.getPortaiTemplates(target_id, target_type, false, popup),
            object : RequestCallback3<ChatGptTemplates> {
                override fun onReqSuccess(isCache: Boolean, result: ChatGptTemplates?) {
                    val template = result?.list?.firstOrNull()
                    callback(template)
                }

                override fun onReqFailed(code: Int, msg: String?) {

                }
            })
    }

    /**
     * Delegates to the dialog's UrlBuilder; every argument may be null and is passed to the
     * builder unchanged.
     */
    override fun createChatGptUrl(
        target_id: String?,
        target_type: String?,
        question: String?,
        summary_type: String?,
        prompt_id: String?,
        scence: String?,
        scence_target_id: String?
    ): String {
        return ChatGptWebDialog.UrlBuilder()
            .setTargetId(target_id)
            .setTargetType(target_type)
            .setQuestion(question)
            .setSummaryType(summary_type)
            .setPromptId(prompt_id)
            .setScence(scence)
            .setScenceTargetId(scence_target_id)
            .build()
    }

    /**
     * Builds a chat URL from the given URI through the same UrlBuilder as createChatGptUrl.
     */
    override fun parseUriParam(uri: Uri): String {
        return ChatGptWebDialog.UrlBuilder()
            .setUri(uri)
            .build()
    }

    /**
     * Chooses an editor by type: "tweet" opens the short editor and "post" opens the long editor.
     * Any other type does nothing.
     */
    override fun openPublishPage(
        activity: Activity,
        type: String,
        targetId: String,
        targetType: String,
        subject: String?,
        hashTag: HashTag?,
        stock: Stock?,
        ask_who: String?,
        ask_member_id: String?,
        ask_question: String?,
        target_link_info: String?
    ) {
        // The editors receive either an empty list or a single-element list; a null stock never
        // becomes a list element.
        val stocks = if (stock == null) arrayListOf<Stock>() else arrayListOf(stock)
        // For a Subject target with a non-empty subject, a HashTag of feature_type "Subject" is
        // built from targetId and subject and replaces the caller's hashTag. The ask_* arguments
        // are not forwarded on this path.
        if ("Subject" == targetType && subject.isNullOrEmpty().not()) {
            val subjectTag = HashTag().apply {
                this.id = targetId
                this.name = subject
                this.feature_type = "Subject"
            }
            // The short editor on the subject path takes the single nullable stock rather than the
            // stocks list.
            if ("tweet" == type) {
                RichEditLauncher.openEditorWithLink(activity, targetId, targetType, subjectTag, stock, target_link_info)
            } else if ("post" == type) {
                RichEditLauncher.startLongEditor(
                    activity = activity,
                    targetId = targetId,
                    targetType = targetType,
                    targetName = null,
                    hashTag = subjectTag,
                    stocks = stocks,
                    targetLinkInfo = target_link_info
                )
            }
        } else {
            // On the non-subject path, the caller's hashTag and the ask arguments are passed
            // through; only the long editor receives ask_question.
            if ("tweet" == type) {
                RichEditLauncher.openRichEditor(
                    activity = activity, id = targetId, type = targetType,
                    source = "", name = "", hashTag = hashTag, stocks = stocks,
                    askWho = ask_who, askMemberId = ask_member_id, targetLinkInfo = target_link_info
                )
            } else if ("post" == type) {
                RichEditLauncher.startLongEditor(
                    activity = activity,
                    targetId = targetId,
                    targetType = targetType,
                    targetName = null,
                    hashTag = hashTag,
                    stocks = stocks,
                    askWho = ask_who,
                    askMemberId = ask_member_id,
                    askQuestion = ask_question,
                    targetLinkInfo = target_link_info
                )
            }
        }
    }

    /**
     * Same type dispatch as openPublishPage, but without the Subject handling; the caller's stocks
     * list, including null, goes to the editor as is.
     */
    override fun publishPostWithStockList(
        activity: Activity,
        type: String,
        targetId: String,
        targetType: String,
        subject: String?,
        hashTag: HashTag?,
        stocks: ArrayList<Stock>?,
        ask_who: String?,
        ask_member_id: String?,
        ask_question: String?,
        target_link_info: String?
    ) {
        if ("tweet" == type) {
            RichEditLauncher.openRichEditor(
                activity = activity, id = targetId, type = targetType,
                source = "", name = "", hashTag = hashTag, stocks = stocks,
                askWho = ask_who, askMemberId = ask_member_id, targetLinkInfo = target_link_info
            )
        } else if ("post" == type) {
            RichEditLauncher.startLongEditor(
                activity = activity,
                targetId = targetId,
                targetType = targetType,
                targetName = null,
                hashTag = hashTag,
                stocks = stocks,
                askWho = ask_who,
                askMemberId = ask_member_id,
                askQuestion = ask_question,
                targetLinkInfo = target_link_info
            )
        }
    }

    /**
     * A null target type returns at once, so the callback is never called; otherwise the loader's
     * result, which may be null, is passed through unchanged.
     */
    override fun fetchAdPopups(target_type: String?, callback: (List<SocialAdPopup?>?) -> Unit) {
        target_type ?: return
        SocialAdPopupLoader.fetchPopups(target_type) { popups ->
            callback(popups)
        }
    }

    /**
     * A null popup sends null id and title to the tracker rather than skipping the event.
     */
    override fun trackAdPopupClick(mode_name: String?, position_name: String?, popup: SocialAdPopup?) {
        BannerTracker.trackBannerClick(mode_name, position_name, popup?.id, popup?.title)
    }

    override fun trackAdPopupShow(mode_name: String?, position_name: String?, popup: SocialAdPopup?) {
        BannerTracker.trackBannerExposure(mode_name, position_name, popup?.id, popup?.title)
    }

    /**
     * Has no override, so it is not part of the service interface and can be called only on this
     * class directly; it returns a constant.
     */
    fun getMaxTextLength(): Int {
        return 255
    }

    /**
     * On success, the first question id and the first question are taken separately, each null if
     * its own list is null or empty. On failure the callback is not called.
     */
    override fun fetchHotQuestion(callback: (String?, String?) -> Unit) {
        SocialApi.api.getNavQuestions("hot_question")
            .enqueue(object : RequestCallback2<ChatGptHotQuestion> {
                override fun onReqSuccess(result: ChatGptHotQuestion) {
                    val questionId = result.question_ids?.firstOrNull()
                    val locale = result.questions?.firstOrNull()
                    callback.invoke(questionId, locale)
                }

                override fun onReqFailed(code: Int, msg: String?) {

                }
            })
    }

    /**
     * Adds urlParams to the receiver, using "?" when the URL has none and "&" otherwise. For
     * example, "p?b=2" with "?a=1" gives "p?b=2&a=1".
     */
    private fun String.appendUrlParams(urlParams: String?): String {
        return buildString {
            this@appendUrlParams.let {
                append(it)
                // A null or empty urlParams returns the receiver unchanged, with no separator
                // added.
                if (urlParams.isNullOrEmpty()) return@let
                if (this@appendUrlParams.contains("?").not()) {
                    append("?")
                } else {
                    append("&")
                }
                // Every "?" in the params is removed, not only a leading one, so params that
                // contain "?" in a value are changed.
                append(urlParams.replace("?", ""))
            }
        }
    }

    /**
     * Both branches build the same dialog with the same URL argument; only the fragment tag
     * differs, which matters to code that looks the dialog up by tag.
     */
    private fun openChatDialog(fragmentManager: FragmentManager, url: String) {
        // For example, a URL with target_type=stock is shown under the tag
        // "ChatGptStockDetailDialog", and any other value, or no value, under "ChatGptDialog".
        if (Uri.parse(url).getQueryParameter("target_type") == "stock") {
            val chatGptStockDetailDialog = ChatGptWebDialog()
            val bundle = Bundle()
            bundle.putString("url", url)
            chatGptStockDetailDialog.arguments = bundle
            chatGptStockDetailDialog.show(fragmentManager, "ChatGptStockDetailDialog")
        } else {
            val chatGptDialog = ChatGptWebDialog()
            val bundle = Bundle()
            bundle.putString("url", url)
            chatGptDialog.arguments = bundle
            chatGptDialog.show(fragmentManager, "ChatGptDialog")
        }
    }

    /**
     * When the account's isCashAccount flag is set, the action runs at once. Otherwise it runs
     * only after the agreement dialog's button is pressed. Dismissing the dialog, or having no
     * current activity, leaves it unrun.
     */
    private fun runWhenLoggedIn(successCallback: () -> Unit) {
        val accountService = RouterTable.openAccountService().provider().get()!!
        if (accountService.isCashAccount) {
            successCallback()
        } else {
            showAgreementDialog {
                successCallback()
            }
        }
    }

    /**
     * The callback fires when the agreement button is pressed, right after the accept request is
     * queued and without waiting for its result.
     */
    private fun showAgreementDialog(callback: (Boolean) -> Unit) {
        val accountService = RouterTable.openAccountService().provider().get()!!
        // Set before the activity check, so it becomes true even when no dialog is shown; nothing
        // in this class resets it.
        pendingLoginState.set(true)
        // Without a current activity the dialog is skipped and the callback is never called.
        val activity = AppContextHolder.getCurrentActivity() ?: return
        val link = activity.getString(R.string.comment_chat_gpt_agreement_disclaimer_protocol)
        val disclaimer = activity.getString(R.string.comment_chat_gpt_agreement_disclaimer, link)
        val disclaimerText = SpannableString.valueOf(disclaimer)
        val linkClickableSpan = object : ClickableSpan() {
            @SensorsDataInstrumented
            override fun onClick(widget: View) {
                // The terms link opens the page whose address is stored under the
                // "AI-Terms-of-Use" config key.
                PageOpener.openCurrentPageUrl(ConfigManager.getInstance().getStringConfig("AI-Terms-of-Use"))
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            // Colors the link from the current skin and removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = SkinCompatResources.getColor(activity, R.color.link_text_color)
                ds.isUnderlineText = false
            }
        }
        // The span covers the first place where the link text appears inside the formatted
        // disclaimer string.
        val index = disclaimerText.indexOf(link)
        disclaimerText.setSpan(linkClickableSpan, index, index + link.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val dialog = BottomTipDialog()
            .setTitleText(activity.getString(R.string.comment_chat_gpt_agreement_title))
            .setContent1Text(activity.getString(R.string.comment_chat_gpt_agreement_content))
            .setContent2Text(disclaimerText)
            .setButtonText(activity.getString(R.string.comment_chat_gpt_agreement_btn))
        // The button handler queues the accept request, invokes the callback and then records the
        // click for analytics, in that order.
        dialog.setKnowClickListener { view ->
            SocialApi.api.acceptChatGptAgreement()
                .enqueue(object : RequestCallback2<Any> {
                    override fun onReqFailed(code: Int, message: String) {

                    }

                    override fun onReqSuccess(result: Any?) {
                        // The account is marked online only when the accept request succeeds; a
                        // failed request leaves it unchanged, while the action has already run.
                        accountService.setOnline(true)
                    }
                })
            callback.invoke(true)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        dialog.show(activity)
    }

    /** Nothing in the app reads the share callback back; it is kept for whoever sets it. */
    private var shareCallback: ((String, String) -> Unit)? = null

    /**
     * Stores the callback in a field; each call replaces the previous callback, and this class
     * never invokes it.
     */
    override fun setOnShareCallback(callback: (String, String) -> Unit) {
        shareCallback = callback
    }

    /** The feed's tab: the first one (nothing in the app asks). */
    override fun getTabIndex(): Int = 0

    /** The chat pages' cache is the only draft-like cache this service keeps. */
    override fun clearDraftCache() = clearChatWebCache()

    /**
     * Resolves CommentService through ARouter on each call and returns its limit.
     */
    override fun getCommentLimit(): Int =
        ARouter.getInstance().navigation(CommentService::class.java).getCommentLimit()

    companion object {
        // Shared by every instance because it lives in the companion object; AtomicBoolean keeps
        // reads and writes consistent across threads.
        val pendingLoginState: AtomicBoolean = AtomicBoolean(false)
    }
}
