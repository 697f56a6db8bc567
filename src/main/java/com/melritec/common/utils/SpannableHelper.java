/*
 * Wraps text in a SpannableString carrying up to two spans over its full length: a RoundedSpan
 * when the first size is positive and a ForegroundSpan when the last size is positive.
 */
package com.melritec.common.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

import com.melritec.core.uitls.DimenUtils;

import span.ForegroundSpan;
import span.RoundedSpan;

public class SpannableHelper {
    public static SpannableString createStyledText(Context context, CharSequence text, float paddingBottom, float left, float right) {
        SpannableString spannableString = new SpannableString(text);
        // Both dp values are converted before the guards, so zero or negative sizes are converted
        // and then not used.
        int spWidth = DimenUtils.dpToPx( paddingBottom);
        int spPadding = DimenUtils.dpToPx( right);
        if (paddingBottom > 0) {
            // Unlike the other two sizes, left is passed as given, without dp-to-pixel conversion.
            RoundedSpan roundedSpan = new RoundedSpan(spWidth, left);
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted later at either
            // end.
            spannableString.setSpan(roundedSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (right > 0) {
            ForegroundSpan marginSpan = new ForegroundSpan(spPadding);
            spannableString.setSpan(marginSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
