/*
 * Holds the front and back image URLs as received strings.
 */
package com.melritec.wealth.mvp.model.entity;

public class IdCardUrls {
    public String ic_front_url;
    public String ic_back_url;
}
