/*
 * Exposes the close icon and the RecyclerView of the option guide filter layout and provides
 * inflate and bind entry points through the default binding component. The subclass finds both
 * views and hands them to the protected constructor.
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

/** Data binding of R.layout.dialog_option_guide_filter: the views its callers read. */
public abstract class DialogOptionGuideFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  /**
   * The list view only; nothing here sets its adapter or contents.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDatas;

  /**
   * closeIcon comes from slot 1 and rvDatas from slot 2 of the subclass's binding array.
   */
  protected DialogOptionGuideFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeIcon, androidx.recyclerview.widget.RecyclerView rvDatas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.rvDatas = rvDatas;
  }

  @NonNull
  public static DialogOptionGuideFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogOptionGuideFilterBinding>inflateInternal(inflater, R.layout.dialog_option_guide_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOptionGuideFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogOptionGuideFilterBinding>inflateInternal(inflater, R.layout.dialog_option_guide_filter, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOptionGuideFilterBinding bind(@NonNull View view) {
    return (DialogOptionGuideFilterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_option_guide_filter);
  }
}
