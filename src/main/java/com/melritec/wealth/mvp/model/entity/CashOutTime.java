/*
 * Formats a normal and a fast cash-out time for display. Each field is either preformatted text,
 * recognised by containing a "-", which is shown unchanged, or a count of seconds that is
 * converted to milliseconds and passed to DateUtils.formatTime. An empty or null field shows as
 * "-". The *DaysType checks decide which branch the content getters take.
 */
package com.melritec.wealth.mvp.model.entity;

import android.text.TextUtils;

import com.melritec.core.uitls.DateUtils;
import com.melritec.core.uitls.NumberUtils;

public class CashOutTime {
    public String normal_time;

    public String fast_time;

    public boolean isNormalTimeDaysType() {
        if (TextUtils.isEmpty(this.normal_time)) {
            return false;
        }
        return normal_time.contains("-");
    }

    public boolean isQuickTimeDaysType() {
        if (TextUtils.isEmpty(this.fast_time)) {
            return false;
        }
        return this.fast_time.contains("-");
    }

    public String getNormalTimeContent() {
        if (TextUtils.isEmpty(this.normal_time)) {
            return "-";
        }
        if (this.isNormalTimeDaysType()) {
            return this.normal_time;
        }
        // Multiplying by 1000L in long arithmetic turns the stored seconds into the milliseconds
        // that formatTime receives.
        return DateUtils.formatTime(NumberUtils.parseLong(this.normal_time) * 1000L);
    }

    public String getQuickTimeContent() {
        if (TextUtils.isEmpty(this.fast_time)) {
            return "-";
        }
        if (this.isQuickTimeDaysType()) {
            return this.fast_time;
        }
        return DateUtils.formatTime(NumberUtils.parseLong(this.fast_time) * 1000L);
    }

}
