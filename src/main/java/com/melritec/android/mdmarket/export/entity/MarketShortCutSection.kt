package com.melritec.android.mdmarket.export.entity

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * Wraps a titled group of shortcut items for the library's sectioned list; only isHeader reaches
 * the base class.
 */
open class MarketShortCutSection(
    var isHeader: Boolean = false,
    var title: String,
    var itemList: List<MarketShortCutItem>?
) : SectionEntity<Any>(isHeader, "") {
    constructor(isHeader: Boolean = false, title: String) : this(isHeader, title,null)

}
