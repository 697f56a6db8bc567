/*
 * A parcelable live-broadcast record whose helpers derive booking, subtitle, question-permission
 * and status text from its fields. The setting JSON string is parsed on first request into a
 * cached bean, which enableQuestion and isOpenSubtitle both read. setBooked creates meta when it
 * is absent, so isBooked then reports the stored flag. Status text comes from a companion map
 * shared by all instances, which links status codes to string resources.
 */
package com.melritec.android.mdnews.export.entity

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import androidx.collection.SimpleArrayMap
import com.melritec.android.mdnews.export.R
import com.melritec.common.global.entity.LiveTeacherEntity
import com.melritec.common.global.entity.Stock
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the constructor properties, so after unparcelling settingBean is null
 * again (reparsed on demand) and isVideoPlaying is back to true.
 */
@Parcelize
data class LiveEntity(
    @JvmField var id: String? = null,
    val member_id: String? = null,
    @JvmField val title: String? = null,
    @JvmField val started_at: Long = 0L,
    @JvmField val flv_live_url: String? = null,
    @JvmField val replay_url: String? = null,
    @JvmField val show_cover: Boolean = false,
    @JvmField var status: Int = 0,  //1 直播未开始,2 直播中，3 直播结束，4 回放
    @JvmField val duration: Long = 0L,
    @JvmField val cover: String? = null,
    @JvmField var show_cover_title: Boolean = false,
    @JvmField val body: String? = null,
    @JvmField val description: String? = null,
    @JvmField val replay: Boolean = false,
    @JvmField val counter_ids: ArrayList<String>? = null,
    @JvmField var book_count: Int = 0,
    @JvmField var setting: String? = null,
    @JvmField val user: LiveTeacherEntity? = null,
    @JvmField val users: ArrayList<LiveTeacherEntity>? = null,
    @JvmField val stocks: ArrayList<Stock>? = null,
    @JvmField val room_id: String? = null,
    @JvmField var meta: LiveMetaEntity? = null,
    @JvmField val source: Int = 2,
    @JvmField val start_buffer_duration: Int = 0,
    @JvmField val red_envelop_flag: Boolean = false,
    @JvmField val language: String? = null,
    @JvmField val subtitles: List<Subtitle>? = null,
    @JvmField val watchers_count: Int = 0,
    @JvmField val published_at: Long = 0,
    @JvmField var ws_topic: String? = null,
    @JvmField val category: LiveCategory? = null,
    @JvmField val title_locales: Map<String, String>? = null,
) : Parcelable {

    fun getSettingBean(): LiveSettingEntity? {
        // The cache is kept only when parsing yields non-null, so a setting that parses to null is
        // parsed again on every call; reassigning setting after a successful parse does not
        // refresh the cached bean.
        if (settingBean == null) {
            settingBean = JsonUtils.jsonToObject(
                setting,
                LiveSettingEntity::class.java
            )
        }
        return settingBean
    }

    // Parsed lazily from the setting JSON
    private var settingBean: LiveSettingEntity? = null
    var isVideoPlaying: Boolean = true

    fun enableQuestion(): Boolean {
        return getSettingBean()?.isLive_message_question ?: false
    }

    fun isBooked(): Boolean {
        // A missing meta counts as not booked.
        return if (meta != null && meta!!.isBooked) true else false
    }

    fun isOpenSubtitle(): Boolean {
        return getSettingBean()?.isSubtitle ?: false
    }

    fun isRelatedWithStock(counterId: String): Boolean {
        // Returns false early for an empty or null id list or an empty counterId; otherwise it
        // does a linear exact-match scan, e.g. counter_ids ["A","B"] with "B" gives true.
        if (CollectionUtils.isEmpty(counter_ids) || TextUtils.isEmpty(counterId)) {
            return false
        }
        counter_ids?.let {
            it.forEach { stock_id ->
                if (counterId == stock_id) {
                    return true
                }
            }
        }
        return false
    }

    fun setBooked(booked: Boolean) {
        // Calling setBooked(false) on an entity without meta still leaves a non-null meta holding
        // false.
        if (meta == null) {
            meta = LiveMetaEntity()
        }
        meta?.isBooked = booked
    }

    fun shouldShowWaiting(): Boolean {
        return source == 3
    }

    fun getStatusString(context: Context?): String {
        return getStatusString(context, null)
    }

    fun getStatusString(context: Context?, format: String?): String {
        // With no context there is no way to resolve resources, so the result is an empty string.
        context ?: return ""
        // Unmapped codes such as the default 0 give "". Example: status 2 with format "[%s]"
        // yields the playing text inside brackets; any exception from the resource lookup or from
        // a malformed format string is caught and also yields "".
        return if (sLiveStatusMap.containsKey(status)) {
            try {

                val result = context.getString(sLiveStatusMap[status]!!)
                if (TextUtils.isEmpty(format)) {
                    return result
                }
                String.format(format!!, result)
            } catch (e: Throwable) {
                ""
            }
        } else {
            ""
        }
    }

    fun getSubtitle(language: String?): String {
        return subtitles?.let {
            // Takes the value of the first subtitle whose key equals language, or "" when
            // subtitles is null or nothing matches.
            it.firstOrNull { it.key == language }?.value ?: ""
        } ?: ""
    }


    fun getSubtitleWSTopic(language: String?): String {
        return subtitles?.let {
            // Performs the same lookup as getSubtitle, so both return the same value for a given
            // language.
            it.firstOrNull { it.key == language }?.value ?: ""
        } ?: ""
    }


    companion object {
        /**
         * Filled once by the companion init with codes 1 through 5, one more than the status
         * comment on the field lists.
         */
        private var sLiveStatusMap: SimpleArrayMap<Int, Int> = SimpleArrayMap()

        init {
            sLiveStatusMap.put(1, R.string.comment_live_pre)
            sLiveStatusMap.put(2, R.string.comment_live_playing_topiclist)
            sLiveStatusMap.put(3, R.string.comment_live_over)
            sLiveStatusMap.put(4, R.string.comment_live_playback)
            sLiveStatusMap.put(
                5,
                R.string.comment_live_playback_ing_topiclist
            )
        }
    }
}
