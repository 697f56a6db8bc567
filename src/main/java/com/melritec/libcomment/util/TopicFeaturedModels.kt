/*
 * Builds Epoxy models for a topic feed into a ModelCollector: featured boxes (people, popup
 * banners, hot events, subjects), live recommendation cards and article cards. addFeaturedModels
 * picks featured entries by position, dispatches each one by its type string and returns how many
 * entries it accepted. addArticleModels and addLiveRecommendModels put their child models into a
 * local list in a fixed order and hand that list to one container model, which is the only model
 * they add to the collector. The private build helpers each return a model or null, so a caller
 * adds the matching spacer only when a model exists. Every model id is derived from a prefix,
 * position or index plus a fixed suffix.
 */
package com.melritec.libcomment.util

import android.text.TextUtils
import android.view.View
import appcontext.AppContextHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicTarget
import com.melritec.android.mdcomment.export.event.HotEventCountChangeEvent
import com.melritec.android.mdcomment.export.inter.DataCallback
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.uilib.widget.SocialAdBannerViewModel
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.libcomment.dialog.TopicFeedbackDialog
import com.melritec.libcomment.entity.TopicActivityFeaturedItem
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock
import com.melritec.libcomment.ui.view.HotEventBoxHeaderViewModel
import com.melritec.libcomment.ui.view.HotEventBoxTailViewModel_
import com.melritec.libcomment.ui.view.HotEventContainerViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemActionBottomViewModel_
import com.melritec.libcomment.ui.view.topic.TopicItemContainerLiveViewModel_
import com.melritec.libcomment.ui.view.topic.TopicItemContainerViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemContentDeletedViewNewModel
import com.melritec.libcomment.ui.view.topic.TopicItemContentHashtagViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemContentNewsViewNewModel
import com.melritec.libcomment.ui.view.topic.TopicItemContentTweetViewNewModel
import com.melritec.libcomment.ui.view.topic.TopicItemForwardViewNewModel
import com.melritec.libcomment.ui.view.topic.TopicItemHeaderLiveViewNewModel
import com.melritec.libcomment.ui.view.topic.TopicItemHeaderViewNewModel
import com.melritec.libcomment.ui.view.topic.TopicItemHoldViewNewModel
import com.melritec.libcomment.ui.view.topic.TopicItemLiveViewNewModel
import com.melritec.libcomment.ui.view.topic.TopicItemNewsViewNewModel
import com.melritec.libcomment.ui.view.topic.TopicItemOrderViewNewModel
import com.melritec.libcomment.ui.view.topic.TopicItemOutLinkNewModel
import com.melritec.libcomment.ui.view.topic.TopicItemStockGroupViewNewModel
import com.melritec.libcomment.ui.view.topic.TopicItemVoteViewNewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus
import common.view.widget.VisibilityAwareItem

/**
 * 添加推荐人物/热闻卡片
 * @param pageName: 埋点页面名称
 */
