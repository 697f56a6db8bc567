/*
 * Holds a member's social profile in LiveData and lets the screen change two profile settings.
 * loadMemberSocial fetches the profile through ApiCache, stores the result in memberSocial and
 * sets requestFailed when the request fails. updateAlert and updateLabel send a change in
 * viewModelScope. On success they reload with refresh set, and on failure they show a toast and
 * re-post a copy of the current profile. Every public method returns at once if the lifecycle
 * owner or member id is missing.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.RequestCallback3
import com.alibaba.android.arouter.facade.template.IProvider
import com.google.gson.Gson
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.cache.ApiCache
import com.melritec.libcomment.R
import app.community.api.SocialApi as ProfileSettingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfilePersonaViewModel : ViewModel() {
    /**
     * Built on first access: the when subject is AccountService itself, so the first branch
     * navigates to the router's account service and the result is cast to AccountService.
     */
    private val accountServiceLazy: Lazy<AccountService> = lazy {
        val provider = when (AccountService::class.java) {
            AccountService::class.java -> {
                RouterTable.openAccountService().build().navigation()
            }
            GlobalCommentService::class.java -> {
                RouterTable.openGlobalCommentService().build().navigation()
            }
            NewsService::class.java -> {
                RouterTable.openNewsService().build().navigation()
            }
            WealthService::class.java -> {
                RouterTable.openWealthService().build().navigation()
            }
            WealthDataService::class.java -> {
                RouterTable.openWealthDataService().build().navigation()
            }
            MarketService::class.java -> {
                RouterTable.openMarketService().build().navigation()
            }
            FollowAgentService::class.java -> {
                RouterTable.openFollowAgentService().build().navigation()
            }
            FollowService::class.java -> {
                RouterTable.openFollowService().build().navigation()
            }
            else -> {
                throw IllegalArgumentException(
                    AccountService::class.java.name + " is not supported!"
                )
            }
        }
        provider as AccountService
    }

    /**
     * Reads the lazy value, so the router lookup happens on the first call to loadMemberSocial.
     */
    private val accountService: AccountService
        get() {
            return accountServiceLazy.value
        }

    /**
     * Null until a load succeeds; the update methods copy this value when their request fails.
     */
    val memberSocial = MutableLiveData<MemberSocial?>(null)
    /**
     * Reset to false at the start of each load and set to true by a failed load.
     */
    val requestFailed = MutableLiveData<Boolean>(false)

    fun loadMemberSocial(lifecycleOwner: LifecycleOwner?, memberId: String?, refresh: Boolean = false) {
        if (lifecycleOwner == null || memberId.isNullOrEmpty()) return
        requestFailed.value = false
        // A refresh passes strategy 0 and a normal load passes 4; both go unchanged to
        // ApiCache.loadWithStrategy.
        val strategy = if (refresh) 0 else 4
        ApiCache.loadWithStrategy(
            strategy,
            if (accountService.region == memberId) {
                SocialApi.instance.getSocialProfile(memberId).bindLifecycle(lifecycleOwner)
            } else SocialApi.instance.getMemberSocialProfile(memberId).bindLifecycle(lifecycleOwner),
            object : RequestCallback3<MemberSocial> {
                // isCache is ignored, so a cached result and a network result update memberSocial
                // in the same way.
                override fun onReqSuccess(isCache: Boolean, result: MemberSocial?) {
                    memberSocial.setLiveDataValue(result)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    requestFailed.value = true
                    // A toast is shown only when refreshing a profile that is already displayed; a
                    // failed first load only sets requestFailed.
                    if (refresh && memberSocial.value != null) {
                        if (message.isNullOrEmpty()) {
                            ToastUtils.showErrorToastRes(R.string.common_network_error)
                        } else ToastUtils.showTopToast(message)
                    }
                }
            }
        )
    }

    fun updateAlert(lifecycleOwner: LifecycleOwner?, memberId: String?, isOpen: Boolean) {
        if (lifecycleOwner == null || memberId.isNullOrEmpty()) return
        viewModelScope.launchRequest {
            // isOpen is sent as 1 or 0. memberId is not sent and is used only to reload
            // afterwards.
            val response = ProfileSettingApi.api.updateProfileStyle(if (isOpen) 1 else 0).await()
            if (response.isSuccess()) {
                // The reload runs on the main thread because loadMemberSocial assigns
                // requestFailed.value directly, and LiveData allows setValue only on the main
                // thread.
                withContext(Dispatchers.Main) {
                    loadMemberSocial(lifecycleOwner, memberId, true)
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (response.reResult?.message.isNullOrEmpty()) {
                        ToastUtils.showErrorToastRes(R.string.common_network_error)
                    } else ToastUtils.showTopToast(response.reResult?.message)
                }
                // Re-post a Gson copy of the current value; on failure the original is posted
                memberSocial.postValue(
                    memberSocial.value?.let {
                        try {
                            val gson = Gson()
                            val str = gson.toJson(it)
                            gson.fromJson(str, MemberSocial::class.java)!!
                        } catch (e: Exception) {
                            it
                        }
                    }
                )
            }
        }
    }

    /**
     * 切换议论余主称号
     */
    fun updateLabel(lifecycleOwner: LifecycleOwner?, memberId: String?, label: String?) {
        // memberId is required here because, unlike updateAlert, it is sent to the server along
        // with the label.
        if (lifecycleOwner == null || memberId.isNullOrEmpty() || label.isNullOrEmpty()) return
        viewModelScope.launchRequest {
            val response = ProfileSettingApi.api.switchMemberTitle(memberId, label).await()
            if (response.isSuccess()) {
                withContext(Dispatchers.Main) {
                    // A successful switch forces a refresh load (strategy 0), so the new title
                    // comes from the network rather than the cache.
                    loadMemberSocial(lifecycleOwner, memberId, true)
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (response.reResult?.message.isNullOrEmpty()) {
                        ToastUtils.showErrorToastRes(R.string.common_network_error)
                    } else ToastUtils.showTopToast(response.reResult?.message)
                }
                // Re-post a Gson copy of the current value; on failure the original is posted
                memberSocial.postValue(
                    memberSocial.value?.let {
                        try {
                            val gson = Gson()
                            val str = gson.toJson(it)
                            gson.fromJson(str, MemberSocial::class.java)!!
                        } catch (e: Exception) {
                            it
                        }
                    }
                )
            }
        }
    }
}
