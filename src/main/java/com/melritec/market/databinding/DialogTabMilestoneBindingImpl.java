/*
 * Builds the concrete binding for dialog_tab_milestone. The public constructor asks mapBindings
 * for a nine-slot array holding the LinearLayout root and the eight ids in viewIdMap. The private
 * constructor passes eight slots to the parent and keeps the root in its own field. A single dirty
 * flag records pending work: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it.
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

import com.melritec.android.libui.recyclerview.MaxHeightRecyclerView;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public class DialogTabMilestoneBindingImpl extends DialogTabMilestoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slots 1 to 8 hold the listed ids, and slot 0 is kept for the root, giving the array size
        // of 9 below. Each id must appear once with a distinct slot, or two fields would share a
        // view.
        viewIdMap.put(R.id.tv_total_top, 1);
        viewIdMap.put(R.id.tv_total_close, 2);
        viewIdMap.put(R.id.capsule_total_top, 3);
        viewIdMap.put(R.id.recyclerReport, 4);
        viewIdMap.put(R.id.recyclerShare, 5);
        viewIdMap.put(R.id.recyclerSplit, 6);
        viewIdMap.put(R.id.recyclerReverse, 7);
        viewIdMap.put(R.id.common_rb, 8);
    }

    /**
     * Starts at -1, with all bits set. invalidateAll in the constructor makes it 1, and
     * executeBindings sets it to 0, after which nothing is pending.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    public DialogTabMilestoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts,
                viewIdMap));
    }

    private DialogTabMilestoneBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The slots are reordered for the parent's parameters. Slot 3 (capsule_total_top) is the
        // capsule menu, slot 8 (common_rb) the button, slots 4, 7, 5 and 6 the report, reverse,
        // share and split lists, slot 2 (tv_total_close) the close image, and slot 1
        // (tv_total_top) the top text.
        super(bindingComponent, root, 0, (CapsuleMenuView) bindings[3]
                , (RoundButton) bindings[8]
                , (MaxHeightRecyclerView) bindings[4]
                , (MaxHeightRecyclerView) bindings[7]
                , (MaxHeightRecyclerView) bindings[5]
                , (MaxHeightRecyclerView) bindings[6]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true, but no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed above is 0, so no field is observed, and false here schedules no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
