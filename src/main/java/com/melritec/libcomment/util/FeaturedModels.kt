/*
 * Turns topic-page data into Epoxy models added to a ModelCollector, in the order they should
 * appear: featured boxes, article rows with their comments, pinned comments, collections, share
 * lists, likes, ad banners and viewing-history entries. addFeaturedBoxes is the entry point for
 * featured data. It picks the TopicActivityFeatured entries for a position and routes each one by
 * its type string to a private builder. Each builder gathers child models from the entry's targets
 * and adds its header, box and bottom line only if at least one child was built. Model ids are
 * built from type, position and item ids, because Epoxy tells models apart by id and ids must not
 * repeat within one build. The builders keep no state of their own; they read ConfigManager
 * feature flags and app resources, and addPopupsBanner writes into the popup objects it receives.
 */
package com.melritec.libcomment.util

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import appcontext.AppContextHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import com.airbnb.epoxy.OnModelClickListener
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicPinnedWrapper
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity
import com.melritec.android.mdcomment.export.event.HotEventCountChangeEvent
import com.melritec.android.mdcomment.export.inter.DataCallback
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.uilib.widget.ShareListListItemViewNewModel
import com.melritec.android.mdcomment.export.uilib.widget.SocialAdBannerViewModel
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.CarouselHorizontalItemViewModel
import com.melritec.common.uiLib.epoxy.JellyCarouselLayoutViewModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.uiLib.epoxy.SplitLineViewModel
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.ListUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.TopicActivityFeaturedItem
import com.melritec.libcomment.ui.view.CommentChildItemModel
import com.melritec.libcomment.ui.view.CommentChildMoreViewModel
import com.melritec.libcomment.ui.view.CommentContainerViewModel
import com.melritec.libcomment.ui.view.CommentListEmptyView
import com.melritec.libcomment.ui.view.CommentListEmptyViewModel
import com.melritec.libcomment.ui.view.CommentListHeaderViewModel
import com.melritec.libcomment.ui.view.CommentPinnedHeaderViewModel
import com.melritec.libcomment.ui.view.CommentPinnedItemViewModel
import com.melritec.libcomment.ui.view.DolphinPostItemViewModel
import com.melritec.libcomment.ui.view.HotEventBoxHeaderViewModel
import com.melritec.libcomment.ui.view.HotEventBoxTailViewModel_
import com.melritec.libcomment.ui.view.HotEventContainerViewModel
import com.melritec.libcomment.ui.view.PostFeature7x24BoxViewModel
import com.melritec.libcomment.ui.view.PostFeatureHotNewBoxViewModel
import com.melritec.libcomment.ui.view.PostFeatureHotThemeViewModel
import com.melritec.libcomment.ui.view.PostFeatureTopNewBoxViewModel
import com.melritec.libcomment.ui.view.PostItemStockViewModel
import com.melritec.libcomment.ui.view.PostItemViewModel
import com.melritec.libcomment.ui.view.TopicBoxViewModel
import com.melritec.libcomment.ui.view.TopicCollectionItemViewModel
import com.melritec.libcomment.ui.view.TopicFeaturedHashtagViewModel
import com.melritec.libcomment.ui.view.TopicFeaturedHeaderViewModel
import com.melritec.libcomment.ui.view.TopicFeaturedIPODynamicViewModel
import com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagContainerViewModel
import com.melritec.libcomment.ui.view.TopicFeaturedLikeHashtagViewModel
import com.melritec.libcomment.ui.view.TopicFeaturedLiveViewModel
import com.melritec.libcomment.ui.view.TopicFeaturedUserViewModel
import com.melritec.libcomment.ui.view.TopicStockItemViewModel
import com.melritec.libcomment.ui.view.topic.TopicItemActionBottomViewModel_
import com.melritec.libcomment.ui.widget.NewsDetailLikesViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import common.view.widget.VisibilityAwareItem

/**
 * Shows the articles of the targets as one box, skipping targets that have no article. Unlike the
 * hot-news box, it adds no header. For type "News7x24Box" at position 3, the box id is
 * "featured_News7x24Box_3" and the line id is "featured_News7x24Box_3_bottom_line".
 */
private fun ModelCollector.addNews7x24Box(position: Int, featuredData: TopicActivityFeatured) {
    // A null target list adds nothing. An empty list, or a list with no articles, also ends with
    // nothing added because of the isNotEmpty check below.
    if (featuredData.targets != null) {
        val articles = ArrayList<Article>()
        featuredData.targets?.forEach {
            it.article?.let { articles.add(it) }
        }
        if (articles.isNotEmpty()) {
            // This id stays unique only while a position holds at most one box of a given type,
            // since the type and position are all it contains.
            val idString = "featured_" + featuredData.type + "_" + position
            PostFeature7x24BoxViewModel()
                .id(idString)
                .set7x24Data(articles)
                .also { add(it) }
            // The divider closes the box and is inset by 20dp on each side. It is added only
            // together with the box, so an empty box leaves no stray line.
            SplitLineViewModel()
                .id("${idString}_bottom_line")
                .setLayoutMarginStart(20.toPx())
                .setLayoutMarginEnd(20.toPx())
                .also { add(it) }
        }
    }
}

/**
 * Builds a horizontal carousel of hashtag cards, one for each target that has a container. The
 * carousel is preceded by the featured header and followed by a divider.
 */
