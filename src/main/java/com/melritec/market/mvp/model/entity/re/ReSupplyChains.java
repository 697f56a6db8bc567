/*
 * Holds a list of SupplyChainModel chains together with an access code string and an AccessMsg,
 * all as plain get/set properties with no check between the code and the chains.
 */
package com.melritec.market.mvp.model.entity.re;

import com.melritec.market.mvp.model.SupplyChainModel;
import com.melritec.market.mvp.model.entity.AccessMsg;

import java.util.List;

public class ReSupplyChains {

    /**
     * The codes are strings, like the access field, so comparing one with access needs equals
     * rather than ==.
     */
    public static final String TYPE_CAN_USE = "0";
    public static final String TYPE_NOT_JURISDIC = "1";

    public static final String TYPE_CAN_GET_JURISDIC = "2";

    public static final String TYPE_FORBIDEN = "-1";
    private String access;
    private AccessMsg access_msg;
    private List<SupplyChainModel> chains;

    public String getAccess() {
        return access;
    }

    public AccessMsg getAccess_msg() {
        return access_msg;
    }

    public List<SupplyChainModel> getChains() {
        return chains;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public void setAccess_msg(AccessMsg access_msg) {
        this.access_msg = access_msg;
    }

    public void setChains(List<SupplyChainModel> chains) {
        this.chains = chains;
    }
}
