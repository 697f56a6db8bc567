package com.melritec.account.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.melritec.account.config.AccountSettings;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.uiLib.dialog.CommonDialog;
import com.melritec.common.utils.ClickThrottle;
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

import app.account.AccountStorage;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * The password login: from the code login page's "password login" link, a phone number and password pass the
 * captcha and go to the server (the password as its MD5), whose answer logs the account in.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    /** The shared client keeps the interceptor for later tests: it answers only while this one runs. */
    private boolean live = true;
    private String loginBody = "";
    /** The server's answer to the login: the credentials, or a refusal. */
    private String loginAnswer = "\"code\":0,\"message\":\"\",\"data\":{\"credentials\":{\"token\":\"tk2\",\"refresh_token\":\"rt2\"}}";

    @Before
    public void nobodyLoggedIn() {
        AccountSettings.setPolicyAgree(true);
        AccountStorage.setLoggedIn(false);
        HttpManager.getInstance().addInterceptor2(chain -> {
            String path = chain.request().url().encodedPath();
            String data = null;
            if (live && path.endsWith("/captcha")) {
                // The server's captcha setting: no visible captcha is asked for.
                data = "{\"captcha\":\"{\\\"tencent_switch\\\":true,\\\"switch\\\":true,\\\"geetest_switch\\\":true}\",\"alk\":\"\"}";
            } else if (live && path.endsWith("/v2/auth/password_login")) {
                Buffer body = new Buffer();
                chain.request().body().writeTo(body);
                loginBody = body.readUtf8();
                return answer(loginAnswer.contains("\"code\":0,") ? 200 : 400, "{" + loginAnswer + "}", chain.request());
            }
            if (data == null) return chain.proceed(chain.request());
            return answer(200, "{\"code\":0,\"message\":\"\",\"data\":" + data + "}", chain.request());
        });
    }

    private static Response answer(int status, String json, okhttp3.Request request) {
        return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(status).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
    }

    @After
    public void stopAnswering() {
        live = false;
        AccountStorage.setGeetestJson("");
        AccountStorage.clearAccessToken();
        AccountSettings.setPolicyAgree(false);
        AccountStorage.setLoggedIn(false);
    }

    @Test
    public void thePhoneAndPasswordLogTheAccountIn() {
        submit("secret123");
        AccountService service = RouterTable.INSTANCE.openAccountService().navigate().get();
        long end = System.currentTimeMillis() + 10_000;
        while (!service.isLoggedIn() && System.currentTimeMillis() < end) idle();
        assertTrue("the server's login answer logs the account in", service.isLoggedIn());
        assertEquals("tk2", AccountStorage.getAccessToken());
        assertTrue(loginBody, loginBody.contains(Md5Utils.md5OfString("secret123")) && !loginBody.contains("secret123\""));
    }

    @Test
    public void aRefusedPasswordOffersTheCodeLogin() {
        // The server's error for a wrong password (its data is carried to the page as the error's third part).
        loginAnswer = "\"code\":401016,\"message\":\"wrong password\",\"data\":{}";
        LoginActivity login = submit("wrong123");
        CommonDialog dialog = null;
        long end = System.currentTimeMillis() + 10_000;
        while (dialog == null && System.currentTimeMillis() < end) {
            idle();
            dialog = (CommonDialog) login.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof CommonDialog).findFirst().orElse(null);
        }
        assertNotNull("the refusal is shown", dialog);
        assertTrue("the login button is usable again", login.tvLogin.isEnabled());
        dialog.getRightBtn().performClick();
        idle();
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(RouterTable.INSTANCE.openAccountService().navigate().get().isLoggedIn());
    }

    /** Opens the password login from the code login page's link and submits the number with the password. */
    private LoginActivity submit(String password) {
        PhoneLoginActivity codeLogin = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        codeLogin.tvCodeLogin.performClick();
        Intent opened = shadowOf(codeLogin).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), opened.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, opened).setup().get();
        login.inputPhone.getEtPhone().setText("13800000000");
        login.inputPassword.getEditText().setText(password);
        login.userAgreementView.setCheck(true);
        // A tap within 1.5 s of the last one (the other test's) is taken as a double tap.
        ClickThrottle.resetClickTime();
        login.tvLogin.performClick();
        return login;
    }

    private void idle() {
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        } catch (RuntimeException expected) {
        }
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
