/*
 * Concrete card binding that places the inflated views into the fields of
 * NewsDolphinCardViewBinding and tracks whether a rebind is pending. The binding declares no
 * variables or observed fields. As a result executeBindings only clears the dirty flag, and
 * setVariable stores nothing. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags and read or write it under the instance lock.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libnews.R;

public class NewsDolphinCardViewBindingImpl extends NewsDolphinCardViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_follow and follow_progress are resolved by id, into slots 8 and 9 of the
        // ten-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_follow, 8);
        sViewsWithIds.put(R.id.follow_progress, 9);
    }
    // views
    @NonNull
    private final android.view.View firstPlainView;
    @NonNull
    private final android.view.View secondPlainView;

    /**
     * Starts at -1 (every bit set), so hasPendingBindings reports true before the first bind.
     * invalidateAll narrows it to bit 0, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public NewsDolphinCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 10 is the slot count, matching indexes 0 to 9 read in the constructor below.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private NewsDolphinCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order does not follow field order: avatarView is slot 0, tvSubtitle 1, tvTitle 2,
        // rlContainer 3, ivPicture 4, tvTime 5, tvFollow 8 and followProgress 9. Slots 6 and 7 are
        // the two plain views held only by this class.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[0]
            );
        // Tags are cleared on every view taken from slots 0 to 7. tvFollow and followProgress,
        // which were found by id, are left as they are.
        this.ivPicture.setTag(null);
        this.firstPlainView = (android.view.View) bindings[6];
        this.firstPlainView.setTag(null);
        this.secondPlainView = (android.view.View) bindings[7];
        this.secondPlainView.setTag(null);
        this.rlContainer.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTime.setTag(null);
        this.tvSubtitle.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty and schedules a rebind, which resets the flag to 0 in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Returns true for every variableId and ignores variable.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