private fun ModelCollector.addHotSubjectsBox(position: Int, featuredData: TopicActivityFeatured) {
    if (featuredData.targets != null) {
        val containerVms = mutableListOf<TopicFeaturedHashtagViewModel>()
        // The count covers every target, including targets without a container, and it only sets
        // how many cards are shown on screen. With 3 targets the carousel gets 1.65f; with 1
        // target it gets 1f.
        val count = ListUtils.sizeOf(featuredData.targets)
        val idString = "featured_" + featuredData.type + "_" + position
        // The carousel id grows with the id and hashtag_id of each container, so a new set or
        // order of containers gives the carousel a new id. For example, two containers give
        // "featured_HotSubjects_2_10_55_11_56".
        val id = StringBuilder(idString)
        featuredData.targets?.forEach {
            if (it.container != null) {
                id.append("_" + it.container?.id + "_" + it.container?.hashtag_id)
                // The icon is preferred. The cover is used when the icon is null or empty, since
                // TextUtils.isEmpty counts null as empty.
                val cover = if (TextUtils.isEmpty(it.container?.icon)) it.container?.cover else it.container?.icon
                // Each card id holds the box prefix plus the container and hashtag ids, so the
                // same hashtag in two boxes still gets separate ids. A null views_count falls back
                // to 0 through the elvis operator.
                containerVms.add(TopicFeaturedHashtagViewModel()
                    .id(idString + "_" + it.container?.id + "_" + it.container?.hashtag_id)
                    .setContainerId(it.container?.id)
                    .setHashtagId(it.container?.hashtag_id)
                    .setSubject(it.container?.isSubject == true)
                    .setParentUrl(it.container?.parent_url ?: "")
                    .setHashtagName(it.container?.title)
                    .setLabelText(it.container?.label_text)
                    .setBackgroundImageUrl(cover)
                    .setViewCount(it.container?.views_count?.parseIntOrZero() ?: 0)
                )
            }
        }

        if (containerVms.isNotEmpty()) {
            // The header comes before the carousel and is added only when at least one card
            // exists. addFeaturedHeader still skips it if the title is empty.
            addFeaturedHeader(position, featuredData)
            JellyCarouselLayoutViewModel()
                .id(id)
                .numViewsToShowOnScreen(if (count > 1) 1.65f else count.toFloat())
                .models(containerVms)
                .navigationUrl(featuredData.navigate_url)
                .also { add(it) }
            // The divider's top margin is read from a dimension resource through the application
            // context, so it follows the resource and not a fixed dp value.
            val space = AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
            SplitLineViewModel()
                .id("${idString}_bottom_line")
                .setLayoutMarginStart(20.toPx())
                .setLayoutMarginEnd(20.toPx())
                .setLayoutMarginTop(space)
                .also { add(it) }
        }
    }
}

/**
 * Adds the title row for a featured box, or nothing when the title is null or empty. The padding
 * values, -1 by default, are passed on unchanged to the header model. For type "HotNewsBox", title
 * "Hot" and position 1, the id is "featured_HotNewsBox_Hot_1_header_Hot".
 */
private fun ModelCollector.addFeaturedHeader(position: Int, featuredData: TopicActivityFeatured,
                                             paddingTop: Int = -1, paddingBottom: Int = -1) {
    if (TextUtils.isEmpty(featuredData.title)) {
        return
    }

    val idString = "featured_" + featuredData.type + "_" + featuredData.title + "_" + position
    TopicFeaturedHeaderViewModel()
        .id("${idString}_header_" + featuredData.title)
        .headerTitle(featuredData.title)
        .setArrowRouterUrl(featuredData.navigate_url)
        .setPaddingTop(paddingTop)
        .setPaddingBottom(paddingBottom)
        .also { add(it) }
}

/**
 * Works like the 7x24 box, with the same article filter and divider, but adds the featured header
 * before the box and hands the articles to a different box model.
 */
private fun ModelCollector.addHotNewsBox(position: Int, featuredData: TopicActivityFeatured) {
    if (featuredData.targets != null) {
        val articles = ArrayList<Article>()
        featuredData.targets?.forEach {
            it.article?.let { articles.add(it) }
        }
        if (articles.isNotEmpty()) {
            val idString = "featured_" + featuredData.type + "_" + position
            addFeaturedHeader(position, featuredData)
            PostFeatureHotNewBoxViewModel()
                .id(idString)
                .hotData(articles)
                .also { add(it) }
            SplitLineViewModel()
                .id("${idString}_bottom_line")
                .setLayoutMarginStart(20.toPx())
                .setLayoutMarginEnd(20.toPx())
                .also { add(it) }
        }
    }
}

/**
 * Builds the top-news box from the results of copy() on each target article, not from the target's
 * own objects. It adds no header and no divider. The caller's visibility listener is passed to the
 * box as its callback.
 */
private fun ModelCollector.addTopNewsBox(position: Int, featuredData: TopicActivityFeatured,
                                         visibleListener: VisibilityAwareItem<Any>? = null) {
    if (featuredData.targets != null) {
        val articles = ArrayList<Article>()
        featuredData.targets?.forEach {
            it.article?.let { articles.add(it.copy()) }
        }
        if (articles.isNotEmpty()) {
            val idString = "featured_" + featuredData.type + "_" + position
            PostFeatureTopNewBoxViewModel()
                .id(idString)
                .setArticles(articles)
                .setCallback(visibleListener)
                .also { add(it) }
        }
    }
}

/**
 * Builds a horizontal carousel of theme cards for targets that have a container. The
 * unchecked-cast suppression covers the list cast passed to setModels.
 */
@Suppress("UNCHECKED_CAST")
private fun ModelCollector.addHotThemesBox(position: Int, featuredData: TopicActivityFeatured,
                                           dividerVerticalMargin: Int = 12.toPx()) {
    if (featuredData.targets != null) {
        val containerVms = mutableListOf<PostFeatureHotThemeViewModel>()
        featuredData.targets?.forEach {
            if (it.container != null) {
                // Card ids hold only the container and hashtag ids, without the box position. Two
                // boxes listing the same container in one build would therefore give their cards
                // the same id.
                containerVms.add(PostFeatureHotThemeViewModel()
                    .id("featured_hot_theme_" + it.container?.id + "_" + it.container?.hashtag_id)
                    .setContainer(it.container!!))
            }
        }

        if (containerVms.isNotEmpty()) {
            val idString = "featured_" + featuredData.type + "_" + position
            addFeaturedHeader(position, featuredData)
            // The carousel takes a string id through setIdString and places 12dp between cards.
            CarouselHorizontalItemViewModel()
                .setIdString(idString)
                .setSpacingBetweenItemsDp(12)
                .setModels(containerVms as List<EpoxyModel<*>>)
                .also { add(it) }
            val space = AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
            SplitLineViewModel()
                .id("${idString}_bottom_line")
                .setLayoutMarginStart(20.toPx())
                .setLayoutMarginEnd(20.toPx())
                .setLayoutMarginTop(space)
                .also { add(it) }
        }
    }
}

/**
 * Builds a carousel of article cards for the "SubjectBox" type; targets without an article are
 * skipped. Its header and divider follow the same rule as the other boxes: both are added only
 * when at least one card exists.
 */
