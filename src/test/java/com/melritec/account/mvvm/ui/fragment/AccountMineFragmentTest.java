/*
 * Tests the mine tab, obtained through its router path and added to a plain FragmentActivity.
 * While live, an interceptor on the shared client records each request's path and query. It
 * answers /v1/support/my_tab with the answer field, and /social/profile with profileAnswer when
 * that is set; other requests go on. Each test sets answer before openTab, then may change it and
 * toggle setUserVisibleHint to make the tab load again. waitFor polls the main looper until rows
 * or the adapter match. Teardown switches the interceptor off, clears the member id and logs out.
 */
package com.melritec.account.mvvm.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.AccountPreferences;
import com.melritec.account.R;
import com.melritec.account.mvvm.ui.widget.mine.AccountMineSettingView;
import com.melritec.account.ui.AccountListItemView;
import com.melritec.core.network.HttpManager;

import app.account.AccountStorage;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mine tab (/account/accountTab): the server's menu groups fill their sections; the
 * "other functions" section (group 4) lists the server's entries in order, or, when the server
 * sends none, the two built-in rows (help and settings), also in place of entries shown before; on a
 * phone's screen the built-in rows show their titles. The tab asks the signed-in member's social
 * profile (its views count).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMineFragmentTest {

    /**
     * Group 4 with three entries, listed in the order the rows must show them.
     */
    private static final String WITH_SETTINGS = "{\"code\":0,\"message\":\"\",\"data\":{\"mine_menus\":{\"mine_menu_list\":["
            + "{\"group\":4,\"group_name\":\"other\",\"datas\":["
            + "{\"id\":1,\"title\":\"Help centre\",\"link_url\":\"https://help.invalid/\"},"
            + "{\"id\":2,\"title\":\"Settings\",\"link_url\":\"lb://mine/setting\"},"
            + "{\"id\":3,\"title\":\"About us\",\"link_url\":\"https://about.invalid/\"}]}]}}}";
    /**
     * Only an empty group 1 and no group 4, so the built-in rows are expected.
     */
    private static final String NO_SETTINGS = "{\"code\":0,\"message\":\"\",\"data\":{\"mine_menus\":{\"mine_menu_list\":["
            + "{\"group\":1,\"group_name\":\"fixed\",\"datas\":[]}]}}}";

    /**
     * Volatile because the interceptor may read these off the test thread while the test thread
     * sets them.
     */
    private volatile String answer;
    private volatile String profileAnswer;
    /**
     * The tab from the last openTab, kept so tests can toggle its visibility later.
     */
    private Fragment tab;
    private boolean live = true;
    /**
     * Copy-on-write because the interceptor adds entries from request threads while the test
     * thread reads them; each entry is the path, a question mark, then the encoded query, which
     * reads null when there is none.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void signInAndAnswer() {
        AccountStorage.setLoggedIn(true);
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9");
        HttpManager.getInstance().addInterceptor2(chain -> {
            if (live) {
                asked.add(chain.request().url().encodedPath() + "?" + chain.request().url().encodedQuery());
            }
            String path = chain.request().url().encodedPath();
            // The profile is answered only once a test sets profileAnswer; otherwise that request
            // passes on with the rest.
            boolean profile = profileAnswer != null && path.equals("/social/profile");
            if (!live || !(profile || path.equals("/v1/support/my_tab"))) {
                return chain.proceed(chain.request());
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(profile ? profileAnswer : answer, MediaType.get("application/json"))).build();
        });
    }

    @After
    public void signOut() {
        live = false;
        AccountPreferences.getInstance().setMemberId("");
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void theOtherFunctionsListTheServersEntriesInOrder() throws Exception {
        answer = WITH_SETTINGS;
        ViewGroup rows = openTab();
        // waitFor gives up silently after 10 s, so the assertion below is what fails.
        waitFor(() -> rows.getChildCount() == 3);

        assertEquals(3, rows.getChildCount());
        assertEquals("Help centre", ((AccountListItemView) rows.getChildAt(0)).getTvTitle().getText().toString());
        assertEquals("Settings", ((AccountListItemView) rows.getChildAt(1)).getTvTitle().getText().toString());
        assertEquals("About us", ((AccountListItemView) rows.getChildAt(2)).getTvTitle().getText().toString());
    }

    @Test
    public void aLaterAnswerWithoutTheGroupBringsBackTheBuiltInRows() throws Exception {
        answer = WITH_SETTINGS;
        ViewGroup rows = openTab();
        waitFor(() -> rows.getChildCount() == 3);
        assertEquals(3, rows.getChildCount());

        // The tab shown again reloads; the earlier entries do not stay.
        answer = NO_SETTINGS;
        // Hiding and then showing the tab makes it load again, this time getting NO_SETTINGS.
        tab.setUserVisibleHint(false);
        tab.setUserVisibleHint(true);
        waitFor(() -> rows.getChildCount() == 2);

        assertEquals(2, rows.getChildCount());
        assertEquals(R.id.item_help_service, rows.getChildAt(0).getId());
        assertEquals(R.id.item_setting, rows.getChildAt(1).getId());
        View screen = tab.requireActivity().getWindow().getDecorView();
        // The decor view is measured at exactly 1080 by 1920 and laid out, so each title gets a
        // real width and height to check.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 2; i++) {
            TextView title = ((AccountListItemView) rows.getChildAt(i)).getTvTitle();
            assertTrue(title.getText().length() > 0 && title.getWidth() > 0 && title.getHeight() > 0);
        }
    }

    @Test
    public void theTabAsksTheSignedInMembersProfile() throws Exception {
        AccountPreferences.getInstance().setMemberId("m7");
        answer = NO_SETTINGS;
        openTab();
        // Waits for any profile request, then checks that the exact query carries the member id
        // set above.
        waitFor(() -> asked.stream().anyMatch(url -> url.startsWith("/social/profile?")));

        assertTrue(asked.toString(), asked.contains("/social/profile?member_id=m7"));
    }

    @Test
    public void aProfileAnswerWithoutTheProfileRaisesNoErrorInTheTab() throws Exception {
        AccountPreferences.getInstance().setMemberId("m7");
        answer = NO_SETTINGS;
        profileAnswer = "{\"code\":0,\"message\":\"\",\"data\":{}}";
        openTab();
        waitFor(() -> asked.contains("/social/profile?member_id=m7"));
        // After the profile request is seen, a further second of looper running lets its answer be
        // handled before the log is read.
        long end = System.currentTimeMillis() + 1_000;
        waitFor(() -> System.currentTimeMillis() > end);

        // A NullPointerException while handling the empty data would be logged under the Api tag;
        // none may appear.
        assertFalse(ShadowLog.getLogsForTag("Api").stream().anyMatch(log -> log.throwable instanceof NullPointerException));
    }

    @Test
    public void aLaterRightsListReplacesTheRightsShown() throws Exception {
        // The first list has one right and the second has two, so the adapter must hold 2 and not
        // the 3 that adding to the first list would give.
        answer = rights("{\"title\":\"a\",\"visible\":true}");
        openTab();
        RecyclerView list = tab.requireView().findViewById(R.id.view_right).findViewById(R.id.user_rights_rv);
        waitFor(() -> list.getAdapter() != null);

        answer = rights("{\"title\":\"a\",\"visible\":true},{\"title\":\"b\",\"visible\":false}");
        tab.setUserVisibleHint(false);
        tab.setUserVisibleHint(true);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Wraps the given rights items in the usual envelope under member_right_list.
     */
    private static String rights(String items) {
        return "{\"code\":0,\"message\":\"\",\"data\":{\"member_right_list\":{\"rights\":[" + items + "]}}}";
    }

    /** The tab as the main screen gets it, through its route, shown to the user; its setting section's rows. */
    private ViewGroup openTab() {
        // Got through ARouter as the main screen would get it; it must be an AccountMineFragment.
        tab = (Fragment) ARouter.getInstance().build("/account/accountTab").navigation();
        assertTrue(tab instanceof AccountMineFragment);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the tab at once, so its view exists for the lookups below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        AccountMineSettingView section = tab.requireView().findViewById(R.id.view_setting);
        // The section's first child is the container whose children are the rows.
        return (ViewGroup) ((ViewGroup) section).getChildAt(0);
    }

    private interface Probe {
        boolean done();
    }

    /**
     * Runs the main looper and sleeps 20 ms per round until the probe is done or 10 s pass; it
     * returns either way.
     */
    private static void waitFor(Probe probe) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!probe.done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
