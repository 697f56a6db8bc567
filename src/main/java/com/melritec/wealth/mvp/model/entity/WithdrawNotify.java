/*
 * Announcement subtype that carries channel, region, bank and display strings for withdrawal
 * notices, and prefixes its local type id with "withdraw".
 */
package com.melritec.wealth.mvp.model.entity;

import com.melritec.common.global.entity.QuoteAnnouncement;

public class WithdrawNotify extends QuoteAnnouncement {

    /**
     "account_channel": "lb",
     "region_ids": "CN,HK",
     "notice_type": "information",
     "region_bank_ids": "CN.null,HK.0478,HK.0503",
     "client_display_way": "plain",
     "bank_operation_types_id": "lb.cn_to_hk"
     */

    public String account_channel;
    /**
     * The comma-separated lists shown above are kept as raw strings and are not split here.
     */
    public String region_ids;
    public String notice_type;
    public String region_bank_ids;
    public String client_display_way;
    public String bank_operation_types_id;

    @Override
    public String getLocalTypeId(){
        return "withdraw" + id;
    }
}
