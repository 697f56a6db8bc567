/*
 * Holds inflow and outflow breakdowns together with a long timestamp and a pull interval. Each
 * Flow keeps its large, medium, small and total amounts as strings. Its helper methods either
 * parse those strings with NumberUtils.parseFloat to get magnitudes, or fall back to "0.00" so
 * they can be shown as text.
 */
package com.melritec.market.mvvm.entity;

import android.text.TextUtils;

import com.melritec.core.uitls.NumberUtils;

public class StockFlowDetail {
    private Flow inflow;
    private Flow outflow;
    private long timestamp;
    /**
     * Primitive int, so an interval that was never set reads as 0; this class does not fix its
     * unit.
     */
    private int nextPullInterval;//下次拉取的时间间隔

    public Flow getInflow() {
        return inflow;
    }

    public int getNextPullInterval() {
        return nextPullInterval;
    }

    public Flow getOutflow() {
        return outflow;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setInflow(Flow inflow) {
        this.inflow = inflow;
    }

    public void setNextPullInterval(int nextPullInterval) {
        this.nextPullInterval = nextPullInterval;
    }

    public void setOutflow(Flow outflow) {
        this.outflow = outflow;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public static class Flow {
        private String large;
        private String medium;
        private String small;
        private String total_balance;

        /**
         * Parses total_balance as a float; what a null or malformed string yields depends on
         * NumberUtils.parseFloat.
         */
        public float getAll() {
            return NumberUtils.parseFloat(total_balance);
        }

        public String getLarge() {
            return large;
        }

        /**
         * An empty or null large value becomes "0.00", and any other string, even a non-numeric
         * one, is returned unchanged; getMediumContent and getSmallContent follow the same rule.
         */
        public String getLargeContent() {
            if (TextUtils.isEmpty(large)) {
                return "0.00";
            } else {
                return large;
            }
        }

        /**
         * Largest absolute value of the three tiers, so signs are dropped: large "-5", medium "3"
         * and small "1" give 5.
         */
        public float getMax() {
            float largeValue = Math.abs(NumberUtils.parseFloat(large));
            float mediumValue = Math.abs(NumberUtils.parseFloat(medium));
            float smallValue = Math.abs(NumberUtils.parseFloat(small));
            return Math.max(Math.max(largeValue, mediumValue), smallValue);
        }

        public String getMedium() {
            return medium;
        }

        public String getMediumContent() {
            if (TextUtils.isEmpty(medium)) {
                return "0.00";
            } else {
                return medium;
            }
        }

        /**
         * Smallest absolute value of the three tiers, parsed the same way, so "-5", "3" and "1"
         * give 1; total_balance is not used by either bound.
         */
        public float getMin() {
            float largeValue = Math.abs(NumberUtils.parseFloat(large));
            float mediumValue = Math.abs(NumberUtils.parseFloat(medium));
            float smallValue = Math.abs(NumberUtils.parseFloat(small));
            return Math.min(Math.min(largeValue, mediumValue), smallValue);
        }

        public String getSmall() {
            return small;
        }

        public String getSmallContent() {
            if (TextUtils.isEmpty(small)) {
                return "0.00";
            } else {
                return small;
            }
        }

        public String getTotal_balance() {
            return total_balance;
        }

        public void setLarge(String large) {
            this.large = large;
        }

        public void setMedium(String medium) {
            this.medium = medium;
        }

        public void setSmall(String small) {
            this.small = small;
        }

        public void setTotal_balance(String total_balance) {
            this.total_balance = total_balance;
        }
    }
}
