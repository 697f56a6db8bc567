/*
 * Holds the state of a member's social profile in LiveData and loads it through SocialApi: the
 * profile and its scopes, up to five collections, follow recommendations and a followers/friends
 * wrapper. Some loads go through ApiCache.loadWithStrategy with a numeric strategy and a
 * RequestCallback3, while loadUser and updateCover run on Dispatchers.IO and switch to Main before
 * writing LiveData. The update methods change the scopes, badges and recommendation list locally,
 * so observers react without reloading the profile.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback3
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.android.mdcomment.export.entity.CollectionInfoWrapper
import com.melritec.android.mdcomment.export.entity.FollowUser
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.android.mdcomment.export.entity.ProfileFollowRecommend
import com.melritec.android.mdcomment.export.entity.UserWrapper
import com.melritec.common.global.entity.BadgeItem
import com.melritec.common.global.entity.Scopes
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.cache.ApiCache
import com.melritec.libcomment.R
import appcontext.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileViewModel : ViewModel() {
    /**
     * Resolved once through the router when the ViewModel is built; loadMemberSocial compares its
     * getRegion() with the member id to choose an endpoint.
     */
    private val accountService =
            RouterTable.openAccountService().build().navigation() as AccountService

    val memberSocial = MutableLiveData<MemberSocial>()
    val collections = MutableLiveData<ArrayList<CollectionInfo>>()
    val scopes = MutableLiveData<Scopes>()
    val cover = MutableLiveData<String>()
    val userWrapper = MutableLiveData<UserWrapper>()
    val followUsers = MutableLiveData<List<FollowUser>>()

    init {
        // Seeded with an empty list because loadCollections fills it through
        // collections.value?.clear() and addAll, which would do nothing if the value were null.
        collections.value = ArrayList()
    }

    /**
     * A failed result leaves userWrapper untouched; the value is written on Main because
     * LiveData.value must be set on the main thread.
     */
    fun loadUser(targetId: String?, targetType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = SocialApi.instance.getFollowersFriends(targetId, targetType).await()
            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    userWrapper.value = result.body
                    userWrapper.refreshLiveData()
                }
            }
        }
    }

    fun loadCollections(lifecycleOwner: LifecycleOwner?, memberId: String?, refresh: Boolean = false) {
        if (!memberId.isNullOrEmpty()) {
            // Strategy 0 is used when refresh is true and 4 otherwise; cached and network results
            // (isCache) take the same path below.
            ApiCache.loadWithStrategy(
                    if (refresh) 0 else 4,
                    SocialApi.instance.getMemberCollections(memberId).bindLifecycle(lifecycleOwner),
                    object : RequestCallback3<CollectionInfoWrapper> {
                        override fun onReqSuccess(isCache: Boolean, data: CollectionInfoWrapper?) {
                            val freeData = data?.collections
                            if (freeData != null) {
                                // At most five collections, plus a "more" entry when there is more than one
                                val list = ArrayList<CollectionInfo>()
                                // For example, 8 collections give the first 5 plus the more entry
                                // (6 items), 2 give 3 items, 1 gives just 1, and 0 gives an empty
                                // list.
                                if (freeData.size > 5) {
                                    list.addAll(freeData.subList(0, 5))
                                } else {
                                    list.addAll(freeData)
                                }
                                if (list.size > 1) {
                                    // The extra entry has the id "all" and the localized
                                    // common_more string as its title.
                                    list.add(CollectionInfo(
                                            "all"
                                            , AppContextHolder.getContext().resources.getString(R.string.common_more)
                                    ))
                                }
                                // The list already held by the LiveData is changed in place, and
                                // refreshLiveData is called instead of assigning a new list.
                                collections.value?.clear()
                                collections.value?.addAll(list)
                                collections.refreshLiveData()
                            }

                        }
                    })
        }
    }

    fun loadFollowRecommend(lifecycleOwner: LifecycleOwner?, memberId: String?) {
        if (!memberId.isNullOrEmpty()) {
            // When the profile_discover_people feature is off, no request is made and followUsers
            // keeps its current value.
            if (!ConfigManager.getInstance().isFeatureEnabled("profile_discover_people")) return
            SocialApi.instance.getFollowRecommend(memberId).bindLifecycle(lifecycleOwner).enqueue(
                    object : RequestCallback3<ProfileFollowRecommend> {
                        override fun onReqSuccess(data: ProfileFollowRecommend?) {
                            // A null body or list leaves the previous recommendations in place.
                            data?.list?.let {
                                followUsers.value = it
                            }
                        }
                    })
        }
    }

    fun loadMemberSocial(
            lifecycleOwner: LifecycleOwner?,
            memberId: String?,
            refresh: Boolean = false) {
        // Strategy 0 on refresh, 3 otherwise; memberId is not checked for null or empty here,
        // unlike the other loaders.
        ApiCache.loadWithStrategy(
                if (refresh) 0 else 3,
                if (accountService.getRegion() == memberId)
                    SocialApi.instance.getSocialProfile(memberId).bindLifecycle(lifecycleOwner)
                else
                    SocialApi.instance.getMemberSocialProfile(memberId).bindLifecycle(lifecycleOwner),
                object : RequestCallback3<MemberSocial> {
                    override fun onReqSuccess(isCache: Boolean, data: MemberSocial?) {
                        // Scopes are published in their own LiveData so updateFollowing,
                        // updateSpecialFollowing and updateBlocked can change them without
                        // touching memberSocial.
                        val scopes = data?.profile?.scopes
                        memberSocial.setLiveDataValue(data)
                        this@ProfileViewModel.scopes.setLiveDataValue(scopes)
                    }

                    override fun onReqFailed(code: Int, message: String?) {
                        // The toast is shown only for a non-refresh load when no profile has been
                        // shown yet.
                        if (!refresh && memberSocial.value == null) {
                            ToastUtils.showToast(message)
                        }
                    }
                })
    }

    fun removeFollowUser(memberId: String?) {
        if (!memberId.isNullOrEmpty()) {
            // The user is removed from a copied list before the request is sent, and the request's
            // result is ignored; if followUsers is null, neither happens. For example, removing id
            // "7" from [5, 7, 9] publishes [5, 9].
            followUsers.value?.toMutableList()?.let { list ->
                list.removeAll { memberId == it.profile?.member_id }
                followUsers.value = list
                SocialApi.instance.removeFollow(memberId).enqueue(
                        object : RequestCallback3<Any> {
                            override fun onReqSuccess(data: Any?) {
                            }
                        })
            }
        }
    }
    fun updateWearBadges(wearBadges: List<BadgeItem>?) {
        // If memberSocial or its profile is null, nothing is assigned, but refreshLiveData is
        // still called.
        memberSocial.value?.profile?.wear_badges = wearBadges
        memberSocial.refreshLiveData()
    }

    fun updateFollowing(isFollow: Boolean) {
        // An existing Scopes is changed in place and assigned again so observers are told; setting
        // following also clears special_following.
        scopes.value?.apply {
            following = isFollow
            special_following = false
            scopes.value = this
        } ?: apply {
            scopes.value = Scopes().apply {
                // This branch runs only when scopes.value is null, so followed always ends up
                // false here.
                followed = this@ProfileViewModel.scopes.value?.followed == true
                following = isFollow
                special_following = false
            }
        }
    }

    fun updateCover(memberId: String, cover: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = SocialApi.instance.updateProfileCover("Member", memberId, cover).await()
            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    // The cover LiveData changes only after the server accepts it; on failure the
                    // server's reResult message is shown instead.
                    this@ProfileViewModel.cover.value = cover
                } else {
                    ToastUtils.showToast(result.reResult?.message)
                }
            }
        }
    }

    fun updateSpecialFollowing(specialFollowing: Boolean) {
        // Only special_following changes on an existing Scopes; without one, a new Scopes with
        // followed and following false is created.
        scopes.value?.apply {
            special_following = specialFollowing
            scopes.value = this
        } ?: apply {
            scopes.value = Scopes().apply {
                followed = false
                following = false
                special_following = specialFollowing
            }
        }
    }

    fun updateBlocked(isBlocked: Boolean) {
        // Blocking or unblocking always clears following and special_following, and an existing
        // followed flag is kept.
        scopes.value?.apply {
            blocked = isBlocked
            following = false
            special_following = false
            scopes.value = this
        } ?: apply {
            scopes.value = Scopes().apply {
                blocked = isBlocked
                following = false
                special_following = false
            }
        }
    }
}
