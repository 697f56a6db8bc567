/*
 * Wraps a single nullable token string, which has a default when omitted.
 */
package com.melritec.account.mvp.model.entity

data class GenH5Token(val token: String? = "")
