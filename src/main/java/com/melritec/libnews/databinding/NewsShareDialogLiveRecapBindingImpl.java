/*
 * Fills the live-recap share dialog binding from an inflated view tree and tracks whether a rebind
 * is pending. The public constructor asks mapBindings for a ten-slot array keyed by the static id
 * map. The private constructor casts those slots into the parent's fields, wraps the two included
 * layouts through their own bind calls, and schedules a first rebind. No variables or observable
 * fields are bound, so a rebind only clears the dirty flag.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libnews.R;

public class NewsShareDialogLiveRecapBindingImpl extends NewsShareDialogLiveRecapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the ten-slot bindings array. Slots 0 to 2 are absent
        // from this map; the constructor reads them as the root LinearLayoutCompat, an inner
        // LinearLayout and an included header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include, 3);
        sViewsWithIds.put(R.id.cl_root, 4);
        sViewsWithIds.put(R.id.riv_image, 5);
        sViewsWithIds.put(R.id.riv_image_bg, 6);
        sViewsWithIds.put(R.id.liveStatusTipView, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.melritec.android.mdcomment.export.databinding.CommentTopicShareHeadBinding mboundView2;

    public NewsShareDialogLiveRecapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsShareDialogLiveRecapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Slot 3 may be empty, so the summary include is wrapped
        // only when present and is passed as null otherwise.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[9]
            , bindings[3] != null ? NewsLiveSummaryContentShareBinding.bind((android.view.View) bindings[3]) : null
            , (com.melritec.libnews.uiLib.LiveStatusTipView) bindings[7]
            , (global.longbridge.libpierui.widget.RoundImageView) bindings[5]
            , (global.longbridge.libpierui.widget.RoundImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The tag is cleared once mapping has read it; setRootTag below then links this binding to
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = bindings[2] != null ? com.melritec.android.mdcomment.export.databinding.CommentTopicShareHeadBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // The field initializer has already set every bit before this body runs. invalidateAll
        // narrows the flags to 1 and requests the first executeBindings.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only zeroes the flag. hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
