/*
 * Checks FiveDayMacdInfo.findMacdAt, which takes one index counted across all days' points in
 * order. Index 1 is the second point of the first day. Index 2 skips the empty second day and
 * lands on the third day's only point. Index 3, past the last of the three points, gives null.
 * assertSame requires the very instance held in the lists to be returned.
 */
package com.ll.chart.drawing.fiveday;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ll.chart.drawing.entity.MACD;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** The five-day chart's labels read the value at the cursor counted across the days' points. */
public class FiveDayLabelsTest {

    @Test
    public void theCursorIndexRunsOnAcrossDaysAndSkipsEmptyDays() {
        MACD a = new MACD(1, 1, 1), b = new MACD(2, 2, 2), c = new MACD(3, 3, 3);
        List<List<MACD>> days = Arrays.asList(Arrays.asList(a, b), Collections.emptyList(), Collections.singletonList(c));
        assertSame(b, FiveDayMacdInfo.findMacdAt(1, days));
        assertSame("the third point is the first of the third day", c, FiveDayMacdInfo.findMacdAt(2, days));
        assertNull(FiveDayMacdInfo.findMacdAt(3, days));
    }
}