@Suppress("UNCHECKED_CAST")
private fun ModelCollector.addIpoBox(position: Int, featuredData: TopicActivityFeatured) {
    if (featuredData.targets != null) {
        val vms = mutableListOf<TopicFeaturedIPODynamicViewModel>()
        featuredData.targets?.forEach {
            if (it.article != null) {
                // Card ids are "ipo_dynamic_" plus the article id, with no position, so they
                // depend on each article appearing once per build.
                vms.add(TopicFeaturedIPODynamicViewModel()
                    .id("ipo_dynamic_" + it.article!!.id)
                    .setArticle(it.article!!))
            }
        }

        if (vms.isNotEmpty()) {
            val idString = "featured_" + featuredData.type + "_" + position
            addFeaturedHeader(position, featuredData)
            CarouselHorizontalItemViewModel()
                .setIdString(idString)
                .setSpacingBetweenItemsDp(12)
                .setModels(vms as List<EpoxyModel<*>>)
                .also { add(it) }
            val space = AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
            SplitLineViewModel()
                .id("${idString}_bottom_line")
                .setLayoutMarginStart(20.toPx())
                .setLayoutMarginEnd(20.toPx())
                .setLayoutMarginTop(space)
                .also { add(it) }
        }
    }
}

/**
 * Builds the liked-hashtags box: one child model per target with a container, wrapped in a
 * container model. It uses the same growing-id scheme as the hot-subjects carousel.
 */
@Suppress("UNCHECKED_CAST")
private fun ModelCollector.addHashtagsBox(position: Int, featuredData: TopicActivityFeatured) {
    if (featuredData.targets != null) {
        val containerVms = mutableListOf<TopicFeaturedLikeHashtagViewModel>()
        val idString = "featured_" + featuredData.type + "_" + position
        // The container's id collects each child's container and hashtag ids. For example,
        // "featured_HashtagsBox_0" becomes "featured_HashtagsBox_0_7_70_8_80", so a different
        // child set changes the wrapper's id.
        val id = StringBuilder(idString)
        featuredData.targets?.forEach {
            if (it.container != null) {
                id.append("_" + it.container?.id + "_" + it.container?.hashtag_id)
                containerVms.add(TopicFeaturedLikeHashtagViewModel()
                    .id(idString + "_" + it.container?.id + "_" + it.container?.hashtag_id)
                    .setContainer(it.container)
                )
            }
        }

        if (containerVms.isNotEmpty()) {
            addFeaturedHeader(position, featuredData)
            TopicFeaturedLikeHashtagContainerViewModel()
                .id(id)
                .setModels(containerVms as List<EpoxyModel<*>>)
                .also { add(it) }
            val space = AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
            SplitLineViewModel()
                .id("${idString}_bottom_line")
                .setLayoutMarginStart(20.toPx())
                .setLayoutMarginEnd(20.toPx())
                .setLayoutMarginTop(space)
                .also { add(it) }
        }
    }
}

/**
 * Builds a carousel of live cards, one per target with a live. Each card reports visibility and
 * clicks to the caller's listeners using the live object as the data.
 */
@Suppress("UNCHECKED_CAST")
private fun ModelCollector.addLiveBox(position: Int, featuredData: TopicActivityFeatured,
                                      visibleListener: VisibilityAwareItem<Any>? = null,
                                      clickListener: DataCallback<Any>? = null) {
    if (featuredData.targets != null) {
        val liveVms = mutableListOf<TopicFeaturedLiveViewModel>()
        featuredData.targets?.forEach {
            if (it.live != null) {
                // Capturing the live in a local val lets the listeners below use the same object
                // that filled the card.
                val live = it.live!!
                // The duration is multiplied by 1000 before it reaches the card; for example, 90
                // becomes 90000.
                liveVms.add(TopicFeaturedLiveViewModel()
                    .id("live_" + live.id)
                    .setLiveId(live.id)
                    .setLiveStatus(live.status)
                    .setLiveTitle(live.title)
                    .setLiveCoverUrl(live.cover)
                    .setStartedAt(live.started_at)
                    .setLiveDuration(live.duration * 1000)
                    .setShowRedEnvelopFlag(live.isRed_envelop_flag)
                    .setDeleted(live.isDeleted)
                    .setVisibleListener(object : VisibilityAwareItem<String>() {
                        // The String data the card reports is dropped. The caller's listener gets
                        // the live object instead, with the card's position and visibility.
                        override fun onVisibilityChanged(position: Int?, data: String, isVisible: Boolean) {
                            visibleListener?.onVisibilityChanged(position, live, isVisible)
                        }
                    })
                    .onClickListener(View.OnClickListener { v: View ->
                        if (live.isDeleted) {
                            // For a deleted live, the click is only tracked: there is no
                            // navigation and clickListener is not called.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return@OnClickListener
                        }
                        // Navigation to the live detail comes first, then the caller's callback
                        // with the live. Tracking comes last, as in the deleted branch.
                        RouterTable.openNewsLiveDetailById(live.id).navigate()
                        clickListener?.onDataReceived(live)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    })
                )
            }
        }

        // This carousel uses 8dp spacing, against 12dp in the theme and subject carousels. The
        // header and divider are added only when any live card exists.
        if (liveVms.isNotEmpty()) {
            val idString = "featured_" + featuredData.type + "_" + position
            addFeaturedHeader(position, featuredData)
            CarouselHorizontalItemViewModel()
                .setIdString(idString)
                .setSpacingBetweenItemsDp(8)
                .setModels(liveVms as List<EpoxyModel<*>>)
                .also { add(it) }
            val space = AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
            SplitLineViewModel()
                .id("${idString}_bottom_line")
                .setLayoutMarginStart(20.toPx())
                .setLayoutMarginEnd(20.toPx())
                .setLayoutMarginTop(space)
                .also { add(it) }
        }
    }
}

/**
 * Each target with articles becomes its own group of three models: header, container and tail.
 * There is no featured header and no divider. A null target list returns at once.
 */
