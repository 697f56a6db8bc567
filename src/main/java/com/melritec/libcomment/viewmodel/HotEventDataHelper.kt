/*
 * Tracks which hot-event items the user has already seen, keyed by id and update time, and stores
 * that record as JSON in AppPreferences. The init block loads the saved record into exposures.
 * recordExposure schedules a delayed save of a new exposure. arrangeFeatured uses the same record
 * to drop hot events that have already been seen, unless they are special. An item counts as seen
 * only while its updated_at matches the stored time, so an event that has been updated is shown
 * again.
 */
package com.melritec.libcomment.viewmodel

import com.alibaba.fastjson.TypeReference
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.entity.TopicActivityFeatured
import com.melritec.core.concurrent.TaskExecutor
import app.account.AppPreferences

class HotEventDataHelper {
    data class HotEventExposure(val id: String, var updateTime: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HotEventExposure) return false
            if (id != other.id) return false
            if (updateTime != other.updateTime) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + updateTime.hashCode()
            return result
        }

        override fun toString(): String {
            return "HotEventExposure(id=$id, updateTime=$updateTime)"
        }
    }

    /**
     * Elements are nullable because parsed JSON may hold nulls; init skips them when loading.
     */
    private val exposures = ArrayList<HotEventExposure?>()
    private val gson = Gson()

    init {
        // Only the Type from the fastjson TypeReference is passed to Gson; the result is null when
        // nothing has been stored, which the safe call below handles.
        val cacheList = gson.fromJson<List<HotEventExposure?>>(
            AppPreferences.getStringByKey(CACHE_KEY),
            object :
                TypeReference<List<HotEventExposure>>() {
            }.type
        )
        cacheList?.forEach {
            if (it != null) {
                exposures.add(it)
            }
        }
    }

    fun arrangeFeatured(featured: List<TopicActivityFeatured>): List<TopicActivityFeatured> {
        val hotEvents = featured.filter { it.type == "HotEventsBox" }
        // A hot event is dropped only if it was exposed at its current updated_at and is not
        // special.
        val filterEvents = hotEvents.filter {
            !(isExposed(it.id, it.updated_at) && !it.isSpecialHotEvent())
        }
        // Kept events take over the slots of the original hot events in order; for example, if hot
        // events held positions 3, 7 and 9 and the first is dropped, the other two get positions 3
        // and 7.
        filterEvents.forEachIndexed { index, events ->
            events.position = hotEvents[index].position
        }
        val featuredList = featured.filter { it.type != "HotEventsBox" }
        return mutableListOf<TopicActivityFeatured>().apply {
            addAll(featuredList)
            addAll(filterEvents)
        }
    }

    fun recordExposure(id: String?, updateTime: String?) {
        if (id == null || updateTime == null) return
        // The same id already stored with the same update time is not saved again.
        if (isExposed(id, updateTime)) return
        // The existing entry is looked up now, and after the delay it is updated in place rather
        // than having a second entry added.
        val find = exposures.firstOrNull { it?.id == id }
        val helper = this
        // Persist after a short delay so that quick scrolls do not count as exposure
        TaskExecutor.postDelayed({
            helper.persistExposure(find, updateTime, helper, id)
        }, 2000L)
    }

    private fun persistExposure(
        find: HotEventExposure?,
        updateTime: String,
        helper: HotEventDataHelper,
        id: String
    ) {
        if (find != null) {
            find.updateTime = updateTime
        } else {
            helper.exposures.add(HotEventExposure(id, updateTime))
        }
        // The whole list is rewritten under CACHE_KEY on each save.
        AppPreferences.putString(CACHE_KEY, gson.toJson(helper.exposures))
    }

    private fun isExposed(id: String?, updateTime: String?): Boolean {
        // A null id or update time counts as already exposed.
        return id == null || updateTime == null || exposures.any {
            it?.id == id && it?.updateTime == updateTime
        }
    }

    companion object {
        private const val CACHE_KEY = "hot_event_exposure"
    }
}
