/*
 * Turns one Article into a single feed row of Epoxy models. buildArticleModels gathers a header, a
 * content part and, for articles that are not deleted, optional vote, media, photo, target,
 * forward, stock-trend and tail parts into a local list. It then hands that list to one container
 * model, which is the only model it adds to the collector. Each private create helper returns null
 * when its data is missing, so the row holds only the parts that apply. Every child id is
 * viewIdPrefix plus a fixed suffix, so each row needs its own prefix for ids to stay distinct.
 */
package com.melritec.libcomment.util

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.OrderHoldPayload
import com.melritec.android.mdcomment.export.entity.TopicLinkInfo
import com.melritec.android.mdcomment.export.entity.TopicTarget
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.global.entity.ImageMeta
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.entity.OrderPointPayLoad
import com.melritec.libcomment.ui.PagerPageNames
import com.melritec.libcomment.ui.view.topic.TopicItemActionBottomViewModel_
import com.melritec.libcomment.ui.view.topic.TopicItemContainerViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemContentDeletedViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemContentPostViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemContentTweetViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemCustomOrderViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemForwardViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemHeaderViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemLiveViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemNewsViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemPhotoViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemRegularOrderViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemSourceTailContainerViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemSourceTailViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemStockGroupViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemStockTrendContainerViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemStockTrendModel
import com.melritec.libcomment.ui.view.topic.TopicItemVoteViewModel_

/**
 * The children are added to the container's list in this order: header, content, the optional
 * parts, then the action bar.
 */
fun ModelCollector.buildArticleModels(
    viewIdPrefix: String,
    article: Article,
    position: Int? = null,
    showTopicStockView: Boolean = true,
    showAddToCollection: Boolean = false,
    showActionBottom: Boolean = true,
    inDetailType: String = "",
    sourceId: String = "",
    shareStock: Stock? = null,
    clickListener: View.OnClickListener? = null,
    visibleListener: VisibilityListener? = null,
    onUninterestedListener: ArticleActions.FeedReportListener? = null
) {
    val models = arrayListOf<EpoxyModel<*>>()
    val header = TopicItemHeaderViewModel().apply {
        id("$viewIdPrefix-header")
        data(article)
        position(position)
        shareStock(shareStock)
        inDetailType(inDetailType)
    }
    models.add(header)
    // The content part is added even for deleted articles, where it becomes the deleted
    // placeholder; every other optional part is skipped for them.
    createContentItem(viewIdPrefix, article)?.let { models.add(it) }
    if (!article.isDeleted()) {
        createVoteItem(viewIdPrefix, article)?.let { models.add(it) }
        createMediaItem(viewIdPrefix, article)?.let { models.add(it) }
        createPhotoItem(viewIdPrefix, article)?.let { models.add(it) }
        createTargetItem(viewIdPrefix, article,sourceId)?.let { models.add(it) }
        createForwardItem(viewIdPrefix, article)?.let { models.add(it) }
        createStockTrendItems(viewIdPrefix, article, showTopicStockView)?.let { models.add(it) }
        createTailItem(viewIdPrefix, article,inDetailType)?.let { models.add(it) }
    }
    // The action bar needs both the caller's flag and the "news_topic_comment" feature switch from
    // ConfigManager. inDetailType is passed to it as the content id.
    if (showActionBottom && ConfigManager.getInstance().isFeatureEnabled("news_topic_comment")) {
        TopicItemActionBottomViewModel_().also {
            it.id("$viewIdPrefix-action-bottom")
            it.setStock(shareStock)
            it.setInFeeds(true)
            it.setData(article)
            it.setFeedsMode(showAddToCollection)
            it.setContentId(inDetailType)
            it.setActionListener(onUninterestedListener)
            it.setRootClickListener(clickListener)
            models.add(it)
        }
    }
    TopicItemContainerViewModel().also {
        it.id("$viewIdPrefix-container")
        it.setArticle(article)
        it.setAdapterCallback(visibleListener)
        it.setContainerClickListener(clickListener)
        it.setLayoutFixColumn(position)
        it.setModels(models)
        add(it)
    }
}

