/*
 * Holds the LiveData state for a member's badge profile screen: the social profile, the full badge
 * catalogue, the granted badges and the worn badges. loadProfileBadges fills profileBadges and
 * derives grantedBadges from it, while loadMemberSocial fills memberSocialProfile and wearBadges.
 * setBadgeWear sends a wear change and, only after the server accepts it, rebuilds all three badge
 * LiveData values from copies of their current values. For that rebuild to find anything, both
 * loads must have delivered data first. saveBadgeSetting and fetchRankAccount keep no state and
 * report only through callbacks and toasts.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback2
import callback.RequestCallback3
import app.community.api.SocialApi
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.api.SocialApi as CommentApi
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.android.mdcomment.export.event.BadgeWearChangeEvent
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.MemberSocialProfile
import com.melritec.common.global.entity.ProfileBadges
import com.melritec.common.global.entity.ProfileBadgesSetting
import com.melritec.common.global.entity.RankAccountWrap
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.cache.ApiCache
import org.greenrobot.eventbus.EventBus

class ProfileMedalViewModule : ViewModel() {
    /**
     * Resolved through the router once, when the ViewModel is constructed; loadMemberSocial
     * compares its getRegion() result with a member id.
     */
    private var accountService = RouterTable.openAccountService().build().navigation() as AccountService

    val memberSocialProfile = MutableLiveData<MemberSocialProfile>()
    val profileBadges = MutableLiveData<ProfileBadges>()
    val wearBadges = MutableLiveData<List<BadgeItem>>()
    val grantedBadges = MutableLiveData<List<BadgeItem>>()

    /**
     * Flattens every group's items and keeps those whose isGranted() is true, in group order. A
     * null result leaves grantedBadges unchanged.
     */
    private fun refreshGrantedBadges(result: ProfileBadges?) {
        if (result == null) return
        val newGranted = arrayListOf<BadgeItem>()
        result.badges?.forEach { badgeContent ->
            badgeContent.items?.forEach { item ->
                if (item.isGranted()) {
                    newGranted.add(item)
                }
            }
        }
        grantedBadges.setLiveDataValue(newGranted)
    }

    /**
     * Applies a confirmed wear change locally. It works on Gson round-trip copies, so the lists
     * and objects held by observers are not changed in place. If serialization throws, the
     * original object is used instead.
     */
    private fun updateWearBadges(member_badge_id: String, wear: Int) {

        // 通过 Gson 深拷贝当前数据，再修改 wear 状态
        val newGranted = arrayListOf<BadgeItem>().apply {
            grantedBadges.value?.forEach {
                var newItem = it
                try {
                    val gson = Gson()
                    newItem = gson.fromJson(gson.toJson(it), BadgeItem::class.java)
                } catch (e: Exception) {
                }
                add(newItem)
            }
        }

        var newWear: MutableList<BadgeItem> = arrayListOf<BadgeItem>().apply {
            wearBadges.value?.forEach {
                var newItem = it
                try {
                    val gson = Gson()
                    newItem = gson.fromJson(gson.toJson(it), BadgeItem::class.java)
                } catch (e: Exception) {
                }
                add(newItem)
            }
        }
        var newProfile: ProfileBadges? = null
        // When wearing, the badge must exist in the granted list. Otherwise the method returns
        // before posting the event or touching any LiveData.
        if (wear == 1) {
            newGranted.firstOrNull { it.member_badge_id == member_badge_id }?.let {
                it.wear = 1
                // Allows only one worn badge per group_name and puts the new one first. For
                // example, worn [A(g1), B(g2)] plus C(g1) gives [C, B].
                newWear.removeAll { item -> (item.group_name == it.group_name) }
                newWear.add(0, it)
            } ?: return
        } else {
            newWear.removeAll { item -> (item.member_badge_id == member_badge_id) }
        }
        // Caps the worn list at two, newest first. For example, [A(g1), B(g2)] plus C(g3) gives
        // [C, A, B], which is cut to [C, A].
        if (newWear.size > 2) {
            newWear = newWear.subList(0, 2)
        }
        // The event is posted before the LiveData values below are set, so listeners see the new
        // worn list first.
        EventBus.getDefault().post(BadgeWearChangeEvent(newWear, memberSocialProfile.value?.member_id))
        // Null ids become empty strings so that contains() compares plain strings.
        val wearedIds = newWear.map { it.member_badge_id ?: "" }
        // Recomputes the flag on every granted copy so that it matches the capped worn list. A
        // badge pushed out by the cap falls back to 0.
        newGranted.forEach {
            it.wear = if (wearedIds.contains(it.member_badge_id)) {
                1
            } else {
                0
            }
        }

        // If profileBadges has no value, newProfile stays null and null is published at the end.
        profileBadges.value?.let {
            var copy = it
            try {
                val gson = Gson()
                copy = gson.fromJson(gson.toJson(it), ProfileBadges::class.java)
            } catch (e: Exception) {
            }
            newProfile = copy
            // 用于更新 newProfile 里的 wear 状态
            newProfile?.badges?.forEach { badgeContent ->
                badgeContent.items?.toMutableList()?.forEach { item ->
                    item.wear = if (wearedIds.contains(item.member_badge_id)) {
                        1
                    } else {
                        0
                    }
                }
            }
        }
        grantedBadges.setLiveDataValue(newGranted)
        wearBadges.setLiveDataValue(newWear)
        profileBadges.setLiveDataValue(newProfile)
    }

    fun loadProfileBadges(member_id: String) {
        ApiCache.loadWithStrategy(1,
                SocialApi.api.getMemberBadges(member_id),
                object : RequestCallback3<ProfileBadges> {
                    // grantedBadges is derived before profileBadges is set. This can run for
                    // cached data and again for network data, depending on isCache.
                    override fun onReqSuccess(isCache: Boolean, result: ProfileBadges?) {
                        refreshGrantedBadges(result)
                        profileBadges.setLiveDataValue(result)
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        profileBadges.refreshLiveData()
                    }
                })
    }

    fun loadMemberSocial(member_id: String, lifecycleOwner: LifecycleOwner?) {
        // Chooses getSocialProfile when the account service's getRegion() equals member_id, and
        // getMemberSocialProfile otherwise.
        val entity = if (accountService.getRegion() == member_id) {
            CommentApi.instance.getSocialProfile(member_id).bindLifecycle(lifecycleOwner)
        } else {
            CommentApi.instance.getMemberSocialProfile(member_id).bindLifecycle(lifecycleOwner)
        }
        ApiCache.loadWithStrategy(3,
                entity,
                object : RequestCallback3<MemberSocial> {
                    override fun onReqSuccess(isCache: Boolean, result: MemberSocial?) {
                        // A null result or profile leaves both values unchanged. Failures are
                        // ignored.
                        result?.profile?.let {
                            wearBadges.setLiveDataValue(it.wear_badges)
                            memberSocialProfile.setLiveDataValue(it)
                        }
                    }

                    override fun onReqFailed(code: Int, message: String?) {}
                })
    }

    fun fetchRankAccount(callBack: ((RankAccountWrap) -> Unit)?) {
        SocialApi.api.getMemberAccounts().enqueue(object : RequestCallback2<RankAccountWrap> {
            override fun onReqSuccess(result: RankAccountWrap) {
                callBack?.invoke(result)
            }

            override fun onReqFailed(code: Int, message: String?) {
                ToastUtils.showToast(message)
            }
        })
    }

    fun saveBadgeSetting(setting: ProfileBadgesSetting, clickCallback: ((Boolean) -> Unit)?) {
        // Every unset field is sent as 2.
        SocialApi.api.updateBadgeDisplay(setting.show_content ?: 2,
                setting.show_order ?: 2,
                setting.show_stock ?: 2,
                setting.show_stock_rate ?: 2,
                setting.show_assets_rate ?: 2,
                setting.show_invest_rate ?: 2,
                setting.dynamic_wear_stock ?: 2,
                setting.dynamic_wear_stock_rate ?: 2,
                setting.show_stock_amount ?: 2)
                .enqueue(object : RequestCallback2<Any?> {
                    override fun onReqFailed(code: Int, message: String?) {
                        ToastUtils.showMessageToast(message)
                        clickCallback?.invoke(false)
                    }

                    override fun onReqSuccess(result: Any?) {
                        clickCallback?.invoke(true)
                    }

                })
    }

    /**
     * Local state changes only after the server succeeds, and the callback runs before
     * updateWearBadges.
     */
    fun setBadgeWear(member_badge_id: String, wear: Int, clickCallback: ((Boolean) -> Unit)?) {
        SocialApi.api.wearBadge(member_badge_id, wear).enqueue(object : RequestCallback2<Any?> {
            override fun onReqFailed(code: Int, message: String?) {
                // Shows a toast only when a message exists, whereas saveBadgeSetting passes the
                // message through as it is.
                message?.let { ToastUtils.showMessageToast(it) }
                clickCallback?.invoke(false)
            }

            override fun onReqSuccess(result: Any?) {
                clickCallback?.invoke(true)
                updateWearBadges(member_badge_id, wear)
            }
        })
    }
}
