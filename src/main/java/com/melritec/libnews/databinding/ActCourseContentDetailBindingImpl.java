/*
 * Concrete binding for the course content detail layout. It maps 22 views, routes the
 * SmartRefreshLayout's refresh and load-more events to the bound CourseContentDetailActivity, and
 * records pending work in the mDirtyFlags bit set. Construction creates both listener objects and
 * then calls invalidateAll, which sets flag 0x2 and requests a rebind. executeBindings later
 * clears the flags and, if 0x2 was set, passes both listeners to BindingAdapters.bindRefreshProxy.
 * setActivity only records the activity and sets 0x1, which executeBindings never tests. The
 * callbacks read mActivity when an event fires, not at bind time.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding2.BindingAdapters;

import com.melritec.libnews.BR;
import com.melritec.libnews.R;

public class ActCourseContentDetailBindingImpl extends ActCourseContentDetailBinding implements com.melritec.libnews.generated.callback.LoadMoreListener.LoadMoreHandler, com.melritec.libnews.generated.callback.RefreshListener.RefreshHandler {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 (rootLayout) and 1
     * (smartRefreshLayout) are not listed, and the constructor clears the tags of those two views
     * after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progressBar field is filled from the view with id progressBar1, which sits in slot
        // 2.
        sViewsWithIds.put(R.id.progressBar1, 2);
        sViewsWithIds.put(R.id.ll_title_bar, 3);
        sViewsWithIds.put(R.id.ib_back, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ib_share, 6);
        sViewsWithIds.put(R.id.nested_container, 7);
        sViewsWithIds.put(R.id.course_important_web_container, 8);
        sViewsWithIds.put(R.id.cpv_price_web, 9);
        sViewsWithIds.put(R.id.course_chapter_action_bar, 10);
        sViewsWithIds.put(R.id.cpv_price, 11);
        sViewsWithIds.put(R.id.tv_declare, 12);
        sViewsWithIds.put(R.id.fl_chapter_next_header, 13);
        sViewsWithIds.put(R.id.ll_chapter_next_container, 14);
        sViewsWithIds.put(R.id.iv_chapter_next_type, 15);
        sViewsWithIds.put(R.id.tv_chapter_next_title, 16);
        sViewsWithIds.put(R.id.tv_chapter_next_desc, 17);
        sViewsWithIds.put(R.id.view_course_featured, 18);
        sViewsWithIds.put(R.id.fl_comment_fragment, 19);
        sViewsWithIds.put(R.id.view_error_course_content_detail, 20);
        sViewsWithIds.put(R.id.course_detail_bottom_bar, 21);
    }

    /**
     * Load-more listener, created with this as its handler and source id 1.
     */
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mCallback1;
    /**
     * Refresh listener, created with this as its handler and source id 2.
     */
    @Nullable
    private final com.scwang.smart.refresh.layout.listener.OnRefreshListener mCallback2;

    /**
     * mapBindings walks root and fills an array of 22 slots, indices 0 to 21, using sViewsWithIds.
     */
    public ActCourseContentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are unpacked by index into the base constructor's typed parameters. For example, slot
     * 1 becomes smartRefreshLayout and slot 21 becomes courseDetailBottomBar. The 0 means no
     * observable fields are tracked.
     */
    private ActCourseContentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.melritec.libnews.uiLib.CourseChapterActionBar) bindings[10]
            , (com.melritec.libnews.uiLib.BottomNavigationBar) bindings[21]
            , (com.melritec.common.webview.LBWebView) bindings[8]
            , (com.melritec.libnews.ui.CollegeShowPriceView) bindings[11]
            , (com.melritec.libnews.ui.CollegeShowPriceView) bindings[9]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.melritec.libnews.uiLib.CourseFeaturedView) bindings[18]
            , (com.melritec.common.uiLib.DataErrorView) bindings[20]
            );
        this.rootLayout.setTag(null);
        this.smartRefreshLayout.setTag(null);
        // Records this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.melritec.libnews.generated.callback.LoadMoreListener(this, 1);
        mCallback2 = new com.melritec.libnews.generated.callback.RefreshListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which drops a pending 0x1. executeBindings only acts
     * on 0x2, so nothing is lost. During construction this also replaces the all-ones starting
     * value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from any setActivity or invalidateAll call until the next executeBindings
     * clears the flags.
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
     * Only BR.activity is accepted, and any other id returns false with no change. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.melritec.libnews.ui.activity.CourseContentDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observers of BR.activity are notified before the rebind is requested.
     */
    @Override
    public void setActivity(@Nullable com.melritec.libnews.ui.activity.CourseContentDetailActivity Activity) {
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
     * The flags are copied and zeroed under the lock. A setActivity that arrives during the pass
     * sets a flag again and schedules another pass instead of being lost.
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
            // The OnRefreshListener (mCallback2) goes before the OnLoadMoreListener (mCallback1).
            // ActCourseDetailBindingImpl uses the same type order even though its field numbers
            // are swapped.
            BindingAdapters.bindRefreshProxy(this.smartRefreshLayout, this.mCallback2, this.mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnLoadMore(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        com.melritec.libnews.ui.activity.CourseContentDetailActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // mActivity is read once into a local, so a setActivity(null) between the check and the
        // call cannot cause a null dereference. With no activity bound, the load-more event is
        // ignored. sourceId and the RefreshLayout argument are unused.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            activity.loadData();
        }
    }
    /**
     * A refresh event calls refresh on the bound activity. It uses the same local-copy null check
     * as load more and likewise ignores its arguments.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId , com.scwang.smart.refresh.layout.api.RefreshLayout callbackArg_0) {
        // localize variables for thread safety
        com.melritec.libnews.ui.activity.CourseContentDetailActivity activity = mActivity;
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
