/*
 * Checks that the rise and fall colour page stores the choice that the account service reads back
 * as isFinished. Picking green rise closes the page and sets it; a fresh page shows that choice
 * checked, and picking red rise clears it. Setup points the client at a local address, saves the
 * current setting and starts from red-up. Teardown puts the saved setting back.
 */
package com.melritec.account.mvp.ui.activity

import android.view.View
import com.melritec.account.AccountManager
import com.melritec.account.R
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.network.HttpManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The rise and fall colour page: the user's choice is what the charts read as their colour scheme
 * (`AccountService.isFinished`, green-up when true: the landscape chart, the K-line order views, the heat maps).
 */
@RunWith(RobolectricTestRunner::class)
class RiseFallSettingActivityTest {

    /**
     * The colour setting from before the test, put back in restore.
     */
    private var before = false

    @Before
    fun remember() {
        // Points requests at a local address on port 9, so no real server is reached.
        HttpManager.getInstance().setBaseUrl("http://127.0.0.1:9")
        before = AccountManager.getInstance().isGreenUpRedDown
        // Starting from red-up makes the first isFinished check false whatever was stored before.
        AccountManager.getInstance().setStockColorGreenUp(false)
    }

    @After
    fun restore() {
        AccountManager.getInstance().setStockColorGreenUp(before)
    }

    @Test
    fun greenRiseTurnsTheChartsGreenUpAndRedRiseTurnsThemBack() {
        val charts = RouterTable.openAccountService().get() as AccountService
        assertFalse(charts.isFinished)

        val page = Robolectric.buildActivity(RiseFallSettingActivity::class.java).setup()
        page.get().findViewById<View>(R.id.item_green_rise).performClick()
        assertTrue("the choice closes the page", page.get().isFinishing)
        assertTrue("the charts draw green-up", charts.isFinished)
        // The first page is destroyed before the second is built, so the second reads the stored
        // choice by itself.
        page.pause().stop().destroy()

        val again = Robolectric.buildActivity(RiseFallSettingActivity::class.java).setup()
        assertTrue((again.get().findViewById<View>(R.id.item_green_rise) as CommonListItemView).getCheckBox().isChecked)
        again.get().findViewById<View>(R.id.item_red_rise).performClick()
        assertFalse("the charts draw red-up again", charts.isFinished)
        again.pause().stop().destroy()
    }
}
