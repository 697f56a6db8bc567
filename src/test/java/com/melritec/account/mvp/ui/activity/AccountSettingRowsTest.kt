/*
 * Signs a user in, opens the account settings page through its route, lays its window out on a
 * tall screen, checks that eight rows have disjoint rectangles, then taps the trade-password
 * duration row. Both the route's intent and the tap's intent are read through started(). It
 * consumes each intent it returns, so the second read sees only what the tap launched. Setup and
 * teardown flip the same two stored flags, the policy consent and the logged-in state, so that
 * tests which follow start signed out.
 */
package com.melritec.account.mvp.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.account.R
import com.melritec.account.config.AccountSettings
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.core.network.HttpManager
import global.melritec.android.AppInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The account settings page (/settings/fortune_account): its rows stand one below another, so a tap on a row
 * reaches that row (the trade password's duration opens its page).
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingRowsTest {

    @Before
    fun signedIn() {
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        // ARouter's internal context field is set by reflection to the test application, so
        // routing has a context to start activities from.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        // The page's requests go to the local machine instead of a real server.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
    }

    @After
    fun signedOut() {
        AccountSettings.setPolicyAgree(false)
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun theRowsStandOneBelowAnotherAndATapReachesTheRowUnderIt() {
        val app = RuntimeEnvironment.getApplication()
        ARouter.getInstance().build("/settings/fortune_account").navigation(app)
        val intent = started()
        assertEquals(AccountSettingActivity::class.java.name, intent!!.component!!.className)
        val page = Robolectric.buildActivity(AccountSettingActivity::class.java, intent).setup().get()
        val root = page.window.decorView
        // A 6000-pixel height leaves room for all eight rows, so each is laid out within the
        // measured window.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 6000)

        val rows = listOf(R.id.item_email, R.id.item_exchange, R.id.item_modify_trade_password, R.id.item_money, R.id.item_phone,
            R.id.item_trade_pwd_duration, R.id.item_verify_second, R.id.item_wealth_privacy)
            .map { root.findViewById<CommonListItemView>(it) }
        val at = rows.map { row -> IntArray(2).also { row.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + row.width, it[1] + row.height) } }
        // Each pair is checked once, 28 pairs for eight rows; Rect.intersects ignores shared
        // edges, so a row ending at y=200 and the next starting at y=200 pass.
        at.forEachIndexed { i, r -> at.drop(i + 1).forEach { o -> assertFalse("rows $r and $o overlap", Rect.intersects(r, o)) } }

        // Index 5 is item_trade_pwd_duration, the sixth id in the list above.
        val duration = at[5]
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same instant and at the row's centre make one tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, duration.exactCenterX(), duration.exactCenterY(), 0))
        }
        val opened = started()
        assertNotNull("the tapped row opens its page", opened)
        assertEquals(TradePwdDurationSettingActivity::class.java.name, opened!!.component!!.className)
    }

    private fun started(): Intent? {
        // Polls for up to ten seconds of wall time, draining the main looper each pass, and
        // returns null if nothing started, which the assertions then report.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }
}
