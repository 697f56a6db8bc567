/*
 * Plain mutable holder for a label, a position and a list of community view models; the fields
 * stay null, null and 0 until their setters are called.
 */
package app.account2;

import com.melritec.account.mvvm.viewmodel.AccountCommunityViewModel;

import java.util.List;

public class AccountCommunityData {

    private String label;
    private List<AccountCommunityViewModel> communities;
    private int position;

    public List<AccountCommunityViewModel> getCommunities() {
        return communities;
    }

    public String getLabel() {
        return label;
    }

    public int getPosition() {
        return position;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getCommunities.
     */
    public void setCommunities(List<AccountCommunityViewModel> communities) {
        this.communities = communities;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
