/*
 * Implements the return-tips binding and copies a StockHistoryIncomeBean into the dialog's text
 * views. The constructor fills an eleven-slot array, passes the slots to the parent in field order
 * and clears view tags. Then invalidateAll schedules the first pass. setItem raises bit 0x1 of
 * mDirtyFlags and invalidateAll raises bit 0x4. executeBindings takes and clears the flags under
 * the lock, and when either bit is set it reads the item and writes the title, the start and end
 * values and the colored value.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.BR;
import com.melritec.market.R;
import com.melritec.market.mvvm.adapter.StockLabelBindingAdapters;
import com.melritec.market.mvvm.entity.StockHistoryIncomeBean;

public class DialogStockHistoryReturnTipsBindingImpl extends DialogStockHistoryReturnTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 5 to 10; slots 1 to 4 are the bound text views and slot 0
        // is the root, and none of these appear in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cancel, 5);
        sViewsWithIds.put(R.id.cl_title_view, 6);
        sViewsWithIds.put(R.id.ll_1, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.tv_current_time, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
    }

    public DialogStockHistoryReturnTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, four bound texts and six views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogStockHistoryReturnTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot-to-field pairs, for example slot 6 is the capsule menu, 5 the cancel image and 1
        // the title text.
        super(bindingComponent, root, 0
            , (CapsuleMenuView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // Clears the tags used to locate these views so that the binding does not meet them again.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.endValueText.setTag(null);
        this.valueText.setTag(null);
        this.startValueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it falls inside the 0x5 mask that executeBindings
                // tests, so a full pass still rewrites every text view.
                mDirtyFlags = 0x4L;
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
        // Dispatches by the generated BR id; an unknown id leaves both variables unchanged and
        // returns false.
        if (BR.item == variableId) {
            setItem((StockHistoryIncomeBean) variable);
        }
        else if (BR.currentTitle == variableId) {
            setCurrentTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentTitle(@Nullable String CurrentTitle) {
        // Stores the value only: no dirty bit is set and no rebind is requested, so the views
        // change only when another change triggers a pass.
        this.currentTitle = CurrentTitle;
    }

    @Override
    public void setItem(@Nullable StockHistoryIncomeBean Item) {
        this.item = Item;
        // The flag is set under the lock because executeBindings reads and clears it under the
        // same lock, possibly on another thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know that item changed before the rebind is queued.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when item is null: null texts and a value of 0f.
        String itemEndValue = null;
        String itemStartValue = null;
        String itemTitle = null;
        float itemValue = 0f;
        StockHistoryIncomeBean item = this.item;

        // The mask 0x5 matches the item bit or the invalidate-all bit; for example flags 0x1 & 0x5
        // gives 1, so the texts are rewritten, while flags 0 skip the pass.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.endValue
                    itemEndValue = item.getEndValue();
                    // read item.startValue
                    itemStartValue = item.getStartValue();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemValue = item.getValue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.endValueText, itemEndValue);
            // Delegates to a project adapter that styles the value text from the float value; with
            // a null item it receives 0f.
            StockLabelBindingAdapters.setUpOrDownColorForPercent(this.valueText, itemValue);
            TextViewBindingAdapter.setText(this.startValueText, itemStartValue);
        }
    }
    /**
     * All bits are set at first, so the binding reports pending work before its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
