/*
 * Exposes the check image, description text and title text of the guide hope item, with inflate
 * and bind factories that each use the default DataBindingComponent.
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

/** Data binding of R.layout.item_option_guide_hope: its readers' views. */
public abstract class ItemOptionGuideHopeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView checkImage;

  @NonNull
  public final android.widget.TextView descText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The view arguments come in check, description, title order, matching the slots the subclass
   * casts, and are kept in final fields.
   */
  protected ItemOptionGuideHopeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView checkImage, android.widget.TextView descText, android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemOptionGuideHopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemOptionGuideHopeBinding>inflateInternal(inflater, R.layout.item_option_guide_hope, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionGuideHopeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemOptionGuideHopeBinding>inflateInternal(inflater, R.layout.item_option_guide_hope, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOptionGuideHopeBinding bind(@NonNull View view) {
    return (ItemOptionGuideHopeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_option_guide_hope);
  }
}
