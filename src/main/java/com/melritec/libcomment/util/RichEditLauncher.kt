/*
 * Launches the rich-text comment editors. Every public entry point first checks canComment: the
 * calling activity must exist, must not be destroyed and must pass ArticleActions' permission
 * check. It then packs its arguments into Intent extras keyed by the IntentExtras or
 * LongEditExtras constants. Most entry points start RichSpanEditActivity with
 * startActivityForResult and request code 240. The long-post entry points instead fill a throwaway
 * Intent only to collect a Bundle and route it to the long editor path through ARouter. Many
 * public methods are thin wrappers that pass positional arguments to openRichEditor,
 * startLongEditor, openStockEditorFull, openEditorWithHashTags or openEditorWithLink and rely on
 * those methods' defaults for the rest.
 */
package com.melritec.libcomment.util

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.CommunityShare
import com.melritec.android.mdcomment.export.entity.GuessShareInfo
import com.melritec.common.global.entity.HashTag
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.global.entity.SocialUrlParseResult
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.isNotNullOrEmpty
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.common.router.RouterPaths2
import com.melritec.libcomment.ui.activity.RichSpanEditActivity
import appcontext.AppContextHolder

/**
 * 富文本编辑器启动工具
 * 统一管理所有编辑器的启动逻辑
 */
object RichEditLauncher {

    /**
     * Intent额外参数常量定义
     */
    object IntentExtras {
        /**
         * These are the keys for extras written by the launchers below, so changing a value
         * changes the key every writer uses. HASH_TAG ("hash_tag") has the same string as its
         * LongEditExtras namesake, but INTERACTION_SOURCE_NAME differs: "interactionSourceName"
         * here versus "interaction_source_name" there.
         */
        const val ARG_SHARELIST = "arg_sharelist"
        const val ARG_LIVE = "arg_live"
        /**
         * HASH_TAGS holds a list of tags and HASH_TAG holds a single tag; they are separate keys.
         */
        const val HASH_TAGS = "hashTags"
        const val ARG_COMMUNITY_SHARE = "arg_community_share"
        const val ARG_RE_EDIT = "arg_re_edit"
        const val ARG_ARTICLE = "arg_article"
        const val ID = "id"
        const val TYPE = "type"
        const val IS_FLASH_NEWS = "isFlashNews"
        const val SOURCE = "source"
        const val NAME = "name"
        const val PIC = "pic"
        const val MODE_CLASS = "modeClass"
        const val INTERACTION_SOURCE_NAME = "interactionSourceName"
        /**
         * STOCK, STOCKS and STOCK_SHARE are three distinct keys. STOCK holds one stock in the
         * stock and ask editors, STOCKS holds a list, and STOCK_SHARE holds one stock in the
         * general, link, news and stock-share launches.
         */
        const val STOCK = "stock"
        const val STOCKS = "stocks"
        const val GUESS_SHARE_INFO = "GuessShareInfo"
        const val STOCK_SHARE = "stock_share"
        const val PAYLOAD = "payload"
        const val HASH_TAG = "hash_tag"
        const val MEDIA_KIND = "media_kind"
        const val ASK_WHO = "ask_who"
        const val ASK_MEMBER_ID = "ask_member_id"
        const val ASK_QUESTION = "ask_question"
        const val IS_TRAN_TO_FEED = "is_tran_to_feed"
        const val URL_PARSE_RESULT = "url_parse_result"
        const val ARG_NEWS_IMAGE = "arg_news_image"
        const val ARG_NEWS_TITLE = "arg_news_title"
        const val ARG_IMAGE_PATH = "arg_image_path"
        const val TARGET_LINK_INFO = "target_link_info"
        const val ARG_SHARELIST_TWEET = "arg_sharelist_tweet"
    }

    /**
     * 长文编辑器Intent额外参数常量
     */
    object LongEditExtras {
        /**
         * These are the keys for the bundle routed to the long editor by startLongEditor and
         * openTopicEditorEditArticle. startLongEditor writes its multi-stock, ask and link extras
         * with IntentExtras keys instead, so its routed bundle mixes both sets.
         */
        const val TARGET_ID = "target_id"
        const val TARGET_TYPE = "target_type"
        const val TARGET_NAME = "target_name"
        const val HASH_TAG = "hash_tag"
        const val EDIT_TOPIC = "edit_topic"
        const val INTERACTION_SOURCE_NAME = "interaction_source_name"
        const val STOCK = "stock"
    }

