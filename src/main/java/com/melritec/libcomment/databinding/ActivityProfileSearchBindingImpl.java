/*
 * Data binding for the profile search layout. The public constructor fills an eight-slot array
 * from the view tree, and the private constructor passes each slot to the superclass as a typed
 * view. The single variable, activity, is stored but never read. executeBindings only clears the
 * dirty flags, so binding never changes a view. invalidateAll marks a full rebind, and
 * hasPendingBindings reports true until executeBindings runs.
 */
package com.melritec.libcomment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.BR;
import com.melritec.libcomment.R;

public class ActivityProfileSearchBindingImpl extends ActivityProfileSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed because it
        // holds the root, which the private constructor passes on as layoutSearch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_search_edittext, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.iv_search_clear, 3);
        sViewsWithIds.put(R.id.tv_search_cancel, 4);
        sViewsWithIds.put(R.id.search_tab_page_indicator, 5);
        sViewsWithIds.put(R.id.tab_line, 6);
        sViewsWithIds.put(R.id.search_tab_pager, 7);
    }

    public ActivityProfileSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 covers slots 0 to 7: the root plus the seven ids in sViewsWithIds. It must grow if
        // a higher slot is ever added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, which is why onFieldChange can
        // return false for any id.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melritec.android.libui.tab.TabPageIndicator) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag on the root view before setRootTag attaches this binding to it.
        this.layoutSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x2L;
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
        // Any variable id other than BR.activity returns false, so callers can tell that the
        // variable is not held by this binding.
        if (BR.activity == variableId) {
            setActivity((com.melritec.libcomment.ui.activity.ProfileSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.melritec.libcomment.ui.activity.ProfileSearchActivity Activity) {
        // No dirty bit is set and no rebind is requested, because executeBindings reads nothing
        // from the activity.
        this.mActivity = Activity;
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
    // dirty flag; 0x2L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
