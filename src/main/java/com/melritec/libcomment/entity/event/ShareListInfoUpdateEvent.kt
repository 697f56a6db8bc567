/*
 * An event with four nullable fields, each defaulting to null, so any subset of them may be given.
 */
package com.melritec.libcomment.entity.event

data class ShareListInfoUpdateEvent(
        val id: String?=null,
        val name: String?=null,
        val cover: String?=null,
        val description: String?=null,
)
