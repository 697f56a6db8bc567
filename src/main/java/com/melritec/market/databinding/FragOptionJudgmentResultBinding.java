/*
 * Declares typed references to eight views of the frag_option_judgment_result layout, among them a
 * SmartRefreshLayout, a RecyclerView and a plain View named line. It also provides static
 * factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call ViewDataBinding with
 * the layout id. The subclass constructor supplies the views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragOptionJudgmentResultBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDatas;

  @NonNull
  public final TextView tvBackEdit;

  @NonNull
  public final TextView tvResultCount;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvStrategyFilterType;

  @NonNull
  public final TextView tvStrategySortType;

  /**
   * This parameter order fixes the order in which a subclass must pass views, and it does not
   * match the layout's id order.
   */
  protected FragOptionJudgmentResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, SmartRefreshLayout refreshLayout, RecyclerView rvDatas,
      TextView tvBackEdit, TextView tvResultCount, TextView tvResultTitle,
      TextView tvStrategyFilterType, TextView tvStrategySortType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rvDatas = rvDatas;
    this.tvBackEdit = tvBackEdit;
    this.tvResultCount = tvResultCount;
    this.tvResultTitle = tvResultTitle;
    this.tvStrategyFilterType = tvStrategyFilterType;
    this.tvStrategySortType = tvStrategySortType;
  }

  @NonNull
  public static FragOptionJudgmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOptionJudgmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root to a container.
    return ViewDataBinding.<FragOptionJudgmentResultBinding>inflateInternal(inflater, R.layout.frag_option_judgment_result, null, false, component);
  }

  @NonNull
  public static FragOptionJudgmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOptionJudgmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragOptionJudgmentResultBinding>inflateInternal(inflater, R.layout.frag_option_judgment_result, root, attachToRoot, component);
  }

  public static FragOptionJudgmentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragOptionJudgmentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a generic ViewDataBinding for the layout id, hence the cast.
    return (FragOptionJudgmentResultBinding)bind(component, view, R.layout.frag_option_judgment_result);
  }
}
