/*
 * Exposes the vote action layout's six views as final typed fields. It gives inflate overloads
 * that create the tree from view_topic_vote_action and bind overloads that wrap an existing root.
 * The protected constructor stores views found by a subclass, so each field is set once.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import global.longbridge.libpierui.button.RoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Data-binding base for view_topic_vote_action: the vote title, rule hint, expand arrow, option list, participant count and submit button.
 */
public abstract class ViewTopicVoteActionBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RoundButton submitButton;

  /**
   * Takes the six views in field order and forwards _localFieldCount, the observed field count, to
   * the base class.
   */
  protected ViewTopicVoteActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView hintText, ImageView arrowImage, RecyclerView optionList, TextView countText, RoundButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.hintText = hintText;
    this.arrowImage = arrowImage;
    this.optionList = optionList;
    this.countText = countText;
    this.submitButton = submitButton;
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was registered.
   */
  @NonNull
  public static ViewTopicVoteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the tree to root. False only borrows layout parameters from root, which
   * may be null.
   */
  @NonNull
  @Deprecated
  public static ViewTopicVoteActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTopicVoteActionBinding>inflateInternal(inflater, R.layout.view_topic_vote_action, root, attachToRoot, component);
  }

  /**
   * The view must come from view_topic_vote_action, because the returned binding is cast to this
   * type.
   */
  public static ViewTopicVoteActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopicVoteActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTopicVoteActionBinding)bind(component, view, R.layout.view_topic_vote_action);
  }
}
