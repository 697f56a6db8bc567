/*
 * Mutable holder of seven optional HotRedItem slots, one per category name; any unset slot stays
 * null.
 */
package com.melritec.android.mdcomment.export.entity

data class HotRedEntity(
    var notice: HotRedItem? = null,
    var news: HotRedItem? = null,
    var topic: HotRedItem? = null,
    var topic_hot: HotRedItem? = null,
    var opinion: HotRedItem? = null,
    var company_act: HotRedItem? = null,
    var container_hot: HotRedItem? = null,
)
