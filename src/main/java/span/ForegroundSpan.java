/*
 * A leading-margin span that reports one fixed pixel margin for the first and following lines
 * alike and draws nothing in it, so the text is just shifted inward.
 */
package span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

/**
 * Indents every line of the text by a margin, in px.
 */
public class ForegroundSpan implements LeadingMarginSpan {

    private final int margin;

    public ForegroundSpan(int margin) {
        this.margin = margin;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return margin;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
    }
}
