package com.melritec.mdtrade.data.entity

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The take-profit/stop-loss check dialog gets its order as a parcel in its arguments, so every
 * field the user filled in must come back from the parcel.
 */
@RunWith(RobolectricTestRunner::class)
class ProfitLossBeanParcelTest {

    @Test
    fun theOrderComesBackFromItsParcel() {
        val bean = ProfitLossBean().apply {
            action = 1
            counter_id = "ETF/US/BABA"
            stop_loss_trigger_price = "170.0"
            time_in_force = 120
            expire_time = "2022-02-15"
        }
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(bean, 0)
            parcel.setDataPosition(0)
            val back = parcel.readParcelable<ProfitLossBean>(ProfitLossBean::class.java.classLoader)!!
            assertEquals(1, back.action)
            assertEquals("ETF/US/BABA", back.counter_id)
            assertEquals("170.0", back.stop_loss_trigger_price)
            assertEquals(120, back.time_in_force)
            assertEquals("2022-02-15", back.expire_time)
        } finally {
            parcel.recycle()
        }
    }
}
