/*
 * Robolectric JUnit tests that call the common module's helpers and widgets directly and assert
 * their results. The helpers covered are API envelope checks (with an error handler registered on
 * the shared HttpManager), number formatting, a market-session check and font loading against a
 * stored preference. The widgets covered are driven through layout, touch, click and Epoxy-style
 * binding. Tests that swap the HttpManager error handler rely on restoreHandler running after each
 * one, because the handler sits on the instance returned by getInstance. Several widget tests idle
 * the main looper so that layout and posted work finish before they touch or assert.
 */
package com.melritec.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.airbnb.epoxy.VisibilityState;
import com.melritec.common.kotlin.extends_.NumberFormatKtKt;
import com.melritec.common.kotlin.extends_.RequestResultKtKt;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.uiLib.DataEmptyView3;
import com.melritec.common.uiLib.DataEmptyViewModel;
import com.melritec.common.uiLib.SegmentTab;
import com.melritec.common.uiLib.SingleChoiceFlexboxLayout;
import com.melritec.common.uiLib.adapter.AbstractViewPagerAdapter;
import com.melritec.common.uiLib.epoxy.CommonTitleTextView;
import com.melritec.common.uiLib.epoxy.CommonTitleTextViewModel;
import com.melritec.common.utils.FontManager;
import com.melritec.core.network.ApiResponse2;
import com.melritec.core.network.HttpManager;
import com.melritec.core.network.ReResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import appcontext.AppContextHolder;
import credential.DefaultCredential;
import prefs.PrefStore;