    /**
     * 检查是否可以打开编辑器
     *
     * @param activity 当前Activity
     * @return 是否可以打开
     */
    private fun canComment(activity: Activity?): Boolean {
        // The checks run left to right and stop early. A null activity returns false before
        // isDestroyed is read, and the ArticleActions check runs only for a live activity. Every
        // launcher calls this first and returns silently on false, so callers get no signal that
        // nothing opened.
        return activity != null
                && !activity.isDestroyed
                && ArticleActions.INSTANCE.checkCommentPermission()
    }

    /**
     * 获取用户MemberId
     */
    private val memberId: String
        get() = (RouterTable.openAccountService().provider().get() as AccountService).getMemberId()

    /**
     * 打开富文本编辑器（动态编辑器）
     *
     * @param activity        当前Activity
     * @param id              目标ID
     * @param type            目标类型
     * @param source          来源信息
     * @param name            目标名称
     * @param hashTag          标签信息
     * @param interactionSourceName  交互来源名称
     * @param stocks          相关股票列表
     */
    @JvmOverloads
    @JvmStatic
    fun openRichEditor(
        activity: Activity?,
        id: String?,
        type: String?,
        source: String? = "",
        name: String? = "",
        hashTag: HashTag? = null,
        interactionSourceName: String? = "",
        stocks: ArrayList<Stock>? = null,
        askWho: String? = null,
        askMemberId: String? = null,
        isTranToFeed: Boolean = false,
        targetLinkInfo: String? = null
    ) {
        // Passing this check means activity is non-null below, but the compiler cannot see that,
        // hence the ?. call on startActivityForResult.
        if (!canComment(activity)) return

        val intent = Intent(activity, RichSpanEditActivity::class.java)
        // id, type, source and name are written even when null. With the defaults, source and name
        // arrive as empty strings rather than being absent.
        intent.putExtra(IntentExtras.ID, id)
        intent.putExtra(IntentExtras.TYPE, type)
        intent.putExtra(IntentExtras.SOURCE, source)
        intent.putExtra(IntentExtras.NAME, name)

        // A null hashTag, askWho or askMemberId leaves its key out of the intent entirely, instead
        // of storing a null value.
        hashTag?.let { intent.putExtra(IntentExtras.HASH_TAG, it) }

        if (interactionSourceName.isNotNullOrEmpty) {
            intent.putExtra(IntentExtras.INTERACTION_SOURCE_NAME, interactionSourceName)
        }

        // One stock goes under STOCK_SHARE as a single Parcelable, and two or more go under STOCKS
        // as a list. For example, [A] writes STOCK_SHARE=A, [A, B, C] writes STOCKS=[A, B, C], and
        // null or an empty list writes neither. The isNullOrEmpty contract lets stocks be used as
        // non-null inside.
        if (!stocks.isNullOrEmpty()) {
            if (stocks.size == 1) {
                // The cast selects the Parcelable overload of putExtra.
                intent.putExtra(IntentExtras.STOCK_SHARE, stocks.first() as Parcelable)
            } else {
                intent.putParcelableArrayListExtra(IntentExtras.STOCKS, stocks)
            }
        }

        askWho?.let { intent.putExtra(IntentExtras.ASK_WHO, it) }
        askMemberId?.let { intent.putExtra(IntentExtras.ASK_MEMBER_ID, it) }
        // isTranToFeed and targetLinkInfo are always written, so the editor sees false or null
        // when the caller passed nothing.
        intent.putExtra(IntentExtras.IS_TRAN_TO_FEED, isTranToFeed)
        intent.putExtra(IntentExtras.TARGET_LINK_INFO, targetLinkInfo)

        // Request code 240 comes back to the calling activity's onActivityResult when the editor
        // finishes.
        activity?.startActivityForResult(intent, 240)
    }

