package com.melritec.account.mvp.model.entity

/**
 * 语言列表项
 */
data class StatementLang(val key: String, val `val`: String, var selected: Boolean? = null, var isLast: Boolean? = false)