/**
 * Jobs of com.melritec.common: judging API results, formatting numbers, loading the app's font,
 * and its tab, choice, empty-list, title-row and pager widgets.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonJobsTest {

    @After
    public void restoreHandler() {
        // Runs after every test and puts a plain DefaultCredential back, so a capturing handler
        // installed by one test cannot receive another test's failures.
        HttpManager.getInstance().setErrorHandler(new DefaultCredential());
    }

    /**
     * Builds a response whose envelope (ReResult) and outer status carry the same code, with the
     * given message and body; every other constructor argument is null.
     */
    private static ApiResponse2<String> response(int code, String message, String body) {
        ReResult result = new ReResult();
        result.code = code;
        result.message = message;
        return new ApiResponse2<>(null, code, null, null, null, body, result, null);
    }

    @Test
    public void envelopeCodeZeroWithBodyIsSuccessWithoutRawResponse() {
        // Code 0 alone is not enough: the same envelope with a null body is rejected, so success
        // needs both a zero code and a body. The false flag is the case the test name calls
        // without raw response.
        assertTrue(RequestResultKtKt.isSuccessWithResult(response(0, "", "data"), false));
        assertFalse(RequestResultKtKt.isSuccessWithResult(response(0, "", null), false));
    }

    @Test
    public void failureWithMessageGoesToTheRegisteredHandler() {
        // A two-slot array lets the anonymous handler write back the code and message it was
        // given, since locals captured by an inner class must be effectively final.
        final Object[] seen = new Object[2];
        HttpManager.getInstance().setErrorHandler(new DefaultCredential() {
            @Override
            public void handleError(Object response, int code, String message) {
                seen[0] = code;
                seen[1] = message;
            }
        });
        // A 401 with a message counts as a failure, and the check also forwards that code and
        // message to the handler registered on HttpManager.
        assertFalse(RequestResultKtKt.isRealSuccessFul(response(401, "token expired", null), false));
        assertEquals(401, seen[0]);
        assertEquals("token expired", seen[1]);
    }

    @Test
    public void signedFormatsGivePlusToZeroAndRoundHalfUp() {
        // Zero is given a plus sign, so a sign is added for every value that is not negative.
        assertEquals("+0.00", NumberFormatKtKt.formatSignedFloat(0f, 2));
        assertEquals("-1.24", NumberFormatKtKt.formatSignedFloat(-1.235f, 2));
        // 2.675f is stored slightly below 2.675, so the expected 2.68 means rounding works on the
        // float's decimal form, not its exact binary value.
        assertEquals("2.68", NumberFormatKtKt.formatFloat(2.675f, 2, null, ""));
        // A zero string formatted with 4 is expected to come back with two decimals only.
        assertEquals("0.00", NumberFormatKtKt.formatStringNumber("0.0000", 4));
    }

    @Test
    public void overnightSessionIsOnlyTheDaytimeWindow() {
        // Only the hour is changed, so the date, minutes and seconds are today's current values in
        // the default time zone. Noon is expected inside the session and 22:00 outside it.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        assertTrue(StockMarketUtils.isOvernightSession(c.getTimeInMillis()));
        c.set(Calendar.HOUR_OF_DAY, 22);
        assertFalse(StockMarketUtils.isOvernightSession(c.getTimeInMillis()));
    }

    @Test
    public void fontLoadLeftUnfinishedIsNotRetried() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.init(app);
        // A stored bold-typeface value of 2 is what the test name treats as a load left
        // unfinished. loadTypeface then returns null and leaves the value at 2 rather than trying
        // again.
        PrefStore.setLbdBoldTypeface(2);
        assertNull(FontManager.loadTypeface(app, "HL_LBD_Regular.otf"));
        assertEquals(2, PrefStore.getLbdBoldTypeface());
    }

    @Test
    public void emptyListModelHandsVisibilityStatesToTheStateListener() {
        int[] seen = {-1};
        DataEmptyViewModel model = new DataEmptyViewModel();
        // The one-argument call registers a listener. The two-argument call below delivers a state
        // as Epoxy would, and the listener is expected to receive VISIBLE unchanged.
        model.onVisibilityStateChanged((m, view, state) -> seen[0] = state);
        model.onVisibilityStateChanged(VisibilityState.VISIBLE, new DataEmptyView3(RuntimeEnvironment.getApplication()));
        assertEquals(VisibilityState.VISIBLE, seen[0]);
    }

    @Test
    public void segmentTabItemsSetAfterLayoutAreMeasuredAgainAndTapped() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        SegmentTab tab = new SegmentTab(page);
        // The tab gets a fixed 400x200 size and is laid out before it has any items. The second
        // idle lets the relayout caused by setItems run.
        page.setContentView(tab, new ViewGroup.LayoutParams(400, 200));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Integer> picked = new ArrayList<>();
        tab.setSelectedListener(picked::add);
        // Initial selection 2 does not reach the listener, since picked must hold only the tapped
        // index.
        tab.setItems(Arrays.asList("A", "B", "C", "D"), 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time make a tap. If the four segments share the
        // 400 px equally, each is 100 px wide, so x=300 lands in the fourth segment, index 3.
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 150, 0));
        tab.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 300, 150, 0));
        assertEquals(Arrays.asList(3), picked);
    }

    @Test
    public void aChoiceThePreCheckRejectsKeepsTheOldSelection() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        SingleChoiceFlexboxLayout choice = new SingleChoiceFlexboxLayout(page);
        // One child is created per text, with 0 selected. A pre-check that returns false vetoes
        // the click on child 1, so the selection stays at 0.
        choice.setTexts(Arrays.asList("1", "2"), 0);
        choice.setClickPreCheckCall(pos -> false);
        choice.getChildAt(1).performClick();
        assertEquals(0, choice.getNowSelectPos());
    }

    @Test
    public void recycledTitleRowDropsMediumWeight() {
        // The same row view is bound first to a bold model and then to a plain model that receives
        // the bold one as its previous model, as on recycling. The plain bind must clear the
        // weight to NORMAL rather than leave the earlier one.
        CommonTitleTextView row = new CommonTitleTextViewModel()
                .buildView(new FrameLayout(RuntimeEnvironment.getApplication()));
        CommonTitleTextViewModel medium = new CommonTitleTextViewModel().setBold(true);
        medium.bind(row);
        medium.handlePostBind(row, 0);
        CommonTitleTextViewModel plain = new CommonTitleTextViewModel();
        plain.bind(row, medium);
        plain.handlePostBind(row, 0);
        assertEquals(Typeface.NORMAL, ((TextView) row.getChildAt(0)).getTypeface().getStyle());
    }

    @Test
    public void pagerShowsReplacedItems() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        AbstractViewPagerAdapter<String> adapter =
                new AbstractViewPagerAdapter<String>(Collections.singletonList("old")) {
                    @Override
                    public View createView(int position) {
                        TextView page = new TextView(activity);
                        page.setText(getItem(position));
                        return page;
                    }
                };
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        // setItems swaps the single item. After the looper idles, the pager must hold exactly one
        // page showing the new text, so the old page view is not kept beside it.
        adapter.setItems(Collections.singletonList("new"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getChildCount());
        assertEquals("new", ((TextView) pager.getChildAt(0)).getText().toString());
    }
}