private fun ModelCollector.addHotEventsBox(position: Int, featuredData: TopicActivityFeatured,
                                           visibleListener: VisibilityAwareItem<Any>? = null) {
    val targets = featuredData.targets ?: return
    // A target with no articles is skipped; later targets are still rendered.
    targets.forEachIndexed { index, topicActivityFeaturedArticle ->
        val idString = "hot_event_" + featuredData.type + "_" + position + "_" + index
        // The articles are copied into a fresh list, so the container model never holds the
        // target's own list object.
        val articles = ArrayList<Article>()
        topicActivityFeaturedArticle.articles?.let { articles.addAll(it) }
        if (articles.isEmpty()) {
            return@forEachIndexed
        }
        // Group ids carry the target's index. The second target of "HotEventsBox" at position 4
        // gets "hot_event_HotEventsBox_4_1", which keeps groups in one box apart.
        HotEventBoxHeaderViewModel()
            .id("hotEventBoxHeaderView_$idString")
            .setLabel(topicActivityFeaturedArticle.container?.title)
            .setOnClickListener(View.OnClickListener {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
            .also { add(it) }
        // The container gets the target's showTargetsCount as its position, along with the whole
        // target, so the click callback can report which target to expand.
        HotEventContainerViewModel()
            .id("hotEventContainerView_$idString")
            .setArticles(articles)
            .setPosition(topicActivityFeaturedArticle.showTargetsCount)
            .setTarget(topicActivityFeaturedArticle)
            .setOnTargetClick {
                // each click reveals two more targets
                EventBus.getDefault().post(HotEventCountChangeEvent(it, it!!.showTargetsCount + 2))
            }
            .setTitleProvider(object : VisibilityAwareItem<String>() {
                override fun onVisibilityChanged(position: Int?, data: String, isVisible: Boolean) {
                    // As with live cards, the String from the view is dropped and the caller
                    // receives the whole featured entry.
                    visibleListener?.onVisibilityChanged(position, featuredData, isVisible)
                }
            })
            .also { add(it) }
        // The tail gets a 0 by 0 LayoutSize and closes each group.
        HotEventBoxTailViewModel_()
            .id("hotEventBoxTailView_$idString")
            .setSize(LayoutSize(0, 0))
            .also { add(it) }
    }
}

/**
 * Public form of the topic-list box. It adds a header with the caller's padding, a
 * TopicBoxViewModel with at most five containers, and a divider. Targets without a container are
 * left out before the cap is applied.
 */
fun ModelCollector.addTopicListBox(position: Int, featuredData: TopicActivityFeatured,
                                   paddingTop: Int = -1, paddingBottom: Int = -1) {
    if (featuredData.targets != null) {
        val containers = mutableListOf<Container>()
        // The "list_" prefix keeps these ids apart from the "featured_" ids of the other boxes,
        // even for the same type and position.
        val idString = "list_featured_" + featuredData.type + "_" + position
        featuredData.targets?.forEach {
            if (it.container != null) {
                containers.add(it.container!!)
            }
        }

        if (containers.isNotEmpty()) {
            // With 8 containers, subList(0, 5) passes the first five. subList is a view of the
            // list, not a new list.
            val showContainer = if (containers.size > 5) {
                containers.subList(0, 5)
            } else {
                containers
            }
            addFeaturedHeader(position, featuredData, paddingTop, paddingBottom)
            TopicBoxViewModel()
                .id(idString + "_topic")
                .setContainers(showContainer)
                .also { add(it) }
            SplitLineViewModel()
                .id("${idString}_bottom_line")
                .setLayoutMarginStart(20.toPx())
                .setLayoutMarginEnd(20.toPx())
                .also { add(it) }
        }
    }
}

/**
 * Adds the topic box for every container with no cap, header or divider; null data or no
 * containers adds nothing. The id has no position, so two calls with the same type in one build
 * share "list_featured_<type>_topic".
 */
fun ModelCollector.addTopicList(featuredData: TopicActivityFeatured?) {
    if (featuredData?.targets != null) {
        val containers = mutableListOf<Container>()
        val idString = "list_featured_" + featuredData.type
        featuredData.targets?.forEach {
            if (it.container != null) {
                containers.add(it.container!!)
            }
        }

        if (containers.isNotEmpty()) {
            TopicBoxViewModel()
                .id(idString + "_topic")
                .setContainers(containers)
                .also { add(it) }
        }
    }
}

/**
 * Builds a comment list for an article source. A header with the total count is followed by a 16dp
 * spacer, which is a split line with its line hidden. Then comes each article with its comment
 * models, and finally an empty-state prompt.
 */
fun ModelCollector.addArticleList(sourceId: String?, articles: List<Article>?,
                                  articlesTotal: Int,
                                  naviToCommentListener: View.OnClickListener? = null) {
    CommentListHeaderViewModel()
        .id("article_list_header")
        .setText(AppContextHolder.getContext().getString(R.string.common_comment))
        .setLikeNum(articlesTotal)
        .also { add(it) }
    SplitLineViewModel()
        .id("article_list_header_split")
        .setShowLine(false)
        .setLayoutHeight(16.toPx())
        .also { add(it) }

    // Top space goes between articles, not before the first one, because the spacer above already
    // separates the header.
    articles?.forEachIndexed { index, item ->
        if (index != 0) {
            addTopSpace(index)
        }
        // Topic stock views are off in this list, and a null sourceId is passed as an empty
        // string.
        addArticleWithComments(item, index, showTopicStockView = false, sourceId = sourceId ?: "")
    }

    // The prompt appears only for a non-null, empty list. A null list leaves just the header and
    // spacer.
    if (articles != null && articles.isEmpty()) {
        // The plain click listener is wrapped in an OnModelClickListener that passes on the
        // clicked view. A null listener stays null.
        CommentListEmptyViewModel()
            .id("article_empty_to_create")
            .emptyTip(R.string.comment_first_add_topic)
            .naviToCommentListener(naviToCommentListener?.let { l ->
                OnModelClickListener<CommentListEmptyViewModel, CommentListEmptyView> { _, _, v, _ -> l.onClick(v) }
            })
            .also { add(it) }
    }
}

/**
 * Adds a full-width spacer whose height comes from the 20 padding dimension. The id joins
 * extraKey, the index and a suffix: addTopSpace(2) gives "2_top_space", and a null index gives
 * "null_top_space".
 */
fun ModelCollector.addTopSpace(index: Int?, extraKey: String? = null) {
    val topSpace =
    AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
    SpaceViewModel()
        .id((extraKey ?: "") + index + "_top_space")
        .spaceDecoration(LayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, topSpace))
        .also { add(it) }
}

/**
 * Builds an article card through buildArticleModels, then adds comment models, spacing and a
 * divider according to the "news_topic_comment" flag. Without a specialId, the id is
 * "item_article_<id>".
 */
fun ModelCollector.addArticleWithComments(article: Article,
                                          position: Int? = null,
                                          specialId: String = "",
                                          showComment: Boolean = true,
                                          comments: List<Comment> = emptyList(),
                                          showTopicStockView: Boolean = true,
                                          showAddToCollection: Boolean = false,
                                          inDetailType: String = "",
                                          sourceId: String = "",
                                          shareStock: Stock? = null,
                                          clickListener: View.OnClickListener? = null,
                                          visibleListener: VisibilityListener? = null,
                                          onUninterestedListener: ArticleActions.FeedReportListener? = null,
                                          showBottomSplitLine: Boolean = true,
                                          bottomSplitLineHeight: Int = DensityUtils.dpToPx(0.5f),
                                          showActionBottom: Boolean = true) {
    val idString = if (TextUtils.isEmpty(specialId)) {
        "item_article_${article.id}"
    } else {
        "${specialId}_item_article_${article.id}"
    }

    buildArticleModels(
        idString,
        article,
        position,
        showTopicStockView,
        showAddToCollection,
        showActionBottom,
        inDetailType,
        sourceId,
        shareStock,
        clickListener,
        visibleListener,
        onUninterestedListener
    )

        // With the flag off, no comments are shown. Only the divider is added, inset 64dp at the
        // start, with a 20dp top margin, and only when showBottomSplitLine is set.
        if (!ConfigManager.getInstance().isFeatureEnabled("news_topic_comment")) {
            if (showBottomSplitLine) {
                SplitLineViewModel()
                    .id("${idString}_bottom_line")
                    .setLayoutMarginStart(64.toPx())
                    .setLayoutMarginEnd(20.toPx())
                    .setLayoutMarginTop(20.toPx())
                    .setLayoutHeight(bottomSplitLineHeight)
                    .also { add(it) }
            }

        } else {
            // The part after && is true when comments were passed, or when article.comments is
            // non-null and not empty; `?.isEmpty() != false` counts a null list as empty. Comments
            // are therefore shown only if showComment is set and one of those lists has entries.
            if (showComment && !(comments.isEmpty() && (article.comments?.isEmpty() != false))) {
                if (ConfigManager.getInstance().isFeatureEnabled("news_topic_comment")) {
                    // A non-empty passed list wins. Otherwise article.comments is used, which the
                    // check above has proven non-null and non-empty, so the !! holds. Tapping
                    // "more" calls CommentNavigator.openArticleWithComment with "-1".
                    addCommentList(idString, article.id, null, article.comments_count, comments.ifEmpty { article.comments!! }) {
                        CommentNavigator.openArticleWithComment(article, "-1")
                    }
                }

                // After comments, a full-width space comes before the divider. For that reason
                // this divider has no top margin, unlike the two other branches.
                val space =
                    AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
                SpaceViewModel()
                    .id("${idString}_bottom_space")
                    .spaceDecoration(LayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, space))
                    .also { add(it) }

                if (showBottomSplitLine) {
                    SplitLineViewModel()
                        .id("${idString}_bottom_line")
                        .setLayoutMarginStart(64.toPx())
                        .setLayoutMarginEnd(20.toPx())
                        .setLayoutHeight(bottomSplitLineHeight)
                        .also { add(it) }
                }
            } else {
                // If no comments are shown, the divider moves up with an 8dp top margin in place
                // of the 20dp spacer.
                if (showBottomSplitLine) {
                    SplitLineViewModel()
                        .id("${idString}_bottom_line")
                        .setLayoutMarginStart(64.toPx())
                        .setLayoutMarginEnd(20.toPx())
                        .setLayoutMarginTop(8.toPx())
                        .setLayoutHeight(bottomSplitLineHeight)
                        .also { add(it) }
                }
            }
        }

}

