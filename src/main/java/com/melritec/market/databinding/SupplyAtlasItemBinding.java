/*
 * Gives a supply atlas group its seven views and two Boolean variables, showMore and showRoot. A
 * subclass supplies the setters, and the getters return the stored value, or null before any set.
 * The static methods inflate R.layout.supply_atlas_item or wrap an already inflated root.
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

/** Data binding of R.layout.supply_atlas_item: its readers' views. */
public abstract class SupplyAtlasItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.view.View layoutShowMore;

  /**
   * The group's nested list; callers attach its adapter and layout manager in code, since nothing
   * here sets them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvItems;

  @NonNull
  public final android.widget.TextView tvGroupName;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.view.View viewBottom;

  @NonNull
  public final android.view.View viewDivider;

  /**
   * Null until setShowMore first runs; getShowMore returns it unchanged.
   */
  @Bindable
  protected java.lang.Boolean mShowMore;

  /**
   * Null until setShowRoot first runs; getShowRoot returns it unchanged.
   */
  @Bindable
  protected java.lang.Boolean mShowRoot;

  /**
   * Views are stored by position. layoutShowMore, viewBottom and viewDivider share the type View,
   * so their order at the call site must match this list.
   */
  protected SupplyAtlasItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.view.View layoutShowMore, androidx.recyclerview.widget.RecyclerView rvItems, android.widget.TextView tvGroupName, android.widget.TextView tvMore, android.view.View viewBottom, android.view.View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutShowMore = layoutShowMore;
    this.rvItems = rvItems;
    this.tvGroupName = tvGroupName;
    this.tvMore = tvMore;
    this.viewBottom = viewBottom;
    this.viewDivider = viewDivider;
  }

  public abstract void setShowMore(@Nullable java.lang.Boolean showMore);

  @Nullable
  public java.lang.Boolean getShowMore() {
    return mShowMore;
  }

  public abstract void setShowRoot(@Nullable java.lang.Boolean showRoot);

  @Nullable
  public java.lang.Boolean getShowRoot() {
    return mShowRoot;
  }

  @NonNull
  public static SupplyAtlasItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated group to root; false only uses root for layout params.
    return ViewDataBinding.<SupplyAtlasItemBinding>inflateInternal(inflater, R.layout.supply_atlas_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupplyAtlasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SupplyAtlasItemBinding>inflateInternal(inflater, R.layout.supply_atlas_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SupplyAtlasItemBinding bind(@NonNull View view) {
    // Expects the root view of supply_atlas_item; the result is cast to this binding type.
    return (SupplyAtlasItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.supply_atlas_item);
  }
}
