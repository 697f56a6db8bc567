/*
 * Abstract data binding for the item_course_info layout, exposing its cover image, price labels
 * and text views plus a bindable CourseInfo variable. ItemCourseInfoBindingImpl implements setData
 * to store the value and schedule a rebind. getData returns whatever was last stored, or null
 * before any set. The static bind and inflate overloads all reach ViewDataBinding.bind or
 * inflateInternal keyed by R.layout.item_course_info, using the default component when none is
 * given.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdnews.export.entity.CourseInfo;
import com.melritec.libnews.R;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class ItemCourseInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final AppCompatTextView tvPay;

  @NonNull
  public final AppCompatTextView tvLearnerCount;

  @NonNull
  public final TextView tvSubscribeTime;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected CourseInfo data;

  /**
   * The view arguments come from the subclass's bindings array in exactly this order.
   */
  protected ItemCourseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView coverImage, TextView tvFree, AppCompatTextView tvPay,
      AppCompatTextView tvLearnerCount, TextView tvSubscribeTime, TextView tvSubtitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.tvFree = tvFree;
    this.tvPay = tvPay;
    this.tvLearnerCount = tvLearnerCount;
    this.tvSubscribeTime = tvSubscribeTime;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * ItemCourseInfoBindingImpl stores the value, flags it and schedules the pass that refreshes the
   * texts and the cover image.
   */
  public abstract void setData(@Nullable CourseInfo data);

  @Nullable
  public CourseInfo getData() {
    return data;
  }

  public static ItemCourseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root of item_course_info; the result is cast to this type.
    return (ItemCourseInfoBinding)bind(component, view, R.layout.item_course_info);
  }

  @NonNull
  public static ItemCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCourseInfoBinding)inflateInternal(inflater, R.layout.item_course_info, root, attachToRoot, component);
  }
}
