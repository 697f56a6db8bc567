/*
 * Gathers month groups under one year with add and remove totals plus previous_year and log_time
 * strings; not Parcelable.
 */
package com.melritec.libcomment.entity

data class ShareListLogYear(

        val monthLogs: List<ShareListLogMonth>? = null,
        val add_count: Int? = null,
        val remove_count: Int? = null,
        val previous_year: String? = null,
        val log_time: String? = null

)
