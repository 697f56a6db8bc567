/*
 * Serializable bean for bank authorisation data, read and written through getters and setters for
 * private fields declared at the end of the class. The strings start as null and the int fields
 * start at 0 until set.
 */
package com.melritec.wealth.mvp.model.entity;

import java.io.Serializable;

public class BankAuthInfo implements Serializable {

    private String currency;

    public String getCurrency() {
        return currency;
    }

    public String getCustom() {
        return custom;
    }

    public String getFlow_id() {
        return flow_id;
    }

    /**
     * is_support and status are plain ints whose values are not interpreted in this class.
     */
    public int getIs_support() {
        return is_support;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public void setFlow_id(String flow_id) {
        this.flow_id = flow_id;
    }

    public void setIs_support(int is_support) {
        this.is_support = is_support;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * These fields are not transient, so default serialization of a Serializable class writes all
     * of them.
     */
    private String custom;
    private String flow_id;
    private int is_support;
    private String message;
    private String name;
    private int status;
}
