/*
 * Builds Epoxy models for a feed of topic activities: buildActivity routes each TopicActivity by
 * its action string to a builder that adds one card, made of a header, a body, optional comments
 * and a closing split line. Every builder derives a view-id prefix from the action and the
 * activity id, and each model id extends that prefix, so ids within a card differ and the same
 * activity gives the same ids on every rebuild, which Epoxy's diffing uses. Headers come from
 * addActorHeader or addUserHeader, aggregated content is wrapped in a horizontal carousel, and
 * addBottomLine ends each card. addLegacyActivity and its helpers form an older, deprecated route
 * that handles fewer actions. The builders only add models to the receiving ModelCollector and
 * keep no state between calls.
 */
package com.melritec.libcomment.util

import android.view.ViewGroup
import com.airbnb.epoxy.ModelCollector
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.entity.TopicActivity
import com.melritec.android.mdcomment.export.entity.TopicStock
import com.melritec.android.mdcomment.export.entity.TopicTarget
import com.melritec.android.mdcomment.export.inter.ArticleClickListener
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.libcomment.entity.community.BaseCommunityTarget
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.epoxy.CarouselHorizontalItemViewModel
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.uiLib.epoxy.SplitLineViewModel
import com.melritec.libcomment.ui.view.FollowUserHeaderViewModel
import com.melritec.libcomment.ui.view.FollowedUserItemViewModel
import com.melritec.libcomment.ui.view.ProfileCommentItemViewModel
import com.melritec.libcomment.ui.view.TopicActivityAggHeaderViewModel
import com.melritec.libcomment.ui.view.TopicActivityArticleActionViewModel
import com.melritec.libcomment.ui.view.TopicActivityCommentActionViewModel
import com.melritec.libcomment.ui.view.TopicActivityLiveViewModel
import com.melritec.libcomment.ui.view.TopicActivityMyArticleViewModel
import com.melritec.libcomment.ui.view.TopicActivityNewsCourseViewModel
import com.melritec.libcomment.ui.view.TopicActivitySharelistViewModel
import com.melritec.libcomment.ui.view.TopicActivitySocialActionViewModel
import com.melritec.libcomment.ui.view.TopicActivityUserHeaderViewModel
import com.melritec.libcomment.ui.view.TopicFeaturedStockViewModel
import android.view.View

/**
 * Builds the legacy card for an article that is not type 3: one TopicActivityMyArticleViewModel
 * and a split line. The prefix ends in "_agg", so action "Like" with id 5 gives "Like_5_agg" and
 * the divider id "Like_5_agg_bottom_line".
 */
fun ModelCollector.addArticleActivity(activity: TopicActivity, article: Article) {
    val viewIdPrefix = activity.action + "_" + activity.id + "_" + "agg"

    // Only the two comment actions read a comment, from the first target; any other action, or a
    // first target that is not a Comment, gives null, and the action click below then does
    // nothing.
    val comment: Comment? = if (activity.action == "CreateComment" || activity.action == "CreateContentComment") {
        (activity.targets?.firstOrNull() as? Comment)
    } else {
        null
    }
    TopicActivityMyArticleViewModel().let {
        it.id(viewIdPrefix)
        it.topicId(activity.action)
        it.user(activity.actors?.firstOrNull())
        it.articleId(activity.created_at)
        it.article(article)
        it.comment(comment)
        it.onActionClick {
            if (comment != null) {
                CommentNavigator.openTargetAtComment(comment.target_type, comment.target_id, comment.id)
            }
        }
        add(it)
    }

    // Arguments are start, top, end and bottom margins, in the order addBottomLine declares them.
    addBottomLine(viewIdPrefix, toPx(64), toPx(4), toPx(20), 0)
}

/**
 * Builds a sharelist card: the header from addUserHeader, then either a carousel of the
 * StockListInfo targets for aggregated content or a single sharelist model for the first target.
 */
