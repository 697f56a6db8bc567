/*
 * Data holder for account-opening info: the allowed broker count plus the status and external link
 * lists.
 */
package com.melritec.account.mvp.model.entity;

import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.global.entity.ExternalAccountItem;

import java.util.List;

public class CreateAccountInfoBean {
    public int allow_open_broker_nums;
    public List<CapitalAccountItem> status;
    public List<ExternalAccountItem> external_links;

    /**
     * Setting 0 explicitly matches the int default, so the count is 0 when it is never set.
     */
    public CreateAccountInfoBean() {
        allow_open_broker_nums = 0;
    }

}
