/*
 * Mutable holder of a guide's title, text, two button labels and URL, each null by default.
 */
package com.melritec.common.global.entity

data class OrderRejectGuideContent(
        var title: String? = null,
        var content: String? = null,
        var primary_button: String? = null,
        var secondary_button: String? = null,
        var url: String? = null
)
