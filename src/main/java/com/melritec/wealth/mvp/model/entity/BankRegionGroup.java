/*
 * Groups banks under one display name; clone is shallow through Object.clone, so a copy shares the
 * same banks list.
 */
package com.melritec.wealth.mvp.model.entity;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class BankRegionGroup implements Serializable, Cloneable {
    public String group_name;
    public List<BankInfo> banks;

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
