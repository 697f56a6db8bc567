/*
 * Holds the state of the live entry on screen: the entry itself, its detail, its message list, a
 * loading flag and an index, each in its own LiveData. The other properties read
 * entityLiveData.value on every access, so they follow whatever entry was last posted. With no
 * entry, liveId and startTimeText are empty and firstCounterId is null.
 */
package com.melritec.libnews.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.android.mdnews.export.entity.LiveDetailEntity
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.core.uitls.DateUtils
import com.melritec.libnews.entity.LiveMessagesEntity
import com.melritec.libnews.feature.live.viewmodel.MarketCode
import com.melritec.libnews.feature.live.viewmodel.MarketCode.Companion.toMarketIndex
import com.melritec.libnews.ui.newslive.LiveSettingsManager

class LiveEntityModel : ViewModel() {
    val service by lazy { LiveSettingsManager() }
    val entityLiveData = MutableLiveData<LiveEntity>(null)
    val detailLiveData = MutableLiveData<LiveDetailEntity>(null)
    val messagesLiveData = MutableLiveData<ArrayList<LiveMessagesEntity.Message>>(null)
    /**
     * Created on first use with no value, so observers receive nothing until a value is posted.
     */
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    var selectedId: String? = null
    val indexLiveData by lazy { MutableLiveData<Int>() }
    /**
     * Empty when there is no entry or no ids, which makes firstCounterId null.
     */
    private val counterIds: List<String>
        get() = entityLiveData.value?.counter_ids ?: emptyList()
    val isSubscribed: Boolean
        get() = service.hasValidSubtitles(entityLiveData.value)
    val categoryId: Long?
        get() = entityLiveData.value?.category?.id
    val serviceId: String get() = service.language
    val liveId: String
        get() {
            return entityLiveData.value?.id ?: ""
        }
    val startTimeText: String?
        get() {
            val startedTime = entityLiveData.value?.started_at ?: 0L
            // A missing or zero start time yields an empty string rather than a formatted zero
            // time.
            if (startedTime == 0L) {
                return ""
            }
            return DateUtils.formatTime(startedTime)
        }

    // Counter ids ordered by market index; the first one is returned
    val firstCounterId: String?
        get() = counterIds.sortedWith(
            Comparator { s: String, s1: String ->
                val m1 = s.toMarketIndex()
                val m2 = s1.toMarketIndex()
                m1.compareTo(m2)
            }
        ).firstOrNull()
    val status: Int? get() = entityLiveData.value?.status
}
