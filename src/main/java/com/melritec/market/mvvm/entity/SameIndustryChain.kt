/*
 * Models an industry chain entry that can nest child entries in next, forming a tree.
 */
package com.melritec.market.mvvm.entity

data class SameIndustryChain(
    val industry_id: String? = null,
    val name: String? = null,
    val counter_id: String? = null,
    val market: String? = null,
    val stock_num: Int = 0,
    val chg: String? = null,
    val ytd_chg: String? = null,
    var level: Int = 0,
    val code: String? = null,
    val parent_code: String? = null,
    val next: MutableList<SameIndustryChain>? = null,
    val sharelist_id: String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var groupSpace: Boolean = false
}