fun ModelCollector.addFeaturedModels(
    position: Int,
    featured: List<TopicActivityFeatured>,
    dividerVerticalMargin: Int = 12.toPx(),
    visibleListener: VisibilityAwareItem<Any>? = null,
    clickListener: DataCallback<Any>? = null,
    closeBannerClickListener: ((popup: SocialAdPopup) -> Unit)? = null,
    noInterestingListener: ((popupId: String) -> Unit)? = null,
    pageName: String? = null,
): Int {
    // A negative position means every featured entry is processed whatever its own position;
    // otherwise only entries whose position equals it are used. mapNotNull keeps an entry only
    // when its branch accepted it. For example, [PeopleBox with 2 targets, HotEventsBox with empty
    // targets, an unknown type] returns 1.
    val array = (if (position >= 0) featured.filter { it.position == position } else featured)
        .mapNotNull { data ->
            when (data.type) {
                "PeopleBox" -> {
                    // Null or empty targets skip the entry, and it is not counted.
                    if (!data.targets.isNullOrEmpty()) {
                        // The fixed 0 and 12.toPx() are passed here; dividerVerticalMargin is not
                        // used for this box type.
                        addPeopleBox(
                            position,
                            data,
                            noInterestingListener,
                            pageName,
                            0,
                            12.toPx(),
                        )
                        // The entry is counted once its targets are non-empty, whatever the called
                        // function actually adds.
                        return@mapNotNull data
                    } else {
                        return@mapNotNull null
                    }
                }
                "PopupsBox" -> {
                    if (!data.targets.isNullOrEmpty()) {
                        // The entry is counted even if no target carries a popup, in which case
                        // addSocialAdBanner adds nothing.
                        addSocialAdBanner(
                            position,
                            data,
                            dividerVerticalMargin,
                            closeBannerClickListener
                        )
                        return@mapNotNull data
                    } else {
                        return@mapNotNull null
                    }
                }
                "HotEventsBox" -> {
                    if (!data.targets.isNullOrEmpty()) {
                        // The entry is counted even when every target has no articles and
                        // addHotEventModels adds no model.
                        addHotEventModels(position, data, visibleListener)
                        return@mapNotNull data
                    } else {
                        return@mapNotNull null
                    }
                }
                "SubjectsBox", "HotSubjects" -> {
                    // Subject boxes also need the "search_main_topics" feature flag; with the flag
                    // off they are skipped and not counted, even with targets.
                    if (!data.targets.isNullOrEmpty() && ConfigManager.getInstance().isFeatureEnabled("search_main_topics")) {
                        addTopicListBox(position, data, 0, 12.toPx())
                        return@mapNotNull data
                    } else {
                        return@mapNotNull null
                    }
                }
                else -> return@mapNotNull null
            }
        }
    // The result is the number of accepted entries, not the number of Epoxy models added.
    return array.size
}

// add热点模块
private fun ModelCollector.addHotEventModels(
    position: Int,
    featured: TopicActivityFeatured,
    visibleListener: VisibilityAwareItem<Any>? = null
) {
    // Null targets add nothing.
    val targets = featured.targets ?: return
    targets.forEachIndexed { index, featuredItem ->
        val itemId = "hot_event_${featured.type}_${position}_$index"
        // The target's articles are copied into a new list, which is then handed to the container
        // model.
        val articles = mutableListOf<Article>()
        featuredItem.articles?.forEach { articles.add(it) }
        // A target that has no articles adds no header, container or tail; later targets are
        // still rendered.
        if (articles.isEmpty()) return@forEachIndexed
        // Each target with articles yields the trio header, container, tail, in that order. The
        // itemId holds type, position and index, so targets in one box and boxes at different
        // positions get distinct ids.
        val headerViewModel = HotEventBoxHeaderViewModel()
        headerViewModel.id("hotEventBoxHeaderView_$itemId")
        headerViewModel.setClickable(true)
        headerViewModel.setLabel(featuredItem.container?.title)
        // A header click only reports the view to analytics through trackClick.
        headerViewModel.setOnClickListener { v -> v.trackClick() }
        add(headerViewModel)

        val containerViewModel = HotEventContainerViewModel()
        containerViewModel.id("hotEventContainerView_$itemId")
        containerViewModel.setShowTitle(true)
        containerViewModel.setArticles(articles)
        // setPosition is given the target's showTargetsCount, not the box position.
        containerViewModel.setPosition(featuredItem.showTargetsCount)
        containerViewModel.setTarget(featuredItem)
        // A click on a target posts a HotEventCountChangeEvent with that target and its
        // showTargetsCount plus 2. For example, 3 shown targets posts 5. The callback argument is
        // assumed non-null, because `!!` throws otherwise.
        containerViewModel.setOnTargetClick {
            // 发出数量变化事件
            EventBus.getDefault().post(
                HotEventCountChangeEvent(
                    it!!,
                    it.showTargetsCount + 2
                )
            )
        }
        // The visibility callback forwards the whole featured box, not the string data it
        // receives. Nothing happens when visibleListener is null.
        containerViewModel.setTitleProvider(object : VisibilityAwareItem<String>() {
            override fun onVisibilityChanged(itemPosition: Int?, data: String, visibilityState: Boolean) {
                visibleListener?.onVisibilityChanged(itemPosition, featured, visibilityState)
            }
        })
        add(containerViewModel)

        val tailView = HotEventBoxTailViewModel_()
        tailView.id("hotEventBoxTailView_$itemId")
        // The tail model is given a LayoutSize of 0 by 0.
        tailView.setSize(LayoutSize(0, 0))
        add(tailView)
    }
}

