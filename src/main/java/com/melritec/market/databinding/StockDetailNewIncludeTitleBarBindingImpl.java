/*
 * Binds three nullable Boolean flags and one title string onto the title-bar views. Each setter
 * stores its value, ORs its own bit into mDirtyFlags under the object lock, notifies observers and
 * requests a rebind. executeBindings later takes and clears all flags at once, then updates only
 * the views whose bit is set. Bit 0x10 marks a full refresh, and every mask in executeBindings
 * includes it.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melritec.market.BR;
import com.melritec.market.mvvm.adapter.StockLabelBindingAdapters;

public class StockDetailNewIncludeTitleBarBindingImpl extends StockDetailNewIncludeTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags inside the lock means a setter that runs during this pass
        // sets its bit for the next pass rather than losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals after the flags are taken, so a value written by a later
        // setter is picked up on the following pass, since that setter sets its bit again.
        java.lang.Boolean showTips = mShowTips;

        java.lang.Boolean showShare = mShowShare;

        java.lang.String title = mTitle;

        java.lang.Boolean showMore = mShowMore;

        // safeUnbox turns a null Boolean into false, so a flag that was never set is passed on as
        // false instead of failing on unboxing.
        boolean androidXDatabindingViewDataBindingSafeUnboxShowTips = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowShare = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxShowMore = false;

        // Each mask pairs one variable's bit with 0x10. For example, after only setShowTips the
        // flags are 0x1, and 0x1 & 0x11 is nonzero, so only this branch and the matching view
        // update run. After invalidateAll the flags are 0x10, so every branch runs.
        if ((dirtyFlags & 0x11L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxShowTips = ViewDataBinding.safeUnbox(showTips);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxShowShare = ViewDataBinding.safeUnbox(showShare);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidXDatabindingViewDataBindingSafeUnboxShowMore = ViewDataBinding.safeUnbox(showMore);
        }
        // The pairing follows the dirty bits: showShare drives backButton here, showTips drives
        // shareButton, and showMore drives helpText.
        if ((dirtyFlags & 0x12L) != 0) {

            StockLabelBindingAdapters.setGone(this.backButton, androidXDatabindingViewDataBindingSafeUnboxShowShare);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            StockLabelBindingAdapters.setGone(this.shareButton, androidXDatabindingViewDataBindingSafeUnboxShowTips);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            StockLabelBindingAdapters.setGone(this.helpText, androidXDatabindingViewDataBindingSafeUnboxShowMore);
        }
        // Only tipsText receives the title. titleText, moreText, shareText and divider are not
        // written by this pass.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.tipsText, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the given roots and fills an 8-slot array with the tagged views; both
     * lookup tables are null, so there are no includes or id-based lookups.
     */
    public StockDetailNewIncludeTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the mapped slots to the base class, clears the tag each view was found by, tags the
     * roots with this binding, and schedules the first bind.
     */
    private StockDetailNewIncludeTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (global.longbridge.libpierui.widget.DrawableCenterTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[0]
            , (android.view.View) bindings[7]
            );
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.helpText.setTag(null);
        this.titleText.setTag(null);
        this.moreText.setTag(null);
        this.shareText.setTag(null);
        this.tipsText.setTag(null);
        this.divider.setTag(null);
        setRootTag(roots);
        // The field starts as all ones. This call narrows it to 0x10, which still selects every
        // branch in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of ORing into them; that is enough because
                // 0x10 is part of every mask.
                mDirtyFlags = 0x10L;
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
        if (BR.showTips == variableId) {
            setShowTips((java.lang.Boolean) variable);
        }
        else if (BR.showShare == variableId) {
            setShowShare((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.showMore == variableId) {
            setShowMore((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTips(@Nullable java.lang.Boolean ShowTips) {
        // All four setters follow one order: store the field, set the variable's bit under the
        // lock, notify that property id, then request a rebind. The bits are showShare 0x2, title
        // 0x4 and showMore 0x8.
        this.mShowTips = ShowTips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showTips);
        super.requestRebind();
    }
    @Override
    public void setShowShare(@Nullable java.lang.Boolean ShowShare) {
        this.mShowShare = ShowShare;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showShare);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setShowMore(@Nullable java.lang.Boolean ShowMore) {
        this.mShowMore = ShowMore;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showMore);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
