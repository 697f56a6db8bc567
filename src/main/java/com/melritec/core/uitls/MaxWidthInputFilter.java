/*
 * Caps an edit field by measured text width rather than character count: each insertion is
 * measured together with the text kept around it, and only the longest leading part that still
 * fits is accepted.
 */
package com.melritec.core.uitls;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;

public class MaxWidthInputFilter implements InputFilter {

    private final float maxWidth;
    private TextPaint paint;

    public MaxWidthInputFilter(TextPaint paint, int maxLength) {
        this.paint = paint;
        // The limit is maxLength times the width of one full-width space, so narrower characters
        // let more than maxLength characters fit.
        maxWidth = paint.measureText("　") * maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        String prefix = dest.subSequence(0, dstart).toString();
        String suffix = dest.subSequence(dend, dest.length()).toString();
        float destWidth = paint.measureText(prefix + suffix);
        // Returning "" rejects the whole insertion once the text kept around it already fills the width.
        if (destWidth >= maxWidth) {
            return "";
        }
        float sourceWidth = paint.measureText(prefix + source.subSequence(start, end) + suffix);

        if (sourceWidth > maxWidth) {
            // Grows the kept prefix one character at a time and stops before the first character
            // that overflows; if even the first one overflows, the empty result rejects the whole
            // insertion.
            for (int end2 = start + 1; end2 <= end; end2++) {
                sourceWidth = paint.measureText(prefix + source.subSequence(start, end2) + suffix);
                if (sourceWidth > maxWidth) {
                    return source.subSequence(start, end2 - 1);
                }
            }
        }
        return null;
    }

}
