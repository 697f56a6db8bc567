/*
 * Concrete binding for the course detail layout. It maps 19 views and forwards SmartRefreshLayout
 * refresh and load-more events to the bound CourseDetailActivity. Construction builds both
 * listeners and then calls invalidateAll, setting dirty flag 0x2. The next executeBindings clears
 * the flags and, because 0x2 is set, passes the listeners to BindingAdapters.bindRefreshProxy.
 * setActivity sets only 0x1, which triggers a rebind but not listener rebinding, because the
 * callbacks look up mActivity at event time.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding2.BindingAdapters;

import com.melritec.libnews.BR;
import com.melritec.libnews.R;

public class ActCourseDetailBindingImpl extends ActCourseDetailBinding implements com.melritec.libnews.generated.callback.LoadMoreListener.LoadMoreHandler, com.melritec.libnews.generated.callback.RefreshListener.RefreshHandler {

    /**
     * No included layouts are declared, so mapBindings gets null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for id-bearing views. rootLayout (slot 0) and smartRefreshLayout (slot 1) are
     * absent, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBar1, 2);
        sViewsWithIds.put(R.id.ll_title_bar, 3);
        sViewsWithIds.put(R.id.ib_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ib_share, 6);
        sViewsWithIds.put(R.id.cl_main, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.iv_course_cover, 9);
        sViewsWithIds.put(R.id.tab_page_indicator, 10);
        sViewsWithIds.put(R.id.nested_container, 11);
        sViewsWithIds.put(R.id.course_important_web_container, 12);
        sViewsWithIds.put(R.id.fl_comment_fragment, 13);
        sViewsWithIds.put(R.id.fl_bottom, 14);
        sViewsWithIds.put(R.id.course_detail_bottom_bar, 15);
        sViewsWithIds.put(R.id.ll_college_pay, 16);
        sViewsWithIds.put(R.id.course_detail_price, 17);
        sViewsWithIds.put(R.id.view_error_course_detail, 18);
    }

    /**
     * Refresh listener with this as handler and source id 2. The field number is 1, but the id is
     * 2.
     */
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback1;
    /**
     * Load-more listener with source id 1, the reverse of ActCourseContentDetailBindingImpl's
     * field numbering.
     */
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mCallback2;

    public ActCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots cover indices 0 to 18, one for each view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 observable fields and casts each slot to the parameter's view type.
     */
    private ActCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melritec.libnews.uiLib.BottomNavigationBar) bindings[15]
            , (com.melritec.libnews.ui.CollegeShowPriceView) bindings[17]
            , (com.melritec.common.webview.LBWebView) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ProgressBar) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (com.melritec.android.libui.tab.TabPageIndicator) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.melritec.common.uiLib.DataErrorView) bindings[18]
            );
        this.rootLayout.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Lets lookups from the root view find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melritec.libnews.generated.callback.RefreshListener(this, 2);
        mCallback2 = new com.melritec.libnews.generated.callback.LoadMoreListener(this, 1);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2, including the initial all-ones value during construction. A
     * pending 0x1 is dropped, but executeBindings never reads it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, so this is true from construction until the first
     * executeBindings.
     */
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
     * Returns false and ignores the value for any id other than BR.activity. A value that is not a
     * CourseDetailActivity fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.melritec.libnews.ui.activity.CourseDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, and with null both callbacks do nothing. The property notification precedes
     * the rebind request.
     */
    @Override
    public void setActivity(@Nullable com.melritec.libnews.ui.activity.CourseDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags atomically, so changes made while bindings run set new flags for
     * a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the refresh and load-more listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // The OnRefreshListener goes first and the OnLoadMoreListener second, which here means
            // mCallback1 before mCallback2.
            BindingAdapters.bindRefreshProxy(this.smartRefreshLayout, this.mCallback1, this.mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        com.melritec.libnews.ui.activity.CourseDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Copies mActivity into a local so the null check and the loadData call see the same
        // reference. The event is dropped if no activity is bound.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.loadData();
        }
    }
    /**
     * A refresh event calls refresh on the activity after the same local-copy null check. sourceId
     * and the layout argument are unused.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        com.melritec.libnews.ui.activity.CourseDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
