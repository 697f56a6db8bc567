/*
 * Shows a string in at most three lines, ending in an ellipsis unless expanded, and reports which
 * case applied through TextExpandListener. setContent stores the text, state and listener. Each
 * measure pass lays out the full text again, picks the truncated, expanded or short case, sets the
 * displayed text to match, and sizes the height from the chosen line count. setChanged flips the
 * state and requests layout to rerun that pass. onMeasure reads text and listener, so setContent
 * is expected before the first measure.
 */
package com.melritec.libcomment.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ExpandTextView extends AppCompatTextView {


    final int maxLines = 3;
    final String ellipsis = "...";
    String text;
    boolean expanded;
    TextExpandListener listener;

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(String text, boolean isExpanded, TextExpandListener listener) {
        this.text = text;
        this.expanded = isExpanded;
        this.listener = listener;
        setText(text);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int avail = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // Lays out the full stored text at the width inside horizontal padding, not the possibly
        // truncated text on screen.
        final StaticLayout layout = new StaticLayout(text, getPaint(), avail, Layout.Alignment.ALIGN_CENTER, 1, 0, true);
        final int lineCount = layout.getLineCount();
        int line = lineCount;
        if (line > maxLines) {
            if (!expanded) {
                final int lastLine = maxLines - 1;
                final float dotsWidth = getPaint().measureText(ellipsis);
                final int offset = layout.getLineStart(lastLine);
                final String sub = text.substring(offset, layout.getLineEnd(lastLine));
                // 从末尾向前找到能容纳省略号宽度的截断位置
                int i;
                // Example: if the ellipsis is 12px wide and the last characters are 5px each,
                // suffix widths run 5, 10, 15. The loop stops at the third character from the end,
                // and those three characters are replaced.
                for (i = sub.length() - 1; i >= 0; i--) {
                    float subW = getPaint().measureText(sub.substring(i));
                    if (subW >= dotsWidth) {
                        break;
                    }
                }
                // A third line narrower than the ellipsis ends the loop at -1; clamping to 0
                // replaces the whole third line with the ellipsis.
                if (i < 0) {
                    i = 0;
                }
                String dots = text.substring(0, offset) + sub.substring(0, i) + ellipsis;
                setText(dots);
                listener.onTruncated();
                line = maxLines;
            } else {
                setText(text);
                listener.onExpanded();
            }
        } else {
            line = lineCount;
            setText(text);
            listener.onShort();
        }
        // Height is the sum of the first line bounds of the full-text layout, three lines when
        // truncated, plus vertical padding.
        int h = 0;
        for (int i = 0; i < line; ++i) {
            Rect bounds = new Rect();
            layout.getLineBounds(i, bounds);
            h += bounds.height();
        }
        h += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getMeasuredWidth(), h);
    }

    /**
     * Only stores the state; the text changes when the requested layout reruns onMeasure.
     */
    public void setChanged(boolean b) {
        expanded = b;
        requestLayout();
    }

    public interface TextExpandListener {
        void onTruncated();

        void onShort();

        void onExpanded();
    }
}
