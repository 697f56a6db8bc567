/*
 * Concrete binding for the transcript list fragment layout. It maps the tree into a ten-slot
 * array, and the private constructor casts slots 2 through 9 into the parent type's public fields.
 * Slots 0 and 1 become two private container views whose tags are cleared. After setup it records
 * itself on the root and requests a first pass. The dirty-flag word is only set and cleared,
 * because setVariable stores nothing and executeBindings writes no view.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libnews.R;

public class NewsLiveTranscriptListFragmentBindingImpl extends NewsLiveTranscriptListFragmentBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the mapped array; slots 0 and 1 have no
        // entry and are filled from the root and its frame layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_container, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        // The id list lands in slot 5 and is passed on as recyclerView, so the layout must give
        // the recycler view this id.
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.scroll_indicator, 6);
        sViewsWithIds.put(R.id.bottom_container, 7);
        // Example: R.id.cancel maps to slot 8, which is cast to RoundButton and becomes
        // cancelButton; confirm likewise goes from slot 9 to confirmButton.
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    // views
    @NonNull
    private final skin.support.widget.SkinCompatLinearLayoutCompat contentLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    public NewsLiveTranscriptListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one more than the highest slot index, 9, so every mapped view has a place in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsLiveTranscriptListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the included empty layout is bound from its root view
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (global.longbridge.libpierui.button.RoundButton) bindings[8]
            , (global.longbridge.libpierui.button.RoundButton) bindings[9]
            , bindings[2] != null ? com.melritec.libnews.databinding.NewsCommonEmptyViewBinding.bind((View) bindings[2]) : null
            , (com.melritec.android.libui.recyclerview.LBRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.melritec.android.libui.notice.CommonNoticeTipView) bindings[3]
            );
        // views
        this.contentLayout = (skin.support.widget.SkinCompatLinearLayoutCompat) bindings[0];
        // The root content layout's tag is cleared after it has been captured from slot 0.
        this.contentLayout.setTag(null);
        // Slot 1 holds a FrameLayout that is kept privately and not exposed as a public field.
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // rebind
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 replaces the all-ones starting value; any nonzero value means a pass
                // is pending.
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
        // Accepts any variable id and value, stores nothing and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the shared lock is the only work of a pass and returns
        // hasPendingBindings to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
