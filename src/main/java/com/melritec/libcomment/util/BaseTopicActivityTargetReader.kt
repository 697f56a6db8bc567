/*
 * Turns one JSON object into a concrete community target for fastjson2 by reading the _type field
 * and binding the whole object to the matching entity class. The object is first buffered into a
 * JSONObject and re-serialized to a string, because the _type key can sit anywhere among the keys
 * and the target class is only known after reading it. Articles get their media payload parsed
 * before they are returned, live entries are converted from TopicTarget, and any unmatched type
 * yields null.
 */
package com.melritec.libcomment.util

import com.alibaba.fastjson2.JSONObject
import com.alibaba.fastjson2.JSONReader
import com.alibaba.fastjson2.reader.ObjectReader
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

class BaseTopicActivityTargetReader : ObjectReader<BaseCommunityTarget> {

    /**
     * A JSON null is consumed by nextIfNull and returned as null, so readObject is not reached for
     * it.
     */
    override fun readObject(jsonReader: JSONReader?, fieldType: Type?, fieldName: Any?, features: Long): BaseCommunityTarget? {
        if (jsonReader?.nextIfNull() == true) {
            return null
        }
        val json = JSONObject()
        jsonReader?.readObject(json)
        val jsonStr = json.toJSONString()
        val jsonType = json.getString("_type")
        if (jsonType == BaseCommunityTarget.article) {
            val article =  JsonUtils.jsonToObject(jsonStr, Article::class.java)
            MediaPayloadParser.instance.parseMediaPayload(article)
            return article
        } else if (jsonType == BaseCommunityTarget.live) {
            // If the conversion yields null, an empty LiveModel is returned instead, so a live
            // entry never becomes null.
            return JsonUtils.jsonToObject(jsonStr, TopicTarget::class.java).topicTargetToLiveModel() ?: LiveModel()
        } else if (jsonType == BaseCommunityTarget.social_comment ||
                jsonType == BaseCommunityTarget.comment) {
            return JsonUtils.jsonToObject(jsonStr, Comment::class.java)
        } else if (jsonType == BaseCommunityTarget.share_list) {
            return JsonUtils.jsonToObject(jsonStr, StockListInfo::class.java)
        } else if (jsonType == BaseCommunityTarget.post ||
                jsonType == BaseCommunityTarget.event ||
                jsonType == BaseCommunityTarget.course ||
                jsonType == BaseCommunityTarget.course_chapter) {
            return JsonUtils.jsonToObject(jsonStr, TopicTarget::class.java)
        } else if (jsonType == BaseCommunityTarget.stock) {
            return JsonUtils.jsonToObject(jsonStr, TopicStock::class.java)
        } else if (jsonType == BaseCommunityTarget.profile) {
            return JsonUtils.jsonToObject(jsonStr, User::class.java)
        }
        return null
    }
}
