package com.melritec.account.mvvm.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class AccountCommunityViewModel {

    /**
     * Turning featured on also expands the row; turning it off clears both special and expanded,
     * so set featured before special.
     */
    public ObservableBoolean featured = new ObservableBoolean() {
        @Override
        public void set(boolean value) {
            super.set(value);
            if (value) {
                expanded.set(true);
            } else {
                special.set(false);
                expanded.set(false);
            }
        }
    };
    public ObservableBoolean special = new ObservableBoolean();
    public ObservableBoolean expanded = new ObservableBoolean();
    public ObservableInt unreadCount = new ObservableInt(0);
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> memberId = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> followersCount = new ObservableField<>();
    public ObservableField<String> creatorName = new ObservableField<>();

}
