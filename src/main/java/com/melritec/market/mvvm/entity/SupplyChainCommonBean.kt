/*
 * Describes one node of a tree: each SupplyChainCommonBean can hold child nodes of the same type
 * in items, along with optional text fields, tags, and integer defaults of 0, 2 and 0.
 */
package com.melritec.market.mvvm.entity

/**
 * Only showMore and show are var, so they can change after construction; as constructor properties
 * they still take part in equals, hashCode and copy.
 */
data class SupplyChainCommonBean(val id: Int = 0,
                                 val counter_id: String?,
                                 val counter_name: String?,
                                 val type: Int = 2,
                                 val name: String?,
                                 val sort: Int = 0,
                                 val icon: String?,
                                 val year_chg: String?,
                                 val month_chg: String?,
                                 val last_day_chg: String?,
                                 val items: MutableList<SupplyChainCommonBean>?,
                                 val tags: MutableList<String>?,
                                 val pe: String?,
                                 val revenue: String?,
                                 val net_profit: String?,
                                 val roe: String?,
                                 var showMore: Boolean = false,
                                 var show: Boolean = false
                   ) {
}
