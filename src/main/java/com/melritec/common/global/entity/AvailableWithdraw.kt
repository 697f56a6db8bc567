/*
 * Maps snake_case keys onto camelCase properties through fastjson's JSONField names.
 */
package com.melritec.common.global.entity

import com.alibaba.fastjson.annotation.JSONField

/**
 * The amounts stay nullable strings, but isBorrowSupported is a non-null Boolean read from
 * "is_borrowing".
 */
data class AvailableWithdraw(
    @JSONField(name = "total_amount")
    val totalAmount: String?,
    @JSONField(name = "limit_amount")
    val limitAmount: String?,
    @JSONField(name = "is_borrowing")
    val isBorrowSupported: Boolean,
    @JSONField(name = "buy_limit")
    val buyLimit: String?,
    @JSONField(name = "current_amount")
    val currentAmount: String?
)