    /**
     * 打开富文本编辑器（带提问对象）
     */
    @JvmStatic
    fun openEditor(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        source: String?,
        targetName: String?,
        hashTag: HashTag?,
        interactionSourceName: String?,
        stocks: ArrayList<Stock>?,
        askWho: String?
    ) {
        // Arguments are passed positionally, so askMemberId, isTranToFeed and targetLinkInfo take
        // openRichEditor's defaults of null, false and null.
        openRichEditor(activity, targetId, targetType, source, targetName, hashTag, interactionSourceName, stocks, askWho)
    }

    /**
     * This matches openEditor plus askMemberId; isTranToFeed stays false and targetLinkInfo stays
     * null.
     */
    @JvmStatic
    fun openEditorWithAskWho(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        source: String?,
        targetName: String?,
        hashTag: HashTag?,
        interactionSourceName: String?,
        stocks: ArrayList<Stock>?,
        askWho: String?,
        askMemberId: String?
    ) {
        openRichEditor(activity, targetId, targetType, source, targetName, hashTag, interactionSourceName, stocks, askWho, askMemberId)
    }

    /**
     * Everything except targetLinkInfo is passed on, so targetLinkInfo stays null.
     */
    @JvmStatic
    fun openEditorWithTransfer(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        source: String?,
        targetName: String?,
        hashTag: HashTag?,
        interactionSourceName: String?,
        stocks: ArrayList<Stock>?,
        askWho: String?,
        askMemberId: String?,
        isTranToFeed: Boolean
    ) {
        openRichEditor(activity, targetId, targetType, source, targetName, hashTag, interactionSourceName, stocks, askWho, askMemberId, isTranToFeed)
    }

    /**
     * 打开股单分享编辑器
     */
    @JvmStatic
    fun openShareListEditor(
        activity: Activity?,
        id: String?,
        type: String?,
        name: String?,
        stockGroupShareList: StockListInfo?
    ) {
        // A null share list aborts before the permission check. The launch sends
        // ARG_SHARELIST_TWEET=true together with the list, and unlike openRichEditor it writes no
        // source extra.
        if (stockGroupShareList == null || !canComment(activity)) return

        val intent = Intent(activity, RichSpanEditActivity::class.java)
        intent.putExtra(IntentExtras.ID, id)
        intent.putExtra(IntentExtras.TYPE, type)
        intent.putExtra(IntentExtras.NAME, name)
        intent.putExtra(IntentExtras.ARG_SHARELIST_TWEET, true)
        intent.putExtra(IntentExtras.ARG_SHARELIST, stockGroupShareList)
        activity?.startActivityForResult(intent, 240)
    }

    /**
     * 重新编辑文章
     */
    @JvmStatic
    fun reEditArticle(activity: Activity?, article: Article?) {
        // This launch uses startActivity, so unlike the other RichSpanEditActivity launches no
        // result returns to the caller. Only the re-edit flag and the article are sent, with no id
        // or type.
        if (article == null || !canComment(activity)) return

        val intent = Intent(activity, RichSpanEditActivity::class.java)
        intent.putExtra(IntentExtras.ARG_RE_EDIT, true)
        intent.putExtra(IntentExtras.ARG_ARTICLE, article)
        activity?.startActivity(intent)
    }

    /**
     * 打开长文编辑器（基础版）
     */
    @JvmStatic
    fun openLongPost(
        activity: Activity?,
        targetId: String?,
        targetType: String?
    ) {
        // This and each following openLongPost wrapper pass one more positional argument to
        // startLongEditor than the one before, leaving the rest at startLongEditor's defaults.
        // None of them passes targetLinkInfo.
        startLongEditor(activity, targetId, targetType)
    }

    @JvmStatic
    fun openLongPostWithSource(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        targetName: String?
    ) {
        startLongEditor(activity, targetId, targetType, targetName)
    }

    @JvmStatic
    fun openLongPostWithTag(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        targetName: String?,
        hashTag: HashTag?
    ) {
        startLongEditor(activity, targetId, targetType, targetName, hashTag)
    }

    @JvmStatic
    fun openLongPostWithInteraction(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        targetName: String?,
        hashTag: HashTag?,
        interactionSourceName: String
    ) {
        // interactionSourceName is non-null here because startLongEditor declares it as String. A
        // Java caller passing null fails Kotlin's generated parameter null check.
        startLongEditor(activity, targetId, targetType, targetName, hashTag, interactionSourceName)
    }

