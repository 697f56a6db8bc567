/*
 * Exposes comment-feed building and article helpers through ARouter under the path registered
 * below, so other modules can reach them by route without depending on this library. Most builder
 * methods take a nullable EpoxyController and add models to it through extension functions; when
 * the controller is null they do nothing. The list methods hand the caller's Article list to
 * FeedListUpdater and return what it produces. Dialog and share methods create fragments or start
 * a share flow. The class holds no fields, so its calls need no set order and share no state here.
 */
package com.melritec.libcomment.service

import android.content.Context
import android.text.SpannableString
import android.util.Size
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.service.CommentBuildService
import com.melritec.android.mdcomment.export.uilib.widget.ShareListListItemViewNew
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.global.entity.User
import com.melritec.libcomment.dialog.TopicStockUserRecommendDialog
import com.melritec.libcomment.dialog.TranslateDisclaimerDialog
import com.melritec.libcomment.ui.postershare.dialog.ShareCardThirdDialog
import com.melritec.libcomment.ui.view.PortAiSummaryHelper
import com.melritec.libcomment.util.CommentNavigator
import com.melritec.libcomment.util.FeedListUpdater
import com.melritec.libcomment.util.NewsItemHelper
import com.melritec.libcomment.util.NewsShareHelper
import com.melritec.libcomment.util.addArticleList
import com.melritec.libcomment.util.addArticleWithActions
import com.melritec.libcomment.util.addArticleWithComments
import com.melritec.libcomment.util.addCollectionItem
import com.melritec.libcomment.util.addTopSpace
import com.melritec.libcomment.util.addLikesView
import com.melritec.libcomment.util.addArticleItem
import com.melritec.libcomment.util.addShareListItem
import com.melritec.libcomment.util.addTopicList
import com.melritec.libcomment.util.addTopicSecurity
import com.melritec.libcomment.util.buildStockArticleModel
import app.share.ShareData
import appcontext.AppContextHolder

/**
 * ARouter finds this implementation by this path string, so changing it breaks every lookup that
 * uses the old path.
 */
@Route(path = "/community/service_build")
class CommentBuildServiceImpl : CommentBuildService {

    /**
     * Nothing needs setting up, so the other methods work whether or not init has run.
     */
    override fun init(context: Context?) {
    }

    override fun buildArticleComments(controller: EpoxyController?, sourceId: String?, articles: List<Article>?, articlesTotal: Int, naviToCommentListener: View.OnClickListener?) {
        // The safe call skips the whole build when controller is null; the builder methods below
        // follow the same rule.
        controller?.addArticleList(sourceId, articles, articlesTotal, naviToCommentListener)
    }

    override fun postScrollEvent(recyclerView: RecyclerView?, dy: Int, forcePostEvent: Boolean?) {
        NewsItemHelper.onRecyclerScrolled(recyclerView, dy, forcePostEvent)
    }

    override fun createShareListItemView(context: Context): ShareListListItemViewNew {
        return ShareListListItemViewNew(context)
    }

    override fun openCommentEditor(type: Int, id: String, edit: String, scrollToComment: Boolean, content_via: Int?, source_url: String?) {
        // A null content_via is passed on as 0, so CommentNavigator.openItem always gets a
        // non-null value.
        CommentNavigator.openItem(type, id, edit, scrollToComment, content_via ?: 0, source_url)
    }

    override fun updateArticleLike(list: List<Article>, articleId: String?, liked: Boolean, likeCount: Int?): List<Article> {
        return FeedListUpdater.setArticleLiked(list, articleId, liked, likeCount)
    }

    override fun updateArticleCommentCount(list: MutableList<Article>, articleId: String?, commentsCount: Int): MutableList<Article> {
        // toMutableList creates a new list from the helper's result, so the list returned is not
        // the one the caller passed in.
        return FeedListUpdater.updateArticleCommentsCount(list, articleId, commentsCount).toMutableList()
    }

    override fun buildDolphinNews(controller: EpoxyController?, article: Article, specialId: String, showCoverImage: Boolean?, clickListener: View.OnClickListener?, visibleListener: VisibilityListener?) {
        controller?.addArticleWithActions(article, specialId, showCoverImage, clickListener, visibleListener)
    }

    override fun buildNews(controller: EpoxyController?, article: Article, specialId: String, showCoverImage: Boolean?, clickListener: View.OnClickListener?, visibleListener: VisibilityListener?) {
        controller?.addArticleItem(article, specialId, showCoverImage, clickListener, visibleListener)
    }

    override fun showTargetUsers(controller: EpoxyController?, users: List<User?>?, target_type: String?, target_id: String?) {
        // Null entries are dropped before the users reach addLikesView; a null users list stays
        // null through the safe call and is passed on as null.
        controller?.addLikesView(users?.filterNotNull(), target_type, target_id)
    }

    override fun buildStockNewsModel(controller: EpoxyController?, article: Article, specialId: String, clickListener: View.OnClickListener?, visibleListener: VisibilityListener?, slug: String?) {
        // The model is built even when controller is null, and is added only when a controller
        // is given.
        val model = buildStockArticleModel(article, specialId, clickListener, visibleListener, slug)
        controller?.let { model.addTo(it) }
    }

