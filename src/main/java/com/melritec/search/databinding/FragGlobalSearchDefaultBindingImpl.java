/*
 * Binds the default search page. The constructor finds the thirteen views with ids in one pass,
 * passes them to the parent constructor and schedules a first rebind. Dirty flags are read and
 * written under the object's lock and record whether a full refresh (0x2) or a new vm (0x1) is
 * pending. setVm, setVariable and invalidateAll set these flags and ask for a rebind.
 * executeBindings only clears them, since nothing here pushes vm into a view.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.flexbox.FlexboxLayout;
import com.melritec.android.mdmarket.export.view.CommonBannerView;
import com.melritec.android.mdmarket.export.view.FlexMoreLayout;
import com.melritec.search.viewmodel.GlobalSearchViewModel;
import global.longbridge.libpierui.scroll.JellyLayout;
import androidx.databinding.DataBindingComponent;

import com.melritec.search.R;
import com.melritec.search.BR;

public class FragGlobalSearchDefaultBindingImpl extends FragGlobalSearchDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings fills; slot 0 holds the root, so
        // the ids take 1 to 13.
        sViewsWithIds.put(R.id.banner_view, 1);
        sViewsWithIds.put(R.id.constraint_layout, 2);
        sViewsWithIds.put(R.id.flex_more_layout, 3);
        sViewsWithIds.put(R.id.flexbox_layout, 4);
        sViewsWithIds.put(R.id.iv_clear, 5);
        sViewsWithIds.put(R.id.jelly_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.nested_scroll_view, 8);
        sViewsWithIds.put(R.id.epoxy_recycler_view, 9);
        sViewsWithIds.put(R.id.tv_hot_title, 10);
        sViewsWithIds.put(R.id.tv_history_title, 11);
        sViewsWithIds.put(R.id.tv_clear_history, 12);
        sViewsWithIds.put(R.id.tv_empty_hint, 13);
    }

    public FragGlobalSearchDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 14 slots: the root plus the 13 views with ids. There are no included layouts,
        // so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragGlobalSearchDefaultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (CommonBannerView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (FlexMoreLayout) bindings[3]
            , (FlexboxLayout) bindings[4]
            , (ImageView) bindings[5]
            , (JellyLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (NestedScrollView) bindings[8]
            , (EpoxyRecyclerView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. For example, the value is 0x2 after this
                // call, or 0x3 if setVm also runs before the pass.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // BR.vm is the only id taken; any other id returns false so the caller knows it was
        // refused.
        if (BR.vm == variableId) {
            setVm((GlobalSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable GlobalSearchViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // The OR runs under the same lock as the reset in executeBindings, so the
            // read-modify-write and the reset can't interleave.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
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
    /**
     * The field starts at all ones before the constructor body runs; the invalidateAll call there
     * then sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
