package com.melritec.common.global.entity;

import java.io.Serializable;

/**
 * One entry of assets/country_code.json: a country's code ("HK") and its dialling code ("+852").
 */
public class AreaCode implements Serializable {
    private String code;
    private String dial_code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDial_code() {
        return dial_code;
    }

    public void setDial_code(String dial_code) {
        this.dial_code = dial_code;
    }
}
