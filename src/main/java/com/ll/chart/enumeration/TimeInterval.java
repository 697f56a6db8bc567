/*
 * Chart periods, each with a date format pattern, a count and a length in milliseconds. The later
 * constants build on earlier ones, so the constants they reference must be declared first.
 */
package com.ll.chart.enumeration;

public enum TimeInterval {

    // pattern 为时间显示格式，value 为周期的数值，msec 为周期对应的毫秒数

    statistic("yyyy.MM.dd HH:mm", 1, 1 * 60 * 1000),
    /**
     * One minute is 60,000 ms. Every minute and hour interval multiplies that number, so fourHour
     * is 240 * 60,000 = 14,400,000 ms, and value counts minutes.
     */
    oneMinute("MM.dd HH:mm", 1, 1 * 60 * 1000),
    twoMinute(oneMinute.pattern(), 2, oneMinute.msec() * 2),
    threeMinute(oneMinute.pattern(), 3, oneMinute.msec() * 3),
    fiveMinute(oneMinute.pattern(), 5, oneMinute.msec() * 5),
    tenMinute(oneMinute.pattern(), 10, oneMinute.msec() * 10),
    fifteenMinute(oneMinute.pattern(), 15, oneMinute.msec() * 15),
    twentyMinute(oneMinute.pattern(), 20, oneMinute.msec() * 20),
    thirtyMinute(oneMinute.pattern(), 30, oneMinute.msec() * 30),
    fortyfiveMinute(oneMinute.pattern(), 45, oneMinute.msec() * 45),
    oneHour(oneMinute.pattern(), 60, oneMinute.msec() * 60),
    twoHour(oneMinute.pattern(), 120, oneMinute.msec() * 120),
    threeHour(oneMinute.pattern(), 180, oneMinute.msec() * 180),
    fourHour(oneMinute.pattern(), 240, oneMinute.msec() * 240),
    /**
     * One day is 24 hours, or 86,400,000 ms. From here on, value counts days. oneMonth, oneSeason
     * and oneYear use fixed lengths of 30, 90 and 365 days rather than calendar lengths. The
     * arithmetic is done in long because msec() returns long.
     */
    oneDay("yyyy.MM.dd", 1, oneHour.msec() * 24),
    oneWeek(oneDay.pattern(), 7, oneDay.msec() * 7),
    oneMonth(oneDay.pattern(), 30, oneDay.msec() * 30),
    oneSeason(oneDay.pattern(), 90, oneDay.msec() * 90),
    oneYear(oneDay.pattern(), 365, oneDay.msec() * 365);

    private final int value;
    private final String pattern;
    private final long msec;

    TimeInterval(String pattern, int value, long msec) {
        this.pattern = pattern;
        this.value = value;
        this.msec = msec;
    }

    public long msec() {
        return msec;
    }

    public String pattern() {
        return pattern;
    }

    public int value() {
        return value;
    }
}
