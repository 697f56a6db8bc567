// The intraday sell settings' binding (layout layout_intraday_sell_setting): the price tag chips, the sell amount segment, its custom entry, the quantity chips and the empty custom tip; the view binding generator's plain form.
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.melritec.common.uiLib.SingleChoiceFlexboxLayout;
import global.longbridge.libpierui.segment.SegmentedControlView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melritec.trade.R;

/**
 * View binding for the sell panel, holding its root and five children looked up once in bind.
 * Unlike the buy binding, its price and quantity chips use sell-prefixed ids.
 */
public final class LayoutIntradaySellSettingBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final SegmentedControlView segmentTabSellNum;

  @NonNull
  public final SingleChoiceFlexboxLayout sellPriceFlexbox;

  @NonNull
  public final SingleChoiceFlexboxLayout sellQtyFlexbox;

  @NonNull
  public final TextView tvSellQtyCustomSetting;

  @NonNull
  public final TextView tvSellQtyTip;

  private LayoutIntradaySellSettingBinding(@NonNull View root, SegmentedControlView segmentTabSellNum, SingleChoiceFlexboxLayout sellPriceFlexbox, SingleChoiceFlexboxLayout sellQtyFlexbox, TextView tvSellQtyCustomSetting, TextView tvSellQtyTip) {
    this.root = root;
    this.segmentTabSellNum = segmentTabSellNum;
    this.sellPriceFlexbox = sellPriceFlexbox;
    this.sellQtyFlexbox = sellQtyFlexbox;
    this.tvSellQtyCustomSetting = tvSellQtyCustomSetting;
    this.tvSellQtyTip = tvSellQtyTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutIntradaySellSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends LayoutParams here; the root is added to it below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_intraday_sell_setting, parent, false);
    // A true flag with a null parent fails at addView, which is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntradaySellSettingBinding bind(@NonNull View rootView) {
    // Children come from findViewById and are stored unchecked, so a missing id leaves a null
    // field. The argument order must match the constructor, where the two flexbox views and the
    // two text views each share a type, so a swap would compile.
    return new LayoutIntradaySellSettingBinding(rootView, rootView.findViewById(R.id.segment_tab_sell_num), rootView.findViewById(R.id.sell_price_flexbox), rootView.findViewById(R.id.sell_qty_flexbox), rootView.findViewById(R.id.tv_sell_qty_custom_setting), rootView.findViewById(R.id.tv_sell_qty_tip));
  }
}
