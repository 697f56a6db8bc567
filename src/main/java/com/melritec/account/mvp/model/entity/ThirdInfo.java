/*
 * Pairs an integer platform code with a display string, read by ThirdAccountBindPresenter.
 */
package com.melritec.account.mvp.model.entity;

public class ThirdInfo {
    public int platform;
    public String display;
}
