/*
 * Declares an ARouter provider for social features: sharing files, images, stocks, members and IPO
 * holdings; opening publish, industry, web and deep-link pages; building chat URLs; fetching
 * templates, ad popups and hot questions; and tracking ad and AI-content events. Fetched data
 * arrives through Kotlin callbacks, and share outcomes through ShareListener, so callers must not
 * expect results on return. Several parameters default to null, so call sites can pass only the
 * ids they have.
 */
package com.melritec.common.router.service

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.global.entity.ChatGptTemplate
import com.melritec.common.global.entity.HashTag
import com.melritec.common.global.entity.IPOHolding
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.global.entity.Stock
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.webview.JsApiHandler
import com.melritec.common.webview.LBWebView

interface GlobalCommentService : IProvider {

    /**
     * The callback receives the template or null, so callers must handle both.
     */
    fun fetchChatGptTemplate(
        target_id: String?,
        target_type: String?,
        popup: Boolean,
        callback: (ChatGptTemplate?) -> Unit
    )

    fun shareFile(path: String?, showToast: Boolean, shareKind: Int, iShareListener: ShareListener?)


    /**
     * Takes no listener, unlike shareFile and shareWithTags, so the caller learns nothing of the
     * share outcome.
     */
    fun shareImageToPlatform(activity: Activity?, imagePath: String?, media_kind: Int)


    //创建chatgpt 的Url
    fun createChatGptUrl(
        target_id: String?, target_type: String?,
        question: String? = null, summary_type: String? = null,
        prompt_id: String? = null, scence: String? = null,
        scence_target_id: String? = null
    ): String

    /**
     * The stock list is nullable. target_link_info is the same field taken by shareStockWithLink,
     * openPublishPage and publishPostWithStockList.
     */
    fun shareStockList(
        activity: Activity?,
        targetId: String?,
        targetType: String?,
        stocks: List<Stock>?,
        path: String?,
        target_link_info: String?
    )

    fun shareStock(activity: Activity?, stock: Stock?, localPath: String?, modeClass: String?)

    /**
     * Takes one callback with two String arguments, and nothing here returns a handle to remove
     * it.
     */
    fun setOnShareCallback(callback: (String, String) -> Unit)

    /**
     * Pairs with trackAdPopupClick. Both take a SocialAdPopup, the element type that fetchAdPopups
     * delivers.
     */
    fun trackAdPopupShow(
        mode_name: String?,
        position_name: String?,
        popup: SocialAdPopup?
    )

    fun getTabIndex(): Int

    /** The most characters a comment may hold (the comment service's limit). */
    fun getCommentLimit(): Int

    fun trackPortAiContentClick(
        content_id: String? = null,
        content_type: String? = null,
        click_type: String? = null,
        select_info: String? = null
    )

    /**
     * Both arguments are non-null here, unlike the nullable ones in
     * IZolozService.createZolozNFCJsApi.
     */
    fun createWebJsApi(webView: LBWebView, activity: Activity): JsApiHandler

    /**
     * Takes the same parameters as publishPostWithStockList, except for one nullable Stock in
     * place of an ArrayList of stocks.
     */
    fun openPublishPage(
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
    )

    fun openIndustryPage(
        context: Context?,
        param: String?,
        industryCounterIds: List<String>?
    )

    fun clearDraftCache()

    fun shareFileToPlatform(path: String?, showToast: Boolean, iShareListener: ShareListener?)

    fun parseUriParam(uri: Uri): String

    fun publishPostWithStockList(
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
    )

    fun shareIpoHolding(shareJson: IPOHolding?)

    fun openDeepLink(context: Context?, urlParams: String?)

    /**
     * The callback may get a null list or a list with null entries, so callers must check both
     * levels.
     */
    fun fetchAdPopups(target_type: String?, callback: (List<SocialAdPopup?>?) -> Unit)

    fun trackAdPopupClick(
        mode_name: String?,
        position_name: String?,
        popup: SocialAdPopup?
    )

    fun openUrl(context: Context?, url: String?)

    fun openWebWithParams(context: Context?, urlParams: String?)

    fun showUserSearchActivity(context: Context?, articleId: String? = null)

    fun isCommentEnabled(): Boolean

    fun shareWithTags(
        activity: Activity?, path: String?,
        media_kind: Int, tagList: List<HashTag>?,
        iShareListener: ShareListener?
    )

    fun shareMember(activity: Activity?, memberId: String?, memberType: String?, localPath: String?)

    fun getShareChannel(): String

    fun shareStockWithLink(
        activity: Activity?,
        stock: Stock?,
        path: String?,
        target_link_info: String?,
        iShareListener: ShareListener?
    )

    fun showWebDialog(fragmentManager: FragmentManager, url: String?)

    /** The hot question of the moment: its id and text (either may be null). */
    fun fetchHotQuestion(callback: (String?, String?) -> Unit)

    /** Drops the chat pages' cached session, so the next chat starts anew. */
    fun clearChatWebCache()

    /**
     * Fixed string values. The first three are lower case while Topic and Post are capitalised, so
     * any equality check against them must match that case exactly.
     */
    companion object {
        const val STOCK = "stock"
        const val STOCK_NEWS = "stock_news"
        const val WATCHLIST = "watchlist"
        const val TOPIC = "Topic"
        const val POST = "Post"
    }
}
