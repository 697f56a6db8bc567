package com.melritec.common.global.entity;

import java.util.List;

/**
 * An underlying's option expiry dates (option chain v4): each date with its standard attribute
 * ("N" for non-standard contracts) and its type ("w" weekly, "q" quarterly ...).
 */
public class OptionChainDataListV4 {

    private List<ExpireDate> expire_date_list;
    /** The date the chain opens on when none was chosen before. */
    private ExpireDate default_expire_date;
    /** The strikes of the default date, sent with the list so the chain shows without a second request. */
    private List<StrikePriceInfo> strike_price;

    public List<ExpireDate> getExpire_date_list() {
        return expire_date_list;
    }

    public ExpireDate getDefault_expire_date() {
        return default_expire_date;
    }

    public List<StrikePriceInfo> getStrike_price() {
        return strike_price;
    }

    /**
     * The position of date in the list (case ignored), 0 when it is not there.
     */
    public int getAssignDatePosition(String date) {
        if (expire_date_list == null || date == null) {
            return 0;
        }
        for (int i = 0; i < expire_date_list.size(); i++) {
            ExpireDate item = expire_date_list.get(i);
            if (item != null && date.equalsIgnoreCase(item.getExpire_date())) {
                return i;
            }
        }
        return 0;
    }

    public static class ExpireDate {
        private String expire_date;
        private String standard_attr;
        private String type;

        public String getExpire_date() {
            return expire_date;
        }

        public String getStandard_attr() {
            return standard_attr;
        }

        public String getType() {
            return type;
        }
    }
}