/**
 * 弹窗剧情卡片
 */
fun ModelCollector.addSocialAdBanner(
    position: Int,
    featuredData: TopicActivityFeatured?,
    dividerVerticalMargin: Int,
    closeBannerClickListener: ((popup: SocialAdPopup) -> Unit)? = null
) {
    // Only targets with a popup contribute. Each popup object is stamped with the featured entry's
    // type, which changes the caller's data in place.
    val popups = ArrayList<SocialAdPopup>()
    featuredData?.targets?.forEach {
        it.popup?.let { popup ->
            popup.type = featuredData.type
            popups.add(popup)
        }
    }
    // With no popups, no banner model is added.
    if (popups.isEmpty()) return
    val bannerView = SocialAdBannerViewModel()
    // The id is keyed by position only, so there is one banner id per position.
    bannerView.idWithKey("socialAdBannerView_" + position)
    bannerView.imageUrl("FeaturedPage")
    bannerView.popups(popups)
    bannerView.clickListener(closeBannerClickListener)
    add(bannerView)
}

/**
 * Sends the clicked view to the Sensors Data auto-track helper. Only the hot-event header click
 * listener calls it.
 */
@SensorsDataInstrumented
private fun View.trackClick() {
    SensorsDataAutoTrackHelper.trackViewOnClick(this)
}

/**
 * @param item 直播item
 * @param position 卡片显示位置
 */
fun ModelCollector.addLiveRecommendModels(item: TopicActivityFeaturedItem, position: Int? = null) {
    // The children are built in this order: live header, 12dp spacer, live view (only when live is
    // non-null), 20dp spacer. They are then wrapped in a live container.
    val recommendStocks = item.recommend_stocks
    val liveModels = mutableListOf<EpoxyModel<*>>()
    val live = item.live
    // Null parts appear literally in the string. A null live with a null position gives
    // "live_null_null".
    val id = "live_${live?.id}_$position"

    val headerModel = TopicItemHeaderLiveViewNewModel()
    headerModel.id("$id-header")
    headerModel.setFeaturedStocks(recommendStocks)
    headerModel.setLiveEntity(live)
    headerModel.setTopicPosition(position)
    liveModels.add(headerModel)
    val headerBottomSpaceModel = createSpacer("$id-header-bottom-space", 12.intDpToPx().toInt())
    liveModels.add(headerBottomSpaceModel)

    // The conversion runs even when live is null, and its result goes to the container either way.
    // Only the live view model itself is skipped for a null live.
    val liveModel = TopicSourceTailUtils.liveEntityToLiveModel(live)
    if (live != null) {
        val liveViewModel = TopicItemLiveViewNewModel()
        liveViewModel.id("$id-live")
        liveViewModel.setLiveData(liveModel)
        liveModels.add(liveViewModel)
    }
    val actionBottomSpaceModel = createSpacer("$id-action-bottom-space", 20.intDpToPx().toInt())
    liveModels.add(actionBottomSpaceModel)

    val container = TopicItemContainerLiveViewModel_()
    container.id("$id-container")
    container.setLiveModel(liveModel)
    // The card position is passed to setSkinBackground.
    container.setSkinBackground(position)
    container.setModels(liveModels)
    add(container)
}

