/*
 * Binds one row to a LikeStockViewModel and redraws the check icon when the model's selected flag
 * fires. Three dirty bits drive executeBindings: 0x1 when selected changes, 0x2 when a model is
 * set and 0x4 from invalidateAll. setModel and onFieldChange only mark bits and request a rebind.
 * executeBindings later reads and clears the bits under the lock and updates only the views those
 * bits concern.
 */
package com.melritec.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.BR;
import com.melritec.account.R;
import com.melritec.account.mvvm.viewmodel.LikeStockViewModel;
import com.melritec.common.uiLib.chart.MinutesChartView;

import bindingadapter.CommunityBindingAdapters;

/**
 * The new user guide's stock row: the check icon follows model.selected; name, market and change
 * are set from the model on each bind.
 */
public class ItemLikeStockBindingImpl extends ItemLikeStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
     * layout, bound as clRoot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chart_minutes, 1);
        sViewsWithIds.put(R.id.iv_first, 2);
        sViewsWithIds.put(R.id.iv_second, 3);
        sViewsWithIds.put(R.id.tv_first, 4);
        sViewsWithIds.put(R.id.tv_second, 5);
        sViewsWithIds.put(R.id.tv_third, 6);
        sViewsWithIds.put(R.id.v_line, 7);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ItemLikeStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLikeStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: model.selected in slot 0.
        super(bindingComponent, root, 1
                , (MinutesChartView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
        );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((LikeStockViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable LikeStockViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // Setting a model, even the same one, marks both the icon and the texts for the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notices on slot 0 count; any other field id returns false and triggers
        // no rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset in one locked step, so a change that arrives mid-binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LikeStockViewModel model = this.model;
        ObservableBoolean modelSelected = null;
        boolean modelSelectedGet = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                modelSelected = model.selected;
            }
            // Re-registering on every pass moves the listener from an old model's flag to the new
            // one, or drops it when the model is null.
            updateRegistration(0, modelSelected);
            if (modelSelected != null) {
                modelSelectedGet = modelSelected.get();
            }
            CommunityBindingAdapters.setCommunityCheck(this.ivFirst, modelSelectedGet);
        }
        // A selected change alone (0x1) skips this block, so the texts are not reread; with a null
        // model the text views keep whatever they last showed.
        if ((dirtyFlags & 0x6L) != 0 && model != null) {
            this.tvFirst.setText(model.changePercent.get());
            this.tvSecond.setText(model.name.get());
            this.tvThird.setText(model.market.get());
        }
    }
}
