/*
 * Writes a NoQuoteStock's logo, name and intro into a four-view row. The constructor fetches the
 * views into private fields, clears their tags and marks the binding fully dirty. setVm stores the
 * stock and raises a dirty bit. executeBindings later clears the bits under the lock and pushes
 * the three strings into the views.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding2.BindingAdapters;

import com.melritec.market.BR;
import com.melritec.market.mvvm.entity.NoQuoteStock;

import global.longbridge.libpierui.widget.RoundImageView;

public class ItemRelatedStockBindingImpl extends ItemRelatedStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No id map is used: all four views are found without an id entry. The superclass has no view
     * fields, so the views are kept here.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RoundImageView logoImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView introText;

    public ItemRelatedStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, then logo, name and intro at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Each slot is cast to its view type; if the logo slot does not hold a RoundImageView, the
     * cast throws ClassCastException.
     */
    private ItemRelatedStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.logoImage = (global.longbridge.libpierui.widget.RoundImageView) bindings[1];
        this.logoImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.introText = (android.widget.TextView) bindings[3];
        this.introText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 with a rebind requested, so the first pass writes null into all
        // three views if setVm has not run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only BR.vm, and a value of another type for that id fails the NoQuoteStock cast.
        if (BR.vm == variableId) {
            setVm((NoQuoteStock) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable NoQuoteStock Vm) {
        // The field is inherited from ItemRelatedStockBinding. executeBindings reads whatever it
        // holds at pass time, so only the last of several calls before a pass is shown.
        this.vm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside the lock keeps a setVm that runs during this pass
        // from having its bit cleared without a later rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetName = null;
        java.lang.String modelGetIntro = null;
        com.melritec.market.mvvm.entity.NoQuoteStock vm = this.vm;
        java.lang.String modelGetLogo = null;

        // 0x3 matches either the vm bit or the invalidate bit. For example, flags of 0x1 after a
        // setVm give 0x1 & 0x3 = 0x1, so the getters run, and a null vm leaves all three strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vm != null) {
                // read vm.getLogo()
                modelGetLogo = vm.getLogo();
                // read vm.getName()
                modelGetName = vm.getName();
                // read vm.getIntro()
                modelGetIntro = vm.getIntro();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.logoImage, modelGetLogo, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, modelGetIntro);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
