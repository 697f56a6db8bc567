/*
 * Binds the web dialog layout. Its static map gives each view with an id a slot in the array that
 * mapBindings fills from the root's tree, and the constructor hands those slots to the parent
 * class fields. The layout has no variables or observable fields, so the dirty flag only tracks
 * whether the pending rebind has run: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. The flag is read and written under
 * the instance lock.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melritec.common.R;

public class CommonWebDialogBindingImpl extends CommonWebDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slot 0 is left for the root, so the ids take slots 1 to 7 and mapBindings is asked for 8
        // entries.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.view_transparent, 1);
        viewIdMap.put(R.id.rl_container, 2);
        viewIdMap.put(R.id.rl_root, 3);
        viewIdMap.put(R.id.rl_loading, 4);
        viewIdMap.put(R.id.lottie_animation_view, 5);
        viewIdMap.put(R.id.fl_handle, 6);
        viewIdMap.put(R.id.placeholder_close, 7);
    }

    @NonNull
    private final RelativeLayout root;
    /**
     * Starts nonzero so a pending rebind is reported until the first executeBindings; the
     * constructor's invalidateAll then sets it to 1.
     */
    private long dirtyFlags = -1;

    public CommonWebDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private CommonWebDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[6]
                , (LottieAnimationView) bindings[5]
                , (View) bindings[7]
                , (RelativeLayout) bindings[2]
                , (CardView) bindings[4]
                , (CardView) bindings[3]
                , (View) bindings[1]
        );
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, matching the zero local
        // field count passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
