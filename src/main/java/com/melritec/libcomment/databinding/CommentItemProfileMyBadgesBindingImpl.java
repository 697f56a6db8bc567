/*
 * Binds a layout with several root views: text views, a barrier, a divider view and a flexbox that
 * holds two copies of the wear-badges layout. The constructor finds every view through a nine-slot
 * lookup and passes the first root to the parent class. It then adopts the two included bindings
 * as children, so their rebinds run through this binding. This layout has no variables and no
 * observable fields. Invalidation, the pending check, the lifecycle owner and each binding pass
 * first handle this binding's own dirty flag, then go to both children.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.libcomment.R;

public class CommentItemProfileMyBadgesBindingImpl extends CommentItemProfileMyBadgesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: indices 0 to 6 hold this layout's own views, and 7 and 8 hold the two
        // included bindings. The id-only table is null, so every view is found by its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // both wear badge layouts are included inside the flexbox at binding index 6
        sIncludes.setIncludes(6, 
            new String[] {"comment_item_profile_wear_badges", "comment_item_profile_wear_badges"},
            new int[] {7, 8},
            new int[] {R.layout.comment_item_profile_wear_badges,
                R.layout.comment_item_profile_wear_badges});
        sViewsWithIds = null;
    }
    @Nullable
    private final CommentItemProfileWearBadgesBinding firstWearBadges;
    @Nullable
    private final CommentItemProfileWearBadgesBinding secondWearBadges;

    /**
     * The public entry fills the slot array from the root views. It then calls the private
     * constructor, which casts each slot to its view type.
     */
    public CommentItemProfileMyBadgesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private CommentItemProfileMyBadgesBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (Barrier) bindings[2]
            , (View) bindings[3]
            , (FlexboxLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (AppCompatTextView) bindings[0]
            );
        // Clears the binding tag that the lookup used to find this view, so the tag is free for
        // other use.
        this.barrier.setTag(null);
        this.dividerView.setTag(null);
        this.wearBadgesLayout.setTag(null);
        this.firstWearBadges = (CommentItemProfileWearBadgesBinding) bindings[7];
        // Marking the include as contained sends its rebind requests through this binding, so it
        // is not scheduled on its own.
        setContainedBinding(this.firstWearBadges);
        this.secondWearBadges = (CommentItemProfileWearBadgesBinding) bindings[8];
        setContainedBinding(this.secondWearBadges);
        this.thirdTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.firstTextView.setTag(null);
        this.headerTextView.setTag(null);
        // Tags every root view with this binding, so the binding can be found again from any of
        // them.
        setRootTag(roots);
        // This call must come after both includes are assigned, because invalidateAll calls into
        // them. The field initializer has already set the flags to all ones, and this call resets
        // them to bit 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        firstWearBadges.invalidateAll();
        secondWearBadges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here. The first include is checked
        // before the second.
        if (firstWearBadges.hasPendingBindings()) {
            return true;
        }
        if (secondWearBadges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout holds no variables. The argument is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so all three bindings share one lifecycle owner.
        firstWearBadges.setLifecycleOwner(lifecycleOwner);
        secondWearBadges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a field count of 0, so no observable fields are registered and no
        // field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is evaluated here: the whole pass is clearing the flag and then running the
            // includes' pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(firstWearBadges);
        executeBindingsOn(secondWearBadges);
    }
    /**
     * Any nonzero value means a rebind is pending. After construction, only bit 0 is ever set
     * again.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
