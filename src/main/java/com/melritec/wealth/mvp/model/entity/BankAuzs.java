/*
 * Serializable holder of two support flags, both false until set.
 */
package com.melritec.wealth.mvp.model.entity;

import java.io.Serializable;

public class BankAuzs implements Serializable{
    public boolean bank_sec;//是否支持银行授权
    public boolean edda;//是否支持电子授权
}
