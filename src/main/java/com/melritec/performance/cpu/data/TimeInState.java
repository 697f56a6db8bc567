/*
 * Stores an accumulated time value for each CPU frequency, in insertion order, and can look up one
 * frequency or sum all of them.
 */
package com.melritec.performance.cpu.data;

import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * CPU在各频率下的时间数据
 */
public class TimeInState {
    public static final TimeInState EMPTY = new TimeInState();
    private final LinkedHashMap<Long, Long> frequencyTimes;

    public TimeInState() {
        frequencyTimes = new LinkedHashMap<>();
    }

    /**
     * 获取cpu使用时间
     *
     * @return cpu使用时间
     */
    public long cpuTime() {
        long time = 0;
        Iterator<Long> iterator = frequencyTimes.values().iterator();
        while (iterator.hasNext()) {
            // Each stored value is scaled by 10 before summing, so values 3 and 5 give 80.
            time += iterator.next() * 10;
        }
        return time;
    }

    /**
     * 根据频率获取cpu时间
     * @param frequency 频率
     * @return cpu时间
     */
    public long getTimeOfFrequency(long frequency) {
        // A frequency that was never set counts as 0 rather than null.
        Long result = frequencyTimes.get(frequency);
        if (result == null) {
            return 0L;
        } else {
            return result;
        }
    }

    /**
     * 设置频率对应的cpu时间
     * @param freq 频率
     * @param value 时间
     */
    public void setTime(long freq, long value) {
        frequencyTimes.put(freq, value);
    }
}
