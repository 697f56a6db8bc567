package com.melritec.android.libui.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose links (ClickableSpans) open on a tap while the rest of the text behaves as plain
 * text: a touch off the links goes to the view's own click listener, or to its parent when it has
 * none (setting the movement method does not make the view take those touches).
 */
public class LinkTextView extends AppCompatTextView {

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        if (text instanceof Spannable && MovementMethodProvider.spanAt(this, (Spannable) text, event) != null) {
            return MovementMethodProvider.getInstance().onTouchEvent(this, (Spannable) text, event);
        }
        return hasOnClickListeners() && super.onTouchEvent(event);
    }

    /** The movement method that opens the link under a tap and lets any other touch through. */
    public static class MovementMethodProvider extends LinkMovementMethod {
        private static MovementMethodProvider instance;

        public static MovementMethod getInstance() {
            if (instance == null) instance = new MovementMethodProvider();
            return instance;
        }

        static ClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
            Layout layout = widget.getLayout();
            if (layout == null) return null;
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = layout.getLineForVertical(y);
            if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) return null;
            int offset = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            ClickableSpan span = spanAt(widget, buffer, event);
            if (span == null) {
                Selection.removeSelection(buffer);
                return false;
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Selection.removeSelection(buffer);
                span.onClick(widget);
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span));
            }
            return true;
        }
    }
}
