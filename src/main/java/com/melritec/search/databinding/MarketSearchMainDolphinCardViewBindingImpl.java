/*
 * Concrete binding for the search result card. It receives the card's views from the library's
 * mapBindings, hands eighteen of them to the base constructor, and binds three included research
 * rows with their own binding class. Views are placed into a 21-slot array, and slots 5 to 20 come
 * from the id table built in the static block. The bindable variable is only stored:
 * executeBindings reads nothing and just clears the dirty flags that invalidateAll sets.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.search.BR;
import com.melritec.search.R;
import com.melritec.search.ui.result.all.view.SearchMainDolphinCardView;

public class MarketSearchMainDolphinCardViewBindingImpl extends MarketSearchMainDolphinCardViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the array slot mapBindings stores it in. For example, R.id.tv_name
        // goes to slot 6, which the constructor casts to TextView and passes as nameText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_user_avatar, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_author_dec, 7);
        sViewsWithIds.put(R.id.rl_follow, 8);
        sViewsWithIds.put(R.id.tv_follow, 9);
        sViewsWithIds.put(R.id.follow_progress, 10);
        sViewsWithIds.put(R.id.rl_number_data, 11);
        sViewsWithIds.put(R.id.container_following, 12);
        sViewsWithIds.put(R.id.container_following_txt, 13);
        sViewsWithIds.put(R.id.container_followed, 14);
        sViewsWithIds.put(R.id.container_followed_txt, 15);
        sViewsWithIds.put(R.id.container_activity, 16);
        sViewsWithIds.put(R.id.container_activity_txt, 17);
        sViewsWithIds.put(R.id.view_divider, 18);
        sViewsWithIds.put(R.id.tv_new_research, 19);
        sViewsWithIds.put(R.id.group_new_research, 20);
    }
    // include
    @Nullable
    private final MarketSearchMainDolphinCardResearchItemViewBinding includeResearchOne;
    // include
    @Nullable
    private final MarketSearchMainDolphinCardResearchItemViewBinding includeResearchTwo;
    // include
    @Nullable
    private final MarketSearchMainDolphinCardResearchItemViewBinding includeResearchThree;

    /**
     * All bits are set at the start, so hasPendingBindings is true before the constructor's
     * invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public MarketSearchMainDolphinCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 21 is the slot count, indices 0 through 20; the highest, 20, is the new research group.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
    }
    private MarketSearchMainDolphinCardViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 16 (container_activity) comes second as activityContainer, and slot 5
        // (view_user_avatar) comes last.
        super(bindingComponent, roots[0], 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ProgressBar) bindings[10]
            , (Group) bindings[20]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (View) bindings[18]
            , (UserAvatarView) bindings[5]
            );
        // Clears the tags on the root and container layout, the two base views not listed in the
        // id table.
        this.rootLayout.setTag(null);
        this.containerLayout.setTag(null);
        // Each included row is bound only if its slot was filled, and an absent include leaves the
        // field null. A present include that lacks tv_pin or tv_title makes that row's bind throw
        // NullPointerException.
        this.includeResearchOne = (bindings[2] != null) ? MarketSearchMainDolphinCardResearchItemViewBinding.bind((View) bindings[2]) : null;
        this.includeResearchTwo = (bindings[3] != null) ? MarketSearchMainDolphinCardResearchItemViewBinding.bind((View) bindings[3]) : null;
        this.includeResearchThree = (bindings[4] != null) ? MarketSearchMainDolphinCardResearchItemViewBinding.bind((View) bindings[4]) : null;
        setRootTag(roots);
        // Marks the binding dirty and requests a rebind, which schedules an executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the searchMainDolphinCardView id is accepted; any other id returns false and stores
        // nothing. The cast throws ClassCastException for a value of another type.
        if (BR.searchMainDolphinCardView == variableId) {
            setSearchMainDolphinCardView((SearchMainDolphinCardView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchMainDolphinCardView(@Nullable SearchMainDolphinCardView searchMainDolphinCardView) {
        // Stores the value only. It sets no dirty flag and requests no rebind, so no view changes
        // as a result of this call.
        this.mSearchMainDolphinCardView = searchMainDolphinCardView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads the variable, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
