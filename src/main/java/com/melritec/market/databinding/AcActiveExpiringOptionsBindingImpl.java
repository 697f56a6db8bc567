/*
 * The concrete binding for ac_active_expiring_options finds the views once and then has no data to
 * bind. The static table gives each view with an id a slot in the array that mapBindings fills.
 * The private constructor casts those slots into the base fields, and invalidateAll marks the
 * binding dirty and asks for a rebind. executeBindings only clears the flag, so a rebind does no
 * view work.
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
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;

public class AcActiveExpiringOptionsBindingImpl extends AcActiveExpiringOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the four ids take slots 1 to 4 and mapBindings is called with a
        // count of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_expiring_time, 1);
        sViewsWithIds.put(R.id.iv_tips, 2);
        sViewsWithIds.put(R.id.segment_tab, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // 0 means no rebind is pending
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public AcActiveExpiringOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcActiveExpiringOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, so slots go in as 2, 3, 1, 4 rather than in slot
        // order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LBTabSegment) bindings[3]
            , (TextView) bindings[1]
            , (ViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read from the root. setRootTag then records this
        // binding on the root so it can be found from that view.
        this.mboundView0.setTag(null);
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
}
