/*
 * Binds the views of the topic article detail layout to the typed fields of its base class, and
 * runs bindings for four stub layouts that inflate later. The public constructor collects the
 * views into a fifteen-slot array through mapBindings and sViewsWithIds. The private constructor
 * casts each slot to its field type, and invalidateAll then calls requestRebind, which leads to
 * executeBindings. mDirtyFlags is guarded by synchronizing on this, and is the only state shared
 * between invalidateAll, hasPendingBindings and executeBindings.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public class FragTopicArticleNewDetailBindingImpl extends FragTopicArticleNewDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array, with slot 0 left for the root
     * view. For example, R.id.bottom_navi_bar maps to slot 13 and reaches the base constructor as
     * bindings[13].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves views from the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootConstraintLayout, 1);
        sViewsWithIds.put(R.id.ll_title_bar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ll_author_info_view_stub, 4);
        sViewsWithIds.put(R.id.iv_translate, 5);
        sViewsWithIds.put(R.id.iv_share, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.scroller_layout, 8);
        sViewsWithIds.put(R.id.rv_topic_comment, 9);
        sViewsWithIds.put(R.id.v_topic_detail_skeleton, 10);
        sViewsWithIds.put(R.id.view_data_error_stub, 11);
        sViewsWithIds.put(R.id.floatMoreViewStub, 12);
        sViewsWithIds.put(R.id.bottom_navi_bar, 13);
        sViewsWithIds.put(R.id.float_activity_view_stub, 14);
    }

    public FragTopicArticleNewDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must exceed the largest slot in sViewsWithIds (14) so that every mapped
        // view fits, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragTopicArticleNewDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the base constructor's parameter order, not slot order. A cast
        // throws ClassCastException if the layout puts a different view type under that id.
        super(bindingComponent, root, 0
            , (com.melritec.android.mdcomment.export.uilib.widget.TopicBottomNaviBar) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , (android.widget.ImageView) bindings[3]
            , (global.longbridge.libpierui.widget.SupportDrawableSizeTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[9]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[8]
            , (android.view.View) bindings[10]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[11])
            );
        // Linking each stub proxy to this binding ties the binding of the layout later inflated
        // from that stub to this one, so that executeBindings can update it.
        this.floatActivityViewStub.setContainingBinding(this);
        this.floatMoreViewStub.setContainingBinding(this);
        // Clears the root view's tag, and setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        this.llAuthorInfoViewStub.setContainingBinding(this);
        this.viewDataErrorStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flags to 0x1 marks the single dirty bit. The lock keeps this write
        // consistent with hasPendingBindings and executeBindings on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means a rebind was requested and executeBindings has not run since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
        // The flags are cleared first, under the lock, so a request made while the stub bindings
        // run sets them again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A stub proxy has a binding only after its stub has been inflated, so stubs that are not
        // yet inflated are skipped.
        if (floatActivityViewStub.getBinding() != null) {
            executeBindingsOn(floatActivityViewStub.getBinding());
        }
        if (floatMoreViewStub.getBinding() != null) {
            executeBindingsOn(floatMoreViewStub.getBinding());
        }
        if (llAuthorInfoViewStub.getBinding() != null) {
            executeBindingsOn(llAuthorInfoViewStub.getBinding());
        }
        if (viewDataErrorStub.getBinding() != null) {
            executeBindingsOn(viewDataErrorStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
