/*
 * Holds the tvTag TextView of the item_no_quote_label layout together with a bindable vm of type
 * QuoteTag. Static factories inflate the layout or bind an existing view. setVm is left to the
 * concrete subclass, which stores the value in mVm and schedules a rebind, and getVm reads mVm
 * back.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_no_quote_label: a label of the no-quote company overview. */
public abstract class ItemNoQuoteLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTag;

  @Bindable
  protected com.melritec.market.mvvm.entity.QuoteTag mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
   * the tvTag view it found by id.
   */
  protected ItemNoQuoteLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  /**
   * Implementations must assign mVm, because getVm returns that field.
   */
  public abstract void setVm(@Nullable com.melritec.market.mvvm.entity.QuoteTag vm);

  @Nullable
  public com.melritec.market.mvvm.entity.QuoteTag getVm() {
    return mVm;
  }

  @NonNull
  public static ItemNoQuoteLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNoQuoteLabelBinding>inflateInternal(inflater, R.layout.item_no_quote_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNoQuoteLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemNoQuoteLabelBinding>inflateInternal(inflater, R.layout.item_no_quote_label, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNoQuoteLabelBinding bind(@NonNull View view) {
    return (ItemNoQuoteLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_no_quote_label);
  }
}
