/*
 * Binds a LikeLabelViewModel's selected flag to four views: the check icon, the avatar, the
 * divider and the name text each get a styling call from CommunityBindingAdapters. Setting the
 * model, or toggling the observed flag, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings takes the bits, re-registers slot 0 on the current flag and passes the same
 * boolean to all four adapters.
 */
package com.melritec.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.BR;
import com.melritec.account.R;
import com.melritec.account.mvvm.viewmodel.LikeLabelViewModel;

import global.melritec.libpierui.card.CardConstraintLayout;
import global.longbridge.libpierui.widget.RoundImageView;

import bindingadapter.CommunityBindingAdapters;

public class ItemLikeLabelBindingImpl extends ItemLikeLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tv_type_tag view has an id but no expression. It lands at index 5 and is passed up
        // as tvSubtitle.
        sViewsWithIds.put(R.id.tv_type_tag, 5);
    }

    // views
    @NonNull
    private final CardConstraintLayout mRoot;
    @NonNull
    private final View vDivider;

    /**
     * Bits: 0x1 flag changed, 0x2 model replaced, 0x4 full rebind. It starts as all ones, so the
     * first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ItemLikeLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemLikeLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the selected flag.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (RoundImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.ivIcon.setTag(null);
        this.rivAvatar.setTag(null);
        // initialize components
        this.mRoot = (CardConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // The divider has no field in the base class, so this class keeps it privately for the
        // check styling.
        this.vDivider = (View) bindings[2];
        this.vDivider.setTag(null);
        this.tvName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit, and it is covered by the 0x7 mask.
            mDirtyFlags = 4L;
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
        // Only model is accepted; other ids return false, and a value of the wrong type makes the
        // cast throw.
        if (BR.model == variableId) {
            setModel((LikeLabelViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable LikeLabelViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x2 forces the selected flag to be re-read from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selected flag registered in executeBindings. A true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelCheck(ObservableBoolean modelCheck, int fieldId) {
        // Only whole-value changes count, which is how ObservableBoolean.set reports a new value.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a toggle that arrives during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikeLabelViewModel model = this.model;
        androidx.databinding.ObservableBoolean modelCheck = null;
        boolean modelCheckGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                // read model.check
                modelCheck = model.selected;
            }
            // Registers slot 0 on the current flag. If the flag is null, the listener from a
            // previous model is dropped instead.
            updateRegistration(0, modelCheck);

            // With no model or no flag, modelCheckGet stays false and all four views get false.
            if (modelCheck != null) {
                // read model.check.get()
                modelCheckGet = modelCheck.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four adapters run together, since every one of the three bits feeds the same
            // value.
            CommunityBindingAdapters.setLabelCheckIcon(this.ivIcon, modelCheckGet);
            CommunityBindingAdapters.setLabelCheckState(this.rivAvatar, modelCheckGet);
            CommunityBindingAdapters.setLabelCheckState(this.vDivider, modelCheckGet);
            CommunityBindingAdapters.setLabelCheckText(this.tvName, modelCheckGet);
        }
    }

}
