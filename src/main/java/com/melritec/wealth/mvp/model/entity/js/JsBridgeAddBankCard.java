/*
 * Four-field parameter object for adding a bank card, including whether certification is needed.
 */
package com.melritec.wealth.mvp.model.entity.js;

public class JsBridgeAddBankCard {
    public boolean need_certification;
    public String region;
    public String bankId;
    public String currency;
}
