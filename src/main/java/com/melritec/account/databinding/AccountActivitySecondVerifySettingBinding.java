/*
 * Binds the account_activity_second_verify_setting layout to typed view references. inflate builds
 * the tree from that layout and passes its root to bind. bind looks up four required children by
 * id in a fixed order and keeps them, with the root, in final fields. Callers may inflate a new
 * tree or bind one they already hold. The constructor runs only after every lookup succeeds, so
 * bind throws rather than return an instance with a missing view.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivitySecondVerifySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonListItemView itemThirdAuthenticator;

  @NonNull
  public final CommonListItemView itemVerifyAuthenticator;

  @NonNull
  public final CommonListItemView itemVerifySecond;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so an instance exists only once bind has found every child.
   */
  private AccountActivitySecondVerifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView itemThirdAuthenticator,
      @NonNull CommonListItemView itemVerifyAuthenticator,
      @NonNull CommonListItemView itemVerifySecond, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.itemThirdAuthenticator = itemThirdAuthenticator;
    this.itemVerifyAuthenticator = itemVerifyAuthenticator;
    this.itemVerifySecond = itemVerifySecond;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivitySecondVerifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivitySecondVerifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params while attach stays false; the root is added by hand
    // when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_activity_second_verify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivitySecondVerifySettingBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the first view not found: if
    // item_third_authenticator exists but item_verify_authenticator does not, the last two lookups
    // never run and the error reports item_verify_authenticator.
    int id;
    missingId: {
      id = R.id.item_third_authenticator;
      CommonListItemView itemThirdAuthenticator = ViewBindings.findChildViewById(rootView, id);
      if (itemThirdAuthenticator == null) {
        break missingId;
      }

      id = R.id.item_verify_authenticator;
      CommonListItemView itemVerifyAuthenticator = ViewBindings.findChildViewById(rootView, id);
      if (itemVerifyAuthenticator == null) {
        break missingId;
      }

      id = R.id.item_verify_second;
      CommonListItemView itemVerifySecond = ViewBindings.findChildViewById(rootView, id);
      if (itemVerifySecond == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new AccountActivitySecondVerifySettingBinding((LinearLayout) rootView,
          itemThirdAuthenticator, itemVerifyAuthenticator, itemVerifySecond, tvTip);
    }
    // The full resource name makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
