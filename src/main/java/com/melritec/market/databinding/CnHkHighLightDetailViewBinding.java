/*
 * Declares the views of the high-light detail layout as public final fields, plus static entry
 * points that inflate the layout or wrap a view already inflated from it. The implementing
 * subclass fills the fields from its id table through the protected constructor, so each handle
 * stays fixed for the life of the binding. The layout holds three FrameLayout containers (index,
 * sh and sz) and nine TextViews: title and value pairs for the index, net, sh and sz data, plus a
 * time label.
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

/** Data binding of R.layout.cn_hk_high_light_detail_view: the views its callers read. */
public abstract class CnHkHighLightDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout indexLayout;

  @NonNull
  public final android.widget.FrameLayout shInfoLayout;

  @NonNull
  public final android.widget.FrameLayout szInfoLayout;

  @NonNull
  public final android.widget.TextView tvIndexTitle;

  @NonNull
  public final android.widget.TextView tvIndexValue;

  @NonNull
  public final android.widget.TextView tvNetDataTitle;

  @NonNull
  public final android.widget.TextView tvNetDataValue;

  @NonNull
  public final android.widget.TextView tvShDataTitle;

  @NonNull
  public final android.widget.TextView tvShDataValue;

  @NonNull
  public final android.widget.TextView tvSzDataTitle;

  @NonNull
  public final android.widget.TextView tvSzDataValue;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observer slots by it; the
   * implementation passes 0 because it observes nothing. Each view argument is stored unchanged,
   * so this parameter order must match the order in which the implementation casts its bindings
   * array.
   */
  protected CnHkHighLightDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout indexLayout, android.widget.FrameLayout shInfoLayout, android.widget.FrameLayout szInfoLayout, android.widget.TextView tvIndexTitle, android.widget.TextView tvIndexValue, android.widget.TextView tvNetDataTitle, android.widget.TextView tvNetDataValue, android.widget.TextView tvShDataTitle, android.widget.TextView tvShDataValue, android.widget.TextView tvSzDataTitle, android.widget.TextView tvSzDataValue, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLayout = indexLayout;
    this.shInfoLayout = shInfoLayout;
    this.szInfoLayout = szInfoLayout;
    this.tvIndexTitle = tvIndexTitle;
    this.tvIndexValue = tvIndexValue;
    this.tvNetDataTitle = tvNetDataTitle;
    this.tvNetDataValue = tvNetDataValue;
    this.tvShDataTitle = tvShDataTitle;
    this.tvShDataValue = tvShDataValue;
    this.tvSzDataTitle = tvSzDataTitle;
    this.tvSzDataValue = tvSzDataValue;
    this.tvTime = tvTime;
  }

  /**
   * Inflates through DataBindingUtil with the default component. A non-null root only lends layout
   * parameters unless attachToRoot is true; in that case the inflated view is also added to it.
   */
  @NonNull
  public static CnHkHighLightDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CnHkHighLightDetailViewBinding>inflateInternal(inflater, R.layout.cn_hk_high_light_detail_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with no parent and no attaching. LayoutInflater therefore
   * drops the root's layout_ attributes from the XML until the caller gives the view layout
   * parameters.
   */
  @NonNull
  public static CnHkHighLightDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CnHkHighLightDetailViewBinding>inflateInternal(inflater, R.layout.cn_hk_high_light_detail_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds a binding for a view already inflated from this layout, using the default component;
   * the cast assumes the mapper returns this layout's binding type.
   */
  public static CnHkHighLightDetailViewBinding bind(@NonNull View view) {
    return (CnHkHighLightDetailViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cn_hk_high_light_detail_view);
  }
}
