/*
 * Reads a polymorphic community target from JSON for fastjson2. The whole object is first read
 * into a JSONObject; its "_type" string picks the concrete class; then the object is written back
 * to text and parsed again through JsonUtils into that class. A JSON null yields null, as does any
 * "_type" outside the list, including a missing one. Two type strings both map to CommunityUser.
 */
package com.melritec.libcomment.util

import com.alibaba.fastjson2.JSONObject
import com.alibaba.fastjson2.JSONReader
import com.alibaba.fastjson2.reader.ObjectReader
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.entity.community.BaseCommunityTarget
import com.melritec.libcomment.entity.community.CommunityUser
import com.melritec.libcomment.entity.community.target.CommunityTargetArticle
import com.melritec.libcomment.entity.community.target.CommunityTargetComment
import com.melritec.libcomment.entity.community.target.CommunityTargetCourse
import com.melritec.libcomment.entity.community.target.CommunityTargetFeatureUser
import com.melritec.libcomment.entity.community.target.CommunityTargetMemberSign
import com.melritec.libcomment.entity.community.target.CommunityTargetOrder
import com.melritec.libcomment.entity.community.target.CommunityTargetRewardTopic
import com.melritec.libcomment.entity.community.target.CommunityTargetShareList

import java.lang.reflect.Type

class CommunityTargetReader : ObjectReader<BaseCommunityTarget?> {
    override fun readObject(
        jsonReader: JSONReader?,
        fieldType: Type?,
        fieldName: Any?,
        features: Long
    ): BaseCommunityTarget? {
        // A literal null is consumed and returned as null before any object read. When jsonReader
        // itself is null, the code goes on with an empty JSONObject, and the missing "_type"
        // yields null.
        jsonReader?.let {
            if (jsonReader.nextIfNull()) {
                return null
            }
        }

        val jsonObject = JSONObject()
        // Reads the whole value, so the reader moves past it on every branch below, including
        // unknown types that return null.
        jsonReader?.readObject(jsonObject)

        // Serialized once so that each branch parses the same text into its own class.
        val jsonString = jsonObject.toJSONString()

        val type = jsonObject.getString("_type")
        // Matching is exact and case-sensitive against the full type string.
        return when (type) {
            "type.googleapis.com/lb.social.service.FeaturedUser" -> JsonUtils.jsonToObject(
                jsonString,
                CommunityTargetFeatureUser::class.java
            )
            "type.googleapis.com/lb.social.service.Course" -> JsonUtils.jsonToObject(
                jsonString,
                CommunityTargetCourse::class.java
            )
            "type.googleapis.com/lb.social.service.Article" -> JsonUtils.jsonToObject(
                jsonString,
                CommunityTargetArticle::class.java
            )
            "type.googleapis.com/lb.social.service.RewardTopic" -> JsonUtils.jsonToObject(
                jsonString,
                CommunityTargetRewardTopic::class.java
            )
            "type.googleapis.com/lb.social.service.Order" -> JsonUtils.jsonToObject(
                jsonString,
                CommunityTargetOrder::class.java
            )
            "type.googleapis.com/lb.social.service.Sharelist" -> JsonUtils.jsonToObject(
                jsonString,
                CommunityTargetShareList::class.java
            )
            "type.googleapis.com/lb.social.service.MemberSign" -> JsonUtils.jsonToObject(
                jsonString,
                CommunityTargetMemberSign::class.java
            )
            "type.googleapis.com/lb.social.service.User", "type.googleapis.com/lb.social.service.CommonProfile" -> JsonUtils.jsonToObject(
                jsonString,
                CommunityUser::class.java
            )
            "type.googleapis.com/lb.social.service.ArticleComment" -> JsonUtils.jsonToObject(
                jsonString,
                CommunityTargetComment::class.java
            )
            else -> null
        }
    }
}
