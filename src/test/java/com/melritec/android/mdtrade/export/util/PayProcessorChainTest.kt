/*
 * Drives PayProcessorChain with stub processors to check that a DeclarationToggleListener resumes
 * the chain from a tip step. It also checks that DialogRequest picks its tracked source from the
 * deal info or from the page tag. A processor continues the chain by calling process on the
 * processor it was handed. The test passes each chain as its own continuation, so that call moves
 * to the next step. The first stub stops there and keeps a listener, which the test later answers
 * the way the dialog would.
 */
package com.melritec.android.mdtrade.export.util

import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.common.global.constant.CommonConst
import app.trade.settings.TradePreferences
import com.melritec.mdtrade.utils.DeclarationToggleListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The order submit's dialog chain: each check runs once, in order, and a tip dialog's answer resumes it. */
@RunWith(RobolectricTestRunner::class)
class PayProcessorChainTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun init() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        // setup() moves the activity through its lifecycle to the resumed state, so every request
        // is built on a live FragmentActivity.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @Test
    fun aDeclarationTipRunsOnceAndTheOrderGoesOnWhetherItIsConfirmedOrDismissed() {
        val ran = mutableListOf<String>()
        val request = PayProcessorChain.DialogRequest(activity).apply { code = "700.HK" }
        var tip: DeclarationToggleListener? = null
        val chain = PayProcessorChain()
            .addProcessor(object : AbstractPayProcessor() {
                // Records the step and keeps a listener instead of continuing, so the chain halts
                // here until the listener is answered.
                override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
                    ran.add("tip shown")
                    tip = DeclarationToggleListener(dialogRequest, processor)
                }
            })
            .addProcessor(object : AbstractPayProcessor() {
                override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
                    ran.add("submitted")
                    // Passing on to the processor it was given, here the chain itself, lets the
                    // chain finish after this last step.
                    processor.process(dialogRequest, processor)
                }
            })
        // The chain is both the runner and its own continuation.
        chain.process(request, chain)
        assertEquals(listOf("tip shown"), ran)
        // Before any answer the tip is still on for this code.
        assertTrue(TradePreferences.isRightsNotificationTip("700.HK"))
        // "Don't show again" ticked: the tip is off for this stock and the order goes on.
        tip!!.onConfirm(true)
        assertFalse(TradePreferences.isRightsNotificationTip("700.HK"))
        assertEquals(listOf("tip shown", "submitted"), ran)
        // A finished chain does not run its checks again.
        chain.process(request, chain)
        assertEquals(listOf("tip shown", "submitted"), ran)

        // Dismissing the tip also lets the order go on, and keeps the tip for next time.
        val next = PayProcessorChain()
        var submitted = false
        next.addProcessor(object : AbstractPayProcessor() {
            override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
                // Cancelling at once, with no dialog shown, resumes the chain the way a dismissed
                // tip would.
                DeclarationToggleListener(dialogRequest, processor).onCancel()
            }
        }).addProcessor(object : AbstractPayProcessor() {
            override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
                submitted = true
            }
        })
        val other = PayProcessorChain.DialogRequest(activity).apply { code = "9988.HK" }
        next.process(other, next)
        assertTrue(submitted)
        // Dismissing leaves the tip flag set for this other code.
        assertTrue(TradePreferences.isRightsNotificationTip("9988.HK"))
    }

    @Test
    fun theTrackedSourceTakesTheDealInfosTagBeforeThePageAndElseTheTradingHall() {
        val request = PayProcessorChain.DialogRequest(activity)
        request.dealInfo = DealInfoBean().apply { pageTag = CommonConst.ChannelName.INTRADAY }
        // The deal info's tag must win over the page tag passed here.
        request.resolvePageTag(CommonConst.ChannelName.CLOSE)
        assertEquals("intraday_quick_mode", request.describeSource())

        request.dealInfo = null
        // With no deal info, the page tag decides the source.
        request.resolvePageTag(CommonConst.ChannelName.CLOSE)
        assertEquals("stock_detail_close", request.describeSource())
        request.resolvePageTag(CommonConst.ChannelName.OPTION_LIST)
        assertEquals("classic_quick_mode", request.describeSource())
        request.resolvePageTag(CommonConst.ChannelName.DEAL)
        // DEAL gives the trading hall label.
        assertEquals("trading_hall", request.describeSource())
    }
}