fun ModelCollector.addShareListActivity(activity: TopicActivity, inDetailType: String = "") {
    val viewIdPrefix = activity.action + "_" + activity.id
    addUserHeader(viewIdPrefix, activity, inDetailType)

    if (activity.isAggContent) {
        mutableListOf<TopicActivitySharelistViewModel>().apply list@{
            // targets!! throws a NullPointerException when aggregated content has no target list;
            // targets that are not StockListInfo are skipped, so the carousel can hold fewer items
            // than targets, or none.
            activity.targets!!.forEach {
                if (it is StockListInfo) {
                    // Each item id appends the sharelist id to the prefix, so two equal sharelist
                    // ids in one activity would give equal model ids. Stock tags are clickable
                    // only inside the carousel.
                    this.add(
                        TopicActivitySharelistViewModel()
                            .id("${viewIdPrefix}_agg_sharelist_" + it.id)
                            .setStockListInfo(it)
                            .setMarginTop(if (activity.isAggUser) 0 else toPx(8))
                            .setStockTagClickEnable(true)
                    )
                }
            }

            // The carousel is added through this@addShareListActivity because an unqualified add
            // inside the list's apply block resolves to MutableList.add, and the carousel would be
            // appended to its own item list instead of the collector.
            CarouselHorizontalItemViewModel().apply {
                this.setIdString("${viewIdPrefix}_agg_sharelist")
                // A value of 1.2 shows one whole item and part of the next.
                this.setNumViewsToShowOnScreen(1.2f)
                // this@list is the item list built above; the label is needed because the inner
                // apply rebinds this to the carousel.
                this.setModels(this@list)
            }.also { this@addShareListActivity.add(it) }
        }
    } else {
        (activity.targets?.firstOrNull() as? StockListInfo).let { stockListInfo ->
            TopicActivitySharelistViewModel().apply {
                this.id("${viewIdPrefix}_sharelist")
                // stockListInfo is null when the first target is missing or of another type; the
                // plain let (not ?.let) still adds the model with that null.
                this.setStockListInfo(stockListInfo)
                this.setStockTagClickEnable(false)
                this.setMarginTop(if (activity.isAggUser) 0 else toPx(8))
            }.also { add(it) }
        }
    }

    // A carousel starts the divider at toPx(20), a single item at toPx(64); the top margin is
    // toPx(20) either way.
    addBottomLine(viewIdPrefix, if (activity.isAggContent) toPx(20) else toPx(64), toPx(20), toPx(20), 0)
}

/**
 * Adds the divider that ends a card. Its id is the prefix plus "_bottom_line", so a card calls it
 * once; a second call with the same prefix would repeat the id.
 */
fun ModelCollector.addBottomLine(viewIdPrefix: String, start: Int, top: Int, end: Int, bottom: Int) {
    SplitLineViewModel().apply {
        this.id("${viewIdPrefix}_bottom_line")
        this.setLayoutMarginStart(start)
        this.setLayoutMarginEnd(end)
        this.setLayoutMarginTop(top)
        this.setLayoutMarginBottom(bottom)
    }.also { add(it) }
}

/**
 * Adds the card for article-creating actions. If the first target is not an Article nothing is
 * added, not even a header; isActivityValid tests the same condition for these actions.
 */
fun ModelCollector.addArticleCard(
        activity: TopicActivity,
        position: Int? = null,
        showAddToCollection: Boolean = false,
        visibleListener: VisibilityListener? = null,
        clickListener: ArticleClickListener? = null,
        inDetailType: String = ""
) {
    val viewIdPrefix = activity.action + "_" + activity.id
    val article = activity.targets?.firstOrNull() as? Article
    article ?: return

    addArticleWithComments(
            article = article,
            position = position,
            specialId = viewIdPrefix,
            showAddToCollection = showAddToCollection,
            inDetailType = inDetailType,
            clickListener = View.OnClickListener {
                clickListener?.onArticleClick(article)
            },
            visibleListener = visibleListener
    )
}