/**
 *
 * @param position 卡片显示位置
 * @param article 文章数据
 * @param recommendStocks 推荐股票
 */
fun ModelCollector.addArticleModels(
    viewIdPrefix: String,
    article: Article,
    recommendStocks: List<TopicActivityFeaturedRecommendStock>? = null,
    position: Int? = null,
    showTopicStockView: Boolean = true,
    showAddToCollection: Boolean = false,
    showActionBottom: Boolean = true,
    inDetailType: String = "",
    sourceId: String = "",
    shareStock: Stock? = null,
    clickListener: View.OnClickListener? = null,
    visibleListener: VisibilityListener? = null,
    onUninterestedListener: ArticleActions.FeedReportListener? = null,
    customClickMore: Boolean = true
) {
    // A deleted article adds nothing to the collector.
    if (article.isDeleted()) return
    // The child order is header, 12dp spacer, the content models, then either the action bar with
    // an 8dp spacer or a 20dp spacer alone. The container wraps the whole list.
    val models = mutableListOf<EpoxyModel<*>>()

    val headerModel = TopicItemHeaderViewNewModel()
    headerModel.id("$viewIdPrefix-header")
    headerModel.setFeaturedStocks(recommendStocks)
    headerModel.setArticle(article)
    headerModel.setPosition(position)

    models.add(headerModel)
    val headerBottomSpaceModel = createSpacer("$viewIdPrefix-header-bottom-space", 12.intDpToPx().toInt())
    models.add(headerBottomSpaceModel)

    // A post gets a single news content model. Every other article goes through the tweet path.
    if (article.isPost()) {
        val newsViewModel = TopicItemContentNewsViewNewModel()
        newsViewModel.id("$viewIdPrefix-post")
        newsViewModel.article(article)
        newsViewModel.itemClickListener(clickListener)
        newsViewModel.visibleListener(visibleListener)
        models.add(newsViewModel)
    } else {
        // Attachment models are built before the tweet model so that buildTweetModel knows whether
        // attachments follow. They are still added after the tweet text.
        val dynamicModels = mutableListOf<EpoxyModel<*>>()

        // Attachments apply only to topic tweets, in the fixed order vote, order or hold, target,
        // forward, out-link. Each present attachment is followed by its own 10dp spacer.
        if (article.isTopicTweet()) {
            // 投票
            val voteModel = buildVoteModel(viewIdPrefix, article)
            if (voteModel != null) {
                dynamicModels.add(voteModel)
                val voteBottomSpaceModel =
                    createSpacer("$viewIdPrefix-topic-vote-bottom-space", 10.intDpToPx().toInt())
                dynamicModels.add(voteBottomSpaceModel)
            }
            // 订单
            val orderModel = buildMediaModel(viewIdPrefix, article)
            if (orderModel != null) {
                dynamicModels.add(orderModel)
                val orderBottomSpaceModel =
                    createSpacer("$viewIdPrefix-topic-order-bottom-space", 10.intDpToPx().toInt())
                dynamicModels.add(orderBottomSpaceModel)
            }
            // 追查
            val targetModel = buildTargetModel(viewIdPrefix, article, sourceId)
            if (targetModel != null) {
                dynamicModels.add(targetModel)
                val targetBottomSpaceModel =
                    createSpacer("$viewIdPrefix-topic-target-bottom-space", 10.intDpToPx().toInt())
                dynamicModels.add(targetBottomSpaceModel)
            }
            // 转发
            val forwardModel = buildForwardModel(viewIdPrefix, article)
            if (forwardModel != null) {
                dynamicModels.add(forwardModel)
                val orderBottomSpaceModel =
                    createSpacer("$viewIdPrefix-topic-forward-bottom-space", 10.intDpToPx().toInt())
                dynamicModels.add(orderBottomSpaceModel)
            }
            // 外部链接
            val outLinkModel = buildOutLinkModel(viewIdPrefix, article)
            if (outLinkModel != null) {
                dynamicModels.add(outLinkModel)
                val orderBottomSpaceModel =
                    createSpacer("$viewIdPrefix-topic-out_link-bottom-space", 10.intDpToPx().toInt())
                dynamicModels.add(orderBottomSpaceModel)
            }

        }

        // 文本
        val twiteModel = buildTweetModel(viewIdPrefix, article, dynamicModels.isNotEmpty(), clickListener)
        if (twiteModel != null) {
            models.add(twiteModel)
            val contentBottomSpaceModel =
                createSpacer("$viewIdPrefix-topic-content-bottom-space", 10.intDpToPx().toInt())
            models.add(contentBottomSpaceModel)
        }

        // Attachments are added even when the tweet text is empty and no tweet model exists.
        models.addAll(dynamicModels)

        // A null result, meaning no recommended stocks and non-empty containers, adds nothing.
        val hashtagModels = buildUserPublishModels(viewIdPrefix, article, recommendStocks)
        if (hashtagModels != null) {
            models.addAll(hashtagModels)
        }
    }

    // The "news_topic_comment" flag chooses between the action bar with an 8dp spacer and a plain
    // 20dp spacer.
    if (ConfigManager.getInstance().isFeatureEnabled("news_topic_comment")) {
        val actionBottomModel = TopicItemActionBottomViewModel_()
        actionBottomModel.id("$viewIdPrefix-action-bottom")
        actionBottomModel.setPosition(10.toPx())
        actionBottomModel.setStock(null)
        actionBottomModel.setInFeeds(true)
        actionBottomModel.setData(article)
        actionBottomModel.setRecommendStocks(recommendStocks)
        actionBottomModel.setFeedsMode(false)
        actionBottomModel.setContentId("")
        actionBottomModel.setRootClickListener(clickListener)
        // When customClickMore is true, a stock recommendation callback opens TopicFeedbackDialog
        // on the current activity. It passes the item's id, type and algo_id plus the stock code.
        // When false, no such listener is set here.
        if(customClickMore){
            actionBottomModel.setOnStockRecommendListener {item, stockCode ->
                TopicFeedbackDialog.show(
                    item?.id,
                    item?.type,
                    item?.algo_id,
                    stockCode,
                    AppContextHolder.curActivity()
                )
            }
        }
        models.add(actionBottomModel)
        val bottomModel = createSpacer("$viewIdPrefix-action-bottom-space", 8.intDpToPx().toInt())
        models.add(bottomModel)
    } else {
        val bottomModel = createSpacer("$viewIdPrefix-action-bottom-space", 20.intDpToPx().toInt())
        models.add(bottomModel)
    }

    // The container is the only model added to the collector. All the children above reach it only
    // through setModels.
    val containerModel = TopicItemContainerViewModel()
    containerModel.id("$viewIdPrefix-container")
    containerModel.setArticle(article)
    containerModel.setAdapterCallback(visibleListener)
    containerModel.setContainerClickListener(clickListener)
    // The nullable card position is passed to setLayoutFixColumn.
    containerModel.setLayoutFixColumn(position)
    containerModel.setModels(models)
    add(containerModel)
}

