/*
 * An event with one nullable id that defaults to null, so it can be built without arguments.
 */
package com.melritec.libcomment.entity.event

data class ShareListDeleteEvent(val id: String? = null)
