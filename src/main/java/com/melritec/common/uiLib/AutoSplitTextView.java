/*
 * Breaks a text view's content into lines by measuring each character with the view's paint. It
 * inserts a line break wherever the running width would exceed the space inside the padding, then
 * shows the broken text. The split runs in onDraw whenever the width or the text has changed since
 * the last split.
 */
package com.melritec.common.uiLib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import skin.support.widget.SkinCompatTextView;

public class AutoSplitTextView extends SkinCompatTextView {
    /**
     * The last text this view set, compared with the current text to tell whether a new split is
     * needed.
     */
    private String text;

    private Paint textPaint;

    private float availableWidth;

    int lastWidth = -1;

    public AutoSplitTextView(Context context) {
        this(context, null);
    }

    public AutoSplitTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSplitTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // lastWidth starts at -1, so the first draw always splits and text is set before it is
        // compared. Storing the split result lets the next draw find it unchanged and skip
        // splitting.
        if (lastWidth != getWidth() || !(text.equals(getText().toString()))) {
            text = splitTextToWidth(this);
            this.setText(text);
            lastWidth = getWidth();
        }
        super.onDraw(canvas);
    }

    private String splitTextToWidth(AutoSplitTextView autoSplitTextView) {
        String totalText = autoSplitTextView.getText().toString();
        textPaint = autoSplitTextView.getPaint();
        availableWidth = autoSplitTextView.getWidth() - autoSplitTextView.getPaddingLeft() - autoSplitTextView.getPaddingRight();
        // Existing line breaks are removed first, so breaks from an earlier split at another width
        // are dropped before re-splitting.
        totalText = totalText.replaceAll("\n", "");
        StringBuilder result = new StringBuilder();
        float sum;
        String text;
        if (textPaint.measureText(totalText) > availableWidth) {
            int len = totalText.length();
            sum = 0;
            for (int i = 0; i < len; i++) {
                text = totalText.charAt(i) + "";
                sum += textPaint.measureText(text);
                // Example: with an available width of 100 and characters 30 wide, three fit (90);
                // the fourth makes 120 and starts a new line.
                if (sum <= availableWidth || sum == textPaint.measureText(text)) {
                    result.append(text);
                } else {
                    result.append("\n");
                    // The overflowing character is retried on the new line. A single character
                    // wider than the whole line is placed alone on its line.
                    i--;
                    sum = 0;
                }
            }
        } else {
            result.append(totalText);
        }
        return result.toString();
    }
}
