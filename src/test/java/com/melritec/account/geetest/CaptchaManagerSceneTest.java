package com.melritec.account.geetest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The captcha of a login or reset page is asked for under its base scene (other scenes pass through),
 * and a captcha failure with the SDK's time code is told apart as a wrong device time.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaManagerSceneTest {

    @Test
    public void detailedScenesMapToTheirBaseScene() {
        assertEquals("reset_password", CaptchaManager.mapScene("reset_password_email"));
        assertEquals("login", CaptchaManager.mapScene("login_pwd"));
        assertEquals("bind_mobile", CaptchaManager.mapScene("third_login_bind_mobile"));
        assertEquals("reset_trade_password", CaptchaManager.mapScene("reset_trade_password"));
    }

    @Test
    public void onlyTheCaptchaTimeCodeCountsAsAWrongDeviceTime() {
        assertTrue(GeeCheckApi.isWrongTimeError("{\"code\":\"-14460\",\"msg\":\"time\"}"));
        assertFalse(GeeCheckApi.isWrongTimeError("{\"code\":\"-50101\"}"));
        assertFalse(GeeCheckApi.isWrongTimeError("not json"));
    }
}
