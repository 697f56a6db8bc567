/*
 * Share payload of a base64 image plus order, counter and link strings, all nullable.
 */
package com.melritec.common.global.entity

data class ShareTweetEntity(
    val imageBase64String: String? = null,
    val order_id: String? = null,
    val counter_ids: String? = null,
    val counter_names: String? = null,
    val target_link_info: String? = null
)
