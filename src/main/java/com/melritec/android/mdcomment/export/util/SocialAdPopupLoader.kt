/*
 * Loads social ad popups for a target type and reduces the response to popups that can be shown;
 * it also sends a close request for an ad space. fetchPopups asks ApiCache to run the cached ad
 * space request. Each result goes through extractPopups, first on the topped list and then on
 * featured.
 */
package com.melritec.android.mdcomment.export.util

import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.core.cache.ApiCache

/**
 * 社交广告弹窗数据加载器。
 */
object SocialAdPopupLoader {

    /**
     * 从列表中提取所有 PopupsBox 弹窗。
     *
     * @param featuredList 广告位列表
     * @return 有效的社交广告弹窗列表
     */
    private fun extractPopups(
        featuredList: List<TopicActivityFeatured>?
    ): List<SocialAdPopup> {
        // A null list gives an empty result. Only PopupsBox items count, and a popup with a null
        // or empty icon is dropped. Kept popups are changed in place to carry the item's type.
        val result = mutableListOf<SocialAdPopup>()
        featuredList?.forEach { featuredItem ->
            if (featuredItem.type == "PopupsBox") {
                featuredItem.targets?.forEach { target ->
                    target.popup?.let {
                        if (!it.icon.isNullOrEmpty()) {
                            it.type = featuredItem.type
                            result.add(it)
                        }
                    }
                }
            }

        }
        return result;
    }

    /**
     * 调用社交广告接口，获取并解析弹窗数据。
     * topped 中没有弹窗时改用 featured。
     *
     * @param targetType 接口 targetType 参数
     * @param callback   数据加载回调
     */
    fun fetchPopups(
        targetType: String,
        callback: ((List<SocialAdPopup>) -> Unit)? = null
    ) {
        ApiCache.loadWithStrategy(
            2,
            SocialApi.instance.getAdspaceItemsCached(targetType),
            object : RequestCallback3<TopicActivityFeaturedWrapper?> {
                override fun onReqSuccess(
                    isCache: Boolean,
                    dataWrap: TopicActivityFeaturedWrapper?
                ) {
                    val popups = extractPopups(dataWrap?.topped)
                    // Featured is used only when topped yields no usable popup; topped holding
                    // just one iconless popup falls through to featured.
                    if (popups.isNotEmpty()) {
                        callback?.invoke(popups)
                    } else {
                        callback?.invoke(extractPopups(dataWrap?.featured))
                    }
                }

                override fun onReqFailed(code: Int, msg: String?) {
                    // Failure gives the callback an empty list, so callers receive the same type
                    // either way.
                    callback?.invoke(mutableListOf())
                }
            }
        )
    }

    /**
     * 关闭广告位（fire-and-forget）。
     *
     * @param targetType 接口 targetType 参数
     * @param id         目标 ID
     * @param style      样式
     */
    fun prefetchPopups(targetType: String?, id: String?, style: String?) {
        // A null id sends nothing. The empty callback means the response is ignored.
        if (id == null) {
            return
        }
        SocialApi.instance.closeAdspace(targetType, id, style)
            .enqueue(object : RequestCallback3<Any> {})
    }
}
