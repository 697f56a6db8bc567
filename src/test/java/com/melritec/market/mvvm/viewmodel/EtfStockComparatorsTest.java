/*
 * Sorts EtfStock lists with the change and price comparators and checks the resulting order by
 * joining the codes.
 */
package com.melritec.market.mvvm.viewmodel;

import static org.junit.Assert.assertEquals;

import com.melritec.market.mvvm.entity.EtfStock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The ETF ranking's sort by change and by price, in both orders. */
public class EtfStockComparatorsTest {

    /**
     * The code is passed as several of the constructor's values; only the code, last price and
     * change vary between stocks.
     */
    private static EtfStock etf(String code, String lastDone, String chg) {
        return new EtfStock(code, code, "US", code, lastDone, chg, null);
    }

    private static String codes(List<EtfStock> list) {
        StringBuilder sb = new StringBuilder();
        for (EtfStock s : list) sb.append(s.getCode());
        return sb.toString();
    }

    @Test
    public void changeSortsBothWaysAndKeepsFractions() {
        List<EtfStock> list = new ArrayList<>(Arrays.asList(
                etf("a", "10", "0.3"), etf("b", "12", "-1.2"), etf("c", "9", "abc"), etf("d", "11", "0.31")));
        // Descending: d 0.31, a 0.3, c ("abc", read as 0), b −1.2, giving "dacb".
        list.sort(new EtfStockChgComparator("desc"));
        // "abc" counts as 0; 0.31 and 0.3 stay apart
        assertEquals("dacb", codes(list));
        list.sort(new EtfStockChgComparator("asc"));
        assertEquals("bcad", codes(list));
        // A null order sorts ascending, the same as "asc".
        list.sort(new EtfStockChgComparator(null));
        assertEquals("bcad", codes(list));
    }

    @Test
    public void priceSortsDescending() {
        List<EtfStock> list = new ArrayList<>(Arrays.asList(etf("a", "10.5", "0"), etf("b", "10.4", "0"), etf("c", null, "0")));
        // c has no price and is expected last when sorting descending.
        list.sort(new EtfStockPriceComparator("desc"));
        assertEquals("abc", codes(list));
    }
}
