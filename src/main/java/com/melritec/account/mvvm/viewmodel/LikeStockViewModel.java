/*
 * Holds the bindable state of one stock row built by AccountGuideViewModel.buildStockItems.
 * selected starts true, changePercent holds the formatted change or the placeholder, and
 * changeAmount holds the raw change ratio or 0.
 */
package com.melritec.account.mvvm.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

public class LikeStockViewModel {
    public ObservableBoolean selected = new ObservableBoolean();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> counterId = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> market = new ObservableField<>();
    public ObservableField<String> currency = new ObservableField<>();
    public ObservableField<String> changePercent = new ObservableField<>();
    public ObservableDouble changeAmount = new ObservableDouble();
}
