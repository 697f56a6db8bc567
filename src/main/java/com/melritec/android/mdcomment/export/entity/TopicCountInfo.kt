/*
 * Immutable value holding four integer counts: Pending, Normal, Blocked and Draft.
 */
package com.melritec.android.mdcomment.export.entity

data class TopicCountInfo(val Pending: Int, val Normal: Int, val Blocked: Int, val Draft: Int)
