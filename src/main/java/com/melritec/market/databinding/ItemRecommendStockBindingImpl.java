/*
 * Fills an item_recommend_stock row from a RecommendStockBean. The constructors gather fourteen
 * views into an array, pass them to ItemRecommendStockBinding and force a first binding pass.
 * setItem stores the bean and raises a dirty bit. executeBindings takes and clears the bits under
 * the object lock, then writes logo, counter id, currency, description and name into six views.
 * The dirty bits in mDirtyFlags are the only state shared between the setter and the pass, and a
 * bean set after a pass appears only in the next one.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding2.BindingAdapters;

import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvvm.entity.RecommendStockBean;

public class ItemRecommendStockBindingImpl extends ItemRecommendStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Ids map to slots 7–13. Slots 0–6 hold the root and the six views that executeBindings
        // writes, the same seven whose tags the constructor clears.
        VIEWS_WITH_IDS.put(R.id.layout_code, 7);
        VIEWS_WITH_IDS.put(R.id.layout_value, 8);
        VIEWS_WITH_IDS.put(R.id.tv_total, 9);
        VIEWS_WITH_IDS.put(R.id.dline, 10);
        VIEWS_WITH_IDS.put(R.id.tv_unit, 11);
        VIEWS_WITH_IDS.put(R.id.tv_follow_count, 12);
        VIEWS_WITH_IDS.put(R.id.btn_follow, 13);
    }

    public ItemRecommendStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of size 14 covers indexes 0 to 13, with 13 being the highest slot assigned in
        // VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemRecommendStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, not in index order, so reordering
        // either list changes which view each field holds. A type mismatch throws
        // ClassCastException. A local field count of 0 means nothing is observed, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
                , (com.melritec.android.libui.widget.CommonToggleImageButton) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[11]
        );
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.codeText.setTag(null);
        this.currencyText.setTag(null);
        this.descriptionText.setTag(null);
        this.stockCodeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the first pass writes all six views even
        // when no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 0x2 alone is enough for executeBindings to rewrite every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // setItem or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than BR.item, so the caller can tell that the variable is
        // not part of this layout.
        if (BR.item == variableId) {
            setItem((RecommendStockBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RecommendStockBean Item) {
        // Null is allowed. The next pass then writes null text to each text view and hands null to
        // the adapter calls.
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setItem during the pass raises a new bit and requests
        // another rebind rather than being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetCounter_idVmItem = null;
        java.lang.String modelGetName = null;
        com.melritec.market.mvvm.entity.RecommendStockBean item = mItem;
        java.lang.String modelGetCurrency = null;
        java.lang.String modelGetLogo = null;
        java.lang.String modelGetDescription = null;

        // Example: setItem on a fresh binding before the first pass gives 0x2 | 0x1 = 0x3, and 0x3
        // & 0x3 is non-zero, so the five getters run once. With a null item they are skipped and
        // each value stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.getCounter_id()
                modelGetCounter_idVmItem = item.getCounter_id();
                // read item.getName()
                modelGetName = item.getName();
                // read item.getCurrency()
                modelGetCurrency = item.getCurrency();
                // read item.getLogo()
                modelGetLogo = item.getLogo();
                // read item.getDescription()
                modelGetDescription = item.getDescription();
            }
        }
        // Every value is written without any further condition. The counter id goes to codeText
        // via applyStockCode and to stockCodeText via applyMarketTextSize with 10.0f.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.logoImage, modelGetLogo, null, 0);
            BindingAdapters.applyStockCode(this.codeText, modelGetCounter_idVmItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyText, modelGetCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelGetDescription);
            BindingAdapters.applyMarketTextSize(this.stockCodeText, modelGetCounter_idVmItem, 10.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelGetName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
