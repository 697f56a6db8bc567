/*
 * Mutable holder with public fields for one entry of an option chain: call and put security
 * quotes, underlying symbol, expiry date, strike info and arrays of values and codes. It has no
 * logic of its own.
 */
package com.melritec.market.mvp.ui.widget.option;

import com.melritec.common.global.entity.StrikePriceInfo;

import lb.quote.gateway.OptionFieldsResponseOuterClass;

public class OptionChainItem {
    public int count;
    public Float[] values;
    public String[] codes;
    public String underlyingSymbol;
    public String expiryDate;
    public OptionFieldsResponseOuterClass.OptionFieldsResponse.Security callSecurity;
    public OptionFieldsResponseOuterClass.OptionFieldsResponse.Security putSecurity;
    public StrikePriceInfo strikeInfo;
    public StrikePriceInfo[] strikeInfos;

    public OptionChainItem() {
    }
}
