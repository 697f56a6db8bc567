/*
 * Plain payload for a selected trade coupon; only select_type is marked as reliable.
 */
package com.melritec.common.global.entity.js;

public class JsTradeCouponSelected {
    public String type;
    public String card_id;
    public String coupon_amount;//可能不正确，真实数据从selectCouponInfo中拿
    public String coupon_rate;//不正确，不用
    public int select_type;//正确
    public String card_currency;//不正确，暂时也不需要
}
