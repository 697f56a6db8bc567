package com.melritec.mdtrade.service

import com.melritec.android.mdtrade.export.entity.Order
import com.melritec.android.mdtrade.export.service.OrderService
import com.melritec.android.mdtrade.export.service.OrderServiceRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The order service as the deal page's view model and the stock page ask for it
 * (OrderServiceRouter, /order/service in Group$$order, which mdtrade's Root table indexes).
 */
@RunWith(RobolectricTestRunner::class)
class OrderServiceImplTest {

    private val service get() = OrderServiceRouter.api.getOrderService().get() as OrderService

    @Test
    fun theRouteHandsOutTheOrderService() {
        assertTrue(service is OrderServiceImpl)
    }

    @Test
    fun anOrdersStatusTellsWhatCanStillBeDone() {
        assertTrue(service.isOrderFinished("FilledStatus"))
        assertTrue(service.isOrderFinished("wd"))
        assertFalse(service.isOrderFinished("NewStatus"))
        // a working order is shown by its submit time and can be withdrawn; a cancel under way is a cancel
        assertTrue(service.isOrderEditable("PartialFilledStatus"))
        assertFalse(service.isOrderEditable("DN"))
        assertTrue(service.isOrderWithdrawable("OQ"))
        assertTrue(service.isOrderCancellable("WaitToCancel"))
        assertFalse(service.isOrderCancellable("NewStatus"))
        assertTrue(service.isMarketOrderType("MO"))
        assertFalse(service.isMarketOrderType("LO"))
    }

    @Test
    fun ordersAreFilteredByTheirCurrency() {
        val hkd = Order().apply { currency = "HKD" }
        val usd = Order().apply { currency = "USD" }
        assertEquals(listOf(hkd), service.filterOrdersByCurrency(listOf(hkd, null, usd), "HKD"))
        assertEquals(listOf(hkd, usd), service.filterOrdersByCurrency(listOf(hkd, usd), ""))
    }
}
