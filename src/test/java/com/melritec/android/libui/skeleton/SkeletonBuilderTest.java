/*
 * Checks, under Robolectric, that a skeleton placeholder swaps in for a view inside its parent and
 * later swaps back out. The first test goes through SkeletonBuilder and the SkeletonLayer that
 * show() returns. The second goes through SkeletonHelper, which is expected to keep the layer as
 * the container's tag so that hideSkeleton can find it again. Hiding always works on the layer
 * that a show produced, so each test shows before it hides.
 */
package com.melritec.android.libui.skeleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.melritec.android.mdcomment.export.util.SkeletonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** While a list loads its skeleton stands in the list's place; hiding it puts the list back. */
@RunWith(RobolectricTestRunner.class)
public class SkeletonBuilderTest {

    @Test
    public void skeletonTakesTheTargetsPlaceAndGivesItBack() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout parent = new LinearLayout(context);
        View header = new View(context);
        View list = new View(context);
        parent.addView(header);
        parent.addView(list);

        // show() ends the builder chain and returns the layer, which is the only handle the test
        // keeps for hide() later.
        SkeletonLayer layer = SkeletonBuilder.bind(list).duration(1000).angle(0).show();
        // The child count stays at 2, so the skeleton replaced the list at its index rather than
        // being added beside it.
        assertEquals(2, parent.getChildCount());
        assertSame(layer.getSkeletonView(), parent.getChildAt(1));
        assertNotSame(list, parent.getChildAt(1));

        layer.hide();
        assertSame(list, parent.getChildAt(1));
        assertSame(header, parent.getChildAt(0));
    }

    @Test
    public void helperShowsAndHidesTheSkeletonOfAContainer() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        SkeletonHelper.INSTANCE.showSkeleton(root, 0);
        assertEquals(1, root.getChildCount());
        View skeleton = root.getChildAt(0);
        assertSame(((SkeletonLayer) root.getTag()).getSkeletonView(), skeleton);

        SkeletonHelper.INSTANCE.hideSkeleton(root);
        // Only the skeleton's absence from index 0 is checked, so this passes whether the root is
        // left empty or holds some other child.
        assertNotSame(skeleton, root.getChildAt(0));
    }
}
