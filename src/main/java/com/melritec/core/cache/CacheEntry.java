/*
 * Holds a cached string value with a timestamp and turns it into one string, and back, in the form
 * timestamp, SEPARATOR, value. encode and toString write that form, and the String constructor
 * parses it.
 */
package com.melritec.core.cache;

import androidx.annotation.NonNull;

import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.StringUtils;

public class CacheEntry {

    private long expirationTime = 0;
    private String value = "";

    public CacheEntry(String cacheString) {
        // Input that is empty or lacks the separator keeps the defaults 0 and "". With a time of
        // 0, isExpired is true for any realistic period, since 0 plus ONE_DAY is far behind the
        // current clock.
        if (!StringUtils.isEmpty(cacheString) && cacheString.contains(SEPARATOR)) {
            // limit -1 keeps a trailing empty value
            String[] items = cacheString.split(SEPARATOR, -1);
            this.expirationTime = NumberUtils.parseLong(items[0]);
            // Only the first two pieces are kept, so a value that contains SEPARATOR is cut at the
            // first separator inside it.
            this.value = items[1];
        }
    }

    public CacheEntry(long expirationTime, String value) {
        this.expirationTime = expirationTime;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public long getExpiration() {
        return expirationTime;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setExpiration(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    /**
     * 判断数据是否过期
     *
     * @param savePeriod 缓存的时长
     * @return 若false则未过期，若true则过期
     */
    public boolean isExpired(long savePeriod) {
        // The stored time is treated as a starting point: with expirationTime 1,000,000 and
        // savePeriod 3,600,000, the entry expires once the current time passes 4,600,000.
        return System.currentTimeMillis() > expirationTime + savePeriod;
    }

    @NonNull
    @Override
    public String toString() {
        return String.valueOf(expirationTime).concat(SEPARATOR).concat(value);
    }

    /**
     * 编码数据：在value值上加上到期时间戳
     *
     * @param expirationTime 到期时间
     * @param value          需要编码的value值
     * @return 返回编码后的字符串。
     */
    public static String encode(long expirationTime, String value) {
        String encodeStr = String.valueOf(expirationTime);
        encodeStr = encodeStr.concat(SEPARATOR).concat(value);
        return encodeStr;
    }

    public static final String SEPARATOR = "/lb_cache_separator_123/";
}
