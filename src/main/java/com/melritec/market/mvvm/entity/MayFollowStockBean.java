/*
 * Holds one suggested stock's counter id, intro text, avatar string and name, each a nullable
 * string with a getter and a setter and no checks. Instances are collected in MayFollowStockInfo's
 * stock_list.
 */
package com.melritec.market.mvvm.entity;

public class MayFollowStockBean {
    private String counter_id;
    private String intro;
    private String avatar;
    private String name;

    public String getAvatar() {
        return avatar;
    }

    public String getCounter_id() {
        return counter_id;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }
}
