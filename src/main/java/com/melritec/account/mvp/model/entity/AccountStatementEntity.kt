/*
 * Holds four mutable Int notice settings defaulting to 0, which matches neither OPEN (1) nor CLOSE
 * (-1).
 */
package com.melritec.account.mvp.model.entity

data class AccountStatementEntity(
        var daily_notice_app: Int = 0,
        var daily_notice_email: Int = 0,
        var monthly_notice_app: Int = 0,
        var monthly_notice_email: Int = 0
) {
    companion object {
        const val OPEN = 1
        const val CLOSE = -1
    }
}
