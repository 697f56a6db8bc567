package com.melritec.account

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Turning biometric login on or off (the finger guide and password check screens) logs the change
 * through FingerLoginTracker, whose account service is taken from its route, and saves the switch.
 */
@RunWith(RobolectricTestRunner::class)
class TouchIdSwitchTest {

    @After
    fun tearDown() {
        AccountManager.setTouchIdSwitchAndLog(false)
    }

    @Test
    fun theBiometricLoginSwitchIsSavedAfterItsChangeIsLogged() {
        AccountManager.setTouchIdSwitchAndLog(true)
        assertTrue(AccountManager.isTouchIdSwitchOn())

        AccountManager.setTouchIdSwitchAndLog(false)
        assertFalse(AccountManager.isTouchIdSwitchOn())
    }
}
