/*
 * Entry points for binding the new hot topic layout, which exposes no view fields and no
 * variables. inflate and bind go through ViewDataBinding with the default binding component and
 * cast the result to this type. The constructor only forwards the root and the field count, so
 * callers reach the views through getRoot.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.ac_market_hot_topic_new: the views its callers read. */
public abstract class AcMarketHotTopicNewBinding extends ViewDataBinding {
  protected AcMarketHotTopicNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcMarketHotTopicNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<AcMarketHotTopicNewBinding>inflateInternal(inflater, R.layout.ac_market_hot_topic_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcMarketHotTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params wait until it is added to a
    // container.
    return ViewDataBinding.<AcMarketHotTopicNewBinding>inflateInternal(inflater, R.layout.ac_market_hot_topic_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AcMarketHotTopicNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ac_market_hot_topic_new.
    return (AcMarketHotTopicNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ac_market_hot_topic_new);
  }
}