/**
 * Picks the target part by target type. Chapter, Post, Event and Course go to the news builder,
 * Live and Sharelist go to their own builders, and any other type, including a null target, falls
 * back to a link part built from article.link_info.
 */
private fun createTargetItem(
    viewIdPrefix: String,
    article: Article,
    sourceId: String = ""
): EpoxyModel<*>? {
    val target = article.target
    return when (target?.type ?: "") {
        "Chapter",
        "Post",
        "Event",
        "Course" -> {
            createNewsItem(viewIdPrefix, target,sourceId)
        }
        "Live" -> {
            createLiveItem(viewIdPrefix, target)
        }
        "Sharelist" -> {
            createStockGroupItem(viewIdPrefix, target)
        }
        else -> {
            createLinkItem(viewIdPrefix, target, article.link_info)
        }
    }
}

private fun createNewsItem(viewIdPrefix: String, target: TopicTarget?, sourceId: String): EpoxyModel<*>? {
    if (target == null) {
        return null
    }
    //如果是相同的ID则不显示
    if (target.id == sourceId) {
        // With the default empty sourceId, only a target whose id is also empty is skipped.
        return null
    }
    return TopicItemNewsViewModel().also {
        it.id("$viewIdPrefix-news")
        it.setTarget(target)
    }
}
/**
 * Reuses the news view model with link info attached. The target may be null here, and the part
 * appears only when the link info has both a url and a title.
 */
private fun createLinkItem(
    viewIdPrefix: String,
    target: TopicTarget?,
    linkInfo: TopicLinkInfo?
): EpoxyModel<*>? {
    if (linkInfo.isNullOrEmpty()) return null
    return TopicItemNewsViewModel().also {
        it.id("$viewIdPrefix-link")
        it.setTarget(target)
        it.setLinkInfo(linkInfo)
    }
}

private fun TopicLinkInfo?.isNullOrEmpty() = this == null || this.url.isNullOrEmpty() || this.title.isNullOrEmpty()

private fun createLiveItem(viewIdPrefix: String, target: TopicTarget?): EpoxyModel<*>? {
    if (target == null) {
        return null
    }
    // topicTargetToLiveModel may give null, and then no live part is shown.
    val live = TopicSourceTailUtils.topicTargetToLiveModel(target) ?: return null
    return TopicItemLiveViewModel().also {
        it.id("$viewIdPrefix-live")
        it.setLiveModel(live)
    }
}

private fun createStockGroupItem(viewIdPrefix: String, target: TopicTarget?): EpoxyModel<*>? {
    if (target == null) {
        return null
    }
    return TopicItemStockGroupViewModel().also {
        it.id("$viewIdPrefix-stock-group")
        it.setTopic(target)
    }
}

/**
 * Builds a one-image photo part from the first image of the hold payload. It returns null when
 * there is no payload or no image. The size comes from the payload image, the url is its dark or
 * light variant, and share_url is passed on unchanged.
 */
private fun createOrderHoldItem(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    val payload = getOrderHoldPayload(article) ?: return null
    return payload.images?.firstOrNull()?.let { photo ->
        val meta = ImageMeta().also { meta ->
            meta.width = photo.width
            meta.height = photo.height
        }
        val linkUrl = "".let {
            // The dark-mode flag on the account service chooses between the dark and light
            // image url.
            if ((RouterTable.openAccountService().serviceHolder().service().get() as AccountService).isDarkMode) {
                photo.dark_url
            } else {
                photo.light_url
            }
        }
        val images = listOf(CommonPhoto(linkUrl, meta, photo.share_url))
        TopicItemPhotoViewModel().also {
            it.id("$viewIdPrefix-hold")
            it.setLayoutFixColumn(-1)
            it.setImages(images)
        }
    }
}

/**
 * Attaches to the payload the first stock in article.stocks whose counter_id matches the payload's
 * counter_id. return@let ends the search at that first match. With no match, a null or empty id,
 * or no stocks, payload.stock is left as it was. When the payload came from media_payload_data,
 * the cast keeps the same reference, so this changes the object held on the article.
 */
