/*
 * Binds the account_item_follow_list_setting_list layout, a RelativeLayout with a market icon, a
 * market name and two edit icons, by looking up four child views in turn. The lookups run in a
 * fixed order and stop at the first missing one, whose id is then reported in a
 * NullPointerException. The binding is built only when all four views exist.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class AccountItemFollowListSettingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editDragIcon;

  @NonNull
  public final ImageView editTopIcon;

  @NonNull
  public final ImageView marketIcon;

  @NonNull
  public final TextView marketNameText;

  private AccountItemFollowListSettingListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editDragIcon, @NonNull ImageView editTopIcon,
      @NonNull ImageView marketIcon, @NonNull TextView marketNameText) {
    this.rootView = rootView;
    this.editDragIcon = editDragIcon;
    this.editTopIcon = editTopIcon;
    this.marketIcon = marketIcon;
    this.marketNameText = marketNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemFollowListSettingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemFollowListSettingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is left to addView so the returned view stays
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.account_item_follow_list_setting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemFollowListSettingListBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // The checks run iv_edit_drag, iv_edit_top, iv_market, then tv_market_name. If the first two
    // exist but iv_market does not, id still holds iv_market at the break, and the message names
    // it.
    missingId: {
      id = R.id.iv_edit_drag;
      ImageView editDragIcon = ViewBindings.findChildViewById(rootView, id);
      if (editDragIcon == null) {
        break missingId;
      }

      id = R.id.iv_edit_top;
      ImageView editTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (editTopIcon == null) {
        break missingId;
      }

      id = R.id.iv_market;
      ImageView marketIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketIcon == null) {
        break missingId;
      }

      id = R.id.tv_market_name;
      TextView marketNameText = ViewBindings.findChildViewById(rootView, id);
      if (marketNameText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; the four views go in the constructor's
      // parameter order.
      return new AccountItemFollowListSettingListBinding((RelativeLayout) rootView, editDragIcon,
          editTopIcon, marketIcon, marketNameText);
    }
    // Builds the message from the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
