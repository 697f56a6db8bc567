package com.melritec.libnews.ui.pay;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.melritec.libnews.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A pay sheet's option row (reward and paid content sheets): paying from the balance is offered
 * only when the balance covers the price; otherwise the row asks for a recharge and cannot be
 * chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class PayDIalogItemViewTest {

    @Test
    public void aBalanceBelowThePriceAsksForARechargeAndCannotBeChosen() {
        PayDIalogItemView row = new PayDIalogItemView(RuntimeEnvironment.getApplication());

        row.bindPayOption(PayDIalogItemView.TYPE_BL, "10", "8.5");
        row.setChose(true);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_to_recharge).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.iv_chose).getVisibility());

        row.bindPayOption(PayDIalogItemView.TYPE_BL, "10", "12");
        row.setChose(true);
        assertEquals(View.GONE, row.findViewById(R.id.tv_to_recharge).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_chose).getVisibility());
    }

    @Test
    public void aRowReusedFromAShortBalanceCanBeChosenForAlipay() {
        PayDIalogItemView row = new PayDIalogItemView(RuntimeEnvironment.getApplication());

        row.bindPayOption(PayDIalogItemView.TYPE_BL, "10", "8.5");
        row.bindPayOption(PayDIalogItemView.TYPE_ALIPAY, "10", "8.5");
        row.setChose(true);
        assertEquals(View.GONE, row.findViewById(R.id.tv_to_recharge).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_chose).getVisibility());
    }
}
