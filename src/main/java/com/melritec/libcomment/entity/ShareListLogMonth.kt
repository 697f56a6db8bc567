/*
 * Groups one month's log entries with a nullable expanded flag; unlike the log entities, it is not
 * Parcelable.
 */
package com.melritec.libcomment.entity

data class ShareListLogMonth(

        val logs: List<ShareListLogEntity>? = null,
        val isExpanded: Boolean? = null

)
