package com.melritec.account.mvp.model.entity;

/**
 * The customer's support manager shown on the "mine" page. Field names mirror the snake_case keys;
 * an empty name means no manager is assigned.
 */
public class SupportManagerInfo {
    private String name;
    private String phone_number;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }
}
