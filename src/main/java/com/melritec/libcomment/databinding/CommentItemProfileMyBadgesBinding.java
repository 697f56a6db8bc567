/*
 * Binding type for the profile badges section, giving typed access to a barrier, a divider, a
 * FlexboxLayout of worn badges, a header and three text views. It offers two inflate overloads,
 * and both pass this layout's id to ViewDataBinding.inflateInternal and cast the result to this
 * type.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.libcomment.R;

/**
 * Binding for R.layout.comment_item_profile_my_badges (a merge layout: the mapper binds its roots):
 * the fields its Impl hands over, in the Impl's order.
 */
public abstract class CommentItemProfileMyBadgesBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier is a helper that the layout uses for positioning, not a visible
   * widget.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View dividerView;

  /**
   * Typed as FlexboxLayout, so its flex settings can be read or changed without a cast.
   */
  @NonNull
  public final FlexboxLayout wearBadgesLayout;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final AppCompatTextView headerTextView;

  /**
   * Parameters are stored in the order given. Callers must pass the views in exactly this order,
   * since several share the TextView type and a swap would still compile.
   */
  protected CommentItemProfileMyBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, View dividerView, FlexboxLayout wearBadgesLayout, TextView thirdTextView, TextView secondTextView, TextView firstTextView, AppCompatTextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.dividerView = dividerView;
    this.wearBadgesLayout = wearBadgesLayout;
    this.thirdTextView = thirdTextView;
    this.secondTextView = secondTextView;
    this.firstTextView = firstTextView;
    this.headerTextView = headerTextView;
  }

  @NonNull
  public static CommentItemProfileMyBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemProfileMyBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentItemProfileMyBadgesBinding>inflateInternal(inflater, R.layout.comment_item_profile_my_badges, root, attachToRoot, component);
  }
}
