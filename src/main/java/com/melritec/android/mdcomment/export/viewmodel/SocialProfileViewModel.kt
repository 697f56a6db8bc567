/*
 * Supplies a social profile screen with the member profile, its IP region and a queue of new
 * badges, each published through LiveData. The profile goes through ApiCache with a request keyed
 * on the account region and bound to the given lifecycle owner. Badges are fetched directly and
 * throttled per instance.
 */
package com.melritec.android.mdcomment.export.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback2
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.ProfileNewBadges
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.cache.ApiCache
import java.util.ArrayDeque
import java.util.Queue

class SocialProfileViewModel : ViewModel() {

    /**
     * Start time of the last badge request; the initial 0 lets the first call through.
     */
    private var lastRequestTime: Long = 0
    private val accountService = RouterTable.openAccountService().build().navigation() as AccountService

    val profile = MutableLiveData<MemberSocial>()
    val ipRegion = MutableLiveData<String>(null)
    /**
     * Ten minutes in milliseconds: 1000 * 60 * 10 = 600000.
     */
    private val refreshInterval = 1000 * 60 * 10
    val badges = MutableLiveData<Queue<BadgeItem>>()

    fun loadProfile(lifecycleOwner: LifecycleOwner?) {
        @Suppress("UNCHECKED_CAST")
        ApiCache.loadWithStrategy(
            2,
            SocialApi.instance.getSocialProfile(cacheKeySuffix = accountService.region).bindLifecycle(lifecycleOwner),
            object : RequestCallback3<MemberSocial?> {
                override fun onReqSuccess(
                    isCache: Boolean,
                    result: MemberSocial?
                ) {
                    profile.setLiveDataValue(result)
                    // ipRegion becomes null when the result or its ip_region is null. A failure
                    // updates neither value.
                    ipRegion.setLiveDataValue(result?.ip_region)

                }

                override fun onReqFailed(code: Int, message: String?) {
                }
            }
        )
    }


    fun loadBadges() {
        val timeMillis = System.currentTimeMillis()
        // A call made 5 minutes after the last request (300000 < 600000) returns without fetching.
        if (timeMillis - lastRequestTime < refreshInterval) {
            return
        }
        // The time is stored before the response arrives, so a failed request still blocks retries
        // for the full interval.
        lastRequestTime = timeMillis
        SocialApi.instance.getNewBadges()
            .enqueue(object : RequestCallback2<ProfileNewBadges> {
                override fun onReqSuccess(result: ProfileNewBadges?) {
                    // A new queue per response, so a null result or badge list publishes an empty
                    // queue.
                    val queue = ArrayDeque<BadgeItem>()
                    result?.badges?.forEach { queue.add(it) }
                    badges.setLiveDataValue(queue)
                }

                override fun onReqFailed(code: Int, message: String?) {

                }
            })
    }
}
