/*
 * Holds the bindable state of one interest tag row, filled by AccountGuideViewModel.fetchTags from
 * the server's interest list, including whether it starts selected.
 */
package com.melritec.account.mvvm.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class LikeLabelViewModel {
    public ObservableBoolean selected = new ObservableBoolean();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> subName = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> id = new ObservableField<>();

}
