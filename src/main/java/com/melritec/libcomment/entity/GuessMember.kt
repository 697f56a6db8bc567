/*
 * Value record of one member's stake in a round, with helpers that tell which bets were joined.
 */
package com.melritec.libcomment.entity

data class GuessMember constructor(
    val coins: Long? = null,
    val direction: String? = null,
    val direction_paid_coins: Long? = null,
    val direction_card_id: Long? = null,
    val direction_got_coins: Long? = null,
    val range_start: Double = 0.0,
    val range_paid_coins: Long? = null,
    val range_got_coins: Long? = null
) {

    fun directionIsRise(): Boolean = direction == "rise"

    /**
     * A null or empty direction counts as not joined.
     */
    fun isJoinDirection(): Boolean = direction?.isNotEmpty() ?: false

    /**
     * range_start defaults to 0.0, so 0.0 means no range bet was joined.
     */
    fun isJoinRange(): Boolean = range_start != 0.0

}
