/*
 * Binds the quote setting config item layout, a RelativeLayout with a SilentCheckBox and a name
 * text view. inflate builds the tree from the layout resource and, when asked, adds it to the
 * parent. bind then resolves the two children by id and throws if either is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;

public final class MarketItemQuoteSettingConfigBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Filled from the id market_check_box, whose name differs from this field's.
   */
  @NonNull
  public final SilentCheckBox checkBox;

  @NonNull
  public final TextView tvName;

  private MarketItemQuoteSettingConfigBinding(@NonNull RelativeLayout root,
      @NonNull SilentCheckBox checkBox, @NonNull TextView tvName) {
    this.root = root;
    this.checkBox = checkBox;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketItemQuoteSettingConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemQuoteSettingConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_quote_setting_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemQuoteSettingConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check box is resolved first, so its id is the one reported when both children are
      // missing.
      id = R.id.market_check_box;
      SilentCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      // The root cast comes last, after both lookups succeed.
      return new MarketItemQuoteSettingConfigBinding((RelativeLayout) rootView, checkBox, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
