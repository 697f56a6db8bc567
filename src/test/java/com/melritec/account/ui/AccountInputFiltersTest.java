/*
 * Checks the two account input filters by calling InputFilter.filter directly, as an EditText does
 * while typing. Under the standard InputFilter contract a null result lets the insert through
 * unchanged, an empty string refuses it, and any other string is the shortened insert that still
 * fits. The type helper always appends at the end of dest; the other calls pass their own replaced
 * range.
 */
package com.melritec.account.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The length limits of the account's text inputs (nickname by bytes, used phone note by chars). */
@RunWith(RobolectricTestRunner.class)
public class AccountInputFiltersTest {
    /**
     * dstart and dend both equal dest's length, so nothing is replaced and source is appended
     * after the existing text.
     */
    private static CharSequence type(android.text.InputFilter f, String dest, String source) {
        return f.filter(source, 0, source.length(), new SpannableStringBuilder(dest), dest.length(), dest.length());
    }

    @Test
    public void byteLengthCountsWideCharsAsTwo() {
        ByteLengthInputFilter f = new ByteLengthInputFilter(6);
        assertNull(type(f, "ab", "中文"));                      // 2 + 4 bytes: fits
        assertEquals("中", type(f, "abcd", "中文").toString());  // 2 bytes left: one wide char
        assertEquals("", type(f, "中文英", "a"));                // already full
        // An empty field takes 8 one-byte chars into a 6-byte limit, so only the first six are
        // kept.
        assertEquals("abcdef", type(f, "", "abcdefgh").toString());
    }

    @Test
    public void charCountCutsTheInsertAndRefusesEdgeSpaces() {
        CharCountInputFilter f = new CharCountInputFilter(5);
        // "abc" uses 3 of the 5 chars, so only the first 2 of "defg" are kept.
        assertEquals("de", type(f, "abc", "defg").toString());
        assertNull(type(f, "ab", "c"));
        assertEquals("", type(f, "abcde", "f"));
        assertEquals("", type(f, "abc", " "));                  // trailing space
        // The space goes in at position 2, between "ab" and "cd", so it is not at an edge and
        // passes.
        assertNull(f.filter(" ", 0, 1, new SpannableStringBuilder("abcd"), 2, 2)); // inner space
    }

    @Test
    public void aFullFieldTakesTypingOverASelectionAndNoByteTooMany() {
        // Replacing chars 2..4 of a full 6-byte "abcdef" frees 2 bytes, so one more ASCII char
        // fits.
        assertNull(new ByteLengthInputFilter(6).filter("x", 0, 1, new SpannableStringBuilder("abcdef"), 2, 4));
        assertNull(new CharCountInputFilter(5).filter("x", 0, 1, new SpannableStringBuilder("abcde"), 1, 3));
        // "abcde" leaves one byte and the wide char needs two, so the whole char is refused rather
        // than cut.
        assertEquals("", type(new ByteLengthInputFilter(6), "abcde", "中").toString()); // one byte left
    }
}