// Article-based actions need an article as first target; everything else passes.
fun isActivityValid(activity: TopicActivity): Boolean {
    // The action list matches the addArticleCard branch of buildActivity, so an activity that
    // passes here never hits the early return in addArticleCard.
    return when (activity.action) {
        "CreateNews", "CreatePost", "Quote", "QuoteNews", "CreateTweet" -> {
            (activity.targets?.firstOrNull() as? Article) != null
        }
        else -> true
    }
}

fun ModelCollector.buildActivity(
        activity: TopicActivity,
        position: Int? = null,
        showAddToCollection: Boolean = false,
        visibleListener: VisibilityListener? = null,
        clickListener: ArticleClickListener? = null,
        inPager: String = ""
) {
    // Actions not listed add no models at all. inPager is passed as inDetailType to the builders
    // that take it; addStockActivity and addFollowedUsers do not receive it.
    when (activity.action) {
        "CreateNews", "CreatePost", "Quote", "QuoteNews", "CreateTweet" -> addArticleCard(activity, position, showAddToCollection, visibleListener, clickListener, inPager)
        "LocalFavoriteNews", "CreateComment", "SubmitVote", "Like", "CreateContentComment", "LocalFavoriteCourseChapter", "Bookmark" -> addSecondTargetActivity(activity, position, showAddToCollection, visibleListener, clickListener, inPager)
        "FocusStock" -> addStockActivity(activity)
        "Follow" -> addFollowedUsers(activity, position, visibleListener, clickListener)
        "CreateLive", "SubLive" -> addLiveActivity(activity, inPager)
        "SubscribeSharelist", "CreateSharelist" -> addShareListActivity(activity, inPager)
    }
}

fun ModelCollector.addSecondTargetActivity(
        activity: TopicActivity,
        position: Int?,
        showAddToCollection: Boolean = false,
        visibleListener: VisibilityListener? = null,
        clickListener: ArticleClickListener? = null,
        inDetailType: String = ""
) {
    // The card's subject is second_target, else the first target; with neither, nothing is added.
    val target = activity.second_target ?: activity.targets?.firstOrNull() ?: return
    // Only CreateContentComment collects comments: every target that is a Comment, in order,
    // skipping the rest. For other actions the list stays empty and no comment list is drawn.
    val comments: List<Comment> = if (activity.action == "CreateContentComment") {
        activity.targets?.map { it as? Comment }?.filterNotNull() ?: emptyList()
    } else {
        emptyList()
    }
    if (target is Article) {
        // Type 3 articles use the three-argument addArticleWithComments, other articles the
        // optioned card; a target that is neither Article nor TopicTarget adds nothing.
        if (target.type == 3) {
            addArticleWithComments(activity, target, comments)
        } else {
            addArticleWithOptions(activity, position, target, comments, showAddToCollection, visibleListener, clickListener)
        }
    } else if (target is TopicTarget) {
        addTopicTargetActivity(activity, target, comments, inDetailType)
    }
}

/**
 * Builds an article card from the actor header, a TopicActivityNewsCourseViewModel, the article's
 * action row, the given comments and a split line. It is a separate overload from the
 * named-argument addArticleWithComments used by addArticleCard and addArticleWithOptions.
 */
