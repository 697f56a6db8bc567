package com.melritec.account.mvvm.ui.widget.mine

import android.os.Looper
import com.melritec.account.config.AccountSettings
import global.melritec.android.AppInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The mine tab's help center link, once the app has started: it opens the web page at the help
 * site's support page, on the app's host (the region's domains set at the start).
 */
@RunWith(RobolectricTestRunner::class)
class HelpCenterLinkTest {

    @After
    fun policyReset() {
        AccountSettings.setPolicyAgree(false)
    }

    @Test
    fun theHelpCenterLinkOpensTheSupportPageOnTheAppsHost() {
        AccountSettings.setPolicyAgree(true)
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
        // As in DealStockConditionActivityTest: the route is opened without a context, from this test's Application.
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())

        LinkRouter.handleLocalLink(LinkRouter.USER_CENTER_HELPER_URL)
        var page: android.content.Intent? = null
        val end = System.currentTimeMillis() + 5000
        while (page == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            Thread.sleep(10)
        }
        assertEquals("com.melritec.common.webview.WebViewActivity", page?.component?.className)
        val host = System.getProperty("melritec.host", "127.0.0.1:8080")
        val url = page!!.getStringExtra("url")
        assertTrue(url, url!!.startsWith("http://$host/support"))
    }
}
