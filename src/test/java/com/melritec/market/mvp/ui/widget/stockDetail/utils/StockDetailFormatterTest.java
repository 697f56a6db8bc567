/*
 * Calls StockDetailFormatter's static helpers with fixed inputs and checks the strings they return
 * or set on a TextView. setUp gives AppContextHolder the Robolectric application before each test.
 * The expected units and placeholders are read from string resources rather than written out, so
 * the checks do not depend on the resource text.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.melritec.market.R;

import appcontext.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stock detail page's quote figures: share units by market, change percentages. */
@RunWith(RobolectricTestRunner.class)
public class StockDetailFormatterTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void volumeUnitFollowsTheMarket() {
        // Three units to tell apart: the China unit, the option unit and the plain share unit.
        String cn = context.getString(R.string.market_stock_unit_cn);
        String option = context.getString(R.string.option_unit);
        String shares = context.getString(R.string.market_stock_unit2);

        // Only the suffix is checked, not how 1200 itself is formatted.
        assertTrue(StockDetailFormatter.formatPrecisionValue(context, 1200, "ST/SH/600000", 0).endsWith(cn));
        assertTrue(StockDetailFormatter.formatPrecisionValue(context, 1200, "OP/US/AAPL250620C200000", 0).endsWith(option));
        assertTrue(StockDetailFormatter.formatPrecisionValue(context, 1200, "ST/US/AAPL", 0).endsWith(shares));
        // crypto amounts on OSL carry no share unit
        String coins = StockDetailFormatter.formatPrecisionValue(context, 1200, "ST/OSL/BTCUSD", 0);
        assertFalse(coins.endsWith(shares) || coins.endsWith(cn) || coins.endsWith(option));
        // An empty counter id gives an empty string, with no number either.
        assertEquals("", StockDetailFormatter.formatPrecisionValue(context, 1200, "", 0));
    }

    @Test
    public void changePercentages() {
        // (value - base) / divisor
        assertEquals("10.00%", StockDetailFormatter.formatRatioPercent("110", "100", "100"));
        // (95 - 100) / 100 = -5.00%.
        assertEquals("-5.00%", StockDetailFormatter.formatRatioPercent("95", "100", "100"));
        // An empty value gives the zero-percent placeholder rather than a computed figure.
        assertEquals(context.getString(R.string.common_text_placeholder_percent_zero),
                StockDetailFormatter.formatRatioPercent("", "100", "100"));
        // China A-shares report the ratio in basis units (x10000), other markets in percent
        assertEquals("2.00%", StockDetailFormatter.formatPercentScaled("0.0002", "1", "ST/SH/600000"));
        // 0.02 × 100 gives the same 2.00% as the A-share 0.0002 above.
        assertEquals("2.00%", StockDetailFormatter.formatPercentScaled("0.02", "1", "ST/US/AAPL"));
        // no last price: placeholder
        assertEquals(context.getString(R.string.common_text_placeholder),
                StockDetailFormatter.formatPercentChange("", "1", "50", context));
        // The expected 2.00% equals 1 / 50, while the empty last price above gives the placeholder
        // instead.
        assertEquals("2.00%", StockDetailFormatter.formatPercentChange("3.1", "1", "50", context));
    }

    @Test
    public void emptyBidAskRatioShowsThePlaceholder() {
        TextView view = new TextView(context);
        StockDetailFormatter.setOptionalPercentText(view, "12.5", context);
        // The value keeps the decimals it was given ("12.5%", not "12.50%"), with only the percent
        // sign added.
        assertEquals("12.5%", view.getText().toString());
        // the ratio goes empty: the earlier figure must not stay on screen
        StockDetailFormatter.setOptionalPercentText(view, "", context);
        assertEquals(context.getString(R.string.common_text_placeholder), view.getText().toString());
    }
}