fun ModelCollector.addArticleWithComments(
        activity: TopicActivity,
        target: Article,
        comments: List<Comment>
) {
    val viewIdPrefix = activity.action + "_" + activity.id

    addActorHeader(viewIdPrefix, activity)

    // add interactive(标签、标题、图片)
    TopicActivityNewsCourseViewModel().apply {
        // This model takes the bare prefix as id; every other model in the card appends a suffix,
        // so the ids stay distinct.
        this.idFromCharSequence(viewIdPrefix)
        this.secondText(BaseCommunityTarget.article)
        this.optionalRank(target.type)
        this.optionalCount(target.kind)
        this.fifthText(target.id)
        // thirdText is empty for articles; for a TopicTarget the same slot receives course_id.
        this.thirdText("")
        this.fourthText(target.title)
        this.firstText(null)
        this.sixthText(target.cover)
    }.also { add(it) }

    // add action group
    TopicActivityArticleActionViewModel().apply {
        this.setStringId("${viewIdPrefix}_social_action")
        this.setArticle(target)
    }.also { add(it) }


    // add comment list
    if (comments.isNotEmpty()) {
        // The list is drawn against the article's comments_count as total, and its trailing block
        // opens the article through CommentNavigator.
        addCommentList(
                viewIdPrefix = viewIdPrefix,
                targetId = target.id,
                parentId = null,
                totalCount = target.comments_count,
                comments = comments) {
            CommentNavigator.openArticle(target)
        }
    }

    // The divider's top margin is toPx(4) with no comments and toPx(16) with at least one.
    addBottomLine(viewIdPrefix, toPx(64), if (comments.isEmpty()) toPx(4) else toPx(16), toPx(20), 0)
}

/**
 * Builds a follow card: a header for who followed, a spacer, one item listing the followed users,
 * and a split line. It returns with nothing if actors or targets is null; targets that are not
 * Users are dropped, so an empty list still builds the card.
 */
fun ModelCollector.addFollowedUsers(
        activity: TopicActivity,
        position: Int?,
        visibleListener: VisibilityListener? = null,
        clickListener: ArticleClickListener? = null
) {
    val users = activity.actors ?: return
    val followedUsers = activity.targets?.filterIsInstance<User>() ?: return
    // Unlike the other builders, this prefix includes position; a null position appears as the
    // text "null", so action "Follow", id 7 and no position give "Follow_7_null".
    val viewIdPrefix = activity.action + "_" + activity.id + "_" + position

    // A single follower gets a personal header with its time; several get an aggregated header
    // with showAll true and count 0.
    if (users.size == 1) {
        FollowUserHeaderViewModel().apply {
            this.id("${viewIdPrefix}_followUserHeaderView")
            this.setPosition(position)
            this.setUser(users.first())
            this.setPublishedAt(activity.created_at)

        }.also { add(it) }
    } else {
        TopicActivityAggHeaderViewModel().apply {
            this.id("${viewIdPrefix}_agg_header")
            this.title(activity.action)
            this.users(users)
            this.showAll(true)
            this.count(0)
        }.also { add(it) }
    }

    SpaceViewModel().apply {
        this.idString("${viewIdPrefix}_top_space")
        this.spaceDecoration(LayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, toPx(12)))
    }.also { add(it) }


    FollowedUserItemViewModel().apply {
        this.id("${viewIdPrefix}followedUserItemView")
        this.setUsers(followedUsers)
    }.also { add(it) }

    addBottomLine(viewIdPrefix, toPx(64), toPx(20), toPx(20), 0)
}

/**
 * Chooses the header models for a card. For CreateComment or CreateContentComment with at least
 * one like actor it shows like information; otherwise one header titled by the action lists the
 * actors.
 */
