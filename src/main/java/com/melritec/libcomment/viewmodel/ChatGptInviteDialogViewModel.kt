/*
 * Drives the invite-code dialog. acceptInviteCode and submitInvite publish their outcomes to
 * acceptResult and sendResult for observers. The companion's checkInviteStatus needs no instance.
 * It reports whether the user has an invite code and caches that answer per member id for as long
 * as the process lives.
 */
package com.melritec.libcomment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.community.api.SocialApi
import callback.RequestCallback2
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.entity.ChatGptInviteCodeAccept
import com.melritec.libcomment.entity.ChatGptInviteCodeHas

class ChatGptInviteDialogViewModel : ViewModel() {
    /**
     * First value: the server's ok field on success, which may be null. Second value: error text,
     * set only on failure.
     */
    val acceptResult = MutableLiveData<Pair<Boolean?, String?>?>()
    val sendResult = MutableLiveData<Boolean>()

    companion object {
        // Invite code status, keyed by member id
        private val memberFlags = mutableMapOf<String, Boolean>()

        fun checkInviteStatus(callback: ((Boolean) -> Unit)?) {
            SocialApi
                .quickInviteStatus.e(object : RequestCallback2<ChatGptInviteCodeHas> {
                    override fun onReqSuccess(result: ChatGptInviteCodeHas?) {
                        // Only ok == 1 counts as having a code; a null result or any other value
                        // gives false.
                        val hasInviteCode = result?.ok == 1
                        callback?.invoke(hasInviteCode)
                        // The cache key is the member id of the account current when the response
                        // arrives, written after the callback has run.
                        memberFlags[(RouterTable.openAccountService().get() as AccountService)
                            .memberId] = hasInviteCode
                    }

                    // On failure the callback is not called and the cache is left unchanged.
                    override fun onReqFailed(code: Int, message: String?) {
                    }
                })
        }
    }

    fun acceptInviteCode(code: String) {
        SocialApi.api.acceptQuickInvite(code)
            .e(object : RequestCallback2<ChatGptInviteCodeAccept?> {
                override fun onReqSuccess(result: ChatGptInviteCodeAccept?) {
                    acceptResult.setLiveDataValue(Pair(result?.ok, null))
                }

                // A failure posts false, with the detail text when there is one, so observers of
                // acceptResult always see an update.
                override fun onReqFailed(errorCode: Int, errorDetail: String?) {
                    if (!errorDetail.isNullOrEmpty()) {
                        acceptResult.setLiveDataValue(Pair(false, errorDetail))
                    } else {
                        acceptResult.setLiveDataValue(Pair(false, null))
                    }
                }

            })
    }

    fun submitInvite() {
        SocialApi.api.sendQuickInvite().e(object : RequestCallback2<Any?> {
            override fun onReqSuccess(result: Any?) {
                // Any success counts, whatever the response body holds.
                sendResult.setLiveDataValue(true)
            }

            override fun onReqFailed(code: Int, message: String) {
                // Observers get false, and the server's message is shown to the user as a toast.
                sendResult.setLiveDataValue(false)
                ToastUtils.showMessageToast(message)
            }

        })
    }
}
