package com.melritec.libnews

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.common.global.entity.BindCardsEntity
import com.melritec.common.router.RouterTable
import app.account.AppPreferences
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.libnews.ui.activity.NewsLiveSettingActivity
import com.melritec.libnews.ui.activity.NewsLiveListActivity
import com.melritec.libnews.ui.activity.SendRedEnvelopeActivity
import com.melritec.libnews.ui.activity.WxPayResultActivity
import com.melritec.libsocial.core.SocialSdk
import com.melritec.libnews.ui.activity.WithdrawDepositActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/**
 * libnews' pages as the app opens them: through their routes, which the route tables the
 * Application registers (ARouter$$Root$$libnews and its groups) resolve.
 */
@RunWith(RobolectricTestRunner::class)
class NewsRoutesTest {

    @Before
    fun signIn() {
        // The login interceptor sends a signed-out user's page to /account/welcome.
        AccountStorage.setLoggedIn(true)
    }

    @After
    fun signOut() {
        AccountStorage.setLoggedIn(false)
    }

    @Test
    fun theWithdrawRouteShowsTheBoundCard() {
        val card = BindCardsEntity.BindCard().apply {
            name = "Chan Tai Man"
            cert_no = "A123456(7)"
            card_no = "6222 0000 1111 2222"
            mobile = "85291234567"
        }
        RouterTable.openWithdrawDeposit(card).navigation(RuntimeEnvironment.getApplication())
        val started = waitForStartedActivity()
        assertNotNull("the route starts a page", started)
        assertEquals(WithdrawDepositActivity::class.java.name, started!!.component!!.className)

        val page = Robolectric.buildActivity(WithdrawDepositActivity::class.java, started).setup().get()
        assertEquals("Chan Tai Man", page.requireViewById<TextView>(R.id.tv_people).text.toString())
        assertEquals("A123456(7)", page.requireViewById<TextView>(R.id.tv_card_no).text.toString())
        assertEquals("6222 0000 1111 2222", page.requireViewById<TextView>(R.id.tv_bank_no).text.toString())
        assertEquals("85291234567", page.requireViewById<TextView>(R.id.tv_phone).text.toString())
    }

    @Test
    fun aStocksLiveListRouteIsTitledWithTheStock() {
        // The stock page's live card opens its stock's lives through /news_live/stock/list, a
        // route of the news_live group that only ARouter$$Root$$libnews registers.
        RouterTable.openStockLives("700.HK", "Tencent").navigation(RuntimeEnvironment.getApplication())
        val started = waitForStartedActivity()
        assertNotNull("the route starts a page", started)
        assertEquals(NewsLiveListActivity::class.java.name, started!!.component!!.className)

        val page: Activity = Robolectric.buildActivity(NewsLiveListActivity::class.java, started).setup().get()
        val title = page.requireViewById<CustomTitleBar>(R.id.custom_title_bar).getTitleBarTitle()
        assertEquals("Tencent", title.text.toString())
    }

    @Test
    fun theLiveSettingsShowTheSmallWindowOnOnlyWhereOverlaysAreAllowed() {
        // The live player's small window is saved as on; it can only float over other apps with
        // the overlay permission, so the switch reads on only when both hold.
        AppPreferences.setLiveVideoSuspension(true)
        ShadowSettings.setCanDrawOverlays(false)
        assertFalse(openLiveSettingsSwitch().isChecked)

        ShadowSettings.setCanDrawOverlays(true)
        assertTrue(openLiveSettingsSwitch().isChecked)
    }

    /** The live settings page as the settings screen opens it: /settings/news_live of libnews' group. */
    private fun openLiveSettingsSwitch(): android.widget.CheckBox {
        RouterTable.openNewsLiveSettings().withGroup("libnews").navigation(RuntimeEnvironment.getApplication())
        val started = waitForStartedActivity()
        assertNotNull("the route starts a page", started)
        assertEquals(NewsLiveSettingActivity::class.java.name, started!!.component!!.className)
        val page: Activity = Robolectric.buildActivity(NewsLiveSettingActivity::class.java, started).setup().get()
        return page.requireViewById<CommonListItemView>(R.id.item_live_setting).getSwitch()
    }

    @Test
    fun aRedEnvelopesSendOnTimeRowOpensItsTimeAndWeChatsPayResultPageOpensByItsRoute() {
        // The live's message page opens the form with the live, the payer's role and the live's times.
        val app = RuntimeEnvironment.getApplication()
        val live = Robolectric.buildActivity(Activity::class.java).setup().get()
        SendRedEnvelopeActivity.start(live, "42", 1, 1_700_000_000_000L, 1_700_000_000L)
        val started = waitForStartedActivity()
        assertEquals(SendRedEnvelopeActivity::class.java.name, started!!.component!!.className)
        val form = Robolectric.buildActivity(SendRedEnvelopeActivity::class.java, started).setup().get()
        val onTime = (form.findViewById<android.view.View>(R.id.item_send_ontime) as CommonListItemView).getSwitch()
        onTime.isChecked = true
        assertEquals(android.view.View.VISIBLE, form.findViewById<android.view.View>(R.id.ll_send_ontime).visibility)
        form.finish()

        // WeChat hands its pay result to the page of this route, which answers it through WeChat's SDK.
        assertNotNull(SocialSdk.getInstance().config)
        ARouter.getInstance().build("/news_live/wx_pay_result").navigation(app)
        val result = waitForStartedActivity()
        assertEquals(WxPayResultActivity::class.java.name, result!!.component!!.className)
        assertFalse(Robolectric.buildActivity(WxPayResultActivity::class.java, result).setup().get().isFinishing)
    }

    /** ARouter runs its interceptors on its own thread pool, then starts the page on the main thread. */
    private fun waitForStartedActivity(): Intent? {
        val app = RuntimeEnvironment.getApplication()
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        return null
    }
}
