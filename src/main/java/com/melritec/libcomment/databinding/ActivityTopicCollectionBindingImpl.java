/*
 * Concrete binding for activity_topic_collection. Its constructor has ViewDataBinding.mapBindings
 * walk the view tree into an 18-slot array, using the static id table to place each view, then
 * hands the slots to the abstract parent's fields. The layout has no variables or observed fields,
 * so the dirty flag only records whether the single scheduled rebind has run. invalidateAll sets
 * the flag and requests a rebind, and executeBindings clears it without touching any view. The
 * flag is read and written only inside blocks synchronized on this.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityTopicCollectionBindingImpl extends ActivityTopicCollectionBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is not in this table;
        // the constructor reads the root from that slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_collection_logo_bg, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.collection_bg_content, 3);
        sViewsWithIds.put(R.id.iv_collection_logo, 4);
        sViewsWithIds.put(R.id.tv_collection_title, 5);
        sViewsWithIds.put(R.id.tv_collection_count, 6);
        sViewsWithIds.put(R.id.view_collection_user_avatar, 7);
        sViewsWithIds.put(R.id.tv_collection_user_name, 8);
        sViewsWithIds.put(R.id.collection_tool_bar, 9);
        sViewsWithIds.put(R.id.iv_collection_back, 10);
        sViewsWithIds.put(R.id.tv_collection_toolbar_title, 11);
        sViewsWithIds.put(R.id.iv_collection_favo, 12);
        sViewsWithIds.put(R.id.iv_collection_more, 13);
        sViewsWithIds.put(R.id.iv_collection_share, 14);
        sViewsWithIds.put(R.id.refresh_layout, 15);
        sViewsWithIds.put(R.id.rv_epoxy_list, 16);
        sViewsWithIds.put(R.id.iv_add_collection, 17);
    }

    /**
     * Starts at -1L, so it is already non-zero before the constructor's invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public ActivityTopicCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // 18 is the slot count: the root in slot 0 plus the 17 ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ActivityTopicCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parent's parameter order, so each cast picks its slot by
        // id. For example, addButton comes from slot 17 (iv_add_collection) and collectionRoot
        // from slot 0.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[2],
                (ConstraintLayout) bindings[3],
                (Toolbar) bindings[9],
                (CoordinatorLayout) bindings[0],
                (ImageView) bindings[17],
                (ImageView) bindings[10],
                (ImageView) bindings[12],
                (ImageView) bindings[4],
                (ImageView) bindings[1],
                (ImageView) bindings[13],
                (ImageView) bindings[14],
                (SmartRefreshLayout) bindings[15],
                (EpoxyRecyclerView) bindings[16],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[11],
                (TextView) bindings[8],
                (UserAvatarView) bindings[7]);
        // Clears the root's tag; setRootTag then stores this binding on the root, so the view can
        // later be mapped back to this binding.
        this.collectionRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since this class holds no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
