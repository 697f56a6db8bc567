/*
 * Checks that SilentCheckBox.setCheckedSilent changes the checked state without calling the
 * listener, and that the same listener still fires on a later toggle.
 */
package com.melritec.android.libui.checkbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings switches show stored state silently; only the user's own changes reach the listener. */
@RunWith(RobolectricTestRunner.class)
public class SilentCheckBoxTest {

    @Test
    public void silentChangeSkipsTheListenerWhichStaysAttached() {
        // The application context is wrapped in an AppCompat theme because no activity supplies
        // one.
        SilentCheckBox box = new SilentCheckBox(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light));
        List<Boolean> heard = new ArrayList<>();
        box.setOnCheckedChangeListener((button, checked) -> heard.add(checked));

        box.setCheckedSilent(true);
        assertTrue(box.isChecked());
        assertEquals(0, heard.size());

        // The silent call did not detach the listener: toggling from true reports false exactly
        // once.
        box.toggle();
        assertEquals(List.of(false), heard);
    }
}
