/*
 * Concrete binding for the subscription share item. It maps eight slots into the parent's fields
 * and links the nested binding of the included subscription-status layout. Every lifecycle call on
 * this binding is also applied to that nested binding: invalidation, pending-binding checks,
 * lifecycle owner changes and rebinds. With no variables or observed fields, a rebind only clears
 * this binding's flag and then runs the nested binding's own bindings. The constructor assigns the
 * nested binding before calling invalidateAll, which dereferences it.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class CommonItemShareIpoSubscriptionBindingImpl extends CommonItemShareIpoSubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight is the number of binding slots for this layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The view in slot 1, container, includes common_item_share_ipo_subscription_ing, and
        // mapBindings places that layout's binding in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"common_item_share_ipo_subscription_ing"},
            new int[] {2},
            new int[] {R.layout.common_item_share_ipo_subscription_ing});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_user_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
        sViewsWithIds.put(R.id.tv_demo, 7);
    }
    @Nullable
    private final CommonItemShareIpoSubscriptionIngBinding mboundView2;

    public CommonItemShareIpoSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Unlike the header bindings, this layout has a single root view and passes it directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonItemShareIpoSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is rootLayout and slot 1 container; slots 3 to 7 follow the ID table, for example
        // tv_name in slot 4 becomes tvName.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[3]
            );
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        // Slot 2 holds the nested binding object rather than a view, so it is cast to the binding
        // type and kept apart from the superclass fields.
        this.mboundView2 = (com.melritec.libcomment.databinding.CommonItemShareIpoSubscriptionIngBinding) bindings[2];
        // Registers the nested binding with this one so that the runtime treats it as a child of
        // this binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        // Must stay after the mboundView2 assignment, because invalidateAll calls into the nested
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the parent also invalidates the nested layout, so both rebind together.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this flag or the nested binding has changes, so a
        // caller waiting on this binding also waits for the nested one.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding receives the same lifecycle owner, keeping both bindings tied to one
        // lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        // Runs after this flag is cleared, so the nested layout's bindings are applied on every
        // rebind of this item.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