/**
 * Adds a featured-feed item: article models when the item has an article, otherwise
 * live-recommendation models when it has a live. A divider follows in every case, even when both
 * are null.
 */
fun ModelCollector.addFeaturedArticleItem(item: TopicActivityFeaturedItem,
                                          position: Int? = null,
                                          specialId: String = "",
                                          showComment: Boolean = true,
                                          comments: List<Comment> = emptyList(),
                                          showTopicStockView: Boolean = true,
                                          showAddToCollection: Boolean = false,
                                          inDetailType: String = "",
                                          sourceId: String = "",
                                          shareStock: Stock? = null,
                                          clickListener: View.OnClickListener? = null,
                                          visibleListener: VisibilityListener? = null,
                                          onUninterestedListener: ArticleActions.FeedReportListener? = null,
                                          showBottomSplitLine: Boolean = true,
                                          bottomSplitLineHeight: Int = DensityUtils.dpToPx(0.5f),
                                          showActionBottom: Boolean = true,
                                          customClickMore: Boolean = true) {
    val article = item.article
    val live = item.live
    // Without a specialId the id includes the position, so the same article at positions 2 and 5
    // gets separate ids, e.g. "item_article_2_a1_null". With a specialId the position is dropped.
    val idString = if (TextUtils.isEmpty(specialId)) {
        "item_article_${position}_${article?.id}_${live?.id}"
    } else {
        "${specialId}_item_article_${article?.id}_${live?.id}"
    }

    if (article != null) {
        addArticleModels(
            idString,
            article,
            item.recommend_stocks,
            position,
            showTopicStockView,
            showAddToCollection,
            showActionBottom,
            inDetailType,
            sourceId,
            shareStock,
            clickListener,
            visibleListener,
            onUninterestedListener,
            customClickMore
        )
    } else if (live != null) {
        addLiveRecommendModels(item, position)
    }

    // The divider is inset 20dp on both sides and takes its height from bottomSplitLineHeight,
    // which defaults to 0.5dp in pixels.
    val splitMargin = 20.toPx()
    SplitLineViewModel()
        .id("${idString}_bottom_line")
        .setLayoutMarginStart(splitMargin)
        .setLayoutMarginEnd(splitMargin)
        .setLayoutHeight(bottomSplitLineHeight)
        .also { add(it) }
}

/**
 * Adds a plain post row and a 20dp-inset divider. A null showCoverImage counts as false, because
 * only `== true` turns the cover on.
 */
