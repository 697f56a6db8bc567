/*
 * Gives typed access to the rank list layout, whose one exposed view is a RecyclerView. The static
 * factories inflate or bind through the library's default binding component and return the
 * generated subclass.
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

/** Data binding of R.layout.layout_cn_hk_rank_list_view: the Stock Connect rank list (its header is the capital header module). */
public abstract class LayoutCnHkRankListViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  protected LayoutCnHkRankListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * With attachToRoot false, root only supplies layout params. With true, the inflated view is
   * also added to it.
   */
  @NonNull
  public static LayoutCnHkRankListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutCnHkRankListViewBinding>inflateInternal(inflater, R.layout.layout_cn_hk_rank_list_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's parent-dependent layout params are not applied.
   */
  @NonNull
  public static LayoutCnHkRankListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutCnHkRankListViewBinding>inflateInternal(inflater, R.layout.layout_cn_hk_rank_list_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view should be the root of this layout, because the result is cast straight to this type.
   */
  public static LayoutCnHkRankListViewBinding bind(@NonNull View view) {
    return (LayoutCnHkRankListViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_cn_hk_rank_list_view);
  }
}
