/*
 * Checks how MultiIconsView sets each icon's drawable bounds and how it rebuilds its row when
 * given a new list. A width of 30 with a height of -1 must give a height scaled by the drawable's
 * aspect, and -1 for both must give the intrinsic width. A later, shorter list must drop the extra
 * child and reuse the first ImageView.
 */
package com.melritec.android.libui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A holding row's icons: a resource icon sized by its own width keeps its aspect; fewer icons trim the row. */
@RunWith(RobolectricTestRunner.class)
public class MultiIconsViewTest {

    @Test
    public void iconWidthKeepsAspectAndShorterListsTrimTheRow() {
        MultiIconsView view = new MultiIconsView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light), null);
        int res = android.R.drawable.star_on;
        List<IconItem> icons = new ArrayList<>(Arrays.asList(
                new IconItem(res, null, 30f, -1f), new IconItem(res, null, -1f, -1f)));
        view.setIcons(icons);
        assertEquals(2, view.getChildCount());

        ImageView first = (ImageView) view.getChildAt(0);
        Drawable drawable = first.getDrawable();
        Rect bounds = drawable.getBounds();
        assertEquals(30, bounds.width());
        // The expected height is 30 times the intrinsic height over the intrinsic width,
        // truncated. For example, a 40 by 20 drawable would give 15.
        assertEquals((int) (30f * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth()), bounds.height());
        Drawable second = ((ImageView) view.getChildAt(1)).getDrawable();
        assertEquals(second.getIntrinsicWidth(), second.getBounds().width());

        // This time only a height of 12 is given, with the width left at -1.
        view.setIcons(new ArrayList<>(Arrays.asList(new IconItem(res, null, -1f, 12f))));
        assertEquals(1, view.getChildCount());
        assertSame("the first image view is reused", first, view.getChildAt(0));
        assertEquals(12, first.getDrawable().getBounds().height());
    }
}
