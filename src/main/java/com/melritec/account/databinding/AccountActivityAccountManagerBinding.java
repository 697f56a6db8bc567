/*
 * Binds the views of the account_activity_account_manager layout to typed, final fields. inflate
 * turns the layout resource into a view tree and passes its root to bind. bind looks up each of
 * the thirteen required children by id and hands them to the private constructor, so a binding
 * exists only when every child was found. getRoot returns the NestedScrollView at the top of the
 * tree.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityAccountManagerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose narrower return type gives callers a
   * NestedScrollView without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below holds the descendant whose id is its name in snake case, for example
   * groupThirdShare for R.id.group_third_share, and is assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout groupThirdShare;

  @NonNull
  public final CommonListItemView itemAccount;

  @NonNull
  public final CommonListItemView itemBiometric;

  @NonNull
  public final CommonListItemView itemCancelAccount;

  @NonNull
  public final CommonListItemView itemCert;

  @NonNull
  public final CommonListItemView itemCommonPhone;

  @NonNull
  public final CommonListItemView itemEmail;

  @NonNull
  public final CommonListItemView itemLoginPwdDuration;

  @NonNull
  public final CommonListItemView itemModifyLoginPassword;

  @NonNull
  public final CommonListItemView itemPhone;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvTitleThirdAccount;

  /**
   * Private, so bind is the only way to build an instance; it stores the references unchecked,
   * relying on bind to have rejected every null lookup.
   */
  private AccountActivityAccountManagerBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout groupThirdShare, @NonNull CommonListItemView itemAccount,
      @NonNull CommonListItemView itemBiometric, @NonNull CommonListItemView itemCancelAccount,
      @NonNull CommonListItemView itemCert, @NonNull CommonListItemView itemCommonPhone,
      @NonNull CommonListItemView itemEmail, @NonNull CommonListItemView itemLoginPwdDuration,
      @NonNull CommonListItemView itemModifyLoginPassword, @NonNull CommonListItemView itemPhone,
      @NonNull LinearLayout llAll, @NonNull TextView tvAccountTip,
      @NonNull TextView tvTitleThirdAccount) {
    this.rootView = rootView;
    this.groupThirdShare = groupThirdShare;
    this.itemAccount = itemAccount;
    this.itemBiometric = itemBiometric;
    this.itemCancelAccount = itemCancelAccount;
    this.itemCert = itemCert;
    this.itemCommonPhone = itemCommonPhone;
    this.itemEmail = itemEmail;
    this.itemLoginPwdDuration = itemLoginPwdDuration;
    this.itemModifyLoginPassword = itemModifyLoginPassword;
    this.itemPhone = itemPhone;
    this.llAll = llAll;
    this.tvAccountTip = tvAccountTip;
    this.tvTitleThirdAccount = tvTitleThirdAccount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_* attributes on the layout's root, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent is used only to build matching LayoutParams; attaching
    // happens by hand below, which keeps the new root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.account_activity_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityAccountManagerBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it still names the view that was not found, and
    // that is the id the error reports.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while full success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.group_third_share;
      // findChildViewById searches the root's descendants and returns null when none has the id;
      // the lookups run in a fixed order, so if item_account and item_email were both absent, id
      // stops at R.id.item_account and only that one is named.
      LinearLayout groupThirdShare = ViewBindings.findChildViewById(rootView, id);
      if (groupThirdShare == null) {
        break missingId;
      }

      id = R.id.item_account;
      CommonListItemView itemAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemAccount == null) {
        break missingId;
      }

      id = R.id.item_biometric;
      CommonListItemView itemBiometric = ViewBindings.findChildViewById(rootView, id);
      if (itemBiometric == null) {
        break missingId;
      }

      id = R.id.item_cancel_account;
      CommonListItemView itemCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelAccount == null) {
        break missingId;
      }

      id = R.id.item_cert;
      CommonListItemView itemCert = ViewBindings.findChildViewById(rootView, id);
      if (itemCert == null) {
        break missingId;
      }

      id = R.id.item_common_phone;
      CommonListItemView itemCommonPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemCommonPhone == null) {
        break missingId;
      }

      id = R.id.item_email;
      CommonListItemView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_login_pwd_duration;
      CommonListItemView itemLoginPwdDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemLoginPwdDuration == null) {
        break missingId;
      }

      id = R.id.item_modify_login_password;
      CommonListItemView itemModifyLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemModifyLoginPassword == null) {
        break missingId;
      }

      id = R.id.item_phone;
      CommonListItemView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_title_third_account;
      TextView tvTitleThirdAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleThirdAccount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a NestedScrollView and runs only after all thirteen
      // lookups succeeded.
      return new AccountActivityAccountManagerBinding((NestedScrollView) rootView, groupThirdShare,
          itemAccount, itemBiometric, itemCancelAccount, itemCert, itemCommonPhone, itemEmail,
          itemLoginPwdDuration, itemModifyLoginPassword, itemPhone, llAll, tvAccountTip,
          tvTitleThirdAccount);
    }
    // getResourceName gives the full package:type/entry name, so a missing itemPhone yields a
    // message ending in id/item_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
