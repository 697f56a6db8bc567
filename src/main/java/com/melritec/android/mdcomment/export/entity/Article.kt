/*
 * Represents a community article or post as a parcelable data class, filled either from JSON or,
 * through covertToArticle, from a protobuf post summary. Predicate methods classify an entry by
 * pairing the type code with the kind code, using the constant objects nested at the end. Share
 * and tracking labels are then chosen from those predicates. Like, follow and language changes
 * write into nested objects (scopes, author.scopes, locale_option) rather than the article's own
 * fields, and do nothing when those objects are null. Time fields hold epoch seconds as strings
 * and are parsed each time they are read.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import com.melritec.libcomment.entity.community.BaseCommunityTarget
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.global.entity.Derivatives
import com.melritec.common.global.entity.ImageInfo
import com.melritec.common.global.entity.LinkInfo
import com.melritec.common.global.entity.Mention
import com.melritec.common.global.entity.Scopes
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.replaceAt
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.NumberUtils
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import lb.quote.gateway.PostSummaryOuterClass

/**
 * Every parameter has a default, so an empty Article can be built when no summary is available.
 * Fields such as id, description_html, the counters, pin and the URLs are var so callers can patch
 * them after creation. Being Parcelable lets an instance travel in an Android Bundle or Intent.
 */
