/*
 * Wraps a list of share card configs that may be null.
 */
package com.melritec.common.global.entity

data class ShareCardConfigWrapper(
        val configs: List<ShareCardConfig>?
)
