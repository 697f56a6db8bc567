/*
 * A live user profile read from JSON, with member_id and nickname bound to memberId and nickName,
 * plus accessors that never return null.
 */
package com.melritec.libnews.feature.live.model

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.melritec.core.uitls.JsonUtils
import java.io.Serializable

@Keep
data class LiveProfile(
        val avatar: String? = null,
        @JSONField(name = "member_id")
        val memberId: Long? = null,
        @JSONField(name = "nickname")
        val nickName: String? = null
): Serializable {
    companion object{
        /**
         * Any Throwable raised while parsing, such as one from malformed JSON, is caught and
         * turned into null, so callers must handle a missing profile.
         */
        fun fromJson(json: String?) =
                try {
                    JsonUtils.jsonToObject(json, LiveProfile::class.java)
                } catch (e: Throwable) {
                    null
                }
    }

    /**
     * Gives an empty string in place of a null avatar, and safeName does the same for nickName.
     */
    val safeAvatar get() = avatar ?: ""

    val safeName get() = nickName ?: ""
}
