package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.trade_stats_high_light_view: the views its callers read. */
public abstract class ValteRiaHighLightViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle1;

  @NonNull
  public final android.widget.TextView tvTitle2;

  @NonNull
  public final android.widget.TextView tvValue1;

  @NonNull
  public final android.widget.TextView tvValue2;

  protected ValteRiaHighLightViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTime, android.widget.TextView tvTitle1, android.widget.TextView tvTitle2, android.widget.TextView tvValue1, android.widget.TextView tvValue2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  @NonNull
  public static ValteRiaHighLightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ValteRiaHighLightViewBinding>inflateInternal(inflater, R.layout.trade_stats_high_light_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ValteRiaHighLightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ValteRiaHighLightViewBinding>inflateInternal(inflater, R.layout.trade_stats_high_light_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ValteRiaHighLightViewBinding bind(@NonNull View view) {
    return (ValteRiaHighLightViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.trade_stats_high_light_view);
  }
}
