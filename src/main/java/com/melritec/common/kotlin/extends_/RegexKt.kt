/*
 * Splits input around pattern matches and keeps each matched delimiter as its own entry, so "a,b"
 * split on "," gives ["a", ",", "b"]. A positive limit stops the matching early.
 */
package com.melritec.common.kotlin.extends_

import java.util.regex.Pattern

/**
 * RegexKt
 * 正则表达式拓展方法
 */

fun Pattern.split(input: CharSequence, limit: Int = 0): List<String> {
    require(limit >= 0) { "Limit must be non-negative, but was $limit." }

    val matcher = this.matcher(input)
    if (!matcher.find() || limit == 1)
        return listOf(input.toString())

    val result = ArrayList<String>(if (limit > 0) limit.coerceAtMost(10) else 10)
    var lastStart = 0

    do {
        result.add(input.subSequence(lastStart, matcher.start()).toString())
        result.add(input.subSequence(matcher.start(), matcher.end()).toString())
        lastStart = matcher.end()
    } while ((limit <= 0 || result.size + 2 < limit) && matcher.find())

    result.add(input.subSequence(lastStart, input.length).toString())
    return result
}