private fun buildUserPublishModels(
    viewIdPrefix: String,
    article: Article,
    recommendStocks: List<TopicActivityFeaturedRecommendStock>? = null
): List<EpoxyModel<*>>? {
    val models = mutableListOf<EpoxyModel<*>>()
    val containers = article.containers
    // The result is a one-element list when recommendStocks is non-empty or containers is null or
    // empty. It is null only when there are no recommended stocks and containers is non-empty. For
    // example, null stocks with one container gives null.
    if ((
                recommendStocks?.size
                    ?: 0
            ) > 0 || containers.isNullOrEmpty()
    ) {
        val cmt_user = TopicItemContentHashtagViewModel()
        cmt_user.id("$viewIdPrefix-user-publish")
        cmt_user.setRecommendStocks(recommendStocks)
        cmt_user.setData(article)
        models.add(cmt_user)
        return models
    }
    return null
}

/**
 * 投票类型卡片
 */
private fun buildVoteModel(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    // Only the first entry is checked, and it must carry a non-null vote. The whole article is
    // passed to the model, not the vote.
    val vote = article.votes?.firstOrNull() // 取vote数组第一条数据即可
    if (vote != null && vote.vote != null) {
        val voteModel = TopicItemVoteViewNewModel()
        voteModel.id("$viewIdPrefix-vote")
        voteModel.setVoteData(article)
        return voteModel
    }
    return null
}

