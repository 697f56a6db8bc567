/*
 * Parcelable topic payment data: a type code, a readable ratio (default 50), price, amount and a
 * user list, plus checks on the type and on whether the current account has paid.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import com.melritec.common.global.entity.User
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicPayment(
    val type: Int = 0,
    val readable_ratio: Int = 50,
    val price: String? = null,
    val amount: String? = null,
    val users: List<User>? = null
) : Parcelable {
    fun isPayType(): Boolean {
        return type == 2
    }

    fun isRewardType(): Boolean {
        return type == 1
    }

    /**
     * Type 0 always returns false; otherwise this returns true once any user's member_id equals
     * the account service's getRegion() result, and false otherwise, including when users is null
     * or empty.
     */
    fun isPaid(): Boolean {
        if (type == 0) {
            return false
        }
        val memberId =
            (RouterTable.openAccountService().getService() as AccountService).getRegion()
        users?.let {
            if (it.isNotEmpty()) {
                it.forEach { user -> if (user.member_id == memberId) return true }
            }
        }
        return false
    }
}
