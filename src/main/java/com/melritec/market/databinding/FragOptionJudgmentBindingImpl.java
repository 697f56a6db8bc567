/*
 * Fills FragOptionJudgmentBinding from a ConstraintLayout root whose thirty child views, including
 * an EditText, a SeekBar and an ImageView, are found by id. The constructor gathers them into a
 * 31-slot array, passes 30 casts to the superclass, then marks the binding dirty. With no
 * variables or observable fields, executeBindings only resets the dirty flag. Any text or state
 * these views show therefore comes from the layout or from code outside this binding.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class FragOptionJudgmentBindingImpl extends FragOptionJudgmentBinding  {

    @Nullable
    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id takes the next slot from 1 to 30 in layout order. Slot 0 is the root, which is
        // why mapBindings below is asked for 31 entries.
        sViewsWithIds.put(R.id.tv_guide_title, 1);
        sViewsWithIds.put(R.id.group_rise_judgment, 2);
        sViewsWithIds.put(R.id.tv_judgmnent_up, 3);
        sViewsWithIds.put(R.id.group_down_judgment, 4);
        sViewsWithIds.put(R.id.tv_judgment_down, 5);
        sViewsWithIds.put(R.id.tv_goal_price, 6);
        sViewsWithIds.put(R.id.group_currency_percent_type, 7);
        sViewsWithIds.put(R.id.tv_currency_type, 8);
        sViewsWithIds.put(R.id.tv_percent_type, 9);
        sViewsWithIds.put(R.id.group_input_goal, 10);
        sViewsWithIds.put(R.id.tv_input_prefix, 11);
        sViewsWithIds.put(R.id.et_input_price, 12);
        sViewsWithIds.put(R.id.tv_input_suffix, 13);
        sViewsWithIds.put(R.id.seek_bar, 14);
        sViewsWithIds.put(R.id.tv_min_value, 15);
        sViewsWithIds.put(R.id.tv_max_value, 16);
        sViewsWithIds.put(R.id.tv_calculate_value, 17);
        sViewsWithIds.put(R.id.tv_day_of_judgment, 18);
        sViewsWithIds.put(R.id.group_expire_date, 19);
        sViewsWithIds.put(R.id.tv_expire_date, 20);
        sViewsWithIds.put(R.id.tv_style_title, 21);
        sViewsWithIds.put(R.id.group_style, 22);
        sViewsWithIds.put(R.id.tv_style_conservative, 23);
        sViewsWithIds.put(R.id.tv_style_moderate, 24);
        sViewsWithIds.put(R.id.tv_style_radical, 25);
        sViewsWithIds.put(R.id.iv_style_notice, 26);
        sViewsWithIds.put(R.id.tv_style_notice, 27);
        sViewsWithIds.put(R.id.tv_disclaimer_tips, 28);
        sViewsWithIds.put(R.id.btn_pre_step, 29);
        sViewsWithIds.put(R.id.btn_next_step, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragOptionJudgmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count, 31, must exceed the highest slot number listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragOptionJudgmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the superclass parameter order, which differs from slot order. The
        // first two are slot 30 (btn_next_step) and slot 29 (btn_pre_step), and the EditText in
        // third place is slot 12. Reordering these lines would hand views to the wrong fields or
        // fail a cast.
        super(bindingComponent, root, 0
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[19]
            , (LinearLayout) bindings[10]
            , (FrameLayout) bindings[2]
            , (LinearLayout) bindings[22]
            , (ImageView) bindings[26]
            , (SeekBar) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[28]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            );
        // Slot 0 holds the root view, which is kept here rather than passed to the superclass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until the
        // scheduled executeBindings clears it.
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
        // Accepts any variable id and discards the value, because this binding holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        // Writes to the long flag are guarded by this lock, as in invalidateAll and
        // hasPendingBindings, because a plain long write need not be atomic across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
