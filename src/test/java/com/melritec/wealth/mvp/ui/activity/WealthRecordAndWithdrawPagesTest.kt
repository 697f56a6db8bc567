package com.melritec.wealth.mvp.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.ValueStore
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.BankCards
import com.melritec.wealth.mvp.model.entity.FundRecord
import global.melritec.android.AppInitializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Pages of the wealth route table, started directly (ARouter$$Root$$mdwealth, which would reach
 * them by route, waits on the fortune table): a fund record's fee detail shows the record, and
 * the withdraw page shows the bank card the card list gives it.
 */
@RunWith(RobolectricTestRunner::class)
class WealthRecordAndWithdrawPagesTest {

    @Before
    fun setUp() {
        AppInitializer.preInit()
        AppInitializer.initSdk(RuntimeEnvironment.getApplication(), false)
    }

    @After
    fun tearDown() {
        ValueStore.remove(ValueStore.WITHDRAW_CARDS)
    }

    @Test
    fun aRecordsFeeDetailShowsItsAmountTypeAndDirection() {
        val record = FundRecord().apply {
            type_name = "Dividend"
            amount = "1234.5"
            currency = "HKD"
            description = "Tencent dividend"
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), RecordFeeDetailActivity::class.java)
            .putExtra("FundRecord", record)
        val page = Robolectric.buildActivity(RecordFeeDetailActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Dividend(HKD)", page.findViewById<TextView>(R.id.tv_wealth_deposit_type)!!.text.toString())
        assertEquals("1,234.5", page.findViewById<TextView>(R.id.tv_wealth_deposit_amount)!!.text.toString())
        assertEquals(page.getString(R.string.wealth_fund_filter_in),
            page.findViewById<CommonListItemView>(R.id.flowDirection)!!.infoTextView.text.toString())
        assertEquals("Tencent dividend", page.findViewById<CommonListItemView>(R.id.remark)!!.infoTextView.text.toString())
    }

    @Test
    fun theWithdrawPageShowsTheFirstUsableCard() {
        val cards = JSON.parseObject(
            """{"list":[{"id":"1","bank":"Bank in review","account":"11112222","status":1},
                {"id":"2","bank":"HSBC","account":"123456789","status":2}],"last_funding_currency":"HKD"}""",
            BankCards::class.java
        )
        ValueStore.put(ValueStore.WITHDRAW_CARDS, cards)
        val page = Robolectric.buildActivity(WealthWithdrawActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))

        assertEquals("HSBC", page.window.decorView.findViewById<TextView>(R.id.tv_bank_name).text.toString())
        assertEquals("(6789)", page.window.decorView.findViewById<TextView>(R.id.tv_bank_account).text.toString())
    }
}
