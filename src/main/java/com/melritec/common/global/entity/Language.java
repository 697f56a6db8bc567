/*
 * Simple holder for a language's symbol, en_name and cn_name, with getters and setters.
 */
package com.melritec.common.global.entity;

public class Language {

    private String symbol;
    private String en_name;
    private String cn_name;

    /**
     * Leaves all three fields null for setter-based filling.
     */
    public Language() {

    }

    public Language(String symbol, String en_name, String cn_name) {
        this.symbol = symbol;
        this.en_name = en_name;
        this.cn_name = cn_name;
    }

    public String getCn_name() {
        return cn_name;
    }

    public void setCn_name(String cn_name) {
        this.cn_name = cn_name;
    }

    public String getEn_name() {
        return en_name;
    }

    public void setEn_name(String en_name) {
        this.en_name = en_name;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

}
