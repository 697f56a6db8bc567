/*
 * Wraps an optional list of Container entries, which defaults to null when omitted.
 */
package com.melritec.libcomment.entity

import com.melritec.android.mdcomment.export.entity.Container

data class RecommendSubjectContainerWrap(val containers: List<Container>? = null)
