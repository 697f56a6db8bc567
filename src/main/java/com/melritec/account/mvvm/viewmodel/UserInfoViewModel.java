package com.melritec.account.mvvm.viewmodel;

import androidx.databinding.ObservableField;

/**
 * agreed is a boxed Boolean, so it reads null until set, unlike an ObservableBoolean, which
 * defaults to false.
 */
public class UserInfoViewModel {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<Boolean> agreed = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
}
