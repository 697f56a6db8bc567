package com.melritec.market.mvp.ui.utils;

import android.icu.text.Transliterator;
import android.text.TextUtils;

/**
 * Letter helpers of the industry and board choosers (ChooseBusinessPresenter): whether two index
 * letters are the same, and the Latin spelling (pinyin) of Chinese text, whose first letter indexes
 * a name in Chinese.
 */
public final class ExpressionActionListener {

    private static Transliterator toLatin;

    private ExpressionActionListener() {
    }

    /** True when both are the same text, letters compared without case. */
    public static boolean isMatch(String query, String source) {
        if (query == null || source == null) {
            return TextUtils.equals(query, source);
        }
        return query.equalsIgnoreCase(source);
    }

    /** The Latin spelling of the text (Chinese characters as pinyin without tones); other text as it is. */
    public static synchronized String toSpelling(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (toLatin == null) {
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return toLatin.transliterate(text).trim();
    }
}
