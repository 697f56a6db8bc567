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
    // What the mine page's user card (layout_account_user_info) shows: avatar and its certified
    // badge, the account line, and the fans / follow / collect counts.
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<Boolean> certification = new ObservableField<>();
    public ObservableField<String> accountStr = new ObservableField<>();
    public ObservableField<String> fans = new ObservableField<>();
    public ObservableField<String> follow = new ObservableField<>();
    public ObservableField<String> collect = new ObservableField<>();
}
