/*
 * Provides the hot-tip binding's view lookup and rebind bookkeeping. The static id table maps each
 * view id to its slot in the bound-views array, and the constructor takes the bubble and text
 * views from those slots. A single dirty bit tracks whether a rebind is pending.
 */
package global.melritec.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import global.melritec.android.R;

public class MainTabDynamicRedHotBindingImpl extends MainTabDynamicRedHotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the named views take slots 1 and 2 of the three-slot array passed
        // to mapBindings.
        sViewsWithIds.put(R.id.bubble_layout, 1);
        sViewsWithIds.put(R.id.tv_hot_tip, 2);
    }

    public MainTabDynamicRedHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainTabDynamicRedHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.melritec.android.libui.bubble.BubbleLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // The root's layout tag is cleared first, then setRootTag stores this binding on the root;
        // DataBindingUtil.getBinding reads it from there.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The binding has no variables or observed fields, so a rebind only clears the dirty bit,
        // and hasPendingBindings then answers false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
