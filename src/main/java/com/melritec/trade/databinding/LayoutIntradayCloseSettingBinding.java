// The intraday close-position settings' binding (layout layout_intraday_close_setting): its price tag chips; the view binding generator's plain form.
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.melritec.common.uiLib.SingleChoiceFlexboxLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melritec.trade.R;

/**
 * One-child view binding: bind finds the price tag chips once and keeps them in a final field.
 */
public final class LayoutIntradayCloseSettingBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final SingleChoiceFlexboxLayout flexboxPriceTag;

  private LayoutIntradayCloseSettingBinding(@NonNull View root, SingleChoiceFlexboxLayout flexboxPriceTag) {
    this.root = root;
    this.flexboxPriceTag = flexboxPriceTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, whatever its type.
    return root;
  }

  @NonNull
  public static LayoutIntradayCloseSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only lends LayoutParams; attaching happens below, once,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_intraday_close_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntradayCloseSettingBinding bind(@NonNull View rootView) {
    // findViewById's result is stored as is, so a tree without R.id.flexbox_price_tag yields a
    // null field.
    return new LayoutIntradayCloseSettingBinding(rootView, rootView.findViewById(R.id.flexbox_price_tag));
  }
}
