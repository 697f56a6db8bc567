/*
 * Typed holder for the news_share_dialog_live_recap layout, built on ViewDataBinding and exposing
 * seven members. They are a ConstraintLayout, a divider View, a LiveStatusTipView, two
 * RoundImageViews, a title TextView and a nested NewsLiveSummaryContentShareBinding. The static
 * bind and inflate overloads end in ViewDataBinding's bind or inflateInternal with this layout
 * resource and cast the result to this type. The short forms use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.LiveStatusTipView;

import global.longbridge.libpierui.widget.RoundImageView;

public abstract class NewsShareDialogLiveRecapBinding extends ViewDataBinding {

  /**
   * A field of its own, separate from the binding root, which ViewDataBinding keeps as the _root
   * passed to the constructor.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  /**
   * Holds a second binding object for a nested section rather than a view, so its views are
   * reached through that object's own fields.
   */
  @NonNull
  public final NewsLiveSummaryContentShareBinding liveSummaryContent;

  @NonNull
  public final LiveStatusTipView liveStatusTip;

  @NonNull
  public final RoundImageView imageOne;

  @NonNull
  public final RoundImageView imageTwo;

  @NonNull
  public final TextView recapTitle;

  protected NewsShareDialogLiveRecapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, View divider,
      NewsLiveSummaryContentShareBinding liveSummaryContent, LiveStatusTipView liveStatusTip,
      RoundImageView imageOne, RoundImageView imageTwo, TextView recapTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.liveSummaryContent = liveSummaryContent;
    this.liveStatusTip = liveStatusTip;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.recapTitle = recapTitle;
  }

  public static NewsShareDialogLiveRecapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsShareDialogLiveRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsShareDialogLiveRecapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewsShareDialogLiveRecapBinding)bind(component, view, R.layout.news_share_dialog_live_recap);
  }

  @Deprecated
  @NonNull
  public static NewsShareDialogLiveRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, which must then be
    // non-null; otherwise root only supplies layout parameters.
    return (NewsShareDialogLiveRecapBinding)inflateInternal(inflater, R.layout.news_share_dialog_live_recap, root, attachToRoot, component);
  }

  @NonNull
  public static NewsShareDialogLiveRecapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsShareDialogLiveRecapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return (NewsShareDialogLiveRecapBinding)inflateInternal(inflater, R.layout.news_share_dialog_live_recap, null, false, component);
  }
}
