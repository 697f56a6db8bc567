package com.melritec.common.dataCenter.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melritec.common.global.entity.StockHold;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Sorting the portfolio's holdings by a column, as the holdings list and margin calculator do. */
@RunWith(RobolectricTestRunner.class)
public class HoldUtilsTest {

    @Test
    public void sortByMarketValueKeepsEveryRowAndPutsRowsWithoutCounterIdLast() {
        // 32 US holdings worth 1..32 in input order; every odd one came without a counter_id.
        // (From 32 rows on, the sort merges runs and checks the comparator's consistency.)
        List<StockHold> holds = new ArrayList<>();
        for (int i = 1; i <= 32; i++) {
            StockHold hold = new StockHold();
            hold.counter_id = i % 2 == 0 ? "ST/US/S" + i : "";
            hold.currency = "USD";
            hold.value = BigDecimal.valueOf(i);
            holds.add(hold);
        }
        List<StockHold> given = new ArrayList<>(holds);

        HoldUtils.sortHolds(holds, "USD", -1, "market_quantity");

        assertEquals(32, holds.size());
        assertTrue(holds.containsAll(given));
        for (int i = 0; i < 16; i++) {
            assertEquals("ST/US/S" + (32 - 2 * i), holds.get(i).counter_id);
            assertEquals(BigDecimal.valueOf(2 * i + 1), holds.get(16 + i).value);
        }
    }
}
