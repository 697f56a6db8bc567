/*
 * Fills an Article's typed media_payload_data by parsing its media_payload JSON with JsonUtils,
 * choosing the target class from media_kind.
 */
package com.melritec.libcomment.util

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.OrderHoldPayload
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.entity.OrderPointPayLoad

/**
 * @DES  根据 mediaKind 将 media_payload JSON 解析为强类型 payload
 */
object MediaPayloadBinder {
    fun bindMediaPayload(article: Article?) {
        if (article == null) return
        // Only kinds 1 and 2 are parsed; any other kind, or a null article, leaves
        // media_payload_data unchanged.
        when (article.media_kind) {
            1 -> article.media_payload_data = JsonUtils.fromJson(
                article.media_payload,
                OrderPointPayLoad::class.java
            )
            2 -> article.media_payload_data = JsonUtils.fromJson(
                article.media_payload,
                OrderHoldPayload::class.java
            )
        }
    }
}
