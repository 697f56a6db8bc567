package com.melritec.mdtrade.utils

import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.melritec.account.AccountPreferences
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The quick order-change confirmation: a price above zero goes on, anything else stops the change. */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmToggleListenerTest {

    private lateinit var activity: FragmentActivity
    private lateinit var accountService: AccountService
    private var resumed = false
    private var pageTold: Int? = null

    @Before
    fun init() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        accountService = RouterTable.openAccountService().navigate().get() as AccountService
    }

    @After
    fun reset() {
        accountService.setOfflineMode(true)
    }

    private fun confirmation(price: String) = OrderConfirmToggleListener(
        PayProcessorChain.DialogRequest(activity).apply {
            priceText = price
            submitCallback = { _, _, _, code -> pageTold = code }
        },
        accountService,
        object : AbstractPayProcessor() {
            override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
                resumed = true
            }
        })

    private fun confirmationShown() =
        AccountPreferences.getInstance().getBooleanWithDefault("quick_modify_confirm", true)

    @Test
    fun aChangeToAPriceOfZeroIsStoppedAndThePageToldWithoutStoringTheChoice() {
        confirmation("0").onConfirm(true)
        assertFalse(resumed)
        assertEquals(-1, pageTold)
        assertTrue(confirmationShown())
    }

    @Test
    fun confirmingGoesOnAndDontShowAgainTurnsTheConfirmationOff() {
        confirmation("12.5").onConfirm(true)
        assertTrue(resumed)
        assertNull(pageTold)
        assertFalse(confirmationShown())
    }

    @Test
    fun cancellingStopsTheChange() {
        confirmation("12.5").onCancel()
        assertFalse(resumed)
        assertEquals(-1, pageTold)
    }
}
