/*
 * Fastjson 1 counterpart of BaseTopicActivityTargetReader: it parses one value, keeps it only if
 * it is a JSON object, and maps it by its _type key onto an article, live model, comment, stock
 * list, topic target, stock or user. The object is re-serialized to a string so JsonUtils can bind
 * it to the class chosen once _type is known. An unknown or missing type gives null.
 */
package com.melritec.libcomment.util

import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.parser.DefaultJSONParser
import com.alibaba.fastjson.parser.JSONToken
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.entity.Comment
import com.melritec.android.mdcomment.export.entity.TopicStock
import com.melritec.android.mdcomment.export.entity.TopicTarget
import com.melritec.libcomment.entity.community.BaseCommunityTarget
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.global.entity.User
import com.melritec.core.uitls.JsonUtils

import java.lang.reflect.Type

class TopicActivityDeserializer : ObjectDeserializer {
    override fun <T : Any?> deserialze(parser: DefaultJSONParser, type: Type, fieldName: Any): T? {
        val valueObj = parser.parse()
        // A non-object value, including JSON null, has already been consumed by parse and yields
        // null.
        val value: JSONObject = valueObj as? JSONObject ?: return null
        val valueStr = value.toString()
        val jsonType = if (value.containsKey("_type")) {
            value["_type"]
        } else null
        // The branch result is cast to T unchecked; a mismatch with the requested type surfaces
        // only at the point of use.
        return when {
            jsonType == BaseCommunityTarget.article -> {
                val article = JsonUtils.jsonToObject(valueStr, Article::class.java)
                // The article's media payload is parsed before the article is handed back.
                MediaPayloadParser.parseMediaPayload(article)
                article
            }
            // A null conversion result is replaced by an empty LiveModel, so live entries never
            // deserialize to null.
            jsonType == BaseCommunityTarget.live -> TopicSourceTailUtils.topicTargetToLiveModel(JsonUtils.jsonToObject(valueStr, TopicTarget::class.java)) ?: LiveModel()
            jsonType == BaseCommunityTarget.social_comment ||jsonType == BaseCommunityTarget.comment ->JsonUtils.jsonToObject(valueStr, Comment::class.java)
            jsonType == BaseCommunityTarget.share_list -> JsonUtils.jsonToObject(valueStr, StockListInfo::class.java)

            jsonType == BaseCommunityTarget.post ||
                    jsonType == BaseCommunityTarget.event ||
                    jsonType == BaseCommunityTarget.course ||
                    jsonType == BaseCommunityTarget.course_chapter ->
                JsonUtils.jsonToObject(valueStr, TopicTarget::class.java)

            jsonType == BaseCommunityTarget.stock -> JsonUtils.jsonToObject(valueStr, TopicStock::class.java)
            jsonType == BaseCommunityTarget.profile -> JsonUtils.jsonToObject(valueStr, User::class.java)

            else -> null
        } as T?
    }

    override fun getFastMatchToken(): Int = JSONToken.LBRACE
}
