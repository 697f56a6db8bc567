package com.melritec.market.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.mvvm.ModelManager
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.ShortSellData
import com.melritec.market.mvp.ui.widget.stockDetail.capital.ShortSellViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stock page's short-selling "all" page (ShortDataListActivity, opened from the module's
 * "all" link): the short deals the shared short-sell view model delivers become the deal tab's
 * rows, each with its ratio as a percentage and its short volume.
 */
@RunWith(RobolectricTestRunner::class)
class ShortDataListActivityTest {

    private fun deal(timestamp: String, rate: String, amount: String) = ShortSellData().apply {
        this.timestamp = timestamp
        this.rate = rate
        this.amount = amount
        balance = "1000"
        total_amount = "5000"
    }

    @Test
    fun theDealTabShowsTheDealsTheViewModelDelivers() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShortDataListActivity::class.java)
            .putExtra("counterId", "ST/HK/700").putExtra("position", 0)
        val activity = Robolectric.buildActivity(ShortDataListActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val viewModel = ModelManager.getInstance().getViewModelProvider(activity).get(ShortSellViewModel::class.java)
        viewModel.shortSellData.value = listOf(deal("1700000000", "0.125", "3200"), deal("1700086400", "0.2", "100"))
        shadowOf(Looper.getMainLooper()).idle()

        val list = activity.adapter.getFragment(0).view!!.findViewById<RecyclerView>(R.id.rv_data)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        assertEquals(2, list.adapter!!.itemCount)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("12.50%", first.findViewById<TextView>(R.id.tv_proportion).text.toString())
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("20.00%", second.findViewById<TextView>(R.id.tv_proportion).text.toString())
    }
}
