/*
 * A touch listener that finds the clickable span under a finger on a TextView and fires it on
 * release. It maps the touch point into layout coordinates, finds the character offset, and looks
 * up clickable spans covering that character. Both down and up are consumed on a span so the
 * gesture keeps reaching this listener.
 */
package com.melritec.android.libui.span;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class ClickableSpanTouchListener implements View.OnTouchListener {

    public static ClickableSpanTouchListener create() {
        return new ClickableSpanTouchListener();
    }

    /**
     * Subclasses can override this to let touches on chosen spans fall through to the view. By
     * default no span is ignored.
     */
    public boolean shouldIgnoreSpan(ClickableSpan span) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (!(v instanceof TextView)) {
            return false;
        }

        final TextView textView = (TextView) v;
        CharSequence text = textView.getText();
        if (!(text instanceof Spanned)) {
            return false;
        }

        Spanned buffer = (Spanned) text;

        int action = event.getAction();

        // Move and cancel events are never consumed. Only the up event fires onClick.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // This removes padding and adds scroll so x and y match the Layout's own coordinates.
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            final Layout layout = textView.getLayout();
            final int line = layout.getLineForVertical(y);
            final int off = layout.getOffsetForHorizontal(line, x);

            // A touch right of a line's text would still map to that line's last offset. This
            // check stops such touches from triggering a span there.
            if (x > (int) layout.getLineMax(line)) {
                return false;
            }

            final ClickableSpan[] spans = buffer.getSpans(off, off + 1, ClickableSpan.class);

            if (spans.length != 0) {

                // When spans overlap at that character, only the first one returned is used.
                ClickableSpan span = spans[0];

                if (shouldIgnoreSpan(span)) {
                    return false;
                }
                if (action == MotionEvent.ACTION_UP) {
                    span.onClick(textView);
                }
                return true;
            }
        }
        return false;
    }

}