    @JvmStatic
    fun openLongPostWithStocks(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        targetName: String?,
        hashTag: HashTag?,
        interactionSourceName: String,
        stocks: ArrayList<Stock>?
    ) {
        startLongEditor(activity, targetId, targetType, targetName, hashTag, interactionSourceName, stocks)
    }

    @JvmStatic
    fun openLongPostWithAnswer(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        targetName: String?,
        hashTag: HashTag?,
        interactionSourceName: String,
        stocks: ArrayList<Stock>?,
        askWho: String?
    ) {
        startLongEditor(activity, targetId, targetType, targetName, hashTag, interactionSourceName, stocks, askWho)
    }

    @JvmStatic
    fun openLongPostWithQuestion(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        targetName: String?,
        hashTag: HashTag?,
        interactionSourceName: String,
        stocks: ArrayList<Stock>?,
        askWho: String?,
        askMemberId: String?
    ) {
        startLongEditor(activity, targetId, targetType, targetName, hashTag, interactionSourceName, stocks, askWho, askMemberId)
    }

    @JvmStatic
    fun openLongPostWithLink(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        targetName: String?,
        hashTag: HashTag?,
        interactionSourceName: String,
        stocks: ArrayList<Stock>?,
        askWho: String?,
        askMemberId: String?,
        askQuestion: String?
    ) {
        startLongEditor(activity, targetId, targetType, targetName, hashTag, interactionSourceName, stocks, askWho, askMemberId, askQuestion)
    }

    /**
     * 启动长文编辑器通用方法
     */
    @JvmOverloads
    @JvmStatic
    fun startLongEditor(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        targetName: String? = null,
        hashTag: HashTag? = null,
        interactionSourceName: String = "",
        stocks: ArrayList<Stock>? = null,
        askWho: String? = null,
        askMemberId: String? = null,
        askQuestion: String? = null,
        targetLinkInfo: String? = null
    ) {
        // Same gate as the other launchers; a false result returns before anything is built.
        if (!canComment(activity)) return

        // This bare Intent has no component and serves only to collect extras. Only its extras
        // Bundle reaches ARouter below.
        val intent = Intent()
        intent.putExtra(LongEditExtras.TARGET_ID, targetId)
        intent.putExtra(LongEditExtras.TARGET_TYPE, targetType)
        intent.putExtra(LongEditExtras.TARGET_NAME, targetName)
        // Unlike openRichEditor, targetName, hashTag and interactionSourceName are written even
        // when null or empty.
        intent.putExtra(LongEditExtras.HASH_TAG, hashTag)
        intent.putExtra(LongEditExtras.INTERACTION_SOURCE_NAME, interactionSourceName)

        // This is the same one-versus-many split as in openRichEditor. The difference is that a
        // single stock goes under LongEditExtras.STOCK and a list goes under IntentExtras.STOCKS.
        if (!stocks.isNullOrEmpty()) {
            if (stocks.size == 1) {
                intent.putExtra(LongEditExtras.STOCK, stocks.first() as Parcelable)
            } else {
                intent.putParcelableArrayListExtra(IntentExtras.STOCKS, stocks)
            }
        }

        // The ask and link fields use IntentExtras keys. The ask fields are omitted when null,
        // while targetLinkInfo is always written.
        askWho?.let { intent.putExtra(IntentExtras.ASK_WHO, it) }
        askMemberId?.let { intent.putExtra(IntentExtras.ASK_MEMBER_ID, it) }
        askQuestion?.let { intent.putExtra(IntentExtras.ASK_QUESTION, it) }
        intent.putExtra(IntentExtras.TARGET_LINK_INFO, targetLinkInfo)

        // Plain navigation: the long editor reports no result to the caller.
        if (activity != null) ARouter.getInstance().build(RouterPaths2.CommunityPaths.COMMUNITY_COMMENT_LONG_RICH_EDIT).with(intent.extras).navigation(activity)
    }

