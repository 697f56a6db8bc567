package com.melritec.wealth.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melritec.common.global.entity.StockHold;
import com.melritec.core.uitls.AmountFormatUtils;
import com.melritec.wealth.R;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The margin calculator's result (CalculatorResultDialog, opened by MarginCalculatorActivity's
 * confirm with the chosen holdings, their maintenance ratios and the margin to cover): each
 * holding's value, converted into the calculator's currency and counted positive for a short,
 * times its ratio, summed and compared with the margin.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorResultDialogTest {

    /** 1000.00 GBP held in pence on the London market, and a 400 GBP short. */
    private static StockHold[] holds() {
        StockHold pence = new StockHold();
        pence.counter_id = "ST/UK/VOD";
        pence.name = "Vodafone";
        pence.currency = "GBX";
        pence.netValue = new BigDecimal("100000");
        StockHold shortHold = new StockHold();
        shortHold.counter_id = "ST/UK/BP";
        shortHold.name = "BP";
        shortHold.currency = "GBP";
        shortHold.netValue = new BigDecimal("-400");
        return new StockHold[]{pence, shortHold};
    }

    private static HashMap<String, String> ratios() {
        HashMap<String, String> ratios = new HashMap<>();
        ratios.put("ST/UK/VOD", "0.5");
        ratios.put("ST/UK/BP", "0.25");
        return ratios;
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theConvertedMaintenanceMarginThatEqualsTheMarginCoversIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 1000 GBP x 0.5 + 400 GBP x 0.25 = 600 GBP, the margin to cover.
        CalculatorResultDialog sheet = new CalculatorResultDialog("GBP", Arrays.asList(holds()), (HashMap) ratios(), new BigDecimal("600"));
        sheet.show(host.getSupportFragmentManager(), "CalculatorResultDialog");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AmountFormatUtils.formatFloor(new BigDecimal("600.0000")), text(sheet, R.id.tv_total_sold_value));
        assertEquals("=", text(sheet, R.id.tv_label));
        assertEquals(host.getString(R.string.wealth_sold_satisfy, AmountFormatUtils.formatFloor(new BigDecimal("1400.00")), "GBP"),
                text(sheet, R.id.tv_is_satisfy));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void theAmountsToSellReplaceTheHoldingsValues() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HashMap<String, BigDecimal> sold = new HashMap<>();
        // Selling half the pence holding: 500 GBP x 0.5 + 400 GBP x 0.25 = 350 GBP, short of 600.
        sold.put("ST/UK/VOD", new BigDecimal("50000"));
        CalculatorResultDialog sheet = new CalculatorResultDialog("GBP", Arrays.asList(holds()), (HashMap) ratios(),
                new BigDecimal("600"), (HashMap) sold);
        sheet.show(host.getSupportFragmentManager(), "CalculatorResultDialog");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(AmountFormatUtils.formatFloor(new BigDecimal("350.0000")), text(sheet, R.id.tv_total_sold_value));
        assertEquals("<", text(sheet, R.id.tv_label));
        assertEquals(host.getString(R.string.wealth_sold_dissatisfy, AmountFormatUtils.formatFloor(new BigDecimal("900.00")), "GBP"),
                text(sheet, R.id.tv_is_satisfy));
    }

    private static String text(CalculatorResultDialog sheet, int id) {
        return ((TextView) sheet.requireView().findViewById(id)).getText().toString();
    }
}
