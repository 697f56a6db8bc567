/*
 * Typed holder for the eight views of the talent-card layout, with static factories that inflate
 * that layout or bind an already inflated view. Both paths hand the layout id to ViewDataBinding,
 * which returns the binding instance. The non-deprecated forms pass DataBindingUtil's default
 * component on to the deprecated form or straight to inflateInternal.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.vitem_topic_stock_talent_view: a stock's talent card (TopicStockTalentView): the member's avatar, name and
 * badges, a follow button with its spinner, the member's topic count, last view and marks on the stock's price line.
 */
public abstract class VitemTopicStockTalentViewBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.common.uiLib.UserAvatarView viewHeaderAvatar;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeImageView llBadge;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.ProgressBar loadingView;

  @NonNull
  public final android.widget.TextView tvTopicCount;

  @NonNull
  public final android.widget.TextView tvLastTopDesc;

  @NonNull
  public final com.melritec.libcomment.ui.widget.chart.TopicStockKlineView chartTopicStockView;

  /**
   * Each field is final and set once here from views the subclass found by id, so every field
   * refers to the same view for the binding's whole life. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected VitemTopicStockTalentViewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.UserAvatarView viewHeaderAvatar, android.widget.TextView tvUserName, com.melritec.android.mdcomment.export.uilib.widget.ProfileBadgeImageView llBadge, android.widget.TextView tvFollow, android.widget.ProgressBar loadingView, android.widget.TextView tvTopicCount, android.widget.TextView tvLastTopDesc, com.melritec.libcomment.ui.widget.chart.TopicStockKlineView chartTopicStockView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHeaderAvatar = viewHeaderAvatar;
    this.tvUserName = tvUserName;
    this.llBadge = llBadge;
    this.tvFollow = tvFollow;
    this.loadingView = loadingView;
    this.tvTopicCount = tvTopicCount;
    this.tvLastTopDesc = tvLastTopDesc;
    this.chartTopicStockView = chartTopicStockView;
  }

  @NonNull
  public static VitemTopicStockTalentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; new callers should take this form rather than the
    // deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VitemTopicStockTalentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it; with true, it is added to root.
    return ViewDataBinding.<VitemTopicStockTalentViewBinding>inflateInternal(inflater, R.layout.vitem_topic_stock_talent_view, root, attachToRoot, component);
  }

  @NonNull
  public static VitemTopicStockTalentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the caller adds the view
    // to a parent.
    return ViewDataBinding.<VitemTopicStockTalentViewBinding>inflateInternal(inflater, R.layout.vitem_topic_stock_talent_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VitemTopicStockTalentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VitemTopicStockTalentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of a vitem_topic_stock_talent_view
    // layout.
    return (VitemTopicStockTalentViewBinding)bind(component, view, R.layout.vitem_topic_stock_talent_view);
  }
}
