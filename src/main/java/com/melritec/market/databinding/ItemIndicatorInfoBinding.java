/*
 * Binds the item_indicator_info layout, whose root view, a CommonListItemView, is also its only
 * bound view. bind does no child lookups; it checks for null and casts, so rootView and
 * commonItemIndicatorInfo always refer to the same object.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.market.R;

public final class ItemIndicatorInfoBinding implements ViewBinding {
  @NonNull
  private final CommonListItemView rootView;

  @NonNull
  public final CommonListItemView commonItemIndicatorInfo;

  private ItemIndicatorInfoBinding(@NonNull CommonListItemView rootView,
      @NonNull CommonListItemView commonItemIndicatorInfo) {
    this.rootView = rootView;
    this.commonItemIndicatorInfo = commonItemIndicatorInfo;
  }

  @Override
  @NonNull
  public CommonListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attachToParent with a null
    // parent would throw in addView.
    View root = inflater.inflate(R.layout.item_indicator_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorInfoBinding bind(@NonNull View rootView) {
    // Without this check, a null view would pass the cast and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type makes this cast throw ClassCastException.
    CommonListItemView commonItemIndicatorInfo = (CommonListItemView) rootView;

    return new ItemIndicatorInfoBinding((CommonListItemView) rootView, commonItemIndicatorInfo);
  }
}
