package com.melritec.market.mvvm.entity

/**  "target_meta": {
"content_via": 0,
"source_url": ...,
"tracking_info": ...
}, */
data class TargetMeta(
        val content_via: Int? = null,
        val source_url: String? = null,
        val tracking_info: String? = null
)
