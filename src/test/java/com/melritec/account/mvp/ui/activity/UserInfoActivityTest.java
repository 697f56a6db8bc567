/*
 * Checks the profile page reached by its router path. The intro row must show the description from
 * the social profile answer, and tapping it must open the intro editor filled with the same text.
 * Setup marks the user logged in, points the client at a local address and adds an interceptor
 * that answers only /social/profile with PROFILE. Teardown switches the interceptor off and logs
 * out. waitFor polls the main looper until a probe returns non-null or 10 s pass.
 */
package com.melritec.account.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;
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
import org.robolectric.RuntimeEnvironment;

/**
 * The profile (/mine/user_info): the social profile's description is the intro row, and the intro
 * editor it opens starts from that intro.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    /**
     * The profile answer in the usual envelope; its description is the text both pages must show.
     */
    private static final String PROFILE = "{\"code\":0,\"message\":\"\",\"data\":{\"opened\":true,"
            + "\"profile\":{\"description\":\"Long-term value investor\",\"certification\":false,\"invite_code\":\"AB12\"}}}";

    private boolean live = true;

    @Before
    public void signInAndAnswer() {
        // The profile page is opened as a logged-in user.
        AccountStorage.setLoggedIn(true);
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9");
        HttpManager.getInstance().addInterceptor2(chain -> {
            // Matches the whole path, so only the profile request gets the fixed answer; anything
            // else, and any request after the test, goes on.
            if (!live || !chain.request().url().encodedPath().equals("/social/profile")) {
                return chain.proceed(chain.request());
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(PROFILE, MediaType.get("application/json"))).build();
        });
    }

    @After
    public void signOut() {
        live = false;
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void theIntroRowShowsTheProfilesDescriptionAndItsEditorStartsFromIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The route starts the page from the application, so the started Intent is read from the
        // application's shadow.
        ARouter.getInstance().build("/mine/user_info").navigation(app);
        Intent opened = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertNotNull("the route starts a page", opened);
        assertEquals(UserInfoActivity.class.getName(), opened.getComponent().getClassName());

        UserInfoActivity page = Robolectric.buildActivity(UserInfoActivity.class, opened).setup().get();
        CommonListItemView intro = page.findViewById(R.id.item_intro);
        // The intro text starts empty and fills once the profile answer reaches the main thread;
        // the probe returns null until then.
        waitFor(() -> intro.getInfoTextView().getText().length() > 0 ? Boolean.TRUE : null);
        assertEquals("Long-term value investor", intro.getInfoTextView().getText().toString());

        intro.performClick();
        // The click starts the editor at once, so no waiting is needed.
        Intent edit = shadowOf(page).getNextStartedActivity();
        assertEquals(UserIntroEditActivity.class.getName(), edit.getComponent().getClassName());
        UserIntroEditActivity editor = Robolectric.buildActivity(UserIntroEditActivity.class, edit).setup().get();
        EditText input = editor.findViewById(R.id.et_input_message);
        assertEquals("Long-term value investor", input.getText().toString());
    }

    private interface Probe<T> {
        T get();
    }

    /**
     * Returns the probe's first non-null value, or null after 10 s; each round runs every task due
     * on the main looper, then sleeps 10 ms for background threads.
     */
    private static <T> T waitFor(Probe<T> probe) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T found = probe.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(10);
        }
        return null;
    }
}
