/*
 * Builds two Epoxy models' views inside a Robolectric activity and binds each one through an
 * EpoxyViewHolder, as a list would. It then reads back the text that each model's setter put on
 * its own view.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.melritec.market.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The market tab's LB hot card and intraday finance header, each built from its own layout as the list builds it. */
@RunWith(RobolectricTestRunner::class)
class MarketEpoxyDefaultLayoutTest {

    @Test
    fun hotCardAndIntradayFinanceHeaderShowTheirTexts() {
        val parent = FrameLayout(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
        // Builds the model's view in the shared parent and binds it through a fresh holder, with
        // no previous model, no payloads and position 0. It then returns the text of the TextView
        // with the given id.
        fun shown(model: EpoxyModel<*>, id: Int): CharSequence {
            val view = model.buildView(parent)
            EpoxyViewHolder(parent, view, false).bind(model, null, emptyList(), 0)
            return view.findViewById<TextView>(id).text
        }
        assertEquals("Hot in HK", shown(MarketLbHotPoxyModel().setHotDesc("Hot in HK"), R.id.tv_hot_desc))
        assertEquals("Net buy", shown(MarketIntradayFinanceModel().setTabTitle("Net buy"), R.id.tv_header_title1))
    }
}
