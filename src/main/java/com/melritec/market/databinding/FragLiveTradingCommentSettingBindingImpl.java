/*
 * Ties the inflated comment-setting view tree to the five list-item fields of its binding
 * superclass and tracks whether a rebind is pending. mapBindings fills a six-slot array, slot 0
 * for the root and slots 1 to 5 for the ids in sViewsWithIds, and the private constructor casts
 * each slot into place. invalidateAll sets dirtyFlags, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.market.R;

public class FragLiveTradingCommentSettingBindingImpl extends FragLiveTradingCommentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every slot number given here must stay below the array size of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_friend_comment, 1);
        sViewsWithIds.put(R.id.item_community_comment, 2);
        sViewsWithIds.put(R.id.item_market_news, 3);
        sViewsWithIds.put(R.id.item_market_changes, 4);
        sViewsWithIds.put(R.id.item_platform_announcement, 5);
    }

    @NonNull
    private final DividerLinearLayout dividerLayout;
    private long dirtyFlags = -1L;

    public FragLiveTradingCommentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragLiveTradingCommentSettingBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 2 is passed
        // before slot 1; the 0 means the binding has no observed fields.
        super(bindingComponent, root, 0
                , (CommonListItemView) bindings[2], (CommonListItemView) bindings[1]
                , (CommonListItemView) bindings[4], (CommonListItemView) bindings[3]
                , (CommonListItemView) bindings[5]);
        this.dividerLayout = (DividerLinearLayout) bindings[0];
        this.dividerLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so that the first rebind pass runs and clears the flag.
        invalidateAll();
    }

    // This layout declares no variables; every call is reported as handled.
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flags, and hasPendingBindings stays
            // false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }
}
