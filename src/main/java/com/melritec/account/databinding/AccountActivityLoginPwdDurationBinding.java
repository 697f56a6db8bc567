/*
 * Binds the login password duration layout to five required list rows, item12h through item30d,
 * under a LinearLayout root. inflate produces the root and hands it to bind. bind resolves every
 * row and returns the holder, or throws for the first row it cannot find. The holder is built only
 * by bind, so no field is ever left unset.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityLoginPwdDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields, constructor parameters and lookups all follow the same order as text, not by number:
   * 12h, 15d, 24h, 2d, 30d. Keep them in step when adding a row.
   */
  @NonNull
  public final CommonListItemView item12h;

  @NonNull
  public final CommonListItemView item15d;

  @NonNull
  public final CommonListItemView item24h;

  @NonNull
  public final CommonListItemView item2d;

  @NonNull
  public final CommonListItemView item30d;

  private AccountActivityLoginPwdDurationBinding(@NonNull LinearLayout rootView,
      @NonNull CommonListItemView item12h, @NonNull CommonListItemView item15d,
      @NonNull CommonListItemView item24h, @NonNull CommonListItemView item2d,
      @NonNull CommonListItemView item30d) {
    this.rootView = rootView;
    this.item12h = item12h;
    this.item15d = item15d;
    this.item24h = item24h;
    this.item2d = item2d;
    this.item30d = item30d;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityLoginPwdDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the returned root is detached and its
    // XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityLoginPwdDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_activity_login_pwd_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityLoginPwdDurationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // If item_24h is missing, for example, item12h and item15d are found first. The break then
    // leaves id at R.id.item_24h, and the message ends with that resource's name.
    missingId: {
      id = R.id.item_12h;
      CommonListItemView item12h = ViewBindings.findChildViewById(rootView, id);
      if (item12h == null) {
        break missingId;
      }

      id = R.id.item_15d;
      CommonListItemView item15d = ViewBindings.findChildViewById(rootView, id);
      if (item15d == null) {
        break missingId;
      }

      id = R.id.item_24h;
      CommonListItemView item24h = ViewBindings.findChildViewById(rootView, id);
      if (item24h == null) {
        break missingId;
      }

      id = R.id.item_2d;
      CommonListItemView item2d = ViewBindings.findChildViewById(rootView, id);
      if (item2d == null) {
        break missingId;
      }

      id = R.id.item_30d;
      CommonListItemView item30d = ViewBindings.findChildViewById(rootView, id);
      if (item30d == null) {
        break missingId;
      }

      // Every row has been checked for null by this point. The only failure left is the cast, if
      // the root is not a LinearLayout.
      return new AccountActivityLoginPwdDurationBinding((LinearLayout) rootView, item12h, item15d,
          item24h, item2d, item30d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