fun ModelCollector.addActorHeader(viewIdPrefix: String, activity: TopicActivity) {
    val action: String? = activity.action
    val likeActors: List<User>? = activity.like_actors

    // isNullOrEmpty's contract lets the compiler treat likeActors as non-null inside this branch,
    // so likeActors.size needs no null check.
    if ((action == "CreateComment" || action == "CreateContentComment") && !likeActors.isNullOrEmpty()) {
        // onlyLike holds when exactly one user liked and that same user is the single actor:
        // likeActors [u1] with actors [u1] is true, while [u1, u2] or a different actor is false.
        val onlyLike = likeActors.size == 1 && activity.actors?.size == 1 && likeActors.firstOrNull()?.id == activity.actors?.firstOrNull()?.id
        if (onlyLike) {
            TopicActivityAggHeaderViewModel().apply {
                this.id("${viewIdPrefix}_like_and_comment_header")
                this.title("LikeAndComment")
                this.users(likeActors)
                this.showAll(false)
            }.also { add(it) }
        } else {
            // Otherwise two headers are added, likes first and the action second, with suffixes
            // _like_header and _header so both ids can coexist.
            TopicActivityAggHeaderViewModel().apply {
                this.id("${viewIdPrefix}_like_header")
                this.title("Like")
                this.users(likeActors)
                this.showAll(false)
                // Only this like header sets count, to 8; the other headers here do not set it.
                this.count(8)
            }.also { add(it) }

            TopicActivityAggHeaderViewModel().apply {
                this.id("${viewIdPrefix}_header")
                this.title(action)
                this.users(activity.actors)
                this.showAll(false)
            }.also { add(it) }

        }
    } else {
        TopicActivityAggHeaderViewModel().apply {
            this.id("${viewIdPrefix}_header")
            this.title(action)
            this.users(activity.actors)
            this.showAll(false)
        }.also { add(it) }
    }
}

/**
 * Builds a card for a non-article TopicTarget: actor header, the target author's header when
 * present, the news/course model, a social action row, optional comments and a split line.
 */
fun ModelCollector.addTopicTargetActivity(
        activity: TopicActivity,
        target: TopicTarget,
        comments: List<Comment>,
        inDetailType: String = ""
) {
    val viewIdPrefix = activity.action + "_" + activity.id

    addActorHeader(viewIdPrefix, activity)

    // The author header is skipped when target.user is null. It passes the target's publish_at
    // where the activity builders pass created_at.
    target.user?.let {
        TopicActivityUserHeaderViewModel().apply {
            this.id("${viewIdPrefix}_user")
            this.setUser(target.user)
            this.setTimeText(null)
            this.setAvatarUrl(target.publish_at)
            this.setNickname(inDetailType)
        }.also { add(it) }
    }

    TopicActivityNewsCourseViewModel().apply {
        this.idFromCharSequence(viewIdPrefix)
        this.secondText(target._type)
        this.optionalCount(target.kind)
        this.fifthText(target.id)
        this.thirdText(target.course_id)
        // Text slots depend on _type: a course puts title in fourthText and subtitle in firstText,
        // a chapter puts course_title in fourthText and its own title in firstText, any other type
        // shows title with firstText null.
        if (target._type == BaseCommunityTarget.course) {
            this.fourthText(target.title)
            this.firstText(target.subtitle)
        } else if (target._type == BaseCommunityTarget.course_chapter) {
            this.fourthText(target.course_title)
            this.firstText(target.title)
        } else {
            this.fourthText(target.title)
            this.firstText(null)
        }

        // Only chapters use cover for sixthText; courses and all other types use image.
        if (target._type == BaseCommunityTarget.course) {
            this.sixthText(target.image)
        } else if (target._type == BaseCommunityTarget.course_chapter) {
            this.sixthText(target.cover)
        } else {
            this.sixthText(target.image)
        }
    }.also { add(it) }

    TopicActivitySocialActionViewModel().apply {
        this.key("${viewIdPrefix}_social_action")
        this.target(target)
    }.also { add(it) }


    if (comments.isNotEmpty()) {
        // parentId is the course_id here (null for articles), and the total comes from
        // social_scope rather than from the target itself.
        addCommentList(
                viewIdPrefix = viewIdPrefix,
                targetId = target.id,
                parentId = target.course_id,
                totalCount = target.social_scope.comments_count,
                comments = comments) {
            CommentNavigator.openTarget(target.type, target.id)
        }
    }

    addBottomLine(viewIdPrefix, toPx(64), if (comments.isEmpty()) toPx(4) else toPx(16), toPx(20), 0)
}

