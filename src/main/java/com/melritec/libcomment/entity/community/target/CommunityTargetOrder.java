/*
 * An order target that keeps the creation time and amounts as raw strings, plus a payload object
 * with a msg field. All values are reached through getters and setters with no parsing or
 * conversion.
 */
package com.melritec.libcomment.entity.community.target;

import com.melritec.libcomment.entity.community.BaseCommunityTarget;

public class CommunityTargetOrder extends BaseCommunityTarget {

    /**
     * created_at : 1553571818
     * amount : 4500000
     * status : 0
     * payload : {"msg":"失败理由"}
     */

    private String created_at;
    private String amount;
    private String rmb;
    private int status;
    private Payload payload;

    public String getAmount() {
        return amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Payload getPayload() {
        return payload;
    }

    /**
     * Replaces a missing rmb with "0" and stores it, so the field itself changes on first read. A
     * later setRmb(null) makes the next call return "0" again.
     */
    public String getRmb() {
        if (rmb == null) {
            rmb = "0";
        }
        return rmb;
    }

    public int getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Nested object mapped from the payload key; msg is its only field.
     */
    public static class Payload {
        /**
         * msg : 失败理由
         */

        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
