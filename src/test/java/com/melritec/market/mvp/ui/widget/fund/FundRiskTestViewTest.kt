/*
 * Binds a FundRiskTestView to a FundMainViewModel in an activity and drives it only by setting
 * model.fund. The main looper is idled after each set, before any view is read. One test traces
 * the formatted return and the rise mark over three funds. The other checks that setUIEnabled
 * hides a card that has shown a fund and brings it back.
 */
package com.melritec.market.mvp.ui.widget.fund

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melritec.common.global.entity.Fund
import com.melritec.market.R
import com.melritec.market.mvvm.viewmodel.FundMainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The fund page's risk-test card (MarketFundFragment's first widget) shows the fund recommended for
 * the user's risk level: its name, and its return as a signed percentage to two places, rounded
 * half-down, with the rise mark only for a return above zero.
 */
@RunWith(RobolectricTestRunner::class)
class FundRiskTestViewTest {

    @Test
    fun theRecommendedFundsReturnIsASignedPercentRoundedHalfDown() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = FundRiskTestView(activity)
        val model = FundMainViewModel()
        card.bind(model, activity)
        val name = card.findViewById<TextView>(R.id.fund_name_text)
        val rate = card.findViewById<TextView>(R.id.fund_rate_text)
        val riseMark = card.findViewById<View>(R.id.rate_up_icon)

        // 0.12345 times 100 is 12.345; rounding half-down at two places gives 12.34, shown with a
        // plus sign and a percent sign.
        model.fund.value = Fund().apply { setName("Global Growth"); setEarning_rate("0.12345") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Global Growth", name.text.toString())
        assertEquals("+12.34%", rate.text.toString())
        assertEquals(View.VISIBLE, riseMark.visibility)

        // -0.05 gives -5.00 with its own minus sign, and the rise mark is removed from layout
        // rather than just made invisible.
        model.fund.value = Fund().apply { setName("Short Bond"); setEarning_rate("-0.05") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("-5.00%", rate.text.toString())
        assertEquals(View.GONE, riseMark.visibility)

        // A fund without a name keeps the one shown.
        model.fund.value = Fund().apply { setEarning_rate("0.3") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Short Bond", name.text.toString())
        // The rate stays at -5.00% too, even though this fund carries 0.3.
        assertEquals("-5.00%", rate.text.toString())
    }

    @Test
    fun aShownCardComesBackWhenTheUiIsEnabledAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = FundRiskTestView(activity)
        val model = FundMainViewModel()
        card.bind(model, activity)
        model.fund.value = Fund().apply { setName("Global Growth"); setEarning_rate("0.1") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, card.visibility)

        // Disabling sets the card to GONE; re-enabling restores VISIBLE for a card that has
        // already shown a fund.
        card.setUIEnabled(false)
        assertEquals(View.GONE, card.visibility)
        card.setUIEnabled(true)
        assertEquals(View.VISIBLE, card.visibility)
    }
}
