/*
 * Concrete splash guide binding: it maps the inflated views into an array by index, hands them to
 * the base constructor, and tracks pending work in a dirty-flag field. The activity variable is
 * only stored, and executeBindings clears the flags without writing anything to the views.
 */
package com.melritec.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.account.BR;
import com.melritec.account.R;

public class AccountActivitySplashGuideBindingImpl extends AccountActivitySplashGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_view, 1);
        sViewsWithIds.put(R.id.viewpager_view, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
    }

    public AccountActivitySplashGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills the four slots by the indices above before
        // the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountActivitySplashGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class that no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (global.longbridge.libpierui.button.RoundButton) bindings[3]
            , (com.melritec.android.libui.viewpager.ViewPagerFixed) bindings[2]
            );
        // Clears the root's tag, then setRootTag attaches this binding to the root so it can be
        // found from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets a non-zero dirty value so hasPendingBindings reports true until executeBindings runs,
     * then schedules that run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.activity == variableId) {
            setActivity((com.melritec.account.mvp.ui.activity.SplashGuideActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.melritec.account.mvp.ui.activity.SplashGuideActivity Activity) {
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