    /**
     * 打开长文编辑器（编辑已有文章）
     */
    @JvmStatic
    fun openTopicEditorEditArticle(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        article: Article?
    ) {
        // The article is required. The activity serves only as the canComment gate, because
        // navigation below uses AppContextHolder's context rather than the activity.
        if (article == null || !canComment(activity)) return

        val intent = Intent()
        intent.putExtra(LongEditExtras.TARGET_ID, targetId)
        intent.putExtra(LongEditExtras.TARGET_TYPE, targetType)
        // EDIT_TOPIC carries the article to edit; no name, tag or stock extras are sent.
        intent.putExtra(LongEditExtras.EDIT_TOPIC, article)
        ARouter.getInstance().build(RouterPaths2.CommunityPaths.COMMUNITY_COMMENT_LONG_RICH_EDIT).with(intent.extras).navigation(AppContextHolder.getContext())
    }

    /**
     * 打开图片分享编辑器（带targetLinkInfo）
     */
    @JvmStatic
    fun openEditorWithImage(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        imagePath: String?,
        targetLinkInfo: String?,
        stocks: ArrayList<Stock>?
    ) {
        // Without targetLinkInfo nothing opens; imagePath and stocks are optional.
        if (targetLinkInfo == null || !canComment(activity)) return

        val intent = Intent(activity, RichSpanEditActivity::class.java).apply {
            // Empty or null targets fall back independently. targetType="" with targetId=null
            // gives TYPE="Member" and ID set to the current memberId. A given id with an empty
            // type keeps the id and still gets "Member".
            if (!targetType.isNullOrEmpty()) {
                putExtra(IntentExtras.TYPE, targetType)
            } else {
                putExtra(IntentExtras.TYPE, "Member")
            }
            if (!targetId.isNullOrEmpty()) {
                putExtra(IntentExtras.ID, targetId)
            } else {
                putExtra(IntentExtras.ID, memberId)
            }
            putExtra(IntentExtras.TARGET_LINK_INFO, targetLinkInfo)
            // MEDIA_KIND is fixed at 0 here and in openEditorWithStock, while
            // openEditorWithHashTags takes it from the caller.
            putExtra(IntentExtras.MEDIA_KIND, 0)
            if (imagePath != null) {
                putExtra(IntentExtras.ARG_IMAGE_PATH, imagePath)
            }
            // Every non-empty list, even one with a single stock, goes under STOCKS here, unlike
            // openRichEditor's one-stock STOCK_SHARE case.
            if (stocks?.isNotEmpty() == true) {
                putParcelableArrayListExtra(IntentExtras.STOCKS, stocks)
            }
        }
        activity?.startActivityForResult(intent, 240)
    }

    /**
     * 按分享数据类型打开编辑器
     */
    @JvmStatic
    fun openEditorForShare(
        activity: Activity?,
        data: Any?
    ) {
        // Null data or a failed permission check returns before any intent is built.
        if (data == null || !canComment(activity)) return

        val intent = Intent(activity, RichSpanEditActivity::class.java)

        // Dispatch is on the runtime type. CommunityShare and SocialUrlParseResult target "Member"
        // with the current memberId. A StockListInfo targets "Sharelist" with its own id, and a
        // LiveModel targets "Live" with its id as a string. Any other non-null data still launches
        // the editor, but with no extras.
        when (data) {
            is CommunityShare -> {
                intent.putExtra(IntentExtras.ARG_COMMUNITY_SHARE, data)
                intent.putExtra(IntentExtras.TYPE, "Member")
                intent.putExtra(IntentExtras.ID, memberId)
            }
            is SocialUrlParseResult -> {
                intent.putExtra(IntentExtras.URL_PARSE_RESULT, data)
                intent.putExtra(IntentExtras.TYPE, "Member")
                intent.putExtra(IntentExtras.ID, memberId)
            }
            is StockListInfo -> {
                intent.putExtra(IntentExtras.TYPE, "Sharelist")
                intent.putExtra(IntentExtras.ID, data.id)
                intent.putExtra(IntentExtras.ARG_SHARELIST, data)
            }
            is LiveModel -> {
                // The cast selects the Parcelable overload, and toString() turns the id into a
                // string extra.
                intent.putExtra(IntentExtras.ARG_LIVE, data as Parcelable)
                intent.putExtra(IntentExtras.TYPE, "Live")
                intent.putExtra(IntentExtras.ID, data.id.toString())
            }
        }

        activity?.startActivityForResult(intent, 240)
    }

