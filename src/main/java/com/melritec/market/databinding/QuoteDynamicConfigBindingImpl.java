/*
 * Concrete binding for quote_dynamic_config. It maps the layout's root and nine ID-bearing views
 * into a slot array, casts each slot into the matching superclass field, and tracks rebinding with
 * a single dirty-flag word. The layout binds no variables, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test that word.
 */
package com.melritec.market.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public class QuoteDynamicConfigBindingImpl extends QuoteDynamicConfigBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number stored with each ID is its slot in the bindings array; slot 0 is left for the
        // root, which is why mapBindings is asked for 10 slots for nine IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.custom_title_bar, 1);
        sViewsWithIds.put(R.id.id_inner_switch_check_box, 2);
        sViewsWithIds.put(R.id.id_inner_switch_check_box2, 3);
        sViewsWithIds.put(R.id.id_inner_switch_check_box3, 4);
        sViewsWithIds.put(R.id.id_inner_dynamic_data_et, 5);
        sViewsWithIds.put(R.id.id_time_tv, 6);
        sViewsWithIds.put(R.id.btn_select_all, 7);
        sViewsWithIds.put(R.id.btn_unselect_all, 8);
        sViewsWithIds.put(R.id.rv_modules, 9);
    }
    @NonNull
    private final skin.support.widget.SkinCompatLinearLayout rootLayout;

    public QuoteDynamicConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QuoteDynamicConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not argument order: btnSelectAll is slot 7 and rvModules slot
        // 9, so renumbering sViewsWithIds means changing these indexes too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.melritec.common.uiLib.CustomTitleBar) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (com.melritec.android.libui.checkbox.SilentCheckBox) bindings[2]
            , (com.melritec.android.libui.checkbox.SilentCheckBox) bindings[3]
            , (com.melritec.android.libui.checkbox.SilentCheckBox) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // The root is kept in a private field of this class because the abstract parent declares
        // no field for it.
        this.rootLayout = (skin.support.widget.SkinCompatLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag records this binding on root so the data binding library can find it again
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the word to 1 marks a pending pass; requestRebind schedules
                // executeBindings, which sets it back to 0, and until then hasPendingBindings
                // returns true.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