    override fun resetComments() {
        // The dialog needs a FragmentManager, which only a FragmentActivity has; any other top
        // activity, or none, makes the method return without showing anything.
        val activity = AppContextHolder.topActivity()
        if (activity !is FragmentActivity) {
            return
        }
        val translateDisclaimerDialog = TranslateDisclaimerDialog()
        val supportFragmentManager = activity.supportFragmentManager
        // The dialog is added to the top activity's fragment manager under the tag "claim".
        translateDisclaimerDialog.show(supportFragmentManager, "claim")
    }

    override fun buildDeepDataSelectArticles(controller: EpoxyController?, article: Article, position: Int?, specialId: String, shareStock: Stock?, clickListener: View.OnClickListener?, visibleListener: VisibilityListener?, showBottomSplitLine: Boolean) {
        controller?.run {
            // Only position 0 skips the spacer; a null position also counts as not 0, so it gets
            // addTopSpace(null). For example, position 0 adds just the article, while position 3
            // adds a space and then the article.
            if (position != 0) {
                addTopSpace(position)
            }
            // Named arguments keep shareStock, the listeners and showBottomSplitLine matched to
            // the right parameters after the positional ones.
            addArticleWithComments(article, position, specialId, false, shareStock = shareStock, clickListener = clickListener, visibleListener = visibleListener, showBottomSplitLine = showBottomSplitLine)
        }
    }

    override fun buildCollection(controller: EpoxyController?, collection: CollectionInfo, showMore: Boolean?, needBg: Boolean?) {
        controller?.addCollectionItem(collection, showMore, needBg)
    }

    override fun buildArticleTitleSpannable(context: Context?, article: Article?): SpannableString? {
        // The third argument to buildArticleSpannable is always null here.
        return NewsItemHelper.buildArticleSpannable(context, article, null)
    }

    override fun filterArticlesByMember(list: List<Article>, member_id: String?, following: Boolean): List<Article> {
        // The result comes from setArticleAuthorFollowing for member_id and the following flag; no
        // other step is taken on the list here.
        return FeedListUpdater.setArticleAuthorFollowing(list, member_id, following)
    }

    override fun getLanguageSwitchType(originLang: String?, currentLang: String?): Int {
        // The returned Int is whatever getTranslateIconRes gives for the pair of languages.
        return PortAiSummaryHelper.getTranslateIconRes(originLang, currentLang)
    }

    override fun calculateCoverSize(infoSize: Size, maxWidth: Int, aspectRatio: Float): Size {
        // Scaling is done entirely by PortAiSummaryHelper.scaleSize with the given size, width
        // limit and ratio.
        return PortAiSummaryHelper.scaleSize(infoSize, maxWidth, aspectRatio)
    }

    override fun buildTranslatedText(context: Context?, originLang: String?, currentLang: String?, displayTxt: CharSequence?): SpannableString {
        return PortAiSummaryHelper.buildTranslateSpan(context, originLang, currentLang, displayTxt)
    }

    override fun showStockGroupShareList(controller: EpoxyController?, stockGroupShareList: StockListInfo?) {
        controller?.addShareListItem(stockGroupShareList)
    }

    override fun buildTitleSpannable(context: Context?, article: Article?, textSize: Float): SpannableString {
        return PortAiSummaryHelper.buildTitleSpan(context, article, textSize)
    }

    override fun updateArticleBookmark(list: List<Article>, id: String?, bookmarked: Boolean): List<Article> {
        return FeedListUpdater.setArticleBookmarked(list, id, bookmarked)
    }

    override fun articleNewsShare(activity: FBaseActivity<*>?, article: Article?, stock: Stock?, isTop: Boolean, needSetting: Boolean, needCollect: Boolean, isTranslated: Boolean, platform: Int, toLanguage: String?, page: String?, controllerId: Int, readSettingClickListener: View.OnClickListener?) {
        // Each with call sets one share option on the builder before build(); share2() then runs
        // the share. The activity, article and stock are passed on even when null.
        NewsShareHelper.Builder(activity, article, stock).withTop(isTop).withNeedSetting(needSetting).withNeedCollect(needCollect).withTranslated(isTranslated).withPlatform(platform).withToLanguage(toLanguage).withPage(page).withControllerId(controllerId).withClickListener(readSettingClickListener).build().share2()
    }

    override fun showTopicStockSecurity(controller: EpoxyController?, targetType: String, targetId: String, targetName: String, index: Int, topicStockSecurity: TopicStockSecurity) {
        controller?.addTopicSecurity(targetType, targetId, targetName, index, topicStockSecurity)
    }

    override fun createStockCounterDialog(counterId: String?, stockDetail: StockDetail?): DialogFragment {
        // A null counterId becomes an empty string through orEmpty; the first argument is fixed at
        // 0 and the last at null.
        return TopicStockUserRecommendDialog(0, counterId.orEmpty(), stockDetail, null)
    }

    override fun buildTopicActivityFeatured(controller: EpoxyController?, topicActivityFeatured: TopicActivityFeatured?) {
        controller?.addTopicList(topicActivityFeatured)
    }

    override fun createShareDialog(): DialogFragment {
        // A new TranslateDisclaimerDialog is returned without being shown, so the caller must show
        // it.
        return TranslateDisclaimerDialog()
    }

    override fun createShareDialogFragment(shareInfo: ShareData?, topic: Article?): DialogFragment {
        // Creation goes through the dialog's newInstance factory, which gets both the share data
        // and the topic article.
        return ShareCardThirdDialog.newInstance(shareInfo, topic)
    }

}
