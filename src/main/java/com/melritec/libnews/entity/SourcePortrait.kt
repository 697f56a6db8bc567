/*
 * Pairs a source's display name with its logo string.
 */
package com.melritec.libnews.entity

@Suppress("SpellCheckingInspection")
data class SourcePortrait(
        val name: String,
        val logo: String
)
