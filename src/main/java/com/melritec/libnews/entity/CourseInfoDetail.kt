/*
 * Carries the details of one course, such as title, author, cover, price in coins and the viewer's
 * subscribed, liked and paid flags.
 */
package com.melritec.libnews.entity

import java.io.Serializable

/**
 * Every field defaults to null, so an instance can be built from any subset of values;
 * Serializable lets it pass through java.io serialization.
 */
data class CourseInfoDetail(val id: String? = null,
                            val title: String? = null,
                            val subtitle: String? = null,
                            val description: String? = null,
                            val author_id: String? = null,
                            val cover: String? = null,
                            val subscribed: Boolean? = null,
                            val liked: Boolean? = null,
                            val freed: Boolean? = null,
                            val coins: Int? = null,
                            val paid: Boolean? = null,
                            val likes_count:Int? = null
) : Serializable
