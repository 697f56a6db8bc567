package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.vitem_topic_stock_talent_view: a stock's talent card; the mapper names it, and its reader's badge row (`showUserBadge`) stands nowhere in the tree.
 */
public abstract class VitemTopicStockTalentViewBinding extends ViewDataBinding {
  protected VitemTopicStockTalentViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VitemTopicStockTalentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VitemTopicStockTalentViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VitemTopicStockTalentViewBinding>inflateInternal(inflater, R.layout.vitem_topic_stock_talent_view, root, attachToRoot, component);
  }

  @NonNull
  public static VitemTopicStockTalentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VitemTopicStockTalentViewBinding>inflateInternal(inflater, R.layout.vitem_topic_stock_talent_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VitemTopicStockTalentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VitemTopicStockTalentViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (VitemTopicStockTalentViewBinding)bind(component, view, R.layout.vitem_topic_stock_talent_view);
  }
}
