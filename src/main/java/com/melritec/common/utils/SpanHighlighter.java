/*
 * Marks the first occurrence of a substring in text with bold or a foreground color, or colors
 * several substrings at once. The marking goes on a new SpannableString built from the text, so
 * the input object is not changed. When nothing matches, the original text object is returned.
 * Matching uses String.indexOf on the plain string forms.
 */
package com.melritec.common.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.melritec.core.uitls.CollectionUtils;

import java.util.List;

public class SpanHighlighter {
    public static CharSequence boldFirstMatch(@NonNull CharSequence text, @NonNull CharSequence match) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(match)) {
            return text;
        }
        CharSequence result = text;
        // indexOf finds only the first, case-sensitive occurrence; for example, text "Apple pie"
        // and match "pie" give start 6 and end 9.
        int matchStart = String.valueOf(text).indexOf(String.valueOf(match));
        if (matchStart >= 0) {
            result = boldSpan(text, Typeface.BOLD, matchStart, matchStart + match.length());
        }
        return result;
    }

    private static CharSequence colorSpan(@NonNull CharSequence text, int color, int matchStart, int matchEnd) {
        // This bounds check returns the text without a span for an invalid range, so setSpan is
        // never called with out-of-range indexes.
        if (TextUtils.isEmpty(text) || matchStart > matchEnd || matchStart < 0 || matchEnd > text.length()) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted later at the span start takes the color,
        // but text inserted at its end does not.
        spannable.setSpan(new ForegroundColorSpan(color), matchStart, matchEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static CharSequence colorFirstMatch(@NonNull CharSequence text, int color, @NonNull CharSequence match) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(match)) {
            return text;
        }
        CharSequence result = text;
        int matchStart = String.valueOf(text).indexOf(String.valueOf(match));
        if (matchStart >= 0) {
            result = colorSpan(text, color, matchStart, matchStart + match.length());
        }
        return result;
    }

    /**
     * Colors the first occurrence of each string in matches on one shared SpannableString, so all
     * the colors appear together. A string that is not found gives start -1 and is skipped.
     */
    public static CharSequence colorAllMatches(CharSequence text, int color, List<String> matches) {
        if (TextUtils.isEmpty(text) || CollectionUtils.isEmpty(matches)) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        for (CharSequence match : matches) {
            // Each search starts again at the beginning of text, so a string listed twice colors
            // the same range twice.
            int matchStart = String.valueOf(text).indexOf(String.valueOf(match));
            int matchEnd = matchStart + match.length();
            if (matchStart >= 0 && matchStart <= matchEnd && matchEnd <= text.length()) {
                colorSpan(text, color, matchStart, matchStart + match.length());
                spannable.setSpan(new ForegroundColorSpan(color), matchStart, matchEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    private static CharSequence boldSpan(@NonNull CharSequence text, int style, int matchStart, int matchEnd) {
        if (TextUtils.isEmpty(text) || matchStart > matchEnd || matchStart < 0 || matchEnd > text.length()) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new StyleSpan(style), matchStart, matchEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
