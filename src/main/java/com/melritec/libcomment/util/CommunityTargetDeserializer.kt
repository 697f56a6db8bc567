/*
 * Deserializer for fastjson 1 that picks a community target class from the full type URL stored in
 * an object's _type key and binds the object to it. The parsed value is turned back into a string
 * so JsonUtils can map it onto the chosen class. The User and CommonProfile URLs share one class,
 * and any other or missing URL gives null.
 */
package com.melritec.libcomment.util

import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.parser.DefaultJSONParser
import com.alibaba.fastjson.parser.JSONToken
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer
import com.melritec.core.uitls.JsonUtils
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

class CommunityTargetDeserializer : ObjectDeserializer {
    override fun <T : Any?> deserialze(parser: DefaultJSONParser, type: Type, fieldName: Any): T? {
        // parse consumes the next value whatever its kind; anything other than a JSON object, such
        // as null or an array, is dropped and null is returned.
        val valueObj = parser.parse()
        val value: JSONObject = (valueObj as? JSONObject) ?: return null
        val valueStr = value.toString()
        // _type is read as Any?, so a non-string value simply matches none of the string branches
        // below.
        val typeValue = if (value.containsKey("_type")) value["_type"] else null
        // The result is cast to T without a runtime check, so a caller expecting an unrelated type
        // only fails where the value is used.
        return when {
            typeValue == "type.googleapis.com/lb.social.service.Article" -> JsonUtils.jsonToObject(valueStr, CommunityTargetArticle::class.java)
            typeValue == "type.googleapis.com/lb.social.service.FeaturedUser" -> JsonUtils.jsonToObject(valueStr, CommunityTargetFeatureUser::class.java)
            typeValue == "type.googleapis.com/lb.social.service.ArticleComment" -> JsonUtils.jsonToObject(valueStr, CommunityTargetComment::class.java)
            typeValue == "type.googleapis.com/lb.social.service.User" || typeValue == "type.googleapis.com/lb.social.service.CommonProfile" -> JsonUtils.jsonToObject(valueStr, CommunityUser::class.java)
            typeValue == "type.googleapis.com/lb.social.service.Sharelist" -> JsonUtils.jsonToObject(valueStr, CommunityTargetShareList::class.java)
            typeValue == "type.googleapis.com/lb.social.service.Order" -> JsonUtils.jsonToObject(valueStr, CommunityTargetOrder::class.java)
            typeValue == "type.googleapis.com/lb.social.service.Course" -> JsonUtils.jsonToObject(valueStr, CommunityTargetCourse::class.java)
            typeValue == "type.googleapis.com/lb.social.service.MemberSign" -> JsonUtils.jsonToObject(valueStr, CommunityTargetMemberSign::class.java)
            typeValue == "type.googleapis.com/lb.social.service.RewardTopic" ->  JsonUtils.jsonToObject(valueStr, CommunityTargetRewardTopic::class.java)
            else -> null
        } as T?
    }

    /**
     * LBRACE tells fastjson that this deserializer expects the value to start with an opening
     * brace.
     */
    override fun getFastMatchToken(): Int = JSONToken.LBRACE
}
