/*
 * Typed view binding for the account_item_market_trade_most_used layout, a LinearLayout holding a
 * title and four ClearEditText fields. inflate builds the tree, and bind checks the five children
 * in order, returning a binding only when every one is present.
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
import com.melritec.android.libui.edittext.ClearEditText;

public final class AccountItemMarketTradeMostUsedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText accountEt1;

  @NonNull
  public final ClearEditText accountEt2;

  @NonNull
  public final ClearEditText accountEt3;

  @NonNull
  public final ClearEditText accountEt4;

  /**
   * Filled from account_tv_title, not tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  private AccountItemMarketTradeMostUsedBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText accountEt1, @NonNull ClearEditText accountEt2,
      @NonNull ClearEditText accountEt3, @NonNull ClearEditText accountEt4,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.accountEt1 = accountEt1;
    this.accountEt2 = accountEt2;
    this.accountEt3 = accountEt3;
    this.accountEt4 = accountEt4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemMarketTradeMostUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemMarketTradeMostUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. The manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.account_item_market_trade_most_used, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemMarketTradeMostUsedBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still set to the id it sought, and
    // the code after the block turns that id into a readable name.
    missingId: {
      id = R.id.account_et1;
      // Searches the root's children, not the root itself.
      ClearEditText accountEt1 = ViewBindings.findChildViewById(rootView, id);
      if (accountEt1 == null) {
        break missingId;
      }

      id = R.id.account_et2;
      ClearEditText accountEt2 = ViewBindings.findChildViewById(rootView, id);
      if (accountEt2 == null) {
        break missingId;
      }

      id = R.id.account_et3;
      ClearEditText accountEt3 = ViewBindings.findChildViewById(rootView, id);
      if (accountEt3 == null) {
        break missingId;
      }

      id = R.id.account_et4;
      ClearEditText accountEt4 = ViewBindings.findChildViewById(rootView, id);
      if (accountEt4 == null) {
        break missingId;
      }

      id = R.id.account_tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if a view of another type is passed in.
      return new AccountItemMarketTradeMostUsedBinding((LinearLayout) rootView, accountEt1,
          accountEt2, accountEt3, accountEt4, tvTitle);
    }
    // For example, if account_et3 is missing, the first two lookups succeed, id ends as
    // R.id.account_et3, and that name appears in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
