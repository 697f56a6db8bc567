/*
 * Fills the course card from a CourseInfo: setData stores the value and flags it, and
 * executeBindings later reads title, subtitle, cover, placeholder, learner count and subscribe
 * time and pushes them to the views. mDirtyFlags coordinates the two, with bit 0x1 for a changed
 * data and bit 0x2 for a full refresh, and each access is guarded by synchronized(this).
 * executeBindings snapshots and clears the flags before touching views, so a setData arriving
 * during the pass sets a fresh flag and gets its own rebind.
 */
package com.melritec.libnews.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding2.BindingAdapters;

import com.melritec.libnews.BR;
import com.melritec.libnews.R;

public class ItemCourseInfoBindingImpl extends ItemCourseInfoBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Only tv_free and tv_pay need an id mapping; the views with expressions fill slots 1 to 5
    // without an entry here.
    sViewsWithIds.put(com.melritec.libnews.R.id.tv_free, 6);
    sViewsWithIds.put(com.melritec.libnews.R.id.tv_pay, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemCourseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // The array has 8 slots: the root at 0, five bound views at 1 to 5, and the two id-mapped
      // views at 6 and 7.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemCourseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (global.longbridge.libpierui.widget.RoundImageView) bindings[1]
          , (android.widget.TextView) bindings[6]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
          , (android.widget.TextView) bindings[5]
          , (android.widget.TextView) bindings[3]
          , (android.widget.TextView) bindings[2]
          );
      // Clears the tags on each bound view and on the root; setRootTag then records this binding
      // on the root.
      this.coverImage.setTag(null);
      this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      this.tvLearnerCount.setTag(null);
      this.tvSubscribeTime.setTag(null);
      this.tvSubtitle.setTag(null);
      this.tvTitle.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns 0x2 rather than ORing, which drops a pending 0x1; 0x2 alone still passes the
            // 0x3 check, so data is reread anyway.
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
        // Ids other than BR.data return false so the caller can tell the variable is
        // not in this layout.
        if (BR.data == variableId) {
            // The cast throws ClassCastException if an object other than a CourseInfo is passed
            // under BR.data.
            setData((com.melritec.android.mdnews.export.entity.CourseInfo) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.melritec.android.mdnews.export.entity.CourseInfo Data) {
      this.data = Data;
      synchronized(this) {
          // Bit 0x1 is what makes the next executeBindings refresh the views; a null value is
          // accepted and blanks them.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.data);
      // requestRebind schedules executeBindings rather than running it at once, so several setData
      // calls before the next pass collapse into one refresh.
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melritec.android.mdnews.export.entity.CourseInfo data = this.data;
    java.lang.String tvLearnerCountAndroidStringTvLearnerCountResourcesGetString = null;
    android.graphics.drawable.Drawable dataCoverPH = null;
    java.lang.String dataSubscribeTime = null;
    java.lang.String tvSubscribeTimeAndroidStringTvSubscribeTimeResourcesGetStringDataSubscribeTime = null;
    java.lang.String dataTitle = null;
    java.lang.String datumCover = null;
    java.lang.String dataSubtitle = null;
    java.lang.String datumLearnerCount = null;

    // After setData the flags are 0x1, and 0x1 & 0x3 is nonzero; after invalidateAll they are 0x2,
    // and 0x2 & 0x3 is nonzero too. The pass skips its work only when neither bit is set.
    if ((dirtyFlags & 0x3L) != 0) {



                // If data is null, every local stays null: title, subtitle and cover receive null,
                // and both resource strings below are still formatted with a null argument.
                if (data != null) {
                    // read data.cover_p_h
                    dataCoverPH = data.getCoverPH();
                    // read data.subscribe_time
                    dataSubscribeTime = data.getSubscribeTime();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.cover
                    datumCover = data.getCover();
                    // read data.subtitle
                    dataSubtitle = data.getSubtitle();
                    // read data.learner_count
                    datumLearnerCount = data.getLearnerCount();
                }


                // read tv_learner_count.getResources().getString(R.string.college_course_x_people_learned, data.learner_count)
                tvLearnerCountAndroidStringTvLearnerCountResourcesGetString = tvLearnerCount.getResources().getString(R.string.college_course_x_people_learned, datumLearnerCount);
                // read tv_subscribe_time.getResources().getString(R.string.college_course_subscribe_time, data.subscribe_time)
                tvSubscribeTimeAndroidStringTvSubscribeTimeResourcesGetStringDataSubscribeTime = tvSubscribeTime.getResources().getString(R.string.college_course_subscribe_time, dataSubscribeTime);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // This runs even when data is null, passing null for both the cover and the placeholder.
        BindingAdapters.loadImage(this.coverImage, datumCover, dataCoverPH, 0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLearnerCount, tvLearnerCountAndroidStringTvLearnerCountResourcesGetString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubscribeTime, tvSubscribeTimeAndroidStringTvSubscribeTimeResourcesGetStringDataSubscribeTime);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, dataSubtitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
