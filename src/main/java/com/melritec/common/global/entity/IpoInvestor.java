/*
 * Serializable holder for one IPO investor's name, capital ratio, subscribe value and position
 * index.
 */
package com.melritec.common.global.entity;

import java.io.Serializable;

/**
 * IPO-投资者
 */
public class IpoInvestor implements Serializable {
    //投资比率
    private String capital_ratio;
    //机构名称
    private String name;

    public String getSubscribe_value() {
        return subscribe_value;
    }

    public void setSubscribe_value(String subscribe_value) {
        this.subscribe_value = subscribe_value;
    }

    //目标项目的顺序
    private int position = -1;
    private String subscribe_value;


    /**
     * Returns -1 until setPosition is called, so -1 stands for no position assigned.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getCapital_ratio() {
        return capital_ratio;
    }

    /**
     * The argument rate is stored as capital_ratio.
     */
    public void setCapital_ratio(String rate) {
        this.capital_ratio = rate;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
