/*
 * Describes one fund order record: its state, buy or sell action, amounts, prices, timestamps, and
 * flags such as withdrawable and auto. Besides plain accessors, it derives display and status
 * values. getActionStr builds a localised action label from string resources, while isPublicFund,
 * isDone and isFailed test product_type and state against fixed text. These derived methods carry
 * @JSONField(serialize = false), so fastjson leaves them out when it writes the object as JSON.
 * The class is Serializable, so any field added to it must also be of a serialisable type.
 */
package com.melritec.common.global.entity;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.common.R;
import com.melritec.core.multilingual.LanguageUtils;

import java.io.Serializable;

/**
 * All fields declared here are primitives or Strings, which keeps this class's own state within
 * the Serializable contract.
 */
public class FundOrderDetail extends BaseSortData implements Serializable {

    private long id;
    private String counter_id;
    private String state;
    private String state_desc;
    //订单状态描述，供用户可以直观理解当前订单状态
    private String t_description;
    private String action;
    private String currency;
    private String amount;
    private String units;
    private String dividend_option;
    private String channel;
    private String histories;
    private String price_at;
    private String order_type;

    /**
     * transaction_at, eq_at and processed_at are longs, while withdraw_at is a String, so the
     * withdraw time needs different handling from the other three.
     */
    private long transaction_at;
    private long eq_at;
    private long processed_at;
    private String withdraw_at;
    private String sales_price;
    private String sales_unit;
    private String sales_charge;
    private String net_worth;
    private String sale_proceeds;
    private boolean withdrawable;
    private String product_type;
    private String fund_name;
    private String time_partition;

    //是否支持重复购买
    private boolean repurchaseable;
    private String fund_source;

    private String message;

    /**
     * Read by getActionStr to put the localised "auto" label in front of the action label.
     */
    private boolean is_auto;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState_desc() {
        return state_desc;
    }

    public void setState_desc(String state_desc) {
        this.state_desc = state_desc;
    }

    public String getT_description() {
        return t_description;
    }

    public void setT_description(String t_description) {
        this.t_description = t_description;
    }

    public String getAction() {
        return action;
    }

    /**
     * Chooses the label by comparing action case-insensitively: BUY gives the subscription string,
     * SELL gives the redemption string, and any other value gives "". A null action also gives "",
     * because the literal is the receiver of equalsIgnoreCase. The context must be able to resolve
     * the app's string resources.
     */
    @JSONField(serialize = false)
    public String getActionStr(Context context) {
        String actionName = "";
        if ("BUY".equalsIgnoreCase(action)) {
            actionName = context.getString(R.string.common_filter_subscription);
        } else if ("SELL".equalsIgnoreCase(action)) {
            actionName = context.getString(R.string.common_filter_redemption);
        }
        // The auto prefix is added only when an action label was found, so an automatic order with
        // an unknown action still yields "" rather than the prefix on its own.
        if(!TextUtils.isEmpty(actionName) && is_auto){
            String autoName = context.getString(R.string.common_label_auto);
            // Languages that separate words get a space after the prefix. For example, with
            // is_auto true and action "sell", the result is the auto label, a space, then the
            // redemption label. Languages without spaces join the two labels directly.
            String space = LanguageUtils.needSpaceBetweenWords() ? (autoName + " ") : autoName;
            return  space + actionName;
        }

        return actionName;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getDividend_option() {
        return dividend_option;
    }

    public void setDividend_option(String dividend_option) {
        this.dividend_option = dividend_option;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getHistories() {
        return histories;
    }

    public void setHistories(String histories) {
        this.histories = histories;
    }

    public String getPrice_at() {
        return price_at;
    }

    public void setPrice_at(String price_at) {
        this.price_at = price_at;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public long getTransaction_at() {
        return transaction_at;
    }

    public void setTransaction_at(long transaction_at) {
        this.transaction_at = transaction_at;
    }

    public long getEq_at() {
        return eq_at;
    }

    public void setEq_at(long eq_at) {
        this.eq_at = eq_at;
    }

    public long getProcessed_at() {
        return processed_at;
    }

    public void setProcessed_at(long processed_at) {
        this.processed_at = processed_at;
    }

    public String getWithdraw_at() {
        return withdraw_at;
    }

    public void setWithdraw_at(String withdraw_at) {
        this.withdraw_at = withdraw_at;
    }

    public String getSales_price() {
        return sales_price;
    }

    public void setSales_price(String sales_price) {
        this.sales_price = sales_price;
    }

    public String getSales_unit() {
        return sales_unit;
    }

    public void setSales_unit(String sales_unit) {
        this.sales_unit = sales_unit;
    }

    public String getSales_charge() {
        return sales_charge;
    }

    public void setSales_charge(String sales_charge) {
        this.sales_charge = sales_charge;
    }

    public String getNet_worth() {
        return net_worth;
    }

    public void setNet_worth(String net_worth) {
        this.net_worth = net_worth;
    }

    public String getSale_proceeds() {
        return sale_proceeds;
    }

    public void setSale_proceeds(String sale_proceeds) {
        this.sale_proceeds = sale_proceeds;
    }

    public boolean isWithdrawable() {
        return withdrawable;
    }

    public void setWithdrawable(boolean withdrawable) {
        this.withdrawable = withdrawable;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getTime_partition() {
        return time_partition;
    }

    public void setTime_partition(String time_partition) {
        this.time_partition = time_partition;
    }

    public boolean isRepurchaseable() {
        return repurchaseable;
    }

    public void setRepurchaseable(boolean repurchaseable) {
        this.repurchaseable = repurchaseable;
    }

    public String getFund_source() {
        return fund_source;
    }

    public void setFund_source(String fund_source) {
        this.fund_source = fund_source;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Exact, case-sensitive test for the product type "UT"; null or any other value gives false.
     */
    @JSONField(serialize = false)
    public boolean isPublicFund(){
        return "UT".equals(product_type);
    }

    public String getFund_name() {
        return fund_name;
    }

    public void setFund_name(String fund_name) {
        this.fund_name = fund_name;
    }

    /**
     * Checks whether state occurs as a substring of the text "Done,Canceled", so both "Done" and
     * "Canceled" count as finished.
     */
    @JSONField(serialize = false)
    public boolean isDone() {
        // Every string contains the empty string, so without this guard an empty state would count
        // as done. The guard also keeps a null state away from contains, which would throw.
        if (TextUtils.isEmpty(state)) return false;
        return "Done,Canceled".contains(state);
    }

    @JSONField(serialize = false)
    public boolean isFailed() {
        // The same substring test against "Rejected"; the guard above it keeps an empty or null
        // state from matching.
        if (TextUtils.isEmpty(state)) return false;
        return "Rejected".contains(state);
    }

    public boolean isIs_auto() {
        return is_auto;
    }

    public void setIs_auto(boolean is_auto) {
        this.is_auto = is_auto;
    }

    @Deprecated
    private int status;

    @Deprecated
    private int status_ex;



}
