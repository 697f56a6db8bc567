/*
 * Tests the page that sets a new login password after a reset code. The page is reached through
 * launchWithMobile from a plain FragmentActivity, and the recorded Intent is built into the page.
 * An interceptor on the shared client answers the reset path with success and keeps the body sent.
 * One test checks the confirm button's rule and the body sent; the other checks that both fields
 * mask their text.
 */
package com.melritec.account.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;

import androidx.fragment.app.FragmentActivity;

import com.melritec.core.network.HttpManager;
import com.melritec.core.uitls.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * The new login password after a reset code (the code page opens this page with the number and its code): the
 * password typed twice to the rule is sent with the code, and the success page follows.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {

    /** The shared client keeps the interceptor for later tests: it answers only while this one runs. */
    private boolean live = true;
    /**
     * Body of the reset request, kept by the interceptor; the assertion prints it when the code or
     * the hashed password is missing.
     */
    private String resetBody = "";

    @Before
    public void theServerAcceptsTheReset() {
        HttpManager.getInstance().addInterceptor2(chain -> {
            // Every request other than the reset, and every request after the test, goes on to the
            // real chain.
            if (!live || !chain.request().url().encodedPath().endsWith("/v1/auth/reset_password")) {
                return chain.proceed(chain.request());
            }
            Buffer body = new Buffer();
            // The request body is copied into an okio Buffer and read as UTF-8.
            chain.request().body().writeTo(body);
            resetBody = body.readUtf8();
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{\"code\":0,\"message\":\"\",\"data\":{}}",
                            MediaType.get("application/json"))).build();
        });
    }

    @After
    public void stopAnswering() {
        live = false;
    }

    @Test
    public void aPasswordTypedTwiceToTheRuleIsSentWithTheCode() {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity codePage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Passes the reset-by-code type, the number, 86, and the code 654321, which the body sent
        // must carry.
        SetPasswordActivity.launchWithMobile(codePage, SetPasswordActivity.TYPE_RESET_BY_CODE, "13800000000", 86, "654321");
        // The launch only records the Intent under Robolectric; the page is built from it below,
        // so it gets the same extras.
        Intent opened = shadowOf(app).getNextStartedActivity();
        SetPasswordActivity page = Robolectric.buildActivity(SetPasswordActivity.class, opened).setup().get();

        page.inputPassword.getEditText().setText("abc12345");
        // abc12346 differs in its last digit, so the button stays off.
        page.inputPasswordAgain.getEditText().setText("abc12346");
        assertFalse("two different passwords", page.tvConfirm.isEnabled());
        // Both fields are set to letters only, which makes them equal but without a digit; the
        // rule is checked again after each change.
        page.inputPasswordAgain.getEditText().setText("abcdefgh");
        page.inputPassword.getEditText().setText("abcdefgh");
        assertFalse("the same password without a digit", page.tvConfirm.isEnabled());
        // Both fields set to abc12345 meet the rule, letters with a digit and both equal, which
        // enables the button.
        page.inputPassword.getEditText().setText("abc12345");
        page.inputPasswordAgain.getEditText().setText("abc12345");
        assertTrue(page.tvConfirm.isEnabled());

        page.tvConfirm.performClick();
        Intent next = null;
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 s, 100 ms of looper time per round, for the page the reset answer
        // starts.
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(SetPasswordSuccessActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        // The password is sent as its Md5Utils hash, so the check looks for the hash rather than
        // the plain text; the code is sent as given.
        assertTrue(resetBody, resetBody.contains("654321") && resetBody.contains(Md5Utils.md5OfString("abc12345")));
        // The page closes itself once the success page is started.
        assertTrue(page.isFinishing());
    }

    @Test
    public void bothPasswordsAreTypedMasked() {
        FragmentActivity codePage = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SetPasswordActivity.launchWithMobile(codePage, SetPasswordActivity.TYPE_RESET_BY_CODE, "13800000000", 86, "654321");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SetPasswordActivity page = Robolectric.buildActivity(SetPasswordActivity.class, opened).setup().get();

        assertTrue(page.inputPassword.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(page.inputPasswordAgain.getEditText().getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
