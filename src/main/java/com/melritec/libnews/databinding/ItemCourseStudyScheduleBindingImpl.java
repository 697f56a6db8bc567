/*
 * Binds one RecentlyCourse to a list row: a progress bar, a round cover image and three text
 * views, plus a check icon that is looked up by id but never given data. setData, or setVariable
 * with BR.data, stores the course, sets a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the dirty bits and pushes the course's values into the views. The constructor
 * calls invalidateAll, so a first binding pass is always scheduled. Every read and write of the
 * dirty flags is synchronized on this.
 */
package com.melritec.libnews.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding2.BindingAdapters;

import com.melritec.libnews.BR;
import com.melritec.libnews.R;
import com.melritec.libnews.entity.RecentlyCourse;

public class ItemCourseStudyScheduleBindingImpl extends ItemCourseStudyScheduleBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the check icon is found by its id and goes to slot 6 of the 7-slot bindings array;
        // mapBindings fills the remaining slots from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_check, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks a changed course and bit 0x2 a full rebind. Starting with every bit set leaves
     * a pass pending until invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseStudyScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns views at the indexes that the casts in the
        // private constructor rely on; a view of another type throws ClassCastException there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemCourseStudyScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ProgressBar) bindings[5]
                , (global.longbridge.libpierui.widget.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.coverImage.setTag(null);
        this.titleView.setTag(null);
        this.detailView.setTag(null);
        this.percentView.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x2 falls inside the 0x3 mask tested in executeBindings,
            // so all views are refreshed.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false so the caller knows this layout has
        // no such variable. A non-null value that is not a RecentlyCourse throws
        // ClassCastException.
        if (BR.data == variableId) {
            setData((RecentlyCourse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable RecentlyCourse Data) {
        this.data = Data;
        synchronized (this) {
            // The bit must be set before requestRebind, or the scheduled pass would find nothing
            // dirty and skip the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setData that arrives after this sets a
        // new bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        int dataPercentage = 0;
        android.graphics.drawable.Drawable dataCoverPH = null;
        java.lang.String dataSubtitle = null;
        java.lang.String dataCover = null;
        int dataChapters_count = 0;
        java.lang.String learningProcessDataChapterCount = null;
        RecentlyCourse data = this.data;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null course every local keeps its default: null strings and drawable, and
                // 0 for percentage and chapter count. The views are then cleared and the progress
                // bar is reset to 0.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.percentage
                    dataPercentage = data.getPercentage();
                    // read data.coverPH
                    dataCoverPH = data.getCoverPH();
                    // read data.subtitle
                    dataSubtitle = data.getSubtitle();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.chapters_count
                    dataChapters_count = data.getChapters_count();
                }
            // Built even when the course is null, so the detail text then shows the format filled
            // with 0 and 0. For example, percentage 40 and 12 chapters format
            // college_course_learning_process with the arguments 40 and 12.
            learningProcessDataChapterCount = detailView.getResources().getString(R.string.college_course_learning_process, dataPercentage, dataChapters_count);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            progressBar.setProgress(dataPercentage);
            // The cover string and the placeholder drawable both go to BindingAdapters.loadImage,
            // which does the actual loading.
            BindingAdapters.loadImage(this.coverImage, dataCover, dataCoverPH, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, learningProcessDataChapterCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentView, dataTitle);
        }
    }
}
