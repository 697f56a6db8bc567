/*
 * Shows its text cut to the allowed lines with "..." appended, keeping the spans of the part it
 * keeps. The cut happens at the first draw after a text change. onDraw shortens the text against
 * the current layout and passes the result to setText. setText keeps the cache because the text
 * matches it, then shortens once more at the view width before the text is set.
 */
package com.melritec.android.libui.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.DynamicLayout;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import skin.support.widget.SkinCompatTextView;

public class SupportSpannableEllipsizeTextView extends SkinCompatTextView {
    /**
     * Null means the next draw must shorten again; setText with any other text clears it.
     */
    private CharSequence ellipsizedCache;


    public SupportSpannableEllipsizeTextView(@NonNull Context context) {
        super(context);
    }

    public SupportSpannableEllipsizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SupportSpannableEllipsizeTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private CharSequence ellipsizeText(CharSequence text, Layout currentLayout) {
        if (currentLayout == null) {
            return text;
        }

        int line = Math.min(getMaxLines(), currentLayout.getLineCount());
        if (line > 0) {
            line--;
        } else {
            line = 0;
        }

        int ellipLineEnd = currentLayout.getLineVisibleEnd(line);
        // Text that fits is returned unchanged. Otherwise the last line keeps only what fits beside
        // "...". Example: visible end 40, length 55 and room for 38 characters beside the dots give
        // the first 38 characters plus "...", 41 in all.
        if (text.length() > ellipLineEnd) {
            float room = currentLayout.getWidth() - currentLayout.getPaint().measureText("...");
            int lineStart = currentLayout.getLineStart(line);
            // Drops one character at a time until the last line's slice from lineStart fits beside
            // the dots; it never goes below lineStart.
            while (ellipLineEnd > lineStart && currentLayout.getPaint().measureText(text, lineStart, ellipLineEnd) > room) {
                ellipLineEnd--;
            }
            CharSequence ellipText = text.subSequence(0, ellipLineEnd);
            SpannableStringBuilder ellipSpannable = new SpannableStringBuilder();
            ellipSpannable.append(ellipText).append("...");
            return ellipSpannable;
        }
        return text;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        if (ellipsizedCache == null) {
            ellipsizedCache = ellipsizeText(getText(), getLayout());
            // The cache is set before this call, so the draw it triggers skips shortening.
            setText(ellipsizedCache);
        }

        super.onDraw(canvas);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!TextUtils.equals(this.ellipsizedCache, text)) {
            this.ellipsizedCache = null;
        }

        DynamicLayout testLayout;
        // Width 0 means the view is not laid out yet. With the cache set, as on the call from
        // onDraw, the text is shortened again against a fresh layout at the full view width.
        if (getWidth() != 0 && this.ellipsizedCache != null) {
            testLayout = new DynamicLayout(text, getPaint(), getWidth(), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
            text = ellipsizeText(text, testLayout);
        }

        super.setText(text, type);
    }
}
