package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stock page's time-sharing chart lays out each market's morning session before its lunch
 * break: A-shares 09:30-11:30, Hong Kong 09:30-12:00, Singapore 09:00-12:00; markets that trade
 * through the day (the US) have no morning segment.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartsUtilsSessionTest {

    private static final String A_SHARE = "ST/SH/600519";
    private static final String HK = "ST/HK/700";
    private static final String SG = "ST/SG/D05";
    private static final String US = "ST/US/AAPL";

    @Test
    public void morningSessionPointsPerMarket() {
        // minutes of the morning, one dividing point, then the points passed in
        assertEquals(120 + 1 + 10, ChartsUtils.countTimelinePoints(10, A_SHARE));
        assertEquals(150 + 1 + 10, ChartsUtils.countTimelinePoints(10, HK));
        assertEquals(180 + 1 + 10, ChartsUtils.countTimelinePoints(10, SG));
        assertEquals(0, ChartsUtils.countTimelinePoints(10, US));
    }

    @Test
    public void timelineStepPerMarket() {
        assertEquals(90, ChartsUtils.getTimelineStepSeconds(A_SHARE));
        assertEquals(60, ChartsUtils.getTimelineStepSeconds(HK));
        assertEquals(60, ChartsUtils.getTimelineStepSeconds(SG));
        assertEquals(0, ChartsUtils.getTimelineStepSeconds(US));
    }
}
