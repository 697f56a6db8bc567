/*
 * Runs the six order-dialog processors as one PayProcessorChain that ends in a recording
 * processor, each time over an account channel built for that test. A run ends in one of three
 * ways: the chain reaches its end (submitted is true), a processor stops it and reports through
 * submitCallback (pageTold is set), or it halts with neither while a dialog waits. init gives each
 * test a fresh Robolectric activity, so the dialogs have a host. runGridChecks builds the request,
 * runs the chain, then flushes fragment transactions and the main looper before the asserts read
 * the two fields.
 */
package com.melritec.mdtrade.utils

import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.entity.CapitalAccountChannel
import com.melritec.android.mdtrade.export.entity.OrderStockInfo
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.global.entity.OrderGrantedInfo
import com.melritec.common.global.entity.OrderGrantedInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The grid order's risk and permission checks: granted and signed, the order goes on; else it waits or stops. */
@RunWith(RobolectricTestRunner::class)
class OrderDialogProcessorsTest {

    private lateinit var activity: FragmentActivity
    /**
     * Only the last processor sets this, so true means every check before it handed on. JUnit
     * makes a new instance per test, so it starts false in each one.
     */
    private var submitted = false
    /**
     * Holds the last code submitCallback received; null means no processor called it. The third
     * test clears it by hand between its two runs on the same instance.
     */
    private var pageTold: Int? = null

    @Before
    fun init() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup creates the activity, so whatever the checks inflate in it
        // gets a MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        activity = controller.setup().get()
    }

    /**
     * Only the grant info is set; every other channel field keeps the entity's default. The first
     * test shows those defaults let all six checks pass.
     */
    private fun channel(granted: OrderGrantedInfoBean? = null) = CapitalAccountChannel().apply { granted_info = granted }

    private fun signed() = OrderGrantedInfo(OrderGrantedInfo.SIGNED, false, null)

    private fun runGridChecks(channel: CapitalAccountChannel) {
        val request = PayProcessorChain.DialogRequest(activity).apply {
            code = "AAPL.US"
            // The channel reaches the processors only through the stock info, so this is where
            // each test's grant state goes in.
            stockInfo = OrderStockInfo().apply { setChannel_infos(channel) }
            // Only the fourth argument, the code a stopping processor hands back, is kept; the
            // tests expect -1 when the order is stopped.
            submitCallback = { _, _, _, code -> pageTold = code }
        }
        // Each processor decides whether to hand on to the next, so the recording processor at the
        // end runs only if all six before it pass.
        val chain = PayProcessorChain()
            .addProcessor(OrderDialogProcessors.VaEtfRiskCheck())
            .addProcessor(OrderDialogProcessors.PennyStockRiskProcessor())
            .addProcessor(OrderDialogProcessors.PiCertificationProcessor())
            .addProcessor(OrderDialogProcessors.VirtualAssetRiskHandler())
            .addProcessor(OrderDialogProcessors.CarGrantProcessor())
            .addProcessor(OrderDialogProcessors.OtcRiskProcessor())
            .addProcessor(object : AbstractPayProcessor() {
                override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
                    // Records the pass and calls no further processor, so the chain ends here.
                    submitted = true
                }
            })
        chain.process(request, chain)
        // Dialogs shown by a processor come as fragment transactions and posted work; flushing
        // both lets the asserts see what was added and any callback it posted.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun anAccountWithItsGrantsAndSignedAgreementsGoesStraightToTheSubmit() {
        // The first, fourth and fifth grants are signed and the rest are null; with default
        // channel flags, that is enough for every check to pass.
        runGridChecks(channel(OrderGrantedInfoBean(signed(), null, null, signed(), signed(), null, null, null, null)))
        assertTrue(submitted)
        assertEquals(null, pageTold)
        // No fragment is left behind, so a passing account sees no dialog at all.
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun anUnsignedEtfAgreementWaitsForTheUsersConsent() {
        val unsigned = OrderGrantedInfo(OrderGrantedInfo.NO_SIGNED, false, "etf-agreement")
        // The unsigned grant sits in the fifth position, the same one that holds a signed grant in
        // the first test.
        runGridChecks(channel(OrderGrantedInfoBean(null, null, null, null, unsigned, null, null, null, null)))
        // Neither sent nor stopped: the order waits on the agreement's dialog.
        assertFalse(submitted)
        // pageTold stays null, so this is a wait and not a stop.
        assertEquals(null, pageTold)
    }

    @Test
    fun aMissingOtcGrantOrAnExpiredAssessmentStopsTheOrderAndTellsThePage() {
        // No grant info at all; only the OTC flag is false, and that alone stops the order.
        runGridChecks(channel().apply { otc_granted = false })
        assertFalse(submitted)
        assertEquals(-1, pageTold)

        // Cleared so that the second run's -1 is its own and not left over from the first.
        pageTold = null
        // A fresh channel, so the expired assessment flag is the only field that differs from the
        // defaults.
        runGridChecks(channel().apply { car_expired = true })
        assertFalse(submitted)
        assertEquals(-1, pageTold)
    }
}