/**
 * Card for non-type-3 articles reached from addSecondTargetActivity: the actor header first, then
 * the named-argument addArticleWithComments with the activity prefix as specialId; no inDetailType
 * is passed on.
 */
fun ModelCollector.addArticleWithOptions(
        activity: TopicActivity,
        position: Int?,
        article: Article,
        comments: List<Comment>,
        showAddToCollection: Boolean = false,
        visibleListener: VisibilityListener? = null,
        clickListener: ArticleClickListener? = null
) {
    val viewIdPrefix = activity.action + "_" + activity.id

    addActorHeader(viewIdPrefix, activity)
    addArticleWithComments(
            article = article,
            position = position,
            specialId = viewIdPrefix,
            comments = comments,
            showAddToCollection = showAddToCollection,
            clickListener = View.OnClickListener {
                clickListener?.onArticleClick(article)
            },
            visibleListener = visibleListener
    )
}

/**
 * Header for stock, live and sharelist cards: with isAggUser, an aggregated header over every
 * actor with showAll true; otherwise a single header for the first actor, which may be null.
 */
fun ModelCollector.addUserHeader(viewIdPrefix: String, activity: TopicActivity, inDetailType: String = "") {
    if (activity.isAggUser) {
        TopicActivityAggHeaderViewModel().apply {
            this.id("${viewIdPrefix}_agg_header")
            this.title(activity.action)
            this.users(activity.actors)
            this.showAll(true)
        }.also { add(it) }
    } else {
        TopicActivityUserHeaderViewModel().apply {
            this.id("${viewIdPrefix}_user")
            this.setUser(activity.actors?.firstOrNull())
            this.setTimeText(activity.action)
            this.setAvatarUrl(activity.created_at)
            this.setNickname(inDetailType)
        }.also { add(it) }
    }
}

/**
 * Builds a stock card shaped like the sharelist card, for TopicStock targets: a carousel for
 * aggregated content, else one model for the first target.
 */
fun ModelCollector.addStockActivity(
        activity: TopicActivity,
        inDetailType: String = ""
) {
    val viewIdPrefix = activity.action + "_" + activity.id

    addUserHeader(viewIdPrefix, activity, inDetailType)

    if (activity.isAggContent) {
        mutableListOf<TopicFeaturedStockViewModel>().apply list@{
            // targets!! throws when targets is null; targets that are not TopicStock are skipped.
            // Items are keyed by counter_id rather than id.
            activity.targets!!.forEach {
                if (it is TopicStock) {
                    this.add(
                            TopicFeaturedStockViewModel().id("${viewIdPrefix}_agg_stock_" + it.counter_id)
                                    .setStock(it)
                                    .setMarginTop(if (activity.isAggUser) 0 else toPx(8))
                                    .setHasDivider(true)
                    )
                }
            }

            // add is qualified with this@addStockActivity for the same reason as in the sharelist
            // builder: unqualified, it would reach the item list.
            CarouselHorizontalItemViewModel().apply {
                this.setIdString("${viewIdPrefix}_agg_stock")
                this.setNumViewsToShowOnScreen(1.2f)
                this.setModels(this@list)
            }.also { this@addStockActivity.add(it) }
        }
    } else {
        (activity.targets?.firstOrNull() as? TopicStock).let { stock ->
            TopicFeaturedStockViewModel().apply {
                this.id("${viewIdPrefix}_stock")
                // stock is null when the first target is absent or not a TopicStock; the model is
                // added regardless.
                this.setStock(stock)
                this.setHasDivider(false)
                this.setMarginTop(if (activity.isAggUser) 0 else toPx(8))
            }.also { add(it) }
        }
    }

    // This divider's top margin is toPx(16), against toPx(20) in the sharelist and live cards.
    addBottomLine(viewIdPrefix, if (activity.isAggContent) toPx(20) else toPx(64), toPx(16), toPx(20), 0)
}

