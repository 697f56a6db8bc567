/*
 * Plain holder for a payment response: a platform id, a payment order number, a response body
 * string and two order number fields. order_no and order_number are separate; nothing here copies
 * one into the other, so each getter returns only what was set for it.
 */
package com.melritec.libnews.entity;

public class PayInfo {
    private String plat_id;
    private String pay_order_no;
    private String resp_body;
    private String order_no;
    private String order_number;

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_number() {
        return order_number;
    }

    public String getPay_order_no() {
        return pay_order_no;
    }

    public String getPlat_id() {
        return plat_id;
    }

    public String getResp_body() {
        return resp_body;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setPay_order_no(String pay_order_no) {
        this.pay_order_no = pay_order_no;
    }

    public void setPlat_id(String plat_id) {
        this.plat_id = plat_id;
    }

    public void setResp_body(String resp_body) {
        this.resp_body = resp_body;
    }
}
