package com.melritec.common.global.entity

/**
 * One column of the warrant list (WarrantConfigBean.heads): its [key], the [name] shown and the
 * [sort] number the list is sorted by when the column is picked.
 */
data class WarrantConfigHead(
    var key: String? = null,
    var name: String? = null,
    var sort: Int = 0,
)
