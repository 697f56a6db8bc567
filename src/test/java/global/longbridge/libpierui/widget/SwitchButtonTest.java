/*
 * Robolectric tests that click SwitchButton's left and right text views and call setChecked. Each
 * position passed to the change listener is recorded in a list, so the tests can check which moves
 * report and which stay silent.
 */
package global.longbridge.libpierui.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import global.longbridge.libpierui.R;

/** The two-sided switch of the market and news screens: taps move it and report only changes. */
@RunWith(RobolectricTestRunner.class)
public class SwitchButtonTest {

    private SwitchButton newSwitch() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        return new SwitchButton(context, null, 0);
    }

    @Test
    public void tapsSwitchSidesAndReportOnlyChanges() {
        SwitchButton switchButton = newSwitch();
        List<Integer> positions = new ArrayList<>();
        switchButton.setOnSwitchChangeListener(positions::add);
        // Start from a known side so the first right click is a real change. This call adds
        // nothing to the list, as the second test confirms.
        switchButton.setChecked(SwitchButton.LEFT);
        View left = switchButton.findViewById(R.id.common_switch_tv_left);
        View right = switchButton.findViewById(R.id.common_switch_tv_right);

        right.performClick();
        assertEquals(SwitchButton.RIGHT, switchButton.getCheckPostion());
        // A second click on the side already checked must add nothing. The list therefore ends as
        // just RIGHT then LEFT, one entry per actual change.
        right.performClick();
        left.performClick();

        assertEquals(SwitchButton.LEFT, switchButton.getCheckPostion());
        assertEquals(List.of(SwitchButton.RIGHT, SwitchButton.LEFT), positions);
    }

    @Test
    public void setCheckedMovesWithoutTellingTheListener() {
        SwitchButton switchButton = newSwitch();
        List<Integer> positions = new ArrayList<>();
        switchButton.setOnSwitchChangeListener(positions::add);

        // setChecked moves the switch quietly, so the recorded list must stay empty.
        switchButton.setChecked(SwitchButton.RIGHT);

        assertEquals(SwitchButton.RIGHT, switchButton.getCheckPostion());
        assertEquals(0, positions.size());
    }
}
