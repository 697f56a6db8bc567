/*
 * Holds the bindable state of one community or person row in the guide. Setting featured drives
 * the other flags: true expands the row, while false collapses it and clears special.
 */
package com.melritec.account.mvvm.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class AccountCommunityViewModel {

    /**
     * The override runs only on later set calls, after all fields below exist. Because false
     * clears special, buildCommunities sets featured before special, so a non-featured row can
     * still be special.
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
    /** Whether the user picked the row in the new user guide (AccountLikeCommunityView). */
    public ObservableBoolean selected = new ObservableBoolean();
    /** 0: a person, shown with the description; otherwise a community, shown with its member count. */
    public ObservableInt type = new ObservableInt(0);
    public ObservableBoolean expanded = new ObservableBoolean();
    public ObservableInt unreadCount = new ObservableInt(0);
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> memberId = new ObservableField<>();
    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableField<String> followersCount = new ObservableField<>();
    public ObservableField<String> creatorName = new ObservableField<>();

}
