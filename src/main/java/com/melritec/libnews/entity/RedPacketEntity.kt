/*
 * Describes a red packet with its payer, tasks, state flags and grab result; every field is
 * nullable with a null default, and @Parcelize generates the Parcel code.
 */
package com.melritec.libnews.entity

import android.os.Parcelable
import com.melritec.common.global.entity.MemberSocialProfile
import kotlinx.parcelize.Parcelize

/**
 * Only remain_count, is_expired, activate_delay, is_grabbed and grabbed_money are var, so just
 * these can change after construction.
 */
@Parcelize
data class RedPacketEntity(
        val member_profile: MemberSocialProfile? = null,
        val payer_type: Int? = null,
        val red_envelope_name: String? = null,
        val money_description: String? = null,
        var remain_count: Int? = null,
        val tasks: ArrayList<RedPacketTaskEntity>? = null,
        val is_emptied: Boolean? = null,
        var is_expired: Boolean? = null,
        var activate_delay: Long? = null,
        var is_grabbed: Boolean? = null,
        var grabbed_money: String? = null,
        val displayed_at: String? = null,
        val live_id: String? = null,
        val payer_id: Long? = null,
        val id: String? = null
) : Parcelable{
}
