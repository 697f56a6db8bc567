/*
 * Tracks whether the community agreement is needed and whether the user has updated their profile
 * info, with both values seeded from AccountStorage. fetchAgreement asks the server to create a
 * social profile and reports success or failure to an optional listener. fetchMemberSocial reads
 * the member's social profile and copies its updated-info flag and chatgpt status into local
 * storage.
 */
package com.melritec.account

import callback.RequestCallback2
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.MemberSocial
import app.account.AccountStorage

object AgreementManager {
    /**
     * Read once from AccountStorage when the object is first used; needsAgreement returns its
     * negation.
     */
    private var hasAgreed: Boolean = AccountStorage.isLoginSupported()

    // 使用账号系统本地存储的用户信息更新状态
    private var userUpdatedInfo: Boolean = AccountStorage.isCommunityUserUpdated()

    fun needsAgreement(): Boolean {
        return !hasAgreed
    }

    fun setAgreed(agreed: Boolean) {
        // Intentionally a no-op
    }

    fun setUserUpdatedInfo(isUserUpdatedInfo: Boolean) {
        // The in-memory value is set before it is persisted, so isUserUpdatedInfo and
        // AccountStorage give the same answer afterwards.
        this.userUpdatedInfo = isUserUpdatedInfo
        // 同步到账号系统本地存储
        AccountStorage.setCommunityUserUpdatedInfo(isUserUpdatedInfo)
    }

    fun isUserUpdatedInfo(): Boolean {
        return userUpdatedInfo
    }

    fun rejectAgreement() {
        setAgreed(false)
    }

    fun fetchAgreement(listener: AgreementListener?) {
        SocialApi.instance
            .createSocialProfile()
            .enqueue(AgreementFetchCallback(listener))
    }

    fun fetchMemberSocial() {
        SocialApi.instance
            .getMySocialProfile()
            .enqueue(MemberSocialCallback())
    }

    interface AgreementListener {
        fun onResult(agreed: Boolean)
    }

    class AgreementFetchCallback(
        private val listener: AgreementListener?,
    ) : RequestCallback2<String> {
        override fun onReqSuccess(data: String?) {
            setAgreed(true)
            // The listener is optional: with null, the profile is still created but no caller is
            // told.
            listener?.onResult(true)
        }

        override fun onReqFailed(
            errorCode: Int,
            errorMsg: String?,
        ) {
            listener?.onResult(false)
        }
    }

    class MemberSocialCallback : RequestCallback2<MemberSocial> {
        override fun onReqSuccess(data: MemberSocial?) {
            // A successful response without a body leaves every stored value unchanged.
            if (data == null) return

            setAgreed(data.isOpened)
            setUserUpdatedInfo(data.isIs_updated_info)

            val profile = data.profile
            // A missing profile or a missing status both store 0.
            AccountPreferences.getInstance().chatgptStatus = profile?.chatgpt_status ?: 0
        }

        override fun onReqFailed(
            errorCode: Int,
            errorMsg: String?,
        ) {
        }
    }
}
