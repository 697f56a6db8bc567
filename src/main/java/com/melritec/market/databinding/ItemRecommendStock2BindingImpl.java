/*
 * Binds a RecommendStockBean to the views of a stock recommendation row. The constructors collect
 * the row's views into a 15-slot array, pass them to the superclass and mark everything dirty.
 * setItem stores the bean and raises a dirty bit. executeBindings later takes and clears the dirty
 * bits under the object lock, reads logo, counter id, name and description from the bean, and
 * pushes them into six views through the adapter classes. mDirtyFlags is the only state that the
 * setters and the binding pass share.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import binding2.BindingAdapters;

import com.melritec.core.uitls.StringUtils;
import com.melritec.market.R;
import com.melritec.market.BR;
import com.melritec.market.mvvm.adapter.StockLabelBindingAdapters;
import com.melritec.market.mvvm.entity.RecommendStockBean;

public class ItemRecommendStock2BindingImpl extends ItemRecommendStock2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Ids map to slots 7–14 of the bindings array. Slots 0–6 have no entry here: they hold the
        // root and the six views that executeBindings writes, which are the seven whose tags the
        // constructor clears.
        VIEWS_WITH_IDS.put(R.id.btn_follow, 7);
        VIEWS_WITH_IDS.put(R.id.layout_code, 8);
        VIEWS_WITH_IDS.put(R.id.tv_up_down, 9);
        VIEWS_WITH_IDS.put(R.id.line1, 10);
        VIEWS_WITH_IDS.put(R.id.tv_currency, 11);
        VIEWS_WITH_IDS.put(R.id.tv_total, 12);
        VIEWS_WITH_IDS.put(R.id.tv_follow_title, 13);
        VIEWS_WITH_IDS.put(R.id.tv_follow_count, 14);
    }

    public ItemRecommendStock2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than 14, the highest index used in VIEWS_WITH_IDS and in
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private ItemRecommendStock2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects, so a layout whose view at a slot
        // has another type throws ClassCastException here. A local field count of 0 means no
        // observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (com.melritec.market.mvp.ui.widget.StockFollowView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (com.melritec.common.uiLib.CommonChgTextView) bindings[9]
        );
        // Clears the tags of the root and of the six views that executeBindings writes. setRootTag
        // then marks the root with this binding.
        this.rootLayout.setTag(null);
        this.logoImage.setTag(null);
        this.stockDescriptionDivider.setTag(null);
        this.stockDescriptionStockCode.setTag(null);
        this.stockDescriptionText.setTag(null);
        this.stockDescriptionUpDownRatio.setTag(null);
        this.stockNameTv.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag value with 0x2 and requests a rebind.
        // The first pass therefore writes every view even before setItem, with a null item giving
        // null strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so a pending item bit is dropped. That loses nothing, because
            // 0x2 alone passes the 0x3 test in executeBindings and every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x2 left by the constructor, counts as pending until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged. A
        // non-null value of another type for BR.item throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((RecommendStockBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RecommendStockBean Item) {
        // The field is written before the dirty bit is raised. executeBindings reads whatever
        // mItem holds when the pass runs, so two setItem calls before one pass show only the
        // second bean.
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
        // The flags are copied and zeroed inside the lock. A setItem that runs during this pass
        // therefore raises a fresh bit and requests another pass instead of having its bit
        // cleared.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetDescriptionVmItem = null;
        java.lang.String modelGetCounter_idVmItem = null;
        boolean vmIsNotEmptyItemDescription = false;
        java.lang.String modelGetName = null;
        com.melritec.market.mvvm.entity.RecommendStockBean item = mItem;
        java.lang.String modelGetLogo = null;

        // Mask 0x3 covers the item bit 0x1 and the invalidate bit 0x2. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so this branch runs. With a null
        // item every string stays null, and the description check still runs, passing null to
        // StringUtils.isEmpty.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.getDescription()
                modelGetDescriptionVmItem = item.getDescription();
                // read item.getCounter_id()
                modelGetCounter_idVmItem = item.getCounter_id();
                // read item.getName()
                modelGetName = item.getName();
                // read item.getLogo()
                modelGetLogo = item.getLogo();
            }


            // read !StringUtils.isEmpty(item.getDescription())
            vmIsNotEmptyItemDescription = !StringUtils.isEmpty(modelGetDescriptionVmItem);
        }
        // Same mask as above, so the views are written exactly when the values were read. The
        // counter id feeds both applyStockCode and applyMarketTextSize, the latter with 10.0f.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.loadImage(this.logoImage, modelGetLogo, null, 0);
            // The divider and the description text receive the same boolean, so both follow
            // whether the description is non-empty.
            StockLabelBindingAdapters.setGone(this.stockDescriptionDivider, vmIsNotEmptyItemDescription);
            BindingAdapters.applyStockCode(this.stockDescriptionStockCode, modelGetCounter_idVmItem);
            StockLabelBindingAdapters.setGone(this.stockDescriptionText, vmIsNotEmptyItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockDescriptionText, modelGetDescriptionVmItem);
            BindingAdapters.applyMarketTextSize(this.stockDescriptionUpDownRatio, modelGetCounter_idVmItem, 10.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockNameTv, modelGetName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