fun ModelCollector.addArticleItem(article: Article,
                                  specialId: String = "",
                                  showCoverImage: Boolean? = false,
                                  clickListener: View.OnClickListener? = null,
                                  visibleListener: VisibilityListener? = null,
                                  slug: String? = null,
                                  updateReadStatus: Boolean = true) {
    val idString = if (TextUtils.isEmpty(specialId)) {
        "item_article_${article.id}"
    } else {
        "${specialId}_item_article_${article.id}"
    }

    PostItemViewModel()
        .id(idString)
        .setArticle(article)
        .setSlug(slug)
        .setUpdateReadStatus(updateReadStatus)
        .setShowCoverImage(showCoverImage == true)
        .setOnClickListener(clickListener)
        .setVisibleListener(visibleListener)
        .also { add(it) }

    SplitLineViewModel()
        .id("${idString}_bottom_line")
        .setLayoutMarginStart(20.toPx())
        .setLayoutMarginEnd(20.toPx())
        .also { add(it) }
}

/**
 * Adds the stock variant of a post row with a divider. The "_stock_" part of the id keeps it apart
 * from addArticleItem's id for the same article.
 */
fun ModelCollector.addStockArticleItem(article: Article,
                                       specialId: String = "",
                                       clickListener: View.OnClickListener? = null,
                                       visibleListener: VisibilityListener? = null,
                                       slug: String? = null) {
    val idString = if (TextUtils.isEmpty(specialId)) {
        "item_article_stock_${article.id}"
    } else {
        "${specialId}_item_article_stock_${article.id}"
    }

    PostItemStockViewModel()
        .id(idString)
        .article(article)
        .symbol(slug)
        .clickListener(clickListener)
        .listener(visibleListener)
        .also { add(it) }

    SplitLineViewModel()
        .id("${idString}_bottom_line")
        .setLayoutMarginStart(20.toPx())
        .setLayoutMarginEnd(20.toPx())
        .also { add(it) }
}

/**
 * Builds the same stock row model as addStockArticleItem but returns it without adding it and
 * without a divider, so the caller decides where it goes.
 */
fun buildStockArticleModel(article: Article,
                           specialId: String = "",
                           clickListener: View.OnClickListener? = null,
                           visibleListener: VisibilityListener? = null,
                           slug: String? = null): EpoxyModel<*> {
    val idString = if (TextUtils.isEmpty(specialId)) {
        "item_article_stock_${article.id}"
    } else {
        "${specialId}_item_article_stock_${article.id}"
    }

    return PostItemStockViewModel()
        .id(idString)
        .article(article)
        .symbol(slug)
        .clickListener(clickListener)
        .listener(visibleListener)
}

/**
 * Adds one security row for a topic. The id joins counter_id, index and the trend count; counter
 * "C1" at index 0 with 7 trends gives "C1_0_7", and null trends count as 0.
 */
fun ModelCollector.addTopicSecurity(targetType: String,
                                    targetId: String,
                                    targetName: String,
                                    index: Int,
                                    security: TopicStockSecurity) {
    // Because the trend count is part of the id, a row whose trend list changes size gets a new id
    // rather than an update of the old one.
    TopicStockItemViewModel()
        .id("${security.counter_id}_${index}_${security.security_trends?.size ?: 0}")
        .targetType(targetType)
        .targetId(targetId)
        .targetName(targetName)
        .counterId(security.counter_id)
        .securityTrends(security.security_trends)
        .topicCount(security.year_topics_count)
        .lastTopicDesc(security.last_topic_description)
        .also { add(it) }
}

/**
 * Adds a collection row. A null showMore or needBg counts as true, and needBg reaches the model
 * through setSelected.
 */
fun ModelCollector.addCollectionItem(collection: CollectionInfo,
                                     showMore: Boolean? = true,
                                     needBg: Boolean? = true) {
    TopicCollectionItemViewModel()
        .id("collection-" + collection.id)
        .info(collection)
        .setShowMore(showMore ?: true)
        .setSelected(needBg ?: true)
        .also { add(it) }
}

/**
 * Adds a share-list row keyed by the list's id, or nothing when the list is null.
 */
fun ModelCollector.addShareListItem(stockGroupShareList: StockListInfo?) {
    if (stockGroupShareList == null) {
        return
    }

    ShareListListItemViewNewModel()
        .id("shareListListItemViewNew_" + stockGroupShareList.id)
        .sharelistData(stockGroupShareList)
        .also { add(it) }
}

/**
 * Adds every featured box for one position and returns how many entries with non-empty targets
 * have a type handled here. A position of 0 or more keeps only entries at that position; a
 * negative position keeps all entries, and that negative value then goes into their ids.
 * dividerVerticalMargin only reaches the popups banner.
 */
fun ModelCollector.addFeaturedBoxes(position: Int, featured: List<TopicActivityFeatured>,
                                    dividerVerticalMargin: Int = 12.toPx(),
                                    visibleListener: VisibilityAwareItem<Any>? = null,
                                    clickListener: DataCallback<Any>? = null,
                                    closeBannerClickListener: ((SocialAdPopup)->Unit)? = null,
                                    noInterestingListener: ((String) -> Unit)? = null,
                                    pageName: String? = null): Int {
    var itemCount = 0
    val items: List<TopicActivityFeatured> = if (position >= 0) {
        featured.filter { it.position == position }
    } else {
        featured
    }

    items.forEach {
        // Entries without a type are skipped and not counted.
        val type = it.type ?: return@forEach
        // The count goes up before dispatch and only looks at targets, not at what the builder
        // adds. A TopNewsBox whose targets have no articles still counts as 1. For TopNewsBox with
        // 4 targets, unknown "Foo" with 2 and LiveBox with none, the result is 1.
        if (!it.targets.isNullOrEmpty()) itemCount++
        when (type) {
            "News7x24Box" -> addNews7x24Box(position, it)
            "HotSubjects", "SubjectsBox" -> if (ConfigManager.getInstance().isFeatureEnabled("search_main_topics")) {
                addTopicListBox(position, it)
            } else {
                // When the "search_main_topics" flag is off, hot-subject entries add no models,
                // and the earlier increment is undone.
                if (!it.targets.isNullOrEmpty()) itemCount--
            }
            "TopNewsBox" -> addTopNewsBox(position, it, visibleListener)
            "HotNewsBox" -> addHotNewsBox(position, it)
            "HashtagsBox" -> addHashtagsBox(position, it)
            "HotEventsBox" -> addHotEventsBox(position, it, visibleListener)
            "PeopleBox" -> addPeopleBox(position, it, noInterestingListener, pageName)
            "PopupsBox" -> addPopupsBanner(position, it, dividerVerticalMargin, closeBannerClickListener)
            "SubjectBox" -> addIpoBox(position, it)
            "LiveBox" -> addLiveBox(position, it, visibleListener, clickListener)
            else -> if (!it.targets.isNullOrEmpty()) itemCount--
        }
    }
    return itemCount
}

