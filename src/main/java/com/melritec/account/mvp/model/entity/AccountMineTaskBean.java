/*
 * Plain data holder for one task entry. Every field is private, has a matching getter and setter,
 * and has no validation or derived logic, so a value is exactly what was last set or deserialized.
 */
package com.melritec.account.mvp.model.entity;

/**
 * Accessor names keep each field's underscore. Under JavaBean naming the property names therefore
 * match the fields exactly, so getAward_display yields award_display and getTip_img yields
 * tip_img.
 */
public class AccountMineTaskBean {
    /**
     * amount is kept as text, and no number parsing or formatting happens in this class.
     */
    private String amount;
    private String award_display;
    private String award_introduction;
    private String award_text;
    /**
     * The int fields default to 0 when never set, so here a real 0 cannot be told apart from a
     * missing value.
     */
    private int award_type;
    private int award_unit;
    private int condition;
    private String currency;
    /**
     * ended_at is stored as an unparsed string, with no date handling here.
     */
    private String ended_at;
    private int go_to;
    private String icon;
    private String icon_url;
    /**
     * id is a String, not a number.
     */
    private String id;
    private String link_url;
    private String name;
    private int process;
    private int status;
    private String tip;
    private String tip_img;

    public String getAmount() {
        return amount;
    }

    public String getAward_display() {
        return award_display;
    }

    public String getAward_introduction() {
        return award_introduction;
    }

    public String getAward_text() {
        return award_text;
    }

    public int getAward_type() {
        return award_type;
    }

    public int getAward_unit() {
        return award_unit;
    }

    public int getCondition() {
        return condition;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEnded_at() {
        return ended_at;
    }

    public int getGo_to() {
        return go_to;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getId() {
        return id;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getName() {
        return name;
    }

    public int getProcess() {
        return process;
    }

    public int getStatus() {
        return status;
    }

    public String getTip() {
        return tip;
    }

    public String getTip_img() {
        return tip_img;
    }

    /**
     * Setters store the value as given, with no null or range checks.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAward_display(String award_display) {
        this.award_display = award_display;
    }

    public void setAward_introduction(String award_introduction) {
        this.award_introduction = award_introduction;
    }

    public void setAward_text(String award_text) {
        this.award_text = award_text;
    }

    public void setAward_type(int award_type) {
        this.award_type = award_type;
    }

    public void setAward_unit(int award_unit) {
        this.award_unit = award_unit;
    }

    public void setCondition(int condition) {
        this.condition = condition;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEnded_at(String ended_at) {
        this.ended_at = ended_at;
    }

    public void setGo_to(int go_to) {
        this.go_to = go_to;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProcess(int process) {
        this.process = process;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTip_img(String tip_img) {
        this.tip_img = tip_img;
    }
}
