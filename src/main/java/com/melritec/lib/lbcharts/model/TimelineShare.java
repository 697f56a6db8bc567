/*
 * Holds a multi-day timeline: a base_price plus one Timeshare per day, each with its date,
 * previous close, trade session and Minute list. In the sample, minute timestamps step by 60
 * seconds (1634544000 to 1634544060). total_balance runs as a cumulative sum, for example 501504 +
 * 353288 = 854792, and total_amount likewise, for example 37220 + 9384 = 46604.
 */
package com.melritec.lib.lbcharts.model;

import java.util.List;

public class TimelineShare {
    /**
     * timeshares : [{"date":1634540400,"pre_close":23,"minutes":[{"timestamp":1634544000,"price":23.95,"avg_price":23.95,"amount":20936,"balance":501504,"line_no":0,"total_amount":20936,"total_balance":501504},{"timestamp":1634544060,"price":23.95,"avg_price":23.95,"amount":8459.16,"balance":353288,"line_no":1,"total_amount":29395.2,"total_balance":854792}],"trade_session":0},{"date":1634626800,"pre_close":23.95,"minutes":[{"timestamp":1634630400,"price":24.3,"avg_price":24.3,"amount":37220,"balance":906120,"line_no":0,"total_amount":37220,"total_balance":906120},{"timestamp":1634630460,"price":24.3,"avg_price":24.3,"amount":9384,"balance":386064,"line_no":1,"total_amount":46604,"total_balance":1292184}],"trade_session":0}]
     * base_price : 23.95
     */

    public float base_price;
    public List<Timeshare> timeshares;

    /**
     * A non-static inner class, so each Timeshare keeps a reference to an enclosing TimelineShare,
     * and Java code can create one only through such an instance.
     */
    public class Timeshare {
        /**
         * date : 1634540400
         * pre_close : 23
         * minutes : [{"timestamp":1634544000,"price":23.95,"avg_price":23.95,"amount":20936,"balance":501504,"line_no":0,"total_amount":20936,"total_balance":501504},{"timestamp":1634544060,"price":23.95,"avg_price":23.95,"amount":8459.16,"balance":353288,"line_no":1,"total_amount":29395.2,"total_balance":854792}]
         * trade_session : 0
         */

        public long date;
        public float pre_close;
        public int trade_session = 0;
        public List<Minute> minutes;

    }
}
