/*
 * Fills an article's media_payload_data in place by parsing its media_payload JSON into the class
 * chosen by media_kind.
 */
package com.melritec.libcomment.util

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.OrderHoldPayload
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.entity.OrderPointPayLoad

/**
 * 评论媒体负载解析工具类
 * 用于解析评论中附带的媒体数据（如持仓、点评等）
 */
object MediaPayloadParser {

    /**
     * 解析媒体负载数据
     * @param article 要解析的文章/评论对象
     */
    fun parseMediaPayload(article: Article?) {
        // A null article is ignored.
        if (article == null) return
        // Kind 1 parses to OrderPointPayLoad and kind 2 to OrderHoldPayload. Any other kind leaves
        // media_payload_data as it was, so an earlier value is not cleared.
        when (article.media_kind) {
            1 -> article.media_payload_data = JsonUtils.jsonToObject(article.media_payload, OrderPointPayLoad::class.java)
            2 -> article.media_payload_data = JsonUtils.jsonToObject(article.media_payload, OrderHoldPayload::class.java)
        }
    }
}
