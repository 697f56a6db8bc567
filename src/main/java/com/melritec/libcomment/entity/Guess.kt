/*
 * Immutable value record for one guessing round, with no behaviour of its own.
 */
package com.melritec.libcomment.entity

/**
 * Every property defaults to null, so any subset may be given, and callers must handle absent
 * values.
 */
data class Guess constructor(
        val id: String? = null,
        val date: String? = null,
        val end_time: String? = null,
        val draw_time: String? = null,
        val next_time: String? = null,
        val range: Double? = null,
        val multiplier: Long? = null,
        val started: Boolean? = null,
        val closed: Boolean? = null,
        val drawn: Boolean? = null,
        val direction: String? = null,
        val win_point: Double? = null,
        val rule_url: String? = null)