/**
 * 链接样式卡片
 */
private fun buildOutLinkModel(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    // The target types Post, Event, Course and Chapter return null here, because buildTargetModel
    // handles them as news cards.
    val target = article.target
    if (target?.type == "Post" || target?.type == "Event" || target?.type == "Course" || target?.type == "Chapter") {
        return null
    }
    val linkInfo = article.link_info
    // Both url and title must be non-empty. TextUtils.isEmpty treats null as empty.
    if (linkInfo != null && !TextUtils.isEmpty(linkInfo.url) && !TextUtils.isEmpty(linkInfo.title)) {
        val outLinkViewModel = TopicItemOutLinkNewModel()
        outLinkViewModel.id("$viewIdPrefix-OutLinkUi")
        outLinkViewModel.setData(article)
        return outLinkViewModel
    }
    return null
}

/**
 * 转发卡片
 */
private fun buildForwardModel(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    // With no parent, null is returned. A deleted parent yields a placeholder model, and any other
    // parent yields a forward model showing the parent article.
    return article.parent?.let {
        if (it.isDeleted()) {
            val errorModel = TopicItemContentDeletedViewNewModel()
            errorModel.id("$viewIdPrefix-deleted")
            errorModel
        } else {
            val forwardModel = TopicItemForwardViewNewModel()
            forwardModel.id("$viewIdPrefix-forward")
            forwardModel.setArticle(it)
            forwardModel
        }
    }
}

private fun buildTargetModel(viewIdPrefix: String, article: Article, sourceId: String): EpoxyModel<*>? {
    val target = article.target
    // A null target becomes "" and falls to the else branch, giving null.
    return when (target?.type ?: "") {
        "Sharelist" -> {
            buildStockGroupModel(viewIdPrefix, target)
        }

        "Live" -> {
            buildLiveModel(viewIdPrefix, target)
        }

        "Chapter",
        "Post",
        "Event",
        "Course"
        -> {
            buildNewsModel(viewIdPrefix, target, sourceId)
        }

        else -> {
            null
        }
    }
}

/**
 * 个股组合卡片
 */
private fun buildStockGroupModel(viewIdPrefix: String, target: TopicTarget?): EpoxyModel<*>? {
    // The target is converted into stock-list data by TopicSourceTailUtils before it is bound.
    return target?.let {
        val data = TopicSourceTailUtils.toStockListInfo(it)
        val stockGroupView = TopicItemStockGroupViewNewModel()
        stockGroupView.id("$viewIdPrefix-stock-group")
        stockGroupView.setData(data)
        stockGroupView
    }
}

/**
 * 新闻卡片
 */
private fun buildNewsModel(viewIdPrefix: String, sourceTarget: TopicTarget?, sourceId: String): EpoxyModel<*>? {
    return sourceTarget?.let {
        // A target whose id equals sourceId yields null, so no news card is shown for it.
        if (it.id != sourceId) {
            val newsModel = TopicItemNewsViewNewModel()
            newsModel.id("$viewIdPrefix-news")
            newsModel.target(it)
            newsModel
        } else {
            null
        }
    }
}