/**
 * Walks each distinct position at or after the given one, in ascending order, and builds that
 * position's boxes. Positions [5, 2, 5, 9] from 3 give calls for 5 and then 9. Counts are
 * discarded, and only visibleListener is passed on; the other listeners keep their null defaults.
 */
fun ModelCollector.addFeaturedBoxesFrom(position: Int, featured: List<TopicActivityFeatured>,
                                        visibleListener: VisibilityAwareItem<Any>? = null) {
    featured.filter { it.position >= position }
        .distinctBy { it.position }
        .sortedBy { it.position }
        .forEach {
            // Each call filters the full list again by its own position, so deduplicating
            // positions above keeps any box from being added twice.
            addFeaturedBoxes(it.position, featured, visibleListener = visibleListener)
        }
}

/**
 * Builds a carousel of user cards. A target is skipped if it has no user or an empty or null
 * topic_securities list, and only the first security is used.
 */
@Suppress("UNCHECKED_CAST")
fun ModelCollector.addPeopleBox(position: Int, featuredData: TopicActivityFeatured,
                                noInterestingListener: ((String) -> Unit)? = null,
                                pageName: String? = null, paddingTop: Int = -1, paddingBottom: Int = -1) {
    if (featuredData.targets != null) {
        val containerVms = mutableListOf<TopicFeaturedUserViewModel>()
        featuredData.targets?.forEachIndexed { index, target ->
            val user = target.user ?: return@forEachIndexed
            val trend = target.topic_securities?.firstOrNull()
                    ?: return@forEachIndexed
            // The target's remark wins over the user's own description unless it is null or empty.
            // The chosen text is passed to setUserName.
            val description = if (TextUtils.isEmpty(target.remark)) user.description else target.remark
            // Values go to setters as they stand: pageName to setAvatarUrl, year_topics_count to
            // setPosition, counter_id to setTitle and the index to setWidth. Card ids use
            // member_id, so a user listed twice repeats an id.
            containerVms.add(TopicFeaturedUserViewModel()
                    .id("user_${user.member_id}")
                    .setAvatarUrl(pageName)
                    .setUser(user)
                    .setUserName(description)
                    .setSubtitle(target.last_topic_description)
                    .setPosition(trend.year_topics_count)
                    .setTitle(trend.counter_id)
                    .setMentionPoints(trend.security_trends)
                    .setWidth(index)
                    .setOnTextChanged(noInterestingListener))
        }
        // Returning before the header ensures a box without cards shows no title or divider.
        if (containerVms.isEmpty()) {
            return
        }
        val idString = "featured_${featuredData.type}_$position"
        addFeaturedHeader(position, featuredData, paddingTop, paddingBottom)
        // Two or more cards use 1.2f views on screen; a single card uses 1f.
        CarouselHorizontalItemViewModel()
                .setIdString(idString)
                .setNumViewsToShowOnScreen(if (containerVms.size > 1) 1.2f else 1f)
                .setModels(containerVms as List<EpoxyModel<*>>)
                .also { add(it) }
        val space = AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
        SplitLineViewModel()
            .id("${idString}_bottom_line")
            .setLayoutMarginStart(20.toPx())
            .setLayoutMarginEnd(20.toPx())
            .setLayoutMarginTop(space)
            .also { add(it) }
    }
}

/**
 * Wraps a list of comment models in one container model. Each comment becomes a child whose id is
 * viewIdPrefix plus the comment id. targetId goes to setContent and parentId to setAuthorName.
 */
fun ModelCollector.addCommentList(viewIdPrefix: String,
                                  targetId: String,
                                  parentId: String?,
                                  totalCount: Int,
                                  comments: List<Comment> = emptyList(),
                                  clickMoreAction: (() -> Unit)? = null) {
    val childModelViews = mutableListOf<EpoxyModel<*>>()
    comments.forEach {
        childModelViews.add(
            CommentChildItemModel()
                .id("${viewIdPrefix}_${it.id}")
                .setContent(targetId)
                .setAuthorName(parentId)
                .setComment(it)
        )
    }
    // The "more" row depends on the total count, not on how many comments were passed: 5 adds it,
    // 3 does not. The count is formatted into the look_total_comment string.
    if (totalCount > 3) {
        childModelViews.add(
            CommentChildMoreViewModel()
                .id("${viewIdPrefix}_comment_more")
                .moreText(AppContextHolder.getContext().getString(R.string.look_total_comment, totalCount))
                .paddingTop(6.toPx())
                .clickListener {
                    // The caller's action runs before the click is tracked; a null action leaves
                    // only the tracking.
                    clickMoreAction?.invoke()
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
        )
    }
    CommentContainerViewModel()
        .id("${viewIdPrefix}_comment_container")
        .models(childModelViews)
        .also { add(it) }
}

/**
 * Adds the likes row, or nothing for a null or empty list. Its fixed id allows one likes row per
 * build. The count shown is the list's size, so 4 users give 4.
 */
fun ModelCollector.addLikesView(users: List<User>?, target_type: String?, target_id: String?) {
    if (users.isNullOrEmpty())
        return
    NewsDetailLikesViewModel()
        .id("newsDetailLikesView")
        .setLikeUsers(users)
        .setLikesCount(users.size)
        .setTargetType(target_type)
        .setTargetId(target_id)
        .also { add(it) }
}

/**
 * Builds a post card with a 20dp space above it and a 20dp-inset divider below it. In between, the
 * "news_topic_comment" flag decides whether an action bar is added. Values go to setters as they
 * stand: slug to setTitle, updateReadStatus to setShowDivider and visibleListener to
 * setActionListener.
 */
fun ModelCollector.addArticleWithActions(article: Article,
                                         specialId: String = "",
                                         showCoverImage: Boolean? = false,
                                         clickListener: View.OnClickListener? = null,
                                         visibleListener: VisibilityListener? = null,
                                         slug: String? = null,
                                         updateReadStatus: Boolean = true) {
    val idString = if (TextUtils.isEmpty(specialId)) {
        "item_article_${article.id}"
    } else {
        "${specialId}_item_article_${article.id}"
    }

    SpaceViewModel()
        .id("${idString}_top_space")
        .spaceDecoration(LayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, 20.toPx()))
        .also { add(it) }
    DolphinPostItemViewModel()
        .id(idString)
        .articleArticle(article)
        .setTitle(slug)
        .setShowDivider(updateReadStatus)
        .setOnClickListener(clickListener)
        .setActionListener(visibleListener)
        .also { add(it) }

    // With the flag on, the action bar gets the article and the root click listener, followed by
    // an 8dp space. With the flag off, only a 20dp space separates the card from the divider.
    if (ConfigManager.getInstance().isFeatureEnabled("news_topic_comment")) {
        TopicItemActionBottomViewModel_()
            .id("${idString}-action-bottom")
            .setPosition(10.toPx())
            .setStock(null)
            .setInFeeds(true)
            .setData(article)
            .setFeedsMode(false)
            .setContentId("")
            .setRootClickListener(clickListener)
            .also { add(it) }
        SpaceViewModel()
            .id("${idString}_bottom_space")
            .spaceDecoration(LayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, 8.toPx()))
            .also { add(it) }
    } else {
        SpaceViewModel()
            .id("${idString}_bottom_space")
            .spaceDecoration(LayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, 20.toPx()))
            .also { add(it) }
    }
    SplitLineViewModel()
        .id("${idString}_bottom_line")
        .setLayoutMarginStart(20.toPx())
        .setLayoutMarginEnd(20.toPx())
        .also { add(it) }
}