private fun createOrderItem(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    val payload = getOrderPointPayload(article) ?: return null
    payload.counter_id?.takeIf { it.isNotEmpty() }?.let { counterId ->
        article.stocks?.takeIf { it.isNotEmpty() }?.forEach {
            if (counterId == it.counter_id) {
                payload.stock = it
                return@let
            }
        }
    }
    // order_type 1 selects the regular order view; every other value selects the custom one.
    return if (payload.order_type == 1) {
        TopicItemRegularOrderViewModel().also {
            it.id("$viewIdPrefix-regular-order")
            it.setOrderPoint(payload)
        }
    } else {
        TopicItemCustomOrderViewModel().also {
            it.id("$viewIdPrefix-custom-order")
            it.setOrderPoint(payload)
        }
    }
}

/**
 * The JSON string must be non-empty even though the payload getters try media_payload_data first.
 * media_kind 1 gives an order part, 2 gives a hold image, and any other value gives nothing.
 */
private fun createMediaItem(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    val payloadJson = article.media_payload
    if (payloadJson.isNullOrEmpty()) {
        return null
    }
    return when (article.media_kind) {
        1 -> {
            createOrderItem(viewIdPrefix, article)
        }
        2 -> {
            createOrderHoldItem(viewIdPrefix, article)
        }
        else -> null
    }
}

private fun createVoteItem(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    // Only the first vote is checked, and the model then receives the whole article, not that
    // vote.
    val vote = article.votes?.firstOrNull()
    return if (vote?.vote == null) {
        null
    } else TopicItemVoteViewModel_().also {
        it.id("$viewIdPrefix-vote")
        it.setData(article)
    }
}

private fun createForwardItem(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    // The part is shown only for an article with a parent, and the forward model gets the parent
    // rather than the article.
    return article.parent?.let {
        TopicItemForwardViewModel().also { item ->
            item.id("$viewIdPrefix-forward")
            item.data(it)
        }
    }
}

private fun createPhotoItem(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    val linkImages = article.getLinkImages()
    if (linkImages.isNullOrEmpty()) {
        return null
    }
    // Link images use a fixed column value of 3, while the hold image uses -1.
    return TopicItemPhotoViewModel().also {
        it.id("$viewIdPrefix-photo")
        it.setArticleId(article.id)
        it.setLayoutFixColumn(3)
        it.setImages(linkImages)
    }
}

private fun createTailItem(viewIdPrefix: String, article: Article,inDetailType: String): EpoxyModel<*>? {
    if (PagerPageNames.isContainerPage(inDetailType)) return null //组合内不显示相关信息
    // Article-collection pages still get tails, but buildTailItems is told about that page type
    // through a flag.
    val isArticleCollectionPage = PagerPageNames.isArticleCollectionPage(inDetailType)
    val tailItems = TopicSourceTailUtils.buildTailItems(article, isInFeeds = true, isInArticleCollection = isArticleCollectionPage)
    return if (tailItems.isNullOrEmpty()) {
        return null
    } else {
        val models = tailItems.map {
            // Each tail id joins the tail's id and name, so tails that share an id but differ in
            // name still get distinct ids.
            TopicItemSourceTailViewModel().id("$viewIdPrefix-tail-${it.id}-${it.name}")
                .setTailModel(it)
        }
        TopicItemSourceTailContainerViewModel().also {
            it.id("$viewIdPrefix-tail")
            it.models(models)
        }
    }
}

/**
 * Returns null when the view is turned off, when there are no trends or no author, or when no
 * stock is left after filterUniqueStocks.
 */