    /**
     * 打开带股票的编辑器（targetLinkInfo）
     */
    @JvmStatic
    fun openEditorWithStock(
        activity: Activity?,
        imagePath: String?,
        targetLinkInfo: String?,
        stock: Stock?
    ) {
        // A null targetLinkInfo stops the launch before the permission check result matters;
        // imagePath and stock are optional.
        if (targetLinkInfo == null || !canComment(activity)) return

        val intent = Intent(activity, RichSpanEditActivity::class.java).apply {
            // This launch always targets "Member" with the current memberId. The stock goes under
            // STOCK_SHARE and the image under ARG_IMAGE_PATH, not under STOCK and PIC as in
            // openStockEditorFull.
            putExtra(IntentExtras.TYPE, "Member")
            putExtra(IntentExtras.ID, memberId)
            putExtra(IntentExtras.TARGET_LINK_INFO, targetLinkInfo)
            putExtra(IntentExtras.MEDIA_KIND, 0)
            if (imagePath != null) {
                putExtra(IntentExtras.ARG_IMAGE_PATH, imagePath)
            }
            if (stock != null) {
                putExtra(IntentExtras.STOCK_SHARE, stock as Parcelable)
            }
        }
        activity?.startActivityForResult(intent, 240)
    }

    /**
     * 打开图片编辑器（ID/TYPE/PIC）
     */
    @JvmStatic
    fun openEditorWithPic(
        activity: Activity?,
        memberId: String?,
        memberType: String?,
        localPath: String?
    ) {
        if (!canComment(activity)) return

        val intent = Intent(activity, RichSpanEditActivity::class.java).apply {
            // memberId here is the parameter, which shadows the memberId property, so the current
            // account id is not read. All three extras are written even when null.
            putExtra(IntentExtras.ID, memberId)
            putExtra(IntentExtras.TYPE, memberType)
            putExtra(IntentExtras.PIC, localPath)
        }
        activity?.startActivityForResult(intent, 240)
    }

    /**
     * 打开猜测分享编辑器
     */
    @JvmStatic
    fun openGuessShare(
        activity: Activity?,
        guessShareInfo: GuessShareInfo?
    ) {
        // A failed permission check or null share info returns before anything else runs.
        if (!canComment(activity) || guessShareInfo == null) return

        // Share info without a counter_id returns silently, after the permission check has already
        // run.
        val counterId = guessShareInfo.counter_id ?: return

        // This call uses the same ("Member", counterId) pair the editor is opened with, and runs
        // before the editor opens.
        ArticleActions.INSTANCE.clearRestoreComment("Member", counterId)

        val intent = Intent(activity, RichSpanEditActivity::class.java).apply {
            putExtra(IntentExtras.ID, counterId)
            putExtra(IntentExtras.TYPE, "Member")
            putExtra(IntentExtras.GUESS_SHARE_INFO, guessShareInfo)
        }
        activity?.startActivityForResult(intent, 240)
    }

    /**
     * 打开带媒体类型的编辑器
     */
    @JvmStatic
    fun openEditorWithMediaKind(
        activity: Activity?,
        picPath: String?,
        mediaKind: Int
    ) {
        // The call is passed on with hashtags left null.
        openEditorWithHashTags(activity, picPath, mediaKind)
    }

    /**
     * 打开带标签的编辑器
     */
    @JvmOverloads
    @JvmStatic
    fun openEditorWithHashTags(
        activity: Activity?,
        imagePath: String?,
        mediaKind: Int,
        hashtags: ArrayList<HashTag>? = null
    ) {
        if (!canComment(activity)) return

        val intent = Intent(activity, RichSpanEditActivity::class.java).apply {
            putExtra(IntentExtras.TYPE, "Member")
            putExtra(IntentExtras.ID, memberId)
            putExtra(IntentExtras.MEDIA_KIND, mediaKind)
            if (imagePath != null) {
                putExtra(IntentExtras.ARG_IMAGE_PATH, imagePath)
            }
            // This extra is written unconditionally, so a null list stores a null HASH_TAGS value.
            putParcelableArrayListExtra(IntentExtras.HASH_TAGS, hashtags)
        }
        activity?.startActivityForResult(intent, 240)
    }

