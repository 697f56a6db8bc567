// The intraday buy settings' binding (layout layout_intraday_buy_setting): the price tag chips, the buy amount segment, its custom entry, the quantity chips and the empty custom tip; the view binding generator's plain form.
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
 * Plain view binding with no dirty state: bind looks up the five children once, and the fields
 * keep those references.
 */
public final class LayoutIntradayBuySettingBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final SingleChoiceFlexboxLayout flexboxBuyQty;

  @NonNull
  public final SingleChoiceFlexboxLayout flexboxPriceTag;

  @NonNull
  public final View layoutCustomQtyEmpty;

  @NonNull
  public final SegmentedControlView segmentTabBuyNum;

  @NonNull
  public final TextView tvBuyQtyCustomSetting;

  private LayoutIntradayBuySettingBinding(@NonNull View root, SingleChoiceFlexboxLayout flexboxBuyQty, SingleChoiceFlexboxLayout flexboxPriceTag, View layoutCustomQtyEmpty, SegmentedControlView segmentTabBuyNum, TextView tvBuyQtyCustomSetting) {
    this.root = root;
    this.flexboxBuyQty = flexboxBuyQty;
    this.flexboxPriceTag = flexboxPriceTag;
    this.layoutCustomQtyEmpty = layoutCustomQtyEmpty;
    this.segmentTabBuyNum = segmentTabBuyNum;
    this.tvBuyQtyCustomSetting = tvBuyQtyCustomSetting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutIntradayBuySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false applies the parent's LayoutParams to the root
    // without adding it; the addView below then attaches it once, when asked.
    View root = inflater.inflate(R.layout.layout_intraday_buy_setting, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntradayBuySettingBinding bind(@NonNull View rootView) {
    // Each id is found with findViewById and stored as returned, so a missing id leaves that field
    // null. Arguments must follow the constructor's order, and both flexbox ids share a type, so
    // swapping them would still compile.
    return new LayoutIntradayBuySettingBinding(rootView, rootView.findViewById(R.id.flexbox_buy_qty), rootView.findViewById(R.id.flexbox_price_tag), rootView.findViewById(R.id.layout_custom_qty_empty), rootView.findViewById(R.id.segment_tab_buy_num), rootView.findViewById(R.id.tv_buy_qty_custom_setting));
  }
}