@Parcelize
data class Article(
    var id: String = "",
    val type: Int = 0,
    val kind: Int = 0,
    val attitude: Int = PointKind.NORMAL,
    var `private`: Int = 0,
    val title: String? = null,
    val original_title: String? = null,
    var description_html: String? = null,
    var author: User? = null,
    val user: User? = null,
    val counter_ids: List<String>? = null,
    val driving_factor_counter_id: String? = null,
    val cover: String? = null,
    val cover_info: ImageInfo? = null,
    val created_at: String? = null,//timestamp seconds.
    val published_at: String? = null,//timestamp seconds.
    val last_edited_at: String? = null,//timestamp seconds.
    val choice: Boolean = false,//Whether it belongs to the most valuable content.
    val choice_title: String? = null,//The feature of most valuable content.
    val content_via: Int = 0,//帖子来源，0：站内 1：站外
    val fire: Boolean = false,//true 有爆
    val heat: Int? = -1,//up heat
    val important: Boolean = false,
    var pin: Boolean = false,
    var pin_from: Int = -1, //0: topic  1:support plate
    var comments_count: Int = 0,
    var likes_count: Int = 0,
    val shares_count: Int = 0,
    val views_count: Int = 0,
    val extract_summary: Boolean = false,//Does the title extraction?
    val share_url: String? = null,
    val interpretation: String? = null,//market interpretation.
    val show_portai: Boolean? = null,
    val portai_summary: String? = null,
    val fundamental_items: List<String>? = null,
    val status: Int = TopicStatus.NORMAL,//内容状态: 0: 未审核; 1: 可疑; 2: 正常; 3: 已屏蔽(系统可见); 4: 违规(系统不可见);
    val trends: List<TopicStockTrend>? = null,
    val locale_option: ArticleLocaleOption? = null,
    val stocks: List<Stock>? = null,
    val markets: List<String>? = null,
    val derivatives: Derivatives? = null,
    val comment: Int? = null,//0：正常开放，1：不可评论
    var comments: List<Comment>? = null,
    var attachments: List<Attachment>? = null,
    val scopes: TopicScopes? = null,
    val post_source: ArticlePostSource? = null,
    val body: String? = null,
    var topic_type: Int = TopicMediaType.TYPE_NORMAL,
    val media_kind: Int = TopicMediaType.TYPE_NORMAL,
    val media_payload: String? = null,
    var media_payload_data: @RawValue Any? = null,
    val link_info: TopicLinkInfo? = null,//贴中渲染的链接(服务端解析正文提供给客户端);
    val offline_url: String? = null,//相对路径
    var detail_url: String? = null,//社区讨论详情的绝对路径
    var web_url: String? = null,//网页版的绝对路径
    val target: TopicTarget? = null,//类型为retweet时候的转播到的帖子详情
    val parent: Article? = null,
    val containers: List<Container>? = null,//type==1时：精选、热门、优质时存在containers字段。
    val mentions: List<Mention>? = null,//被@的用户信息 如果存在则说明有@用户
    var votes: List<TopicVoteDisWrapper>? = null,
    var payment: TopicPayment? = null,
    var license: Int = 0,//是否 CC-BY-NC-SA 自由版权使用 (如果是是, link 采用区块引用的样式)
    val subject: TopicSubject? = null,// 讨论相关主题 类型
    val parent_subject: TopicSubject? = null,
    val collections: List<CollectionInfo>? = null,
    var needAnim: Boolean = false,
    var target_link_info: String? = null, //服务端解析的正文中的外部链接
    var images: List<CommonPhoto>? = null,//配了多张图片的帖子 取的是服务端解析的配图
    var read_mode: Boolean? = false,
    val spam_images: List<String>? = null,
    val source_url: String? = null,
    var like_users: List<User>? = null,
    var bookmarkes_count: Int = 0, //收藏人数
    var algo_id: String? = null, //这是探索页的算法值
    val tracking_info : String? = null  //推荐的 tracking info
) : BaseCommunityTarget(), Parcelable {

    // ARTICLE_TYPE_POST and ARTICLE_TYPE_EVENT share the values 1 and 3 with TopicType.POST and
    // TopicType.RETWEET, so both sets of checks test the same type field.
    companion object {
        const val ARTICLE_TYPE_TOPIC = 2
        const val ARTICLE_TYPE_POST = 1
        const val ARTICLE_KIND_7x24 = 2
        const val ARTICLE_TYPE_EVENT = 3

        /**
         * A null summary yields a default Article with an empty id. Otherwise only id, type, kind,
         * title, counter_ids, description_html, published_at, important and markets are copied,
         * and every other field keeps its default.
         */
        fun covertToArticle(postSummary: PostSummaryOuterClass.PostSummary?): Article {
            return if (postSummary == null) {
                Article()
            } else {
                // Starts at the unset code so the article still gets a type when reading the enum
                // number throws, for example on a value the generated enum does not recognize.
                var type = PostSummaryOuterClass.PostSummary.Type.TypeUnset.number
                try {
                    type = postSummary.type.number
                } catch (e: Exception) {
                }

                // Picks the localized text from the app language: English reads en, traditional
                // Chinese reads hk and simplified Chinese reads cn. Any other language leaves both
                // title and description null.
                var title: String?
                var description: String?
                if (LanguageUtils.isEnglish()) {
                    title = postSummary.titleLocale.en
                    description = postSummary.descLocale.en
                } else if (LanguageUtils.isTraditionalChinese()) {
                    title = postSummary.titleLocale.hk
                    description = postSummary.descLocale.hk
                } else if (LanguageUtils.isSimplifiedChinese()) {
                    title = postSummary.titleLocale.cn
                    description = postSummary.descLocale.cn
                } else {
                    title = null
                    description = null
                }

                // The numeric id and publishedAt are turned into strings to fit the String fields,
                // and publishAt parses published_at back into a number.
                Article(
                    id = postSummary.id.toString(),
                    type = type,
                    kind = postSummary.kind,
                    title = title,
                    counter_ids = postSummary.counterIdsList,
                    description_html = description,
                    published_at = postSummary.publishedAt.toString(),
                    important = postSummary.important,
                    markets = postSummary.marketsList,
                )
            }
        }

        /**
         * Maps a target type name to its tracking label. A null, empty or unlisted name returns
         * "", which getContentTypeForTrack treats as "no label".
         */
        private fun getTargetTypeForTrack(targetType: String?): String {
            if (targetType.isNullOrEmpty()) {
                return ""
            }
            return when (targetType) {
                "Event" -> "事件"
                "Live" -> "直播"
                "Post" -> "资讯"
                "Chapter" -> "课程章节"
                "Course" -> "课程"
                "Sharelist" -> "股单"
                else -> ""
            }
        }
    }

    // Under TopicType.POST, kind 1 marks regular news and kind 2 marks flash news. Under
    // TopicType.QUOTE, isTopicPost and isTopicTweet split on the same kind values.
    fun isPostNews() = type == TopicType.POST && kind == 1 // 资讯【新闻】

    fun isPostFlashNews() = type == TopicType.POST && kind == 2 // 资讯【快讯】

    fun isPostEvent() = type == ARTICLE_TYPE_EVENT // 事件

    fun isTopicPost() = type == TopicType.QUOTE && kind == 1 // 长文讨论

    fun isTopicTweet() = type == TopicType.QUOTE && kind == 2 // 短文讨论

    val lastEditedAt
        get() = NumberUtils.parseLong(last_edited_at)

    val publishAt: Long
        get() = NumberUtils.parseLong(published_at)

    fun enableEdit(): Boolean {
        // Both sides are in seconds, and editing is allowed for less than 172800 seconds (48
        // hours). Example: if published at 1000, it is still editable at 173799 but not at 173800.
        return System.currentTimeMillis() / 1000 - publishAt < 48L * 60 * 60
    }

    fun isCommentOpen(): Boolean {
        // Only the value 1 closes comments; null, 0 and any other number keep them open.
        return comment == null || comment != 1
    }

    // A read_mode of null counts as false, the same as an explicit false.
    val isOutLink: Boolean
        get() = read_mode == true

    fun needShowOutlinkTip(): Boolean {
        // Needs both a content_via other than 0 and a non-empty source_url.
        return content_via != 0 && !source_url.isNullOrEmpty()
    }

    fun getSourceIcon(): String {
        return post_source?.logo ?: ""
    }

    fun getSourceName(): String {
        return post_source?.name ?: ""
    }

    fun getSourceId(): String {
        // A missing source or key gives "0", not "".
        return "${(post_source?.key ?: 0)}"
    }

    fun getSourceUrl(): String {
        return source_url ?: ""
    }

    fun isLiked(): Boolean {
        return scopes?.isLiked == true
    }

    fun setLiked(isLiked: Boolean) {
        // When scopes is null the call does nothing, and isLiked keeps returning false.
        scopes?.isLiked = isLiked
    }

    fun isDeleted(): Boolean {
        // Only statuses 3 and 4 count as deleted; articles under review or suspected still count
        // as present.
        return status == TopicStatus.SHIELD || status == TopicStatus.DELETED
    }

    fun isTopic(): Boolean {
        return type == TopicType.QUOTE
    }

    fun isEvent(): Boolean {
        return type == TopicType.RETWEET
    }

    @JSONField(deserialize = false, serialize = false)
    fun getUnitSubjectName(): String {
        // Prefers the parent subject's name when it is non-empty, then the subject's name, then
        // "". The annotation keeps fastjson from treating this getter as a property when reading
        // or writing JSON.
        return parent_subject?.takeIf { !it.name.isNullOrEmpty() }?.name ?: (subject?.name ?: "")
    }

    fun getTarget_type(): String {
        return target?.type ?: ""
    }

    fun getTarget_id(): String {
        return target?.id ?: ""
    }

    fun getMemberId(): String {
        // The author's id wins over the user's member_id, and "" is returned when neither is
        // present.
        return author?.id ?: user?.member_id ?: ""
    }

    fun isArticlePrivate() = `private` == 1

    fun isTranslated(): Boolean {
        val current = locale_option?.current
        // With no locale_option, both sides are null and the result is false. If only one of
        // current or original is set, the result is true.
        return current != locale_option?.original
    }

    fun isEnTranslated(): Boolean {
        // True only when the original language is "en" and the current one differs, including when
        // current is null.
        return locale_option?.original == "en" && locale_option?.current != "en"
    }

    fun getCurrentLang(): String {
        return locale_option?.current ?: ""
    }

    fun setCurrentLang(current: String) {
        // Does nothing when locale_option is null, so getCurrentLang keeps returning "".
        locale_option?.current = current
    }

    fun getOriginalLang(): String {
        return locale_option?.original ?: ""
    }

    fun getUrl(): String {
        return detail_url ?: ""
    }

    fun getRelUrl(): String {
        return offline_url ?: ""
    }

    fun getContentTypeForTrack(): String {
        // A mapped target type wins: for example, target type "Live" gives "直播". With no mapping,
        // topic_type 1 gives "长文" and any other value gives "讨论".
        var targetType = getTargetTypeForTrack(target?.type)
        if (targetType.isEmpty()) {
            targetType = if (TopicType.POST == topic_type) {
                "长文"
            } else
                "讨论"
        }
        return targetType
    }

    fun getContentIdForTrack(): String? {
        // The listed names match the keys mapped in getTargetTypeForTrack. A target of type "Post"
        // with id "55" gives "55"; an unlisted target type or an empty target id falls back to the
        // article's own id.
        val validTypes = listOf("Live", "Event", "Chapter", "Course", "Post", "Sharelist")
        val contentId = if (target?.type in validTypes) target?.id else ""
        return if (contentId.isNullOrEmpty()) id else contentId
    }

    // Toggles the current isFollowing result. Missing scopes are first created with self false so
    // the new value has somewhere to live. Without an author the call does nothing.
    fun follow() {
        if (author != null) {
            if (author?.scopes == null) {
                author?.scopes = Scopes().apply { self = false }
            }
            author?.scopes?.following = !isFollowing()
        }
    }

    fun isSelf(): Boolean {
        return author?.scopes?.self == true
    }

    fun isFollowing(): Boolean {
        // The author's own article always counts as followed, whatever the following flag says.
        return (author?.scopes?.self == true) || (author?.scopes?.following == true && !(
                author?.scopes?.self == true))
    }

    fun setFollowing(isFollowing : Boolean) {
        // Sets the flag directly instead of toggling it, and creates the scopes object the same
        // way follow does.
        if (author != null) {
            if (author?.scopes == null) {
                author?.scopes = Scopes().apply { self = false }
            }
            author?.scopes?.following = isFollowing
        }
    }


    fun isPost(): Boolean {
        return type == ARTICLE_TYPE_POST
    }

    fun getShareImageUrl(): String? {
        // When media_kind is 2, the payload is parsed as OrderHoldPayload and the first image's
        // share_url is returned. In that branch, an empty image list returns null without trying
        // the link images. Any other media_kind uses the first link image's url.
        if (2 == media_kind && !media_payload.isNullOrEmpty()) {
            val topicMediaPayload = JsonUtils.jsonToObject(media_payload, OrderHoldPayload::class.java)
            if (topicMediaPayload?.images != null && topicMediaPayload.images.size > 0) {
                return topicMediaPayload.images[0].share_url
            }
        } else {
            val images = getLinkImages()
            if (!images.isNullOrEmpty()) {
                return images[0].url
            }
        }
        return null
    }



    fun getLinkImages(): List<CommonPhoto>? {
        // Only when there is exactly one image, link JSON is present and that image has no
        // linkInfo, it returns a new list whose first entry is a copy holding the parsed LinkInfo.
        // The images field itself is not reassigned, and every other case returns images
        // unchanged.
        if (!images.isNullOrEmpty() && images?.size == 1 && !target_link_info.isNullOrEmpty()) {
            if (images!![0].linkInfo == null) {
                val linkInfo = JsonUtils.jsonToObject(target_link_info, LinkInfo::class.java)
                return images!!.replaceAt(0, images!![0].copy(linkInfo = linkInfo))
            }
            return images
        }
        return images
    }

    fun getShareType(): Int {
        // Checks run in order, and anything unmatched becomes a news share. Example: type 2 with
        // kind 1 gives POST_SHARE, while type 1 with kind 1 gives NEWS_SHARE.
        return when {
            isTopicPost() -> TopicShareType.POST_SHARE
            isTopicTweet() -> TopicShareType.TWEET_SHARE
            isPostEvent() -> TopicShareType.EVENT_SHARE
            else -> TopicShareType.NEWS_SHARE
        }
    }

    // These are compared against type in the predicates and against topic_type in
    // getContentTypeForTrack.
    object TopicType {
        const val TWEET: Int = 0
        const val POST: Int = 1
        const val QUOTE: Int = 2
        const val RETWEET: Int = 3
    }

    // The default status of a new Article is NORMAL, and isDeleted tests the last two values.
    object TopicStatus {
        const val EXAMINE: Int = 0//审核中
        const val SUSPECTED: Int = 1// 可疑(正常, 可以加精、可以编辑)
        const val NORMAL: Int = 2//2: 正常
        const val SHIELD: Int = 3//3: 已屏蔽(系统可见)
        const val DELETED: Int = 4//4: 违规(系统不可见)
    }

    // Used as the default for topic_type and media_kind. The value 2 is the media_kind that
    // getShareImageUrl reads as an order or holding payload.
    object TopicMediaType {
        const val TYPE_NORMAL: Int = 0//无媒体
        const val TYPE_ORDER: Int = 1//订单已买到
        const val TYPE_HOLD: Int = 2//持仓
        const val TYPE_SHARE_LIST: Int = 3//股单
        const val TYPE_EARNINGS: Int = 4//财报
    }

    // Returned by getShareType, with NEWS_SHARE as the fallback.
    object TopicShareType {
        const val NEWS_SHARE = 100//资讯
        const val EVENT_SHARE = 101//事件
        const val POST_SHARE = 102//长文讨论
        const val TWEET_SHARE = 103//短文讨论
    }

    object TopicMediaImageType {
        const val TYPE_HOLD_MUTI = 1//1 组合自动制图
        const val TYPE_HOLD_SINGLE = 2//2 持仓单个制图
        const val TYPE_ORDER_REGULAR = 3//3  系统自动制图
        const val TYPE_ORDER_CUSTOM = 4//4  订单用户当前使用制图
    }

    // NORMAL is the default for the attitude field.
    object PointKind {
        const val NORMAL = 0//0：普通帖子
        const val UP = 1//1：看涨帖子
        const val DOWN = 2//2：看跌帖子
        const val REPRINT = 3//3：转帖
    }
}
