/*
 * Identity-document details as plain fields; gender is an int code and the rest are strings.
 */
package com.melritec.wealth.mvp.model.entity;

public class DocumentInfo {
    public String card_id;
    public String real_name;
    public int gender;
    public String birth_date;
    public String address;
    public String region;
    public String en_name;

}
