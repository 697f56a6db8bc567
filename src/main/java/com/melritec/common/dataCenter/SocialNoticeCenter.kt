package com.melritec.common.dataCenter

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.melritec.common.dataCenter.base.DataWatcher
import com.melritec.common.global.entity.CommunityStatusSummary
import com.melritec.common.global.entity.LBSocialNotice
import com.melritec.common.global.entity.LBSocialNoticeType
import com.melritec.common.global.entity.LBWSSocialNoticeType
import com.melritec.common.global.entity.WSocialRecommendUserData
import com.melritec.common.ws.IWSCallBack
import com.melritec.common.ws.WSApi
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The community notices of the private WebSocket channel ("social_notice"): unread counts of the
 * watchlist tabs, special and recommended follows. While it has watchers it listens to the channel
 * and hands each notice on as an [LBSocialNotice]; the latest unread counts are kept so a page can
 * ask for them again ([publishWatchlistCount]).
 */
class SocialNoticeCenter private constructor() {

    /** One message of the channel: its type (LBWSSocialNoticeType) and data. */
    class Message(val type: String? = null, val data: JsonElement? = null)

    private val watchers = CopyOnWriteArraySet<DataWatcher<LBSocialNotice>>()
    private var unreadCounts: HashMap<String, Int> = HashMap()
    private val gson = Gson()

    private val wsCallback = object : IWSCallBack<Message> {
        override fun onWSReceived(data: Message?) {
            data?.let { onMessage(it) }
        }
    }

    fun addWatcher(watcher: DataWatcher<LBSocialNotice>) {
        if (watchers.isEmpty()) WSApi.bindSocialNotice(wsCallback)
        watchers.add(watcher)
    }

    fun removeWatcher(watcher: DataWatcher<LBSocialNotice>) {
        watchers.remove(watcher)
        if (watchers.isEmpty()) WSApi.unBindSocialNotice(wsCallback)
    }

    /** Hands the latest unread counts to the watchers again. */
    fun publishWatchlistCount() {
        publish(LBSocialNotice(LBSocialNoticeType.WatchlistUnreadCount, HashMap(unreadCounts)))
    }

    /** Forgets the counts of the account that was signed in, e.g. after an account change. */
    fun refreshSummary() {
        unreadCounts = HashMap()
    }

    /**
     * The follow feed's "n new posts" summary. No message of the channel and no endpoint in the
     * tree carries a [CommunityStatusSummary], so the callback is not called.
     */
    @Suppress("UNUSED_PARAMETER")
    fun fetchSummary(callback: (CommunityStatusSummary) -> Unit) {
    }

    private fun onMessage(message: Message) {
        val data = message.data ?: return
        when (message.type) {
            LBWSSocialNoticeType.WATCHLIST_UNREAD_COUNT -> {
                unreadCounts = gson.fromJson(data, object : TypeToken<HashMap<String, Int>>() {}.type) ?: HashMap()
                publishWatchlistCount()
            }
            LBWSSocialNoticeType.SPECIAL_ATTENTION -> publish(
                LBSocialNotice(LBSocialNoticeType.SpecialAttention, gson.fromJson(data, WSocialRecommendUserData::class.java))
            )
            LBWSSocialNoticeType.RECOMMENDED_ATTENTION -> publish(
                LBSocialNotice(LBSocialNoticeType.RecommendedAttention, gson.fromJson(data, WSocialRecommendUserData::class.java))
            )
        }
    }

    private fun publish(notice: LBSocialNotice) {
        watchers.forEach { it.onDataChanged(notice, false) }
    }

    companion object {
        private val center by lazy { SocialNoticeCenter() }

        @JvmStatic
        fun getInstance(): SocialNoticeCenter = center
    }
}
