/*
 * Checks that LinkTextView, using the movement method from its MovementMethodProvider, runs a
 * ClickableSpan when that span is tapped. It also checks that the view reports a tap on plain text
 * as unhandled. The view is laid out 1000 px wide so the short text stays on one line, and a tap
 * at half the height lands on that line. Each tap is a down and an up at the same point, sent
 * straight to onTouchEvent.
 */
package com.melritec.android.libui.textview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A news title opens the link that is tapped, and leaves taps elsewhere to the list item. */
@RunWith(RobolectricTestRunner.class)
public class LinkTextViewTest {

    /**
     * Returns true if the view handled either the down or the up event. A false result therefore
     * means both events went unhandled, leaving the tap to a parent.
     */
    private static boolean tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        boolean down = view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        boolean up = view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        return down || up;
    }

    @Test
    public void tapOnLinkOpensItAndOtherTapsPassThrough() {
        LinkTextView view = new LinkTextView(RuntimeEnvironment.getApplication());
        int[] clicks = {0};
        SpannableString text = new SpannableString("LINK and some more plain text");
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                clicks[0]++;
            }
        }, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setLayoutParams(new ViewGroup.LayoutParams(1000, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setText(text);
        view.setMovementMethod(LinkTextView.MovementMethodProvider.getInstance());
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 1000, view.getMeasuredHeight());
        float y = view.getHeight() / 2f;

        // Two pixels past the start of the text falls on the first character, inside the span that
        // covers characters 0 to 4.
        tap(view, view.getTotalPaddingLeft() + 2, y);
        assertEquals(1, clicks[0]);

        // The x of the second-to-last character, inside "text", lies far from the span. No click
        // should fire there, and the view should report that it did not handle the tap.
        float plainX = view.getTotalPaddingLeft() + view.getLayout().getPrimaryHorizontal(text.length() - 2);
        assertFalse(tap(view, plainX, y));
        assertEquals(1, clicks[0]);
    }
}
