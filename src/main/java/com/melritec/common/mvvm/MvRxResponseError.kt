package com.melritec.common.mvvm

/**
 * Throwable carrying a numeric code with its message and optional cause.
 */
data class MvRxResponseError(
    val code: Int,
    override val message: String?,
    override val cause: Throwable? = null
) : Throwable(message, cause)