private fun buildLiveModel(viewIdPrefix: String, target: TopicTarget?): EpoxyModel<*>? {
    return target?.let {
        // When the conversion gives no live model, no card is built.
        val liveModel = TopicSourceTailUtils.topicTargetToLiveModel(it)
        if (liveModel != null) {
            val liveItemModel = TopicItemLiveViewNewModel()
            liveItemModel.id("$viewIdPrefix-live")
            liveItemModel.setLiveData(liveModel)
            liveItemModel
        } else {
            null
        }
    }
}

private fun buildOrderModel(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    // Without an order payload, null is returned.
    val orderPayload = getOrderPointPayload(article)
    return if (orderPayload != null) {
        val counterId = orderPayload.counter_id
        // When the payload's counter_id matches the counter_id of one of the article's stocks, the
        // first match is attached to the payload in place. Otherwise payload.stock keeps its
        // previous value, and the model is still built.
        if (counterId != null && counterId.isNotEmpty()) {
            val stocks = article.stocks
            if (stocks != null && stocks.isNotEmpty()) {
                val stock = stocks.firstOrNull {
                    counterId == it.counter_id
                }
                if (stock != null) {
                    orderPayload.stock = stock
                }
            }
        }
        val orderModel = TopicItemOrderViewNewModel()
        orderModel.id("$viewIdPrefix-regular-order")
        orderModel.setOrderPoint(orderPayload)
        orderModel
    } else {
        null
    }
}

/**
 * 持仓高亮卡片
 */
private fun buildHoldModel(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    val holdPayload = getOrderHoldPayload(article)
    return if (holdPayload != null) {
        val list = holdPayload.counter_ids
        // A hold card needs a non-empty counter_ids list. Null or empty gives null.
        if (list.isNullOrEmpty()) {
            null
        } else {
            val holdModel = TopicItemHoldViewNewModel()
            holdModel.id("$viewIdPrefix-hold")
            holdModel.setPayload(holdPayload)
            holdModel
        }
    } else {
        null
    }
}

/**
 * 构建订单模块，可能是订单或者持仓
 */
private fun buildMediaModel(viewIdPrefix: String, article: Article): EpoxyModel<*>? {
    val mediaPayload = article.media_payload
    // A null or empty media_payload gives null. Otherwise media_kind 1 builds an order card, 2
    // builds a hold card, and any other value gives null.
    return if (!mediaPayload.isNullOrEmpty()) {
        when (article.media_kind) {
            1 -> {
                buildOrderModel(viewIdPrefix, article)
            }

            2 -> {
                buildHoldModel(viewIdPrefix, article)
            }

            else -> {
                null
            }
        }
    } else {
        null
    }
}

private fun buildTweetModel(
    viewIdPrefix: String,
    article: Article,
    hasAttachmentModels: Boolean,
    clickListener: View.OnClickListener? = null
): EpoxyModel<*>? {
    // Emptiness is checked on the HTML-stripped description, so a description made only of markup
    // produces no tweet model.
    val descriptionHtml = LBTopicMakerEngine.stripHtml(article.description_html)
    return if (!TextUtils.isEmpty(descriptionHtml)) {
        val contentModel = TopicItemContentTweetViewNewModel()
        contentModel.id("$viewIdPrefix-tweet")
        contentModel.setArticle(article)
        // Tells the tweet view whether attachment models follow it in the card.
        contentModel.setHasAttachmentModels(hasAttachmentModels)
        contentModel.setItemClickListener(clickListener)
        contentModel
    } else {
        null
    }
}

/**
 * Callers pass heights already converted from dp, such as 12.intDpToPx().toInt(). Ids come from
 * the caller and carry a per-section suffix, so spacers in one card differ.
 */
fun createSpacer(id: String, height: Int): EpoxyModel<*> {
    val spacingModel = SpaceViewModel()
    spacingModel.id(id)
    // The width is fixed at -1 and only the height varies between spacers.
    spacingModel.spaceDecoration(LayoutSize(-1, height))
    return spacingModel
}
