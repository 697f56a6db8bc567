/*
 * Looks up the root and nineteen id-marked child views of one layout and binds no data to them.
 * The constructor has mapBindings collect them into a twenty-slot array and hands the typed views
 * to the superclass. It then marks the binding dirty and requests a rebind. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object lock.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class ItemOptionStrategyResultBindingImpl extends ItemOptionStrategyResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; slot 0 is kept for the
        // root, so the ids take slots 1 through 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_option_click, 1);
        sViewsWithIds.put(R.id.tv_option_name, 2);
        sViewsWithIds.put(R.id.group_follow_stock, 3);
        sViewsWithIds.put(R.id.iv_follow, 4);
        sViewsWithIds.put(R.id.progress_follow, 5);
        sViewsWithIds.put(R.id.tv_lastdone_title, 6);
        sViewsWithIds.put(R.id.tv_lastdone, 7);
        sViewsWithIds.put(R.id.tv_chg, 8);
        sViewsWithIds.put(R.id.group_direction, 9);
        sViewsWithIds.put(R.id.iv_direction, 10);
        sViewsWithIds.put(R.id.tv_direction, 11);
        sViewsWithIds.put(R.id.tv_profit_rate_title, 12);
        sViewsWithIds.put(R.id.tv_profit_probability, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tv_implied_volatility_title, 15);
        sViewsWithIds.put(R.id.tv_implied_volatility, 16);
        sViewsWithIds.put(R.id.tv_max_profit_loss_title, 17);
        sViewsWithIds.put(R.id.tv_max_profit_loss, 18);
        sViewsWithIds.put(R.id.btn_action, 19);
    }

    public ItemOptionStrategyResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 20 covers slot 0 for the root plus slots 1 to 19 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemOptionStrategyResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not slot order, so
        // bindings[19] goes first; each cast must match the view type inflated at that slot or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[19]
            , (LinearLayout) bindings[9]
            , (FrameLayout) bindings[3]
            , (View) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[4]
            , (Guideline) bindings[14]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's layout tag has served its purpose in mapBindings and is cleared before
        // setRootTag stores this binding on the root for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags already holds all ones here;
        // invalidateAll lowers it to 1, still nonzero, and schedules the first executeBindings.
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

    /**
     * No variable is stored; the result is true for every id and value, null included.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole bind step: no view is written, and hasPendingBindings
        // returns false afterwards until invalidateAll sets a flag again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
