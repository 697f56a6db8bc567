package com.melritec.wealth.mvp.model.entity

import android.os.Parcel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The card list hands a card to its detail page as a parcel, and the detail page shows a rejected
 * card's reason from it, so the review state and the reason must come back from the parcel.
 */
@RunWith(RobolectricTestRunner::class)
class BankCardParcelTest {

    @Test
    fun aRejectedCardKeepsItsStateAndReason() {
        val card = Gson().fromJson("""{"id":"7","bind_state":2,"bind_fail_reason":"Name mismatch"}""", BankCard::class.java)
        val parcel = Parcel.obtain()
        try {
            card.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val back = BankCard.CREATOR.createFromParcel(parcel)
            assertEquals("7", back.id)
            assertTrue(back.isReviewFail)
            assertEquals("Name mismatch", back.bind_fail_reason)
        } finally {
            parcel.recycle()
        }
    }
}
