/*
 * Gives callers typed, final references to the close icon, list and sort label of the
 * dialog_option_guide_sort layout, assigned once in the constructor. An instance comes either from
 * inflating the layout with one of the inflate overloads or from wrapping an already inflated root
 * with bind. All three route through ViewDataBinding with the default binding component, so the
 * data binding library builds the concrete subclass, not the caller.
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

/** Data binding of R.layout.dialog_option_guide_sort: the views its callers read. */
public abstract class DialogOptionGuideSortBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDatas;

  @NonNull
  public final android.widget.TextView sortText;

  /**
   * Called by a subclass with views it has already found; _localFieldCount sizes the observer
   * slots the base class keeps.
   */
  protected DialogOptionGuideSortBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeIcon, androidx.recyclerview.widget.RecyclerView rvDatas, android.widget.TextView sortText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.rvDatas = rvDatas;
    this.sortText = sortText;
  }

  @NonNull
  public static DialogOptionGuideSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only lends its layout
    // parameters.
    return ViewDataBinding.<DialogOptionGuideSortBinding>inflateInternal(inflater, R.layout.dialog_option_guide_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOptionGuideSortBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogOptionGuideSortBinding>inflateInternal(inflater, R.layout.dialog_option_guide_sort, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOptionGuideSortBinding bind(@NonNull View view) {
    return (DialogOptionGuideSortBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_option_guide_sort);
  }
}
