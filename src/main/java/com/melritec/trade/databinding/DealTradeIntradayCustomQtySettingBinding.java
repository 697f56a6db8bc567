// The intraday custom quantities page's binding (layout deal_trade_intraday_custom_qty_setting): its title bar and the four quantity inputs; the view binding generator's plain form.
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.trade.R;

/**
 * Only inflate and bind create instances. They pass the private constructor the root and five
 * views.
 */
public final class DealTradeIntradayCustomQtySettingBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final EditText qtyInput1;

  @NonNull
  public final EditText qtyInput2;

  @NonNull
  public final EditText qtyInput3;

  @NonNull
  public final EditText qtyInput4;

  private DealTradeIntradayCustomQtySettingBinding(@NonNull View root, CustomTitleBar titleBar, EditText qtyInput1,
      EditText qtyInput2, EditText qtyInput3, EditText qtyInput4) {
    this.root = root;
    this.titleBar = titleBar;
    this.qtyInput1 = qtyInput1;
    this.qtyInput2 = qtyInput2;
    this.qtyInput3 = qtyInput3;
    this.qtyInput4 = qtyInput4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DealTradeIntradayCustomQtySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealTradeIntradayCustomQtySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, then
    // adds it to parent only if asked. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.deal_trade_intraday_custom_qty_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealTradeIntradayCustomQtySettingBinding bind(@NonNull View rootView) {
    // findViewById checks rootView itself and then its whole subtree for each of the five ids.
    return new DealTradeIntradayCustomQtySettingBinding(rootView, rootView.findViewById(R.id.title_bar),
        rootView.findViewById(R.id.qty_input_1), rootView.findViewById(R.id.qty_input_2),
        rootView.findViewById(R.id.qty_input_3), rootView.findViewById(R.id.qty_input_4));
  }
}
