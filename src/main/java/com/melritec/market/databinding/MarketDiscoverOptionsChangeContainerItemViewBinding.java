/*
 * Binds an item layout rooted in a CardFlexLayout, with one ImageView and four AppCompatTextView
 * children exposed as final fields. The inflate overloads inflate the layout and then call bind.
 * bind finds the children by id in declaration order and builds the binding only when all five
 * exist. Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.melritec.libpierui.card.CardFlexLayout;

public final class MarketDiscoverOptionsChangeContainerItemViewBinding implements ViewBinding {
  /**
   * Declared as CardFlexLayout, so bind's cast requires the layout root to be exactly that class
   * or a subclass of it.
   */
  @NonNull
  private final CardFlexLayout rootView;

  @NonNull
  public final ImageView emotionIcon;

  @NonNull
  public final AppCompatTextView alertName;

  @NonNull
  public final AppCompatTextView alertTime;

  @NonNull
  public final AppCompatTextView changeValue;

  @NonNull
  public final AppCompatTextView name;

  private MarketDiscoverOptionsChangeContainerItemViewBinding(@NonNull CardFlexLayout rootView,
      @NonNull ImageView emotionIcon, @NonNull AppCompatTextView alertName,
      @NonNull AppCompatTextView alertTime, @NonNull AppCompatTextView changeValue,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.emotionIcon = emotionIcon;
    this.alertName = alertName;
    this.alertTime = alertTime;
    this.changeValue = changeValue;
    this.name = name;
  }

  @Override
  @NonNull
  public CardFlexLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDiscoverOptionsChangeContainerItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDiscoverOptionsChangeContainerItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item root, not parent, is returned for bind. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.market_discover_options_change_container_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDiscoverOptionsChangeContainerItemViewBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Because id is set before each lookup, a break leaves it on the failing child. For example,
    // with tv_alert_time absent, id is R.id.tv_alert_time, and the change-value and name lookups
    // are skipped.
    missingId: {
      id = R.id.iv_emotion;
      ImageView emotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (emotionIcon == null) {
        break missingId;
      }

      id = R.id.tv_alert_name;
      AppCompatTextView alertName = ViewBindings.findChildViewById(rootView, id);
      if (alertName == null) {
        break missingId;
      }

      id = R.id.tv_alert_time;
      AppCompatTextView alertTime = ViewBindings.findChildViewById(rootView, id);
      if (alertTime == null) {
        break missingId;
      }

      id = R.id.tv_change_value;
      AppCompatTextView changeValue = ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      // Other item layouts use tv_name too. The search is scoped to rootView, so only this
      // layout's view can match.
      id = R.id.tv_name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Runs only after all five lookups returned non-null views.
      return new MarketDiscoverOptionsChangeContainerItemViewBinding((CardFlexLayout) rootView,
          emotionIcon, alertName, alertTime, changeValue, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
