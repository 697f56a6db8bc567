/*
 * Robolectric tests that build a RoundButton under an AppCompat light theme and check its public
 * state. Loading must hold the button disabled and show a start-side drawable. Disabling must
 * lower the background's alpha, and a touch press must lower the view's alpha until release. Each
 * test gets a fresh button from newButton, so no state passes between tests.
 */
package global.longbridge.libpierui.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import global.longbridge.libpierui.R;

/** The round button of the app's forms: its loading lock, its disabled fade and its press fade. */
@RunWith(RobolectricTestRunner.class)
public class RoundButtonTest {

    /**
     * Wraps the application in an AppCompat theme so the button can be built from a plain Context.
     * It sets only text and a black background with border colour 0, so no disabled or pressed
     * colours are set.
     */
    private RoundButton newButton() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        RoundButton button = new RoundButton(context);
        button.setText("OK");
        button.setBgAndBorderColorRes(R.color.pier_black, 0);
        return button;
    }

    @Test
    public void loadingKeepsTheButtonDisabledUntilItStops() {
        RoundButton button = newButton();

        button.startLoading();
        // The call under test: loading must win over this setEnabled(true), as the next assertion
        // expects.
        button.setEnabled(true);

        assertFalse(button.isEnabled());
        // Index 0 of the relative compound drawables is the start side, and a non-null entry there
        // is how the test sees the loading indicator.
        assertNotNull(button.getCompoundDrawablesRelative()[0]);

        button.stopLoading();

        assertTrue(button.isEnabled());
        assertNull(button.getCompoundDrawablesRelative()[0]);
    }

    @Test
    public void aButtonWithNoTextStartsLoading() {
        // The fund filter's submit button: its layout gives it no text and no hint.
        RoundButton button = newButton();
        // Edge case: loading must still disable the button and set the start drawable when there
        // is no text beside it.
        button.setText("");

        button.startLoading();

        assertFalse(button.isEnabled());
        assertNotNull(button.getCompoundDrawablesRelative()[0]);
    }

    @Test
    public void withoutDisabledColoursADisabledButtonFadesItsBackground() {
        RoundButton button = newButton();
        GradientDrawable background = (GradientDrawable) button.getBackground();

        button.setEnabled(false);
        // 0x33 is 51 of 255, about a fifth of full opacity, while 0xff restores the background
        // fully.
        assertEquals(0x33, background.getAlpha());

        button.setEnabled(true);
        assertEquals(0xff, background.getAlpha());
    }

    @Test
    public void withoutPressColoursPressingFadesTheButtonUntilRelease() {
        RoundButton button = newButton();

        // A DOWN at (1,1) lies inside the button. The fade shows on the view's own alpha (0.7),
        // not the background's, and the UP below returns it to 1.
        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        assertEquals(0.7f, button.getAlpha(), 0.001f);

        button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0));
        assertEquals(1f, button.getAlpha(), 0.001f);
    }
}
