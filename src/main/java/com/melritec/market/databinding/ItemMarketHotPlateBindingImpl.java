/*
 * Binds a ConceptItem held in mData to the text and visibility of a hot plate list item: concept
 * name, inflow, change rate and an intro line that is hidden when empty. The constructor maps the
 * views of the root, clears their tags and calls invalidateAll, so the first pass writes every
 * view. setData, or setVariable with BR.data, stores the item, sets bit 0x1 of dirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the object lock, reads
 * the item's four getters and pushes the values into the views. After construction, every read or
 * write of the dirtyFlags field happens inside synchronized(this).
 */
package com.melritec.market.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding2.BindingAdapters;

public class ItemMarketHotPlateBindingImpl extends ItemMarketHotPlateBinding {

    /**
     * Both statics are null, so mapBindings gets no included layouts and no id-to-slot table for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.TextView inflowText;
    @NonNull
    private final android.widget.TextView introText;

    public ItemMarketHotPlateBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Five slots are mapped: slot 0 is the root ConstraintLayout and slots 1 to 4 are the
        // TextViews split below.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ItemMarketHotPlateBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 go to the superclass constructor as its two TextViews, and slots 2 and 4
        // stay here as inflowText and introText; a local field count of 0 means nothing observable
        // is tracked, which is why onFieldChange always returns false.
        super(
                dataBindingComponent,
                root,
                0,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[3]
                );
        constraintRoot = (ConstraintLayout) bindings[0];
        // Each bound view has its tag cleared after mapping, including the two held by the
        // superclass.
        constraintRoot.setTag(null);
        inflowText = (TextView) bindings[2];
        inflowText.setTag(null);
        introText = (TextView) bindings[4];
        introText.setTag(null);
        tvConceptName.setTag(null);
        tvChangeRate.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all five views even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is dirty; executeBindings tests the mask 0x3, so this bit
            // or the data bit 0x1 triggers a full rewrite, for example 2 & 3 = 2, which is
            // non-zero.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set; only executeBindings resets the flags to 0.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted and other ids return false; a value that is not a ConceptItem
        // throws ClassCastException at the cast.
        if (com.melritec.market.BR.data == variableId) {
            setData((com.melritec.market.mvvm.entity.ConceptItem) variable);
        } else  {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.melritec.market.mvvm.entity.ConceptItem Data) {
        // The item is stored before the flag is set, so the deferred rebind reads the new value. A
        // null item is allowed and leaves all four texts null with the intro hidden.
        this.mData = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.melritec.market.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setData that arrives while binding
        // runs sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dataIntroTvVISIBLE = 0;
        com.melritec.market.mvvm.entity.ConceptItem data = this.mData;
        java.lang.String dataIntro = null;
        java.lang.String dataRateString = null;
        java.lang.String dataInflowString = null;
        java.lang.String dataName = null;
        boolean dataIntroEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the four strings stay null, and setText then receives null.
                if (data != null) {
                    // read data.rateString
                    dataRateString = data.getRateString();
                    // read data.intro
                    dataIntro = data.getIntro();
                    // read data.name
                    dataName = data.getName();
                    // read data.inflowString
                    dataInflowString = data.getInflowString();
                }


                // read android.text.TextUtils.isEmpty(data.intro)
                dataIntroEmpty = android.text.TextUtils.isEmpty(dataIntro);
            // Only the local copy is marked: 0x8 when the intro is empty, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIntroEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read android.text.TextUtils.isEmpty(data.intro)? View.GONE : View.VISIBLE
                dataIntroTvVISIBLE = ((dataIntroEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Inflow and rate text go through BindingAdapters.applyStockText, while name and intro
            // are written with the plain TextView adapter.
            BindingAdapters.applyStockText(this.inflowText, dataInflowString, null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, dataIntro);
            this.introText.setVisibility(dataIntroTvVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConceptName, dataName);
            BindingAdapters.applyStockText(this.tvChangeRate, dataRateString, null, false);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
