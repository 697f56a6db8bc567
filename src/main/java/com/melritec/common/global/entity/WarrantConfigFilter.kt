package com.melritec.common.global.entity

/**
 * One filter of the warrant list (WarrantConfigBean.filter): its parameter [key], the [title]
 * shown above it and its choices.
 */
data class WarrantConfigFilter(
    var key: String? = null,
    var title: String? = null,
    var items: MutableList<WarrantConfigFilterItem>? = null,
)
