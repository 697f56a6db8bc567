/*
 * Groups an optional list of id strings with optional StatementfieldModel entries.
 */
package com.melritec.market.mvvm.entity

data class CaculeModel(
        var ids: List<String>? = null,
        var models: List<StatementfieldModel>? = null
)
