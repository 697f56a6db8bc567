/*
 * Filter option for data binding: check and title notify observers when changed, while market is a
 * plain pair that starts as two empty strings.
 */
package com.melritec.market.mvp.model;

import androidx.core.util.Pair;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class StockFilterCheckModel {
    public ObservableBoolean check = new ObservableBoolean();
    public ObservableField<String> title = new ObservableField<>();
    public Pair<String, String> market = new Pair<>("", "");
}
