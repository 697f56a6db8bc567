/*
 * Fills the view fields of FragStockChoosePositionListBinding for a layout with a LinearLayout
 * root and eleven views with IDs, using the data binding runtime. The constructor has mapBindings
 * collect the views into an array, passes them to the superclass, then marks the binding dirty.
 * With no variables or expressions, a rebind only clears that mark.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.libcomment.R;

public class FragStockChoosePositionListBindingImpl extends FragStockChoosePositionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to its slot in the array mapBindings fills. Slot 0 is the root, so the
        // numbers start at 1; for example, rv_stock_list lands in bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_current_time, 1);
        sViewsWithIds.put(R.id.tv_holding_tip, 2);
        sViewsWithIds.put(R.id.iv_eyes, 3);
        sViewsWithIds.put(R.id.tl_stock_market, 4);
        sViewsWithIds.put(R.id.group_check_all, 5);
        sViewsWithIds.put(R.id.ctv_check_all, 6);
        sViewsWithIds.put(R.id.tv_toggle_position_count, 7);
        sViewsWithIds.put(R.id.tv_toggle_position_profit, 8);
        sViewsWithIds.put(R.id.tv_toggle_position_percent, 9);
        sViewsWithIds.put(R.id.rv_stock_list, 10);
        sViewsWithIds.put(R.id.empty_view_data, 11);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public FragStockChoosePositionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, the root plus the 11 mapped IDs. It must grow with the map, or
        // later slots fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragStockChoosePositionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so bindings[6]
        // comes first and bindings[9] precedes bindings[8]. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (CheckedTextView) bindings[6]
            , (DataEmptyView) bindings[11]
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[10]
            , (ToggleItemLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on
        // root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Nothing is stored; true is returned for any variableId and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which makes hasPendingBindings false; no views are updated.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