/**
 * Builds a live card of the same shape for LiveModel targets. Here the carousel itself carries the
 * top margin, while the stock and sharelist builders set it on each item.
 */
fun ModelCollector.addLiveActivity(
        activity: TopicActivity,
        inDetailType: String = ""
) {
    val viewIdPrefix = activity.action + "_" + activity.id

    addUserHeader(viewIdPrefix, activity, inDetailType)

    if (activity.isAggContent) {
        mutableListOf<TopicActivityLiveViewModel>().apply list@{
            activity.targets!!.forEach {
                if (it is LiveModel) {
                    this.add(
                            TopicActivityLiveViewModel()
                                    .id("${viewIdPrefix}_agg_live_" + it.id)
                                    .setLive(it)
                                    .setLiveVisible(true)
                    )
                }
            }

            CarouselHorizontalItemViewModel().apply {
                this.setIdString("${viewIdPrefix}_agg_live")
                this.setNumViewsToShowOnScreen(1.2f)
                this.setModels(this@list)
                this.setMarginTop(if (activity.isAggUser) 0 else toPx(8))
            }.also { this@addLiveActivity.add(it) }
        }
    } else {
        (activity.targets?.firstOrNull() as? LiveModel).let { stock ->
            TopicActivityLiveViewModel().apply {
                this.id("${viewIdPrefix}_live")
                // The lambda parameter named stock holds a LiveModel or null; a null is still
                // passed to setLive.
                this.setLive(stock)
                this.setMarginTop(if (activity.isAggUser) 0 else toPx(8))
            }.also { add(it) }
        }
    }

    addBottomLine(viewIdPrefix, if (activity.isAggContent) toPx(20) else toPx(64), toPx(20), toPx(20), 0)
}

/**
 * Deprecated in favour of buildActivity. It routes fewer actions: Bookmark, FocusStock and Follow
 * add nothing here, and comment-style actions go to addSecondTargetLegacy.
 */
@Deprecated("个人主页动态不再单独处理，保持和动态-关注一样的逻辑", replaceWith = ReplaceWith("buildActivity"))
fun ModelCollector.addLegacyActivity(
        activity: TopicActivity,
        position: Int? = null,
        showAddToCollection: Boolean = false,
        visibleListener: VisibilityListener? = null,
        clickListener: ArticleClickListener? = null,
        inPager: String = ""
) {
    when (activity.action) {
        "CreateNews", "CreatePost", "Quote", "QuoteNews", "CreateTweet" -> addArticleCard(activity, position, showAddToCollection, visibleListener, clickListener, inPager)
        "LocalFavoriteNews", "CreateComment", "SubmitVote", "Like", "CreateContentComment", "LocalFavoriteCourseChapter" -> addSecondTargetLegacy(activity, showAddToCollection, visibleListener, clickListener, inPager)
        "CreateLive", "SubLive" -> addLiveActivity(activity, inPager)
        "SubscribeSharelist", "CreateSharelist" -> addShareListActivity(activity, inPager)
    }
}

/**
 * Legacy counterpart of addSecondTargetActivity with the same target fallback but no comment list:
 * type 3 articles and TopicTargets go to addTargetActivity, other articles to addArticleActivity.
 */
fun ModelCollector.addSecondTargetLegacy(
        activity: TopicActivity,
        showAddToCollection: Boolean = false,
        visibleListener: VisibilityListener? = null,
        clickListener: ArticleClickListener? = null,
        inDetailType: String = ""
) {
    val target = activity.second_target ?: activity.targets?.firstOrNull() ?: return
    if (target is Article) {
        if (target.type == 3) {
            addTargetActivity(activity, target, inDetailType)
        } else {
            addArticleActivity(activity, target)
        }
    } else if (target is TopicTarget) {
        addTargetActivity(activity, target, inDetailType)
    }
}

