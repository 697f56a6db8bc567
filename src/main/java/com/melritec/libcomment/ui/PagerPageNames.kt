/*
 * Holds string names for pager pages and static predicates that compare an incoming page string
 * against them. @JvmStatic lets Java callers use the predicates as plain static methods. All
 * checks are case-sensitive, and every check except isProfilePage needs an exact match.
 */
package com.melritec.libcomment.ui

import kotlin.text.startsWith
import kotlin.jvm.JvmStatic

object PagerPageNames {
    const val MEDIA_PAGE = "Media" //媒体
    const val VIRTUAL_PAGE = "Virtual" //朋友
    const val CONTAINER_PAGE = "Container" //容器
    const val PROFILE_PAGE = "Profile" //个人主页
    const val PROFILE_ALL_LATEST_PAGE = "ProfileAllLatest" //个人主页-全部-最新
    const val PROFILE_ACTIVITY_PAGE = "ProfileActivity" //个人主页-动态
    const val TOPIC_STOCK_DETAIL_PAGE = "TopicStockDetail"//话题详情页
    const val HOT_CONCEPT_PAGE = "HotConcept" //热门概念
    const val ARTICLE_COLLECTION_PAGE = "ArticleCollection"//文章合集
    const val TOPIC_ARTICLE_DETAIL_PAGE = "TopicArticleDetail"//文章详情
    const val STOCK_DETAIL_DRAWER_DISCUSS_PAGE = "StockDetailDrawerDiscuss"//个股详情-抽屉-讨论
    const val STOCK_DETAIL_DRAWER_DEEP_PAGE = "StockDetailDrawerDeep"//个股详情-抽屉-深度
    const val DYNAMIC_FOLLOW_PAGE = "DynamicFollow"//动态-关注
    const val DYNAMIC_RECOMMEND_PAGE = "DynamicRecommend"//动态-推荐
    const val STOCK_FOLLOW_RECOMMEND_USER_PAGE = "StockFollowRecommendUser"//推荐用户-关注

    /**
     * 是否是文章合集页面
     */
    @JvmStatic
    fun isArticleCollectionPage(inPagerString: String): Boolean {
        return ARTICLE_COLLECTION_PAGE == inPagerString
    }

    /**
     * 是否为容器页面
     */
    @JvmStatic
    fun isContainerPage(inPagerString: String): Boolean {
        return CONTAINER_PAGE == inPagerString
    }

    /**
     * 是否为媒体界面
     */
    @JvmStatic
    fun isMediaPage(inPagerString: String): Boolean {
        return MEDIA_PAGE == inPagerString
    }

    /**
     * 是否为个人主页
     */
    @JvmStatic
    fun isProfilePage(inPagerString: String): Boolean {
        // This is a prefix test, so "ProfileAllLatest", "ProfileActivity" and any other string
        // beginning with "Profile" count as profile pages.
        return inPagerString.startsWith(PROFILE_PAGE)
    }

    /**
     * 是否为个人主页、个人主页-全部-最新或朋友页面
     */
    @JvmStatic
    fun isProfileOrVirtualPage(inPagerString: String): Boolean {
        // This needs an exact match, so "ProfileActivity" returns false here even though
        // isProfilePage returns true for it.
        return PROFILE_PAGE == inPagerString || PROFILE_ALL_LATEST_PAGE == inPagerString || VIRTUAL_PAGE == inPagerString
    }

    @JvmStatic
    fun isVirtualPage(inPagerString: String): Boolean {
        return VIRTUAL_PAGE == inPagerString
    }
}
