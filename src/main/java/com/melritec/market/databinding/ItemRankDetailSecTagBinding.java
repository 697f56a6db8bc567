/*
 * Holds the single tag text view of the rank detail tag item, and offers inflate and bind
 * factories for its layout that use the default DataBindingComponent.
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

/** Data binding of R.layout.item_rank_detail_sec_tag: its readers' views. */
public abstract class ItemRankDetailSecTagBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTag;

  /**
   * The only view is supplied already cast by the subclass from slot 1 and is stored once in a
   * final field.
   */
  protected ItemRankDetailSecTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static ItemRankDetailSecTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRankDetailSecTagBinding>inflateInternal(inflater, R.layout.item_rank_detail_sec_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankDetailSecTagBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRankDetailSecTagBinding>inflateInternal(inflater, R.layout.item_rank_detail_sec_tag, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRankDetailSecTagBinding bind(@NonNull View view) {
    // Inflates nothing; the view must already be the root of this layout.
    return (ItemRankDetailSecTagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rank_detail_sec_tag);
  }
}
