package com.melritec.libcomment.ui.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tag strip under a post (hashtags, containers, subjects): a name shows once, an empty name
 * never, the tags it hands on are ids (or names where there is no id), and the strip hides when
 * it is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicSourceTailViewTest {

    @Test
    public void namesShowOnceAndTheStripHidesWhenEmpty() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TopicSourceTailView strip = new TopicSourceTailView(activity);

        assertTrue(strip.addItem(new TopicSourceTailModel("Hashtag", "h1", "AI", false)));
        assertFalse(strip.addItem(new TopicSourceTailModel("Container", "c9", "AI", false)));
        assertFalse(strip.addItem(new TopicSourceTailModel("Hashtag", "h2", "", false)));
        assertTrue(strip.addItems(Arrays.asList(
                new TopicSourceTailModel("Subject", null, "Earnings", false),
                new TopicSourceTailModel("Hashtag", "h3", "Earnings", false))));

        assertEquals(2, strip.getItemCount());
        assertArrayEquals(new String[]{"h1", "Earnings"}, strip.getTagList());
        assertEquals(View.VISIBLE, strip.getVisibility());

        strip.clear();
        assertEquals(0, strip.getItemCount());
        assertEquals(View.GONE, strip.getVisibility());
    }
}
