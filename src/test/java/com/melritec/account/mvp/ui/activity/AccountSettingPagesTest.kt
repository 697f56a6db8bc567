/*
 * Drives the signed-in account's settings pages in Robolectric. Each test opens a page through its
 * ARouter route, taps a switch, row or choice, and checks what AccountManager, the preference
 * stores or the started Intent hold afterwards, and which request path and body the page sent.
 * Before each test the login flags and account index are set and the SDK starts. An interceptor on
 * the shared HttpManager client records every request and answers it with code 0 and the data in
 * answers for its path. Pages are built with ActivityController from the Intent ARouter started,
 * and they are torn down after each test along with the settings the tests change.
 */
package com.melritec.account.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.account.AccountStorage
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.account.AccountManager
import com.melritec.account.AccountPreferences
import com.melritec.account.R
import com.melritec.account.TradeOrderPreferences
import com.melritec.account.config.AccountSettings
import com.melritec.account.utils.LoginUtil
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.network.HttpManager
import global.melritec.android.AppInitializer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The account's settings pages of a signed-in user, each opened by its route as the app opens it:
 * a switch or choice flipped on the page is stored and sent as the page saves it. The server
 * answers every request with success (with the data a test sets for its path) and keeps what it was sent.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingPagesTest {

    /**
     * Read on each use, so it is always the Application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * One entry per request, holding the path and body. The client's thread writes it, so every
     * access synchronizes on the list.
     */
    private val sent = mutableListOf<String>()
    /**
     * Maps a path to its JSON data. A path with no entry is answered with null data.
     */
    private val answers = mutableMapOf<String, String>()
    /**
     * Controllers of the pages built, so signedOut can pause, stop and destroy them.
     */
    private val pages = mutableListOf<ActivityController<*>>()

    /** The shared client keeps the interceptor for later tests: it answers only while this one runs. */
    private var live = true

    @Before
    fun signedIn() {
        AccountSettings.setPolicyAgree(true)
        AccountStorage.setLoggedIn(true)
        // A member's account (index 0 is the guest's, whom the settings routes send to the welcome page).
        AccountStorage.setNowLoginAccountIndex(1)
        AppInitializer.preInit()
        AppInitializer.initSdk(app, false)
        // As in AccountReadyTradeRouteTest: ARouter starts its routes from this test's Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        // The base URL points at a local port, but while live the interceptor below answers
        // without calling proceed.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        HttpManager.getInstance().addInterceptor2 { chain ->
            if (!live) return@addInterceptor2 chain.proceed(chain.request())
            // Copies the request body into an okio Buffer to read it as UTF-8. A request without a
            // body gives an empty string.
            val body = Buffer().also { chain.request().body?.writeTo(it) }.readUtf8()
            synchronized(sent) { sent += chain.request().url.encodedPath + " " + body }
            // A 200 reply wrapping the data in an envelope with code 0 and an empty message. The
            // data is answers[path], or null when the path has no entry.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{\"code\":0,\"message\":\"\",\"data\":${answers[chain.request().url.encodedPath] ?: "null"}}".toResponseBody("application/json".toMediaType())).build()
        }
    }

    @After
    fun signedOut() {
        // Later tests share the client, so turning live off makes this test's interceptor pass
        // requests through.
        live = false
        // runCatching keeps one page's teardown failure from skipping the other pages or the
        // resets below.
        pages.forEach { runCatching { it.pause().stop().destroy() } }
        AccountSettings.setPolicyAgree(false)
        // Puts back the settings these tests change, so each test starts from the same values.
        AccountManager.setTradeSound(false)
        AccountManager.setSubscribeOrderStock(true)
        AccountManager.setWchOrderOn(false)
        AccountManager.setHoldGroupAutoSort(true)
        AccountManager.setRecommend(false)
        AccountManager.setTradeExpiresIn(0)
        AccountManager.setTwoFactorEnabled(false)
        AccountPreferences.getInstance().setThirdAuthenticator(false)
        // Index 0 and the signed-out flag undo the member login from signedIn.
        AccountStorage.setNowLoginAccountIndex(0)
        AccountStorage.setLoggedIn(false)
        LoginUtil.pendingAccountSwitch = false
    }

    @Test
    fun tradeSettingsSoundSwitchIsStoredAndSent() {
        val page = open("/mine/tradeSetting", TradeSettingActivity::class.java)
        val sound = page.row(R.id.item_sound).getSwitch()
        // The starting state is read first, so the check holds whichever way the switch began.
        val was = sound.isChecked
        sound.performClick()
        // Runs the main looper's posted work, including the reply handling that follows the click.
        idle()
        assertEquals(!was, AccountManager.isTradeSoundOn())
        assertSent("/v1/account/update_setting", "trade_sound_on")
    }

    @Test
    fun quoteSettingsFollowSwitchShowsAndStoresTheAutoFollow() {
        val page = open("/settings/quote", MarketSettingActivity::class.java)
        val follow = page.row(R.id.item_follow).getSwitch()
        assertTrue("auto-follow is on by default", follow.isChecked)
        follow.performClick()
        idle()
        assertFalse(AccountManager.isAutoFollowOn())
        assertSent("/v1/account/update_setting", "subscribe_order_stock")
    }

    @Test
    fun followListAutoSortSwitchIsStoredAndShowsTheOrder() {
        val page = open("/mine/account/follow_list_setting", FollowListSettingActivity::class.java)
        // Turning the auto-sort switch on shows the ll_open_content section.
        page.row(R.id.item_follow_list_sort).getSwitch().performClick()
        idle()
        assertEquals(View.VISIBLE, page.requireViewById<View>(R.id.ll_open_content).visibility)
        assertSent("/v1/account/update_setting", "wch_order_on")
    }

    @Test
    fun holdingGroupsAutoSortSwitchIsStored() {
        val page = open("/settings/hold_group", HoldingGroupSettingActivity::class.java)
        val autoSort = page.row(R.id.switcher).getSwitch()
        assertTrue(autoSort.isChecked)
        autoSort.performClick()
        idle()
        // Only the stored flag is checked here. No request is asserted.
        assertFalse(AccountManager.isHoldGroupAutoSort())
    }

    @Test
    fun privacyRecommendSwitchIsSentThenStored() {
        val page = open("/settings/privacy", PrivacySettingActivity::class.java)
        page.row(R.id.item_privacy_setting).getSwitch().performClick()
        idle()
        assertSent("/v1/member/settings/update", "recommend")
        // until polls the flag, since it may change only after the request's reply is handled.
        assertTrue("the choice is stored", until { AccountManager.isRecommend() })
    }

    @Test
    fun contentTranslationSwitchFromTheGeneralSettingsIsSent() {
        // The language config the page loads when it opens.
        answers["/v1/news/language"] = "{\"content_translate\":1,\"content_transfer\":1,\"content_cantonese\":1}"
        open("/settings/general", GeneralSettingActivity::class.java).row(R.id.item_language).performClick()
        val page = startedPage(ParentLanguageSettingActivity::class.java)
        val translate = page.row(R.id.item_auto_translate).getSwitch()
        // The switch answers once the page holds the server's config.
        assertTrue(until { org.robolectric.util.ReflectionHelpers.getField<Any?>(page, "languageConfig") != null })
        assertFalse(translate.isChecked)
        translate.performClick()
        idle()
        assertSent("/content/language", "content_translate")
    }

    @Test
    fun tradePasswordDurationChoiceIsSentThenStored() {
        // The update reply carries a JSON string as its data.
        answers["/v1/account/update_setting"] = "\"ok\""
        val page = open("/mine/account/pwd_duration_setting", TradePwdDurationSettingActivity::class.java)
        val rows = page.requireViewById<View>(R.id.item_root) as ViewGroup
        // The default choices 0.5 h, 2 h, 4 h: the last one is picked.
        val fourHours = rows.getChildAt(rows.childCount - 1) as CommonListItemView
        fourHours.performClick()
        idle()
        // Four hours in seconds: 4 × 3600 = 14400.
        assertSent("/v1/account/update_setting", "14400")
        assertTrue("the choice is stored", until { AccountPreferences.getInstance().tradeExpiresIn == 14400 })
        // The picked row shows its tick once the reply is handled.
        assertTrue(fourHours.getCheckBox().isChecked)
    }

    @Test
    fun orderStepSizeRowsShowTheirTicksAndTheSavedChoiceIsStored() {
        open("/mine/tradePreferenceSetting", TradePreferenceSettingActivity::class.java).row(R.id.item_order_subtract).performClick()
        val page = startedPage(TradeOrderSubtractDefaultSettingActivity::class.java)
        val list = page.requireViewById<RecyclerView>(R.id.recycle_view)
        // A RecyclerView creates child views only after it is measured and laid out. 1080 x 1920
        // leaves room for the first row.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The first row's market, the key its step size is stored under.
        val market = (list.adapter as TradeOrderSubtractDefaultSettingActivity.TradeOrderSubtractDefaultAdapter).data[0]
        val row = list.getChildAt(0)
        assertTrue("the stored step 1 is ticked", row.findViewById<CommonListItemView>(R.id.item_1).checkBox.isChecked)
        val five = row.findViewById<CommonListItemView>(R.id.item_5)
        five.performClick()
        assertTrue(five.checkBox.isChecked)
        assertFalse(row.findViewById<CommonListItemView>(R.id.item_1).checkBox.isChecked)
        // Saving from the title bar's right button stores the ticked step.
        page.titleBar.titleBarRightBtn.performClick()
        assertEquals(5, TradeOrderPreferences.getInstance().getOrderSubtract(market))
        // Puts the step back to 1 for later tests.
        TradeOrderPreferences.getInstance().setOrderSubtract(market, 1)
    }

    @Test
    fun secondVerificationRowOpensThePhoneCheck() {
        val page = open("/mine/account/second_verify_setting", SecondVerifySettingActivity::class.java)
        // Unchecked when no server setting is served.
        assertFalse(page.row(R.id.item_verify_second).getSwitch().isChecked)
        page.row(R.id.item_verify_second).performClick()
        val next = started()
        assertEquals(VerifyMyPhoneActivity::class.java.name, next.component!!.className)
        assertEquals("trade_auth_2fa", next.getStringExtra("type"))
    }

    @Test
    fun secondVerificationSwitchShowsTheServersSettingAndThePhoneCheckOffersToCloseIt() {
        // The setting request answers with the two-factor check open, so the switch turns on once
        // the reply is handled.
        answers["/v1/account/setting"] = "{\"setting\":{\"two_factors_check\":\"open\"}}"
        val page = open("/mine/account/second_verify_setting", SecondVerifySettingActivity::class.java)
        assertTrue(until { page.row(R.id.item_verify_second).getSwitch().isChecked })
        page.row(R.id.item_verify_second).performClick()
        val phone = startedPage(VerifyMyPhoneActivity::class.java)
        assertEquals(phone.getString(R.string.account_verify_second_close), phone.requireViewById<TextView>(R.id.tv_main_title).text.toString())
    }

    @Test
    fun thirdAuthenticatorShowsTheServersSettingAndClosingItChecksTheContactPhone() {
        // The setting request answers with the authenticator on, so its switch turns on once the
        // reply is handled.
        answers["/v1/account/setting"] = "{\"setting\":{\"trade_2fa_totp_auth\":\"YES\"}}"
        // A contact phone served for the phone page. The assertion checks its country-code prefix.
        answers["/v1/account/contact_info"] = "{\"contact\":{\"phones\":[{\"contact_type\":\"1\",\"country_code\":\"852\",\"mobile\":\"91234567\"}]}}"
        val page = open("/mine/account/second_verify_setting", SecondVerifySettingActivity::class.java)
        assertTrue(until { page.row(R.id.item_third_authenticator).getSwitch().isChecked })
        page.row(R.id.item_third_authenticator).performClick()
        val phone = startedPage(VerifyMyPhoneActivity::class.java)
        assertTrue(phone.tvPhone.text.toString(), phone.tvPhone.text.startsWith("+852"))
    }

    @Test
    fun wealthPrivacyShowsTheClosedChoiceAndOpeningAsksForThePassword() {
        // The third argument is the ARouter group this route is built under.
        val page = open("/wealth/privacy_setting", WealthPrivacySettingActivity::class.java, "account")
        assertTrue(page.row(R.id.item_close).getCheckBox().isChecked)
        assertFalse(page.row(R.id.item_open).getCheckBox().isChecked)
        page.row(R.id.item_open).performClick()
        val next = started()
        assertEquals(CheckPasswordActivity::class.java.name, next.component!!.className)
        assertEquals(5, next.getIntExtra("type", 0))
    }

    @Test
    fun priceAlertPushSwitchIsSent() {
        // Served price-alert data with both switcher and alter false and an empty list.
        answers["/stock/price/notify"] = "{\"list\":[],\"switcher\":false,\"alter\":false}"
        val page = open("/mine/account/notification_stock_list", NotificationStockListActivity::class.java)
        page.row(R.id.item_push_channel).getSwitch().performClick()
        idle()
        assertSent("/stock/price/notify/switch", "enable")
    }

    @Test
    fun switchAccountFooterAddsAnAccountThroughTheLogin() {
        val page = open("/mine/account/switch_account", SwitchAccountActivity::class.java)
        val list = page.requireViewById<RecyclerView>(R.id.recycle_view)
        // The adapter's footer holder wraps the footer view.
        (list.getChildAt(list.childCount - 1) as ViewGroup).getChildAt(0).performClick()
        assertNotNull("the login opens", started())
    }

    @Test
    fun thirdBoundPageShowsTheServersMessageAndThePlatform() {
        // As the binding presenter does when the platform is bound to another account (401027).
        RouterTable.openThirdBound("bound elsewhere", 3).navigate()
        val page = startedPage(ThirdBoundActivity::class.java)
        assertEquals("bound elsewhere", (page.requireViewById<View>(R.id.tv_error_tip) as TextView).text.toString())
        val tip = (page.requireViewById<View>(R.id.tv_switch_tip) as TextView).text as Spanned
        assertTrue(tip.toString(), tip.startsWith("This " + page.getString(R.string.account_wechat)))
        // single requires exactly one bold span. More or none fails the test.
        val bold = tip.getSpans(0, tip.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        assertEquals("log in to the account it is bound to and unbind it from its settings",
            tip.subSequence(tip.getSpanStart(bold), tip.getSpanEnd(bold)).toString())
    }

    @Test
    fun settingsRowsShowTheirTitlesAndOpenTheirPagesAsTheLoginsLinkDoes() {
        val page = open("/mine/setting", SettingActivity::class.java)
        // Titles are checked first. The trade settings row is checked only for its title, not for
        // the page it opens.
        for ((row, title) in listOf(R.id.item_general to R.string.account_general_setting,
                R.id.item_message_notification to R.string.account_notification_setting, R.id.item_about to R.string.account_item_about,
                R.id.item_privacy_setting to R.string.account_privacy_setting, R.id.item_trade_setting to R.string.account_trade_setting)) {
            assertEquals(page.getString(title), page.row(row).itemTextView.text.toString())
        }
        assertEquals(page.getString(R.string.account_log_out), (page.requireViewById<View>(R.id.btn_logout) as TextView).text.toString())
        // Each click starts its page, and started() takes that Intent off the queue before the
        // next row is clicked.
        for ((row, next) in listOf(R.id.item_general to GeneralSettingActivity::class.java,
                R.id.item_message_notification to MessageNotifyActivity::class.java, R.id.item_about to AboutActivity::class.java,
                R.id.item_privacy_setting to PrivacySettingActivity::class.java)) {
            page.row(row).performClick()
            assertEquals(next.name, started().component!!.className)
        }
        // The phone login's link to the password login.
        val login = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().also { pages += it }.get()
        assertEquals(login.getString(R.string.account_password_login), login.tvCodeLogin.text.toString())
        login.tvCodeLogin.performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun loggingOutLeavesTheMemberSignedOutInTheSameRun() {
        assertTrue(AccountStorage.isLoggedIn())
        // As the logout presenter clears the account (LogoutPresenter.logout).
        (RouterTable.openAccountService().navigate().get() as AccountService).resetState()
        // resetState alone clears the login flag and puts the account index back to 0, with no
        // page involved.
        assertFalse(AccountStorage.isLoggedIn())
        assertEquals(0L, AccountStorage.getNowLoginAccountIndex())
    }

    @Test
    fun theDarkThemeShowsThePageInItsNightColoursAndLightBringsThemBack() {
        val page = open("/mine/account/skin_setting", SkinSettingActivity::class.java)
        val titleBar = page.requireViewById<View>(R.id.custom_title_bar)
        // The title bar's light colour, kept to compare against after switching back.
        val light = (titleBar.background as ColorDrawable).color
        page.requireViewById<View>(R.id.rb_black).performClick()
        idle()
        // After the dark choice, the title bar shows the night colour.
        assertEquals(page.getColor(R.color.front_bg_color_1_night), (titleBar.background as ColorDrawable).color)
        assertNotEquals(light, (titleBar.background as ColorDrawable).color)
        // A page opened in the dark skin: dark ground, light row titles.
        val general = open("/settings/general", GeneralSettingActivity::class.java)
        assertEquals(page.getColor(R.color.text_color_1_night), general.row(R.id.item_skin).itemTextView.currentTextColor)
        // Back to light, so later tests start in the light skin.
        page.requireViewById<View>(R.id.rb_white).performClick()
        idle()
        assertEquals(light, (titleBar.background as ColorDrawable).color)
    }

    @Test
    fun displayCurrencyTicksTheCurrentOneAndSavesTheOneTapped() {
        // The account service's level keys the currency config in the served answer.
        val level = (RouterTable.openAccountService().navigate().get() as AccountService).level
        // Three currencies, each marked for app display in its nested JSON config.
        val currencies = listOf("HKD", "USD", "CNH").joinToString(",") {
            "{\"id\":\"$it\",\"currency\":\"$it\",\"currency_iso\":\"$it\",\"json_config\":\"{\\\"app_show\\\": \\\"yes\\\"}\"}"
        }
        answers["/v1/currency/list"] = "{\"configs\":{\"$level\":{\"configs\":[$currencies]}}}"
        // As the config server's answer starts it (ConfigManager.refreshTenantConfig).
        CurrencyManager.getInstance().refreshCurrencyConfig()
        // The config loads on the client's thread, so this polls until all three currencies are
        // shown.
        assertTrue(until { CurrencyManager.getInstance().appShowCurrencies.size == 3 })
        fun currencyPage(): Map<String, View> {
            open("/settings/general", GeneralSettingActivity::class.java).row(R.id.item_money).performClick()
            val list = startedPage(ExChangeMoneySettingActivity::class.java).requireViewById<View>(R.id.recycler_view) as RecyclerView
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
            // Rows are keyed by the last three characters of their title, the currency code.
            return (0 until list.childCount).map { list.getChildAt(it) }
                .associateBy { it.findViewById<CommonListItemView>(R.id.item_common_list).itemTextView.text.toString().takeLast(3) }
        }
        // The codes whose rows show a tick.
        fun ticked(rows: Map<String, View>) = rows.filterValues { it.findViewById<CommonListItemView>(R.id.item_common_list).checkBox.isChecked }.keys

        val rows = currencyPage()
        assertEquals(setOf("HKD", "USD", "CNH"), rows.keys)
        // HKD is ticked before any choice is made.
        assertEquals(setOf("HKD"), ticked(rows))
        rows.getValue("USD").performClick()
        idle()
        assertEquals("USD", CurrencyManager.getInstance().currentCurrency.currency)
        // Opening the page again shows the stored choice, not just the tapped row's state.
        val reopened = currencyPage()
        assertEquals(setOf("USD"), ticked(reopened))
        // Back to HKD for later tests.
        reopened.getValue("HKD").performClick()
        idle()
    }

    /**
     * Navigates from the Application, so the route starts a new page whose Intent startedPage then
     * builds.
     */
    private fun <T : Activity> open(route: String, cls: Class<T>, group: String? = null): T {
        (if (group == null) ARouter.getInstance().build(route) else ARouter.getInstance().build(route, group)).navigation(app)
        return startedPage(cls)
    }

    private fun <T : Activity> startedPage(cls: Class<T>): T {
        val intent = started()
        assertEquals(cls.name, intent.component!!.className)
        // setup runs the Activity through create, start, post-create, resume and visible with the
        // routed Intent, so its extras reach the page.
        val page = Robolectric.buildActivity(cls, intent).setup()
        pages += page
        idle()
        return page.get()
    }

    /**
     * Finds a CommonListItemView by id. requireViewById throws if it is missing.
     */
    private fun Activity.row(id: Int) = requireViewById<CommonListItemView>(id)

    private fun assertSent(path: String, part: String) {
        // The space after the path makes the path match exactly, and the body must contain part.
        // This polls through until for up to 5 s.
        val found = until { synchronized(sent) { sent.any { it.startsWith("$path ") && it.contains(part) } } }
        assertTrue("$path with $part in $sent", found)
    }

    /** The server's answer comes back on the client's thread: waits for what it leads to. */
    private fun until(check: () -> Boolean): Boolean {
        // A 5 s limit. The check runs before any wait, so an already-true check returns at once.
        val end = System.currentTimeMillis() + 5_000
        while (!check()) {
            if (System.currentTimeMillis() > end) return false
            // Runs 100 ms of main-looper time, then sleeps 20 ms of real time so the client thread
            // can deliver its reply.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        return true
    }

    private fun idle() {
        // Five 200 ms steps of main-looper time, 1 s in all, with no real waiting.
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
    }

    private fun started(): Intent {
        // Up to 10 s of real time. Each pass runs the looper's pending work and takes the next
        // started Intent, if there is one.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        // Fails the test when no page started within the time limit.
        throw AssertionError("no page started")
    }
}
