/*
 * Wrapper holding the list of FeaturedTopicVo categories; it is not itself Parcelable.
 */
package com.melritec.market.mvp.model.entity

data class FeaturedTopics(val categories: List<FeaturedTopicVo>)
