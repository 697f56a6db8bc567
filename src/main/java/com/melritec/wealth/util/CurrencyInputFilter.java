/*
 * Rejects a text insertion made of one code point from either of two blocked Unicode ranges, so
 * such symbols are dropped as they are typed. The ranges are expanded once, when the class loads,
 * into a static set of one-code-point strings.
 */
package com.melritec.wealth.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.HashSet;
import java.util.Set;

public class CurrencyInputFilter implements InputFilter {
    private static final Set<String> blockedChars = new HashSet<>();


    static {
        addCodePointRange(blockedChars, 0x1D000, 0x1F9FF); // Byzantine Musical Symbols through Supplemental Symbols and Pictographs
        addCodePointRange(blockedChars, 0x2100, 0x27BF); // Letterlike Symbols through Dingbats
    }

    private static void addCodePointRange(Set<String> chars, int fromCodePoint, int toCodePoint) {
        if (chars == null || fromCodePoint > toCodePoint) {
            return;
        }
        while (fromCodePoint <= toCodePoint) {
            blockedChars.add(new String(new int[]{fromCodePoint}, 0, 1));
            fromCodePoint++;
        }
    }

    public CurrencyInputFilter() {

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The whole inserted text is looked up, so only an insertion that is exactly one blocked
        // code point returns empty and is discarded; any other text is kept unchanged.
        if (blockedChars.contains(source.toString())) {
            return "";
        }

        return source;
    }
}