/**
 * Builds a legacy card for an Article or TopicTarget passed as Any. A user header and a comment
 * row appear only when a first actor or a comment exists; the body then follows the target's
 * runtime class, and a target of any other class gets only those rows and the split line.
 */
fun ModelCollector.addTargetActivity(
        activity: TopicActivity,
        target: Any,
        inDetailType: String = ""
) {
    val viewIdPrefix = activity.action + "_" + activity.id

    // A comment is read, from the first target, only for the two comment actions; otherwise it is
    // null and neither the comment row nor any click action appears.
    val comment: Comment? = if (activity.action == "CreateComment" || activity.action == "CreateContentComment") {
        (activity.targets?.firstOrNull() as? Comment)
    } else {
        null
    }
    val course_id = if (target is TopicTarget) {
        target.course_id
    } else {
        ""
    }

    val user = activity.actors?.firstOrNull()
    user?.let {
        TopicActivityUserHeaderViewModel().apply {
            this.id("${viewIdPrefix}_user")
            this.setUser(user)
            this.setTimeText(activity.action)
            this.setAvatarUrl(activity.created_at)
            this.setNickname(inDetailType)
            this.setComment(comment)
            // Both the header click and the comment row open the commented target at this comment;
            // the header click does nothing without a comment.
            this.setClickAction {
                if (comment != null) {
                    CommentNavigator.openTargetAtComment(comment.target_type, comment.target_id, comment.id)
                }
            }
        }.also { add(it) }
    }

    if (comment != null) {
        ProfileCommentItemViewModel().apply {
            this.id2("${viewIdPrefix}_comment")
            this.setCommentBody(comment.body_html)
            this.setCommentClickAction { CommentNavigator.openTargetAtComment(comment.target_type, comment.target_id, comment.id) }
        }.also { add(it) }
    }

    if (target is TopicTarget) {
        // This branch repeats the slot mapping of addTopicTargetActivity but uses
        // TopicActivityCommentActionViewModel for the action row.
        TopicActivityNewsCourseViewModel().apply {
            this.idFromCharSequence(viewIdPrefix)
            this.secondText(target._type)
            this.optionalCount(target.kind)
            this.fifthText(target.id)
            this.thirdText(target.course_id)
            if (target._type == BaseCommunityTarget.course) {
                this.fourthText(target.title)
                this.firstText(target.subtitle)
            } else if (target._type == BaseCommunityTarget.course_chapter) {
                this.fourthText(target.course_title)
                this.firstText(target.title)
            } else {
                this.fourthText(target.title)
                this.firstText(null)
            }

            if (target._type == BaseCommunityTarget.course) {
                this.sixthText(target.image)
            } else if (target._type == BaseCommunityTarget.course_chapter) {
                this.sixthText(target.cover)
            } else {
                this.sixthText(target.image)
            }
        }.also { add(it) }
        TopicActivityCommentActionViewModel().apply {
            this.id("${viewIdPrefix}_social_action")
            this.setTopicTarget(target)
        }.also { add(it) }
    } else if (target is Article) {
        // add interactive(标签、标题、图片)
        TopicActivityNewsCourseViewModel().apply {
            // Fills the same slots as the three-argument addArticleWithComments, with an empty
            // thirdText.
            this.idFromCharSequence(viewIdPrefix)
            this.secondText(BaseCommunityTarget.article)
            this.optionalRank(target.type)
            this.optionalCount(target.kind)
            this.fifthText(target.id)
            this.thirdText("")
            this.fourthText(target.title)
            this.firstText(null)
            this.sixthText(target.cover)
        }.also { add(it) }

        // add action group
        TopicActivityCommentActionViewModel().apply {
            this.id("${viewIdPrefix}_social_action")
            this.setArticle(target)
        }.also { add(it) }
    }

    // Legacy cards always use a top margin of toPx(4), whether or not a comment was shown.
    addBottomLine(viewIdPrefix, toPx(64), toPx(4), toPx(20), 0)
}
