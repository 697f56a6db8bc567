/*
 * Binds the account_activity_privacy_setting layout. inflate builds the view tree and passes its
 * root to bind, which looks up the title bar, a card container, the row group, five list-item rows
 * and three text views by id, then builds the object through the private constructor. A missing id
 * stops binding with a NullPointerException naming it, so a returned binding has all eleven child
 * fields set. Fields are final, and getRoot returns the root as a LinearLayout.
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
import com.melritec.common.uiLib.CustomTitleBar;

import global.melritec.libpierui.card.CardLinearLayout;

public final class AccountActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardLinearLayout clContentPrivacy;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final CommonListItemView itemBlackList;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final CommonListItemView itemPrivacySetting;

  @NonNull
  public final CommonListItemView itemProtocol;

  @NonNull
  public final CommonListItemView itemPublicSharelist;

  @NonNull
  public final CommonListItemView itemPublicStock;

  @NonNull
  public final TextView tvBlackListTips;

  @NonNull
  public final TextView tvContentPrivacyTips;

  @NonNull
  public final TextView tvContentPrivacyTitle;

  /**
   * Private; reached only from bind, after every argument has been checked against null.
   */
  private AccountActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CardLinearLayout clContentPrivacy, @NonNull CustomTitleBar customTitleBar,
      @NonNull CommonListItemView itemBlackList, @NonNull LinearLayout itemGroup,
      @NonNull CommonListItemView itemPrivacySetting, @NonNull CommonListItemView itemProtocol,
      @NonNull CommonListItemView itemPublicSharelist, @NonNull CommonListItemView itemPublicStock,
      @NonNull TextView tvBlackListTips, @NonNull TextView tvContentPrivacyTips,
      @NonNull TextView tvContentPrivacyTitle) {
    this.rootView = rootView;
    this.clContentPrivacy = clContentPrivacy;
    this.customTitleBar = customTitleBar;
    this.itemBlackList = itemBlackList;
    this.itemGroup = itemGroup;
    this.itemPrivacySetting = itemPrivacySetting;
    this.itemProtocol = itemProtocol;
    this.itemPublicSharelist = itemPublicSharelist;
    this.itemPublicStock = itemPublicStock;
    this.tvBlackListTips = tvBlackListTips;
    this.tvContentPrivacyTips = tvContentPrivacyTips;
    this.tvContentPrivacyTitle = tvContentPrivacyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ size attributes have no parent to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while inflate still
    // returns the layout's own root, which bind needs; attaching happens in the next step.
    View root = inflater.inflate(R.layout.account_activity_privacy_setting, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root even when it was attached, since the inflater's return value,
    // not the parent, is used.
    return bind(root);
  }

  @NonNull
  public static AccountActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // If item_protocol, say, is absent, id is left at R.id.item_protocol, the lookups after it are
    // skipped, and control falls through to the throw.
    missingId: {
      id = R.id.cl_content_privacy;
      CardLinearLayout clContentPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clContentPrivacy == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.item_black_list;
      CommonListItemView itemBlackList = ViewBindings.findChildViewById(rootView, id);
      if (itemBlackList == null) {
        break missingId;
      }

      id = R.id.item_group;
      LinearLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_privacy_setting;
      CommonListItemView itemPrivacySetting = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacySetting == null) {
        break missingId;
      }

      id = R.id.item_protocol;
      CommonListItemView itemProtocol = ViewBindings.findChildViewById(rootView, id);
      if (itemProtocol == null) {
        break missingId;
      }

      id = R.id.item_public_sharelist;
      CommonListItemView itemPublicSharelist = ViewBindings.findChildViewById(rootView, id);
      if (itemPublicSharelist == null) {
        break missingId;
      }

      id = R.id.item_public_stock;
      CommonListItemView itemPublicStock = ViewBindings.findChildViewById(rootView, id);
      if (itemPublicStock == null) {
        break missingId;
      }

      id = R.id.tv_black_list_tips;
      TextView tvBlackListTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackListTips == null) {
        break missingId;
      }

      id = R.id.tv_content_privacy_tips;
      TextView tvContentPrivacyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPrivacyTips == null) {
        break missingId;
      }

      id = R.id.tv_content_privacy_title;
      TextView tvContentPrivacyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentPrivacyTitle == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a missing child is reported as
      // such before a root that is not a LinearLayout can raise ClassCastException.
      return new AccountActivityPrivacySettingBinding((LinearLayout) rootView, clContentPrivacy,
          customTitleBar, itemBlackList, itemGroup, itemPrivacySetting, itemProtocol,
          itemPublicSharelist, itemPublicStock, tvBlackListTips, tvContentPrivacyTips,
          tvContentPrivacyTitle);
    }
    // Turns the integer id into its full resource name, for example
    // com.melritec.account:id/item_protocol, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding therefore either returns with every field set or throws; no partly filled object
    // escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
