/*
 * Holds a member blacklist, as a nullable list of social profiles and a nullable total, and
 * returns both unchanged.
 */
package app.account2

import com.melritec.common.global.entity.MemberSocialProfile

data class BlackList(
    private val profiles: List<MemberSocialProfile>? = null,
    private val total: Int? = null
) {

    fun getProfileList(): List<MemberSocialProfile>? {
        return profiles
    }

    fun getTotalCount(): Int? {
        return total
    }
}