/**
 * Adds the pinned-article block only when position matches pinned.position and there are pinned
 * articles. It returns true whenever the header was added, even when the block is collapsed.
 */
@Suppress("UNCHECKED_CAST")
fun ModelCollector.addPinnedComments(position: Int,
                                     pinned: TopicPinnedWrapper?,
                                     clickListener: ((data: Article, position: Int) -> Unit)? = null,
                                     visibleListener: VisibilityAwareItem<Article>?,
                                     expandListener: ((Boolean) -> Unit)?): Boolean {
    if (pinned == null || pinned.articles.isNullOrEmpty()) {
        return false
    }
    if (position != pinned.position) {
        return false
    }
    // The header's sticky state follows isExpand, and its toggle reports to expandListener.
    // Whoever handles that toggle must rebuild the list for the carousel to appear or disappear.
    CommentPinnedHeaderViewModel()
        .id("commentPinnedHeaderView_${pinned.position}")
        .setSticky(pinned.isExpand)
        .setOnToggleListener(expandListener)
        .also { add(it) }
    // A collapsed block is just the header.
    if (!pinned.isExpand) {
        return true
    }
    SpaceViewModel()
        .id("commentPinnedItemView_top_space_${pinned.position}")
        .spaceDecoration(LayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, 10.toPx()))
        .also { add(it) }
    // Each card gets its index and both listeners. Ids hold the pinned position and article id, so
    // each article should appear once in the list.
    val items = mutableListOf<CommentPinnedItemViewModel>()
    pinned.articles?.forEachIndexed { index, article ->
        CommentPinnedItemViewModel()
            .id("CommentPinnedItemViewModel_${pinned.position}_${article.id}")
            .setArticle(article)
            .setPosition(index)
            .setOnArticleClick(clickListener)
            .setVisibleListener(visibleListener)
            .let { items.add(it) }
    }
    // One card gives 1f views on screen, two give 2f, and three or more give 2.1f. The early
    // return above rules out an empty list here.
    val showItems = if (items.size == 1) 1f else if (items.size == 2) 2f else 2.1f
    CarouselHorizontalItemViewModel()
        .setIdString("commentPinnedItemView_${pinned.position}")
        .setNumViewsToShowOnScreen(showItems)
        .setSpacingBetweenItemsDp(8)
        .setModels(items as List<EpoxyModel<*>>)
        .also { add(it) }

    // At position 0 the block ends with a 20dp space. At any other position it ends with a 0.5dp
    // divider that has 20dp margins on all sides.
    if (position == 0) {
        SpaceViewModel()
            .id("commentPinnedItemView_${pinned.position}_bottom_line")
            .spaceDecoration(LayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, 20.toPx()))
            .also { add(it) }
    } else {
        SplitLineViewModel()
            .id("commentPinnedItemView_${pinned.position}_bottom_line")
            .setLayoutMarginStart(20.toPx())
            .setLayoutMarginEnd(20.toPx())
            .setLayoutMarginBottom(20.toPx())
            .setLayoutMarginTop(20.toPx())
            .setLayoutHeight(DensityUtils.dpToPx(0.5f))
            .also { add(it) }
    }
    return true
}

/**
 * Gathers the popups of all targets into one banner. Nothing is added when the featured entry is
 * null or has no popups. The banner id is "socialAdBannerView_" plus the position, and the
 * constant "FeaturedPage" goes to imageUrl.
 */
fun ModelCollector.addPopupsBanner(position: Int, featured: TopicActivityFeatured?, dividerVerticalMargin: Int,
                                   closeBannerClickListener: ((SocialAdPopup) -> Unit)? = null) {
    val models = ArrayList<SocialAdPopup>()
    featured?.targets?.forEach {
        it.popup?.let { popup ->
            popup.type = featured.type
            models.add(popup)
        }
    }
    if (models.isEmpty()) return
    SocialAdBannerViewModel()
        .id("socialAdBannerView_$position")
        .imageUrl("FeaturedPage")
        .popups(models)
        .clickListener(closeBannerClickListener)
        .also { add(it) }
}

/** The viewing history's divider above a topic: the list's top space at the entry's position. */
fun ModelCollector.addTopicDivider(position: Int) {
    // The extra key turns position 4 into "view_history_4_top_space", so it never clashes with the
    // plain "4_top_space" spacers added by addArticleList.
    addTopSpace(position, "view_history_")
}

/** A viewed topic: the feed's article card (header, body, attachments and actions). */
fun ModelCollector.addTopicArticle(article: Article, position: Int) {
    // The id joins the history prefix, position and article id, so the same article at two
    // positions still gets two ids.
    addArticleModels("view_history_${position}_${article.id}", article, position = position)
}

/** A viewed post: the post row, with its cover image in a post list. */
fun ModelCollector.addPostItem(article: Article, isPostList: Boolean = false) {
    // The id becomes "view_history_item_article_<id>" with no position in it, so one article can
    // appear only once per build in this form.
    addArticleItem(article, specialId = "view_history", showCoverImage = isPostList)
}
