/*
 * Concrete binding for dialog_common_card_share: it locates each view once through mapBindings,
 * hands them to the parent constructor and then tracks a single dirty flag. Nothing is bound from
 * variables or observed fields, so setting a variable, change callbacks and binding execution do
 * nothing beyond handling that flag.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;
import com.melritec.common.uiLib.ShapeableFrameLayout;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;

public class DialogCommonCardShareBindingImpl extends DialogCommonCardShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which has no
        // entry here, and slots 1 to 11 hold the rest.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_loading, 1);
        sViewsWithIds.put(R.id.containerHeader, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.sc_view, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.brand_d_line, 8);
        sViewsWithIds.put(R.id.share_brand_view, 9);
        sViewsWithIds.put(R.id.ll_share_platform, 10);
        sViewsWithIds.put(R.id.share_close, 11);
    }

    public DialogCommonCardShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the 11 ids above. For example, R.id.img lands in
        // slot 7, which the next constructor casts to AppCompatImageView and passes as img.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCommonCardShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the root of the included loading layout. It is wrapped with
        // CommonViewLoadingDialogBinding.bind when present and passed as null otherwise. The 0
        // means no observable fields are registered.
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (ShapeableFrameLayout) bindings[3]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (BottomSharePlatformView) bindings[10]
            , (NestedScrollView) bindings[4]
            , (QrCodeForCardShareView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (bindings[1] != null) ? CommonViewLoadingDialogBinding.bind((View) bindings[1]) : null
            , (AppCompatImageView) bindings[11]
            );
        // Clears the tag that the mapping step read on the root layout, then records this binding
        // on the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings does no per-field work. The field
                // starts at all ones, and resetting it to 1 still reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending until executeBindings zeroes the flag; it is checked under the same
            // lock that writes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and answers true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
