/*
 * Binds the view_featured_course_list layout, whose ConstraintLayout root is exposed twice: as the
 * private root returned by getRoot and as the public container field. Inflation follows the usual
 * path: the layout is inflated detached, added to a parent when asked, and then bound. bind
 * requires the frame and linear containers and throws a NullPointerException naming the first
 * missing id.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class ViewFeaturedCourseListBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * The same object as rootView; bind fills both from one cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final FrameLayout flChapterFeaturedCourse;

  @NonNull
  public final LinearLayout llFeaturedCourseContainer;

  private ViewFeaturedCourseListBinding(@NonNull
      androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull
      androidx.constraintlayout.widget.ConstraintLayout container,
      @NonNull FrameLayout flChapterFeaturedCourse,
      @NonNull LinearLayout llFeaturedCourseContainer) {
    this.rootView = rootView;
    this.container = container;
    this.flChapterFeaturedCourse = flChapterFeaturedCourse;
    this.llFeaturedCourseContainer = llFeaturedCourseContainer;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeaturedCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeaturedCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new ConstraintLayout, which bind casts; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.view_featured_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeaturedCourseListBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    missingId: {
      // container comes from rootView itself rather than from a lookup, so it can never be
      // missing. The cast throws ClassCastException before any id check runs if rootView is not a
      // ConstraintLayout.
      androidx.constraintlayout.widget.ConstraintLayout container = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.fl_chapter_featured_course;
      FrameLayout flChapterFeaturedCourse = ViewBindings.findChildViewById(rootView, id);
      if (flChapterFeaturedCourse == null) {
        break missingId;
      }

      id = R.id.ll_featured_course_container;
      LinearLayout llFeaturedCourseContainer = ViewBindings.findChildViewById(rootView, id);
      if (llFeaturedCourseContainer == null) {
        break missingId;
      }

      // Passes the cast root twice, once for getRoot and once for container.
      return new ViewFeaturedCourseListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, container, flChapterFeaturedCourse, llFeaturedCourseContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
