/*
 * Concrete binding for comment_dolphin_post_item_view, built from an array of top-level views
 * rather than a single root. mapBindings fills thirteen slots: slots 0 to 10 hold views found by
 * their binding tags, and the two ids listed below take slots 11 and 12. The constructor hands the
 * slots to the abstract class, clears the tags of the tagged views, records the binding on the
 * root views and schedules one rebind, which only resets the dirty flag.
 */
package com.melritec.libcomment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melritec.libcomment.R;

public class CommentDolphinPostItemViewBindingImpl extends CommentDolphinPostItemViewBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Only the news image and the tags layout are found by id; every other view comes from a
        // tagged slot.
        sViewsWithIds.put(R.id.riv_news_image, 11);
        sViewsWithIds.put(R.id.ll_common_news_tags, 12);
    }

    /**
     * root holds every top-level view of the layout. The 13 slots are 11 tagged views plus 2 found
     * by id.
     */
    public CommentDolphinPostItemViewBindingImpl(@Nullable DataBindingComponent component, @NonNull View[] root) {
        this(component, root,
            mapBindings(component, root, 13, includedLayouts, sViewsWithIds));
    }

    private CommentDolphinPostItemViewBindingImpl(DataBindingComponent component, View[] root, Object[] objects) {
        // root[0] becomes the binding root, while objects[0] is cast to View and stored as
        // topDivider.
        super(component, root[0], 0
            , (androidx.constraintlayout.widget.Barrier) objects[9]
            , (androidx.constraintlayout.widget.Barrier) objects[4]
            , (android.widget.FrameLayout) objects[3]
            , (android.view.View) objects[0]
            , (android.view.View) objects[1]
            , (android.widget.HorizontalScrollView) objects[10]
            , (android.widget.ImageView) objects[7]
            , (android.widget.ImageView) objects[8]
            , (android.widget.LinearLayout) objects[12]
            , (com.melritec.android.libui.textview.SupportSpannableEllipsizeTextView) objects[2]
            , (global.longbridge.libpierui.widget.RoundImageView) objects[11]
            , (android.widget.TextView) objects[6]
            , (android.widget.TextView) objects[5]
        );
        // Clears the lookup tags of the eleven views in slots 0 to 10. tagsLayout and newsImage
        // were found by id, so their tags are left untouched.
        this.barrierTop.setTag(null);
        this.barrierBottom.setTag(null);
        this.frameContainer.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.tagScrollView.setTag(null);
        this.iconImage.setTag(null);
        this.secondIconImage.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Records this binding on each view in root, so a lookup from any top-level view finds it.
        setRootTag(root);
        // Runs after all tags are cleared and fields set, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every access to mDirtyFlags in this class takes this lock.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole rebind; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
