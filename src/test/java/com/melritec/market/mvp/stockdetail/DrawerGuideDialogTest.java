/*
 * Robolectric tests for DrawerGuideDialog on a bare FragmentActivity. The first test binds the
 * guide to a view, shows it, and advances the main looper past the half-second delay. It then
 * finds the button by its text in the window's view tree, clicks it, and checks the order of the
 * two listeners and that the button is gone. The second test calls the static showDrawerGuide with
 * a null target and runs no looper at all. find walks the view tree depth first.
 */
package com.melritec.market.mvp.stockdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appcontext.AppContextHolder;

/**
 * The stock page drawer's one-step guide (DrawerGuideDialog, queued by StockDetailVerticalDrawer):
 * shown half a second after it is asked for, its "got it" button closes it, and the drawer's own
 * listener hears of it before the dialog queue moves on.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerGuideDialogTest {

    @Test
    public void theButtonClosesTheGuideAndTellsTheDrawerBeforeTheQueue() {
        // Hands the Robolectric application to AppContextHolder before the guide is built.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        View tabs = new View(host);
        // The 300 by 80 content view is the target later passed to bindTarget.
        host.setContentView(tabs, new FrameLayout.LayoutParams(300, 80));
        List<String> heard = new ArrayList<>();
        DrawerGuideDialog guide = new DrawerGuideDialog();
        guide.bindTarget(host, tabs);
        guide.setDialogDismissListener(() -> heard.add("queue"));
        guide.setExtraDismissListener(() -> heard.add("drawer"));

        guide.showIDialog();
        // The paused main looper runs a delayed post only once its clock passes the delay, so
        // idleFor(500 ms) is what lets the guide appear; a plain idle() would leave the button
        // unfound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewGroup decor = (ViewGroup) host.getWindow().getDecorView();
        TextView button = find(decor, host.getString(com.melritec.common.R.string.common_i_know));
        assertNotNull(button);
        button.performClick();
        // Runs the work the click posted, so both listeners have been called before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // The extra (drawer) listener must be called before the dialog (queue) listener.
        assertEquals(List.of("drawer", "queue"), heard);
        assertEquals(null, find(decor, host.getString(com.melritec.common.R.string.common_i_know)));
    }

    @Test
    public void withoutATargetTheQueueMovesOnAtOnce() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        // No looper is run here, so the queue listener must already have been called when
        // showDrawerGuide returns, and the drawer listener not at all.
        DrawerGuideDialog.showDrawerGuide(host, null, () -> heard.add("queue"), () -> heard.add("drawer"));
        assertEquals(List.of("queue"), heard);
    }

    /**
     * Depth-first search returning the first TextView whose text equals the given string, or null.
     * contentEquals compares against any CharSequence, styled text included.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
