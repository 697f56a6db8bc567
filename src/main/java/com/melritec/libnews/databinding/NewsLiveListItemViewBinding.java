/*
 * Declares the typed fields of the data-binding layout news_live_list_item_view. A concrete
 * subclass fills the fields through the protected constructor. The static bind and inflate methods
 * pass the layout id and a binding component to ViewDataBinding, which builds the concrete
 * binding, and cast the result to this type. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.LiveStatusTipView;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.widget.RoundImageView;

public abstract class NewsLiveListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LiveStatusTipView statusTip;

  @NonNull
  public final RoundButton preButton;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final RoundImageView imageBg;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The subclass passes 0, so no
   * observable fields are tracked.
   */
  protected NewsLiveListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LiveStatusTipView statusTip, RoundButton preButton, RoundImageView image,
      RoundImageView imageBg, TextView source, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.statusTip = statusTip;
    this.preButton = preButton;
    this.image = image;
    this.imageBg = imageBg;
    this.source = source;
    this.title = title;
  }

  public static NewsLiveListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsLiveListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the layout id must map to a subclass of this type, or the cast fails.
    return (NewsLiveListItemViewBinding)ViewDataBinding.bind(component, view, R.layout.news_live_list_item_view);
  }

  @NonNull
  public static NewsLiveListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsLiveListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep LayoutInflater's meaning: with attachToRoot true, the view is
    // added to root.
    return (NewsLiveListItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_live_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static NewsLiveListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsLiveListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null root and attachToRoot false, so the view is inflated detached without
    // parent layout params.
    return (NewsLiveListItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.news_live_list_item_view, null, false, component);
  }
}
