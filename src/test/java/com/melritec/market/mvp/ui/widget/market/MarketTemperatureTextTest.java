/*
 * Calls MarketTemperatureText's sentimentText, levelText and valuationText directly on values just
 * either side of a bound and compares the results with the app's strings.
 */
package com.melritec.market.mvp.ui.widget.market;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.melritec.market.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The market overview's temperature: the five bands share their bounds, each bound opens the next band. */
@RunWith(RobolectricTestRunner.class)
public class MarketTemperatureTextTest {

    @Test
    public void boundsOpenTheNextBand() {
        Context context = RuntimeEnvironment.getApplication();
        MarketTemperatureText text = new MarketTemperatureText(context);
        // 14.9 still gives market_temperature_sentiment_freez and 15 gives the next string, so 15
        // belongs to the band above it; 69.9 and 70 show the same rule for levelText.
        assertEquals(context.getString(R.string.market_temperature_sentiment_freez), text.sentimentText(14.9f));
        assertEquals(context.getString(R.string.market_temperature_sentiment_sad), text.sentimentText(15f));
        assertEquals(context.getString(R.string.market_temperature_normal), text.levelText(69.9f));
        assertEquals(context.getString(R.string.market_temperature_high), text.levelText(70f));
        // 85 already gives the top valuation band, and 120, further up, still falls inside it.
        assertEquals(context.getString(R.string.market_temperature_valuation_very_high), text.valuationText(85f));
        assertEquals(context.getString(R.string.market_temperature_valuation_very_high), text.valuationText(120f));
    }
}
