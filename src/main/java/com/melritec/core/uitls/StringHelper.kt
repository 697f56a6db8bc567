package com.melritec.core.uitls

import java.util.Locale

/**
 * Text helpers for labels.
 */
object StringHelper {

    /** "pending buy orders" -> "Pending Buy Orders"; text without letters is unchanged. */
    @JvmStatic
    fun capitalizeWords(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        val sb = StringBuilder(text.length)
        var startOfWord = true
        for (ch in text) {
            sb.append(if (startOfWord && ch.isLetter()) ch.titlecase(Locale.getDefault()) else ch.toString())
            startOfWord = ch.isWhitespace()
        }
        return sb.toString()
    }

    /** Both texts are set and equal. */
    @JvmStatic
    fun equalsNotEmpty(a: String?, b: String?): Boolean = !a.isNullOrEmpty() && a == b

    /** Width in half-width units: characters beyond Latin-1 count two. */
    @JvmStatic
    fun getDisplayLength(text: String?): Int = text?.sumOf { if (it.code > 0xFF) 2 else 1 } ?: 0

    /** "a, b,,c" -> [a, b, c] */
    @JvmStatic
    fun splitByComma(text: String?): List<String> =
        text?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
}
