package com.melritec.mdtrade.order.cancel

import appcontext.AppContextHolder
import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.entity.OrderCompose
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which cancel request an order row sends: its attached order's own endpoint, or the order's withdrawal. */
@RunWith(RobolectricTestRunner::class)
class OrderCancelActionTest {

    @Before
    fun init() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun anAttachedOrderRowCancelsTheAttachedOrderAndAPlainRowWithdrawsOverHttp() {
        val attached = OrderCompose(order = Order(), current_attached_order = Order())
        assertTrue(OrderCancelAction.create(attached) is AttachedOrderCancel)
        // Without the trade socket (no long connection), the HTTP withdrawal is used.
        val plain = OrderCompose(order = Order())
        assertTrue(OrderCancelAction.create(plain) is StandardOrderCancel)
        // A leg row is not an attached order: it is withdrawn like its main order.
        val leg = OrderCompose(order = Order(), leg_order = Order())
        assertTrue(OrderCancelAction.create(leg) is StandardOrderCancel)
    }
}
