/*
 * Loads a container or hashtag header and its article list, and publishes the results, emptiness
 * and failures through LiveData. setTarget must be called before loadArticles, because the target
 * id and the choice between the container and hashtag endpoints come from the fields it sets. Each
 * article response stores its next-page object, which a later call with refresh sends back as
 * headers.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedNextPage
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.utils.ToastUtils
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.JsonUtils
import community.CommunityApi

class ContainerHashtagNewsViewModel : ViewModel() {

    val container = MutableLiveData<Container>()
    val articles = MutableLiveData<List<Article>>()
    val loadFailed = MutableLiveData<Boolean>()
    val articlesEmpty = MutableLiveData<Boolean>()

    /**
     * Saved from each article response, and serialized into the headers only when refresh is true.
     */
    private var nextPage: TopicActivityFeaturedNextPage? = null
    /**
     * Sent with every article request; nothing in this class changes it from 1.
     */
    private var page = 1

    private var targetId: String? = null

    private var isContainer = false

    fun setTarget(id: String?, isContainer: Boolean = false) {
        this.isContainer = isContainer
        this.targetId = id
    }

    fun loadArticles(refresh: Boolean = false) {
        // With refresh, the saved next-page object is turned into a map through JSON; otherwise an
        // empty map is sent.
        val headers = if (refresh) {
            JsonUtils.jsonToHashMap(JsonUtils.objectToJson(nextPage))
        } else {
            HashMap<String, Any?>()
        }
        // The last argument is this hash of the target id and page text when refresh is false, and
        // the literal ignore when it is true. A null targetId becomes the text null in the
        // template.
        val request = HashSet<String>().let {
            it.add("$targetId")
            it.add(page.toString())
            it.joinToString().hashCode().toString()
        }
        val api = if (isContainer) {
            CommunityApi.api.getContainerArticles(targetId,page, false,20,headers, if (refresh) { "ignore" } else { request })
        } else {
            CommunityApi.api.getHashtagArticles(targetId,page, false,20,headers, if (refresh) { "ignore" } else { request })
        }
        api.enqueue(object : RequestCallback3<TopicActivityFeaturedWrapper> {
            override fun onReqSuccess(result: TopicActivityFeaturedWrapper?) {
                nextPage = result?.next_params

                val originArticles = articles.value?.toMutableList() ?: mutableListOf()
                val newArticles = result?.articles ?: emptyList()
                // When refresh is false the current list is discarded; when it is true, the new
                // page is appended after it.
                if (refresh) {
                    // 刷新的时候上拉加载数据，新数据追加到原始数据中
                } else {
                    originArticles.clear()
                }
                originArticles.addAll(newArticles)
                //去除重复item
                articles.setLiveDataValue(HashSet<String?>().let {
                    val list = mutableListOf<Article>()
                    originArticles.forEach { feed ->
                        if (it.add(feed.id))
                            list.add(feed)
                    }
                    list
                })
                // articlesEmpty depends only on this page being empty, and is set after the list
                // has already been emitted.
                if (newArticles.isEmpty()) {
                    articlesEmpty.setLiveDataValue(true)
                    return
                }
            }

            override fun onReqFailed(code: Int, message: String?) {
                loadFailed.setLiveDataValue(true)
            }
        })
    }

    fun loadContainer(lifecycleOwner: LifecycleOwner?, containerId: String?, hashtagId: String?, hashtag: String?) {
        val request = SocialApi.instance.getContainerBySubject(
            containerId ?: "0", hashtagId, hashtag).bindLifecycle(lifecycleOwner)
        ApiCache.loadWithStrategy(3, request, object : RequestCallback3<Container> {
            override fun onReqSuccess(isCache: Boolean, result: Container?) {
                container.setLiveDataValue(result)
            }

            override fun onReqFailed(code: Int, message: String?) {
                // A failure shows a toast only when no container is held yet, so after any earlier
                // result, cached or not, failures stay silent.
                if (container.value == null) {
                    ToastUtils.showMessageToast(message)
                }
            }
        })
    }
}
