/*
 * Wraps FeaturedHashTags one level deeper, so readers must null-check both levels to reach
 * hashtags.
 */
package com.melritec.libcomment.entity

data class FeaturedHashTagsWrapper(
    val featured_hashtags: FeaturedHashTags? = null
)
