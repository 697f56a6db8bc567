/*
 * Abstract data binding for item_course_study_schedule, exposing a cover, an image, a progress bar
 * and title, detail and percent text views plus a bindable RecentlyCourse variable. setData is
 * abstract, so the subclass must store the value in data; getData only returns that field, which
 * is null until set. Each bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal keyed by R.layout.item_course_study_schedule.
 * DataBindingUtil.getDefaultComponent() fills in when no component is given.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;
import com.melritec.libnews.entity.RecentlyCourse;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class ItemCourseStudyScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView detailView;

  @NonNull
  public final TextView percentView;

  @Bindable
  protected RecentlyCourse data;

  /**
   * The subclass passes the views in this exact order; swapping two views of the same type would
   * bind the wrong one with no error.
   */
  protected ItemCourseStudyScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, ProgressBar progressBar,
      RoundImageView coverImage, TextView titleView, TextView detailView, TextView percentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.coverImage = coverImage;
    this.titleView = titleView;
    this.detailView = detailView;
    this.percentView = percentView;
  }

  public abstract void setData(@Nullable RecentlyCourse data);

  @Nullable
  public RecentlyCourse getData() {
    return data;
  }

  public static ItemCourseStudyScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseStudyScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of item_course_study_schedule; the result is cast to this type.
    return (ItemCourseStudyScheduleBinding)bind(component, view, R.layout.item_course_study_schedule);
  }

  @NonNull
  public static ItemCourseStudyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStudyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add getRoot() to a parent.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemCourseStudyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseStudyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the layout id fixed to item_course_study_schedule.
    return (ItemCourseStudyScheduleBinding)inflateInternal(inflater, R.layout.item_course_study_schedule, root, attachToRoot, component);
  }
}
