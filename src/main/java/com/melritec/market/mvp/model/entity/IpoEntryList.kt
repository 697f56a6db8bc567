/*
 * Holds a nullable list of IPO entries and three nullable count strings.
 */
package com.melritec.market.mvp.model.entity

data class IpoEntryList(

        var sub_num: String? = null,
        var ipo_num: String? = null,
        var mart_num: String? = null,
        var items: List<IpoEntry>? = null
)
