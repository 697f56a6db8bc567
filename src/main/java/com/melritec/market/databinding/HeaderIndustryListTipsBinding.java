/*
 * Declares the abstract binding for the industry list tips header, exposing the close icon, the
 * tips container and the tips text as final fields. The concrete subclass casts these views and
 * passes them in the constructor's order. Callers get instances from the inflate overloads, or
 * from bind on a view inflated from header_industry_list_tips.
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

/** Data binding of R.layout.header_industry_list_tips: the industry list's tips banner: its layout, text and close icon. */
public abstract class HeaderIndustryListTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Typed as a plain View, so callers can use only View methods on it, such as setting visibility,
   * without a cast.
   */
  @NonNull
  public final android.view.View tipsLayout;

  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * Parameter order matches the subclass's super call, which passes slots 1 to 3.
   */
  protected HeaderIndustryListTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.view.View tipsLayout, android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tipsLayout = tipsLayout;
    this.tvTips = tvTips;
  }

  @NonNull
  public static HeaderIndustryListTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; when attachToRoot is true, the tree is also added to it.
    return ViewDataBinding.<HeaderIndustryListTipsBinding>inflateInternal(inflater, R.layout.header_industry_list_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderIndustryListTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<HeaderIndustryListTipsBinding>inflateInternal(inflater, R.layout.header_industry_list_tips, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderIndustryListTipsBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view by this layout id through the default component.
    return (HeaderIndustryListTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_industry_list_tips);
  }
}
