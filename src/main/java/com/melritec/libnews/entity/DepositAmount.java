/*
 * Plain data record pairing an amount and a conch value with a product_code, all kept as strings
 * with no validation or parsing.
 */
package com.melritec.libnews.entity;

public class DepositAmount {
    private String amount;
    private String product_code;
    private String conch;

    public String getAmount() {
        return amount;
    }

    public String getConch() {
        return conch;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setConch(String conch) {
        this.conch = conch;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }
}
