/*
 * Marks where a guess token begins and ends; isGuess, parse and format all depend on these exact
 * strings.
 */
package com.melritec.android.mdcomment.export.uilib.richedit.span

object GuessTags {
    const val guessStart = "\u3010guess\u3011"
    const val guessEnd: String = "\u3010/guess\u3011"
}
