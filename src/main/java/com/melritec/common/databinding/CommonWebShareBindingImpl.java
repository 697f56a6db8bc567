/*
 * Binds the web share layout: mapBindings fills a two-slot array, with the root frame layout at
 * slot 0 and the web view, the only mapped id, at slot 1. The layout has no variables or
 * observable fields, so the dirty flag only records whether a requested rebind is still pending.
 * invalidateAll sets the flag under the instance lock and schedules the rebind, and
 * executeBindings clears it.
 */
package com.melritec.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;
import com.melritec.common.webview.LBWebView;

public class CommonWebShareBindingImpl extends CommonWebShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.web_view, 1);
    }

    /**
     * -1 marks the binding as pending until the first executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public CommonWebShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private CommonWebShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
                , (LBWebView) bindings[1]
        );
        // The root is the frameLayout field itself, so clearing its tag here clears the root's tag
        // before setRootTag ties this binding to it.
        this.frameLayout.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
