/*
 * Builds the live-transcript share dialog binding from an inflated tree and keeps the dirty flag
 * that drives rebinding. The public constructor maps the root into ten slots using the static id
 * map. The private constructor passes slots 3 to 9 to the parent as typed views, stores the root,
 * the inner layout and an optional header include, and then requests a first rebind. No data
 * variables are bound, so a rebind has nothing to evaluate.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.libnews.R;

public class NewsShareDialogLiveTranscriptBindingImpl extends NewsShareDialogLiveTranscriptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order here decides which cast in the constructor receives each view. For example,
        // transcripts sits in slot 9 and reaches the parent as the LBRecyclerView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 3);
        sViewsWithIds.put(R.id.riv_image, 4);
        sViewsWithIds.put(R.id.riv_image_bg, 5);
        sViewsWithIds.put(R.id.liveStatusTipView, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.transcripts, 9);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.melritec.android.mdcomment.export.databinding.CommentTopicShareHeadBinding mboundView2;

    public NewsShareDialogLiveTranscriptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewsShareDialogLiveTranscriptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 9 go in without null checks, yet the parent declares those fields non-null,
        // so the layout has to contain each of these seven ids.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (com.melritec.libnews.uiLib.LiveStatusTipView) bindings[6]
            , (global.longbridge.libpierui.widget.RoundImageView) bindings[4]
            , (global.longbridge.libpierui.widget.RoundImageView) bindings[5]
            , (com.melritec.android.libui.recyclerview.LBRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The header include is wrapped only if slot 2 was filled; otherwise mboundView2 stays
        // null.
        this.mboundView2 = bindings[2] != null ? com.melritec.android.mdcomment.export.databinding.CommentTopicShareHeadBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Flags start as all ones from the field initializer and are reset here to 1 before the
        // rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a rebind after the flag is set, so executeBindings sees pending work when it
        // runs.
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
            // Clearing under the same lock used by invalidateAll keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
