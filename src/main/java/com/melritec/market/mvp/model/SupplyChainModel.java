/*
 * Describes one supply-chain group: a name, a kind, an int value_kind, display text, dark and
 * light background strings and the list of SupplyChainInnerModel links. It is a plain holder, and
 * getChains returns the stored list itself, so edits through it change this object; unset fields
 * stay null or 0.
 */
package com.melritec.market.mvp.model;

import java.util.List;

public class SupplyChainModel {
    private String name;
    private String kind;
    /**
     * Held as an int, while kind is a string; this class gives no meaning to either value.
     */
    private int value_kind;
    private List<SupplyChainInnerModel> chains;
    private String text;
    private String dark_background;
    private String light_background;

    public List<SupplyChainInnerModel> getChains() {
        return chains;
    }

    public String getDark_background() {
        return dark_background;
    }

    public String getKind() {
        return kind;
    }

    public String getLight_background() {
        return light_background;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public int getValue_kind() {
        return value_kind;
    }

    public void setChains(List<SupplyChainInnerModel> chains) {
        this.chains = chains;
    }

    public void setDark_background(String dark_background) {
        this.dark_background = dark_background;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLight_background(String light_background) {
        this.light_background = light_background;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue_kind(int value_kind) {
        this.value_kind = value_kind;
    }
}
