/*
 * Robolectric tests of LazyHolderFragment. Each holder is given a child fragment class name and
 * extra arguments, added to a fresh FragmentActivity either shown or hidden, and then checked for
 * its first child fragment. ARouter is initialised before each test.
 */
package com.melritec.common.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The base lazy-load fragment: the named child is added only once the holder is shown. */
@RunWith(RobolectricTestRunner::class)
class LazyHolderFragmentTest {

    /**
     * An empty fragment whose class name is handed to the holder, so the tests can check the
     * child's type.
     */
    class Child : Fragment()

    @Before
    fun initRouter() {
        val app = RuntimeEnvironment.getApplication() as Application
        // ARouter compares the app's version name on init; the test manifest gives none.
        val info = app.packageManager.getPackageInfo(app.packageName, 0).apply { versionName = "1.0" }
        /**
         * Installing the edited PackageInfo makes later package lookups return that version name.
         */
        shadowOf(app.packageManager).installPackage(info)
        ARouter.init(app)
    }

    /**
     * The default delay of 0 leaves KEY_DELAY_RUN out of the arguments entirely instead of storing
     * zero.
     */
    private fun holder(delay: Long = 0L) = LazyHolderFragment().apply {
        arguments = Bundle().apply {
            putString(LazyHolderFragment.KEY_ATTACH_FRAGMENT, Child::class.java.name)
            putString("stockId", "700.HK")
            if (delay > 0) putLong(LazyHolderFragment.KEY_DELAY_RUN, delay)
        }
    }

    private fun show(fragment: Fragment, visible: Boolean) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tx = activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment)
        // The hide goes in the same transaction as the add, so a hidden holder is never shown.
        // commitNow applies it synchronously, and idling then runs any work it posted.
        if (!visible) tx.hide(fragment)
        tx.commitNow()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun childIsAddedOnFirstVisibilityWithTheHoldersArguments() {
        val holder = holder()
        show(holder, visible = true)

        val child = holder.getFirstChildFragment()
        assertTrue(child is Child)
        // The child carries the holder's stockId, so the holder's arguments are handed down to it.
        assertEquals("700.HK", child!!.requireArguments().getString("stockId"))
    }

    @Test
    fun hiddenHolderWaitsForItsDelayBeforeLoading() {
        val holder = holder(delay = 500L)
        show(holder, visible = false)
        assertNull(holder.getFirstChildFragment())

        // 600 ms of virtual time passes the 500 ms delay, and the child appears even though the
        // holder stays hidden.
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS)
        assertTrue(holder.getFirstChildFragment() is Child)
    }
}
