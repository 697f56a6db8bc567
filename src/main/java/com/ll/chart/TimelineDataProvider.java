package com.ll.chart;

/**
 * What the time-share chart asks its host for: the short name of a market's time zone.
 */
public interface TimelineDataProvider {

    String getZoneAbbreviation(String timeZone);
}
