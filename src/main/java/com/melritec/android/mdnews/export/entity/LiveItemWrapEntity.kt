/*
 * Wraps a nullable list of LiveEntity items that defaults to null; unlike the other entities, it
 * is not Parcelable.
 */
package com.melritec.android.mdnews.export.entity

data class LiveItemWrapEntity(val lives: List<LiveEntity>? = null)
