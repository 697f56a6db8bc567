/*
 * A Robolectric test that measures, lays out and draws a real RankDrawItemView onto a Canvas that
 * records every string passed to one drawText overload, then compares those strings in the order
 * they were drawn. Hot-list rows are fed a HotListBean parsed from JSON that shares price, change
 * and flow fields, with only the session fields varied per case. The AH premium row is fed a
 * Premium whose China and Hong Kong legs each carry a last price and a previous close.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import com.google.gson.Gson
import com.melritec.android.mdmarket.export.entity.HotListBean
import com.melritec.market.mvp.model.entity.Premium
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The values the shared stock row draws beside a list's names: each kind of list its own columns,
 * in the order of the list's titles.
 */
@RunWith(RobolectricTestRunner::class)
class RankDrawItemViewTest {

    /**
     * Only the drawText(String, start, end, x, y, paint) overload is overridden, so the list holds
     * the texts sent through it, in call order.
     */
    private fun drawnTexts(view: RankDrawItemView): List<String> {
        val drawn = ArrayList<String>()
        val canvas = object : Canvas() {
            override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
                drawn.add(text)
            }
        }
        // An UNSPECIFIED spec of size 0 lets the view choose its own size, and layout then uses
        // that measured size so draw runs with real bounds.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.draw(canvas)
        return drawn
    }

    /**
     * The extra members are spliced after a comma, so each caller passes at least one JSON member,
     * here the session state.
     */
    private fun hotBean(extra: String) = Gson().fromJson(
        """{"counter_id":"ST/US/TSLA","last_done":"250.10","chg":"0.0123","inflow":"-5000","balance":"2000000",
            "turnover_rate":"0.015",$extra}""",
        HotListBean::class.java
    )

    @Test
    fun hotListAndAHPremiumRowsDrawTheirValues() {
        val context = RuntimeEnvironment.getApplication()

        val hot = RankDrawItemView(context, null).apply { setData(hotBean(""""extend_state":0""")) }
        // The change 0.0123 is drawn as +1.23% (times 100, two decimals, a sign when positive).
        // take(2) checks only the price and change columns.
        assertEquals(listOf("250.10", "+1.23%"), drawnTexts(hot).take(2))
        // Out of regular hours the session's name and its change stand in the price columns.
        val afterHours = RankDrawItemView(context, null)
            .apply { setData(hotBean(""""extend_state":2,"extend_chg":"-0.005"""")) }
        // The extended change -0.005 gives -0.50% in place of the regular +1.23%.
        assertEquals(listOf("After hours", "-0.50%"), drawnTexts(afterHours).take(2))

        val premium = Gson().fromJson(
            """{"ah_premium_rate":"0.3512","cnStock":{"last_done":"7.50","prev_close":"7.40"},
                "hkStock":{"last_done":"6.10","prev_close":"6.00"}}""",
            Premium::class.java
        )
        val ah = RankDrawItemView(context, null).apply { setPremiumData(premium, false) }
        // The whole list is compared, so these five are the only texts drawn: (7.50 - 7.40) / 7.40
        // gives +1.35%, (6.10 - 6.00) / 6.00 gives +1.67%, and 0.3512 gives 35.12%.
        assertEquals(listOf("7.50", "+1.35%", "6.10", "+1.67%", "35.12%"), drawnTexts(ah))
    }
}
