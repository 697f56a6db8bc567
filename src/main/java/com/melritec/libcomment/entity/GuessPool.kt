/*
 * Immutable totals of a round's rise and fall members and coins, all optional.
 */
package com.melritec.libcomment.entity

data class GuessPool constructor(
    val rise_members: Int? = null,  //看涨用户数
    val fall_members: Int? = null,  //看跌用户数
    val rise_coins: Long? = null,//看涨龙币数
    val fall_coins: Long? = null,//看跌龙币数
    val initial_coins: Long? = null
)
