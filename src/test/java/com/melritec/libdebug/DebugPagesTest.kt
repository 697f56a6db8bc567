/*
 * Tests the debug page's buttons and the thread on which the network diagnosis reports. The first
 * test checks that both pages resolve as declared activities, builds DebugActivity, clicks the
 * remote button and reads the next started intent, then opens and closes the DebugDialog fragment,
 * idling the main looper so its fragment transactions run. The second starts NetDiagnosisManager
 * with a listener that records whether each log call came on the main looper, stops the check
 * after the third call, and polls until a call reports finish.
 */
package com.melritec.libdebug

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.melritec.core.network.HttpManager
import com.melritec.libdebug.debug.net.NetDiagnosisManager
import com.melritec.libdebug.debug.net.netease.LDNetDiagnoService.ITraceListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The debug page as the settings page starts it: declared, its buttons wired by ButterKnife (the
 * network check opens the trace page, the router button its dialog, whose close area dismisses it);
 * the network check reports its steps on the main thread, where the trace page shows them.
 */
@RunWith(RobolectricTestRunner::class)
class DebugPagesTest {

    @Test
    fun theDebugButtonsRunTheirActions() {
        val app = RuntimeEnvironment.getApplication()
        // resolveActivity returns null for an activity that is not declared, so a missing
        // declaration fails here with the class name.
        for (page in listOf(DebugActivity::class.java, NetTraceActivity::class.java)) {
            assertNotNull(page.name, app.packageManager.resolveActivity(Intent(app, page), 0))
        }
        val debug = Robolectric.buildActivity(DebugActivity::class.java, Intent(app, DebugActivity::class.java)).setup().get()
        debug.findViewById<android.view.View>(R.id.btn_debug_remote).performClick()
        // nextStartedActivity reads the intent the click started without creating that activity.
        assertEquals(NetTraceActivity::class.java.name, shadowOf(debug).nextStartedActivity.component?.className)

        debug.findViewById<android.view.View>(R.id.btn_router).performClick()
        // The dialog is shown through a fragment transaction, which runs only once the main looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = debug.supportFragmentManager.findFragmentByTag("DebugDialog") as DialogFragment
        assertTrue(dialog.dialog!!.isShowing)
        dialog.requireView().findViewById<android.view.View>(R.id.rl_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the close click and another idle, the tag no longer finds the dialog.
        assertTrue(debug.supportFragmentManager.findFragmentByTag("DebugDialog") == null)
    }

    @Test
    fun theNetworkCheckReportsItsStepsOnTheMainThread() {
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        val onMain = java.util.concurrent.CopyOnWriteArrayList<Boolean>()
        var finished = false
        NetDiagnosisManager.start(object : ITraceListener {
            override fun getLog(msg: String, isFinish: Boolean) {
                onMain.add(Looper.myLooper() == Looper.getMainLooper())
                // After the third report the listener stops the check; the test then still expects
                // a report with isFinish true.
                if (onMain.size == 3) NetDiagnosisManager.stop()
                // Once any call reports finish, the flag stays true.
                finished = finished || isFinish
            }
        })
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, idling the main looper so reports posted there are delivered.
        while (!finished && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("the check ran to its end", finished)
        // Compared with a list of true as long as the records, so any report made off the main
        // thread fails the test.
        assertEquals(List(onMain.size) { true }, onMain)
    }
}
