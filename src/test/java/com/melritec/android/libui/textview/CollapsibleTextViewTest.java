/*
 * Exercises the shrink and expand cycle of CollapsibleTextView and the dots that
 * SupportSpannableEllipsizeTextView puts on a cut-off last line. Each view is measured and laid
 * out at a fixed width before any check, because line breaks, and so where the text is cut, exist
 * only after layout. The first test reads the shrunk text, toggles it open, then shrinks it again,
 * while a listener records each change in order. The second test shows that text within the line
 * limit is left untouched.
 */
package com.melritec.android.libui.textview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Spanned;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Feed posts show a few lines with an Expand toggle; expanding shows it all and tells the listener. */
@RunWith(RobolectricTestRunner.class)
public class CollapsibleTextViewTest {

    /**
     * Builds a view 300 px wide and limits the shrunk form to two lines. It measures with an
     * unspecified height, so the view takes the height its text needs, and then lays the view out
     * at that size.
     */
    private static CollapsibleTextView laidOut(CharSequence text) {
        CollapsibleTextView view = new CollapsibleTextView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        view.setLayoutParams(new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMaxLinesOnShrink(2);
        view.setText(text);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 300, view.getMeasuredHeight());
        return view;
    }

    /**
     * Returns true only when the shown text is Spanned and carries at least one ToggleSpan, so a
     * plain string counts as having no toggle.
     */
    private static boolean hasToggle(CharSequence shown) {
        return shown instanceof Spanned
                && ((Spanned) shown).getSpans(0, shown.length(), CollapsibleTextView.ToggleSpan.class).length > 0;
    }

    @Test
    public void longTextShrinksAndExpandsOnToggle() {
        String text = "first line\nsecond line\nthird line\nfourth line";
        CollapsibleTextView view = laidOut(text);
        List<String> heard = new ArrayList<>();
        view.setExpandListener(new CollapsibleTextView.OnExpandListener() {
            @Override
            public void onExpand(CollapsibleTextView v) {
                heard.add("expand");
            }

            @Override
            public void onCollapse(CollapsibleTextView v) {
                heard.add("collapse");
            }
        });

        CharSequence shrunk = view.getText();
        assertTrue(hasToggle(shrunk));
        assertTrue(shrunk.length() < text.length());
        // The four-line text is cut after line two: the second line ends in an ellipsis character
        // followed by " Expand".
        assertEquals("first line\nsecond line\u2026 Expand", shrunk.toString());

        // After toggling, the shown text is the whole original followed by a Collapse label, while
        // getOrigText still returns the text without any label.
        view.toggleState(0);
        assertEquals(CollapsibleTextView.STATE_EXPAND, view.getExpandState());
        assertTrue(view.getText().toString().startsWith(text));
        assertTrue(view.getText().toString().endsWith("Collapse"));
        assertEquals(text, view.getOrigText().toString());

        // Shrinking again fires onCollapse, so the listener has heard exactly one expand and then
        // one collapse, in that order.
        view.setShrinkState(1);
        assertEquals(List.of("expand", "collapse"), heard);
    }

    @Test
    public void shortTextIsShownAsItIsWithoutToggle() {
        // "short" fits on one line, under the two-line limit, so nothing is cut and no toggle is
        // added.
        CollapsibleTextView view = laidOut("short");
        assertEquals("short", view.getText().toString());
        assertTrue(!hasToggle(view.getText()));
    }

    @Test
    public void spannableEllipsizeKeepsDotsOnLastShownLine() {
        SupportSpannableEllipsizeTextView view = new SupportSpannableEllipsizeTextView(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light));
        view.setLayoutParams(new ViewGroup.LayoutParams(10, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMaxLines(2);
        // Two full lines shown and a third cut: the dots must fit beside the second.
        view.setText("0123456789\n0123456789\n0123456789");
        view.measure(View.MeasureSpec.makeMeasureSpec(10, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 10, view.getMeasuredHeight());
        // The view is drawn onto a 10 by 100 bitmap before the checks, so they see the text and
        // layout as they stand after drawing.
        view.draw(new Canvas(Bitmap.createBitmap(10, 100, Bitmap.Config.ARGB_8888)));

        assertTrue(view.getText().toString().endsWith("..."));
        // Line index 1 is the second and last shown line. Its width staying within the layout
        // width means the dots fit on that line rather than spilling past it.
        assertTrue(view.getLayout().getLineWidth(1) <= view.getLayout().getWidth());
    }
}
