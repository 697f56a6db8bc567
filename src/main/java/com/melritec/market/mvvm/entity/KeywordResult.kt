/*
 * Four nullable strings, all null by default, describing one keyword entry.
 */
package com.melritec.market.mvvm.entity

data class KeywordResult(
    val keyword: String? = null,
    val description: String? = null,
    val id: String? = null,
    val sub_name: String? = null
)