    /**
     * 打开股票分享编辑器
     */
    @JvmOverloads
    @JvmStatic
    fun openStockEditor(
        activity: Activity?,
        stock: Stock?,
        stockItemPic: String?
    ) {
        // stockItemPic becomes localPath; modeClass and interactionSourceName take
        // openStockEditorFull's empty-string defaults.
        openStockEditorFull(activity, stock, stockItemPic)
    }

    /**
     * 打开股票编辑器（带模式类）
     */
    @JvmOverloads
    @JvmStatic
    fun openStockEditorWithMode(
        activity: Activity?,
        stock: Stock?,
        stockItemPic: String?,
        modeClass: String?
    ) {
        openStockEditorFull(activity, stock, stockItemPic, modeClass)
    }

    /**
     * 打开股票编辑器（完整版）
     */
    @JvmOverloads
    @JvmStatic
    fun openStockEditorFull(
        activity: Activity?,
        stock: Stock?,
        localPath: String?,
        modeClass: String? = "",
        interactionSourceName: String? = ""
    ) {
        if (!canComment(activity)) return

        val intent = Intent(activity, RichSpanEditActivity::class.java).apply {
            if (stock != null) {
                // The single stock goes under STOCK and the image under PIC. The remaining three
                // extras are added only when isNotNullOrEmpty holds for them.
                putExtra(IntentExtras.STOCK, stock as Parcelable)
            }
            if (localPath.isNotNullOrEmpty) {
                putExtra(IntentExtras.PIC, localPath)
            }
            if (modeClass.isNotNullOrEmpty) {
                putExtra(IntentExtras.MODE_CLASS, modeClass)
            }
            if (interactionSourceName.isNotNullOrEmpty) {
                putExtra(IntentExtras.INTERACTION_SOURCE_NAME, interactionSourceName)
            }
        }
        activity?.startActivityForResult(intent, 240)
    }

    /**
     * 打开询问编辑器
     */
    @JvmStatic
    fun openAskEditor(
        activity: Activity?,
        stock: Stock?,
        users: List<User>?,
        hashTag: HashTag?
    ) {
        if (!canComment(activity)) return

        val intent = Intent(activity, RichSpanEditActivity::class.java).apply {
            if (stock != null) {
                putExtra(IntentExtras.STOCK, stock as Parcelable)
            }
            // Names and member ids are joined in the same list order, so position i in both
            // strings refers to the same user. For example, users A(id 1) and B(id 2) give "A,B"
            // and "1,2". An empty list gives two empty strings, and null users store null for both
            // keys.
            putExtra(IntentExtras.ASK_WHO, users?.joinToString(",") { it.name })
            putExtra(IntentExtras.ASK_MEMBER_ID, users?.joinToString(",") { it.member_id })
            if (hashTag != null) {
                putExtra(IntentExtras.HASH_TAG, hashTag)
            }
        }
        activity?.startActivityForResult(intent, 240)
    }

    /**
     * 打开话题编辑器
     */
    @JvmOverloads
    @JvmStatic
    fun openTopicEditor(
        activity: Activity?,
        topicItemId: String?,
        topicItemType: String?,
        hashTag: HashTag?
    ) {
        // The chain openTopicEditor → openTopicStockEditor → openEditorWithLink leaves stock and
        // targetLinkInfo null.
        openTopicStockEditor(activity, topicItemId, topicItemType, hashTag)
    }

    /**
     * 打开话题股票分享编辑器
     */
    @JvmOverloads
    @JvmStatic
    fun openTopicStockEditor(
        activity: Activity?,
        id: String?,
        type: String?,
        hashTag: HashTag?,
        stock: Stock? = null
    ) {
        openEditorWithLink(activity, id, type, hashTag, stock)
    }