private fun createStockTrendItems(
    viewIdPrefix: String,
    article: Article,
    showTopicStockView: Boolean = true
): EpoxyModel<*>? {
    if (!showTopicStockView) return null
    val data = article.trends
    if (data.isNullOrEmpty()) return null
    val author = article.author ?: return null
    val stocks = filterUniqueStocks(data.map { it.toStock() })
    if (stocks.isNullOrEmpty()) return null
    // This stays null when the article has no published_at.
    val timestamp = article.published_at?.let { NumberUtils.parseLong(it) }
    // Media and virtual authors are labelled Institute and all others Member. The symbol is the
    // author id, or member_id when that id is null or empty.
    val subType = if (author.isMedia || author.isVirtual) "Institute" else "Member"
    val symbol = if (!author.id.isNullOrEmpty()) author.id else author.member_id
    val trendViews = stocks.map {
        // counter_id is unique here after filtering, so the per-stock ids do not collide.
        TopicItemStockTrendModel().id("$viewIdPrefix-stock-trend-${it.counter_id}")
            .setDescription(author.name).setSubtitle(subType).setSymbol(symbol).setTitle(
                article.id
            ).setTimestamp(timestamp).setStock(it)
    }
    return TopicItemStockTrendContainerViewModel().also {
        it.id("$viewIdPrefix-stock-trend-container")
        it.models(trendViews)
        // Two or more trend cards get 1.2 spacing and a single card gets 1.0.
        it.itemSpacingDp(if (trendViews.size > 1) 1.2f else 1.0f)
    }
}
/**
 * True only for a non-tweet article that has at least one image, no video among its images, and a
 * description with text left after HTML is stripped.
 */
private fun isTextWithImagesPost(item: Article): Boolean {
    if (item.isTopicTweet()) return false
    val imageList= item.images
    if (imageList.isNullOrEmpty()) {
        return false
    }
    imageList.forEach {
        if (it.isVideo()) return false
    }
    return LBTopicMakerEngine.stripHtml(item.description_html).isNotEmpty()
}
/**
 * Picks one content part in this order: the deleted placeholder; a post view for a non-tweet with
 * a title; otherwise a tweet view when the stripped description has text. A titled tweet therefore
 * falls through to the text check, and an article with neither title nor text gets no content
 * part.
 */
private fun createContentItem(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    if (article.isDeleted()) {
        return TopicItemContentDeletedViewModel().also {
            it.id("$viewIdPrefix-deleted")
        }
    }
    if(!article.isTopicTweet()&&!article.title.isNullOrEmpty()){
        return TopicItemContentPostViewModel().also {
            it.id("$viewIdPrefix-post")
            it.setInFeeds(true)
            it.setData(article)
        }
    }
    return  if(LBTopicMakerEngine.stripHtml(article.description_html).isNotEmpty()) TopicItemContentTweetViewModel().also {
        it.id("$viewIdPrefix-tweet")
        it.setInFeeds(true)
        it.setData(article)
    } else null
}

/**
 * Works in two passes. The first keeps the first stock for each counter_id in input order. The
 * second drops stocks whose tpl parses to a tradable code, with non-numeric tpl read as 0, and
 * stocks that StockMarketUtils reports as fund or op. For example, A, A, B where B is a fund gives
 * [A]. Null input gives null, and an empty list gives an empty list.
 */
fun filterUniqueStocks(data: List<Stock>?): List<Stock>? {
    if (data == null) {
        return null
    }
    val tempSet = HashSet<String>()
    val tempList = ArrayList<Stock>()
    data.forEach { item ->
        if (tempSet.add(item.counter_id)) {
            tempList.add(item)
        }
    }
    val filterList = arrayListOf<Stock>()
    tempList.forEach {
        if ((!it.tpl.isNullOrEmpty() && CommonConst.isTradable(it.tpl.parseIntOrZero())) || StockMarketUtils.isFundType(
                it.counter_id
            ) || StockMarketUtils.isOp(it.counter_id)
        ) return@forEach
        filterList.add(it)
    }
    return filterList
}

fun getOrderHoldPayload(article: Article): OrderHoldPayload? {
    // Uses media_payload_data when it already has this type. Otherwise it parses media_payload, so
    // a parsed object of the other payload type falls back to the JSON.
    return article.media_payload_data as? OrderHoldPayload ?: JsonUtils.jsonToObject(
        article.media_payload,
        OrderHoldPayload::class.java
    )
}

fun getOrderPointPayload(article: Article): OrderPointPayLoad? {
    // Same lookup as the hold payload: the parsed object is used if it has this type, otherwise
    // the JSON is parsed.
    return article.media_payload_data as? OrderPointPayLoad ?: JsonUtils.jsonToObject(
        article.media_payload,
        OrderPointPayLoad::class.java
    )
}
