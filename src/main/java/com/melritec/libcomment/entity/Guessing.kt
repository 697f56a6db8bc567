/*
 * Groups a guess with its stock, pool and member, each nullable.
 */
package com.melritec.libcomment.entity

data class Guessing(
    val guess :Guess?=null,
    val stock: GuessStock?=null,
    val pool: GuessPool? = null,
    val member: GuessMember? = null
)
