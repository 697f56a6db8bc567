/*
 * Holds typed references to the account-title layout's views: two images, two LinearLayout
 * containers and three text views. inflate attaches the layout to a required parent and makes that
 * parent the binding root. bind finds the seven views by id in a fixed order and builds the
 * binding only if every one is present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class WealthLayoutTitleSelectAccountTextviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Bound from R.id.iv_account; this is a plain ImageView and a separate view from icon.
   */
  @NonNull
  public final ImageView accountIcon;

  /**
   * RoundImageView bound from R.id.iv_icon.
   */
  @NonNull
  public final RoundImageView icon;

  /**
   * mainLayout comes from R.id.ll_main, and rightLayout below comes from R.id.ll_right.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout rightLayout;

  /**
   * The text fields come from R.id.tv_account_name, R.id.tv_main_sub and R.id.tv_wealth_account,
   * in that field order.
   */
  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView mainSub;

  @NonNull
  public final TextView wealthAccount;

  /**
   * Receives only views that bind has confirmed. Three TextView and two LinearLayout parameters
   * share types, so their order must stay matched with the call in bind.
   */
  private WealthLayoutTitleSelectAccountTextviewBinding(@NonNull View rootView,
      @NonNull ImageView accountIcon, @NonNull RoundImageView icon,
      @NonNull LinearLayout mainLayout, @NonNull LinearLayout rightLayout,
      @NonNull TextView accountName, @NonNull TextView mainSub, @NonNull TextView wealthAccount) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.rightLayout = rightLayout;
    this.accountName = accountName;
    this.mainSub = mainSub;
    this.wealthAccount = wealthAccount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The root of the result is parent itself, so getRoot returns the caller's group rather than a
   * new view.
   */
  @NonNull
  public static WealthLayoutTitleSelectAccountTextviewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit null check, since the @NonNull annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent; the returned view is ignored
    // and parent is bound instead.
    inflater.inflate(R.layout.wealth_layout_title_select_account_textview, parent);
    return bind(parent);
  }

  @NonNull
  public static WealthLayoutTitleSelectAccountTextviewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // A break leaves id set to the lookup that failed, which the code after the block turns into a
    // resource name.
    missingId: {
      id = R.id.iv_account;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.tv_main_sub;
      TextView mainSub = ViewBindings.findChildViewById(rootView, id);
      if (mainSub == null) {
        break missingId;
      }

      id = R.id.tv_wealth_account;
      TextView wealthAccount = ViewBindings.findChildViewById(rootView, id);
      if (wealthAccount == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new WealthLayoutTitleSelectAccountTextviewBinding(rootView, accountIcon, icon,
          mainLayout, rightLayout, accountName, mainSub, wealthAccount);
    }
    // The missing id becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
