/*
 * Holds an optional mutable ArrayList of HashTag, null unless one is supplied.
 */
package com.melritec.libcomment.entity

import com.melritec.common.global.entity.HashTag

data class FeaturedHashTags(
    val hashtags: ArrayList<HashTag>? = null
)
