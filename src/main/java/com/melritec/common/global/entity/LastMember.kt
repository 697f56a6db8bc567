/*
 * Holds member profile data plus two biometric fields derived from bioToken; isBiometric is true
 * only while bio_id is non-empty.
 */
package com.melritec.common.global.entity

import android.text.TextUtils
import com.melritec.core.uitls.JwtUtils
import security.token.TokenCodec

data class LastMember(
    val memberId: String,
    val nickname: String?,
    val icon: String?,
    val certification: Boolean?
) {
    var bio_id: String? = null
    var bio_s: String? = null

    var bioToken: String? = null
        set(value) {
            // A null or blank token stores null and empties both fields, so isBiometric becomes
            // false.
            if (value == null || value.isBlank()) {
                field = null
                bio_id = ""
                bio_s = ""
            } else {
                field = value
                bio_id = TokenCodec.decode(JwtUtils.getJwtClaim(value, "bio_id"))
                bio_s = TokenCodec.decode(JwtUtils.getJwtClaim(value, "bio_s"))
            }
        }

    val isBiometric get() = !TextUtils.isEmpty(bio_id)
}
