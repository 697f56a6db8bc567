/*
 * One options-change row; each field is a nullable string defaulting to null, so no argument is
 * required.
 */
package com.melritec.market.mvp.ui.fragment.market.entity

data class OptionsChangeItem(
        val underlying_counter_id: String? = null,
        val underlying_name: String? = null,
        val code: String? = null,
        val last_done: String? = null,
        val chg: String? = null,
        val count: String? = null
)
