/*
 * Serves as one section entry for the adapter library: a header flag, a title and optional
 * shortcut items.
 */
package com.melritec.market.mvvm.entity

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * isHeader also goes to SectionEntity, whose header string is always empty.
 */
data class ShortcutGroup(
    var isHeader: Boolean = false,
    var title: String,
    var itemList: List<ShortcutItem>? = null
) : SectionEntity<Any>(isHeader, "")
