/*
 * Holds typed references to the six views of the item_topic_vote_action layout: a constraint
 * barrier, the option container, a selected-state icon, a progress bar, and text labels for the
 * option and its percentage. The protected constructor only stores views that a concrete subclass
 * has already found. The static factories choose a binding component, defaulting to
 * DataBindingUtil's, and delegate to the library's layout-id bind or to inflateInternal. Each cast
 * relies on the library returning the binding registered for item_topic_vote_action.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

public abstract class ItemTopicVoteActionBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references and
   * draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView percentText;

  /**
   * Subclasses pass the views by position. optionText and percentText are both TextView, so
   * swapping those two arguments would compile and silently exchange the fields.
   */
  protected ItemTopicVoteActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, ImageView selectedIcon,
      ProgressBar progressBar, TextView optionText, TextView percentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.selectedIcon = selectedIcon;
    this.progressBar = progressBar;
    this.optionText = optionText;
    this.percentText = percentText;
  }

  /**
   * The view must come from item_topic_vote_action, because the library picks the binding class by
   * that layout id.
   */
  public static ItemTopicVoteActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicVoteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicVoteActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopicVoteActionBinding)bind(component, view, R.layout.item_topic_vote_action);
  }

  @Deprecated
  @NonNull
  public static ItemTopicVoteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, the inflater builds layout params from it. attachToRoot decides whether
    // the inflated view is also added to root.
    return (ItemTopicVoteActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_vote_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicVoteActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicVoteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return (ItemTopicVoteActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_topic_vote_action, null, false, component);
  }
}