    /**
     * 打开带链接信息的编辑器
     */
    @JvmOverloads
    @JvmStatic
    fun openEditorWithLink(
        activity: Activity?,
        id: String?,
        type: String?,
        hashTag: HashTag?,
        stock: Stock? = null,
        targetLinkInfo: String? = null
    ) {
        if (!canComment(activity)) return

        val intent = Intent(activity, RichSpanEditActivity::class.java).apply {
            // id and type are written even when null. A given stock goes under STOCK_SHARE, and
            // TARGET_LINK_INFO is always written, as null when unset.
            putExtra(IntentExtras.ID, id)
            putExtra(IntentExtras.TYPE, type)
            if (hashTag != null) {
                putExtra(IntentExtras.HASH_TAG, hashTag)
            }
            if (stock != null) {
                putExtra(IntentExtras.STOCK_SHARE, stock as Parcelable)
            }
            putExtra(IntentExtras.TARGET_LINK_INFO, targetLinkInfo)
        }
        activity?.startActivityForResult(intent, 240)
    }

    /**
     * 打开新闻分享编辑器
     */
    @JvmStatic
    fun openNewsEditor(
        activity: Activity?,
        id: String?,
        type: String?,
        imageUrl: String?,
        title: String?,
        isFlashNews: Boolean,
        stock: Stock?
    ) {
        if (!canComment(activity)) return

        val intent = Intent(activity, RichSpanEditActivity::class.java).apply {
            // All news fields are written unconditionally, so a null title or image URL reaches
            // the editor as null; only the stock is optional.
            putExtra(IntentExtras.ID, id)
            putExtra(IntentExtras.TYPE, type)
            putExtra(IntentExtras.ARG_NEWS_TITLE, title)
            putExtra(IntentExtras.ARG_NEWS_IMAGE, imageUrl)
            putExtra(IntentExtras.IS_FLASH_NEWS, isFlashNews)
            if (stock != null) {
                putExtra(IntentExtras.STOCK_SHARE, stock as Parcelable)
            }
        }
        activity?.startActivityForResult(intent, 240)
    }

    /**
     * 打开富文本编辑器（基础版）
     */
    @JvmOverloads
    @JvmStatic
    fun openTypeEditor(
        activity: Activity?,
        targetId: String?,
        targetType: String?
    ) {
        // Only id and type are set; source, name and interactionSourceName arrive as
        // openRichEditor's empty-string defaults, and the rest take its other defaults.
        openRichEditor(activity, targetId, targetType)
    }

    /**
     * 打开带来源的编辑器
     */
    @JvmOverloads
    @JvmStatic
    fun openEditorWithSource(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        source: String?
    ) {
        // This and the next four openEditorWith wrappers each pass one more positional argument to
        // openRichEditor, in its parameter order. An explicit null replaces the default, so
        // source=null writes a null SOURCE instead of "".
        openRichEditor(activity, targetId, targetType, source)
    }

    /**
     * 打开带名称的编辑器
     */
    @JvmOverloads
    @JvmStatic
    fun openEditorWithName(
        activity: Activity?,
        id: String?,
        type: String?,
        source: String?,
        name: String?
    ) {
        openRichEditor(activity, id, type, source, name)
    }

    /**
     * 打开带话题的编辑器
     */
    @JvmOverloads
    @JvmStatic
    fun openEditorWithTag(
        activity: Activity?,
        id: String?,
        type: String?,
        source: String?,
        name: String?,
        hashTag: HashTag?
    ) {
        openRichEditor(activity, id, type, source, name, hashTag)
    }

    /**
     * 打开带交互来源的编辑器
     */
    @JvmOverloads
    @JvmStatic
    fun openEditorWithInteraction(
        activity: Activity?,
        id: String?,
        type: String?,
        source: String?,
        name: String?,
        hashTag: HashTag?,
        interactionSourceName: String?
    ) {
        openRichEditor(activity, id, type, source, name, hashTag, interactionSourceName)
    }

    /**
     * 打开带多个股票的编辑器
     */
    @JvmOverloads
    @JvmStatic
    fun openEditorWithStockList(
        activity: Activity?,
        id: String?,
        type: String?,
        source: String?,
        name: String?,
        hashTag: HashTag?,
        interactionSourceName: String?,
        stocks: ArrayList<Stock>?
    ) {
        // With a non-empty stocks list, openRichEditor's one-versus-many split decides between
        // STOCK_SHARE and STOCKS.
        openRichEditor(activity, id, type, source, name, hashTag, interactionSourceName, stocks)
    }
}
